package app.task

import com.inmobi.ads.InMobiAudio
import com.inmobi.media.ec_2
import com.inmobi.media.s7_2
import com.inmobi.media.x7_2

class LifecycleTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Kinds 1 to 3 each route to one type, and every other kind, including negatives, takes
        // the last branch.
        when (kind) {
            0 -> {
                target as QueryCallback
                val list = emptyList<Any?>()
                throw NullPointerException()
            }
            1 -> InMobiAudio.a(target as InMobiAudio)
            2 -> ec_2.a(target as ec_2)
            3 -> s7_2.z(target as s7_2)
            else -> x7_2.a(target as x7_2)
        }
    }
}
