/*
 * Hosts the chats list at page 0 and the media list at page 1 of a ViewPager2, with tab titles
 * bound by TabLayoutMediator. Users who are neither VIP nor unlocked get an UnlockDialog over the
 * pages when the views are built. Launched with ACTIVITY_SHOW_AD, leaving through back requests an
 * interstitial first.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialog.UnlockDialog
import app.fragment.DeleteChatFragment
import app.fragment.DeleteMediaFragment
import app.ui.binding.ActivityWhatsDeleteBinding
import app.ui.handler.DismissRewardAction
import app.ui.handler.DismissSheetAction
import app.util.Prefs
import com.alnelia.watools.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** The recovered WhatsApp messages and media, in the tabs Chats and Media. */
class WhatsDeleteActivity : BaseActivity<ActivityWhatsDeleteBinding>() {

    /**
     * Set only when the gate shows the dialog; stays null for VIP or unlocked users.
     */
    var unlockDialog: UnlockDialog? = null

    /**
     * Read from the launch intent in init; false when the extra is absent.
     */
    private var showAd = false

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    override fun initViews() {
        binding.titleView.setBackClickListener { onBackPressed() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages: position 0 builds the chats fragment, any other position the
            // media fragment.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) DeleteChatFragment() else DeleteMediaFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.chats else R.string.media)
        }.attach()
        // Entries that skip the permission guide (a notification) meet the same gate here.
        if (!AdManager.isMemberVip && !Prefs.isWhatsDeleteUnlocked()) {
            unlockDialog = UnlockDialog().also {
                it.onDismissAction = DismissRewardAction(this)
                it.onAction = DismissSheetAction(this)
                it.show(supportFragmentManager, "")
            }
        }
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // The ad is requested before the default back handling finishes the activity.
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }
}
