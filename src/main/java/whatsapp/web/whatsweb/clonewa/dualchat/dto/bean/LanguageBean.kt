/*
 * Holds the non-null countryCode, language and name strings plus a mutable select flag.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

data class LanguageBean(
    var countryCode: String,
    var language:String,
    var name:String,
    var select :Boolean
)
