/*
 * Shows a privacy-policy page in an embedded WebView. loadData configures the WebView (wide
 * viewport, JavaScript, DOM storage, a TitleWebChromeClient and a fixed user agent) and then loads
 * privacyUrl, while initViews makes the title bar's back button close the screen.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.webkit.WebView
import app.ui.binding.ActivityAgreementBinding
import com.alnelia.watools.BaseActivity
import app.config.BuildUtils
import app.util.AppLog
import app.ui.handler.TitleWebChromeClient

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    override fun loadData() {
        // Remote WebView debugging is switched on whenever BuildUtils.isDailyUser returns false;
        // init sets the same flag.
        WebView.setWebContentsDebuggingEnabled(!BuildUtils.isDailyUser(this))
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.requestFocus()

        binding.webView.setWebChromeClient(TitleWebChromeClient(this@AgreementActivity))
        binding.webView.getSettings()
            .setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36")
        // All settings and the chrome client are applied before this call, so the first page load
        // already uses them.
        binding.webView.loadUrl(privacyUrl)
        AppLog.info("url " + privacyUrl)
    }

    override fun initViews() {
        binding.titleView.setBackClickListener { finish() }
    }

    val privacyUrl: String = "https://policy.example/privacy"

    override fun init() {
        WebView.setWebContentsDebuggingEnabled(!BuildUtils.isDailyUser(this))
    }
}
