/*
 * Rate-us dialog that records when it was shown, passes rating events to a RatingListener, and
 * wires the submit and cancel buttons to click listeners built with this fragment. The rating and
 * onClose fields are public state for other classes. onStart sizes the window to the screen width
 * minus a margin on each side and centres it. The other lifecycle hooks report to the analytics
 * helper.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import app.rating.RatingListener
import app.ui.binding.RateUsBinding
import app.ui.click.DialogClickListener
import app.util.Prefs
import cn.thinkingdata.android.aop.FragmentTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.R

class RateUsFragment : DialogFragment() {
    private var binding: RateUsBinding? = null
    var rating: Int = 0
    var onClose: (Int.() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = RateUsBinding.inflate(inflater)
        // Stores the current time in milliseconds under LAST_SHOW_RATEUS_TIME on every view
        // creation, including a re-creation after a configuration change.
        Prefs.putValue(System.currentTimeMillis(), "LAST_SHOW_RATEUS_TIME")
        binding?.ratingBar?.setOnRatingListener(RatingListener(this@RateUsFragment))
        binding?.submitButton?.setOnClickListener(DialogClickListener(this, 3))

        binding?.cancelButton?.setOnClickListener(ClickDispatcher(this, 5))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Lifecycle hooks report to the ThinkingData analytics helper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The sizing runs after super.onStart, where DialogFragment shows the dialog, so the
        // layout params apply to the live window.
        super.onStart()
        // getDialog returns null when the fragment isn't shown as a dialog, and then the
        // null-window check skips all sizing.
        val dialog: Dialog? = getDialog()
        val window: Window? = dialog?.getWindow()
        if (window != null) {
            // Example: if dp_25 resolves to 75 px on a 1080 px wide screen, the width is 1080 - 2
            // * 75 = 930 px.
            val dialogPadding =
                resources.getDimension(R.dimen.dp_25).toInt()
            val layoutParams: WindowManager.LayoutParams =
                window.getAttributes()
            layoutParams.width = (resources.displayMetrics.widthPixels) - (dialogPadding * 2)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.setAttributes(layoutParams)
            // The window background comes from dialog_background instead of the theme's default.
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dialog_background
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

    }
}
