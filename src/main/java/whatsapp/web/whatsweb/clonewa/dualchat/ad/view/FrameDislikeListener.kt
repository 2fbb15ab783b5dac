/*
 * Handles a tap on a native ad's close button. It reports an AD_Close_Native event, clears the
 * frame that hosted the ad, and marks the loader as no longer showing an ad.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.AnalyticsReporter
import app.util.AppLog
import ad.nativeview.NativeAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

internal class FrameDislikeListener(
    layout: FrameLayout,
    private val callbacks: NativeAdLoader
) : ATNativeDislikeListener() {

    private val container: ViewGroup = layout

    override fun onAdCloseButtonClick(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        AppLog.error("nativeAd onAdCloseButtonClick atAdInfo $atAdInfo")
        AnalyticsReporter.reportAdEvent(
            "AD_Close_Native",
            NativeFullActivity.sourceActivityName,
            AnalyticsReporter.buildReportAdBean(atAdInfo),
            null
        )

        // Every child of the frame is removed, not just the ad view, and adShown is then cleared
        // to match the emptied container.
        container.removeAllViews()
        callbacks.adShown = false

    }
}
