package com.dataeye;

import android.util.Log;

import java.util.Map;

/** Stand-in for DataEye's event counter: each event is reported through Log, tag "DataEye". */
public class DCEvent {

    public static void onEvent(String eventId, Map<String, String> map) {
        Log.i(DCAgent.TAG, "onEvent " + eventId + " " + map);
    }
}
