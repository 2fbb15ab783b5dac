package app.status

import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract

/**
 * Where WhatsApp keeps statuses, and the values StatusMediaBean.statue takes: a status already
 * saved is STORED (= DOWNLOADED), one only seen is RECENT (= DELETED once its saved copy is gone).
 */
object StatusConstants {
    const val STATUS_TYPE_RECENT = 1
    const val STATUS_TYPE_STORED = 2
    const val DELETED = STATUS_TYPE_RECENT
    const val DOWNLOADED = STATUS_TYPE_STORED

    private const val STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    private const val MEDIA_DOCUMENT_ID = "primary:Android/media/com.whatsapp/WhatsApp/Media"

    /** The folder the user grants through the document tree picker. */
    val WHATSAPP_TREE_URI: Uri = DocumentsContract.buildDocumentUri(STORAGE_AUTHORITY, MEDIA_DOCUMENT_ID)

    /** The .Statuses document under the granted tree, as listMediaDocuments reads it. */
    val MEDIA_SOURCE: Uri = DocumentsContract.buildDocumentUriUsingTree(
        DocumentsContract.buildTreeDocumentUri(STORAGE_AUTHORITY, MEDIA_DOCUMENT_ID),
        "$MEDIA_DOCUMENT_ID/.Statuses"
    )

    /** The statuses folder before Android 11, read as plain files. */
    val statusDir: String get() = Environment.getExternalStorageDirectory().path + "/WhatsApp/Media/.Statuses"
}
