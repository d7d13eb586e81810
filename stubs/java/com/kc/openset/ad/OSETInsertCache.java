/*
 * Stand-in for the OpenSet SDK's cached interstitial: no network, no real ad; it shows as a
 * dialog (see adstub.StubAds).
 */
package com.kc.openset.ad;

import android.app.Activity;

import adstub.StubAds;
import com.kc.openset.OSETListener;

public class OSETInsertCache {

    private static final OSETInsertCache instance = new OSETInsertCache();

    private OSETListener listener;

    public static OSETInsertCache getInstance() {
        return instance;
    }

    public OSETInsertCache setOSETListener(OSETListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAd(Activity activity) {
        OSETListener to = listener;
        if (StubAds.show(activity, to::onShow, to::onClick, to::onClose) == null) {
            to.onError("2", "activity is null or finishing");
        }
    }
}
