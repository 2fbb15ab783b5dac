package com.applovin.exoplayer2.e.i

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import androidx.activity.result.ActivityResultCallback
import com.applovin.exoplayer2.callback.r_2
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.c0_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.b_2
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.d_2
import eventstore.EventStore
import reportjson.CrashReportJson
import app.util.AppLog
import versioninfo.VersionComponent
import webscript.ScriptConfig
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.io.IOException
import java.util.ArrayList

class a0_2(@JvmField val n: Int) : l_2, EventStore.Function, ExtractorsFactory, Bundleable.Creator<Bundleable>,
    VersionComponent.VersionExtractor, CrashReportJson.ObjectParser, ActivityResultCallback<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Delegates to the shared b0_2 helper, passing this factory.
     */
    override fun a(uri: Uri?, map: Map<String, List<String>>?): Array<h_2> {
        return b0_2.a(this, uri, map)
    }

    override fun apply(o: Any?): Any? {
        // The value of n chosen at construction decides which role apply plays.
        when (n) {
            1 -> {
                // Returns each transport context that has at least one event, listed once because
                // of DISTINCT.
                val database = o as SQLiteDatabase
                val x = EventStore.encoding
                return EventStore.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ),
                    r_2(4)
                ) as List<*>
            }
            else -> {
                // Joins column 0 of every row, in cursor order, into one array. For example, blobs
                // of 3 and 5 bytes give 8 bytes, with the second blob starting at offset 3. An
                // empty cursor gives a zero-length array.
                val cursor = o as Cursor
                val x = EventStore.encoding
                val chunks = ArrayList<ByteArray>()
                var total = 0
                // The first pass only collects the blobs and sums their sizes, so the result can
                // be allocated once at its exact length.
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    total += blob.size
                }
                val result = ByteArray(total)
                var offset = 0
                for (index in 0 until chunks.size) {
                    val chunk = chunks[index]
                    System.arraycopy(chunk, 0, result, offset, chunk.size)
                    offset += chunk.size
                }
                return result
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any {
        val encoder = CrashReportJson.encoder
        jsonReader.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        // Keys may come in any order. Unknown keys are skipped so that extra fields do not break
        // parsing.
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            when (nextName) {
                "libraryName" -> {
                    libraryName = jsonReader.nextString()
                    // A field that is present is checked right away. A field that is absent is
                    // caught after the object ends.
                    if (libraryName == null) {
                        throw NullPointerException("Null libraryName")
                    }
                }
                "arch" -> {
                    arch = jsonReader.nextString()
                    if (arch == null) {
                        throw NullPointerException("Null arch")
                    }
                }
                "buildId" -> {
                    buildId = jsonReader.nextString()
                    if (buildId == null) {
                        throw NullPointerException("Null buildId")
                    }
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // The missing names are collected in the order arch, libraryName, buildId. For example,
        // with no arch and no buildId the message is "Missing required properties: arch buildId".
        var missing = if (arch == null) " arch" else ""
        if (libraryName == null) {
            missing = missing.plus(" libraryName")
        }
        if (buildId == null) {
            missing = c0_2.b(missing, " buildId")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
        return d_2(arch, libraryName, buildId)
    }

    override fun extract(context: Context): String {
        val i = Build.VERSION.SDK_INT
        // Order matters: a device reporting more than one feature gets the first match. Automotive
        // is checked only from API 23 and embedded only from API 26. With no match the result is
        // "".
        var str = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (i >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (i >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
        return str
    }

    override fun createExtractors_2(): Array<h_2> {
        return e_2.b()
    }

    override fun fromBundle(bundle: Bundle?): Bundleable {
        return TrackSelectionOverride.a(bundle)
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's own result is never read. The script is reloaded from remote config under the
        // key "whatsweb_js" whenever this runs.
        val counts = ScriptConfig.counts
        val application = MyApplication.instance
        ScriptConfig.webScript = MyApplication.AppStateAccessor.getRemoteConfig().getString("whatsweb_js")
    }

    override fun onActivityResult(obj: Any?) {
        // The callback value must be a Boolean, or the cast throws. It is only logged.
        val booleanValue = obj as Boolean
        val i = MainActivity.DEFAULT_FLAG
        val logLevel = AppLog.level
        AppLog.log("getQNiticationPermission requestPermissionLauncher.isGranted " + booleanValue)
    }

    override fun createExtractors(): Array<Extractor> {
        return OggExtractor.a()
    }

    override fun createExtractors(uri: Uri?, map: Map<String, List<String>>?): Array<Extractor> {
        return b_2.a(this, uri, map)
    }
}
