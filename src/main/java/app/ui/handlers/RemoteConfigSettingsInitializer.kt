package app.ui.handlers

/**
 * Receiver lambda: applied to an n8.f_2.a_2, it sets b to 3600 and nothing else.
 */
val RemoteConfigSettingsInitializer: n8.f_2.a_2.() -> Unit = {
    b = 3600L
}
