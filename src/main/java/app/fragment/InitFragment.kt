package app.fragment

import app.ui.binding.TextRowBinding
import base.BaseFragment

/**
 * The Android page of TipWhatsWebActivity: static tips (fragment_tip_android).
 */
class InitFragment : BaseFragment<TextRowBinding>() {
    override fun initView() {
    }
}
