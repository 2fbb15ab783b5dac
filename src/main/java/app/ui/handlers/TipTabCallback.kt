/*
 * Supplies TabLayoutMediator with a label and an unselected-state icon for each tab of the tip
 * screen, loading both through the activity held in target.
 */
package app.ui.handlers

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class TipTabCallback(
    @JvmField val target: Any
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Precondition: target must be a TipWhatsWebActivity, or this cast throws
        // ClassCastException before any tab is touched.
        val context: Context = target as TipWhatsWebActivity
        // Positions 0 and 1 get a label and an icon; any other position gets an empty label and
        // keeps its current icon.
        when (position) {
            0 -> {
                tab.text = context.getString(R.string.android)
                // The unselected icons are set here, so tabs start in their unselected look.
                tab.icon =
                    ContextCompat.getDrawable(context, R.drawable.icon_tip_android_unselect)
            }

            1 -> {
                tab.text = context.getString(R.string.iOS)
                tab.icon = ContextCompat.getDrawable(context, R.drawable.icon_tip_ios_unselect)
            }

            else -> {
                tab.text = ""
            }
        }
    }
}
