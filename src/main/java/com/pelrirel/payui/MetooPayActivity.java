/*
 * Shows a confirm/cancel payment screen for the pay point named in the launching intent. onCreate
 * passes payPointNum and the two click listeners to MetooPayUi, which builds the layout. Confirm
 * starts the telecom payment through TelecomPayApi, and cancel reports status "1" with code "503".
 * Either button then closes the activity. The back key is consumed, so the screen can only be left
 * through a button.
 */
package com.pelrirel.payui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.pelrirel.telecom.TelecomPayApi;

public class MetooPayActivity extends Activity {

	protected static final String TAG = "MetooPayActivity";
	MetooPayUi metooPayUi;
	TelecomPayApi telecomPay;

	View.OnClickListener confirmBtn = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			Log.v(TAG, "doPay");

			telecomPay.doTelecomPay();

			finish();

		}
	};

	View.OnClickListener cancelBtn = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.v(TAG, "doLetuPay cancel");

			telecomPay.pathResultToAgentWechat("1", "503");

			finish();

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 根据计费点显示界面
		Bundle b = getIntent().getExtras();
		// The launching intent must carry extras, because b is used without a null check.
		String payPointNum = b.getString("payPointNum");
		Log.v(TAG, "payPointNum=" + payPointNum);

		metooPayUi = new MetooPayUi();
		telecomPay = TelecomPayApi.getInstance();

		metooPayUi.startAppUI(this, payPointNum, confirmBtn, cancelBtn);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
