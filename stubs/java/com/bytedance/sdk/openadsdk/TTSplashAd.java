/*
 * Stand-in for the Pangle SDK's splash ad type; the splash screen that loads one is not part of
 * this code.
 */
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {

    /** The splash ad's own corner-window size in dp, {width, height}, or null when it gives none. */
    int[] getSplashClickEyeSizeToDp();
}
