package com.dataeye;

import android.util.Log;

/** Stand-in for DataEye's payment counter: each payment is reported through Log, tag "DataEye". */
public class DCVirtualCurrency {

    public static void paymentSuccess(String orderId, String iapId, int currencyAmount,
            String currencyType, String paymentType) {
        Log.i(DCAgent.TAG, "paymentSuccess " + orderId + ", " + iapId + ", " + currencyAmount + ", "
                + currencyType + ", " + paymentType);
    }
}
