package app.util

import android.content.Context
import android.telephony.TelephonyManager
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.util.Locale

object CarrierInfo {
    /** Set when a paying user's first WhatsApp Web login is reported. */
    var firstPaid = false

    private val telephony: TelephonyManager?
        get() = MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    /** MCC+MNC of the SIM, else of the network. */
    fun getCarrierCode(): String? = telephony?.let { it.simOperator.ifEmpty { it.networkOperator } }

    /** The country at the first launch, kept from then on. */
    fun getFirstCountry(): String? {
        var country = Prefs.getValue("", "FIRST_COUNTRY")
        if (country.isEmpty()) {
            country = telephony?.simCountryIso?.uppercase(Locale.ROOT).orEmpty().ifEmpty { Locale.getDefault().country }
            Prefs.putValue(country, "FIRST_COUNTRY")
        }
        return country
    }
}
