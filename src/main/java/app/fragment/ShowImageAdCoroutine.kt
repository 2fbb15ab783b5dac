/*
 * Waits one second, then shows the ad in the fragment's container if present.
 */
package app.fragment

import kotlinx.coroutines.delay

suspend fun showImageAdCoroutine(fragment: SaveFileImageFragment) {
    delay(1000)
    val lp = fragment.adContainer
    lp?.let {
        fragment.adManager.showAd(fragment.requireActivity(), it)
    }
}
