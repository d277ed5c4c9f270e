/*
 * Wraps a telecom payment SDK to sell six fixed game items and reports each result to native game
 * code and to DataEye analytics. chargeInit must run first: it stores the activity, SDK instance
 * and native bridge, and starts device registration. doPay posts a message to doPayHandler, which
 * calls metooDopay to look up the item's price, pay point, alias and UI flag and start the SDK
 * payment. payCallbackHandler then receives the SDK result, shows a toast on success, notifies
 * native code and logs analytics events.
 */
package com.pelrirel.charge;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dataeye.DCEvent;
import com.dataeye.DCVirtualCurrency;
import com.pelrirel.telecom.TelecomPayApi;
import com.pelrirel.test.NativeCall;

import java.util.HashMap;
import java.util.Map;

public class Charge {
	private static final String TAG = "Charge";
	/**
	 * All three fields stay null until chargeInit runs, so every other method here depends on that
	 * call coming first.
	 */
	private static Activity mActivity;
	private static TelecomPayApi telecomPay;
	private static NativeCall mNativeCall;
	/*
	 * 初始化充值
	 */
	public static void chargeInit(Activity onlyActivity) {
		mActivity = onlyActivity;
		telecomPay = TelecomPayApi.getInstance(onlyActivity);
		mNativeCall = new NativeCall();
		UserInfoRegister mUserInfoRegister = new UserInfoRegister(onlyActivity);
		mUserInfoRegister.register();
	}
	/*
	 * 获取goodID对应计费点面额
	 */
	private static int getPrice(String goodID) {
		int good_num = PayType.getGoodNum(goodID);
		// Indexed by PayType.getGoodNum, so "004" gives index 4 and a price of 1000.
		int[] prices = new int[] { 400, 1000, 2000, 3000, 1000, 10 };
		return prices[good_num];
	}
	
	/*
	 * 获得计费显示像
	 */
	private static String getUiPayPointNum(String goodID){
		int good_num = PayType.getGoodNum(goodID);
		String[] payPointNums = new String[]{ "1", "2", "3", "4", "5", "6" };
		return payPointNums[good_num];
	}
	
	/*
	 * 获得电信道具别名
	 */
	private static String getTelecomToolAlias(String goodID){
		int good_num = PayType.getGoodNum(goodID);
		// The alias order is not sequential: index 3 maps to "TOOL6" and index 4 to "TOOL4".
		String[] toolAliases = new String[]{ "TOOL1", "TOOL2", "TOOL3", "TOOL6", "TOOL4", "TOOL5" };
		return toolAliases[good_num];		
	}

	/*
	 * 是否显示计费UI
	 */
	private static Boolean getIsShowPayUi(String goodID) {
		int good_num = PayType.getGoodNum(goodID);
		// Only the hero bag (index 4) and the new-player bag (index 5) ask the SDK to show its
		// payment UI.
		Boolean[] isShowUi = new Boolean[] { false, false, false, false, true, true };
		return isShowUi[good_num];
	}
	/*
	 * 获得购买成功后道具提示
	 */
	private static String getPayOkToolsTip(String goodID){
		int good_num = PayType.getGoodNum(goodID);
		String[]  tips = new String[] { "购买成功，获得48个钻石", "购买成功，获得130个钻石", "购买成功，获得280个钻石", "购买成功，获得450个钻石", "购买成功，获得英雄笨笨，跳跳，迷你龙永久使用权",
				"购买成功，获得勾玉988个，时间静止3个，磁铁3个，蓄力条3个"
			};
		return tips[good_num];
	}
	public static void metooDopay(int payType, String good_id, int price) {
		Log.e(TAG, "metooDopay");
		
		// Only SMS pay is handled; any other type does nothing, so no result callback ever arrives
		// for it.
		switch (payType) {
		case PayType.TYPE_SMS_PAY:
			int total_price = getPrice(good_id);
			String pay_point_num = getUiPayPointNum(good_id);
			String telecomTool_Alias = getTelecomToolAlias(good_id);
			Boolean isShowUI = getIsShowPayUi(good_id);
			// Set before paying so that the callback's analytics events are tagged "telecom".
			paySdkName = "telecom";
			telecomPay.doPay(good_id, "跳跃英雄充值", pay_point_num, telecomTool_Alias,
					total_price, isShowUI, payCallbackHandler);

			break;

		default:
			break;
		}
	}

	/*
	 * 退出游戏
	 */
	public static void exitGame() {
		// The SDK gets doPayHandler, whose message 10 notifies native code and then ends the
		// process.
		TelecomPayApi.exitApp(doPayHandler);
	}

