/*
 * showAd displays nothing and ignores its activity, unlike the SDK, which shows the interstitial
 * in that activity.
 */
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

/** Stand-in for the ad SDK's interstitial ad, not the SDK; see StandInAd. */
public class TTInterstitialAd extends StandInAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(adSlot, callback::onInterstitialLoadFail, callback::onInterstitialLoad);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show();
        listener.onAdOpened();
        listener.onInterstitialShow();
    }

    @Override
    public void click() {
        listener.onInterstitialAdClick();
    }

    @Override
    public void close() {
        listener.onInterstitialClosed();
    }
}
