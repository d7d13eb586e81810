/*
 * Stand-in for the OpenSet SDK's interstitial listener.
 */
package com.kc.openset;

public interface OSETListener {

    void onClose();

    void onError(String code, String message);

    void onShow();

    void onClick();
}
