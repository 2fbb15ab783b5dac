package app.task

import app.db.SupportQuery
import com.inmobi.media.n5_2

class StringArgTask(val kind: Int, val target: Any?, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as QueryCallback
                val supportQuery = first as SupportQuery
                val interceptor = second as QueryInterceptor
                supportQuery.getSql()
                throw NullPointerException()
            }
            else -> n5_2.e(target as n5_2, first as String, second as String)
        }
    }
}
