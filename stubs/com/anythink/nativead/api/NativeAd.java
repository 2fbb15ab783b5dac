// Stand-in for AnyThink/TopOn's NativeAd: a plain placeholder ad (title "Ad", button "Open", a grey media box); prepare() reports the impression and wires clicks and the close view (its own "×" when the app sets none, as networks draw theirs).
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShakeViewListener;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.core.api.PlaceholderAdCache;

public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private View mediaView;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Always false in this stub, so the ad is always self-rendered; the real value depends on the
     * network's ad.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Puts the self-rendered view into the ad view unless it already sits somewhere. */
    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        if (selfRenderView != null && selfRenderView.getParent() == null) adView.addView(selfRenderView);
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo info) {
        if (info != null) {
            for (View view : info.clickViews()) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onAdClicked(adView, adInfo);
                });
            }
        }
        View closeView = info != null ? info.closeView : null;
        if (closeView == null) {
            TextView own = new TextView(adView.getContext());
            own.setText("×");
            own.setContentDescription("Close ad");
            adView.addView(own, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            closeView = own;
        }
        closeView.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, adInfo);
        });
        PlaceholderAdCache.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }

    /**
     * Only drops the two listeners in this stub; the real destory also releases the ad's
     * resources.
     */
    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return new IATThirdPartyMaterial() {
            public String getTitle() {
                return "Ad";
            }

            public String getDescriptionText() {
                return null;
            }

            public View getAdIconView() {
                return null;
            }

            public String getIconImageUrl() {
                return null;
            }

            public String getCallToActionText() {
                return "Open";
            }

            // The args are ignored; one grey View is made on the first call and the same one is
            // returned after, where the real ad gives the network's media view.
            public View getAdMediaView(Object... args) {
                if (mediaView == null) {
                    mediaView = new View(context);
                    mediaView.setBackgroundColor(Color.LTGRAY);
                }
                return mediaView;
            }

            public int getMainImageHeight() {
                return 0;
            }

            public int getMainImageWidth() {
                return 0;
            }

            public String getMainImageUrl() {
                return null;
            }

            public String getAdChoiceIconUrl() {
                return null;
            }

            public Bitmap getAdLogo() {
                return null;
            }

            public String getAdFrom() {
                return null;
            }

            public View getShakeView(int width, int height, ATShakeViewListener listener) {
                return null;
            }
        };
    }
}
