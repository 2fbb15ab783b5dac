package app.fragment

import app.ui.binding.TextRowAltBinding
import base.BaseFragment

/**
 * The iOS page of TipWhatsWebActivity: static tips (fragment_tipi_o_s).
 */
class TextFragment : BaseFragment<TextRowAltBinding>() {
    override fun initView() {
    }
}
