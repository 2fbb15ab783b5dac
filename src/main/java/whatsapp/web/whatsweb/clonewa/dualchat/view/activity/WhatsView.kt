package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import ad.manager.AdManager
import app.ui.handler.JsEvalCallback
import app.ui.handler.LoginSuccessReporter
import app.util.Prefs
import org.json.JSONObject
import webscript.ScriptConfig
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.WhatsWebProgressBar

/**
 * WhatsApp Web in a desktop browser. When a page finishes, the remote-config script
 * (ScriptConfig.webScript) is injected; it reports the page's state through the bridge
 * [BRIDGE_NAME], whose calls go to [callBackListener].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WhatsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    interface CallBackListener {
        /** A download: the file's bytes in base64, its type, "." + extension, its name or null. */
        fun onBase64Data(base64: String, mimeType: String, suffix: String, name: String?)

        /** The login QR code is shown. */
        fun onQrcodeLoaded()

        /** true when a logged-in chat list is shown. */
        fun onUserChecked(isLogin: Boolean)

        fun onBackIconChanged(isLock: Boolean)
    }

    var callBackListener: CallBackListener? = null

    /** Cleared by LoginSuccessReporter once this page's first login is reported. */
    var firstUser: Boolean = true

    /** Told when a load starts (true, false) and ends (false, whether it failed). */
    var pageListener: ((loading: Boolean, failed: Boolean) -> Unit)? = null

    private var loadFailed = false

    private val progressBar = WhatsWebProgressBar(context)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.userAgentString = USER_AGENT
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
        val height = (3 * resources.displayMetrics.density).toInt()
        addView(progressBar, AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0))
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.setProgress(newProgress)
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                loadFailed = false
                pageListener?.invoke(true, false)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    loadFailed = true
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                view.evaluateJavascript(ScriptConfig.webScript, JsEvalCallback())
                pageListener?.invoke(false, loadFailed)
            }
        }
        // WhatsApp Web saves files from blob: URLs, which only the page can read.
        setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            if (url.startsWith("blob:")) {
                evaluateJavascript(blobScript(url, mimeType, contentDisposition), JsEvalCallback())
            }
        }
    }

    /** Loads WhatsApp Web in [mode]. */
    fun open(mode: Int) {
        setMode(mode)
        loadUrl(URL)
    }

    /**
     * Mode 2 (basic) shows the desktop page zoomed out to the screen; mode 1 (advanced) lays it
     * out at the screen's width, for the script to restyle. Takes effect on the next load.
     */
    fun setMode(mode: Int) {
        settings.useWideViewPort = mode == 2
        settings.loadWithOverviewMode = mode == 2
    }

    /** Reads the blob in the page and hands it to the bridge as base64. */
    private fun blobScript(url: String, mimeType: String, contentDisposition: String?): String {
        val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { ".$it" } ?: ""
        val name = Regex("filename=\"?([^\";]+)").find(contentDisposition ?: "")
            ?.groupValues?.get(1)?.substringBeforeLast('.')
        return "(function(){var x=new XMLHttpRequest();x.open('GET'," + JSONObject.quote(url) + ");" +
                "x.responseType='blob';x.onload=function(){var r=new FileReader();" +
                "r.onloadend=function(){" + BRIDGE_NAME + ".onBase64Data(r.result.split(',')[1]," +
                JSONObject.quote(mimeType) + "," + JSONObject.quote(suffix) + "," +
                (name?.let { JSONObject.quote(it) } ?: "null") + ");};" +
                "r.readAsDataURL(x.response);};x.send();})()"
    }

    /** What the page's script calls; it runs on the bridge's own thread. */
    inner class Bridge {
        @JavascriptInterface
        fun onBase64Data(base64: String, mimeType: String, suffix: String, name: String?) {
            callBackListener?.onBase64Data(base64, mimeType, suffix, name)
        }

        @JavascriptInterface
        fun onQrcodeLoaded() {
            callBackListener?.onQrcodeLoaded()
        }

        @JavascriptInterface
        fun onUserChecked(isLogin: Boolean) {
            callBackListener?.onUserChecked(isLogin)
            if (isLogin) {
                post(LoginSuccessReporter(firstUser, this@WhatsView))
            }
        }

        @JavascriptInterface
        fun onBackIconChanged(isLock: Boolean) {
            callBackListener?.onBackIconChanged(isLock)
        }

        /** The private-mode setting as WhatsWebHighDialog shows it (a VIP setting), for the script to honour. */
        @JavascriptInterface
        fun isPrivateMode(): Boolean = AdManager.isMemberVip && Prefs.getValue(false, PRIVATE_MODE_KEY)
    }

    companion object {
        const val URL = "https://web.whatsapp.com/"
        const val USER_AGENT =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"
        const val BRIDGE_NAME = "WhatsBridge"
        const val PRIVATE_MODE_KEY = "WHATS_WEB_PRIVATE_MODE"

        /** The last login state the page reported, kept for the whole process. */
        var userLoggedIn: Boolean = false
    }
}
