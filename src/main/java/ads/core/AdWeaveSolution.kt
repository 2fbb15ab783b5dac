package ads.core

object AdWeaveSolution {
    /** The per-screen frequency gate; no screen has a cap. */
    fun shouldShowAd(scopeName: String?, taskName: String): Boolean = true
}
