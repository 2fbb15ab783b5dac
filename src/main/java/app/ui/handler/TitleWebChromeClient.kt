package app.ui.handler

import android.webkit.WebChromeClient
import android.webkit.WebView

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity

class TitleWebChromeClient(private val activity: AgreementActivity) :
    WebChromeClient() {
    /**
     * Copies each page title into the title bar of the activity's binding.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        activity.binding.titleView.setTitleText(title)
    }
}
