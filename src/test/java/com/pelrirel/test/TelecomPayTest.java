/*
 * Exercises telecom billing through chargeInt under the EgamePay class in this build, which
 * answers unpaid unless setTestPaid(true). Each goods id has its own SMS alias, and some goods
 * have a pay screen first. The outcome is checked in the game's pay result line, the analytics
 * payment and event lines, and the success toast. The order-id test also proves that ids carry the
 * hour on a 24-hour clock.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import cn.egame.terminal.paysdk.EgamePay;

import com.pelrirel.charge.Charge;
import com.pelrirel.payui.MetooPayActivity;
import com.pelrirel.wechat.AgentWechat;
import com.welterex.teleconpay.R;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TelecomPayTest extends GameHarness {

    /** The newest line that tag logged starting with prefix. */
    private static String last(String tag, String prefix) {
        // Keeps only the lines with the prefix and returns the last one; it throws if none match,
        // which fails the test.
        List<String> lines = logs(tag);
        lines.removeIf(line -> !line.startsWith(prefix));
        return lines.get(lines.size() - 1);
    }

    @Test
    public void diamondsPayBySmsWithoutScreenAndAnUnpaidAnswerFails() throws Exception {
        GameActivity game = launch();

        // This answer is returned even though the payment then fails.
        assertEquals("call_java_succ", game.chargeInt(0, "0", 400));
        host.settle();

        // Accepts either order of the two entries, because the printed order of the parameter map
        // is not fixed.
        assertTrue(last("EgamePay", "pay").matches("pay \\{(priority=sms, toolsAlias=TOOL1|toolsAlias=TOOL1, priority=sms)}"));
        assertEquals(List.of("setPayResult payPoint=000 result=PAY_RESULT_FAIL"), logs("cocos2dcpp"));
        // For an unpaid SMS answer, the text after the last underscore is empty; compare the
        // cancelled screen's 503 below.
        assertEquals("onEvent payFail {info=telecom_000_}", last("DataEye", "onEvent"));
        assertEquals(game, host.top());
    }

    @Test
    public void eachGoodsHasItsPricePayPointAliasScreenAndSuccessText() throws Exception {
        EgamePay.setTestPaid(true);
        // Set before launching so that every pay in the loop answers paid.
        GameActivity game = launch();
        // goods id, paymentSuccess amount (price / 100), pay point on the screen or null, alias, text
        String[][] goods = {
                {"000", "4", null, "TOOL1", "购买成功，获得48个钻石"},
                {"001", "10", null, "TOOL2", "购买成功，获得130个钻石"},
                {"002", "20", null, "TOOL3", "购买成功，获得280个钻石"},
                {"003", "30", null, "TOOL6", "购买成功，获得450个钻石"},
                {"004", "10", "5", "TOOL4", "购买成功，获得英雄笨笨，跳跳，迷你龙永久使用权"},
                {"005", "0", "6", "TOOL5", "购买成功，获得勾玉988个，时间静止3个，磁铁3个，蓄力条3个"}};
        int[][] pictures = {{R.drawable.metoopay_title_5, R.drawable.metoopay_tip_goods_5},
                {R.drawable.metoopay_title_6, R.drawable.metoopay_tip_goods_6}};

        for (String[] g : goods) {
            // Passes only the last digit, for example "4" for "004", and the code pads it back to
            // three digits. The amount checked below follows the goods id, not this third
            // argument.
            game.chargeInt(0, g[0].substring(2), 1);
            host.settle();
            if (g[2] != null) {
                Activity screen = host.top();
                assertEquals(MetooPayActivity.class, screen.getClass());
                assertEquals(g[2], screen.getIntent().getStringExtra("payPointNum"));
                // Pay point 5 selects row 0 and pay point 6 selects row 1.
                int[] shown = pictures[Integer.parseInt(g[2]) - 5];
                assertShows(shown[0], screen.<ImageView>findViewById(R.id.skypay_title).getBackground());
                assertShows(shown[1], screen.<ImageView>findViewById(R.id.skypay_tip1).getBackground());
                // Matches the pay screen view whose id name is confirm.
                host.click("confirm");
                host.settle();
            }
            assertEquals(game, host.top());
            assertTrue(last("EgamePay", "pay").contains("toolsAlias=" + g[3]));
            assertEquals("setPayResult payPoint=" + g[0] + " result=PAY_RESULT_SUCC", last("cocos2dcpp", ""));
            assertTrue(last("DataEye", "payment").matches(
                    "paymentSuccess I.*G" + g[0] + ", " + g[0] + ", " + g[1] + ", CNY, telecom"));
            assertEquals("onEvent paySucc {info=telecom_" + g[0] + "}", last("DataEye", "onEvent"));
            assertEquals(g[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cancelOnThePayScreenClosesItAndFailsWithError503() throws Exception {
        GameActivity game = launch();

        // Goods 4 opens pay point 5's screen, and cancel closes it before any pay call.
        game.chargeInt(0, "4", 1000);
        host.settle();
        host.click("cancel");
        host.settle();

        assertEquals(game, host.top());
        // Only the init line was logged, so pay was never called.
        assertEquals(List.of("init " + GameActivity.class.getName()), logs("EgamePay"));
        assertEquals(List.of("setPayResult payPoint=004 result=PAY_RESULT_FAIL"), logs("cocos2dcpp"));
        assertEquals("onEvent payFail {info=telecom_004_503}", last("DataEye", "onEvent"));
    }

    @Test
    public void orderIdsOfAnAfternoonOrderShowTheAfternoonHour() throws Exception {
        EgamePay.setTestPaid(true);
        GameActivity game = launch();
        TimeZone zone = TimeZone.getDefault();
        // For example, at UTC hour 22 the offset is -7 hours, which makes the local hour 15.
        long utcHour = System.currentTimeMillis() / 3600000 % 24;
        TimeZone.setDefault(new SimpleTimeZone((int) (15 - utcHour) * 3600000, "afternoon"));
        try {
            game.chargeInt(0, "0", 400);
            host.settle();
            AgentWechat wechat = AgentWechat.getInstance(game);
            String[] ids = {last("DataEye", "payment"), wechat.makePayOrderId("000"), wechat.makeExtraData("000")};
            for (String id : ids) {
                // Eight date digits, then hour 15 or 16 (16 if the hour turns during the test),
                // then four digits. A 12-hour clock would show 03 instead.
                assertTrue(id, id.matches("(.*T)?\\d{8}1[56]\\d{4}(G.*)?"));
            }
        } finally {
            // Restores the zone because every test runs in the same JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void leftPadMakesThreeDigitGoodsIds() {
        // Pads short values on the left, keeps only the last three characters of longer ones, and
        // treats null as empty.
        assertEquals("004", Charge.leftPad("4", "0", 3));
        assertEquals("005", Charge.leftPad("005", "0", 3));
        assertEquals("234", Charge.leftPad("1234", "0", 3));
        assertEquals("000", Charge.leftPad(null, "0", 3));
    }
}
