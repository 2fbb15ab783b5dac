package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ad.manager.AdManager
import app.click.ClickDispatcher
import app.ui.ViewClickListener
import app.ui.binding.ActivityWhatsWebBinding
import app.ui.handler.AgreeClickListener
import app.ui.handler.HowWorksClickListener
import app.ui.handler.JsEvalCallback
import app.ui.handler.OpenDialogClickListener
import app.ui.handler.PopupDismissListener
import app.ui.handler.PrivacyClickListener
import app.ui.handler.SettingsClickListener
import app.ui.handler.WhatsWebClickListener
import app.util.Prefs
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** WhatsApp Web with its toolbar: back, downloads, dark mode, private mode, menu, uninstall. */
class WhatsWebActivity : BaseActivity<ActivityWhatsWebBinding>() {

    var webView: WhatsView? = null

    /** The page is dark; ClickDispatcher(4) flips it and the icon of muteImage. */
    var darkMode: Boolean = false

    /** "WhatsWeb_Main_Show" is reported once per screen, on the first QR code. */
    var qrCodeHandled: Boolean = false

    /** The web mode, 1 advanced or 2 basic, that RateDialogFragment offers to change. */
    var currentMode: Int? = null

    private var showAd: Boolean = false

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
        currentMode = Prefs.getValue(DEFAULT_MODE, MODE_KEY)
    }

    override fun initViews() {
        val view = WhatsView(this)
        view.callBackListener = WhatsViewCallbacks(this)
        view.pageListener = { loading, failed ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            binding.rowLayout.visibility = if (failed) View.VISIBLE else View.GONE
            // A reloaded page starts light; the toolbar still says dark.
            if (!loading && darkMode) {
                view.evaluateJavascript("toggleDarkMode()", JsEvalCallback())
            }
        }
        binding.frame.addView(view)
        webView = view

        binding.actionImage.setOnClickListener(ViewClickListener(this, 1))
        binding.iconImage.setOnClickListener(AgreeClickListener(this, 1))
        binding.nameText.setOnClickListener(SettingsClickListener(this, 1))
        binding.muteImage.setOnClickListener(ClickDispatcher(this, 4))
        binding.badgeImage.setOnClickListener(PrivacyClickListener(this, 1))
        binding.trailingImage.setOnClickListener(WhatsWebClickListener(this, 1))
        binding.pinImage.setOnClickListener { showMenu(it) }
        // A download not yet looked at in the downloads folder keeps the red dot.
        val downloaded = Prefs.getValue(false, "WHATS_WEB_DOWNLOAD_SUCCESS")
        binding.statusImage.visibility = if (downloaded) View.VISIBLE else View.GONE
    }

    override fun loadData() {
        webView?.open(currentMode ?: DEFAULT_MODE)
    }

    /** The menu under [anchor]: "How it works" and "switch mode"; the screen dims while it shows. */
    private fun showMenu(anchor: View) {
        val content = layoutInflater.inflate(R.layout.flash_web, null)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.findViewById<View>(R.id.tvHowWork).setOnClickListener(HowWorksClickListener(popup, this))
        content.findViewById<View>(R.id.tvSwitchMode).setOnClickListener(OpenDialogClickListener(popup, this))
        popup.setOnDismissListener(PopupDismissListener(this))
        val lp = window.attributes
        lp.alpha = 0.6f
        window.attributes = lp
        popup.showAsDropDown(anchor)
    }

    override fun onBackPressed() {
        val view = webView
        if (view != null && view.canGoBack()) {
            view.goBack()
            return
        }
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /** The private-mode switch of WhatsWebHighDialog: reload so the page's script reads it. */
    class DarkModeListener(private val activity: WhatsWebActivity) : (Boolean) -> Unit {
        override fun invoke(enabled: Boolean) {
            activity.webView?.reload()
        }
    }

    /** The choice in RateDialogFragment: keep the mode and show the page in it. */
    class ModeListener(private val activity: WhatsWebActivity) : (Int) -> Unit {
        override fun invoke(mode: Int) {
            activity.currentMode = mode
            Prefs.putValue(mode, MODE_KEY)
            activity.webView?.setMode(mode)
            activity.webView?.reload()
        }
    }

    companion object {
        /** Advanced mode, which RateDialogFragment also checks when it is given none. */
        const val DEFAULT_MODE = 1
        private const val MODE_KEY = "WHATS_WEB_MODE"
    }
}
