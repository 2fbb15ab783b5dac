/*
 * One ad place with its list of ad sources and mutable show, limit and loading state.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

class AdPlaceBean(val adPlace: String, val adSource: List<AdSourceBean>) {
    var showTime = 6
    var limit = 3
    var isLoading = false
}
