/*
 * Callback contract that receives a payment type and its result string.
 */
package com.pelrirel.charge;

public interface PayResultCallBack {
	void payResult(int payType, String result);
}
