package app.task

import android.content.Context
import android.view.WindowInsets
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.k3_2
import com.inmobi.media.n5_2
import com.inmobi.media.pa_2

class EventDispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Kind is fixed at 8 here, and the order is swapped: the string comes first and the map is
     * stored as target.
     */
    constructor(argument: String?, target: MutableMap<String, Any?>?) : this(8, target, argument)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kind 8, as set by the secondary constructor, and any kind above 7 reach the final
        // branch, which passes argument before target.
        when (kind) {
            0 -> {
                val callback = target as QueryCallback
                val value = argument as String
                val args = emptyList<Any?>()
                throw NullPointerException()
            }
            1 -> com.applovin.exoplayer2.b.g_2.a_2.b(target as com.applovin.exoplayer2.b.g_2.a_2, argument as com.applovin.exoplayer2.c.e_2)
            2 -> com.applovin.exoplayer2.m.n_2.a_2.e(target as com.applovin.exoplayer2.m.n_2.a_2, argument as com.applovin.exoplayer2.c.e_2)
            3 -> AudioRendererEventListener.EventDispatcher.d(target as AudioRendererEventListener.EventDispatcher, argument as Exception)
            4 -> VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, argument as String)
            5 -> com.inmobi.ads.controllers.c_2.z(target as com.inmobi.ads.controllers.c_2, argument as AdMetaInfo)
            // Here target is the WindowInsets and argument the Context, unlike the receiver-first
            // branches.
            6 -> k3_2.a(target as WindowInsets, argument as Context)
            7 -> n5_2.a(target as n5_2, argument as String)
            else -> pa_2.b(argument as String, target as MutableMap<String, Any?>)
        }
    }
}
