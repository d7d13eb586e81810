/*
 * Holds one shared set of sizes for shrinking a splash ad view into a small floating window in a
 * screen corner, and performs that move. getInstance creates the single instance lazily; its
 * constructor sets default margins, a right-side anchor and a 300 ms duration. attachSplashAd
 * records the ad, the view and the container size, then recomputes the window size from the ad
 * when it supplies one. moveToCorner animates the view to that size and spot inside the decor
 * view, then moves it into a new FrameLayout placed in the target container.
 */
package app.ads.display;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ClickEyeManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public volatile static ClickEyeManager instance;
    public TTSplashAd splashAd;
    public int marginX;
    public int marginY;
    public View splashView;
    public int viewWidth;
    public int viewHeight;
    public int[] screenLocation = new int[2];
    public boolean shown = false;
    public int clickEyeWidth;
    public int clickEyeHeight;
    public int animDuration;
    /**
     * 0 anchors the small window to the left margin; any other value anchors it to the right.
     */
    public int anchorSide;

    public ClickEyeManager() {
        // 使用Application作为全局Context
        Application context = BaseApplication.getInstance();
        // No splashAd is attached yet, so the starting size always comes from the screen-based
        // default.
        updateSizes(context);
        marginX = DisplayUtils.dpToPx(context, 16);
        marginY = DisplayUtils.dpToPx(context, 100);
        anchorSide = 1;
        animDuration = 300;
    }

    /**
     * Gets the window size in pixels from the ad's own dp size when one is given, else 30% of the
     * shorter screen side at a 9:16 width to height ratio; e.g. a 1080x2340 screen gives 324 wide
     * and round(324*16/9f)=576 high.
     */
    public final void updateSizes(Context context) {
        int minXSide = Math.min(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context));
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {
            clickEyeWidth = DisplayUtils.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DisplayUtils.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            clickEyeWidth = Math.round(minXSide * 0.3f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9f);
        }
    }

    public static ClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (ClickEyeManager.class) {
                if (instance == null) {
                    instance = new ClickEyeManager();
                }
            }
        }

        return instance;
    }

    public void clearSplashAd() {
        this.splashAd = null;
    }

    public boolean isShown() {
        return this.shown;
    }

    public void attachSplashAd(TTSplashAd splashAd, final View splashView, final View container) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        // viewWidth and viewHeight are kept as fallbacks for moveToCorner when the decor view
        // reports zero size.
        splashView.getLocationOnScreen(screenLocation);
        viewWidth = container.getWidth();
        viewHeight = container.getHeight();
        // Rerun now that splashAd is set, so the ad's requested size replaces the default.
        updateSizes(BaseApplication.getInstance());
    }
    public void setShown(boolean shown) {
        this.shown = shown;
    }
    public interface ClickEyeAnimationListener {
        public void onAnimationStart2(int animationDuration);
        public void onAnimationEnd2();
    }

    /**
     * Returns the new container at once, while it is still empty; the view is placed in it only
     * when the animation ends. currDecorView must not be null.
     */
    public ViewGroup moveToCorner(final View view, ViewGroup currDecorView, final ViewGroup targetContainer,
                                  final ClickEyeAnimationListener listener) {
        // The new container need to be the parent of the target view after the animation.

        if (view == null || targetContainer == null) {
            return null;
        }

        int[] initLocation = new int[2];
        view.getLocationOnScreen(initLocation);

        final Context context = targetContainer.getContext();

        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();

        int currViewW = currDecorView.getWidth();
        int currViewH = currDecorView.getHeight();

        // A zero size means the decor view has not been measured yet, so the container size saved
        // by attachSplashAd is used.
        if (currViewW == 0) {
            currViewW = this.viewWidth;
        }
        if (currViewH == 0) {
            currViewH = this.viewHeight;
        }

        // Scale factors that shrink the view to the window size; e.g. a 1080-wide view and a
        // 324-wide window give 0.3.
        final float newScaleX = (float) clickEyeWidth / viewWidth;
        final float newScaleY = (float) clickEyeHeight / viewHeight;

        // Top-left corner of the target in decor coordinates: right anchor, 1080 decor width, 48
        // px margin and 324 px window give 708; 2340 height, 300 px margin and 576 px window give
        // 1464.
        final float newX = anchorSide == 0 ? marginX : currViewW - marginX - clickEyeWidth;
        final float newY = currViewH - marginY - clickEyeHeight;

        // Putting the view in the decor view at its original size lets it animate in the decor's
        // coordinate space.
        DisplayUtils.removeFromParent(view);
        currDecorView.addView(view, new FrameLayout.LayoutParams(viewWidth, viewHeight));

        final FrameLayout container = new FrameLayout(context);

        // A top-left pivot makes x and y the corner of the scaled view, so newX and newY are
        // exact.
        view.setPivotX(0f);
        view.setPivotY(0f);
        // A tension of 0 gives no overshoot past the target.
        view.animate().scaleX(newScaleX).scaleY(newScaleY).x(newX).y(newY).setInterpolator(new OvershootInterpolator(0))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationStart2(animDuration);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scale and offset are reset because the view now fills a container that
                        // is already window sized.
                        DisplayUtils.removeFromParent(view);
                        view.setScaleX(1.f);
                        view.setScaleY(1.f);
                        view.setX(0);
                        view.setY(0);

                        int[] targetLocation = new int[2];
                        targetContainer.getLocationOnScreen(targetLocation);
                        // Converts the decor-space target to the target container's coordinates;
                        // e.g. newY 1464, container at screen y 72 and view starting at y 0 give
                        // 1392.
                        float x = newX - targetLocation[0] + initLocation[0];
                        float y = newY - targetLocation[1] + initLocation[1];

                        container.addView(view, FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);

                        // The container keeps the window size and is placed by translation, not by
                        // layout params.
                        FrameLayout.LayoutParams viewGroupParams = new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight);
                        targetContainer.addView(container, viewGroupParams);
                        container.setTranslationX(x);
                        container.setTranslationY(y);
                        if (listener != null) {
                            listener.onAnimationEnd2();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        return container;
    }



}
