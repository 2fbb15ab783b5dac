package app.ui.handler

import android.webkit.ValueCallback

import app.util.AppLog

/** Receives the result of a script run in the WhatsApp Web page; nothing reads it but the log. */
class JsEvalCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLog.info("evaluateJavascript result $value")
    }
}
