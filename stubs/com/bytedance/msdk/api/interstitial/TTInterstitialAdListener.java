package com.bytedance.msdk.api.interstitial;

/** Stand-in for the ad SDK's interstitial events, not the SDK. */
public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
