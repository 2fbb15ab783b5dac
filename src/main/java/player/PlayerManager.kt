package player

import com.blankj.utilcode.util.ThreadUtils
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.SampleCoverVideo
import java.lang.ref.WeakReference

/** Keeps the viewers' player that started last, so it can be stopped from any thread. */
object PlayerManager {
    var playing: WeakReference<SampleCoverVideo>? = null

    /** Stops the playing video and frees its decoder, on the main thread. */
    fun release() {
        ThreadUtils.runOnUiThread { playing?.get()?.stopPlayback() }
    }
}
