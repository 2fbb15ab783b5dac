package app.ads

import android.content.Context
import app.status.StatusConstants
import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner

/**
 * Runs the deferred media scan; [kind] is not used.
 */
class DispatchRunnable constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when(kind) {
            else -> {
                // Scans media; these casts are non-null, so null arguments fail.
                StatusMediaScanner.listMediaDocuments(
                    target as Context,
                    StatusConstants.MEDIA_SOURCE,
                    argument as MediaCollector
                )
            }
        }
    }
}
