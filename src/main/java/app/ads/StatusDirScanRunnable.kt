package app.ads

import mediafiles.MediaCollector
import mediafiles.StatusMediaScanner
import app.status.StatusConstants

/** The file-system scan of the status directory, used up to Android Q; [kind] is not used. */
class StatusDirScanRunnable(@JvmField val collector: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Scans the status directory into collector, which must be a MediaCollector.
        val mediaCollector = collector as MediaCollector
        StatusMediaScanner.scanDirectory(StatusConstants.statusDir, mediaCollector)
    }
}
