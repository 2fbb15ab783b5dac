/*
 * Waits one second, then shows the fragment's ad in its ad frame; if the frame is null, nothing is
 * shown.
 */
package app.fragment

import kotlinx.coroutines.delay

class NativeAdDelayCoroutine(
    private val fragment: SaveFileDocumentFragment,
) {

    suspend fun invoke() {
        delay(1000)
        val frame = fragment.adFrame
        if (frame != null) {
            fragment.adManager.showAd(fragment.requireActivity(), frame)
        }
    }
}
