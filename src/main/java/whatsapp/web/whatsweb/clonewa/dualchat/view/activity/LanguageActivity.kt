/*
 * Lets the user pick one of eight fixed app languages, then relaunches MainActivity in that
 * language. init reads the "first" extra and sets the ad callback. initViews sets up the title bar
 * and creates mAdapter. loadData fills the list, puts the current locale's language first and
 * marks one row selected. init must run before initViews, and both before loadData, because later
 * steps use firstLaunch and mAdapter. The title bar's right button and the ad callback both hand
 * the selected row to applyLanguage. applyLanguage saves the choice, updates the resource
 * configuration when the locale differs, and restarts MainActivity.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnelia.watools.BaseActivity
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import app.ui.binding.ActivityLanguageBinding
import app.ui.adapter.LanguageAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import localehelper.UiUtil
import localehelper.Util
import tracker.ActivityTracker
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.Prefs
import app.web.util.TopSpaceDecoration
import java.util.Locale
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.LanguageBean

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    companion object {
        /**
         * Row selected when no row matches the device locale; after loadData's reordering, index 0
         * is the top row.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Language code sent with page-view reports; it stays "en" unless loadData finds a row
     * matching the locale.
     */
    private var currentLanguage: String = "en"
    /**
     * Adapter index of the selected row, or -1 until loadData picks one; the click listener uses
     * it to clear the old row without scanning the list.
     */
    private var selectedPosition = -1

    private val languageList = ArrayList<LanguageBean>()
    private var firstLaunch = false
    private lateinit var mAdapter: LanguageAdapter
    /**
     * Native ad shown in flAdContainer on each resume and destroyed in onDestroy.
     */
    private val adLoader = NativeAdLoader(2)


    override fun initViews() {
        // firstLaunch comes from the "first" extra read in init; INVISIBLE hides the back arrow
        // but keeps its space in the layout.
        if(firstLaunch){
            binding.titleView.setLeftVisible(View.INVISIBLE)
        }
        binding.titleView.setBackClickListener {
            onBackPressed()
        }
        // Confirm button: applyLanguage runs for every row whose select flag is set; loadData and
        // the click listener keep one row flagged at a time.
        binding.titleView.setRightClickListener {
            for (item in mAdapter.data) {
                if (item.select) {
                    applyLanguage(item,false)
                    AnalyticsReporter.reportLanguageSelect(item.language, "confirm")
                }
            }
        }
        // mAdapter starts on the empty languageList and is filled by loadData; every later use of
        // mAdapter relies on this line having run.
        mAdapter = LanguageAdapter(languageList)
    }

    override fun loadData() {
        val languages = ArrayList<LanguageBean>()
        languages.apply {
            add(LanguageBean("UK", "en", "English", false))
            add(LanguageBean("PT", "pt", "Português", false))
            add(LanguageBean("ID", "in", "Bahasa Indonesia", false))
            add(LanguageBean("MY", "ms", "Melayu", false))
            add(LanguageBean("ES", "es", "Español", false))
            add(LanguageBean("IN", "hi", "हिन्दी", false))
            add(LanguageBean("SA", "ar", "العربية", false))
            add(LanguageBean("FR", "fr", "Français", false))
        }
        val locale = Util.getLocale(applicationContext)
        val tempLocale = locale.language
        // The language matching the current locale is moved to the front, and the rest keep their
        // order. For example, a "pt" locale gives pt, en, in, ms, … so that match is always at
        // index 0.
        for (languageBean in languages) {
            if (tempLocale == languageBean.language) {
                mAdapter.addData(0, languageBean)
                currentLanguage = languageBean.language

            } else {
                mAdapter.addData(languageBean)
            }
        }
        // Adds a TopSpaceDecoration whose size is the dp_12 dimension converted to whole pixels.
        val itemDecoration = resources?.getDimensionPixelSize(R.dimen.dp_12)?.let {
            TopSpaceDecoration(it)
        }
        itemDecoration?.let {
            binding.recycler.addItemDecoration(it)
        }

        binding.recycler.adapter = mAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager

        val currentLocale = Util.getLocale(applicationContext)
        val language = currentLocale.language
        // Searches again for the locale's row; because of the reordering above it is at index 0 or
        // absent, so selectedPosition ends as 0 or -1.
        selectedPosition = -1
        for (item in mAdapter.data) {
            if(language == item.language) {
                selectedPosition = mAdapter.data.indexOf(item)
            }
        }
        // On a match, all flags are cleared and that row is set; otherwise nothing moved, so index
        // 0 is English and becomes DEFAULT_POSITION.
        if(selectedPosition != -1) {
            for (item in mAdapter.data) {
                if (item.select) {
                    item.select = false
                }
            }
            mAdapter.data[selectedPosition].select = true
            mAdapter.notifyDataSetChanged()
        } else {
            selectedPosition = DEFAULT_POSITION
            mAdapter.data[0].select = true
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Single selection: clicking another row clears the row at selectedPosition and
                // sets the clicked one, and re-clicking the selected row leaves it set. Example:
                // selected 0, click 3 gives row 0 false, row 3 true, selectedPosition 3.
                if(selectedPosition == -1 || selectedPosition == position) {
                    mAdapter.data[position].select = true
                } else{
                    mAdapter.data[selectedPosition].select = false
                    mAdapter.data[position].select = true
                }
                selectedPosition = position
                adapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * Saves the item's language, updates the locale when it differs, and in every branch starts
     * MainActivity with "showNotication" set to clickAds, then finishes. clickAds is true only
     * when called from the ad callback.
     */
    fun applyLanguage(item: LanguageBean, clickAds: Boolean) {
        // Stores the first-start time once, only while the stored value is still 0.
        if (Prefs.getFirstStartTime() == 0L ) {
            Prefs.putValue(System.currentTimeMillis(), "FIRST_START_TIME")
            AppLog.debug("setFirstTime ConstPreference.FIRST_START_TIME ")
        }
        AppLog.info("item ${item.language}")
        val language: String = item.language
        // This Locale has a language but no country, so the country saved below has none either.
        val locale = Locale(language)
        Util.locale = locale
        getSharedPreferences("language_setting", MODE_PRIVATE).edit()
            .putString("key_language", locale.language)
            .putString("key_country", locale.country)
            .apply()

        // Resources are updated only when UiUtil.getLocale is not equal to the chosen locale.
        // Locale equality also compares country, so a current pt_BR against Locale("pt") counts as
        // a change.
        val update: Boolean = if (UiUtil.getLocale(this) != locale) {
            val context: Context = this
            UiUtil.getLocale(context)
            val config: Configuration = context.resources.configuration
            UiUtil.setLocale(config, locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)

            // The application context's resources are updated as well, so code that reads through
            // applicationContext also sees the new locale.
            if (context != applicationContext) {
                val appConfig: Configuration = applicationContext.resources.configuration
                UiUtil.setLocale(appConfig, locale)
                applicationContext.resources.updateConfiguration(appConfig, applicationContext.resources.displayMetrics)
            }

            val updatedConfig = getResources().getConfiguration()
            // API 24 and later set the default LocaleList from the updated configuration; older
            // versions set only the default Locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.setDefault(updatedConfig.locales)
            } else {
                Locale.setDefault(updatedConfig.locale)
            }
            true

        } else {
            false
        }

        AppLog.info("showNotication "+ clickAds)
        if (update) {
            // When the locale changed, each tracked activity whose key contains "MainActivity" is
            // finished first, so only the newly started one remains.
            for (entry in ActivityTracker.activities.entries) {
                if (entry.key.contains("MainActivity")) {
                    ActivityTracker.activities[entry.key]?.finish()
                }
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showNotication", clickAds)
            AppLog.info("showNotication openActivity")
            startActivity(intent)
            finish()
        } else {
            // Without a locale change, MainActivity is started the same way, but tracked
            // MainActivity instances are left running.
            if (firstLaunch) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("showNotication", clickAds)
                AppLog.info("showNotication openActivity")
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("showNotication", clickAds)
                AppLog.info("showNotication openActivity")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun init() {
        // Must be read before initViews, which uses it to hide the back arrow.
        firstLaunch = intent.getBooleanExtra("first", false)
        // When the loader invokes adCallback, the selected row is applied with clickAds true and
        // reported as "clickads".
        adLoader.adCallback = {
            for (item in mAdapter.data) {
                if (item.select) {
                    applyLanguage(item, true)
                    AnalyticsReporter.reportLanguageSelect(item.language, "clickads")
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        adLoader.destroyAd()
    }

    override fun onResume() {
        super.onResume()
        // On each resume the ad is shown only if AdManager allows "SHOW_NATIVE_NORMAL_AD"; the
        // page view is reported with currentLanguage and whether the ad was shown.
        if(AdManager.canShowAd(this, "SHOW_NATIVE_NORMAL_AD", null)) {
            adLoader.showAd(this, binding.flAdContainer)
            AnalyticsReporter.reportLanguagePage(currentLanguage, true)
        } else{
            AnalyticsReporter.reportLanguagePage(currentLanguage, false)
        }
    }

}
