package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad SDK's interstitial load answer, not the SDK. */
public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
