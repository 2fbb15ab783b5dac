package app.task

import com.inmobi.ads.AdMetaInfo
import org.json.JSONObject

class SqlActionTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        // Kinds 1 and 2 cast argument to String and JSONObject, and any kind beyond 2 needs an
        // AdMetaInfo.
        when (kind) {
            0 -> {
                val callback = target as QueryCallback
                val sql = argument as String
                val args = emptyList<Any?>()
                throw NullPointerException()
            }
            1 -> com.applovin.exoplayer2.b.g_2.a_2.g(target as com.applovin.exoplayer2.b.g_2.a_2, argument as String)
            2 -> com.inmobi.ads.controllers.a_2.a(target as com.inmobi.ads.controllers.a_2, argument as JSONObject)
            else -> com.inmobi.ads.controllers.d_2.A(target as com.inmobi.ads.controllers.d_2, argument as AdMetaInfo)
        }
    }
}
