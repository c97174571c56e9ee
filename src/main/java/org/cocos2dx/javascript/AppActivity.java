package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JavaScript calls its static methods, and its listeners hand every
 * result back to the game's global JavaScript functions of the same names.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    public static IWXAPI wxApi;
    /** What the WeChat request in flight is for: 0 is login, -1 is none. */
    public static int ReqState = -1;

    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        wxApi.registerApp(AppConfig.wxAppId);
        TTMediationAdSdk.initialize(this, AppConfig.AppId, AppConfig.AppName);
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    public static void loadMSDK_InsertAd(boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void showMSDK_Video(String userId, String mediaExtra) {
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void listener_weiXin(String code) {
        callGame("listener_weiXin", code);
    }

    public static void listenerMSDK_InsertAd(String type) {
        listenerMSDK_InsertAd(type, "");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        callGame("listenerMSDK_InsertAd", type, data);
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, "");
    }

    public static void listenerMSDK_Video(String type, String data) {
        callGame("listenerMSDK_Video", type, data);
    }

    /** Calls the game's global function on the GL thread, with the arguments as JavaScript strings. */
    private static void callGame(String function, String... args) {
        String script = function + "(\"" + String.join("\",\"", args) + "\")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
