/*
 * Deletes the file at every path in the fragment's path list, clears the media table, then has the
 * fragment reload.
 */
package app.fragment

import app.util.AppLog
import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase

class DeleteAllCoroutine(
    private val fragment: DeleteMediaFragment,
) {

    suspend fun invoke() {
        // The copies go with their rows, as when one item is deleted.
        val paths = fragment.pathList.toList()
        // The path list is copied first, so the loop uses that snapshot. This call suspends until
        // the files and the table are cleared, so loadData afterwards reads an empty table.
        withContext(Dispatchers.IO) {
            paths.forEach { FileUtils.deleteFile(it) }
            AppDatabase.getInstance().whatsMediaDao.clear()
        }

        fragment.loadData()
        AppLog.info("item  deleteAllByDay")

    }
}
