package utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto
import java.io.IOException

object AssetBitmaps {

    /**
     * The country's flag from assets/flags/<c>.png, or null when there is no such file.
     */
    fun getBitmapFromAssets(country: CountryDto.Country): Bitmap? {
        return try {
            MyApplication.getInstance().assets.open("flags/" + country.c + ".png").use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }
}
