/*
 * Holds one media file's name, path, type, size and time, plus mutable flags, and gives it a date
 * tag for section headers from its time.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import app.util.DateUtils
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.ISuspensionInterface

data class WhatsMediaBean(val id: Long?,val name: String?,
                          val path: String?,
                          var fileTypeId: String?,
                          val mineType: String?,
                          val time: Long?,
                          val fileSize: Long?,var dbId: String? = null,var saved: Boolean = false, var deleted: Boolean = false, var statuses: Boolean = false) :
    ISuspensionInterface {
    /**
     * The tag is the formatted time, and a null time throws here because of the non-null
     * assertion.
     */
    override fun getSuspensionTag(): String {
        return "${DateUtils.formatDate(time!!)}"
    }

    override fun isShowSuspension(): Boolean {
        return true
    }
}
