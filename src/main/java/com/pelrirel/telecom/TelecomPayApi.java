/*
 * Wraps the EgamePay billing SDK and the EgameAgent stats SDK in a singleton whose static activity
 * field every method uses, so the constructor or getInstance(Activity) must run first. doPay
 * stores the order on the instance and builds an order id. It then either opens MetooPayActivity
 * with the pay point or calls doTelecomPay. doTelecomPay builds the SDK parameters for Pay, and
 * the SDK listener turns cancel, failure or success into a result map that callbackHandler sends
 * to the handler given to doPay. The static helpers forward lifecycle, more-game, about and exit
 * requests, and the getdata methods read manifest meta-data.
 */
package com.pelrirel.telecom;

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

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.pelrirel.payui.MetooPayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TelecomPayApi {
	/**
	 * Set only by the constructor, so it keeps the Activity passed when the singleton was first
	 * built.
	 */
	public static Activity activity;
	static String TAG = "TelecomPayApi";
	private static TelecomPayApi mInstance;
	private Handler handler;
	/**
	 * Fixed value put under the callback key of every result map; nothing in this class changes
	 * it.
	 */
	private int callback = 27;
	/**
	 * These order fields are written by doPay and read later by the SDK listener and
	 * pathResultToAgentWechat, so a second doPay before the first result arrives makes that result
	 * report the second order's values.
	 */
	private String pay_order_id;
	private String goods_id;
	private String goods_name = "";
	private String telecomToolAlias;
	private int total_price;

	public TelecomPayApi(Activity ac) {
		activity = ac;
		Init();
	}

	/**
	 * 初始化电信SDK
	 */
	public static void Init() {
		EgamePay.init(activity);
	}

	/**
	 * Creates the instance only on the first call; later calls return it and ignore ac, so
	 * activity keeps the first Activity.
	 */
	public static TelecomPayApi getInstance(Activity ac) {
		if (mInstance == null) {
			mInstance = new TelecomPayApi(ac);
		}
		return mInstance;
	}

	/**
	 * Returns null until getInstance(Activity) or the constructor has run.
	 */
	public static TelecomPayApi getInstance() {
		return mInstance;
	}

	/**
	 * 通知电信统计SDK onResume
	 */
	public static void onResume() {
		EgameAgent.onResume(activity);
	}

	/**
	 * 通知电信统计SDK onPause
	 */
	public static void onPause() {
		EgameAgent.onPause(activity);
	}

	/**
	 * 关于游戏
	 */
	public static void aboutGame() {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * 更多游戏
	 */
	public static void moreGame() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 弹出更多游戏的对话框
				EgamePay.moreGame(activity);
			}
		});
	}

	/**
	 * 退出游戏
	 *
	 * @param doPayHandler
	 */
	public static void exitApp(final Handler doPayHandler) {
		// The dialog is posted to the UI thread, where Android views must be created, so callers
		// on other threads can request it; on confirm, message what 10 goes to doPayHandler, and
		// on cancel nothing is sent.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 弹出退出游戏的对话框
				EgamePay.exit(activity, new EgameExitListener() {
					@Override
					public void exit() {
						// 确认退出，通知游戏
						doPayHandler.sendEmptyMessage(10);
					}

					@Override
					public void cancel() {
						// do nothing
					}
				});
			}
		});
	}

	/**
	 * 发起支付，isShowUI为真时先显示支付界面，否则直接调用电信支付
	 *
	 * @param goods_id
	 * @param goods_name
	 * @param payPointNum
	 * @param telecomToolAlias
	 * @param price
	 * @param isShowUI
	 * @param handler
	 */
	public void doPay(String goods_id, String goods_name, String payPointNum, String telecomToolAlias, int price,
					  Boolean isShowUI, Handler handler) {
		// doTelecomPay and the result listener read these fields rather than parameters, so they
		// are stored before either branch below runs.
		this.total_price = price;
		this.goods_id = goods_id;
		this.handler = handler;
		this.telecomToolAlias = telecomToolAlias;
		// 生成订单id
		pay_order_id = makePayOrderId(goods_id);

		// 显示
		if (isShowUI) {
			// Only payPointNum travels in the bundle; the rest of the order stays in this
			// singleton's fields.
			Intent intent = new Intent(activity, MetooPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("payPointNum", payPointNum); // 支付点
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			doTelecomPay();
		}
	}

	/**
	 * Takes no arguments and pays for the telecomToolAlias stored by the last doPay, asking the
	 * SDK to prefer SMS billing.
	 */
	public void doTelecomPay() {
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", telecomToolAlias);// 计费点
		payParams.put("priority", "sms");
		Pay(payParams);
	}

	/**
	 * 调用电信sdk的pay方法
	 *
	 * @param payParams
	 */
	private void Pay(HashMap<String, String> payParams) {
		// 支付接口
		EgamePay.pay(activity, payParams, new EgamePayListener() {
			// 取消
			@Override
			public void payCancel(Map<String, String> params) {
				// Cancel and failure both report status 1 with an empty error_no and drop
				// errorInt, so the handler cannot tell them apart.
				callbackHandler(0, pay_order_id, goods_id, goods_name, total_price, "1", callback, "");
			}

			// 支付失败
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				callbackHandler(0, pay_order_id, goods_id, goods_name, total_price, "1", callback, "");
			}

			// 支付成功
			@Override
			public void paySuccess(Map<String, String> params) {
				// Success is the only outcome that reports status 0.
				callbackHandler(0, pay_order_id, goods_id, goods_name, total_price, "0", callback, "");
			}
		});
	}

	/**
	 * 通过handler回调支付结果
	 *
	 * @param what
	 * @param pay_order_id
	 * @param goods_id
	 * @param goods_name
	 * @param price
	 * @param status
	 * @param callback
	 * @param error_no
	 */
	void callbackHandler(int what, String pay_order_id, String goods_id, String goods_name, int price, String status,
						 int callback, String error_no) {
		// goods_item is fixed at 1, so unit_price and total_price both carry price. Every caller
		// here passes what 0, and handler must already be set by doPay.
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
	 * 生成订单号
	 *
	 * @param goodsId
	 * @return
	 */
	public String makePayOrderId(String goodsId) {
		// The id resolves time only to the second, so the same goods ordered twice within one
		// second on one device get the same id.
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = dateFormat.format(new Date());
		// With device id 123 and goods id 5, the result is I123T, then the 14-digit stamp, then
		// G5.
		String payOrderId = "I" + tm.getDeviceId() + "T" + date + "G" + goodsId;

		return payOrderId;
	}

	/**
	 * 获取渠道编码
	 *
	 * @return csid
	 */
	public String getdataCid() {
		// Reads the csid entry of the manifest application meta-data. The fallback 998 is returned
		// only when getApplicationInfo throws.
		String cid;
		PackageManager pm = activity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
			cid = "998";
			return cid;
		}
		Bundle meta_data = applicationInfo.metaData;
		cid = meta_data.getString("csid");

		return cid;
	}

	/**
	 * 获取渠道编码
	 *
	 * @return ChannelId
	 */
	public String getdataChannelId() {
		// Same lookup for the CHANNELID key, with daiji_998 as the fallback; the value is logged
		// before it is returned.
		String ChannelId;
		PackageManager pm = activity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
			ChannelId = "daiji_998";
			return ChannelId;
		}
		Bundle meta_data = applicationInfo.metaData;
		ChannelId = meta_data.getString("CHANNELID");
		Log.v("ChannelId", ChannelId);

		return ChannelId;
	}

	/**
	 * 获取pdid
	 *
	 * @return pdid
	 */
	public String getdataPid() {
		// Same lookup for the pdid key, falling back to 998.
		String pid;
		PackageManager pm = activity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
			pid = "998";
			return pid;
		}
		Bundle meta_data = applicationInfo.metaData;
		pid = meta_data.getString("pdid");

		return pid;
	}

	/**
	 * 获取APP_ID
	 *
	 * @return APP_ID
	 */
	public String getdataAppId() {
		// Same lookup for the APP_ID key, falling back to 998.
		String APP_ID;
		PackageManager pm = activity.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception e) {
			e.printStackTrace();
			APP_ID = "998";
			return APP_ID;
		}
		Bundle meta_data = applicationInfo.metaData;
		APP_ID = meta_data.getString("APP_ID");

		return APP_ID;
	}

	/**
	 * 回调支付结果
	 *
	 * @param status
	 * @param error_no
	 */
	public void pathResultToAgentWechat(String status, String error_no) {
		// Lets outside code report a result for the current order with its own status and
		// error_no, reusing the fields from doPay. Unlike the AgentWechat method of the same name,
		// it finishes no Activity.
		callbackHandler(0, pay_order_id, goods_id, goods_name, total_price, status, callback, error_no);
	}
}
