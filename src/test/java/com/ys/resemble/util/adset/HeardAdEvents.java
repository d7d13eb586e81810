/*
 * Implements both ad listener interfaces by appending one short word per callback to itself, so a
 * test compares the list with the expected order. The error and click callbacks of the two
 * interfaces write the same words, so the list does not tell which interface they came through.
 */
package com.ys.resemble.util.adset;

import app.ads.display.AdStatusListener;
import app.ads.display.RewardAdListener;

import java.util.ArrayList;

/**
 * A screen's ad listener that writes down what it hears.
 */
public class HeardAdEvents extends ArrayList<String> implements AdStatusListener, RewardAdListener {

    @Override
    public void onVideoComplete() {
        add("complete");
    }

    @Override
    public void onSkippedVideo() {
        add("skipped");
    }

    @Override
    public void onRewardError(int code) {
        add("error " + code);
    }

    @Override
    public void onRewardClick() {
        add("click");
    }

    @Override
    public void onRewardVerify() {
        add("verify");
    }

    @Override
    public void onRewardedAdShow() {
        add("show");
    }

    @Override
    public void onRewardedAdClosed() {
        add("closed");
    }

    @Override
    public void onRewardVideoCached() {
        add("cached");
    }

    @Override
    public void onAdError(int code) {
        add("error " + code);
    }

    @Override
    public void onADClick() {
        add("click");
    }

    @Override
    public void onADClose() {
        // Written as close, unlike onRewardedAdClosed's closed, so feed tests and video tests
        // expect different words.
        add("close");
    }

    @Override
    public void onAdLoaded() {
        add("loaded");
    }

    @Override
    public void onAdShow() {
        add("show");
    }
}
