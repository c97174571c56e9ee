/*
 * Drives the WeChat login round trip under Robolectric. login_weiXin marks a login in flight, and
 * answer builds the SendAuth response that the WeChat app would send and delivers it through
 * MMessageActV2. The tests then check what the game's JavaScript was handed, that ReqState is back
 * at -1, and that the entry activity finishes.
 */
package com.zenvezo.jjmx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Plays the WeChat app answering with errCode, and returns the entry activity it starts. */
    private static WXEntryActivity answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "c0de";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The answer is addressed to the app's own package, the same one that Game.start launches.
        args.targetPkgName = "com.zenvezo.jjmx";
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        // getNextStartedActivity takes the intent that MMessageActV2.send started, so
        // WXEntryActivity is created from what the WeChat answer delivers.
        return Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(app).getNextStartedActivity()).create().get();
    }

    @Test
    public void loginHandsTheAuthCodeToTheGame() {
        Game.start();
        AppActivity.login_weiXin();
        assertEquals(0, AppActivity.ReqState);

        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK);

        // Only the success answer hands the code on, as one call with the code quoted as a
        // JavaScript string.
        assertEquals(List.of("listener_weiXin(\"c0de\")"), Game.calls());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelDenialAndUnaskedAnswersSendNoCodeButStillFinish() {
        Game.start();
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            AppActivity.login_weiXin();
            assertTrue(answer(errCode).isFinishing());
            assertEquals(-1, AppActivity.ReqState);
        }
        // This answer arrives with ReqState already -1, because no login was asked for after the
        // loop. It is dropped like the cancel and the denial, and the call list stays empty.
        assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals(List.of(), Game.calls());
    }
}
