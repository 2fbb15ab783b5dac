// Stand-in for AppLovin's AppLovinSdkConfiguration (nothing reads it).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
