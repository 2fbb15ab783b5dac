package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.manager.AdManager
import app.base.BaseDialogFragment
import app.ui.binding.FragmentWhatswebHighDialogBinding
import app.ui.handlers.BuyNavigationClickListener
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsView

/**
 * Private browsing for WhatsApp Web (no blue ticks, no last seen, no story seen), for premium
 * users: anyone else who turns it on gets the buy screen and the switch goes back off.
 */
class WhatsWebHighDialog : BaseDialogFragment() {
    var binding: FragmentWhatswebHighDialogBinding? = null

    /** Told the new setting after the switch changed it. */
    var darkModeChangeListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWhatswebHighDialogBinding.inflate(inflater)
        this.binding = binding
        val buy = BuyNavigationClickListener(this, 3)
        binding.setting.isChecked = AdManager.isMemberVip && Prefs.getValue(false, WhatsView.PRIVATE_MODE_KEY)
        binding.setting.setOnCheckedChangeListener { switch, checked ->
            if (!AdManager.isMemberVip) {
                if (checked) {
                    switch.isChecked = false
                    buy.onClick(switch)
                }
            } else {
                Prefs.putValue(checked, WhatsView.PRIVATE_MODE_KEY)
                darkModeChangeListener?.invoke(checked)
            }
        }
        binding.item.setOnClickListener { binding.setting.toggle() }
        binding.texConnTip.visibility = if (AdManager.isMemberVip) View.GONE else View.VISIBLE
        binding.texConnTip.setOnClickListener(buy)
        return binding.root
    }

    companion object Factory {
        fun newInstance(): WhatsWebHighDialog = WhatsWebHighDialog()
    }
}
