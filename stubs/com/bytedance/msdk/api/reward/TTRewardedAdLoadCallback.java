package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad SDK's rewarded video load answer, not the SDK. */
public interface TTRewardedAdLoadCallback {
    void onRewardVideoCached();

    void onRewardVideoAdLoad();

    void onRewardVideoLoadFail(AdError adError);
}
