/*
 * Runs the search scene's interstitial through InterstitialADSetAd as a screen would, tapping and
 * then closing it. It prints whether the ad showed and closed, the count under 183 and the
 * searchAdInterstitialShow flag.
 */
package com.ys.resemble;

import android.app.Activity;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.InterstitialADSetAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the search scene's interstitial as a screen would: `mvn -q test -Dtest=AdExample`. With
 * the report backend stand-in running (java stubs/ReportServer.java), its window shows the reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void showSearchInterstitial() throws InterruptedException {
        Activity activity = AdHost.startActivity();
        AdInfoDetailEntry entry = AdHost.entry("search-slot");

        // There is no ReportRecorder here, so reports go to ad.report.url or else DEFAULT_URL;
        // with no backend listening, each report is logged as failed.
        new InterstitialADSetAd(activity, true, 15).showAd3(entry);
        AdHost.idleFor(0);
        System.out.println("shown: " + (AdHost.shownAd() != null));
        AdHost.tapAd();
        AdHost.closeAd();
        System.out.println("closed: " + (AdHost.shownAd() == null));

        System.out.println("search interstitial shows counted (183): " + AdNumShowDao.getInstance().getNum(183));
        System.out.println("searchAdInterstitialShow: " + AppApplication.searchAdInterstitialShow);
        // the reports go out on their own threads
        Thread.sleep(1000);
    }
}
