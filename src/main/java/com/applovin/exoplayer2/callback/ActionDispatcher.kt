package com.applovin.exoplayer2.callback

import android.util.Log

import app.util.AppLog
import c5.d_2

import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet

import whatsapp.web.whatsweb.clonewa.dualchat.view.LaunchActivity

// Shared callback; index selects which listener call invoke forwards to.
class ActionDispatcher(
    @JvmField val target: Any,
    @JvmField val index: Int
): p_2.a_2, d5.a_2.a_3, ListenerSet.Event<Any?>, g8.a_2.a_3, androidx.activity.result.a_2 {

    /**
     * Any non-Boolean result throws on the cast; initLoad runs whether permission was granted or
     * not.
     */
    override fun a(result: Any?) {
        val activity = target as LaunchActivity
        val isGranted = result as Boolean
        AppLog.debug(
            "getQNiticationPermission requestPermissionLauncher.isGranted " + isGranted
        )

        activity.initLoad()
    }

    override fun invoke(listener: Any?) {
        // Only 0 and 4 have their own branch; every other index, including negatives, goes to G,
        // so target and listener must fit that branch's types.
        when (index) {
            0 -> {
                a_2.c0(target as b_2.a_2, listener as b_2)
            }
            4 -> {
                SimpleBasePlayer.k(target as SimpleBasePlayer.State, listener as Player.Listener)
            }
            else -> {
                DefaultAnalyticsCollector.G(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            }
        }
    }

    override fun b(provider: g8.b_2) {
        val crashlyticsRegistrar = target as n7.c_2
        // Level 3 is Log.DEBUG, so the message is written only when this tag is loggable at debug.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Crashlytics native component now available.",
                null
            )
        }
        // The provider value must be an n7.a_2 and target an n7.c_2, or these casts throw.
        val crashlyticsNativeComponentDeferredProxy = provider.get() as n7.a_2
        crashlyticsRegistrar.b.set(crashlyticsNativeComponentDeferredProxy)
    }

    override fun execute(): Any? {
        val owner = target as d_2
        return owner.z()
    }

}
