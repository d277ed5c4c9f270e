/*
 * Receives WeChat SDK payment results. The activity creates an IWXAPI handle, then passes its
 * launching intent and any later intent to handleIntent, which dispatches to onReq or onResp. For
 * payment responses it reports a status and code to the shared AgentWechat instance, and it shows
 * a toast on success.
 */
package com.pelrirel.jumphero.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.pelrirel.wechat.AgentWechat;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;   

	AgentWechat agentWechat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        agentWechat = AgentWechat.getInstance();
  
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent pointing at the newest delivery, because the existing activity
		// instance receives the new intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		
		// 5: 微信支付的回调
		if (resp.getType() == 5){
			// Any nonzero errCode counts as failure and is reported as status "1". The code is
			// errCode appended to "67000" as text, so errCode -2 yields "67000-2".
			if (resp.errCode == 0) {
				//资源准许，计费点解析结果为0
				agentWechat.pathResultToAgentWechat(this, "0", "");
				Toast.makeText(this, "购买成功", Toast.LENGTH_LONG).show();
			}else{
	    		//资源准许，计费点解析结果为1
				agentWechat.pathResultToAgentWechat(this, "1", "67000"+resp.errCode);
			}
			
		}
		
	
	}
}
