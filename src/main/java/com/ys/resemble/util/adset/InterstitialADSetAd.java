/*
 * Shows an interstitial from the shared OSETInsertCache and reports its lifecycle through
 * AdReportTracker. showAd3 stores the ad entry and calls loadAndShowAd, which sets a listener on
 * the cache and shows on the activity. Every callback reads adInfo, so it must be set before the
 * show. On show it clears the search flag for search ads and adds one to a per-scene counter in
 * AdNumShowDao.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import app.ads.core.manager.AdReportTracker;

import com.kc.openset.OSETListener;
import com.kc.openset.ad.OSETInsertCache;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;

public class InterstitialADSetAd {

    public Activity activity;

    public boolean searchAd;//是否是搜索场景的广告

    public int sceneType;//加载的场景是哪里

    public AdInfoDetailEntry adInfo;//广告实体对象

    public InterstitialADSetAd(Activity activity, boolean searchAd,int sceneType) {

        this.activity = activity;
        this.searchAd = searchAd;
        this.sceneType = sceneType;

    }

    public final void loadAndShowAd() {
        // A new listener object is created and attached on each call, carrying this instance's
        // scene and adInfo.
        OSETInsertCache.getInstance().setOSETListener(new OSETListener() {
            @Override
            public void onClose() {
                Log.e("devlog", "onInterstitialFullClosed ");
                dismiss();

                // Close reports the ad id, while the error report below passes 0 in its place.
                AdReportTracker.reportAdEvent(5, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onError(String code, String message) {
                Log.e("devlog", "load interaction error :" + code);
                dismiss();

                AdReportTracker.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, 0, 0, 0, 0);
            }

            @Override
            public void onShow() {
                // Only instances built with searchAd set clear
                // AppApplication.searchAdInterstitialShow.
                if (searchAd) {
                    AppApplication.searchAdInterstitialShow = false;
                }
                // Each handled scene reads its own counter key and writes back that value plus
                // one, e.g. sceneType 9 reads getNum(107) and stores 5 when it held 4; any other
                // scene type changes no counter.
                if (sceneType == 9) {
                    AdNumShowDao.getInstance().updateInterstitialHomeGoogle(AdNumShowDao.getInstance().getNum(107) + 1);
                } else if (sceneType == 18) {
                    AdNumShowDao.getInstance().updateInterstitialRankGoogle(AdNumShowDao.getInstance().getNum(153) + 1);
                } else if (sceneType == 17) {
                    AdNumShowDao.getInstance().updateInterstitialChannelGoogle(AdNumShowDao.getInstance().getNum(163) + 1);
                } else if (sceneType == 16) {
                    AdNumShowDao.getInstance().updateInterstitialMineGoogle(AdNumShowDao.getInstance().getNum(173) + 1);
                } else if (sceneType == 15) {
                    AdNumShowDao.getInstance().updateInterstitialSearchGoogle(AdNumShowDao.getInstance().getNum(183) + 1);
                }
                // The show event is reported for every scene, counted or not.
                AdReportTracker.reportAdEvent(2, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, adInfo.getAd_id(), 1, 0, 0);
                Log.e("devlog", "onInterstitialFullShow ");
            }

            @Override
            public void onClick() {
                AdReportTracker.reportAdEvent(3, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, adInfo.getAd_id(), 1, 0, 0);
            }

        }).showAd(activity);
    }

    /**
     * Entry point: adInfo is stored before loadAndShowAd because all four callbacks read it.
     */
    public void showAd3(AdInfoDetailEntry adInfo) {
        this.adInfo = adInfo;
        loadAndShowAd();
    }

    public void dismiss() {

    }

}
