/*
 * Shared test helpers: a started Activity, a fixed ad entry, control of the paused main Looper's
 * clock, and the ad dialog, so a test can tap or close it. tapAd and closeAd need an ad showing,
 * since shownAd is null otherwise.
 */
package com.ys.resemble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.ys.resemble.entity.AdInfoDetailEntry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The host's part in tests: a screen to show ads on, its main Looper, and a user's taps.
 */
public final class AdHost {

    private AdHost() {
    }

    public static Activity startActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static AdInfoDetailEntry entry(String sdkAdId) {
        AdInfoDetailEntry entry = new AdInfoDetailEntry();
        // Type 2, source 3 and id 44 are fixed, and the tests look for them in every report body.
        entry.setAd_type(2);
        entry.setAd_source_id(3);
        entry.setAd_id(44);
        entry.setSdk_ad_id(sdkAdId);
        return entry;
    }

    /** Runs what is posted to the main Looper, after the given time has passed. */
    public static void idleFor(long millis) {
        // This moves the Looper's clock forward instead of sleeping, so a delayed answer, such as
        // a video ending after seconds, runs at once in test time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The ad dialog on screen, or null when none shows. */
    public static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void tapAd() {
        ViewGroup content = shownAd().findViewById(android.R.id.content);
        // The ad view is the first child of the dialog's content, and clicking it counts as
        // tapping the ad.
        content.getChildAt(0).performClick();
        idleFor(0);
    }

    public static void closeAd() {
        shownAd().dismiss();
        idleFor(0);
    }
}
