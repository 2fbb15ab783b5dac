package app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.status.StatusConstants
import app.ui.binding.FragmentMediaDetailBinding
import app.ui.click.ConfirmDialogFragment
import app.ui.handlers.DispatchClickListener
import app.util.FileUtils
import base.BaseFragment
import kotlinx.coroutines.launch
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/**
 * One page of MediaDetailActivity: the status picture, or its video on SampleCoverVideo. A recent
 * status (type 1) can be downloaded until saved; a saved one (type 2) can be deleted.
 */
class StatusMediaFragment : BaseFragment<FragmentMediaDetailBinding>() {
    var mediaBean: StatusMediaBean? = null
    private var type = 0

    /** The delete confirmation, shown by DispatchClickListener. */
    var dialog: ConfirmDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
            @Suppress("DEPRECATION")
            mediaBean = it.getParcelable(ARG_DATA)
        }
    }

    override fun initView() {
        viewLifecycleOwner.lifecycle.addObserver(binding.coverVideo)
        val bean = mediaBean ?: return
        bean.uri?.let { binding.coverVideo.setUp(it, bean.type, binding.thirdImage) }
        binding.secondImage.isVisible = type == 1 && bean.statue != StatusConstants.DOWNLOADED
        binding.firstImage.isVisible = type == 2
        binding.secondImage.setOnClickListener { lifecycleScope.launch { copyStatusFile() } }
        binding.firstImage.setOnClickListener(DispatchClickListener(this, 3))
        binding.fourthImage.setOnClickListener {
            // A saved status is the app's own file; a recent one is shared by the uri it was read from
            val path = bean.path
            val uri = if (type == 2 && path != null) FileUtils.getFileUri(path) else Uri.parse(bean.uri)
            val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                .setType(bean.type ?: "*/*")
            startActivity(Intent.createChooser(share, "share"))
        }
        dialog = ConfirmDialogFragment.forDelete(requireContext()).apply {
            onLeftClick = DismissDialogLambda(this@StatusMediaFragment)
            onRightClick = DeleteStatusLambda(this@StatusMediaFragment)
        }
    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_DATA = "data"
    }
}
