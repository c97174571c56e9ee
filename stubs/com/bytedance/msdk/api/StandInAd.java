package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for what the ad SDK's ads share, not the SDK. A load answers on the main looper: it
 * fails with noFill while a test has set it, else the ad fills and is ready. Showing makes it not
 * ready; a test plays the viewer on lastShown.
 */
public abstract class StandInAd {
    public static AdError noFill;
    public static StandInAd lastShown;

    private final String adUnitId;
    private AdSlot adSlot;
    private boolean ready;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void load(AdSlot adSlot, Consumer<AdError> failed, Runnable filled) {
        this.adSlot = adSlot;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill != null) {
                failed.accept(noFill);
            } else {
                ready = true;
                filled.run();
            }
        });
    }

    protected void show() {
        ready = false;
        lastShown = this;
    }

    public boolean isReady() {
        return ready;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    /** The viewer clicks the shown ad. */
    public abstract void click();

    /** The viewer closes the shown ad. */
    public abstract void close();
}
