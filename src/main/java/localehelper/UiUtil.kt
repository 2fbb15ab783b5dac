package localehelper

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object UiUtil {
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]

    fun setLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
    }
}
