package com.applovin.exoplayer2.callback

import android.content.Context

import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity

/**
 * The type target must have depends on which callback is called; index matters only for invoke.
 */
class TabCallback(
    @JvmField val target: Any,
    @JvmField val index: Int
): p_2.a_2, ListenerSet.Event<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    com.google.android.material.tabs.e_2.b_2 {
    override fun invoke(listener: Any?) {
        // Index 0 goes to a_2.p; every other index goes to DefaultAnalyticsCollector.z.
        when (index) {
            0 -> {
                a_2.p(target as b_2.a_2, listener as b_2)
            }
            else -> {
                DefaultAnalyticsCollector.z(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            }
        }
    }

    // Forwards the outcome of the finished task to the completion source.
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        // A task that is not successful and has no exception, such as a cancelled one, leaves the
        // source unset. The trySet calls return false instead of throwing when the source is
        // already complete.
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.trySetException(task.exception!!)
        }
        // The continuation's own result is always null; the outcome reaches callers only through
        // the completion source.
        return null
    }

    override fun a(tab: TabLayout.Tab, position: Int) {
        val context: Context = target as StatusSaverActivity
        // Positions above 1 get an empty label.
        when (position) {
            0 -> {
                tab.text = context.getString(2131886713)
            }
            1 -> {
                tab.text = context.getString(2131886733)
            }
            else -> {
                tab.text = ""
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.a_2
        val container = result as o8.f_2
        // Completes at once with the target response; the incoming result only has to cast to
        // o8.f_2.
        return Tasks.forResult(fetchResponse)
    }
}
