package com.google.android.exoplayer2.source.smoothstreaming

import com.inmobi.media.j1_2
import com.inmobi.media.n5_2
import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner
import app.status.StatusConstants

class a_2(@JvmField val t: Any?, @JvmField val n: Int) : Runnable {

    override fun run() {
        // n picks the task. Values 0 to 2 forward t to the matching static method. Any other value
        // scans the status directory into t, which must be a MediaCollector.
        when (n) {
            0 -> SsMediaSource.a(t as SsMediaSource?)
            1 -> j1_2.b(t as j1_2?)
            2 -> n5_2.a(t as n5_2?)
            else -> {
                val mediaCollector = t as MediaCollector
                val documentProjection = StatusMediaScanner.documentProjection
                StatusMediaScanner.scanDirectory(StatusConstants.statusDir, mediaCollector)
            }
        }
    }
}
