package mediafiles

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/**
 * Receives each status file StatusMediaScanner finds, one call per file.
 */
interface MediaCollector {
    fun collect(media: StatusMediaBean)
}
