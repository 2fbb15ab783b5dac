/*
 * Shows a country's flag and the value of its cc field, with native and interstitial ads around
 * the screen. loadData rebuilds the country from fields stored in Prefs and falls back to one
 * fixed set of values when the stored cc is empty. onActivityResult replaces it with the country
 * returned for request 8888. onResume places a native ad in flAdContainer until adLoader reports
 * it shown. When the "ACTIVITY_SHOW_AD" extra was true, an interstitial is also requested on
 * leaving.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.click.ButtonClickListener
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.LogUtils
import com.alnelia.watools.BaseActivity
import app.ui.binding.ActivityDirectMessageBinding
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.FeatureClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.click.ViewClickListener
import ad.nativeview.NativeAdLoader
import app.util.AppLog
import utils.AssetBitmaps
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

class DirectMessageActivity : BaseActivity<ActivityDirectMessageBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Shared by onResume, which shows the ad, the adCallback set in initViews, and onDestroy,
     * which releases it.
     */
    internal val adLoader = NativeAdLoader()

    /**
     * Set once in init from the launching intent and read by onBackPressed.
     */
    private var showAd = false

    override fun loadData() {
        // Each field is read from Prefs with an empty-string default, except l, which defaults to
        // -1. A NullPointerException while reading leaves country null.
        var country: CountryDto.Country? = null
        try {
            country = CountryDto.Country()
            country.p = Prefs.getValue("", "p") as String?
            country.cc = Prefs.getValue("", "cc") as String?
            country.c = Prefs.getValue("", "c") as String?
            country.n = Prefs.getValue("", "n") as String?
            country.l = Prefs.getValue(-1, "l") as Int
            country.t = Prefs.getValue("", "t") as String?
            AppLog.debug("setCountry " + country.cc)
        } catch (_: NullPointerException) {
            country = null
        }
        if (country != null) {
            AppLog.debug("country " + country.cc)
        }
        if (country != null) {
            // When the stored cc is empty or null, all six fields are overwritten with one fixed
            // set of values, so the flag and value labels still have something to show.
            if (TextUtils.isEmpty(country.cc)) {
                country.p = "00"
                country.cc = "41"
                country.c = "CH"
                country.n = "Switzerland"
                country.l = 9
                country.t = "1"
            }
        }
        // set country flag icon
        val bitmap = AssetBitmaps.getBitmapFromAssets(country!!)
        binding.iconImage.setImageBitmap(bitmap)
        binding.footerLabel.text = "+"
        binding.valueLabel.text = country.cc
    }

    override fun initViews() {
        binding.titleView.setBackClickListener {
            onBackPressed()
        }
        binding.contentLayout.setOnClickListener(FeatureClickListener(this, 1))
        binding.subtitleLabel.setOnClickListener(DispatchClickListener(this, 1))
        binding.titleLabel.setOnClickListener(ButtonClickListener(this, 2))
        binding.actionsLayout.setOnClickListener(ViewClickListener(this, 2))

        // The callback launches on lifecycleScope and waits 500 ms before requesting the
        // interstitial, so the request is dropped if the activity is destroyed during the wait.
        adLoader.adCallback = {
            lifecycleScope.launch {
                delay(500)
                AdManager.showAd(
                    this@DirectMessageActivity,
                    "SHOW_NATIVE_INTERSTITIAL_AD",
                    "MainActivity",
                )
            }
        }
    }

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 8888 updates the flag and code, the same way
        // loadData does.
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            val country: CountryDto.Country = data?.getParcelableExtra<CountryDto.Country>("country")!!
            LogUtils.d("country.t === " + country.t)
            val bitmap = AssetBitmaps.getBitmapFromAssets(country)
            binding.iconImage.setImageBitmap(bitmap)
            binding.footerLabel.text = "+"
            binding.valueLabel.text = country.cc
        }
    }


    override fun onBackPressed() {
        // The interstitial is requested before super.onBackPressed runs, while this activity is
        // still the current one.
        if(showAd){
            AdManager.showAd(
                this,
                "SHOW_NATIVE_INTERSTITIAL_AD",
                "MainActivity"
            )
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad held by adLoader.
        adLoader.destroyAd()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen. The adShown check keeps an already shown
        // native ad from being loaded again.
        if (!adLoader.adShown) {
            // The native ad is shown only if AdManager allows the "SHOW_NATIVE_NORMAL_AD"
            // placement; otherwise the container is left as it is.
            val canShowAd = AdManager.canShowAd(
                this, "SHOW_NATIVE_NORMAL_AD", null
            )
            if (canShowAd) {
                val adContainer = binding.flAdContainer
                adLoader.showAd(this, adContainer)
            }
        }
    }

    /**
     * Dismisses the dialog and then reports the click, with its button index, to the ThinkingData
     * auto-track helper; a null dialog is only passed on to the tracker.
     */
    class DialogDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }
}
