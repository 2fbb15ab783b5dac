package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

/**
 * Opens the buy screen for (type, source). The answer is true when it comes back with RESULT_OK and
 * result=true, as ResultClickListener sets them.
 */
class ResultContract : ActivityResultContract<Pair<Int, String>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<Int, String>): Intent =
        Intent(context, BuyActivity::class.java)
            .putExtra("type", input.first)
            .putExtra("source", input.second)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK && intent?.getBooleanExtra("result", false) == true
}
