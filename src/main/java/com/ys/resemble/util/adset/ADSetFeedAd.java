/*
 * Shows native feed ads from the shared OSETInformation instance inside a caller's FrameLayout and
 * forwards SDK events to an optional AdStatusListener. loadAd stores the container and ad entry,
 * works out a width and height and calls showAd. The showAd listener puts every returned view into
 * the container and takes a single view out again if it fails to render or its video fails to
 * play. The container and adInfo fields are shared by loadAd, the callbacks and release, so showAd
 * must not run before loadAd has set them.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.display.AdStatusListener;
import app.ads.display.DisplayUtils;

import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.ArrayList;
import java.util.List;

public class ADSetFeedAd {

    public Context context;

    public Activity activity;

    public OSETInformation osetInformation;

    /**
     * Holds only the views from the latest loadSuccess; release empties the container but leaves
     * these references here.
     */
    public List<View> adViews = new ArrayList<>();//广告布局
    
    public FrameLayout container;//广告容器

    /**
     * Set by loadAd; showAd reads the SDK ad id from it through getSdk_ad_id.
     */
    public AdInfoDetailEntry adInfo;

    /**
     * May be null; every forwarding callback checks it before use, so events arriving after
     * release are dropped.
     */
    public AdStatusListener adListener;//广告状态回调

    //标识 - 当前页面使用的是代码位的高度还是传递进来的固定的高度
    public boolean useFixedHeight;

    /**
     * The SDK instance is fetched once here, while useFixedHeight is only read later in loadAd.
     */
    public ADSetFeedAd(Context context, Activity activity, boolean useFixedHeight) {
        osetInformation = OSETInformation.getInstance();
        this.context = context;
        this.activity = activity;
        this.useFixedHeight = useFixedHeight;
    }


    public void loadAd(FrameLayout container,AdInfoDetailEntry adInfo){
        this.container = container;
        this.adInfo = adInfo;
        // getWidth is the laid-out width in pixels, so it is 0 if the container has not been
        // measured yet.
        int width = container.getWidth();
        // A fixed height is 180 dp passed through DisplayUtils.dpToPx; otherwise 0 is sent instead
        // of a measured height.
        int height = useFixedHeight ? DisplayUtils.dpToPx(context, 180.0F) : 0;
        // The layout id passed on this path is 1.
        showAd(width, height, 1);
    }

    //加载并显示广告
    public final void showAd(int width, int height, int layoutId) {
        // The ad id is read from adInfo at call time, while the callbacks use whatever container
        // is stored when they fire.
        osetInformation.show(activity, width, height, adInfo.getSdk_ad_id(), layoutId, new OSETInformationListener() {
            @Override
            public void loadSuccess(List<View> list) {
                Log.i("devlog", "loadSuccess");
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // adViews holds only this load's views; the container is emptied first so that
                // earlier ads do not stay beside the new ones.
                adViews.clear();
                adViews.addAll(list);
                container.removeAllViews();
                for (View view : adViews) {
                    // A view can have only one parent and addView throws IllegalStateException
                    // otherwise, so any group still holding the view is emptied first.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);
                }
            }

            @Override
            public void onShow(View adView) {
                Log.i("devlog", "onAdShow");
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View adView) {
                // Only the failed view is removed; other views from the same load stay in the
                // container.
                container.removeView(adView);
            }

            @Override
            public void onRenderSuess(View adView) {

            }

            @Override
            public void onClose(View adView) {
                Log.i("devlog", "onClose");
                if (adListener != null) {
                    adListener.onADClose();
                }
            }

            @Override
            public void onVideoPlayError(View adView, String code, String message) {
                container.removeView(adView);
            }

            @Override
            public void onClick(View adView) {
                Log.i("devlog", "onAdClick");
                if (adListener != null) {
                    adListener.onADClick();
                }
            }

            @Override
            public void onError(String code, String message) {
                Log.i("devlog", "onError:" + code + "----" + message);
                if (adListener != null) {
                    // The SDK's code and message are only logged; the listener always receives 0.
                    adListener.onAdError(0);
                }
            }


        });
    }

    //释放广告
    public void release() {
        // Dropping the listener stops later SDK callbacks from reaching the caller.
        if (adListener != null) {
            adListener = null;
        }

        if (container != null) {
            container.removeAllViews();
        }
    }

    public void setAdListener(AdStatusListener adListener) {
        this.adListener = adListener;
    }
}
