package app.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Dismisses the delete-all dialog and starts deleting in the fragment's scope
class DismissAndLoadAction(private val fragment: DeleteMediaFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteAllDialog?.dismiss()
        // Runs in lifecycleScope, so deleting is cancelled once the fragment is destroyed.
        fragment.lifecycleScope.launch {
            DeleteAllCoroutine(fragment).invoke()
        }
    }
}
