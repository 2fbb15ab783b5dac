package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

/** Reward-ad progress posted by AdManager: type 1 loaded, 2 rewarded, 3 closed; source = the showing screen. */
data class AdEvent(val source: String?, val type: Int)
