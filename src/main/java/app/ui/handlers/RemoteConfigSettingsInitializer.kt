package app.ui.handlers

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Receiver lambda: applied to a settings builder, it sets the minimum fetch interval to 3600 s and nothing else.
 */
val RemoteConfigSettingsInitializer: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
    minimumFetchIntervalInSeconds = 3600L
}
