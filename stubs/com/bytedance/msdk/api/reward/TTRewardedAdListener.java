package com.bytedance.msdk.api.reward;

/** Stand-in for the ad SDK's rewarded video events, not the SDK. */
public interface TTRewardedAdListener {
    void onRewardClick();

    void onVideoComplete();

    void onRewardedAdShow();

    void onRewardedAdClosed();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
