/*
 * Runs one order at a time through PayActivity. doPay stores the order in this singleton, builds
 * an order id and an extra-data string, and starts PayActivity with them. The result comes back
 * through pathResultToAgentWechat, which sends a result map to the handler given to doPay and
 * finishes the Activity passed in. A second doPay before the first result overwrites the stored
 * order, and the getdata helpers read csid and pdid from the manifest meta-data.
 */
package com.pelrirel.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AgentWechat {
	private Activity mActivity;
	private Handler handler;
	private String pay_order_id;
	private String goods_name;
	private String goods_id;
	private int price;
	private int callback;
	private static String TAG = "AgentWechat";
	private static AgentWechat instance;

	private AgentWechat(Activity ac) {
		mActivity = ac;
	}

	/**
	 * Keeps only the first call's Activity; later calls ignore ac, and getInstance() returns null
	 * before that first call.
	 */
	public static AgentWechat getInstance(Activity ac) {
		if (instance == null) {
			instance = new AgentWechat(ac);
		}
		return instance;

	}

	public static AgentWechat getInstance() {
		return instance;
	}

	public void doPay(String g_name, String g_id, int price,
			int callback, Handler handler) {
		// The same id goes into the bundle and into the later result map.
		pay_order_id = makePayOrderId(g_id);
		goods_name = g_name;
		goods_id = g_id;
		this.price = price;
		this.callback = callback;
		this.handler = handler;

		Intent intent = new Intent(mActivity, PayActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("pay_order_id", pay_order_id);
		bundle.putString("goods_name", g_name);
		// extra_data formats its own timestamp, so it can differ from pay_order_id if the second
		// changes between the two calls.
		bundle.putString("extra_data", makeExtraData(g_id));
		bundle.putInt("price", price);
		intent.putExtras(bundle);
		mActivity.startActivity(intent);
	}

	/**
	 * Same map layout as the telecom result: goods_item is 1, and unit and total price both equal
	 * price. handler must have been set by doPay.
	 */
	private void callbackHandler(int what, String pay_order_id,
			String goods_id, String goods_name, int price, String status,
			int callback, String error_no) {
		Map<String, Object> results = new HashMap<String, Object>();
		Message msg = new Message();
		msg.what = what;
		results.put("pay_order_id", pay_order_id);
		results.put("goods_id", goods_id);
		results.put("goods_name", goods_name);
		results.put("goods_item", 1);
		results.put("unit_price", price);
		results.put("total_price", price);
		results.put("callback", callback);
		results.put("status", status);
		results.put("error_no", error_no);
		msg.obj = results;
		Log.v(TAG, "callbackHandler results:" + results.toString());
		handler.sendMessage(msg);
	}

	/**
	 * 回调支付结果并关闭支付界面
	 * 
	 * @param ac
	 * @param status
	 * @param error_no
	 */
	public void pathResultToAgentWechat(Activity ac,String status,String error_no) {
		// The result is posted first, then ac is finished, whichever Activity the caller passes.
		callbackHandler(0, pay_order_id, goods_id, goods_name, price, status, callback, error_no);
		ac.finish();
	}
	
	public String makeExtraData(String goodsId) {
		TelephonyManager tm = (TelephonyManager) mActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = dateFormat.format(new Date());
		// With device id 123, goods id 5, csid 7 and pdid 9, the result is I123T, then the
		// 14-digit stamp, then G5C7P9.
		String extraData = "I" + tm.getDeviceId() + "T" + date + "G" + goodsId
				+ "C" + getdataCid() + "P" + getdataPid();

		return extraData;
	}

	/**
	 * The id is only the second-level timestamp, for example 20240101020507 for 2:05:07. goodsId
	 * is not used, so two orders in the same second share an id.
	 */
	public String makePayOrderId(String goodsId) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String payOrderId = dateFormat.format(new Date());

		return payOrderId;
	}

	public String getdataCid() {
		String cid;
		PackageManager pm = mActivity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(mActivity.getPackageName(),
					PackageManager.GET_META_DATA);
			// The metaData read sits inside the try, so a missing meta-data bundle also falls back
			// to 998 instead of throwing.
			Bundle meta_data = applicationInfo.metaData;
			cid = meta_data.getString("csid");
		} catch (Exception e) {
			e.printStackTrace();
			cid = "998";
		}

		return cid;
	}

	public String getdataPid() {
		String pid;
		PackageManager pm = mActivity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(mActivity.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle meta_data = applicationInfo.metaData;
			pid = meta_data.getString("pdid");
		} catch (Exception e) {
			e.printStackTrace();
			pid = "998";
		}

		return pid;
	}

}
