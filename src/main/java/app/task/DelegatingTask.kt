package app.task

import com.inmobi.media.j1_2

class DelegatingTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Kinds other than 0 and 1 all take the final branch, so target must match its type.
        when (kind) {
            0 -> {
                target as QueryCallback
                val list = emptyList<Any?>()
                throw NullPointerException()
            }
            1 -> (target as com.applovin.exoplayer2.ui.f_2).b()
            else -> j1_2.d(target as j1_2)
        }
    }
}
