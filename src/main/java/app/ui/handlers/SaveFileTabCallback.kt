/*
 * Labels each tab from strings of the screen passed as target when a TabLayoutMediator configures
 * that position. Positions 0, 1 and 2 get their own text; any other position gets an empty label.
 */
package app.ui.handlers

import android.content.Context

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.SaveFileActivity

/**
 * Tab labels of the saved files screen (Images, Videos, Documents).
 */
class SaveFileTabCallback(
    @JvmField val target: Any
): TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The cast throws if target is not a SaveFileActivity, so only that screen can use this
        // strategy.
        val context: Context = target as SaveFileActivity
        when (position) {
            0 -> {
                tab.text = context.getString(R.string.images)
            }
            1 -> {
                tab.text = context.getString(R.string.videos)
            }

            2 -> {
                tab.text = context.getString(R.string.doucments)
            }

            else -> {
                tab.text = ""
            }
        }
    }
}
