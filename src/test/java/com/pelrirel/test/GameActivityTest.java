/*
 * Checks what a launch leaves in place, which is the cocos view, billing init and analytics calls,
 * and two answers GameActivity gives the native game.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;

import com.pelrirel.telecom.TelecomPayApi;

import java.io.File;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class GameActivityTest extends GameHarness {

    @Test
    public void launchShowsTheCocosViewAndSetsUpBillingAndAnalytics() throws Exception {
        GameActivity game = launch();

        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(game, TelecomPayApi.activity);
        // Exactly one init line, naming the launched activity.
        assertEquals(List.of("init " + GameActivity.class.getName()), logs("EgamePay"));
        // The analytics calls must come in this order.
        assertEquals(List.of("setReportMode 1", "setDebugMode true", "onResume"), logs("DataEye"));
    }

    @Test
    public void getSdPathAndRtnActivityAnswerTheNativeGame() throws Exception {
        GameActivity game = launch();

        String path = game.getSdPath();
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
        // The returned path must exist as a directory, not only match the storage root's name.
        assertTrue(new File(path).isDirectory());
        assertSame(game, GameActivity.rtnActivity());
    }
}
