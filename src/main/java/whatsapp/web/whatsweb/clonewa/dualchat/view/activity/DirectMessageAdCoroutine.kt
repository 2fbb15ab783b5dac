/*
 * Suspends for one second without blocking the thread, then has adLoader show an ad in the
 * activity's flAdContainer.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import kotlinx.coroutines.delay

private suspend fun DirectMessageAdCoroutine(activity: DirectMessageActivity) {
    delay(1000L)
    activity.adLoader.showAd(activity, activity.binding.flAdContainer)
}
