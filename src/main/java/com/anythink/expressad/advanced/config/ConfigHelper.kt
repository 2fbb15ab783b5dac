package com.anythink.expressad.advanced.config

import android.os.Bundle

import com.anythink.core.common.b.o_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.text.Cue
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import kotlin.jvm.internal.f_2

/**
 * Each override only forwards to one static helper, so this class keeps no state of its own.
 */
class ConfigHelper : Id3Decoder.FramePredicate, Bundleable.Creator<Bundleable>, g8.a_2.a_3,
    SuccessContinuation<Any?, Any?>, okhttp3.b_2 {

    companion object {
        @JvmStatic
        fun getConfig(): com.anythink.expressad.foundation.g.d.b_2 {
            // Builds a b_2 from o_2.a().f() on every call; nothing is cached here.
            return com.anythink.expressad.foundation.g.d.b_2.a(o_2.a().f())
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Exception, extra: String) {
            f_2.e(tag, message)
            // The exception message can be null, and it is passed to f_2.k as it is.
            f_2.k(e.message, extra)
        }
    }

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
    }

    // Nothing to do once the deferred component becomes available.
    override fun b(provider: g8.b_2) {

    }

    override fun then(result: Any?): Task<Any?> {
        // Any result that is not a ConfigFetchHandler.a_2 throws ClassCastException here;
        // otherwise the task always completes with null.
        val response = result as ConfigFetchHandler.a_2
        return Tasks.forResult(null)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return Cue.a(bundle)
    }
}
