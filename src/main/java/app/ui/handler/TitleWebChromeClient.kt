package app.ui.handler

import android.webkit.WebChromeClient
import android.webkit.WebView

import app.ui.binding.ActivityAgreementBinding
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity

class TitleWebChromeClient(private val activity: AgreementActivity) :
    WebChromeClient() {
    /**
     * Copies each page title into the title bar; the activity's binding must be a ActivityAgreementBinding
     * or this cast throws.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        (activity.binding as ActivityAgreementBinding).titleView.setTitleText(title)
    }
}
