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

    fun deleteByJid(id: String)

    fun countByJid(id: String): Int

    fun findByName(name: String?): ArrayList<WhatsChatBean>?

    fun countById(id: Long): Int
}
