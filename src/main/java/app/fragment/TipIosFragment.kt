package app.fragment

import app.ui.binding.FragmentTipiOSBinding
import base.BaseFragment

/**
 * The iOS page of TipWhatsWebActivity: static tips (fragment_tipi_o_s).
 */
class TipIosFragment : BaseFragment<FragmentTipiOSBinding>() {
    override fun initView() {
    }
}
