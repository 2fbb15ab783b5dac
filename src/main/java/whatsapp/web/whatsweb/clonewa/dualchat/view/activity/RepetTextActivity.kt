/*
 * RepetTextActivity is a screen with an input field (etRepetText) and a result field
 * (etResultText) whose text watchers show or hide the icon next to each field. Taps on the header,
 * footer, caption, sections and icons go to separate handler objects, each built with this
 * activity and an integer code. Two toggles are restored from Prefs when the views are set up. A
 * native ad is requested on resume until one has been shown and destroyed with the activity, and
 * when the ACTIVITY_SHOW_AD extra is set, leaving via back shows an interstitial first.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ActivityRepetTextBinding
import com.alnelia.watools.BaseActivity
import kotlinx.coroutines.launch
import app.ui.handlers.ActionClickListener
import app.ui.handlers.CopyOrAgreementClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.BuyNavigationClickListener
import app.ui.handlers.RepeatActionClickListener
import ad.nativeview.NativeAdLoader
import app.util.AppLog
import app.util.Prefs
import com.blankj.utilcode.util.KeyboardUtils

class RepetTextActivity : BaseActivity<ActivityRepetTextBinding>() {

    /**
     * Set from the launching intent in init and read only in onBackPressed.
     */
    private var showAd: Boolean = false

    override fun loadData() {

    }

    /**
     * All three callbacks are empty, so registering this watcher has no effect on how edits are
     * handled.
     */
    class EmptyTextWatcher : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    /**
     * Its adShown flag decides in onResume whether a new native ad is requested; the adCallback
     * set in initViews hands control back to this activity.
     */
    internal val nativeAdHelper = NativeAdLoader()

    override fun initViews() {

        binding.header.setBackClickListener { this.onBackPressed() }

        binding.etRepetText.addTextChangedListener(EmptyTextWatcher())

        binding.footer.setOnClickListener(RepeatActionClickListener(this, 1))

        binding.caption.setOnClickListener(CopyOrAgreementClickListener(this, 1))

        binding.topSection.setOnClickListener(NavigationClickListener(this, 2))

        binding.bottomSection.setOnClickListener(DialogClickListener(this, 3))

        binding.leftIcon.setOnClickListener(ActionClickListener(this, 3))

        binding.rightIcon.setOnClickListener(BuyNavigationClickListener(this, 2))

        // leftIcon is visible only while etRepetText holds at least one character; clearing the
        // field also hides subtitle, which this class never makes visible again.
        binding.etRepetText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length > 0) {
                    binding.leftIcon.visibility = View.VISIBLE
                } else {
                    binding.leftIcon.visibility = View.GONE
                    binding.subtitle.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        });

        // rightIcon follows whether etResultText is empty, so setting the result to "" hides it
        // and any non-empty result shows it.
        binding.etResultText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length > 0) {
                    binding.rightIcon.visibility = View.VISIBLE
                } else binding.rightIcon.visibility = View.GONE
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        });

        // Prefs.getValue takes the default first, so both flags read false until a value has been
        // saved.
        lineBreak = Prefs.getValue(false, "REPET_TEXT_LINE_BREAK") as Boolean

        blankSpace = Prefs.getValue(false, "REPET_TEXT_BLACK_SPACE") as Boolean

        // The first toggle mirrors blankSpace and the second mirrors lineBreak, the reverse of the
        // order they are read above.
        binding.firstToggle.isChecked = blankSpace
        binding.secondToggle.isChecked = lineBreak

        // The coroutine runs in lifecycleScope, so it is cancelled once the activity is destroyed.
        nativeAdHelper.adCallback = {
            lifecycleScope.launch { RepetTextAdCoroutine(this@RepetTextActivity) }
        }
    }

    /**
     * Loaded from the REPET_TEXT_BLACK_SPACE preference in initViews; this class reads it into the
     * first toggle but never writes it back.
     */
    internal var blankSpace: Boolean = false

    /**
     * Loaded from the REPET_TEXT_LINE_BREAK preference in initViews and shown by the second
     * toggle.
     */
    internal var lineBreak: Boolean = false

    override fun init() {

        // Clear adjustResize; a global layout listener adjusts the content padding instead
        KeyboardUtils.fixAndroidBug5497(this)
        // Without the extra, showAd stays false and back navigation shows no interstitial.
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    /**
     * The interstitial is requested before super.onBackPressed, which then finishes the activity
     * as usual.
     */
    override fun onBackPressed() {
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity");
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // adShown is what onResume checks before showing a native ad, so it is cleared together
        // with destroying the ad.
        nativeAdHelper.adShown = false
        nativeAdHelper.nativeAd?.destory()
        AppLog.info("mNativeAd onDestroy ")
    }

    /**
     * Once nativeAdHelper reports an ad as shown, later resumes skip the request; AdManager can
     * also refuse it for the SHOW_NATIVE_NORMAL_AD slot.
     */
    override fun onResume() {
        super.onResume()
        if (!this.nativeAdHelper.adShown)
            if (AdManager.canShowAd(this, "SHOW_NATIVE_NORMAL_AD", null)) {
                this.nativeAdHelper.showAd(this, binding.flAdContainer)
            }
    }

    companion object {
        const val defaultIndex = 0
    }
}
