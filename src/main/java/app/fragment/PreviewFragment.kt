package app.fragment

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.ui.ViewClickListener
import app.ui.binding.FragmentNormalMediaBinding
import app.ui.click.ConfirmDialogFragment
import app.ui.handler.WhatsWebClickListener
import app.util.FileUtils
import base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import player.PlayerManager
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.MessageConstant
import java.io.File

/**
 * One page of NormalMediaActivity: the file at "param2" as a picture, a video or sound, or a
 * document icon; share, save to the shared folders, delete. "type" 1 is a file saved from
 * WhatsApp Web (WhatsWeb database), [DEFAULT_TYPE] a recovered one (app database).
 */
class PreviewFragment : BaseFragment<FragmentNormalMediaBinding>() {
    var path: String? = null
    private var type = DEFAULT_TYPE

    /** The delete confirmation, shown by ClickDispatcher. */
    var dialog: ConfirmDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            path = it.getString("param2")
            type = it.getInt("type", DEFAULT_TYPE)
        }
    }

    override fun initView() {
        viewLifecycleOwner.lifecycle.addObserver(binding.coverVideo)
        val file = path ?: return
        val mime = FileUtils.getMimeType(file)
        if (!binding.coverVideo.setUp(file, mime, binding.thirdImage) && !FileUtils.isImage(mime)) {
            binding.thirdImage.visibility = View.GONE
            binding.bodyLayout.visibility = View.VISIBLE
        }
        binding.thirdImage2.setOnClickListener(ViewClickListener(this, 3))
        binding.secondImage.setOnClickListener(WhatsWebClickListener(this, 3))
        binding.firstImage.setOnClickListener(ClickDispatcher(this, 6))
        dialog = ConfirmDialogFragment.forDelete(requireContext()).apply {
            onLeftClick = { dismiss() }
            onRightClick = {
                dismiss()
                this@PreviewFragment.lifecycleScope.launch { deleteCurrentMedia() }
            }
        }
    }

    /** Copies the file into the shared Pictures, Movies or Download folder, where galleries find it. */
    suspend fun downloadCurrentMedia() {
        val file = path ?: return
        val mime = FileUtils.getMimeType(file)
        val folder = when {
            FileUtils.isImage(mime) -> Environment.DIRECTORY_PICTURES
            FileUtils.isVideo(mime) -> Environment.DIRECTORY_MOVIES
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        val dest = File(Environment.getExternalStoragePublicDirectory(folder), FileUtils.getFileName(file)).path
        if (withContext(Dispatchers.IO) { FileUtils.copyFile(null, file, dest) }) {
            MediaScannerConnection.scanFile(requireContext(), arrayOf(dest), null, null)
            ToastUtils.showShort(R.string.save_album_success)
        }
    }

    /** Deletes the row and the file, tells the lists, and closes the viewer. */
    private suspend fun deleteCurrentMedia() {
        val file = path ?: return
        withContext(Dispatchers.IO) {
            PlayerManager.release()
            val dao = if (type == 1) WhatsWebDatabase.getInstance().whatsMediaDao else AppDatabase.getInstance().whatsMediaDao
            dao.deleteByPath(file)
            FileUtils.deleteFile(file)
        }
        EventBus.getDefault().post(EventMessage(MessageConstant.FILE_DELETE_MESSAGE))
        requireActivity().finish()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
