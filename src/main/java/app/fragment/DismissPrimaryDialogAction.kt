/*
 * Dismisses the fragment's confirm dialog, doing nothing when it is null.
 */
package app.fragment

class DismissPrimaryDialogAction(private val fragment: DeleteMediaFragment) : () -> Unit {
    override fun invoke() {
        fragment.confirmDialog?.dismiss()
    }
}
