package app.fragment

import mediafiles.MediaCollector
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

class StatusMediaClickListener(private val fragment: MediaGridFragment) : MediaCollector {

    override fun collect(media: StatusMediaBean) {
        // The selection goes to fragment.launchMediaMusic inside the block passed to o_2.a.
        com.blankj.utilcode.util.o_2.a { fragment.launchMediaMusic(media) }
    }

}
