package com.applovin.exoplayer2.callback

import android.content.Context

import b5.j_2

import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout

import java.util.concurrent.CountDownLatch

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.SaveFileActivity

/**
 * Each method casts target to a different type, so one instance works only for the callback its
 * target was built for.
 */
class SaveFileTabCallback(
    @JvmField val target: Any
): p_2.a_2, d5.a_2.a_3, BinarySearchSeeker.SeekTimestampConverter, Continuation<Any?, Any?>,
    com.google.android.material.tabs.e_2.b_2 {

    override fun invoke(listener: Any?) {
        a_2.I(target as b_2.a_2, listener as b_2)
    }

    override fun then(task: Task<Any?>): Any? {
        val countDownLatch = target as CountDownLatch
        // Counts down whether the task succeeded or failed, so a waiting thread is released either
        // way.
        countDownLatch.countDown()
        return null
    }

    override fun execute(): Any? {
        val owner = target as j_2

        owner.i.a()
        return null
    }

    override fun a(tab: TabLayout.Tab, position: Int) {
        val context: Context = target as SaveFileActivity
        // Positions 0 to 2 get labels; any other position gets an empty label.
        when (position) {
            0 -> {
                tab.text = context.getString(2131886531)
            }
            1 -> {
                tab.text = context.getString(2131886904)
            }

            2 -> {
                tab.text = context.getString(2131886417)
            }

            else -> {
                tab.text = ""
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val flacStreamMetadata = target as FlacStreamMetadata
        // Maps microseconds to a FLAC sample number, so the binary search compares sample
        // positions rather than times.
        return flacStreamMetadata.getSampleNumber(timeUs)
    }
}
