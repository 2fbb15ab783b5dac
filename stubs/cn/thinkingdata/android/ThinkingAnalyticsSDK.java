// Stand-in for ThinkingData's ThinkingAnalyticsSDK: events, with the dynamic super properties, go to the log (tag ThinkingAnalytics); nothing is sent.
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalytics";
    private static ThinkingAnalyticsSDK instance;
    private DynamicSuperPropertiesTracker tracker;

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    /**
     * The context and appId are ignored and one instance serves all, whereas the ThinkingData SDK
     * keeps a separate instance per app id.
     */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        if (instance == null) instance = new ThinkingAnalyticsSDK();
        return instance;
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        this.tracker = tracker;
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            copy(tracker == null ? null : tracker.getDynamicSuperProperties(), event);
            copy(properties, event);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        Log.i(TAG, "track " + eventName + " " + event);
    }

    public void user_set(JSONObject properties) {
        Log.i(TAG, "user_set " + properties);
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
