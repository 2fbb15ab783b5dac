package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SettingsFormBinding
import com.alnelia.watools.BaseActivity
import kotlinx.coroutines.launch
import app.ui.handlers.ActionClickListener
import app.ui.handlers.CopyOrAgreementClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.NavigationClickListener2
import app.ui.handlers.RepeatActionClickListener
import ad.nativeview.AdCallbackA
import app.util.AppLog
import app.util.Prefs

class RepetTextActivity : BaseActivity<SettingsFormBinding>() {

    /**
     * Set from the "ACTIVITY_SHOW_AD" intent extra in init. When true, leaving the screen requests
     * the interstitial first.
     */
    private var showAd: Boolean = false

    override fun loadData() {

    }

    class EmptyTextWatcher : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    private val nativeAdHelper = AdCallbackA()

    override fun initViews() {

        mBinding.header.setBackClickListener { this.onBackPressed() }

        mBinding.etRepetText.addTextChangedListener(EmptyTextWatcher())

        mBinding.footer.setOnClickListener(RepeatActionClickListener(this, 1))

        mBinding.caption.setOnClickListener(CopyOrAgreementClickListener(this, 1))

        mBinding.topSection.setOnClickListener(NavigationClickListener(this, 2))

        mBinding.bottomSection.setOnClickListener(DialogClickListener(this, 3))

        mBinding.leftIcon.setOnClickListener(ActionClickListener(this, 3))

        mBinding.rightIcon.setOnClickListener(NavigationClickListener2(this, 2))

        mBinding.etRepetText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or null text hides both the left icon and the subtitle. Non-empty text
                // shows only the icon.
                if (editable != null && editable.length > 0) {
                    mBinding.leftIcon.visibility = View.VISIBLE
                } else {
                    mBinding.leftIcon.visibility = View.GONE
                    mBinding.subtitle.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        });

        mBinding.etResultText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length > 0) {
                    mBinding.rightIcon.visibility = View.VISIBLE
                    mBinding.rightIcon.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        });

        // Prefs.get takes the default first, so both flags read false until a value has been
        // saved.
        lineBreak = Prefs.get(false, "REPET_TEXT_LINE_BREAK") as Boolean

        blackSpace = Prefs.get(false, "REPET_TEXT_BLACK_SPACE") as Boolean

        // The first toggle mirrors blackSpace and the second mirrors lineBreak, the reverse of the
        // order they are read above.
        mBinding.firstToggle.isChecked = blackSpace
        mBinding.secondToggle.isChecked = lineBreak

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        nativeAdHelper.callback = {
            lifecycleScope.launch(block = RepetTextAdCoroutine(this@RepetTextActivity, null))
        }
    }

    private var blackSpace: Boolean = false

    private var lineBreak: Boolean = false

    override fun init() {

        com.blankj.utilcode.util.i_2.a(this)
        val window = window
        // Clear adjustResize; the global layout listener below adjusts the content padding instead
        window.setSoftInputMode(window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.inv())
        val decorView = window.findViewById<FrameLayout>(android.R.id.content)
        val contentView = decorView.getChildAt(0)
        // The original bottom padding is captured before the listener is attached, so the listener
        // gets the unmodified value as its baseline.
        val paddingBottom = contentView.paddingBottom
        // A one-element array gives the listener a mutable slot shared with this setup.
        val ref = intArrayOf(com.blankj.utilcode.util.i_2.b(window))

        val keyboardListener = com.blankj.utilcode.util.h_2(window, ref, contentView, paddingBottom);

        decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    override fun onBackPressed() {
        // The ad is requested before super.onBackPressed finishes the activity.
        if (showAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity");
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isActive is what onResume checks before showing a native ad, so it is cleared together
        // with destroying the ad.
        nativeAdHelper.isActive = false
        nativeAdHelper.nativeAd?.destory()
        AppLog.info("mNativeAd onDestroy ")
    }

    override fun onResume() {
        super.onResume()
        // A native ad is shown only when none is active, so repeated resumes do not load another.
        if (!this.nativeAdHelper.isActive)
            if (AdManager.canShowAd(this, "SHOW_NATIVE_NORMAL_AD", null)) {
                this.nativeAdHelper.showNativeAd(this, mBinding.flAdContainer)
            }
    }

    companion object {
        const val defaultIndex = 0
    }
}
