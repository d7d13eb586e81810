/*
 * Wraps one full-screen video ad: loadAd requests it for adCode on the stored activity, showAd
 * displays what was loaded, and release destroys it. SDK events are forwarded to the
 * RewardAdListener given to setListener, which may stay null because each forwarding callback
 * checks it first. showAd does nothing while fullVideo is null, so loadAd must come first.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import app.ads.display.RewardAdListener;

import com.kc.openset.OSETFullVideo;
import com.kc.openset.OSETVideoListener;

public class ADSetFullVideoAd {

    /**
     * Read when each event arrives, so a listener set after onLoad has fired misses that event.
     */
    public RewardAdListener listener;

    public OSETFullVideo fullVideo;

    public Activity activity;

    public String adCode;//广告代码位

    public ADSetFullVideoAd(Activity activity,String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public void loadAd() {
        Log.i("devlog","adset代码位："+adCode);
        // Each call creates a new OSETFullVideo; the one from an earlier call is destroyed first.
        if (fullVideo != null) {
            fullVideo.destroy();
        }
        fullVideo = new OSETFullVideo();
        // SDK events map onto RewardAdListener: onLoad to onRewardVideoCached, onVideoEnd to
        // onVideoComplete, onShow to onRewardedAdShow and onClose to onRewardedAdClosed.
        fullVideo.load(activity, adCode, new OSETVideoListener() {
            @Override
            public void onClose(String s) {
                Log.e("devlog", "onClose:" + s);
                if (listener != null) {
                    listener.onRewardedAdClosed();
                }
            }

            @Override
            public void onLoad() {
                Log.e("devlog", "onLoadfull---");
                if (listener != null) {
                    listener.onRewardVideoCached();//视频加载完成
                }
            }

            @Override
            public void onError(String code, String message) {
                Log.e("devlog", "onerrorfull:code:" + code + "----message:" + message);
                if (listener != null) {
                    // The string code and message are only logged; the listener always receives 0.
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
                Log.e("devlog", "onVideoEnd:");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        });
    }

    /**
     * Shows the ad from the latest loadAd on the same activity it was loaded for.
     */
    public void showAd() {
        if (fullVideo != null) {
            fullVideo.showAd(activity);
        }
    }

    /**
     * Setting fullVideo to null makes a later showAd a no-op until loadAd runs again; the listener
     * is dropped as well.
     */
    public void release() {
        if (fullVideo != null) {
            Log.i("devlog","进入了full");
            fullVideo.destroy();
            fullVideo = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

}
