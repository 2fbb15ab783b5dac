package whatsapp.web.whatsweb.clonewa.dualchat

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import app.click.ClickDispatcher
import app.dialog.ExitDialogFragment
import app.dialog.RateUsFragment
import app.ui.binding.HomeDrawerBinding
import app.ui.handlers.ActionClickListener
import app.ui.handlers.CopyOrAgreementClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.DialogDismissListener
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.EmailFeedbackListener
import app.ui.handlers.FeatureClickListener
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.BuyNavigationClickListener
import app.ui.handlers.NotificationPermissionListener
import app.ui.handlers.RepeatActionClickListener
import app.ui.handlers.ResultClickListener
import app.util.AnalyticsReporter
import app.util.NotificationHelper
import app.util.PermissionChecker
import com.alnelia.watools.BaseActivity
import app.ui.handlers.WebScriptOrPermissionCallback
import app.ui.handlers.BatteryPromptOrPropertyCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * Home screen: the feature tiles, the side drawer, the native ad, and the prompts (notification
 * permission, daily battery optimisation, rate us, exit).
 */
class MainActivity : BaseActivity<HomeDrawerBinding>() {
    /** Set in init; the notification prompt asks for its permission through it. */
    var instance: MainActivity? = null
    private val adLoader = NativeAdLoader()

    /** Screens opened for a result (the buy screen); a RESULT_OK may bring the daily battery prompt. */
    @Suppress("UNCHECKED_CAST")
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BatteryPromptOrPropertyCallback(this) as ActivityResultCallback<ActivityResult>
    )

    @Suppress("UNCHECKED_CAST")
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), WebScriptOrPermissionCallback(0) as ActivityResultCallback<Boolean>
    )

    override fun init() {
        instance = this
    }

    override fun initViews() {
        binding.footerLayout.setOnClickListener { binding.drawer.openDrawer(binding.sideLayout) }
        binding.header.root.setOnClickListener(ResultClickListener(this, 0))
        binding.header.iitv1.setOnClickListener(NavigationClickListener(this, 0))
        binding.header.iitv2.setOnClickListener(CopyOrAgreementClickListener(this, 0))
        binding.header.iitv3.setOnClickListener(RepeatActionClickListener(this, 0))
        binding.header.iitv4.setOnClickListener(BuyNavigationClickListener(this, 0))
        binding.header.iitv5.setOnClickListener(ClickDispatcher(this, 2))
        binding.header.textView20.text =
            getString(R.string.home_version) + " " + packageManager.getPackageInfo(packageName, 0).versionName
        binding.titleText.setOnClickListener(BuyNavigationClickListener(this, 0))

        binding.bottomPanel.setOnClickListener { openFeature(WhatsWebActivity::class.java) }
        findViewById<View>(R.id.hvWeb).setOnClickListener { openFeature(WhatsWebActivity::class.java) }
        binding.topPanel.setOnClickListener(ActionClickListener(this, 0))
        binding.menuLayout.setOnClickListener(DialogClickListener(this, 0))
        binding.homeE.setOnClickListener(DispatchClickListener(this, 0))
        binding.homeA.setOnClickListener { openWhatsDelete() }
        binding.homeB.setOnClickListener { openFeature(DirectMessageActivity::class.java) }
        binding.homeD.setOnClickListener(FeatureClickListener(this, 0))
        findViewById<View>(R.id.hvCleaner).setOnClickListener {
            startActivity(Intent(this, PermissionActivity::class.java).putExtra("type", 3))
        }
        binding.homeC.setOnClickListener { showRatingDialog() }
    }

    override fun loadData() {
        if (PermissionChecker.isNotificationPermissionDenied()) {
            AlertDialog.Builder(this)
                .setTitle(R.string.notication_permission_title)
                .setPositiveButton(R.string.status_allow, NotificationPermissionListener(this))
                .setNegativeButton(R.string.common_cancel, DialogDismissListener())
                .show()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** REQUEST_CODE 100/200 come from the message notifications; showNotication from the language screen's ad. */
    private fun handleIntent(intent: Intent) {
        val requestCode = intent.getIntExtra("REQUEST_CODE", -1)
        if (requestCode == 100 || requestCode == 200) {
            openWhatsDelete()
        }
        if (intent.getBooleanExtra("showNotication", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.isNotificationPermissionDenied()) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val content = getString(R.string.notication_language_ad_click_content)
                NotificationHelper.sendNotification(
                    getString(R.string.notication_language_ad_click_title), content, content, null, 100
                )
            }
        }
    }

    /** The deleted-messages feature: the permission guide (type 2) while any access is missing. */
    fun openWhatsDelete() {
        val denied = PermissionChecker.isNotificationAccessDenied(contentResolver) ||
            PermissionChecker.isMediaPermissionDenied() ||
            (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && PermissionChecker.needsMediaFolderAccess(contentResolver))
        if (denied) {
            startActivity(Intent(this, PermissionActivity::class.java).putExtra("type", 2))
        } else {
            openFeature(WhatsDeleteActivity::class.java)
        }
    }

    /** The interstitial shows on the way when it can; otherwise the opened screen may show one (ACTIVITY_SHOW_AD). */
    private fun openFeature(screen: Class<out Activity>) {
        val showAd = AdManager.canShowAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", screen.simpleName)
        startActivity(Intent(this, screen).putExtra("ACTIVITY_SHOW_AD", !showAd))
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", screen.simpleName)
        }
    }

    /** Four or five stars go to the store page; fewer open the feedback mail. */
    fun showRatingDialog() {
        val dialog = RateUsFragment()
        dialog.arguments = Bundle().apply {
            putString("param1", "")
            putString("param2", "")
        }
        dialog.onClose = {
            if (this >= 4) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                val input = EditText(this@MainActivity)
                input.setHint(R.string.rate_input_hint)
                AlertDialog.Builder(this@MainActivity)
                    .setTitle(R.string.rate_feedback)
                    .setView(input)
                    .setPositiveButton(R.string.send_feedback, EmailFeedbackListener(input, this@MainActivity))
                    .setNegativeButton(R.string.common_cancel, DialogDismissListener())
                    .show()
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawer.isDrawerOpen(binding.sideLayout)) {
            binding.drawer.closeDrawer(binding.sideLayout)
        } else {
            ExitDialogFragment.newInstance(getString(R.string.home_exit_title)).show(supportFragmentManager, "")
        }
    }

    /** 1025: back from the notification settings page. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025 && !PermissionChecker.isNotificationPermissionDenied()) {
            AnalyticsReporter.registerNotificationProperty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyEvent(event: BuyEvent) {
        if (event.type == 1) {
            showVipState()
        }
    }

    /** A VIP sees no Pro badge, no remove-ads row, no ad and no ad label. */
    private fun showVipState() {
        if (AdManager.isMemberVip) {
            binding.titleText.visibility = View.GONE
            binding.header.iitv4.visibility = View.GONE
            binding.contentFrame.visibility = View.GONE
            findViewById<View>(R.id.tvAd).visibility = View.GONE
            adLoader.destroyAd()
        }
    }

    /** The buy screen sets the VIP flag after its BuyEvent, so the state is shown again here. */
    override fun onResume() {
        super.onResume()
        showVipState()
        if (AdManager.canShowAd(this, "SHOW_NATIVE_NORMAL_AD", null)) {
            adLoader.showAd(this, binding.contentFrame)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adLoader.destroyAd()
        instance = null
    }
}
