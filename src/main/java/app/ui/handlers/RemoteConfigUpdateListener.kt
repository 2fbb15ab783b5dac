/*
 * Reacts to real-time Remote Config updates: for each watched key in the update it activates the
 * fetched values and runs a follow-up from the activation task's completion listener, so the
 * follow-up runs only after activation completes. Errors from the update stream are only logged.
 */
package app.ui.handlers

import ad.manager.AdManager
import app.util.AppLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener(
    private val configClient: FirebaseRemoteConfig
) : ConfigUpdateListener {
    /**
     * Each watched key triggers its own configClient.activate() call, so one update touching several of
     * these keys calls it several times.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        AppLog.debug("Updated keys: " + configUpdate.updatedKeys)
        if (configUpdate.updatedKeys.contains("ad_placement_user_tag")) {
            // The callback objects are cast to OnCompleteListener<Boolean>; with type erasure the
            // cast checks only the interface, not the type argument.
            configClient.activate().addOnCompleteListener(AdPlacementReloadCallback(0) as OnCompleteListener<Boolean>)
        }
        if (configUpdate.updatedKeys.contains("whatsweb_js")) {
            configClient.activate().addOnCompleteListener(WebScriptOrPermissionCallback(0) as OnCompleteListener<Boolean>)
        }
        if (configUpdate.updatedKeys.contains("whatsweb_all_js")) {
            // whatsweb_all_js is activated with a completion listener that does nothing.
            configClient.activate().addOnCompleteListener {
            }
        }
        if (configUpdate.updatedKeys.contains("adclick_control") || configUpdate.updatedKeys.contains("adformat_control")) {
            configClient.activate().addOnCompleteListener { task ->
                if (task.isSuccessful()) {
                    AdManager.clickController.calculateAdClickThreshold()
                }
            }
        }

    }

    override fun onError(error: FirebaseRemoteConfigException) {
        AppLog.errorWithArgs(
            "Config update error with code: " + error.code,
            error
        )
    }

}
