/*
 * Result of an IP lookup: location, network and timezone, each mutable and nullable.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class IpDataBean(
    var city: String?,
    var country: String?,
    var ip: String?,
    var loc: String?,
    var org: String?,
    var readme: String?,
    var region: String?,
    var timezone: String?
)
