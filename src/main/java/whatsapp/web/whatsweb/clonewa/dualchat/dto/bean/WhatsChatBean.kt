/*
 * Holds one chat message row and gives it a date tag for section headers, formatted from its
 * timestamp, with a header shown for every item.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import app.util.DateUtils
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.ISuspensionInterface

data class WhatsChatBean(
    val id: Long?, val lastRowId: Long?, val title: String?, val content: String?,
    val timestamp: Long?, val mineType: Int?, val uri: String?, val onlyDelete: Boolean?,
    val hasRead: Boolean = false, var unReadNum: Int? = 0, var msgTime: Long? = 0, var statue: Int = 0,
    var iconPath: String? = null
) : ISuspensionInterface {
    companion object {
        const val STATUE_DEFAULT = 0
        const val STATUE_UNDELETE = 1
        const val STATUE_DELETE = 2
    }

    /**
     * A null timestamp throws here because of the non-null assertion, and items whose timestamps
     * format to the same date share one tag.
     */
    override fun getSuspensionTag(): String {
        return "${DateUtils.formatDate(timestamp!!)}"
    }

    override fun isShowSuspension(): Boolean {
        return true
    }
}
