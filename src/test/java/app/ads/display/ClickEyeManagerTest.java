/*
 * Tests ClickEyeManager: attachSplashAd fixes the corner size from the splash ad, or from the
 * screen when the ad gives none. moveToCorner wraps the ad view in a new container, animates it,
 * and then places the container in target at the side that anchorSide picks. Each test builds
 * decor with target below splashView and lets it lay out before use.
 */
package app.ads.display;

import static com.ys.resemble.AdHost.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ys.resemble.AdHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickEyeManagerTest {

    private Activity activity;
    private FrameLayout decor;
    private View splashView;
    private FrameLayout target;
    private final ClickEyeManager manager = ClickEyeManager.getInstance();

    @Before
    public void startScreen() {
        activity = AdHost.startActivity();
        decor = new FrameLayout(activity);
        splashView = new View(activity);
        target = new FrameLayout(activity);
        decor.addView(target);
        decor.addView(splashView);
        activity.setContentView(decor);
        // Runs the pending layout, so decor has a real width and height for the position checks.
        idleFor(0);
    }

    @Test
    public void cornerSizeComesFromTheSplashAdElseFromTheScreen() {
        // The supplier gives 90 by 160 dp, and the expected fields are those sizes converted to
        // pixels at the display density.
        manager.attachSplashAd(() -> new int[]{90, 160}, splashView, decor);
        assertEquals(DisplayUtils.dpToPx(activity, 90), manager.clickEyeWidth);
        assertEquals(DisplayUtils.dpToPx(activity, 160), manager.clickEyeHeight);

        // With no size from the ad, the width is 30% of the shorter screen side, and the height
        // keeps 16:9 from that rounded width: a 1080 px side gives 324 by 576.
        manager.attachSplashAd(() -> null, splashView, decor);
        int side = Math.min(DisplayUtils.getScreenWidth(activity), DisplayUtils.getScreenHeight(activity));
        assertEquals(Math.round(side * 0.3f), manager.clickEyeWidth);
        assertEquals(Math.round(Math.round(side * 0.3f) * 16 / 9f), manager.clickEyeHeight);
    }

    @Test
    public void moveToCornerPutsTheViewInACornerOnceTheAnimationEnds() {
        manager.attachSplashAd(() -> null, splashView, decor);
        // anchorSide 0 is expected at the left, marginX from the left edge, with its bottom
        // marginY above decor's bottom.
        manager.anchorSide = 0;
        ViewGroup corner = manager.moveToCorner(splashView, decor, target, null);
        // The container is attached only once the animation ends, hence the wait of animDuration
        // plus a margin.
        assertNull(corner.getParent());
        idleFor(manager.animDuration + 100);

        assertSame(corner, splashView.getParent());
        assertSame(target, corner.getParent());
        assertEquals(manager.clickEyeWidth, corner.getLayoutParams().width);
        assertEquals(manager.clickEyeHeight, corner.getLayoutParams().height);
        assertEquals(manager.marginX, corner.getTranslationX(), 0.5f);
        float y = decor.getHeight() - manager.marginY - manager.clickEyeHeight;
        assertEquals(y, corner.getTranslationY(), 0.5f);

        manager.anchorSide = 1;
        // Takes the first container out of target before the second move.
        DisplayUtils.removeFromParent(corner);
        corner = manager.moveToCorner(splashView, decor, target, null);
        idleFor(manager.animDuration + 100);
        // anchorSide 1 puts the left edge at decor's width less marginX and the corner's width.
        float x = decor.getWidth() - manager.marginX - manager.clickEyeWidth;
        assertEquals(x, corner.getTranslationX(), 0.5f);
    }

    @Test
    public void nullViewReturnsNull() {
        assertNull(manager.moveToCorner(null, decor, target, null));
    }
}
