package app.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows the native ad in the fragment's container after a short delay
class ShowStatusAdLambda(private val fragment: MediaGridFragment) : () -> Unit {

    override fun invoke() {
        // After one second the ad is shown, but only if the fragment still has an ad container. It
        // is cancelled when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            delay(1000)
            fragment.adContainer?.let {
                fragment.adHelper.showAd(fragment.requireActivity(), it)
            }

        }

    }
}
