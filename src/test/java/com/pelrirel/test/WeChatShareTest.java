/*
 * Checks WeChatShare's two kinds of post as logged under the WeChat tag: the timeline page that
 * shareWeChat posts with a title built from the result and number, and the screenshot post from
 * external storage. A missing screenshot gives a toast and no post.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;

import com.pelrirel.wechat.WeChatShare;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeChatShareTest extends GameHarness {

    /**
     * The url, thumbnail size and thumbnail type that every page post contains.
     */
    private static final String PAGE = " url=http://www.share-site.example/gameadv.htm thumb=120x120 image/png, ";

    @Test
    public void shareWeChatPostsATimelinePageTitledByTheResult() throws Exception {
        GameActivity game = launch();

        assertEquals("succ", game.shareWeChat("SHARE_SUCC", 12));
        // shareWeChat returns before posting; the post is made while settle runs the looper.
        assertEquals(List.of(), logs("WeChat"));
        host.settle();
        game.shareWeChat("SHARE_FAIL", 30);
        host.settle();

        List<String> posts = logs("WeChat");
        assertEquals(2, posts.size());
        // A success title includes the level number, here 12; the failure title below includes the
        // step count, 30.
        assertTrue(posts.get(0).startsWith("post scene=1 title=生命诚可贵，胜利价更高！我已通过第12关，我为自己带盐！ description="));
        assertTrue(posts.get(1).startsWith("post scene=1 title=虽败犹荣，我已到达了30步。you can ,you up! description="));
        for (String post : posts) {
            assertTrue(post.contains(PAGE));
        }
        // The page share does not use the screenshot, so its absence is not reported.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shareSDCardPngWithoutTheScreenshotTellsTheUserAndPostsNothing() throws Exception {
        launch();

        // Called directly and without settling, so the toast is already shown when the method
        // returns.
        GameActivity.mWeChatShare.shareSDCardPng();

        assertEquals(List.of(), logs("WeChat"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片不存在！ path = "));
    }

    @Test
    public void shareSDCardPngPostsTheScreenshotWithA100PixelThumbnail() throws Exception {
        launch();
        // Writes a 320x240 PNG at the path that shareSDCardPng reads.
        File shot = new File(Environment.getExternalStorageDirectory(), WeChatShare.SHARE_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        GameActivity.mWeChatShare.shareSDCardPng();

        List<String> posts = logs("WeChat");
        assertEquals(1, posts.size());
        // The thumbnail is 100x100 whatever the screenshot's size, and an image post has no url.
        assertTrue(posts.get(0).startsWith("post scene=1 title=title description=description url=null thumb=100x100 image/png, "));
    }
}
