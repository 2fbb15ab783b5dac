package app.fragment

import app.ui.binding.FragmentTipAndroidBinding
import base.BaseFragment

/**
 * The Android page of TipWhatsWebActivity: static tips (fragment_tip_android).
 */
class TipAndroidFragment : BaseFragment<FragmentTipAndroidBinding>() {
    override fun initView() {
    }
}
