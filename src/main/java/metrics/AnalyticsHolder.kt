package metrics

import com.google.firebase.analytics.FirebaseAnalytics

/** The shared FirebaseAnalytics instance, made once. */
object AnalyticsHolder {
    var analytics: FirebaseAnalytics? = null
    val lock = Any()
}
