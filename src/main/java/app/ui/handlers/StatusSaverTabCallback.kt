/*
 * Labels the tabs of a two-page status screen from the activity passed as target when a
 * TabLayoutMediator configures each position. Any position past 1 gets an empty label.
 */
package app.ui.handlers

import android.content.Context

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity

/**
 * Tab labels of the status saver (Recent, Saved); index is not used for tabs.
 */
class StatusSaverTabCallback(
    @JvmField val target: Any,
    @JvmField val index: Int
): TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // target must be a StatusSaverActivity, or this cast throws when the first tab is
        // configured.
        val context: Context = target as StatusSaverActivity
        when (position) {
            0 -> {
                tab.text = context.getString(R.string.recent)
            }
            1 -> {
                tab.text = context.getString(R.string.saved)
            }
            else -> {
                tab.text = ""
            }
        }
    }
}
