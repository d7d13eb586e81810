/*
 * Callbacks reporting an ad's load, show, click, close and error events.
 */
package app.ads.display;

public interface AdStatusListener {
    void onAdError(int code);
    void onADClick();
    void onADClose();
    void onAdLoaded();
    void onAdShow();

}
