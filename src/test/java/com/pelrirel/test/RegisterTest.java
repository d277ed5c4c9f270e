/*
 * Checks the device registration that a launch posts to the register server. The isRegister flag
 * in the user_register_info preferences decides whether the next launch posts again; a failed post
 * leaves the flag unset, so a later launch retries.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWifiInfo;

import register.RegisterServer;

public class RegisterTest extends GameHarness {

    @Test
    public void firstLaunchPostsTheDeviceAndASecondLaunchPostsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device id, MAC address and model are set before launching because the posted form is
        // built from them.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("aa:bb:cc:00:11:22");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ShadowBuild.setModel("Mi Note 3");

        launch();
        assertEquals(1, registerServer.forms().size());
        // The MAC address is posted without colons and the model without spaces: aa:bb:cc:00:11:22
        // becomes aabbcc001122, and Mi Note 3 becomes MiNote3.
        assertEquals(Map.of("mei", "860000000000001", "mac", "aabbcc001122", "ptid", "MiNote3",
                "pdid", "pdid_placeholder", "csid", "csid_placeholder", "vcd", "1"), registerServer.forms().get(0));
        // The default of -1 tells an absent key apart from a stored value.
        assertEquals(1, registerInfo().getInt("isRegister", -1));

        launch();
        // The count stays at 1, so the second launch posted nothing.
        assertEquals(1, registerServer.forms().size());

        // Data cleared: the server knows the device already and answers 201, which registers it too.
        registerInfo().edit().clear().commit();
        launch();
        assertEquals(2, registerServer.forms().size());
        assertEquals(1, registerInfo().getInt("isRegister", -1));
    }

    @Test
    public void withTheServerDownTheDeviceStaysUnregisteredAndTheNextLaunchTriesAgain() throws Exception {
        registerServer.stop();
        launch();
        // The failed post left the flag unwritten.
        assertEquals(-1, registerInfo().getInt("isRegister", -1));

        registerServer = RegisterServer.start();
        launch();
        // The count is read from the newly started server, so the retry is its first form.
        assertEquals(1, registerServer.forms().size());
        assertEquals(1, registerInfo().getInt("isRegister", -1));
    }
}
