/*
 * Tests ADSetFullVideoAd. loadAd is answered on the main Looper with cached, and showAd opens the
 * video dialog. The ten seconds advanced cover the play time, so completion is heard before the
 * close. After release, showAd shows nothing, and an empty code fails with error 0.
 */
package com.ys.resemble.util.adset;

import static com.ys.resemble.AdHost.idleFor;
import static com.ys.resemble.AdHost.shownAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ys.resemble.AdHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ADSetFullVideoAdTest {

    private final HeardAdEvents heard = new HeardAdEvents();
    private Activity activity;

    @Before
    public void startScreen() {
        activity = AdHost.startActivity();
    }

    @Test
    public void loadShowVideoEndAndCloseReachTheListener() {
        ADSetFullVideoAd video = new ADSetFullVideoAd(activity, "full");
        video.setListener(heard);
        video.loadAd();
        idleFor(0);
        video.showAd();
        // Ten seconds exceed the five seconds that a video plays, so complete is heard before
        // closed.
        idleFor(10_000);
        AdHost.closeAd();
        assertEquals(Arrays.asList("cached", "show", "complete", "closed"), heard);
    }

    @Test
    public void showAfterReleaseDoesNothing() {
        ADSetFullVideoAd video = new ADSetFullVideoAd(activity, "full");
        video.setListener(heard);
        video.loadAd();
        idleFor(0);
        video.release();
        video.showAd();
        idleFor(10_000);
        assertNull(shownAd());
        // Only the load is heard: the released video neither shows nor plays.
        assertEquals(Arrays.asList("cached"), heard);
    }

    @Test
    public void emptyCodeGivesErrorZero() {
        ADSetFullVideoAd video = new ADSetFullVideoAd(activity, "");
        video.setListener(heard);
        video.loadAd();
        idleFor(0);
        assertEquals(Arrays.asList("error 0"), heard);
    }
}
