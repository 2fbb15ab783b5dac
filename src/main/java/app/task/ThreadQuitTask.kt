package app.task

import android.os.HandlerThread
import com.inmobi.media.l5_2

class ThreadQuitTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as CallbackStub
                throw NullPointerException()
            }
            // quit() stops the looper at once, and messages still queued are dropped, not
            // delivered.
            1 -> (target as HandlerThread).quit()
            else -> l5_2.c(target as l5_2)
        }
    }
}
