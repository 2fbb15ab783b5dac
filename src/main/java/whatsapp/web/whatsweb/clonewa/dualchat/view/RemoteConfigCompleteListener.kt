package whatsapp.web.whatsweb.clonewa.dualchat.view

import app.ui.handlers.AdPlacementReloadCallback
import app.ui.handlers.WebScriptOrPermissionCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The launch fetch of remote config: reload the ad placements when values changed, take the web script. */
class RemoteConfigCompleteListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Boolean>) {
        AdPlacementReloadCallback(10).onComplete(task as Task<Any?>)
        WebScriptOrPermissionCallback(0).onComplete(task as Task<Any?>)
    }
}
