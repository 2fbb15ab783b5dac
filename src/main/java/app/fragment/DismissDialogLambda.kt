/*
 * Function object that dismisses the fragment's dialog, if any, when invoked.
 */
package app.fragment

class DismissDialogLambda(val fragment: StatusMediaFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
    }
}
