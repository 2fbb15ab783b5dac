/*
 * Terms and privacy dialog with an agree area and an underlined secondary text, each wired to a
 * click listener built with this fragment. onCreateView switches to an alternate terms string when
 * the package manager returns a launch intent for one fixed package name. onStart lets a tap
 * outside the dialog cancel it. onAccept and onDecline are public callbacks for other classes to
 * set.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.FragmentStatusSaverRecommedBottomBinding
import app.ui.handler.AgreeClickListener
import app.ui.handler.PrivacyClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.R

class TermsDialogFragment() : BaseDialogFragment() {

    private var binding: FragmentStatusSaverRecommedBottomBinding? = null
    var onAccept: (() -> Unit)? = null
    var onDecline: (() -> Unit)? = null
    val cancelOnTouchOutside = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStatusSaverRecommedBottomBinding.inflate(inflater)
        var oldShow = false
        // A non-null launch intent means that package is present with a launchable activity
        // visible to this app.
        if (requireContext().packageManager.getLaunchIntentForPackage("whatsapp.web.clone.whatsdelete.whatsweb.scan") != null) {
            oldShow = true
        }
        if (oldShow) {
            binding?.primaryText?.text = getString(R.string.terms_and_privacy_old_string)
        }
        val declineText = binding?.secondaryText
        val underlined = SpannableString(declineText?.text)
        // Example: for a 14-character text, the span runs from 0 to 14, underlining the whole
        // string.
        declineText?.text?.length?.let { underlined.setSpan(UnderlineSpan(), 0, it, 0) }
        binding?.container?.setOnClickListener(AgreeClickListener(this, 2))
        binding?.secondaryText?.text = underlined
        binding?.secondaryText?.setOnClickListener(PrivacyClickListener(this, 2))

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog exists, from the cancelOnTouchOutside field, which
        // is fixed at true.
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

    }
}
