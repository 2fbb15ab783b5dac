package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

/** type 1: a purchase was processed. */
data class BuyEvent(val type: Int)
