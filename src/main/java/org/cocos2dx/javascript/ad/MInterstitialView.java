/*
 * Loads and shows one interstitial ad through the mediation SDK and reports each stage to the game
 * via AppActivity.listenerMSDK_InsertAd. loadView loads at once if the SDK config is ready;
 * otherwise it registers a config callback that loads when the config arrives. The load callback
 * sets isLoadSuccess and, when autoShow is set, calls showView. showView shows only a ready ad and
 * attaches the lifecycle listener just before showing it.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    private TTInterstitialAd mInterstitialAd;
    /**
     * Only the load callbacks set this flag. showView refuses to show while it is false, even if
     * an ad object exists.
     */
    private boolean isLoadSuccess=false;
    public boolean autoShow=true;

    /**
     * _autoShow is stored before loading so the success callback knows whether to show right away.
     * A null Boolean would fail unboxing on this assignment.
     */
    public void loadView( Boolean _autoShow){
        autoShow=_autoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG,"load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public  void showView(){
        if(mInterstitialAd!=null){
            Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }

        // With no successful load, no ad object or an ad that is not ready, nothing is shown and
        // the game receives no report.
        if (!isLoadSuccess||mInterstitialAd ==null || !mInterstitialAd.isReady()) {
            Log.d(AppConfig.TAG,"显示插屏失败");
            return;
        }
        // The lifecycle listener is attached at show time, so the show, click and close reports
        // reach the game only for ads shown through this method.
        mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
        mInterstitialAd.showAd(AppActivity.activity);
    }

    /**
     * config拉取成功的监听，防止在config配置没有拉取成功的时候调用代码加载广告，导致广告填充失败问题
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };


    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // Each load creates a new ad object and drops any earlier unshown one. isLoadSuccess keeps
        // the previous result until this load's callback arrives.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The request uses the shared video options from VideoOptionUtil and the AppConfig
        // interstitial size, 600 wide by 900 high.
        AdSlot adSlot =new AdSlot.Builder().
                        setAdStyleType(1)
                .setTTVideoOption(videoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess=false;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                // The error goes to the game as a string shaped like
                // {'code':'<code>','message':'<message>'}.
                AppActivity.listenerMSDK_InsertAd("loadFail",
                        "{\'code\':\'"+ adError.code+"\',\'message\':\'"+adError.message+"\'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess=true;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG,"缓存结果："+(mInterstitialAd.isReady()?"有":"没有"));
                // Readiness is checked again here. If the ad is not ready, the game gets loadFail
                // instead of loadSuccess and nothing is shown.
                if(isLoadSuccess && mInterstitialAd!=null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow==true) {
                        showView();
                    }
                }else{
                    Log.e(AppConfig.TAG,"插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }


    /**
     * 插屏广告生命周期回调
     */
    TTInterstitialAdListener  interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            //插屏广告展示
            Log.d(AppConfig.TAG,  "插屏广告show onInterstitialShow");
            //获取插屏广告的各项信息
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG,"插屏广告 "+" 信息 adNetworkPlatformId: "+adNetworkPlatformId + "   adNetworkRitId："+ adNetworkRitId+ "   preEcpm: "+preEcpm);
            // platformId is written without quotes, so it arrives as a number, while adId and ecpm
            // arrive as strings.
            AppActivity.listenerMSDK_InsertAd("show",
                    "{\'adId\':\'"+adNetworkRitId+"\',\'ecpm\':\'"+preEcpm+"\',\'platformId\':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG,  "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            //插屏广告关闭
            Log.d(AppConfig.TAG,  "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }


        @Override
        public void onAdOpened() {
            //插屏广告打开
            Log.d(AppConfig.TAG,  "插屏广告onAdOpened onAdOpened");

        }

        @Override
        public void onAdLeftApplication() {
            //插屏广告点击离开
            Log.d(AppConfig.TAG,  "插屏广告onAdLeftApplication");
        }
    };

}
