/*
 * Exit confirmation dialog that shows an optional message, a native ad when the ad manager allows
 * one, and cancel and confirm buttons. newInstance stores the message in the arguments bundle,
 * onCreate reads it back and onCreateView puts it on screen. The NativeAdLoader field is shared
 * with showAdAfterDelay: each time the loader's adCallback fires, a coroutine waits and shows the
 * ad again in the same container. onDestroyView drops the binding and destroys the ad.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import app.ui.binding.ExitDialogBinding
import app.ui.handler.WhatsWebClickListener
import cn.thinkingdata.android.aop.FragmentTrackHelper
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [ExitDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExitDialogFragment : DialogFragment() {

    private var message: String? = null
    internal var binding: ExitDialogBinding? = null
    internal val adManager = NativeAdLoader()
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
            it.getInt(ARG_PARAM3, DEFAULT_FLAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ExitDialogBinding.inflate(inflater)
        // A null or empty message keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(message)) {
            binding?.messageText?.text = message
        }

        // The placement name and ad type go to the ad manager, which decides whether a native ad
        // may appear in this dialog.
        val showAd = AdManager.checkShowable("Exit", "SHOW_NATIVE_NORMAL_AD")

        if (showAd) {
            val adContainer = binding!!.flContainer
            adManager.showAd(requireActivity(), adContainer)
        }

        binding?.cancelButton?.setOnClickListener { dismiss() }

        binding?.confirmButton?.setOnClickListener(WhatsWebClickListener(this, 2))

        // Each callback launches on the fragment's lifecycleScope, so a pending delay is cancelled
        // when the fragment is destroyed.
        adManager.adCallback = {
            lifecycleScope.launch {
                showAdAfterDelay(this@ExitDialogFragment)
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The native ad is released along with the view, so it is not kept past the view's life.
        adManager.destroyAd()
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
        private const val ARG_PARAM3 = "param3"
        private const val DEFAULT_FLAG = 0
        /**
         * Only the message and an empty second argument are stored; the third key is never put, so
         * onCreate falls back to DEFAULT_FLAG.
         */
        fun newInstance(message: String): ExitDialogFragment {
            val fragment = ExitDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, message)
            args.putString(ARG_PARAM2, "")
            fragment.arguments = args
            return fragment
        }
    }
}
