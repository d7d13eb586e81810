/*
 * Static helpers that the ad views use to size themselves against the screen, and to detach a view
 * before it is added somewhere else.
 */
package app.ads.display;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Screen sizes and dp conversion for the ad views.
 */
public class DisplayUtils {

    /**
     * dp to pixels by the display density, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // At density 2.0, 90 dp gives 180 px; Math.round sends halves up, so 1.5 dp at density 1.0
        // gives 2.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Takes the view out of its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view without a parent, or whose parent is not a ViewGroup, is left where it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
