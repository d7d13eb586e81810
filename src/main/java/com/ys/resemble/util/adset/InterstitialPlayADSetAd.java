/*
 * Shows an interstitial from the shared OSETInsertCache and reports close, error, show and click
 * events through AdReportTracker. showAd4 stores the ad entry before loadAndShowAd because every
 * callback reads adInfo.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import app.ads.core.manager.AdReportTracker;

import com.kc.openset.OSETListener;
import com.kc.openset.ad.OSETInsertCache;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;

public class InterstitialPlayADSetAd {

    public Activity activity;

    public int sceneType;//加载的场景是哪里

    public AdInfoDetailEntry adInfo;//广告实体对象

    public InterstitialPlayADSetAd(Activity activity,int sceneType) {
        this.activity = activity;
        this.sceneType = sceneType;

    }

    public final void loadAndShowAd() {
        // The listener is attached to the cache just before showAd, so it carries this call's
        // scene and adInfo.
        OSETInsertCache.getInstance().setOSETListener(new OSETListener() {
            @Override
            public void onClose() {
                Log.e("devlog", "onInterstitialFullClosed ");
                AdReportTracker.reportAdEvent(5, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onError(String code, String message) {
                Log.e("devlog", "load interaction error :" + code);
                // Errors report 0 where the other events pass the ad id, and zeros for the
                // remaining fields.
                AdReportTracker.reportAdEvent(1, adInfo.getAd_type(), adInfo.getAd_source_id(), sceneType, 0, 0, 0, 0);

            }

            @Override
            public void onShow() {
                // Each show adds one to a single counter whatever the sceneType: getNum(193) is
                // read and written back plus one, so 2 becomes 3.
                AdNumShowDao.getInstance().updateInterstitialPauseGoogle(AdNumShowDao.getInstance().getNum(193) + 1);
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
     * Entry point; the entry must be set before loadAndShowAd.
     */
    public void showAd4(AdInfoDetailEntry adInfo) {
        this.adInfo = adInfo;
        loadAndShowAd();
    }
}
