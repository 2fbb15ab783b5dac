/*
 * Gathers status media for a MediaCollector from two sources. listMediaDocuments walks a document
 * tree through DocumentsContract queries, and scanDirectory walks a plain directory with
 * java.io.File. Both recurse into subdirectories and hand each media file to collector.collect as
 * a StatusMediaBean. Each bean's status type comes from resolveStoredType, which marks a file
 * stored when a saved row's name contains its name and recent otherwise. Everything runs
 * synchronously on the caller's thread, and each collected file costs one full read of
 * statusMediaDao.
 */
package mediafiles

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils

import app.util.AppLog
import app.util.FileUtils

import app.status.StatusConstants

import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object StatusMediaScanner {


    /**
     * Column order matters: the loop below reads column 1 by position, which is
     * COLUMN_DISPLAY_NAME, while the other fields are looked up by name.
     */
    val documentProjection = arrayOf(
        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_LAST_MODIFIED,
        DocumentsContract.Document.COLUMN_SIZE,
        DocumentsContract.Document.COLUMN_MIME_TYPE,
        DocumentsContract.Document.MIME_TYPE_DIR
    )

    /**
     * Walks the children of a tree document and recurses into child directories. This cursor is
     * closed only after its loop ends, after all nested calls have returned. A folder the provider
     * cannot list (no cursor) yields nothing.
     */
    fun listMediaDocuments(context: Context, rootUri: Uri, collector: MediaCollector) {
        AppLog.info("getImg context $rootUri")
        // The selection passes these three types, but the loop does not rely on it: it checks each
        // row's MIME type itself, recursing on directories and collecting image, video and audio
        // rows.
        val type = arrayOf(
            "image/jpeg",
            "image/png",
            "video/mp4"
        )

        val docId = DocumentsContract.getDocumentId(rootUri)
        val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, docId)
        val cursor =
            context.contentResolver.query(
                childUri,
                documentProjection,
                "mime_type=? or mime_type=? or mime_type=?",
                type,
                null
            )
        while (cursor?.moveToNext() == true) {
            val identifier = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
            val fileName = cursor.getString(1)
            val displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME))
            val dateTime = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED))
            val mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE))
            // The child uri is built under the same tree uri, so access granted for the tree
            // covers it and the recursive call can list it.
            val mediaFileUri = DocumentsContract.buildDocumentUriUsingTree(rootUri, identifier)
            if(DocumentsContract.Document.MIME_TYPE_DIR == mimeType) {
                listMediaDocuments(context,mediaFileUri,collector)
                continue
            }
            if (FileUtils.isImage(mimeType) || FileUtils.isVideo(mimeType) || FileUtils.isAudio(mimeType)) {

                val statusType = resolveStoredType(displayName)

                val mediaBean = StatusMediaBean(
                    null,
                    displayName,
                    null,
                    mediaFileUri.toString(),
                    mimeType,
                    null,
                    statusType,
                    UriUtils.uri2File(mediaFileUri).toString()
                )
                collector.collect(mediaBean)
                AppLog.info("name $displayName path $fileName dateTime $dateTime mineType $mimeType")
            } else {
                AppLog.error("name $displayName path $fileName dateTime $dateTime mineType $mimeType")
            }

        }
        // A null cursor skips both the loop and this close.
        cursor?.close()
    }

    /**
     * Recurses into every subdirectory except those named "Sent", at any depth, and passes every
     * other file except ".nomedia" on to the collector; for "/s/Statuses" it takes
     * "/s/Statuses/a.jpg" but not "/s/Statuses/Sent/b.jpg". A missing directory, or one that
     * listFiles cannot read, yields nothing.
     */
    fun scanDirectory(filePath: String,collector: MediaCollector) {
        val file = File(filePath)
        if (file.exists()) {
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    if (f.isDirectory && f.name != "Sent") {//循环遍历获取文件
                        scanDirectory(f.absolutePath,collector)
                    } else {
                        if (f.exists() && f.name != ".nomedia" && !f.isDirectory) {
                            // Check that the file exists, falling back to the content resolver on API 29+
                            var fileExists = true
                            if (!f.exists()) {
                                val absolutePath = f.absolutePath
                                val pathFile = com.blankj.utilcode.util.FileUtils.getFileByPath(absolutePath)
                                fileExists = false
                                if (pathFile != null) {
                                    if (pathFile.exists()) {
                                        fileExists = true
                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        val descriptor: AssetFileDescriptor? = try {
                                            Utils.getApp().contentResolver.openAssetFileDescriptor(Uri.parse(absolutePath), "r")
                                        } catch (e: FileNotFoundException) {
                                            null
                                        }
                                        if (descriptor != null) {
                                            try {
                                                descriptor.close()
                                            } catch (e: IOException) {
                                                // the descriptor could be opened, so the file exists
                                            }
                                            fileExists = true
                                        }
                                    }
                                }
                            }
                            // From API 24 the uri comes from FileProvider under packageName plus
                            // ".utilcode.fileprovider"; getUriForFile throws
                            // IllegalArgumentException for a file outside that provider's
                            // configured roots, and nothing in this method catches it.
                            val uri: Uri? = if (!fileExists) {
                                null
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val authority = Utils.getApp().packageName + ".utilcode.fileprovider"
                                FileProvider.getUriForFile(Utils.getApp(), authority, f)
                            } else {
                                Uri.fromFile(f)
                            }
                            val statusType = resolveStoredType(f.name)
                            if (uri != null) {
                                // The MIME type is computed from the path string, not read from
                                // the file's content.
                                val mimeTypeByPath = FileUtils.getMimeType(f.path)
                                // The third field is filePath, the directory being scanned, not
                                // the file's own path.
                                val mediaBean = StatusMediaBean(
                                    null,
                                    f.name,
                                    filePath,
                                    uri.toString(),
                                    mimeTypeByPath,
                                    null,
                                    statusType,
                                    UriUtils.uri2File(uri).toString()
                                )
                                collector.collect(mediaBean)
                                AppLog.info("queryData path $filePath mimeTypeByPath $mimeTypeByPath")
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Loads every statusMediaDao row on each call and returns STATUS_TYPE_STORED when any stored
     * name contains displayName as a substring, so a saved "x_a.jpg" marks "a.jpg" stored. A null
     * list or no match gives STATUS_TYPE_RECENT.
     */
    fun resolveStoredType(displayName: String): Int {
        val list = AppDatabase.getInstance().statusMediaDao.getAll()
        list?.forEach { mediaBean ->
            if (mediaBean.name?.contains(displayName) == true) {
                return StatusConstants.STATUS_TYPE_STORED
            }
        }
        return StatusConstants.STATUS_TYPE_RECENT
    }
}
