package app.task

import com.inmobi.ads.AdMetaInfo

// Runs one of several merged callbacks, selected by kind.
class CompositeTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // kind picks the branch, and target and argument are cast to that branch's types, so a
        // mismatched pair throws ClassCastException.
        when (kind) {
            0 -> {
                val host = target as DatabaseHost
                val tables = argument as Array<String>
                val registry = host.registry
                // Copying gives the wrappers a snapshot that later writes to the caller's array
                // cannot alter.
                val tableNames = tables.copyOf()
                // Holding the map's lock keeps other code that synchronizes on it from changing
                // the map mid-loop.
                kotlin.synchronized(registry.observerMap) {
                    for ((observer, wrapper) in registry.observerMap) {
                        // Remote observers are skipped; only local ones are notified here
                        if (observer !is DatabaseHost.RemoteObserver) {
                            wrapper.notifyByTableNames(tableNames)
                        }
                    }
                }
            }
            1 -> com.applovin.exoplayer2.d.g_2.a_2.d(target as com.applovin.exoplayer2.d.g_2.a_2, argument as com.applovin.exoplayer2.d.g_2)
            else -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2, argument as AdMetaInfo)
        }
    }
}
