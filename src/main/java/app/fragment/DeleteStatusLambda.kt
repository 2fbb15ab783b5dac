/*
 * Function object that deletes the fragment's current status media when invoked. It dismisses the
 * dialog, then on the IO dispatcher releases the player, deletes the file at the bean's path and
 * removes the database row by name. Afterwards it posts a delete event and finishes the host
 * activity.
 */
package app.fragment

import androidx.lifecycle.lifecycleScope
import app.util.AppLog
import player.PlayerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent
import java.io.File

class DeleteStatusLambda(val fragment: StatusMediaFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val name = if (fragment.mediaBean != null && fragment.mediaBean?.name != null) {
                    fragment.mediaBean?.name!!
                } else {
                    // This only leaves the withContext block, so with a missing bean or name the
                    // delete event is still posted and the activity still finishes.
                    return@withContext
                }
                PlayerManager.release()
                val file = fragment.mediaBean?.path?.let {
                    File(it)
                }
                // The result is false when there is no path, when the file does not exist, or when
                // delete fails. It is only logged, and the database row is removed either way.
                val deleteFile = if (file == null) {
                    false
                } else {
                    (file.exists() && file.delete())
                }
                AppLog.debug("deleteFile $deleteFile")
                AppDatabase.getInstance().statusMediaDao.deleteByName(name)
            }
            // The event carries the bean's name so that list screens can drop the matching item.
            EventBus.getDefault().post(StatusMediaEvent(StatusMediaEvent.TYPE_DELETE, fragment.mediaBean?.name))
            fragment.requireActivity().finish()
        }
    }
}