	/*
	 * 更多游戏
	 */
	public static void moreGame() {
		TelecomPayApi.moreGame();
	}

	/*
	 * 关于游戏
	 */
	public static void aboutGame() {
		TelecomPayApi.aboutGame();
	}

	public static void onResume() {
		TelecomPayApi.onResume();
	}

	public static void onPause() {
		TelecomPayApi.onPause();
	}
	
	/**
	 * Created without a Looper argument, so it runs on the Looper of the thread that initialises
	 * this class; doPay calls are therefore handled on that thread.
	 */
	private static Handler doPayHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Map<String, Object> results = (Map<String, Object>) msg.obj;
				int payType = (Integer) results.get("payType");
				String goodsID = (String) results.get("goodsID");
				int price = (Integer) results.get("price");
				metooDopay(payType, goodsID, price);
				break;
			case 10:
				mNativeCall.setExitGameCallBack();
				System.exit(0);
				break;
			}
		}
	};
	
	/** 
	 * Pay by java
	 */ 
	public static void doPay(int payType, String goodsID, int price) {
		Map<String, Object> results = new HashMap<String, Object>();
		Message msg = new Message();
		msg.what = 0;
		results.put("payType", payType);
		// Normalises the ID to three characters, such as "4" to "004", to match the IDs that
		// PayType compares against.
		results.put("goodsID", leftPad(goodsID, "0", 3));
		results.put("price", price);
		msg.obj = results;
		doPayHandler.sendMessage(msg);
	}

	/**
	 * Pads on the left with fill until the string reaches size, then keeps only the last size
	 * characters. For example, ("5","0",3) gives "005", ("1234","0",3) gives "234", and null gives
	 * "000".
	 */
	public static String leftPad(String str, String fill, int size) {
		String returnString = (str == null) ? "" : str;
		while (returnString.length() < size) {
			returnString = fill + returnString;
		}
		if (returnString.length() > size) {

			returnString = returnString.substring(returnString.length() - size);
		}
		return returnString;
	}
	
	public static String PAY_RESULT_SUCC = "PAY_RESULT_SUCC";
	public static String PAY_RESULT_FAIL = "PAY_RESULT_FAIL";
	/**
	 * Shared state: metooDopay sets it and payCallbackHandler reads it for analytics.
	 */
	private static String paySdkName = "default";// for count
	/*
	 * 计费回调函数,SDK回调此函数
	 */
	@SuppressWarnings("unchecked")
	private static Handler payCallbackHandler = new Handler() {
		public void handleMessage(Message msg) {
			Map<String, Object> results = (Map<String, Object>) msg.obj;
			Log.i(TAG, "what:"+msg.what);
			Log.i(TAG, "results:"+results.toString());
			switch (msg.what) {
			case 0:
				String status = (String) results.get("status");
				String goods_id = (String) results.get("goods_id");
				String pay_order_id = (String) results.get("pay_order_id");
				int total_price = (Integer) results.get("total_price");
				// A status of "0" is success; any other status reads error_no instead.
				if("0".equals(status)){
					//通知Java层计费成功
					Log.e(TAG, "succ");
					Toast.makeText(mActivity, getPayOkToolsTip(goods_id),
									Toast.LENGTH_LONG).show();
					mNativeCall.setPayResultJava(goods_id, PAY_RESULT_SUCC);
					// Integer division by 100, so a total_price of 1000 is reported as 10.
					DCVirtualCurrency.paymentSuccess(pay_order_id, goods_id, total_price/100, "CNY",
					paySdkName);
					// Records a "paySucc" event with info such as "telecom_004".
					countPaySuccInfo(paySdkName, goods_id);
				}else{
					String error_no = (String) results.get("error_no");
					Log.e(TAG, "err:"+error_no);
					countPayFailInfo(paySdkName, goods_id, error_no);
					//通知Java层计费失败
					mNativeCall.setPayResultJava(goods_id, PAY_RESULT_FAIL);
				}
				break;
			}
		}
	};
	public static void countPaySuccInfo(String type, String goodsID) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("info", type + "_" + goodsID);
		DCEvent.onEvent("paySucc", map);
	}

	public static void countPayFailInfo(String type, String goodsID,
			String errNum) {
		HashMap<String, String> map = new HashMap<String, String>();
		// With an error of "12", the info string becomes "telecom_004_12".
		map.put("info", type + "_" + goodsID + "_" + errNum);
		DCEvent.onEvent("payFail", map);
	}
}
