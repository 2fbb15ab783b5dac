// Stand-in for AppLovin's AppLovinSdkSettings (no setting is read).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
