/*
 * TempActivity opens another screen and immediately finishes. It starts MainActivity when
 * ActivityTracker reports the app as foreground, and LaunchActivity otherwise. The incoming
 * REQUEST_CODE extra is copied onto the new intent, and the new task replaces any existing one.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tracker.ActivityTracker
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.LaunchActivity

class TempActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply binds only to the LaunchActivity intent, so the "type" extra is never added when
        // MainActivity is chosen.
        val intent = if (ActivityTracker.isForeground()) Intent(this, MainActivity::class.java) else Intent(
            this,
            LaunchActivity::class.java
        ).apply {
            putExtra("type", "NOTICATION")
        }

        // A missing REQUEST_CODE is forwarded as -1.
        intent.putExtra("REQUEST_CODE", getIntent().getIntExtra("REQUEST_CODE", -1))

        // CLEAR_TASK together with NEW_TASK clears the existing task, so the target becomes its
        // root; finish then removes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        this.startActivity(intent)
        finish()
    }
}
