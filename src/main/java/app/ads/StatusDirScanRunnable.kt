package app.ads

import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner
import app.status.StatusConstants

class StatusDirScanRunnable(@JvmField val t: Any?, @JvmField val n: Int) : Runnable {

    override fun run() {
        // Scans the status directory into t, which must be a MediaCollector.
        val mediaCollector = t as MediaCollector
        StatusMediaScanner.scanDirectory(StatusConstants.statusDir, mediaCollector)
    }
}
