/*
 * Passes native ad events from the ad SDK to analytics and logging for an ad shown inside an
 * activity. Impressions and clicks are each reported with the activity's simple class name as the
 * source and a null destination. A click also runs the loader's adCallback first, when one is set.
 * The video start, progress and end callbacks are only logged.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import android.app.Activity
import app.util.AnalyticsReporter
import app.util.AppLog
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import ad.nativeview.NativeAdLoader

internal class ActivityNativeEventListener(
    private val activity: Activity,
    private val callbacks: NativeAdLoader
) : ATNativeEventListener {

    override fun onAdImpressed(view: ATNativeAdView, atAdInfo: ATAdInfo) {
        AnalyticsReporter.reportAdEvent(
            "AD_Show_Native",
            activity.javaClass.simpleName,
            AnalyticsReporter.buildReportAdBean(atAdInfo),
            null
        )
    }

    override fun onAdClicked(view: ATNativeAdView, atAdInfo: ATAdInfo) {
        AppLog.info("NativeFullActivity native ad onAdClicked:\n${atAdInfo.toString()}")
        // adCallback is optional and runs before the click is reported, so a callback that throws
        // stops the AD_Click_Native report.
        callbacks.adCallback?.invoke()
        AnalyticsReporter.reportAdEvent(
            "AD_Click_Native",
            activity.javaClass.simpleName,
            AnalyticsReporter.buildReportAdBean(atAdInfo),
            null
        )
    }

    override fun onAdVideoStart(view: ATNativeAdView) {
        AppLog.info("native ad onAdVideoStart")
    }

    override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
        AppLog.info("native ad onAdVideoProgress:$progress")
    }

    override fun onAdVideoEnd(view: ATNativeAdView) {
        AppLog.info("native ad onAdVideoEnd")
    }
}
