package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.ImageView
import app.util.AppLog
import app.util.FileUtils
import java.io.File

/** Shows pictures by plain framework decoding, on the calling thread; a video shows its first frame. */
object ImageLoader {
    /** Longest side, in pixels, a picture is decoded to (in whole halvings). */
    private const val MAX_SIDE = 1080

    /** [source] is a file path, or a content or file uri. */
    fun uriOf(source: String): Uri = if (source.contains("://")) Uri.parse(source) else Uri.fromFile(File(source))

    /** Shows [source] in [view]; nothing when it is null or cannot be read. */
    fun display(source: String?, view: ImageView) {
        view.setImageBitmap(source?.let { decode(view.context, it) })
    }

    private fun decode(context: Context, source: String): Bitmap? = try {
        val uri = uriOf(source)
        val resolver = context.contentResolver
        if (FileUtils.isVideo(resolver.getType(uri) ?: FileUtils.getMimeType(source))) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                retriever.frameAtTime
            } finally {
                retriever.release()
            }
        } else {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / MAX_SIDE)
            options.inJustDecodeBounds = false
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    } catch (e: Exception) {
        AppLog.error("ImageLoader $source $e")
        null
    }
}
