package com.applovin.exoplayer2.dispatch

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader

import ads.core.AdRemoteConfig
import app.util.AppLog
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.dispatch.d_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Shared callback; type selects the behaviour of onComplete and fromBundle.
class TypedCallback(@JvmField val type: Int) : com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.l.p_2.a_2, c5.q_2.a_2, Bundleable.Creator<Bundleable>, Consumer<Any?>,
    ChunkExtractor.Factory, m8.f_2.a_2, t7.a_2.a_3, OnCompleteListener<Any?> {
    override fun a(uri: Uri?, map: Map<*, *>?): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
    }

    override fun c(context: Context): String? {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null) {
            // minSdkVersion exists only from API 24. Below that, or when applicationInfo is null,
            // an empty string is returned.
            if ((Build.VERSION.SDK_INT >= 24)) {
                applicationInfo.minSdkVersion.toString() + ""
            } else {
                ""
            }
        } else {
            ""
        }
    }

    override fun accept(dispatcher: Any?) {
        val drmEventDispatcher = dispatcher as DrmSessionEventListener.EventDispatcher
        drmEventDispatcher.drmKeysLoaded()
    }

    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.i.c_2.b()
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format?,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>?,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId?
    ): ChunkExtractor? {
        return MediaParserChunkExtractor.a(
            primaryTrackType,
            representationFormat,
            enableEventMessageTrack,
            closedCaptionFormats,
            playerEmsgTrackOutput,
            playerId
        )
    }

    override fun apply(cursor: Any?): Any? {
        // Moves one row forward on each call and returns true while rows remain. It returns false
        // at the end and at once on an empty cursor.
        return (cursor as Cursor).moveToNext()
    }

    override fun b(reader: JsonReader): Any? {
        return t7.a_2.b(reader)
    }

    override fun fromBundle_2(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        return d_2.b(bundle)
    }

    /**
     * Ignores type; the listener must be an an.b_2.
     */
    override fun invoke(listener: Any?) {
        (listener as an.b_2).b()
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            // For type 10 the task result must be a Boolean. Placements reload only when it is
            // true, and a failed task is only logged.
            10 -> {
                if (task.isSuccessful) {
                    val updated = task.result as Boolean
                    if (updated) {
                        AdRemoteConfig.loadAdPlacements()
                    }
                    AppLog.debug(
                        "initFrebaseConfig Config succeeded params updated: " + updated
                    )
                } else {
                    AppLog.debug("initFrebaseConfig Fetch failed")
                }
            }
            else -> {
                // Every other type reloads placements without checking the task, so a failed task
                // also triggers a reload.
                AdRemoteConfig.loadAdPlacements()
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Type 4 reads a Tracks.Group; every other type reads the bundle as an
        // AdPlaybackState.AdGroup.
        when (type) {
            4 -> {
                return Tracks.Group.a(bundle)
            }
            else -> {
                return AdPlaybackState.AdGroup.a(bundle)
            }
        }
    }
}
