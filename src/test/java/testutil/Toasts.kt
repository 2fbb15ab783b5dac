package testutil

import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The text of the last toast: ToastUtils shows it in its own view, not through Toast.setText. */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
