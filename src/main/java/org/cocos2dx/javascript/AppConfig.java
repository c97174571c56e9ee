/*
 * Holds the settings shared by the login and ad classes: the log tag used by their Log calls, SDK
 * app ids and keys, game identity strings, and ad unit ids with their requested sizes. wxAppId and
 * VERTICAL are mutable statics that other code may change at runtime; every other field is final.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    public static final String TAG = "AD_TAG";
    public static final String AppId = "YOUR_PANGLE_APP_ID";
    public static final String AppKey = "";
    public static final Boolean isDebugLog = false;

    public static final String AppName = "机甲冒险";
    public static final String GamePackageName = "com.zenvezo.jjmx";
    public static final String GameName = "机甲冒险";
    public static final String GameCodeName = "1.0.4";
    public static final String GameCode = "4";
    public static String wxAppId = "YOUR_WX_APP_ID";
    /**
     * MRewardVideo.init reads this flag: true requests portrait reward videos (orientation 1) and
     * false requests landscape (orientation 2).
     */
    public static boolean VERTICAL = true;

    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";
    public static final String PublicKey = "";

    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String JLInitId = "YOUR_JL_APP_ID";
    public static final String JLChannel = "jijiamaoxian";
    public static final String alyidkey = "YOUR_ALY_ID_KEY";
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_Code_ID = "";

    public static final String ABannerID = "946611049";
    public static final String ASplashID = "887573160";

    public static final int ABannerHeight = 90;
    public static final int ABannerWidth = 600;
    public static final String ARewardedVideoID = "946754243";
    public static final String AInterstitialID = "946754242";
    /**
     * MInterstitialView passes these as setImageAdSize(width, height), so the requested
     * interstitial is 600 wide by 900 high.
     */
    public static final int AInsertHeight = 900;
    public static final int AInsertWidth = 600;
    public static final String ANativeID = "";
    public static final String FullvideoID = "946754244";
}
