// Stand-in for ThinkingData's fragment auto-track hooks: each goes to the log (tag ThinkingAnalytics).
package cn.thinkingdata.android.aop;

import android.os.Bundle;
import android.view.View;

/**
 * Each hook only writes one debug log line and records or sends no event.
 */
public class FragmentTrackHelper {
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        ThinkingDataAutoTrackHelper.log("fragment hidden " + hidden, fragment);
    }

    public static void trackFragmentPause(Object fragment) {
        ThinkingDataAutoTrackHelper.log("fragment pause", fragment);
    }

    public static void trackFragmentResume(Object fragment) {
        ThinkingDataAutoTrackHelper.log("fragment resume", fragment);
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        ThinkingDataAutoTrackHelper.log("fragment view created", fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean visible) {
        ThinkingDataAutoTrackHelper.log("fragment visible " + visible, fragment);
    }
}
