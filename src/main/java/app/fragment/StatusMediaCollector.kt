package app.fragment

import mediafiles.MediaCollector
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

class StatusMediaCollector(private val fragment: MediaGridFragment) : MediaCollector {

    override fun collect(media: StatusMediaBean) {
        // Each status goes to fragment.addScannedMedia on the main thread.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread { fragment.addScannedMedia(media) }
    }

}
