package app.ui.handlers

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class TipTabCallback(
    @JvmField val target: Any
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val context: Context = target as TipWhatsWebActivity
        // Positions 0 and 1 get a label and an icon; any other position gets an empty label and
        // keeps its current icon.
        when (position) {
            0 -> {
                tab.text = context.getString(2131886197)
                tab.icon =
                    ContextCompat.getDrawable(context, 2131231310)
            }

            1 -> {
                tab.text = context.getString(2131886528)
                tab.icon = ContextCompat.getDrawable(context, 2131231312)
            }

            else -> {
                tab.text = ""
            }
        }
    }
}
