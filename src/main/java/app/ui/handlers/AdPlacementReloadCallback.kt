/*
 * Handles a finished remote-config task. For type 10, ad placements are reloaded only when the
 * task succeeded and its result is true, and the outcome is logged. For any other type, placements
 * are reloaded with no check of the task.
 */
package app.ui.handlers

import ads.core.AdRemoteConfig
import app.util.AppLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Remote-config completion; type selects the behaviour of onComplete.
class AdPlacementReloadCallback(@JvmField val type: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            10 -> {
                if (task.isSuccessful) {
                    // A null or non-Boolean result makes this cast throw.
                    val updated = task.result as Boolean
                    if (updated) {
                        AdRemoteConfig.loadAdPlacements()
                    }
                    AppLog.debug(
                        "initFrebaseConfig Config succeeded params updated: " + updated
                    )
                } else {
                    AppLog.debug("initFrebaseConfig Fetch failed")
                }
            }
            else -> {
                // Runs even when the task failed, because this branch never reads isSuccessful.
                AdRemoteConfig.loadAdPlacements()
            }
        }
    }
}
