/*
 * Tests ADSetRewardCacheVideoAd, whose showAd2 loads and shows in one call. After the play time
 * the listener hears complete and verify, then the tap and the close. Clearing the listener while
 * the video plays leaves only what came before.
 */
package com.ys.resemble.util.adset;

import static com.ys.resemble.AdHost.idleFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ys.resemble.AdHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ADSetRewardCacheVideoAdTest {

    private final HeardAdEvents heard = new HeardAdEvents();
    private ADSetRewardCacheVideoAd video;

    @Before
    public void startScreen() {
        Activity activity = AdHost.startActivity();
        video = new ADSetRewardCacheVideoAd(activity, "reward");
        video.setListener(heard);
    }

    @Test
    public void showThroughTheRewardReachesTheListener() {
        video.showAd2();
        idleFor(10_000);
        AdHost.tapAd();
        AdHost.closeAd();
        assertEquals(Arrays.asList("show", "complete", "verify", "click", "closed"), heard);
    }

    @Test
    public void clearListenerSilencesIt() {
        video.showAd2();
        idleFor(0);
        // Cleared after show is heard but before the video ends, so complete, verify and closed
        // are lost.
        video.clearListener();
        idleFor(10_000);
        AdHost.closeAd();
        assertEquals(Arrays.asList("show"), heard);
    }
}
