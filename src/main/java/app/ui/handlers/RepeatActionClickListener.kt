/*
 * Handles clicks for three hosts. Type 0 asks MainActivity to show its rating dialog, type 1
 * builds repeated text in RepetTextActivity, and any other type resets and closes a
 * RateDialogFragment. The repeat branch reads the text, the count and the lineBreak and blankSpace
 * flags kept by the toggle listeners. It writes the result into etResultText, which the copy
 * listener later copies. ThinkingData tracking runs last.
 */
package app.ui.handlers

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.Utils
import app.dialog.RateDialogFragment
import app.util.AnalyticsReporter
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

class RepeatActionClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as MainActivity).showRatingDialog()
            1 -> {
                val activity = target as RepetTextActivity
                // The duplicate event is reported before validation, so it is also sent when the
                // text is empty.
                AnalyticsReporter.reportNormalEvent("TextRepeator_Duplicate")
                val text = activity.binding.etRepetText.text.toString().trim()
                // Empty trimmed text reveals the subtitle and leaves the previous result
                // untouched.
                if (TextUtils.isEmpty(text)) {
                    activity.binding.subtitle.visibility = View.VISIBLE
                } else {
                    activity.binding.subtitle.visibility = View.GONE
                    // The keyboard is hidden only while the input field has focus.
                    if (activity.binding.etRepetText.hasFocus()) {
                        val imm: InputMethodManager? =
                            Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.hideSoftInputFromWindow(activity.binding.etRepetText.windowToken, 0)
                    }
                    val count = activity.binding.etRepetNum.text.toString().trim()
                    val sb = StringBuilder()
                    // An empty count leaves sb empty, so the result field is cleared. For text
                    // "ab" and count 3, lineBreak gives "ab\nab\nab\n", blankSpace alone gives "ab
                    // ab ab", and neither gives "ababab". A count of 0 gives an empty string.
                    if (!TextUtils.isEmpty(count)) {
                        val i = count.toInt()
                        // With lineBreak each copy ends with a newline; otherwise copies are
                        // joined directly.
                        // With blankSpace and no lineBreak a blank goes between the copies.
                        if (activity.lineBreak) {
                            for (j in 0 until i) {
                                sb.append(text).append("\n")
                            }
                        } else {
                            for (j in 0 until i) {
                                sb.append(text)
                                if (activity.blankSpace && j < i - 1) sb.append(" ")
                            }
                        }
                    }
                    activity.binding.etResultText.setText(sb.toString())
                }
            }
            else -> {
                val dialog = (target as RateDialogFragment)
                // Before the dialog is dismissed, the checkboxes are reset to first checked and
                // second unchecked. onClose then receives 2 if it is set.
                dialog.binding?.secondCheckBox?.setChecked(false)
                dialog.binding?.firstCheckBox?.setChecked(true)
                dialog.dismiss()
                dialog.onClose?.invoke(2)
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
