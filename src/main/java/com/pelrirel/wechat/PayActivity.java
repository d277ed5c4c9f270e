package com.pelrirel.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Hands the order that AgentWechat started it with to WeChat as a pay request, then closes;
 * WeChat answers at WXPayEntryActivity.
 */
public class PayActivity extends Activity {

	private static final String APP_ID = "YOUR_WECHAT_APP_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getExtras() is null when the intent has no extras; this relies on AgentWechat always
		// putting pay_order_id and extra_data.
		Bundle b = getIntent().getExtras();
		PayReq req = new PayReq();
		req.appId = APP_ID;
		req.prepayId = b.getString("pay_order_id");
		req.extData = b.getString("extra_data");

		IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
		api.registerApp(APP_ID);
		api.sendReq(req);

		// Closes at once, without waiting for WeChat's answer.
		finish();
	}
}
