package com.pelrirel.test;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.egame.terminal.paysdk.EgamePay;

import com.pelrirel.charge.UserInfoRegister;
import com.pelrirel.telecom.TelecomPayApi;
import com.pelrirel.wechat.AgentWechat;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import register.RegisterServer;

/**
 * What every test of the app shares: the register server stand-in, a fresh process's singletons,
 * and the game launched through GameLauncher, which acts as the activity manager.
 */
@RunWith(AppTestRunner.class)
public abstract class GameHarness {

    protected final GameLauncher host = new GameLauncher();
    protected RegisterServer registerServer;

    @Before
    public void startProcess() throws Exception {
        // One sandbox serves every test, so the singletons of the last test's process are reset.
        for (Class<?> type : new Class<?>[] {TelecomPayApi.class, AgentWechat.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields of the class's own type are cleared; an instance or final
                // field of that type would make set throw.
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // A new server for each test, so forms() holds only this test's posts.
        registerServer = RegisterServer.start();
    }

    @After
    public void stopProcess() {
        registerServer.stop();
        // The paid switches are static and outlive the test, so each test starts unpaid.
        EgamePay.setTestPaid(false);
        WXAPIFactory.setTestPaid(false);
    }

    /** Launches the game and, when it registers the device, waits for the server's answer. */
    protected GameActivity launch() throws Exception {
        GameActivity game = host.launchGame();
        // Registration runs on a thread whose class is nested in UserInfoRegister; joining it, for
        // 10 s at most, lets the server's answer land before settle.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == UserInfoRegister.class) {
                thread.join(10000);
            }
        }
        host.settle();
        return game;
    }

    protected static SharedPreferences registerInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_register_info", Context.MODE_PRIVATE);
    }

    protected static List<String> logs(String tag) {
        // Messages only, in the order logged; tag and level are dropped.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected static void assertShows(int drawableId, Drawable drawable) {
        // Compares pixels, not objects, against the resource decoded afresh; a drawable that is
        // not a BitmapDrawable throws ClassCastException.
        assertTrue(((BitmapDrawable) drawable).getBitmap().sameAs(
                BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId)));
    }
}
