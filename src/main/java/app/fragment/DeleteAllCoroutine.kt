package app.fragment

import app.util.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase

class DeleteAllCoroutine(
    private val fragment: DeleteMediaFragment,
) {

    /**
     * The delete runs on the IO dispatcher, and the reload and log run only after it finishes.
     */
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().whatsMediaDao.clear()
        }

        fragment.loadData()
        AppLog.info("item  deleteAllByDay")

    }
}
