package ads.core

import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/** Ad settings from remote config; the two maps are parsed lazily by their readers while null. */
object AdRemoteConfig {
    var userTag: Int = Prefs.getUserTag()
    var adClickControl: HashMap<Int, Int>? = null
    var adFormatControl: HashMap<String, Int>? = null

    /** Re-reads the ad settings: the user tag, and the maps on their next use. */
    fun loadAdPlacements() {
        userTag = MyApplication.getRemoteConfig().getLong("ad_placement_user_tag").toInt()
        Prefs.putValue(userTag, "USER_TAG")
        adClickControl = null
        adFormatControl = null
    }
}
