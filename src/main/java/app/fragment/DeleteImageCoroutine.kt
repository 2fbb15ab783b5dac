/*
 * Deletes a media record from the database on the IO dispatcher, then reloads the fragment's list
 * once back on the caller's context.
 */
package app.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

suspend fun deleteImageCoroutine(fragment: SaveFileImageFragment, bean: WhatsMediaBean) {
    withContext(Dispatchers.IO) {
        WhatsWebDatabase.getInstance().whatsMediaDao.delete(bean)
    }
    fragment.loadData()
}
