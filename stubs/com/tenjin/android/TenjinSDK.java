// Stand-in for the Tenjin SDK: events go to the log (tag TenjinSDK); nothing is sent.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    private static TenjinSDK instance;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) instance = new TenjinSDK();
        return instance;
    }

    public void eventWithName(String name) {
        Log.i("TenjinSDK", name);
    }
}
