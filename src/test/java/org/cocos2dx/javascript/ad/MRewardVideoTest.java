/*
 * Drives the rewarded video through showMSDK_Video and checks both the calls the game receives and
 * the AdSlot that was requested. The static noFill and AppConfig.VERTICAL are reset after each
 * test because they outlive it.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;
import com.bytedance.msdk.api.reward.TTRewardAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.Game;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {
    private static final String SHOW =
            "listenerMSDK_Video(\"show\",\"{'adId':'946754243','ecpm':'0','platformId':1}\")";

    @After
    public void reset() {
        StandInAd.noFill = null;
        AppConfig.VERTICAL = true;
    }

    private static String video(String type) {
        return "listenerMSDK_Video(\"" + type + "\",\"\")";
    }

    private static TTRewardAd shown() {
        return (TTRewardAd) StandInAd.lastShown;
    }

    /**
     * The first show, with nothing cached, loads and then shows as soon as the fill is cached.
     * After the close a new ad is preloaded, so the second show plays at once without idling, on a
     * different ad object.
     */
    @Test
    public void showLoadsPlaysOnceCachedRewardsAndPreloadsTheNext() {
        Game.start();
        AppActivity.showMSDK_Video("u1", "e1");
        Game.idle();
        assertEquals(List.of(video("loadSuccess"), SHOW), Game.calls());

        AdSlot request = shown().getAdSlot();
        assertEquals("u1", request.userId);
        // The game's extra data is handed to both networks, under the keys pangle and gdt.
        assertEquals(Map.of("pangle", "e1", "gdt", "e1"), request.customData);
        assertEquals("金币", request.rewardName);
        assertEquals(1, request.rewardAmount);
        // Orientation 1 goes with the default AppConfig.VERTICAL of true; the landscape test below
        // expects 2.
        assertEquals(1, request.orientation);

        TTRewardAd first = shown();
        // Completing with adnName pangle gives finish and then reward. Closing gives close, and
        // the idle that follows answers the preload with loadSuccess.
        first.complete(Map.of("adnName", "pangle"));
        first.close();
        Game.idle();
        assertEquals(List.of(video("loadSuccess"), SHOW, video("finish"), video("reward"),
                video("close"), video("loadSuccess")), Game.calls());

        AppActivity.showMSDK_Video("u1", "e1");
        assertEquals(List.of(video("loadSuccess"), SHOW, video("finish"), video("reward"),
                video("close"), video("loadSuccess"), SHOW), Game.calls());
        assertNotSame(first, shown());
    }

    @Test
    public void rewardIsSentWhenTheNetworkNamesNoAdn() {
        Game.start();
        AppActivity.showMSDK_Video("u1", "e1");
        Game.idle();
        // An empty custom data map, with no adnName in it, still yields the reward call.
        shown().complete(Map.of());

        assertEquals(List.of(video("loadSuccess"), SHOW, video("finish"), video("reward")),
                Game.calls());
    }

    @Test
    public void noFillReportsLoadFailWithCodeAndMessage() {
        Game.start();
        StandInAd.noFill = new AdError(20001, "no fill");
        AppActivity.showMSDK_Video("u1", "e1");
        Game.idle();

        assertEquals(List.of("listenerMSDK_Video(\"loadFail\","
                + "\"{'code':'20001','message':'no fill'}\")"), Game.calls());
    }

    @Test
    public void errorDuringPlayIsReportedAndClickToo() {
        Game.start();
        AppActivity.showMSDK_Video("u1", "e1");
        Game.idle();
        shown().click();
        // The skip after the error adds nothing to the calls, so the game hears only click and
        // error.
        shown().error();
        shown().skip();

        assertEquals(List.of(video("loadSuccess"), SHOW, video("click"), video("error")),
                Game.calls());
    }

    @Test
    public void landscapeAsksForOrientationTwo() {
        AppConfig.VERTICAL = false;
        Game.start();
        AppActivity.showMSDK_Video("u1", "e1");
        Game.idle();

        assertEquals(2, shown().getAdSlot().orientation);
    }
}
