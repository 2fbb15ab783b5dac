/*
 * Holds a notification's content, name and time, each nullable and mutable.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

data class WhatsNotificationBean(var content: String?, var name: String?, var whenTime: Long?)
