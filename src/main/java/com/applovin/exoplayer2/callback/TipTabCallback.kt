package com.applovin.exoplayer2.callback

import android.content.Context

import androidx.core.content.ContextCompat

import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.material.tabs.TabLayout

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class TipTabCallback(
    @JvmField val target: Any
) : p_2.a_2, com.google.android.material.tabs.e_2.b_2{

    /**
     * Unless target is both b_2.a_2 and TipWhatsWebActivity, one instance serves only one of these
     * two callbacks.
     */
    override fun invoke(listener: Any?) {
        a_2.h(target as b_2.a_2, listener as b_2)
    }

    override fun a(tab: TabLayout.Tab, position: Int) {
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
