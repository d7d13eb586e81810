/*
 * Stand-in for the OpenSet SDK's full-screen video: no network, no real video. A load succeeds
 * for any position id that is not empty; the video plays as a dialog (see adstub.StubAds).
 */
package com.kc.openset;

import android.app.Activity;
import android.app.Dialog;

import adstub.StubAds;

public class OSETFullVideo {

    private OSETVideoListener listener;

    private Dialog dialog;

    public void load(Activity activity, String posId, OSETVideoListener listener) {
        this.listener = listener;
        StubAds.post(() -> {
            OSETVideoListener to = this.listener;
            if (to == null) {
                return;
            }
            if (posId == null || posId.isEmpty()) {
                to.onError("1", "no position id");
            } else {
                to.onLoad();
            }
        }, 0);
    }

    public void showAd(Activity activity) {
        dialog = StubAds.playVideo(activity, () -> listener);
    }

    public void destroy() {
        listener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
