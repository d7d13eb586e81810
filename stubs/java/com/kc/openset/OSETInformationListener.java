/*
 * Stand-in for the OpenSet SDK's feed listener.
 */
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETInformationListener {

    void loadSuccess(List<View> list);

    void onShow(View adView);

    void onRenderFail(View adView);

    void onRenderSuess(View adView);

    void onClose(View adView);

    void onVideoPlayError(View adView, String code, String message);

    void onClick(View adView);

    void onError(String code, String message);
}
