/*
 * Package names of the WhatsApp and WhatsApp Business apps.
 */
package app.data

object Constants {
    const val WHATS_APP_PACKAGE = "com.whatsapp"
    const val WHATS_APP_PACKAGE_BUSINESS = "com.whatsapp.w4b"
}
