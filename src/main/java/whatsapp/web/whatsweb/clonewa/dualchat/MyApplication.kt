/*
 * Sets up process-wide services at app start and exposes them statically through the companion.
 * onCreate stores the instance, initializes Firebase and Remote Config (settings, XML defaults,
 * live-update listener), creates the analytics SDK, registers activity tracking, then launches the
 * purchase setup on the main thread. getInstance and getAnalyticsSdk throw until onCreate has
 * assigned their lateinit fields.
 */
package whatsapp.web.whatsweb.clonewa.dualchat

import android.app.Application
import app.ui.handlers.InitBuyCoroutine
import app.ui.handlers.RemoteConfigSettingsInitializer
import app.ui.handlers.RemoteConfigUpdateListener
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tracker.ActivityTracker

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // Must run before getRemoteConfig, since FirebaseRemoteConfig.getInstance needs the
        // default FirebaseApp.
        FirebaseApp.initializeApp(this)
        val remoteConfig = getRemoteConfig()
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply(RemoteConfigSettingsInitializer).build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig))
        analyticsSdk = ThinkingAnalyticsSDK.sharedInstance(this, packageName)
        registerActivityLifecycleCallbacks(ActivityTracker)
        // The scope is not kept anywhere, so nothing cancels this work; SupervisorJob stops a
        // failed child from cancelling the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch { InitBuyCoroutine() }
    }

    /**
     * Returns the currently activated value, or the XML default set in onCreate when none is
     * activated.
     */
    fun getRemoteString(key: String): String = getRemoteConfig().getString(key)

    companion object {
        private lateinit var instance: MyApplication
        private lateinit var analyticsSdk: ThinkingAnalyticsSDK

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        @JvmStatic
        fun getAnalyticsSdk(): ThinkingAnalyticsSDK = analyticsSdk
    }
}
