/*
 * Declares storage for WhatsMediaBean records: insertion, deletion by entity, db id or path, two
 * nullable list getters, markDeleted, an existence check, and clear.
 */
package app.media

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

interface WhatsMediaDao {

    fun insert(mediaBeans: WhatsMediaBean)

    fun delete(mediaBeans: WhatsMediaBean)

    fun deleteByDbId(dbId: String)

    /**
     * Both list getters may return null.
     */
    fun getAllMedia(): ArrayList<WhatsMediaBean>?

    fun getAllPending(): ArrayList<WhatsMediaBean>?

    fun deleteByPath(uriPath: String?)

    fun markDeleted(dbId: String)

    fun exists(id: String): Boolean

    fun clear()
}
