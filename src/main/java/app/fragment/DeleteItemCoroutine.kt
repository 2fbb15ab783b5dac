/*
 * Deletes one media row by its database id off the main thread, then has the fragment reload its
 * list; the file on disk is not touched here.
 */
package app.fragment

import app.util.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

class DeleteItemCoroutine(
    private val fragment: DeleteMediaFragment,
    private val bean: WhatsMediaBean,
) {

    suspend fun invoke() {

        withContext(Dispatchers.IO) {
            // A bean with a null dbId deletes nothing, but the list still reloads.
            bean.dbId?.let {
                AppDatabase.getInstance().whatsMediaDao.deleteByDbId(it)
            }

        }

        fragment.loadData()
        AppLog.info("item  deleteItem")
    }
}
