package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

/**
 * Because adStyle's default sits before adId, callers omitting adStyle must pass adId by name.
 */
data class AdSourceBean constructor(
    val adType: String,
    val adStyle: Int = 0,
    val adId: String
)
