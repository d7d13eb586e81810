/*
 * Stand-in for the GroMore mediation SDK's entry point: the mediation config counts as loaded for
 * the running Application once a registered callback's load has been answered.
 */
package com.bytedance.msdk.api.v2;

import android.app.Application;

import adstub.StubAds;
import me.goldze.mvvmhabit.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

public class GMMediationAdSdk {

    private static Application configLoadedFor;

    private static final Set<GMSettingConfigCallback> waiting = new HashSet<>();

    public static boolean configLoadSuccess() {
        return configLoadedFor != null && configLoadedFor == BaseApplication.getInstance();
    }

    /** Starts the config load; when it is answered the callback hears configLoad(), unless unregistered first. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        waiting.add(callback);
        StubAds.post(() -> {
            configLoadedFor = BaseApplication.getInstance();
            if (waiting.remove(callback)) {
                callback.configLoad();
            }
        }, 0);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        waiting.remove(callback);
    }
}
