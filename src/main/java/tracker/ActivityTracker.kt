package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the app's live activities (keyed by `activity.toString()`) and whether one is started. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    val activities: MutableMap<String, Activity> = LinkedHashMap()
    private var started = 0

    fun isForeground(): Boolean = started > 0

    /** Notify about a deleted message only while the user is not in the app. */
    val shouldNotify: Boolean
        get() = !isForeground()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity.toString()] = activity
    }

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity.toString())
    }
}
