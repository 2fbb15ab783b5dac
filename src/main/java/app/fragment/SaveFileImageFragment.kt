/*
 * Shows either images or videos from WhatsWebDatabase in a two-column grid, chosen by an int
 * argument read in onCreate, and lets the user share, delete or open each one. initView sets up
 * the grid, the empty view with its ad container and the ad callback, then calls loadData.
 * loadData filters getAllMedia by MIME type on the IO dispatcher and refills the adapter and
 * pathList on the main thread. A delete removes the row and the file, posts an EventBus message
 * and drops the item from the adapter without reloading. An EventMessage of type 2 triggers a full
 * reload.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import app.ui.binding.FragmentSaveFileImageBinding
import app.ui.click.ConfirmDialogFragment
import app.ui.adapter.GridSpacingDecoration
import app.ui.adapter.ImageGridAdapter
import app.util.AppLog
import app.util.FileUtils
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.MessageConstant
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.NormalMediaActivity

class SaveFileImageFragment : BaseFragment<FragmentSaveFileImageBinding>() {

    lateinit var mAdapter: ImageGridAdapter

    /**
     * With 1, loadData keeps images; any other value keeps videos. It is set from the param1 int
     * argument in onCreate.
     */
    private var mediaType = 1

    private val mediaList = ArrayList<WhatsMediaBean>()
    /**
     * Paths of the loaded items in grid order, passed to the viewer on an image tap. Only loadData
     * writes this list.
     */
    private val pathList = ArrayList<String>()

    override fun initView() {

        // The same pixel size is passed as both spacing arguments of the two-column grid
        // decoration.
        val spacing = resources.getDimensionPixelSize(R.dimen._3sdp)

        mAdapter = ImageGridAdapter(mediaList)

        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recycler.addItemDecoration(
            GridSpacingDecoration(2, spacing, spacing)
        )

        binding.recycler.adapter = mAdapter
        mAdapter.initEmptyView()


        // initEmptyView must run first, or emptyView has no flAdContainer to find. The ad container
        // lives in the empty view, so the ad is only seen while the grid is empty.
        adContainer =  mAdapter.emptyView?.findViewById<FrameLayout>(R.id.flAdContainer)
        // When the loader reports through adCallback, the ad is shown in adContainer from the
        // lifecycle scope. showEmptyListAd makes no canShowAd or adShown check of its own.
        adManager.adCallback = {
            lifecycleScope.launch {
                showEmptyListAd()
            }
        }

        // loadData is started before the click listeners are set. Its results come back on the
        // main thread only after initView returns.
        loadData()

        mAdapter.addChildClickViewIds(R.id.ivImg, R.id.tv_share, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { qAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int ->

            val id = view.id
            // The item is taken from mAdapter rather than from qAdapter; both are the adapter this
            // listener is attached to.
            val item = mAdapter.getItem(pos) as WhatsMediaBean

            when (id) {
                R.id.tv_share -> {
                    item.path?.let {
                        // Share sends the file's URI from FileUtils as EXTRA_STREAM with a
                        // wildcard type, through a chooser. Nothing happens when the path is null.
                        val uri = FileUtils.getFileUri(it)
                        AppLog.info("fileUri $uri")
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.type = "*/*"
                        startActivity(Intent.createChooser(shareIntent, "share"))
                    }
                }

                R.id.tv_delete -> {

                    // A new dialog is built for each delete tap and shown before its callbacks are
                    // set. show commits its fragment transaction asynchronously, so the callbacks
                    // are attached before the dialog can be clicked.
                    val dialogFragment = ConfirmDialogFragment.Factory.newInstance(
                        getString(R.string.are_you_sure),
                        getString(R.string.delete_des),
                        getString(R.string.cancel),
                        getString(R.string.delete_item)
                    )

                    dialogFragment.show(childFragmentManager, "")

                    dialogFragment.onRightClick = {

                        dialogFragment.dismiss()

                        lifecycleScope.launch {

                            // deleteImage suspends, so it runs inside the lifecycle scope and is
                            // cancelled with that scope.
                            deleteImage(item)
                        }
                    }
                    dialogFragment.onLeftClick = {
                        dialogFragment.dismiss()
                    }
                }

                R.id.ivImg -> {
                    val activity: Activity = requireActivity()
                    val intent = Intent(activity, NormalMediaActivity::class.java)
                    // The viewer gets the tapped grid position as index, the path list built by
                    // loadData as data, and type 1.
                    intent.putExtra("index", pos)
                    intent.putStringArrayListExtra("data", pathList)
                    intent.putExtra("type", 1)
                    activity.startActivity(intent)
                }

                else -> {}
            }
        })
    }

    private suspend fun deleteImage(item: WhatsMediaBean) {

        // Switch to a background thread
        withContext(Dispatchers.IO) {

            // The row is removed by path first, then the file. A null path is still passed to
            // deleteByPath, but the file step is skipped.
            WhatsWebDatabase.getInstance().whatsMediaDao.deleteByPath(item.path)

           item.path?.let { p -> FileUtils.deleteFile(p) }
        }

        EventBus.getDefault().post(
            EventMessage(MessageConstant.FILE_DELETE_MESSAGE)
        )

        // The item is removed from the adapter only after the IO work. pathList keeps its entries
        // until the next loadData.
        mAdapter.remove(item)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: EventMessage) {
        if (event.type == 2) {
            loadData()
        }
    }

    val adManager = NativeAdLoader()
    var adContainer: FrameLayout? = null

    private suspend fun showEmptyListAd() {
        adContainer?.let { adManager.showAd(requireActivity(), it) }
    }

    fun loadData() {

        lifecycleScope.launch {

            val list = withContext(Dispatchers.IO) {

                val mList = ArrayList<WhatsMediaBean>()

                // A null result from getAllMedia gives an empty list. Otherwise each item is kept
                // only if FileUtils.isImage (mediaType 1) or FileUtils.isVideo (any other value)
                // accepts its mineType.
                WhatsWebDatabase.getInstance().whatsMediaDao
                    .getAllMedia()?.let { list ->

                        if (1 == mediaType) {
                            for (item in list) {
                                if (FileUtils.isImage(item.mineType)) {
                                    mList.add(item)
                                }
                            }
                        } else {
                            for (item in list) {
                                if (FileUtils.isVideo(item.mineType)) {
                                    mList.add(item)
                                }
                            }
                        }
                    }
                mList
            }

            // Both lists are cleared just before refilling, on the main thread. Without this,
            // repeated or overlapping loads would append duplicates.
            pathList.clear()
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            // pathList skips items with a null path, while the adapter gets every filtered item.
            list.forEach { item -> item.path?.let { pathList.add(it) } }
            mAdapter.addData(list)

            // An ad is requested only when the filtered list is empty, the loader reports no ad
            // shown, and AdManager allows it. adContainer is null when the empty view has no
            // flAdContainer.
            if (mAdapter.data.size == 0) {
                if (!adManager.adShown) {

                    val canShow = AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)

                    if (canShow) {
                        adContainer?.let { adManager.showAd(requireActivity(), it) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // param1 is read as an int here. A missing key keeps 1, so images are the default.
            mediaType = it.getInt(ARG_PARAM1, 1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param2 is held in the companion object, so every instance of this fragment shares it.
         */
        private var param2: String? = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The loaded native ad is destroyed together with the view.
        adManager.destroyAd()
    }
}
