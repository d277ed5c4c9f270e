package com.dataeye;

import android.content.Context;
import android.util.Log;

/** Stand-in for the DataEye analytics SDK: each call is reported through Log, tag "DataEye". */
public class DCAgent {

    static final String TAG = "DataEye";

    public static void setReportMode(int mode) {
        Log.i(TAG, "setReportMode " + mode);
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }
}
