/*
 * Drives the exit, more-games and about entry points of GameActivity the way the native game calls
 * them, then checks what shows on screen and what reaches the cocos2dcpp log. Each test launches
 * through GameHarness, makes the call, then settles the host so that queued main-looper work and
 * any started or finished activities are handled before the asserts. The confirmed exit is
 * observed through a SecurityManager that turns System.exit into an exception, so the JVM running
 * the tests is not ended.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

import com.pelrirel.telecom.AboutActivity;
import com.welterex.teleconpay.R;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ExitMoreAboutTest extends GameHarness {

    /** Stops System.exit, noting its status and what the game had been told by then. */
    private static class ExitTrap extends SecurityManager {
        /**
         * The cocos2dcpp log lines present at the moment of exit, which proves the game was told
         * before the process would have ended.
         */
        final List<String> atExit = new ArrayList<>();
        Integer status;

        /**
         * Left empty so that every other permission is granted, including the one the finally
         * block needs to remove this manager again.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            atExit.addAll(logs("cocos2dcpp"));
            // Aborts System.exit; the exception travels up through the click and settle to the
            // test's catch block.
            throw new SecurityException("exit trapped");
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void confirmingTheExitDialogTellsTheGameThenEndsTheProcess() throws Exception {
        GameActivity game = launch();
        assertEquals("success", game.jniExitApp());
        host.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle());

        ExitTrap trap = new ExitTrap();
        // Installed only around the click, so launching and showing the dialog are not subject to
        // it.
        System.setSecurityManager(trap);
        try {
            host.click("确定");
            host.settle();
            fail("the process went on");
        } catch (SecurityException e) {
            assertEquals(Integer.valueOf(0), trap.status);
            // Exactly one game callback, and nothing else logged under that tag, before the exit.
            assertEquals(List.of("exitGameCallBack"), trap.atExit);
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void cancellingTheExitDialogLetsTheGameGoOn() throws Exception {
        GameActivity game = launch();
        game.jniExitApp();
        host.settle();

        host.click("取消");
        host.settle();

        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Cancelling sends nothing to the game and does not finish the activity.
        assertEquals(List.of(), logs("cocos2dcpp"));
        assertFalse(game.isFinishing());
    }

    @Test
    public void moreGameShowsTheMoreGamesPage() throws Exception {
        GameActivity game = launch();

        assertEquals("success", game.jniMoreGame());
        host.settle();

        // The more-games page shows as a toast with this text.
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutGameOpensTheAboutScreenWhoseCancelClosesIt() throws Exception {
        GameActivity game = launch();

        assertEquals("success", game.jniAboutGame());
        host.settle();
        Activity about = host.top();
        assertEquals(AboutActivity.class, about.getClass());
        assertShows(R.drawable.about, about.<ImageView>findViewById(R.id.bg).getDrawable());

        // Matches the about screen's view whose id name is cancel.
        host.click("cancel");
        host.settle();
        assertTrue(about.isFinishing());
        // Settling popped the finished about screen and resumed the game below it.
        assertEquals(game, host.top());
    }
}
