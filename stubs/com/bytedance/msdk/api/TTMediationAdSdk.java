package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's entry point, not the SDK: initialize loads the config on the main
 * looper, then tells each registered callback.
 */
public class TTMediationAdSdk {
    private static boolean configLoaded;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, String appId, String appName) {
        configLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : configCallbacks) {
                callback.configLoad();
            }
            configCallbacks.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }
}
