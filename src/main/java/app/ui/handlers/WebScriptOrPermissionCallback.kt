package app.ui.handlers

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.util.AppLog
import webscript.ScriptConfig
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/** Takes the web script from remote config when a fetch completes; logs the notification permission answer. [kind] is not used. */
class WebScriptOrPermissionCallback(@JvmField val kind: Int) : ActivityResultCallback<Any?>, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // The task's own result is never read. The script is reloaded from remote config under the
        // key "whatsweb_js" whenever this runs.
        ScriptConfig.webScript = MyApplication.getRemoteConfig().getString("whatsweb_js")
    }

    override fun onActivityResult(obj: Any?) {
        // The callback value must be a Boolean, or the cast throws. It is only logged.
        val booleanValue = obj as Boolean
        AppLog.debug("getQNiticationPermission requestPermissionLauncher.isGranted " + booleanValue)
    }
}
