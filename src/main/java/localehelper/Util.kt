package localehelper

import android.content.Context
import java.util.Locale

/** The app language chosen on the language screen (prefs "language_setting"), applied to every screen. */
object Util {
    var locale: Locale = Locale.getDefault()

    fun getLocale(context: Context): Locale {
        val prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", null) ?: return UiUtil.getLocale(context)
        return Locale(language, prefs.getString("key_country", "") ?: "")
    }

    fun onAttach(base: Context): Context {
        locale = getLocale(base)
        val config = base.resources.configuration
        UiUtil.setLocale(config, locale)
        return base.createConfigurationContext(config)
    }
}
