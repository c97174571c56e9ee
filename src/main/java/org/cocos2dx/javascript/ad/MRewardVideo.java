/*
 * Loads and plays rewarded videos through the mediation SDK and forwards each stage to the game
 * via AppActivity.listenerMSDK_Video. showView is the entry point: it records the user id and
 * extra data, marks auto play, and either shows a ready ad or starts a load, waiting for the SDK
 * config if needed. When a video is cached while auto play is marked, the cached callback shows
 * it. Closing an ad clears auto play and loads the next one in the background, so the following
 * showView can play at once. loadSuccess, isAutoPlayer and mttRewardAd are the state these
 * callbacks share.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    private int orientation = 1;//1竖版2横版
    public String userId="";
    public String media_extra="";
    private boolean loadSuccess = false;
    private boolean isAutoPlayer = false;

    /**
     * Resets the request data and picks the orientation from AppConfig.VERTICAL. Orientation is
     * read only when a slot is built, so calling this after a load affects only later loads.
     */
    public void init() {
        userId ="";
        media_extra="";
        isAutoPlayer = false;
        //旋转
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    /**
     * userId and media_extra are stored before any load because loadAd copies them into the
     * request. An ad that is already cached keeps the values it was loaded with.
     */
    public void showView(String userId,String media_extra) {
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
        }
    }

    /**
     * 展示已加载的广告，未就绪且change为false时重新加载
     */
    private void showAd(boolean change) {
        //穿山甲
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG,"请先加载广告 loadSuccess="+loadSuccess + ",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!= null &&mttRewardAd.isReady()));
            // change is true when called from the cached callback. Skipping the reload there keeps
            // a not-ready ad from looping straight back into another load.
            if(change==false) {
                loadAdWithCallback();
            }
        }
    }


    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadAd();
        }
    };


    /**
     * Each call replaces mttRewardAd with a new ad object for the configured unit, and the
     * callbacks read whichever ad the field currently holds.
     */
    private void loadAd() {
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        Map<String, String> customData = new HashMap<>();
        // The same media_extra goes under both keys. For example, showView("u1", "x") gives userId
        // u1 and custom data pangle → x and gdt → x.
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);
        // Every reward is declared as an amount of 1 of the named coin item.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(userId)
                .setCustomData(customData)
                .setOrientation(orientation);

        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            /**
             * 激励视频广告素材缓存完毕，等待自动播放时直接展示
             */
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG,"激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                // loadSuccess is also set in onRewardVideoAdLoad, so whichever of the two
                // callbacks comes first allows showing.
                loadSuccess = true;
                // Only a pending showView request plays the ad here. A preload after close leaves
                // isAutoPlayer false and just keeps the ad.
                if (isAutoPlayer) {
                    showAd(true);
                }
            }

            /**
             * 激励视频广告加载成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG,"加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // The game hears loadSuccess only when the ad reports ready; otherwise it hears
                // loadFail, while loadSuccess stays true.
                if(loadSuccess==true && mttRewardAd!=null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else{
                    Log.e(AppConfig.TAG,"视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            /**
             * 激励视频广告加载失败
             */
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess=false;
                Log.e(AppConfig.TAG,"加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail",
                        "{\'code\':\'"+ adError.code+"\',\'message\':\'"+adError.message+"\'}");
            }

        });
    }


    /**
     * 激励视频广告生命周期回调
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardClick() {
            // 激励视频广告被点击时触发
            Log.d(AppConfig.TAG,  "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }


        /**
         * 激励视频广告播放完毕后触发
         */
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG,  "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        /**
         * 激励视频广告播放显示，
         */
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG,  "激励视频广告展示onRewardedAdShow");

            //获取视频广告的相关信息
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG,"视频广告 "+" 信息 adNetworkPlatformId: "+adNetworkPlatformId + "   adNetworkRitId："+ adNetworkRitId+ "   preEcpm: "+preEcpm);
            AppActivity.listenerMSDK_Video("show",
                      "{\'adId\':\'"+adNetworkRitId+"\',\'ecpm\':\'"+preEcpm+"\',\'platformId\':"+adNetworkPlatformId+"}");

        }

        /**
         * 激励视频广告 关闭
         */
        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG,  "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Auto play is cleared before reloading so the preloaded ad does not play by itself
            // once it is cached.
            isAutoPlayer = false;
            loadAd();
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG,  "激励视频播放失败onVideoError");
            // Errors are reported to the game only while a showView request is active.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        /**
         * 发放激励的回调
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {

            // Only the gdt network's transId is logged. The reward is sent to the game whatever
            // the custom data holds, including when it is null.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // A missing "adnName" entry goes to the default branch.
                switch (adnName == null ? "" : adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        //其他的处理
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");//奖励发放
        }



        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG,  "激励视频广告不存在该回调");
        }

    };

}
