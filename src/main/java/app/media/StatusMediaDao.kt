/*
 * Declares the insert, delete-by-name and list-all operations for StatusMediaBean records.
 */
package app.media

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

interface StatusMediaDao {
    fun insert(mediaBeans:StatusMediaBean)
    fun deleteByName(names:String)
    fun getAll():ArrayList<StatusMediaBean>
}
