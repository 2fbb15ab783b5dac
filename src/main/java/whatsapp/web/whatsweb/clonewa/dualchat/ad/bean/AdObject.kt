/*
 * Abstract base for a loaded ad of type T, holding its placement id and a load-failure flag.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

abstract class AdObject<T> {
    companion object {
        @JvmStatic
        val EXPIRED_TIME = 3000000
    }

    var adPlacementId: String? = null   // 广告位id
    var isLoadFailed = false    //是否完全加载失败
}
