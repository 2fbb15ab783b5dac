// Stand-in for AnyThink/TopOn's ATNativePrepareInfo: the views of a self-rendered ad that take clicks.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private final List<View> views = new ArrayList<>();
    private List<View> clickViewList;
    View closeView;

    public void setTitleView(View view) {
        views.add(view);
    }

    public void setDescView(View view) {
        views.add(view);
    }

    public void setIconView(View view) {
        views.add(view);
    }

    public void setCtaView(View view) {
        views.add(view);
    }

    public void setMainImageView(View view) {
        views.add(view);
    }

    public void setAdFromView(View view) {
    }

    public void setAdLogoView(View view) {
    }

    public void setCloseView(View view) {
        closeView = view;
    }

    public void setClickViewList(List<View> list) {
        clickViewList = list;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {
    }

    /** The click list when one is set, else the content views that were set. */
    List<View> clickViews() {
        return clickViewList != null ? clickViewList : views;
    }
}
