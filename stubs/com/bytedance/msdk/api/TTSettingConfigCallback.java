package com.bytedance.msdk.api;

/** Stand-in for the ad SDK's config callback, not the SDK. */
public interface TTSettingConfigCallback {
    void configLoad();
}
