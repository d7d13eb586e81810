/*
 * Stand-in for the GroMore mediation SDK's interstitial: no network, no real ad. A load succeeds
 * for any ad unit id that is not empty; the ad shows as a dialog (see adstub.StubAds).
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import adstub.StubAds;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.function.Consumer;

public class GMInterstitialFullAd {

    private final String adUnitId;

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The slot is ignored in this stub, so its size, volume, orientation and custom data change
     * nothing, whereas the SDK builds its ad request from them.
     */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        StubAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onInterstitialFullLoadFail(new AdError(1, "no ad unit id"));
            } else {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        }, 0);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (StubAds.show(activity, () -> tell(GMInterstitialFullAdListener::onInterstitialFullShow),
                () -> tell(GMInterstitialFullAdListener::onInterstitialFullClick),
                () -> tell(GMInterstitialFullAdListener::onInterstitialFullClosed)) == null) {
            tell(l -> l.onInterstitialFullShowFail(new AdError(2, "activity is null or finishing")));
        }
    }

    public void destroy() {
        listener = null;
    }

    private void tell(Consumer<GMInterstitialFullAdListener> event) {
        if (listener != null) {
            event.accept(listener);
        }
    }
}
