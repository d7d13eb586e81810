/*
 * Tests ADSetFeedAd. Once the load is answered on the main Looper, the container holds one ad view
 * 180 dp high. A tap on the view is heard as click, and a tap on its first child as close. A
 * second load swaps the view, and release empties the container and stops the listener hearing
 * anything.
 */
package com.ys.resemble.util.adset;

import static com.ys.resemble.AdHost.entry;
import static com.ys.resemble.AdHost.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.display.DisplayUtils;

import com.ys.resemble.AdHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ADSetFeedAdTest {

    /**
     * Records listener calls in order, so each test compares the whole sequence at once.
     */
    private final HeardAdEvents heard = new HeardAdEvents();
    private Activity activity;
    private FrameLayout container;
    private ADSetFeedAd feedAd;

    @Before
    public void startScreen() {
        activity = AdHost.startActivity();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        feedAd = new ADSetFeedAd(activity, activity, true);
        feedAd.setAdListener(heard);
    }

    @Test
    public void adLandsInTheContainerAtTheFixedHeightAndIsHeard() {
        feedAd.loadAd(container, entry("feed"));
        idleFor(0);
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // The height is expected at a fixed 180 dp, converted at this display's density.
        assertEquals(DisplayUtils.dpToPx(activity, 180), ad.getLayoutParams().height);

        // The ad view itself gives the click; its first child acts as the close control.
        ad.performClick();
        ad.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "show", "click", "close"), heard);
    }

    @Test
    public void aSecondLoadReplacesTheFirstAd() {
        feedAd.loadAd(container, entry("feed"));
        idleFor(0);
        View first = container.getChildAt(0);
        // Loading again into the same container leaves one child, and it is a new view.
        feedAd.loadAd(container, entry("feed"));
        idleFor(0);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void emptyCodeGivesErrorZero() {
        // An empty code fails the load with error 0, and nothing else is heard.
        feedAd.loadAd(container, entry(""));
        idleFor(0);
        assertEquals(Arrays.asList("error 0"), heard);
    }

    @Test
    public void releaseEmptiesTheContainerAndSilencesTheListener() {
        feedAd.loadAd(container, entry("feed"));
        idleFor(0);
        View ad = container.getChildAt(0);
        heard.clear();
        feedAd.release();
        // After release, the old view's click reaches no listener.
        ad.performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(heard.isEmpty());
    }
}
