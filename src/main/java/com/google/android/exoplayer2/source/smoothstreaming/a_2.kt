package com.google.android.exoplayer2.source.smoothstreaming

import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner
import app.status.StatusConstants

class a_2(@JvmField val t: Any?, @JvmField val n: Int) : Runnable {

    override fun run() {
        // Scans the status directory into t, which must be a MediaCollector.
        val mediaCollector = t as MediaCollector
        StatusMediaScanner.scanDirectory(StatusConstants.statusDir, mediaCollector)
    }
}
