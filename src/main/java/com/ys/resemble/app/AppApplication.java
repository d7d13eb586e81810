package com.ys.resemble.app;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application, named in the manifest.
 */
public class AppApplication extends BaseApplication {

    /**
     * Whether the search scene's interstitial may still show; cleared when that ad shows.
     */
    public static boolean searchAdInterstitialShow = true;
}
