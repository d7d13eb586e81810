/*
 * Shows a rewarded video from the shared OSETRewardVideoCache and forwards its events to an
 * optional RewardAdListener. showAd2 attaches videoListener to the cache and shows on the stored
 * activity, so this class does no loading itself. clearListener detaches the receiver without
 * touching the cache.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import app.ads.display.RewardAdListener;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.OSETRewardVideoCache;

public class ADSetRewardCacheVideoAd {

    public Activity activity;

    public RewardAdListener listener;

    public ADSetRewardCacheVideoAd(Activity activity, String adCode) {
        this.activity = activity;
    }

    /**
     * videoListener is attached right before showAd each time, so this instance's callbacks are
     * the ones attached when the ad is shown.
     */
    public void showAd2() {
        OSETRewardVideoCache.getInstance().setOSETVideoListener(videoListener).showAd(activity);
    }

    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * A field initialiser, so the same listener object is handed to the cache on every showAd2
     * call; it reads listener only when each event arrives.
     */
    public OSETVideoListener videoListener = new OSETVideoListener() {
        @Override
        public void onClose(String s) {
            Log.e("devlog", "onClose---key:" +s);
            if (listener != null) {
                listener.onRewardedAdClosed();
            }
        }

        @Override
        public void onLoad() {
            Log.e("devlog", "onLoad---");
            if (listener != null) {
                listener.onRewardVideoCached();
            }
        }

        @Override
        public void onError(String code, String message) {
            Log.e("devlog", "code:" + code + "----message:" + message);
            if (listener != null) {
                // The SDK's code and message are only logged; the receiver always gets 0.
                listener.onRewardError(0);
            }
        }

        @Override
        public void onVideoStart() {
            Log.e("devlog", "onVideoStart---");
        }

        @Override
        public void onShow() {
            Log.e("devlog", "onShow---");
            if (listener != null) {
                listener.onRewardedAdShow();
            }
        }

        @Override
        public void onReward(String s) {
            if (listener != null) {
                // The reward event is mapped to onRewardVerify; its string argument is not used.
                listener.onRewardVerify();
            }
        }

        @Override
        public void onClick() {
            Log.e("devlog", "onClick---");
            if (listener != null) {
                listener.onRewardClick();
            }
        }

        @Override
        public void onVideoEnd(String s) {
            Log.e("devlog", "onVideoEnd---key:" +s);
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    };

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

}
