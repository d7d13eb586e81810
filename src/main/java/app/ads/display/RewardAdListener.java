/*
 * Callbacks reporting a rewarded video ad's caching, show, click, reward, completion, skip, close
 * and error events.
 */
package app.ads.display;

public interface RewardAdListener {
    void onVideoComplete();
    void onSkippedVideo();
    void onRewardError(int code);
    void onRewardClick();
    void onRewardVerify();
    void onRewardedAdShow();
    void onRewardedAdClosed();
    void onRewardVideoCached();
}
