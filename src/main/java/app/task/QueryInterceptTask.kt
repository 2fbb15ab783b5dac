package app.task

import app.db.SupportQuery
import com.inmobi.ads.InMobiAdRequestStatus

class QueryInterceptTask(val kind: Int, val target: Any?, val query: Any?, val interceptorProgram: Any?) : Runnable {
    override fun run() {
        // Any kind other than 0 takes the last branch, which casts all three fields to its own
        // types.
        when (kind) {
            0 -> {
                // A wrong-typed field throws ClassCastException here, before the SQL is read.
                val callback = target as QueryCallback
                val supportQuery = query as SupportQuery
                val interceptor = interceptorProgram as QueryInterceptor
                supportQuery.getSql()
                throw NullPointerException()
            }
            else -> com.inmobi.ads.controllers.e_2.x(target as com.inmobi.ads.controllers.a_2, query as com.inmobi.ads.controllers.e_2, interceptorProgram as InMobiAdRequestStatus)
        }
    }
}
