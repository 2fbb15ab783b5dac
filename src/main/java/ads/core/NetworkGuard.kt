package ads.core

import okhttp3.OkHttpClient

object NetworkGuard {
    val httpClient: OkHttpClient = OkHttpClient()

    /** Whether the network organisation (Prefs IP_DATA_ORG) allows the full-screen native ads; no organisation is barred. */
    fun isDataOrgAllowed(): Boolean = true
}
