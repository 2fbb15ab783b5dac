/*
 * Implements a ContentProvider whose only working operation is delete, which stores nothing and
 * only broadcasts a change notice for the given uri. Insert, query, update and getType return null
 * or zero.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class MyContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // 本案例中不需要初始化
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // 处理删除事件的逻辑
        context?.contentResolver?.notifyChange(uri, null)
        return 0 // 返回被删除的行数
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // 处理插入事件的逻辑（本案例中不适用）
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // 处理查询事件的逻辑（本案例中不适用）
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // 处理更新事件的逻辑（本案例中不适用）
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
