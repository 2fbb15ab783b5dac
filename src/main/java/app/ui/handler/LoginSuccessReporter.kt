/*
 * Records a WhatsWeb login for a first user. The stored logged-in preference limits the Tenjin
 * report, the user property, the ad placement reload and the firstPaid flag to the first login
 * ever seen. Clearing the view's firstUser field stops later runs on that view from reporting
 * again.
 */
package app.ui.handler

import com.tenjin.android.TenjinSDK

import org.json.JSONException
import org.json.JSONObject

import ads.core.AdRemoteConfig
import app.config.BuildUtils
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.CarrierInfo
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsView

class LoginSuccessReporter(firstUser: Boolean, activity: WhatsView) : Runnable {
    private val firstUser: Boolean = firstUser
    private val activity: WhatsView = activity

    override fun run() {
        // Nothing runs unless both the constructor flag and the view's firstUser are true.
        if (this.firstUser) {
            this.activity.let { it ->
                if (it.firstUser) {
                    // The old value is read before it is set to true, so the block below runs only
                    // the first time a login is seen.
                    val loginSuccess = Prefs.isWhatsWebLoggedIn()
                    Prefs.setWhatsWebLoggedIn(true)
                    if (!loginSuccess) {
                        // 首次打开 24 小时内的登录才上报 Tenjin
                        val sinceFirstLaunch =
                            System.currentTimeMillis() - Prefs.getFirstStartTime()
                        val dailyUser = BuildUtils.isDailyUser(MyApplication.getInstance())
                        // 24 * 60 * 60 * 1000 is 86,400,000 ms. A first start 10 hours ago gives
                        // 36,000,000, so Tenjin gets the event if the user is also a daily user.
                        if (sinceFirstLaunch < 24 * 60 * 60 * 1000L && dailyUser) {
                            TenjinSDK.getInstance(
                                MyApplication.getInstance(),
                                "YOUR_TENJIN_API_KEY"
                            )
                                .eventWithName("WhatsWeb_Login_Success")
                            AppLog.info("report reportWhatsWebLoginSuccess tenjin")
                        }
                        AppLog.info("report reportWhatsWebLoginSuccess")
                        try {
                            val properties = JSONObject().apply {
                                put("whatsweb_login", "1")
                            }
                            MyApplication.getAnalyticsSdk().user_set(properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        MyApplication.getAnalyticsSdk()
                            .setDynamicSuperPropertiesTracker { JSONObject("{\"WhatsWeb_Login\":true}") }
                        AppLog.debug("login true")
                        Prefs.putValue(true, "TENJIN_FIRST_WHATS_WEB_LOGIN")
                        AdRemoteConfig.loadAdPlacements()
                        CarrierInfo.firstPaid = true
                    }
                    // This event is sent on every qualifying run, not only on the first login.
                    AnalyticsReporter.reportNormalEvent("WhatsWeb_Login_Success")
                    it.firstUser = false
                }
            }
        }
    }
}
