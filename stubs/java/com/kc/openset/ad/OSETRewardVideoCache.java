/*
 * Stand-in for the OpenSet SDK's cached rewarded video: no network, no real video; it plays as a
 * dialog (see adstub.StubAds).
 */
package com.kc.openset.ad;

import android.app.Activity;

import adstub.StubAds;
import com.kc.openset.OSETVideoListener;

public class OSETRewardVideoCache {

    private static final OSETRewardVideoCache instance = new OSETRewardVideoCache();

    private OSETVideoListener listener;

    public static OSETRewardVideoCache getInstance() {
        return instance;
    }

    public OSETRewardVideoCache setOSETVideoListener(OSETVideoListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAd(Activity activity) {
        StubAds.playVideo(activity, () -> listener);
    }
}
