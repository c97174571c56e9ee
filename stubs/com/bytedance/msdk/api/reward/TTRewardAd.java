package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Map;

/** Stand-in for the ad SDK's rewarded video, not the SDK; see StandInAd. */
public class TTRewardAd extends StandInAd {
    private TTRewardedAdListener listener;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    /** A fill is loaded, then its video cached. */
    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(adSlot, callback::onRewardVideoLoadFail, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        this.listener = listener;
        show();
        listener.onRewardedAdShow();
    }

    @Override
    public void click() {
        listener.onRewardClick();
    }

    @Override
    public void close() {
        listener.onRewardedAdClosed();
    }

    /** The viewer watches to the end, and the serving network verifies the reward with customData. */
    public void complete(Map<String, Object> customData) {
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem(customData));
    }

    public void error() {
        listener.onVideoError();
    }

    public void skip() {
        listener.onSkippedVideo();
    }
}
