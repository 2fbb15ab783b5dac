// Stand-in for ThinkingData's auto-track hooks for clicks, dialogs and tabs: each goes to the log (tag ThinkingAnalytics).
package cn.thinkingdata.android.aop;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public class ThinkingDataAutoTrackHelper {
    static void log(String what, Object target) {
        Log.d("ThinkingAnalytics", what + " " + target);
    }

    public static void trackViewOnClick(View view) {
        log("click", view);
    }

    public static void trackViewOnClick(View view, String name) {
        log("click " + name, view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        log("dialog button " + which, dialog);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        log("tab selected", tab);
    }
}
