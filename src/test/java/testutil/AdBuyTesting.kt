package testutil

import ad.manager.AdManager
import android.os.Looper
import com.android.billingclient.api.BillingClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Idles the main looper until [cond] holds (work on Dispatchers.IO runs on real threads). */
fun idleUntil(timeoutMs: Long = 20000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
}

/** AdManager and the billing stand-in are process-wide: each test starts unpaid, not VIP. */
fun resetAdsAndBilling() {
    BillingClient.resetForTest()
    AdManager.isMemberVip = false
    AdManager.onNativeLoaded = null
}

/** Whether [event] was tracked with [detail] in its properties (the ThinkingData stand-in logs them). */
fun tracked(event: String, detail: String = ""): Boolean =
    ShadowLog.getLogsForTag("ThinkingAnalytics").any { it.msg.startsWith("track $event ") && it.msg.contains(detail) }
