/*
 * Tests InterstitialPlayADSetAd, whose showAd4 counts every show under id 193 whatever the
 * position, here 9 and then 20. It reports each show with the position it was given.
 */
package com.ys.resemble.util.adset;

import static com.ys.resemble.AdHost.entry;
import static com.ys.resemble.AdHost.idleFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ys.resemble.AdHost;
import com.ys.resemble.ReportRecorder;
import com.ys.resemble.data.local.AdNumShowDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialPlayADSetAdTest {

    @Rule
    public final ReportRecorder reports = new ReportRecorder();

    @Test
    public void everyShowCountsUnderThePauseId() throws Exception {
        Activity activity = AdHost.startActivity();
        new InterstitialPlayADSetAd(activity, 9).showAd4(entry("pos"));
        idleFor(0);
        // Closed first, so the second show opens with no ad on screen.
        AdHost.closeAd();
        new InterstitialPlayADSetAd(activity, 20).showAd4(entry("pos"));
        idleFor(0);
        assertEquals(2, AdNumShowDao.getInstance().getNum(193));
        reports.await("event=2&adType=2&adSourceId=3&position=20&adId=44&success=1&reserved1=0&reserved2=0");
    }
}
