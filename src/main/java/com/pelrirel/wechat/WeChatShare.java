/*
 * Sends game content to WeChat through the open SDK client registered in the constructor.
 * sendMsgToTimeLine guards the main path: it shares only if WeChat opens and its API level meets
 * the threshold. shareUrl then posts a webpage to the timeline, with a title that depends on the
 * result and a resource thumbnail. shareSDCardPng shares a screenshot file from external storage,
 * and sendMsgToFriend sends a webpage to a chat. Each request is tagged by buildTransaction and
 * sent with api.sendReq, and a missing WeChat or screenshot file is reported by toast.
 */
package com.pelrirel.wechat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import com.pelrirel.wechat.simcpux.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;

public class WeChatShare {

    private IWXAPI api;
    public Activity mActivity;

    public static final String SHARE_SUCC = "SHARE_SUCC";
    public static final String SHARE_FAIL = "SHARE_FAIL";
    public static final String SHARE_FILE_NAME = "MyCurScene.png";
    public static final int THUMB_SIZE = 100;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public WeChatShare(Activity ac) {
        // Registered at construction, so every send method can use api straight away.
        api = WXAPIFactory.createWXAPI(ac.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        mActivity = ac;
    }

    /**
     * @brief 发送到朋友圈
     */
    public void sendMsgToTimeLine(String shareType, int num, int id) {
        System.out.println("sendMsgToTimeLine:" + shareType);

        // The checks run in order: if WeChat does not open, one toast is shown; if its API level
        // is too low, another is shown; only otherwise is the page shared.
        if (api.openWXApp()) {
            // 支持朋友圈的最低微信版本
            if (api.getWXAppSupportAPI() >= 0x21020001) {
                shareUrl(shareType, num, id);
            } else {
                Toast.makeText(mActivity, "微信版本过低", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareSDCardPng() {
        String path = getScreenShotPath();
        // The image object refers to the file by path, while the decoded bitmap below is needed
        // only for the thumbnail.
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = "title";
        msg.description = "description";

        Bitmap bmp = BitmapFactory.decodeFile(path);
        // Nothing is shared when getScreenShotPath returned null (the user was told) or the file
        // cannot be decoded.
        if (bmp == null) {
            return;
        }
        // Scaled to a 100 by 100 square whatever the source aspect ratio. The full bitmap is then
        // recycled, since only the thumbnail is used.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public String getScreenShotPath() {

        // Looks for MyCurScene.png at the external storage root; if it is absent, a long toast
        // shows the path and null is returned.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + SHARE_FILE_NAME;
        File file = new File(path);
        if (!file.exists()) {
            String tip = "图片不存在！";
            Toast.makeText(mActivity, tip + " path = " + path, Toast.LENGTH_LONG).show();
            path = null;
        }

        return path;
    }

    public void shareUrl(String shareType, int num, int id) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.share-site.example/gameadv.htm";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = this.getShareTitle(shareType, num);
        msg.description = "WebPage Description " + "WebPage Description " + "WebPage Description " +
                "WebPage Description " + "WebPage Description " + "WebPage Description " + "WebPage Description " +
                "WebPage Description " + "WebPage Description " + "WebPage Description " + "WebPage Description " +
                "Very Long Very Long Very Long Very Long Very Long Very Long Very Long";

        final int WX_THUMB_SIZE = 120;

        // The thumbnail comes from resource id, not from the screenshot.
        Bitmap bmp = BitmapFactory.decodeResource(mActivity.getResources(), id);
        // The thumbnail here is 120 pixels square, larger than the THUMB_SIZE used for
        // screenshots, and the source bitmap is recycled after scaling.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, WX_THUMB_SIZE, WX_THUMB_SIZE, true);
        bmp.recycle();

        msg.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String getShareTitle(String shareType, int num) {
        String title = "";
        // Only SHARE_SUCC gets the level-passed title; any other value, SHARE_FAIL included, gets
        // the steps-reached title. So (SHARE_SUCC, 3) names level 3 and (SHARE_FAIL, 3) names 3
        // steps.
        if (shareType.equals(SHARE_SUCC)) {
            title = "生命诚可贵，胜利价更高！我已通过第" + num + "关，我为自己带盐！";
        } else {
            title = "虽败犹荣，我已到达了" + num + "步。you can ,you up!";
        }

        return title;
    }

    /**
     * @brief 发送到朋友
     */
    public void sendMsgToFriend(int id) {
        if (api.openWXApp()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.share-site.example/gameadv.htm";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "Tittle";
            msg.description = "Description";
            // Unlike shareUrl, the resource bitmap is encoded whole, without scaling to a
            // thumbnail.
            msg.thumbData = Util.bmpToByteArray(BitmapFactory.decodeResource(mActivity
                    .getResources(), id), true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // WXSceneSession targets a chat rather than the timeline used by the other send
            // methods.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    private String buildTransaction(final String type) {
        // Tags a request with its type and the current millisecond, so webpage at millisecond 1000
        // becomes webpage1000. A null type gives the digits alone, and two calls in one
        // millisecond with the same type get the same tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : (type + System.currentTimeMillis());
    }
}
