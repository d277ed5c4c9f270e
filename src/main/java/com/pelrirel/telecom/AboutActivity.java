package com.pelrirel.telecom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.welterex.teleconpay.R;

/**
 * 关于游戏: shows the about picture; the cancel button closes the screen.
 */
public class AboutActivity extends Activity {

	/**
	 * Leaving this screen returns to the activity below it, the game in the about test.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
