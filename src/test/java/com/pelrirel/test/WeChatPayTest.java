/*
 * Pays through AgentWechat and checks the request that PayActivity logged under the WeChat tag,
 * along with the result map that reaches the caller's handler. Whether the answer is paid depends
 * on WXAPIFactory.setTestPaid, which GameHarness resets after each test.
 */
package com.pelrirel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelrirel.wechat.AgentWechat;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeChatPayTest extends GameHarness {

    private final List<Map<?, ?>> results = new ArrayList<>();
    /**
     * Bound to the main looper, so results arrive while settle idles it, in the order they were
     * posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            results.add((Map<?, ?>) msg.obj);
        }
    };

    private Map<?, ?> pay() throws Exception {
        GameActivity game = launch();
        // The goods id, price and callback number are passed here and must come back unchanged in
        // the result.
        AgentWechat.getInstance(game).doPay("钻石", "000", 400, 27, handler);
        host.settle();
        assertEquals(game, host.top());
        assertEquals(1, results.size());
        Map<?, ?> result = results.get(0);
        String order = (String) result.get("pay_order_id");
        // The fourteen-digit order id must also be the prepayId of the logged request.
        assertTrue(order.matches("\\d{14}"));
        assertTrue(logs("WeChat").get(0).matches("pay appId=YOUR_WECHAT_APP_ID prepayId=" + order
                + " extData=I.*T\\d{14}G000Ccsid_placeholderPpdid_placeholder"));
        assertEquals("000", result.get("goods_id"));
        assertEquals(400, result.get("total_price"));
        assertEquals(27, result.get("callback"));
        return result;
    }

    @Test
    public void unpaidAnswerReachesTheCallerAsAFailure() throws Exception {
        Map<?, ?> result = pay();

        assertEquals("1", result.get("status"));
        // The error number is 67000 followed by the unpaid error code.
        assertEquals("67000" + WXAPIFactory.ERROR_UNPAID, result.get("error_no"));
    }

    @Test
    public void paidAnswerReachesTheCallerAsASuccess() throws Exception {
        WXAPIFactory.setTestPaid(true);
        Map<?, ?> result = pay();

        assertEquals("0", result.get("status"));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }
}
