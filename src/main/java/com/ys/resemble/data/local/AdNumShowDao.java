/*
 * Reads and writes interstitial show counts in the private preferences file ad_num_show, through
 * the shared instance. Each named update method writes a fixed int key through updateNum, and
 * getNum reads any key back. Nothing here adds one to a count, so a count becomes exactly the
 * number a caller passes.
 */
package com.ys.resemble.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * How often each interstitial slot has been shown, kept in the app's SharedPreferences so that a
 * count survives a restart. Each count is stored under the id that its callers read back.
 */
public class AdNumShowDao {

    public static final AdNumShowDao instance = new AdNumShowDao();

    public static AdNumShowDao getInstance() {
        return instance;
    }

    /**
     * The file is looked up anew from BaseApplication's instance on every call, so the application
     * must exist before any count is read or written.
     */
    public SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("ad_num_show", Context.MODE_PRIVATE);
    }

    /**
     * The count stored under id, 0 when there is none.
     */
    public int getNum(int id) {
        // Keys are the id as a decimal string, so getNum(71) reads what updateInterstitialHomeCSJ
        // wrote.
        return preferences().getInt(String.valueOf(id), 0);
    }

    public void updateNum(int id, int num) {
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getNum already sees the new value.
        preferences().edit().putInt(String.valueOf(id), num).apply();
    }

    public void updateInterstitialHomeCSJ(int num) {
        updateNum(71, num);
    }

    public void updateInterstitialRankCSJ(int num) {
        updateNum(151, num);
    }

    public void updateInterstitialChannelCSJ(int num) {
        updateNum(161, num);
    }

    public void updateInterstitialMineCSJ(int num) {
        updateNum(171, num);
    }

    public void updateInterstitialSearchCSJ(int num) {
        updateNum(181, num);
    }

    public void updateInterstitialHomeGoogle(int num) {
        updateNum(107, num);
    }

    public void updateInterstitialRankGoogle(int num) {
        updateNum(153, num);
    }

    public void updateInterstitialChannelGoogle(int num) {
        updateNum(163, num);
    }

    public void updateInterstitialMineGoogle(int num) {
        updateNum(173, num);
    }

    public void updateInterstitialSearchGoogle(int num) {
        updateNum(183, num);
    }

    public void updateInterstitialPauseGoogle(int num) {
        updateNum(193, num);
    }
}
