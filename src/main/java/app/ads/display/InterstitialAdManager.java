/*
 * Loads and shows one full-screen interstitial ad through the mediation SDK for a page position,
 * and reports each stage. setAdInfo supplies the ad details and starts requestAd, which waits for
 * the SDK config first if it is not yet loaded. The ad is shown only from the cached callback;
 * after that the event listener counts shows for each position and reports show, click and close.
 * Load failure, show failure and close each call release, which destroys the ad and unregisters
 * the config callback.
 */
package app.ads.display;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.core.manager.AdReportTracker;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏广告管理
 */
public class InterstitialAdManager {
    /**
     * Page position code; it picks which show counter is updated and is sent with every report.
     */
    public int position;
    public GMInterstitialFullAd interstitialAd;
    /**
     * Must be set before loading, since loadAd and every report read it.
     */
    public AdInfoDetailEntry adInfo;
    public Activity activity;

    public InterstitialAdManager(Activity activity, int type) {
        this.activity = activity;
        this.position = type;
    }

    /**
     * 请求广告
     */
    public void requestAd() {
        if(GMMediationAdSdk.configLoadSuccess()) {
            // config配置已加载，该场景下直接加载广告
            Log.e("lihua", "load ad 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            // config配置未加载，该场景下先请求config配置
            Log.e("lihua", "load ad 当前config配置不存在，正在请求config配置....");
            // The config callback calls loadAd once the config arrives; release unregisters it
            // again.
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e("lihua", "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    public GMInterstitialFullAdLoadCallback loadCallback = new GMInterstitialFullAdLoadCallback() {

        /**
         * 在调用 loadAd后会回调此方法，表示广告加载成功
         */
        @Override
        public void onInterstitialFullAdLoad() {
            // Nothing is shown here; display waits for onInterstitialFullCached.
            Log.e("lihua", "load interaction ad success ! ");
        }

        /**
         * 插屏全屏视频加载失败回调
         *
         * @param adError 错误信息，通过{@link AdError#code}可查看错误码
         */
        @Override
        public void onInterstitialFullLoadFail(@NonNull AdError adError) {
            Log.e("lihua", "load interaction error " + adError.toString());
            // Release runs before the report, which still works because release leaves adInfo
            // alone; the SDK error code takes the slot that success reports fill with the ad id.
            release();
            AdReportTracker.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adError.code, 0,0, 0);
        }

        /**
         * 插屏全屏广告缓存成功的回调，在这个回调后展示广告
         */
        @Override
        public void onInterstitialFullCached() {
            // The event listener is attached before showAd so it is in place for the show events.
            interstitialAd.setAdInterstitialFullListener(listener);
            interstitialAd.showAd(activity);
            AdReportTracker.reportAdEvent(4, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adInfo.getAd_id(),1, 0, 0);
        }
    };

    //广告的事件监听
    public GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onInterstitialFullShow() {
            // Positions 9, 18, 17, 16 and 15 each read their own stored count and write it back
            // plus one through their own updater; any other position is not counted but is still
            // reported.
            if(position == 9){// 首页
                AdNumShowDao.getInstance().updateInterstitialHomeCSJ(AdNumShowDao.getInstance().getNum(71)+1);
            }else if(position == 18){// 排行
                AdNumShowDao.getInstance().updateInterstitialRankCSJ(AdNumShowDao.getInstance().getNum(151)+1);

            }
            else if(position == 17) {// 频道
                AdNumShowDao.getInstance().updateInterstitialChannelCSJ(AdNumShowDao.getInstance().getNum(161)+1);
            }
            else if(position == 16) {// 我的
                AdNumShowDao.getInstance().updateInterstitialMineCSJ(AdNumShowDao.getInstance().getNum(171)+1);
            }
            else if(position == 15) {// 搜索
                AdNumShowDao.getInstance().updateInterstitialSearchCSJ(AdNumShowDao.getInstance().getNum(181)+1);
            }
            AdReportTracker.reportAdEvent(2, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adInfo.getAd_id(),1, 0, 0);
            Log.e("lihua", "onInterstitialFullShow ");
        }


        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onInterstitialFullClick() {
            AdReportTracker.reportAdEvent(3, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adInfo.getAd_id(),1, 0, 0);
        }

        @Override
        public void onInterstitialFullClosed() {
            Log.e("lihua", "onInterstitialFullClosed ");
            // The ad is freed before the close is reported with event code 5.
            release();
            AdReportTracker.reportAdEvent(5, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adInfo.getAd_id(),1, 0, 0);
        }

        @Override
        public void onInterstitialFullShowFail(@NonNull AdError adError) {
            Log.e("lihua", "onInterstitialFullShowFail " + adError.toString());
            // Handled the same as a load failure: release, then report event 1 with the SDK error
            // code.
            release();
            AdReportTracker.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id()
                    , position
                    , adError.code
                    , 0,0, 0);
        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {

        }
    };

    /**
     * Makes a new ad object from the SDK ad id in adInfo and loads it into a portrait slot with a
     * 600x600 template size and half volume; results come back through loadCallback.
     */
    public final void loadAd() {
        // 1、创建广告对象
        interstitialAd = new GMInterstitialFullAd(activity, adInfo.getSdk_ad_id());

        //    2、设置广告参数
        Map<String, String> gdtCustomData = new HashMap<>();
        gdtCustomData.put("gdt", "gdt custom data");

        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()
                .build())
                .setImageAdSize(600, 600)//可用于配置模板插屏期望尺寸
                .setVolume(0.5f) //设置声音大小
                .setCustomData(gdtCustomData)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)  //竖屏
                .build();
        interstitialAd.loadAd(adSlot, loadCallback);

    }


    /**
     * 释放广告，让广告生命周期与页面生命周期统一
     */
    public void release() {
        // Clears the load callback along with the ad; activity, position and adInfo are kept.
        if (loadCallback != null) {
            loadCallback = null;
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;

        }
        // Runs on every release, whether or not requestAd registered the callback.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    /**
     * adInfo is stored before requestAd because loading reads it at once when the config is
     * already loaded.
     */
    public void setAdInfo(AdInfoDetailEntry adInfo) {
        this.adInfo = adInfo;
        requestAd();
    }
}
