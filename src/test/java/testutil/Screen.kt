package testutil

import android.view.View

/** [view] is shown wholly inside its window with a non-zero size, where a user can read or tap it. */
fun assertOnScreen(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    if (!(view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)) {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        throw AssertionError("$name at ${at.toList()} ${view.width}x${view.height} in ${window.width}x${window.height}")
    }
}
