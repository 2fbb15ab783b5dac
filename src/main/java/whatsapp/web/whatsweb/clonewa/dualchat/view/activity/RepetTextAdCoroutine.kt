/*
 * Suspends for one second without blocking the thread, then has nativeAdHelper show an ad in
 * flAdContainer.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import kotlinx.coroutines.delay

internal suspend fun RepetTextAdCoroutine(activity: RepetTextActivity) {
    delay(1000L)
    activity.nativeAdHelper.showAd(activity, activity.binding.flAdContainer)
}
