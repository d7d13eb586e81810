/*
 * Stand-in for MVVMHabit's BaseApplication: remembers the running Application.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Gives null until onCreate has run, unlike MVVMHabit's BaseApplication, which throws a
     * NullPointerException when no application has been set; here GMMediationAdSdk then stores the
     * null and reports the config as not loaded.
     */
    public static Application getInstance() {
        return instance;
    }
}
