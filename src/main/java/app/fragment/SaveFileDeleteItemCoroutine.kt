/*
 * Deletes one saved document's database row and its file off the main thread, then reloads the
 * fragment's documents in a separately launched coroutine.
 */
package app.fragment

import androidx.lifecycle.lifecycleScope
import app.util.AppLog
import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

class SaveFileDeleteItemCoroutine(
    private val fragment: SaveFileDocumentFragment,
    private val bean: WhatsMediaBean,
) {

    suspend fun invoke() {

        withContext(Dispatchers.IO) {
            // The row is removed before the file; if the bean's path is null, only the row goes.
            WhatsWebDatabase.getInstance().whatsMediaDao.delete(bean)
            bean.path?.let { FileUtils.deleteFile(it) }
        }
        // The reload is launched, not awaited, so the log below can run before it finishes.
        fragment.lifecycleScope.launch {
            LoadDocumentsCoroutine(fragment).invoke()
        }
        AppLog.info("item  deleteItem")

    }
}
