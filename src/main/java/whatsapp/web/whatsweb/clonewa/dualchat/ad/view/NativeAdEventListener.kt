/*
 * Turns ad callbacks for the full-screen native ad shown in NativeFullActivity into log lines and
 * analytics events. Impressions and clicks go to AnalyticsReporter with an event name, the shared
 * source-activity name and the activity's sourceTo value. A click also closes the activity. Video
 * callbacks are only logged.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import app.util.AnalyticsReporter
import app.util.AppLog

class NativeAdEventListener(val activity: NativeFullActivity) : ATNativeEventListener {
    override fun onAdImpressed(view: ATNativeAdView, atAdInfo: ATAdInfo) {
        AppLog.info("NativeFullActivity SHOW_NATIVE_INTERSTITIAL_AD native ad onAdImpressed:  ${atAdInfo.getEcpm()}  ${atAdInfo.getShowId()}")
        // The ad info is turned into a report bean by AnalyticsReporter, so the same ATAdInfo
        // shown in the log above is what the report carries.
        AnalyticsReporter.reportAdEvent("AD_Show_Interstitial", NativeFullActivity.sourceActivityName, AnalyticsReporter.buildReportAdBean(atAdInfo), activity.sourceTo)
    }

    override fun onAdClicked(view: ATNativeAdView, atAdInfo: ATAdInfo) {
        AppLog.info("NativeFullActivity native ad onAdClicked:\n$atAdInfo")
        AnalyticsReporter.reportAdEvent("AD_Click_Interstitial", NativeFullActivity.sourceActivityName, AnalyticsReporter.buildReportAdBean(atAdInfo), activity.sourceTo)
        // The activity is finished right after the click is reported, so the click event is sent
        // before the screen goes away.
        activity.finish()
    }

    override fun onAdVideoStart(view: ATNativeAdView) {
        AppLog.info("NativeFullActivity native ad onAdVideoStart")
    }

    override fun onAdVideoEnd(view: ATNativeAdView) {
        AppLog.info("NativeFullActivity native ad onAdVideoEnd")
    }

    override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
        AppLog.info("NativeFullActivity native ad onAdVideoProgress:$progress")
    }
}
