package app.fragment

// Dismisses the secondary dialog
class DismissSecondaryDialogOnClickAction(private val fragment: DeleteMediaFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when deleteAllDialog is null.
        fragment.deleteAllDialog?.dismiss()
    }
}
