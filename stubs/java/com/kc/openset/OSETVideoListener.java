/*
 * Stand-in for the OpenSet SDK's video listener.
 */
package com.kc.openset;

public interface OSETVideoListener {

    void onClose(String key);

    void onLoad();

    void onError(String code, String message);

    void onVideoStart();

    void onShow();

    void onReward(String key);

    void onClick();

    void onVideoEnd(String key);
}
