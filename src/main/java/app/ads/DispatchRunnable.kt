package app.ads

import android.content.Context
import app.status.StatusConstants
import app.inject.ValueProvider
import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner
import com.inmobi.ads.AdMetaInfo

/**
 * Runs one of several deferred actions, chosen by [kind].
 */
class DispatchRunnable constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // Both casts fail if kind 0 is paired with objects of other types.
                val it = argument as ValueProvider
                val t = target as DialogLeftCallback
                // Queue the provider until results exist, then resolve it directly.
                synchronized(t) {
                    if (t.results == null) {
                        t.pending.add(it)
                    } else {
                        t.results.add(it.get())
                    }
                }
            }
            1 -> {
                // Nullable casts let a null context or controller pass through to the call.
                com.inmobi.ads.controllers.a_2.a(
                    target as Context?,
                    argument as com.inmobi.ads.controllers.a_2?
                )
            }
            2 -> {
                com.inmobi.ads.controllers.e_2.o(
                    target as com.inmobi.ads.controllers.e_2?,
                    argument as AdMetaInfo?
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 scans media; these casts are non-null, so null
                // arguments fail.
                StatusMediaScanner.listMediaDocuments(
                    target as Context,
                    StatusConstants.MEDIA_SOURCE,
                    argument as MediaCollector
                )
            }
        }
    }
}
