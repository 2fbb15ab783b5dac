/*
 * Loading dialog that requests a rewarded ad and waits for an EventBus AdEvent before showing it.
 * onCreateView registers the fragment on the default bus and starts AdManager.loadRewardAd. When
 * an event of type 1 arrives on the main thread, reward shows the ad under SHOW_REWARD_AD and
 * dismisses the dialog. onDestroyView unregisters, so events reach the fragment only while its
 * view exists.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ad.manager.AdManager
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.AdEvent
import app.ui.binding.LoadingBinding
import app.ui.handler.SettingsClickListener
import app.util.AppLog
import cn.thinkingdata.android.aop.FragmentTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RewardDialogFragment : DialogFragment() {
    private var binding: LoadingBinding? = null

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
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Registering before loadRewardAd is started means an event posted as soon as loading
        // finishes already finds this subscriber.
        EventBus.getDefault().register(this)
        binding = LoadingBinding.inflate(inflater)
        binding?.iconImage?.setOnClickListener(SettingsClickListener(this, 2))
        AdManager.loadRewardAd()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register in onCreateView; registering again while still registered
        // makes EventBus throw when the view is re-created.
        EventBus.getDefault().unregister(this)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reward(event: AdEvent) {
        // Events of any other type are only logged, and the dialog stays open.
        if (event.type == 1) {
            AdManager.showAd(requireActivity(), "SHOW_REWARD_AD", null)
            dismiss()
        }
        AppLog.info("event reward $event")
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
