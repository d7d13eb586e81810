/*
 * Tests InterstitialAdManager: setAdInfo posts the load to the main Looper. When the load runs,
 * the ad is cached and shown, counted in AdNumShowDao under an id that depends on the position,
 * and reported at each step. Positions outside COUNTERS show but count nowhere, and a release
 * before the posted load runs means nothing loads.
 */
package app.ads.display;

import static com.ys.resemble.AdHost.entry;
import static com.ys.resemble.AdHost.idleFor;
import static com.ys.resemble.AdHost.shownAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ys.resemble.AdHost;
import com.ys.resemble.ReportRecorder;
import com.ys.resemble.data.local.AdNumShowDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * Pairs of position and count id; for example, position 9 counts under 71.
     */
    private static final int[][] COUNTERS = {{9, 71}, {18, 151}, {17, 161}, {16, 171}, {15, 181}};

    @Rule
    public final ReportRecorder reports = new ReportRecorder();

    private Activity activity;

    @Before
    public void startScreen() {
        activity = AdHost.startActivity();
    }

    @Test
    public void waitsForConfigThenShowsCountsAndReports() throws Exception {
        InterstitialAdManager manager = new InterstitialAdManager(activity, 9);
        manager.setAdInfo(entry("unit-9"));
        assertNull(shownAd());

        // Nothing shows until the posted work runs, which is why the check above saw no dialog.
        idleFor(0);
        assertNotNull(shownAd());
        assertEquals(1, AdNumShowDao.getInstance().getNum(71));
        // Reports come from separate threads, so each await may match in any order; all of them
        // carry the entry's type 2, source 3 and id 44.
        reports.await("event=4&adType=2&adSourceId=3&position=9&adId=44&success=1&reserved1=0&reserved2=0");
        reports.await("event=2&adType=2&adSourceId=3&position=9&adId=44&success=1&reserved1=0&reserved2=0");

        AdHost.tapAd();
        reports.await("event=3&adType=2&adSourceId=3&position=9&adId=44&success=1&reserved1=0&reserved2=0");
        AdHost.closeAd();
        reports.await("event=5&adType=2&adSourceId=3&position=9&adId=44&success=1&reserved1=0&reserved2=0");
    }

    @Test
    public void eachPositionCountsUnderItsOwnIdAndOthersUnderNone() {
        for (int[] counter : COUNTERS) {
            for (int shows = 1; shows <= 2; shows++) {
                new InterstitialAdManager(activity, counter[0]).setAdInfo(entry("unit"));
                idleFor(0);
                assertEquals("position " + counter[0], shows, AdNumShowDao.getInstance().getNum(counter[1]));
                // Closed before the next load, so each show starts with no ad open.
                AdHost.closeAd();
            }
        }
        // Position 10 is not in COUNTERS: its ad shows, but every count stays at 2.
        new InterstitialAdManager(activity, 10).setAdInfo(entry("unit"));
        idleFor(0);
        assertNotNull(shownAd());
        for (int[] counter : COUNTERS) {
            assertEquals(2, AdNumShowDao.getInstance().getNum(counter[1]));
        }
    }

    @Test
    public void failedLoadReportsTheErrorCodeInPlaceOfTheAdId() throws Exception {
        // An empty code makes the load fail; the error report puts the error code, 1, in adId and
        // 0 in success.
        new InterstitialAdManager(activity, 9).setAdInfo(entry(""));
        idleFor(0);
        assertNull(shownAd());
        reports.await("event=1&adType=2&adSourceId=3&position=9&adId=1&success=0&reserved1=0&reserved2=0");
    }

    @Test
    public void releaseBeforeTheConfigArrivesMeansNoLoad() {
        InterstitialAdManager manager = new InterstitialAdManager(activity, 9);
        manager.setAdInfo(entry("unit-9"));
        // This runs before idleFor, so the posted load finds the manager released and
        // interstitialAd stays null.
        manager.release();
        idleFor(0);
        assertNull(shownAd());
        assertNull(manager.interstitialAd);
    }
}
