/*
 * Returns true, consuming the action, only for editor actions that carry an Enter key event; a
 * null event or any other key returns false.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EnterKeyListener implements TextView.OnEditorActionListener {


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            return true;

        return false;
    }
}
