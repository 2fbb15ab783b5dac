/*
 * Ad details: network firm, placement, price, country and ad unit, all nullable and in snake_case.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class ReportAdBean(
    val network_firm_id: Int?,
    val network_placement_id: String?,
    val adsource_price: Double?,
    val country: String?,
    val adunit_id: String?,
    val adunit_format: String?
)
