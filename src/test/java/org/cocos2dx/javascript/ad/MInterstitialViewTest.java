/*
 * Plays the interstitial flow through AppActivity's static entry points. It compares, in order,
 * the script calls the game receives, while the ad SDK answers on the main looper only when
 * Game.idle runs.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.StandInAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    private static final String LOAD_SUCCESS = "listenerMSDK_InsertAd(\"loadSuccess\",\"\")";
    /**
     * The show report carries the ad unit, the eCPM and the platform id that the serving ad
     * reports, written as a single-quoted object inside the string argument.
     */
    private static final String SHOW =
            "listenerMSDK_InsertAd(\"show\",\"{'adId':'946754242','ecpm':'0','platformId':1}\")";

    @Before
    public void start() {
        Game.start();
    }

    /**
     * noFill is static and outlives each test, so it is cleared here to let later tests fill.
     */
    @After
    public void fill() {
        StandInAd.noFill = null;
    }

    @Test
    public void loadBeforeConfigWaitsThenShowsAndReportsClickAndClose() {
        AppActivity.loadMSDK_InsertAd(true);
        // Before the config loads, no call reaches the game. The load waits until idle delivers
        // the config and then the fill.
        assertEquals(List.of(), Game.calls());

        Game.idle();
        assertEquals(List.of(LOAD_SUCCESS, SHOW), Game.calls());

        StandInAd.lastShown.click();
        StandInAd.lastShown.close();
        assertEquals(List.of(LOAD_SUCCESS, SHOW,
                "listenerMSDK_InsertAd(\"click\",\"\")",
                "listenerMSDK_InsertAd(\"close\",\"\")"), Game.calls());
    }

    @Test
    public void noFillReportsLoadFailWithCodeAndMessage() {
        StandInAd.noFill = new AdError(20001, "no fill");
        AppActivity.loadMSDK_InsertAd(true);
        Game.idle();

        assertEquals(List.of("listenerMSDK_InsertAd(\"loadFail\","
                + "\"{'code':'20001','message':'no fill'}\")"), Game.calls());
    }

    @Test
    public void showWaitsForTheGameWithoutAutoShowAndNeedsAReadyAd() {
        // Idling first lets the config load, so a show that finds no ready ad reports nothing.
        Game.idle();
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(), Game.calls());

        AppActivity.loadMSDK_InsertAd(false);
        Game.idle();
        assertEquals(List.of(LOAD_SUCCESS), Game.calls());

        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(LOAD_SUCCESS, SHOW), Game.calls());
    }
}
