/*
 * Stand-in code shared by the ad SDK stand-ins (GroMore, OpenSet): no real SDK, no network, no
 * real ads. An ad shows as a Dialog on the Activity whose content view is the ad; a tap on it is
 * the click, dismissing or cancelling the dialog is the close.
 */
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kc.openset.OSETVideoListener;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class StubAds {

    /** How long a stand-in video plays before it ends and rewards. */
    public static final long PLAY_MILLIS = 5000;

    private static int shows;

    private StubAds() {
    }

    /** Posts what a real SDK answers later to the main Looper. */
    public static void post(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    /** Shows an ad dialog on activity; null, with nothing shown, when activity is null or finishing. */
    public static Dialog show(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View ad = new View(activity);
        ad.setOnClickListener(v -> onClick.run());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /**
     * Plays a video ad to whichever listener `to` gives when each event fires: shown and started,
     * after PLAY_MILLIS ended and rewarded if still showing; the key names this show.
     */
    public static Dialog playVideo(Activity activity, Supplier<OSETVideoListener> to) {
        String key = "show-" + (++shows);
        Dialog[] dialog = new Dialog[1];
        dialog[0] = show(activity, () -> {
            tell(to, l -> {
                l.onShow();
                l.onVideoStart();
            });
            post(() -> {
                if (dialog[0].isShowing()) {
                    tell(to, l -> {
                        l.onVideoEnd(key);
                        l.onReward(key);
                    });
                }
            }, PLAY_MILLIS);
        }, () -> tell(to, OSETVideoListener::onClick), () -> tell(to, l -> l.onClose(key)));
        if (dialog[0] == null) {
            tell(to, l -> l.onError("2", "activity is null or finishing"));
        }
        return dialog[0];
    }

    private static void tell(Supplier<OSETVideoListener> to, Consumer<OSETVideoListener> event) {
        OSETVideoListener listener = to.get();
        if (listener != null) {
            event.accept(listener);
        }
    }
}
