/*
 * Carries a status media action, delete or download, with a file name.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

data class StatusMediaEvent(val type: Int, val name: String?) {
    companion object {
        const val TYPE_DELETE = 1
        const val TYPE_DOWNLOAD = 2
    }
}
