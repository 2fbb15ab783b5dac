package app.media

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

interface WhatsChatDao {

    fun insert(chatBean: WhatsChatBean)

    fun delete(chatBean: WhatsChatBean)

    /**
     * These finders may return a null list, so callers must handle it.
     */
    fun findByPhone(phone: String): ArrayList<WhatsChatBean>?

    fun findByJid(jid: String?): ArrayList<WhatsChatBean>?

    fun getAllChats(): ArrayList<WhatsChatBean>?

    fun markReadByJid(jid: String)

    fun countUnreadByJid(jid: String): Int

    fun findByName(name: String?): ArrayList<WhatsChatBean>?

    fun countByMsgTime(msgTime: Long): Int
}
