package com.pelrirel.test;

import android.util.Log;

/**
 * Calls from Java into native code; the library is loaded here too, so this class works even if
 * GameActivity has not loaded it.
 */
public class NativeCall {
	public static String TAG = "NativeCall";

	static {
		System.loadLibrary("cocos2dcpp");
	}
	
	/**
	 * 
	 * @param payPoint 计费点
	 * @param result 0:支付成功 1:支付失败
	 */
	public void setPayResultJava(String payPoint, String result)
	{
		Log.e(TAG, "payPoint:" + payPoint + ",result:" + result);
		// result is "0" on success and "1" on failure, matching the status values in the pay
		// result maps.
		setPayResult(payPoint, result);
	}
	
	public void setExitGameCallBack()
	{
		Log.e(TAG, "exitGameCallBack");
		exitGameCallBack();
	}
	
	/**
	 * 退出游戏
	 */
	public native void exitGameCallBack();
	/**
	 * 支付结果
	 * 
	 * @param payPoint
	 *            支付点
	 * @param result
	 *            0:成功 失败：1
	 */
	public native void setPayResult(String payPoint, String result);


}
