package app.dialog

import kotlinx.coroutines.delay

// Shows the native ad in the exit dialog again after one second
suspend fun showAdAfterDelay(fragment: ExitDialogFragment) {
    // After the delay, the fragment's binding must still be non-null, or the assertion throws.
    delay(1000)
    val adContainer = fragment.binding!!.flContainer
    fragment.adManager.showAd(fragment.requireActivity(), adContainer)
}
