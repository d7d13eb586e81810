/*
 * Tests InterstitialADSetAd, whose showAd3 shows an interstitial for a scene. Each scene counts
 * its shows under its own AdNumShowDao id. Scene 15, built with true, also clears
 * AppApplication.searchAdInterstitialShow. A failed show changes neither the count nor the flag,
 * and it reports an error with adId 0.
 */
package com.ys.resemble.util.adset;

import static com.ys.resemble.AdHost.entry;
import static com.ys.resemble.AdHost.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ys.resemble.AdHost;
import com.ys.resemble.ReportRecorder;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialADSetAdTest {

    @Rule
    public final ReportRecorder reports = new ReportRecorder();

    private Activity activity;

    @Before
    public void startScreen() {
        activity = AdHost.startActivity();
        // Reset so each test starts with the flag at true.
        AppApplication.searchAdInterstitialShow = true;
    }

    @Test
    public void searchShowCountsClearsTheSearchFlagAndReports() throws Exception {
        // Scene 15 counts under 183 and, built with true, clears the flag.
        new InterstitialADSetAd(activity, true, 15).showAd3(entry("pos-15"));
        idleFor(0);
        assertEquals(1, AdNumShowDao.getInstance().getNum(183));
        assertFalse(AppApplication.searchAdInterstitialShow);
        reports.await("event=2&adType=2&adSourceId=3&position=15&adId=44&success=1&reserved1=0&reserved2=0");
    }

    @Test
    public void eachSceneCountsUnderItsOwnId() {
        // Scene and id pairs; these ids differ from the ones InterstitialAdManager uses for the
        // same positions.
        int[][] counters = {{9, 107}, {18, 153}, {17, 163}, {16, 173}, {15, 183}};
        for (int[] counter : counters) {
            for (int shows = 1; shows <= 2; shows++) {
                new InterstitialADSetAd(activity, false, counter[0]).showAd3(entry("pos"));
                idleFor(0);
                assertEquals("scene " + counter[0], shows, AdNumShowDao.getInstance().getNum(counter[1]));
                AdHost.closeAd();
            }
        }
        // Built with false, even scene 15 leaves the flag set.
        assertTrue(AppApplication.searchAdInterstitialShow);
    }

    @Test
    public void errorKeepsTheSearchFlagAndReportsZeroForTheAdId() throws Exception {
        // A finishing activity makes the show fail.
        activity.finish();
        new InterstitialADSetAd(activity, true, 15).showAd3(entry("pos-15"));
        idleFor(0);
        assertTrue(AppApplication.searchAdInterstitialShow);
        assertEquals(0, AdNumShowDao.getInstance().getNum(183));
        // Unlike InterstitialAdManager's error report, adId here is 0 rather than an error code.
        reports.await("event=1&adType=2&adSourceId=3&position=15&adId=0&success=0&reserved1=0&reserved2=0");
    }
}
