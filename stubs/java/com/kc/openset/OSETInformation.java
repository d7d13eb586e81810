/*
 * Stand-in for the OpenSet SDK's feed ads: no network, no real ad. A load for a position id that
 * is not empty gives one plain ad view with a close control.
 */
package com.kc.openset;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstub.StubAds;

import java.util.Collections;

public class OSETInformation {

    private static final OSETInformation instance = new OSETInformation();

    public static OSETInformation getInstance() {
        return instance;
    }

    /** Loads one ad view, width x height px, a height of 0 meaning wrap content. */
    public void show(Activity activity, int width, int height, String posId, int layoutId,
                     OSETInformationListener listener) {
        StubAds.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError("1", "no position id");
                return;
            }
            FrameLayout ad = new FrameLayout(activity);
            ad.setLayoutParams(new ViewGroup.LayoutParams(width,
                    height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height));
            ad.setOnClickListener(v -> listener.onClick(ad));
            TextView close = new TextView(activity);
            close.setText("×");
            close.setOnClickListener(v -> listener.onClose(ad));
            ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    listener.onShow(ad);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            listener.loadSuccess(Collections.singletonList(ad));
            listener.onRenderSuess(ad);
        }, 0);
    }
}
