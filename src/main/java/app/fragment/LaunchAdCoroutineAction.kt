/*
 * Launches a coroutine in the fragment's lifecycle scope that waits one second, then shows the
 * native ad in the included row's ad container.
 */
package app.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchAdCoroutineAction(private val fragment: DeleteMediaFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            delay(1000)
            val adManager = fragment.adManager
            val adFrame = fragment.binding.includedRow.flAdContainer
            adManager.showAd(fragment.requireActivity(), adFrame)
        }
    }
}
