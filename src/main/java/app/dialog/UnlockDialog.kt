package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.base.BaseDialogFragment
import app.ui.binding.FragmentWhatsdeleteUnLockBottomBinding
import app.ui.handlers.DialogClickListener
import app.ui.handlers.NavigationClickListener
import app.util.AppLog
import app.util.Prefs
import contract.ResultContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.AdEvent

/**
 * The sheet in front of the deleted-messages screen: a watched reward video unlocks it for good,
 * or the user buys premium. It cannot be dismissed; Back leaves the screen (BackKeyListener).
 */
class UnlockDialog : BaseDialogFragment() {
    /** Runs once the reward video has unlocked the screen. */
    var onDismissAction: (() -> Unit)? = null

    /** Runs once a purchase from the buy screen has come back. */
    var onAction: (() -> Unit)? = null

    val buyLauncher: ActivityResultLauncher<Pair<Int, String>> =
        registerForActivityResult(ResultContract()) { bought -> if (bought) onAction?.invoke() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        EventBus.getDefault().register(this)
        val binding = FragmentWhatsdeleteUnLockBottomBinding.inflate(inflater, container, false)
        binding.item.setOnClickListener(DialogClickListener(this, 4))
        binding.item2.setOnClickListener(NavigationClickListener(this, 3))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reward(event: AdEvent) {
        AppLog.info("UnlockDialog reward $event")
        if (event.type == 2) {
            Prefs.putValue(true, "WHATS_DELETE_UNLOCK")
            onDismissAction?.invoke()
        }
    }
}
