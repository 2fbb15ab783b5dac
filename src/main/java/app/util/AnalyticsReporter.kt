/*
 * Sends analytics events and user properties through the analytics SDK returned by
 * MyApplication.getAnalyticsSdk(), and copies ad show events to Firebase Analytics. Each report
 * method gets a JSON object from NavJsonUtils.createJson(), fills it, and passes it to track or
 * user_set. Every put uses ?., so if createJson returns null the puts are skipped and null is
 * passed on. Ad events take a ReportAdBean, which buildReportAdBean can make from ad info. The
 * Firebase instance is created once in init and kept in AnalyticsHolder, where other users of
 * AnalyticsHolder share it.
 */
package app.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.anythink.core.api.ATAdInfo
import app.ui.handlers.BatteryPromptOrPropertyCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import metrics.AnalyticsHolder
import ads.core.DeviceUtils

import org.json.JSONException

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean

object AnalyticsReporter {
    /**
     * Set once in init from the instance in AnalyticsHolder; only reportFirebase uses it.
     */
    private val analytics: FirebaseAnalytics

    init {
        // create the shared FirebaseAnalytics instance only once
        if (AnalyticsHolder.analytics == null) {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops two threads that both saw null from each creating one.
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    // FirebaseApp.getInstance() throws if the default Firebase app is not yet
                    // initialized, so this object must not be touched before that.
                    val firebaseApp = FirebaseApp.getInstance()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        analytics = AnalyticsHolder.analytics!!
    }

    /**
     * With a null atAdInfo every field is null, so callers get a bean of nulls instead of an
     * exception.
     */
    fun buildReportAdBean(atAdInfo: ATAdInfo?): ReportAdBean {
        return ReportAdBean(
            atAdInfo?.networkFirmId,
            atAdInfo?.networkPlacementId,
            atAdInfo?.ecpm,
            atAdInfo?.country,
            atAdInfo?.topOnPlacementId,
            atAdInfo?.topOnAdFormat
        )
    }

    fun registerNotificationProperty() {
        val analytics = MyApplication.getAnalyticsSdk()
        analytics.setDynamicSuperPropertiesTracker(BatteryPromptOrPropertyCallback("notification_allow"))

    }

    fun reportUserProperties(context: Context) {

        // Only JSONException is caught: it is printed, and user_set is not reached, so no
        // properties are sent for that call.
        try {
            val json = NavJsonUtils.createJson()
            //判断是否是模拟器
            val isRunOnEmulator: Boolean = DeviceUtils.isEmulator(context)
            //判断是否在虚拟机中运行
            val isRunOnVirtual: Boolean = DeviceUtils.isVirtual()
            val hasRooted = DeviceUtils.isRooted()
            val isOpenDevelopMode = DeviceUtils.isDevelopModeOpen(context)
            val isDeviceInVPN = DeviceUtils.isInVpn()
            val isEmptyNetworkOperator = TextUtils.isEmpty(CarrierInfo.getCarrierCode())
            val isEmptySimCard = DeviceUtils.isEmptySimCard(context)
            val installerInfo = DeviceUtils.getInstallerInfo(context)
            // Each device check is sent as the integer 1 or 0; for example, a rooted device gives
            // hasRooted = 1.
            json?.put("isRunOnEmulator", if (isRunOnEmulator) 1 else 0)
            json?.put("isRunOnVirtual", if (isRunOnVirtual) 1 else 0)
            json?.put("hasRooted", if (hasRooted) 1 else 0)
            json?.put("isOpenDevelopMode", if (isOpenDevelopMode) 1 else 0)
            json?.put("isDeviceInVPN", if (isDeviceInVPN) 1 else 0)
            json?.put("isEmptyNetworkOperator", if (isEmptyNetworkOperator) 1 else 0)
            json?.put("isEmptySimCard", if (isEmptySimCard) 1 else 0)
            // A null or empty installer is sent as the string "0", so the key is still present.
            if (TextUtils.isEmpty(installerInfo)) {
                json?.put("installerInfo", "0")
            } else {
                json?.put("installerInfo",installerInfo)
            }
            val userTag = Prefs.getUserTag()
            json?.put("user_tag", userTag)
            json?.put("carriercode", CarrierInfo.getCarrierCode())
            val firstCountry = CarrierInfo.getFirstCountry()
            json?.put("first_country",firstCountry)
            // The login state is sent as the string "1" or "0", not as an integer like the device
            // flags.
            if (!Prefs.isWhatsWebLoggedIn()) {
                json?.put("whatsweb_login","0")
            }
            else {
                json?.put("whatsweb_login","1")
            }
            json?.put("appcode","and@clonewa")
            // Both flags are always "0" here, whatever the real permission state.
            json?.put("notification_allow", "0")
            json?.put("poweropt_allow", "0")
            val analytics =
                MyApplication.getAnalyticsSdk()
            analytics.user_set(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun reportLanguagePage(language: String, hasAds: Boolean) {
        val json = NavJsonUtils.createJson()
        json?.put("language", language)
        // has_ads is a Boolean here but a String in reportLanguageSelect, so the same key carries
        // different types in the two events.
        json?.put("has_ads", hasAds)
        val analytics =
            MyApplication.getAnalyticsSdk()
        analytics.track("Page_Show_Language", json)
    }

    fun reportLanguageSelect(language: String, hasAds: String) {
        val json = NavJsonUtils.createJson()
        json?.put("language", language)
        json?.put("has_ads", hasAds)
        val analytics =
            MyApplication.getAnalyticsSdk()
        analytics.track("Select_Language", json)
    }

    /**
     * Sends the event named by type with no properties of its own.
     */
    fun reportNormalEvent(type: String) {
        AppLog.info("reportNormalEvent type $type")
        val json = NavJsonUtils.createJson()
        val analytics =
            MyApplication.getAnalyticsSdk()
        analytics.track(type, json)
    }

    /**
     *
     * @param tag  通知渠道
     */
    fun reportNormalEventWithTag(type: String, tag: String) {
        AppLog.info("reportNormalEvent type $type tag $tag")
        val json = NavJsonUtils.createJson()
        json?.put("notification_tag", tag)
        val analytics =
            MyApplication.getAnalyticsSdk()
        analytics.track(type, json)
    }

    /**
     * NavJsonUtils.sourceName maps both the source and the target name. When sourceTo is null,
     * sourceto repeats the mapped source. The six ad fields are copied as they are, nulls
     * included.
     */
    fun reportAdEvent(
        eventName: String,
        source: String?,
        bean: ReportAdBean,
        sourceTo: String?
    ) {
        val json = NavJsonUtils.createJson()
        val sourceReport = NavJsonUtils.sourceName(source)
        AppLog.info("ReportEvent reportSuSuAdEvent source $sourceReport bean $bean")
        json?.put("source", sourceReport)
        if (sourceTo!=null) {
            val sourcetoReport = NavJsonUtils.sourceName(sourceTo)
            json?.put("sourceto", sourcetoReport)
            AppLog.info("sourceto report  $sourceTo sourcetoReport $sourcetoReport  source $source")
        } else {
            json?.put("sourceto", sourceReport)
        }
        json?.put("network_firm_id", bean.network_firm_id)
        json?.put("network_placement_id", bean.network_placement_id)
        json?.put("adsource_price", bean.adsource_price)
        json?.put("country", bean.country)
        json?.put("adunit_id", bean.adunit_id)
        json?.put("adunit_format", bean.adunit_format)
        val analytics =
            MyApplication.getAnalyticsSdk()
        analytics.track(eventName, json)
        // firebase
        if (eventName.startsWith("AD_Show_")) {
            val bundleKey = "Ad_Impression_Revenue"
            val bundle = mapOf(
                "ad_platform" to "" + bean.network_firm_id, "ad_source" to sourceTo,
                "ad_format" to bean.adunit_format,
                "ad_unit_name" to bean.network_placement_id,
                "value" to (bean.adsource_price?.div(1000)),
                "currency" to "USD"
            )
            val uid = Prefs.getUserId()
            reportFirebase(bundleKey,bundle,uid)
        }
    }

    /**
     * Sets the Firebase user id on every call before logging. Int, Long, Double and Float values
     * keep their type in the Bundle. Any other value goes through toString, so a null sourceTo or
     * price is stored as the string "null".
     */
    private fun reportFirebase(bundleKey: String,map:Map<String,Any?>,uid:String) {
        // set user id
        analytics.setUserId(uid)
        val params = Bundle()
        for ((key, value) in map) {
            when (value) {
                is Int -> {
                    params.putInt(key, value)
                }
                is Long -> {
                    params.putLong(key, value)
                }
                is Double -> {
                    params.putDouble(key, value)
                }
                is Float -> {
                    params.putFloat(key, value)
                }
                else -> {
                    params.putString(key, value.toString())
                }
            }
        }
        analytics.logEvent(bundleKey, params)
        AppLog.info("reportFirebase eventName $bundleKey")
    }
}
