package testutil;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Records what the app asks of WebView's content debugging (a static that Kotlin can't hide). */
@Implements(WebView.class)
public class DebuggingWebView extends ShadowWebView {
    public static Boolean enabled;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean on) {
        enabled = on;
    }
}
