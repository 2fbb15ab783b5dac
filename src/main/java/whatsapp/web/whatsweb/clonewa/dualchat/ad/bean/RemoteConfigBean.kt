/*
 * Holds one integer value per named screen or feature; each field name keeps its capitalized form.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class RemoteConfigBean(
    val DirectChat: Int,
    val LanguageActivity: Int,
    val LaunchActivity: Int,
    val MainActivity: Int,
    val StatusSaver: Int,
    val TextRepeator: Int,
    val WhatsWeb: Int
)
