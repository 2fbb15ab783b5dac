package ad.nativeview

import app.util.AppLog
import com.anythink.core.api.ATShakeViewListener

/** Listener of the full-screen ad's shake view; its dismissal is only logged. */
class ShakeListener : ATShakeViewListener {
    override fun onDismiss() {
        AppLog.info("native ad shake view onDismiss")
    }
}
