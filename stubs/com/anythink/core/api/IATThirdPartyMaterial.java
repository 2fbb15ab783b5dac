// Stand-in for AnyThink/TopOn's IATThirdPartyMaterial: the content of a self-rendered native ad.
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Getters a native ad's renderer reads for its text, images and views.
 */
public interface IATThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    View getAdMediaView(Object... args);

    int getMainImageHeight();

    int getMainImageWidth();

    String getMainImageUrl();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();

    View getShakeView(int width, int height, ATShakeViewListener listener);
}
