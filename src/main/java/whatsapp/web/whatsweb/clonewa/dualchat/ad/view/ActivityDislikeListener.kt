/*
 * Reports a tap on the full-screen native ad's close button as an analytics event. The event is
 * tagged with the name of the screen that launched the ad and with the activity's sourceTo extra.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import app.util.AnalyticsReporter
import app.util.AppLog
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

/**
 * Listener xử lý sự kiện dislike của ad trong activity
 */
class ActivityDislikeListener(
    private val activity: NativeFullActivity
) : ATNativeDislikeListener() {

    override fun onAdCloseButtonClick(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        AppLog.info("nativeAd onAdCloseButtonClick atAdInfo $atAdInfo")
        // The source name is the static value set by NativeFullActivity.Launcher.start, so it
        // names whichever screen launched the ad most recently.
        AnalyticsReporter.reportAdEvent(
            "AD_Close_Interstitial",
            NativeFullActivity.sourceActivityName,
            AnalyticsReporter.buildReportAdBean(atAdInfo),
            activity.sourceTo
        )
    }
}
