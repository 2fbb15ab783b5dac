/*
 * TipWhatsWebActivity shows Android and iOS tips in two pager tabs, but only after the
 * BEING_SPIED_ON preference is true. While the preference is false, init hides the tabs and pager
 * and inflates a stub whose clUnlock view sends taps to FeatureClickListener. onResume keeps
 * loading a reward ad for as long as the content stays locked. The reward subscriber waits for an
 * AdEvent of type 2 from source "TipWhatsWebActivity" and then calls showNormalContent, which
 * reveals the tips and saves the preference, so later visits skip the stub. A separate tab
 * listener swaps each tab's icon between its selected and unselected drawables.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.ActivityTipWhatsWebBinding
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.ui.handlers.TipTabCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.AdEvent
import app.fragment.TipAndroidFragment
import app.fragment.TipIosFragment
import app.ui.handlers.FeatureClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppLog
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.R

class TipWhatsWebActivity : BaseActivity<ActivityTipWhatsWebBinding>() {


    override fun loadData() {

    }

    override fun initViews() {
        // Position 1 is the iOS page and every other position is the Android page; both fragments
        // come from init.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 1) {
                    iosFragment
                } else {
                    androidFragment
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }

        TabLayoutMediator(binding.tabs, binding.pager, TipTabCallback(this)).attach()
        // Icons are swapped only for positions 0 and 1, and only a selection is passed on to
        // ThinkingDataAutoTrackHelper, with this listener object as its first argument, since
        // inside the object expression "this" is the listener rather than the activity.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                AppLog.info("TabSelected tab.position " + tab.position)
                when (tab.position) {
                    0 -> {
                        tab.setIcon(
                            ContextCompat.getDrawable(
                                this@TipWhatsWebActivity,
                                R.drawable.icon_tip_android_select
                            )
                        );
                    }
                    1 -> {
                        tab.setIcon(
                            ContextCompat.getDrawable(
                                this@TipWhatsWebActivity,
                                R.drawable.icon_tip_ios_select
                            )
                        );
                    }
                }
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                AppLog.info("TabSelected un tab.position " + tab.position)
                when (tab.position) {
                    0 -> {
                        tab.setIcon(
                            ContextCompat.getDrawable(
                                this@TipWhatsWebActivity,
                                R.drawable.icon_tip_android_unselect
                            )
                        );
                    }
                    1 -> {
                        tab.setIcon(
                            ContextCompat.getDrawable(
                                this@TipWhatsWebActivity,
                                R.drawable.icon_tip_ios_unselect
                            )
                        );
                    }
                }
            }

            // Reselecting a tab leaves its icon and tracking unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.titleBar.setBackClickListener { this.onBackPressed() }

    }

    private var showAd: Boolean = false

    override fun isMainActivity(): Boolean {
        return true;
    }

    /**
     * Reverses what init did while locked, hiding the inflated stub and showing the tabs and
     * pager, then saves the unlock so it lasts across launches.
     */
    fun showNormalContent() {
        binding.stub.visibility = View.GONE
        binding.tabs.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE

        Prefs.putValue(true, "BEING_SPIED_ON");

        // After an unlock, back navigation no longer shows the interstitial, even if the activity
        // was started with ACTIVITY_SHOW_AD.
        showAd = false
    }

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)

        androidFragment = TipAndroidFragment().apply {
            arguments = Bundle().apply {
                putString("param1", "")
                putString("param2", "")
            }
        }
        iosFragment = TipIosFragment().apply {
            arguments = Bundle().apply {
                putString("param1", "")
                putString("param2", "")
            }
        }


        // The default is false, so on first use the tips stay hidden behind the stub.
        val spiedOn = Prefs.getValue(false, "BEING_SPIED_ON") as Boolean

        if (!spiedOn) {
            binding.tabs.visibility = View.GONE;
            binding.pager.visibility = View.GONE;

            // The stub is inflated only on this locked path, and its root view is where clUnlock
            // is looked up.
            val view = binding.stub.inflate()

            binding.stub.visibility = View.VISIBLE

            AppLog.info("spiedOn " + spiedOn);

            val unlockView = view.findViewById<ConstraintLayout>(R.id.clUnlock)
            unlockView.setOnClickListener(FeatureClickListener(this, 2))
        }
    }

    override fun onBackPressed() {
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity");
        }
        super.onBackPressed()
    }

    private lateinit var iosFragment: TipIosFragment

    private lateinit var androidFragment: TipAndroidFragment

    companion object {
        const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // The preference is read again on every resume, so reward ads stop loading once
        // showNormalContent has saved true.
        val spiedOn = Prefs.getValue(false, "BEING_SPIED_ON") as Boolean
        if (!spiedOn) {
            AdManager.loadRewardAd();
        }
    }

    /**
     * EventBus delivers matching AdEvents on the main thread, so the view changes in
     * showNormalContent run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reward(event: AdEvent) {
        // Only a type 2 event from this screen's source unlocks the content; a type 1 event from
        // any source is only logged, and every event is logged after that.
        if ("TipWhatsWebActivity" == event.source && event.type == 2) {
            showNormalContent();
        } else if (event.type == 1) {
            AppLog.info("loadDissmiss ");
        }
        AppLog.info("event reward " + event);
    }
}
