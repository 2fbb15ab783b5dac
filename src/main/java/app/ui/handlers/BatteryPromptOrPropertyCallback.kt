/*
 * Serves two roles, picked by what target holds. onActivityResult casts target to MainActivity and
 * getDynamicSuperProperties casts it to String, so each instance must only be used in the role
 * that matches its target. On the result path, the battery prompt needs all of these: RESULT_OK,
 * API 23 or higher, Prefs.getTenjinFirstTime() returning true, the battery optimisation permission
 * not granted, and a stored show time that formats differently from now. Only then is a
 * CommonDialog built and shown.
 */
package app.ui.handlers

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import app.widget.CommonDialog
import permission.PermissionArgs
import permission.PermissionChecker
import app.util.AppLog
import app.util.DateUtils
import app.util.AnalyticsReporter
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

/**
 * As the home screen's result callback (target: MainActivity), a RESULT_OK may bring the daily battery
 * optimisation prompt; as a super-property tracker (target: the property name), it adds that name as "1".
 */
class BatteryPromptOrPropertyCallback(@JvmField val target: Any?) : ActivityResultCallback<Any?>,
    ThinkingAnalyticsSDK.DynamicSuperPropertiesTracker {

    override fun onActivityResult(obj: Any?) {
        // The cast throws ClassCastException if this instance was built with a String target for
        // the property role.
        val mainActivity = target as MainActivity
        val activityResult = obj as ActivityResult
        // Any result code other than RESULT_OK skips the battery prompt entirely.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            AppLog.info("registerForActivityResult")
            // Below API 23, or when Prefs.getTenjinFirstTime() is false, nothing more happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Prefs.getTenjinFirstTime()) {
                // shouldShow becomes true only when the permission is missing and the day check
                // below passes.
                var shouldShow = false
                if (!PermissionChecker.isGranted(
                        MyApplication.getInstance(),
                        PermissionArgs.asList("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    )
                ) {
                    // 0L is passed as the value to fall back on when BATTERY_DIALOG_SHOW_TIME has
                    // never been stored.
                    val dialogShowTime = Prefs.getValue(0L, "BATTERY_DIALOG_SHOW_TIME")
                    val currentTimeMillis = System.currentTimeMillis()
                    val showCalendar = Calendar.getInstance()
                    showCalendar.timeInMillis = dialogShowTime
                    val nowCalendar = Calendar.getInstance()
                    nowCalendar.timeInMillis = currentTimeMillis
                    val dateFormat = DateUtils.dateFormat
                    // The two times are compared as strings formatted by DateUtils.dateFormat, not
                    // as millis, so the prompt appears at most once per distinct formatted value;
                    // two times that format to the same string mean no prompt.
                    if (dateFormat.format(showCalendar.time) != dateFormat.format(nowCalendar.time)) {
                        // The time is saved before the dialog is built, so the limit holds even
                        // when the user cancels or dismisses the dialog.
                        Prefs.putValue(System.currentTimeMillis(), "BATTERY_DIALOG_SHOW_TIME")
                        shouldShow = true
                    }
                }
                if (shouldShow) {
                    val builder = CommonDialog.Builder(mainActivity)
                    val title = mainActivity.getString(R.string.power_optimization)
                    builder.title = title
                    val content = mainActivity.getString(R.string.power_optimization_content)
                    builder.content = content
                    builder.setup()
                    builder.useConfirmColor = true
                    // Both the resolved colour int and its resource id are set on the builder.
                    builder.confirmColor = ContextCompat.getColor(mainActivity, R.color.color_148D7E)
                    builder.confirmColorRes = R.color.color_148D7E
                    val cancelText = mainActivity.getString(R.string.common_cancel)
                    val dialogCloseListener = DialogCloseListener()
                    builder.cancelText = cancelText
                    builder.cancelListener = dialogCloseListener
                    val allowText = mainActivity.getString(R.string.status_allow)
                    // The confirm button gets a listener bound to this activity, while cancel only
                    // gets DialogCloseListener.
                    val batteryOptimizationClickListener =
                        BatteryOptimizationClickListener(mainActivity)
                    builder.confirmText = allowText
                    builder.confirmListener = batteryOptimizationClickListener
                    builder.build().show()
                    // The show event is reported only on the path where the dialog was actually
                    // shown.
                    AnalyticsReporter.reportNormalEvent("PowerOpt_Auth_Show")
                }
            }
        }
    }

    override fun getDynamicSuperProperties(): JSONObject {
        // The cast throws ClassCastException if this instance was built with a MainActivity
        // target.
        val event = target as String
        val properties = JSONObject()
        // Adds one property, named by target, with the value "1". If put fails, the exception is
        // printed and an empty object is returned.
        try {
            properties.put(event, "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return properties
    }
}
