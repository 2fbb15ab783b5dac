/*
 * StatusSaverActivity shows two pages, a MediaGridFragment and a SavedStatusFragment, in a
 * ViewPager2 linked to the tabs by StatusSaverTabCallback. init builds both fragments and reads
 * the ACTIVITY_SHOW_AD extra. The adapter in initViews only returns those instances, so init must
 * run first. When the extra is set, back navigation shows an interstitial before the activity
 * closes.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.ActivityStatusSaverBinding
import app.ui.handlers.StatusSaverTabCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.alnelia.watools.BaseActivity
import app.fragment.MediaGridFragment
import app.fragment.SavedStatusFragment

class StatusSaverActivity : BaseActivity<ActivityStatusSaverBinding>() {

    private lateinit var recentFragment: MediaGridFragment

    private lateinit var savedFragment: SavedStatusFragment

    override fun loadData() {

    }

    override fun initViews() {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Only position 1 maps to savedFragment; position 0, and any other value, falls
                // through to recentFragment.
                return if (position == 1) {
                    savedFragment
                } else {
                    recentFragment
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }

        // The 4 is passed to StatusSaverTabCallback unchanged, together with this activity.
        TabLayoutMediator(binding.tabs, binding.pager, StatusSaverTabCallback(this, 4)).attach()

        binding.titleBar.setBackClickListener { this.onBackPressed() }


    }

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)

        // The value of INITIAL_VALUE is not used; let only returns the new MediaGridFragment built
        // inside it.
        recentFragment = MediaGridFragment.INITIAL_VALUE.let {
            MediaGridFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", "")
                    putString("param2", "")
                }
            }
        }

        savedFragment = SavedStatusFragment().apply {
            arguments = Bundle().apply {
                putString("param1", "")
                putString("param2", "")
            }
        }
    }

    private var showAd = false

    /**
     * When showAd is false, back navigation behaves exactly as the default.
     */
    override fun onBackPressed() {
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity");
        }
        super.onBackPressed()
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
