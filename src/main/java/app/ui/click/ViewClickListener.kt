package app.ui.click

import android.view.View
import app.ui.handlers.FeatureClickListener

/**
 * DirectMessageActivity's clicks. Kind 2 is the area-code row: it opens the country picker, as
 * the tip row does.
 */
class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> FeatureClickListener(target, 1).onClick(view)
        }
    }
}
