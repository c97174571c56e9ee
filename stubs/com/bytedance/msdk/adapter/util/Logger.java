package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the ad SDK's logger, not the SDK: it writes to android.util.Log. */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
