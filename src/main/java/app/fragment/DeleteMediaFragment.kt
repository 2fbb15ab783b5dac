/*
 * Shows the pending media records from AppDatabase as a list with section headers, and lets the
 * user delete, open or share each one. initView wires the adapter, the header decoration,
 * child-click routing, both confirm dialogs and the ad callback, then calls loadData. loadData is
 * the only code that refills the list: it reads getAllPending on the IO dispatcher, then clears
 * and refills the adapter and pathList on the main thread and toggles the empty layout. A single
 * delete and an EventBus message of type 2 both end in loadData. The native ad is destroyed in
 * onDestroyView.
 */
package app.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.MessageConstant
import app.ui.binding.FragmentDeleteMediaBinding
import app.ui.handlers.FeatureClickListener
import app.ui.click.ConfirmDialogFragment
import app.ui.adapter.MediaAdapter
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
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.SuspensionDecoration

/**
 * Linear list of media with section headers drawn by SuspensionDecoration. Deleting an item
 * removes its file and its row and then rebuilds the list from the database.
 */
class DeleteMediaFragment : BaseFragment<FragmentDeleteMediaBinding>() {

    private var param1: String? = null
    private var param2: String? = null

    // UI
    lateinit var mAdapter: MediaAdapter

    // state
    private val mediaList = ArrayList<Any>()
    /**
     * Paths of the loaded items in list order. Items with a null path are skipped, so this list
     * can be shorter than the adapter's data.
     */
    val pathList = ArrayList<String>()

    override fun initView() {


        // The adapter is built over mediaList, and loadData later clears and refills the adapter's
        // data in place rather than giving it a new list.
        mAdapter = MediaAdapter(mediaList)

        binding.recyclerView.setAdapter(mAdapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The decoration gets the adapter's own data list, so it works from the same items the
        // adapter shows. Title height and font size are converted to pixels: at density 2.0, 48dp
        // gives 96px, and 16sp at font scale 1.0 gives 32px. toInt() drops any fraction.
        val itemDecoration = SuspensionDecoration(requireContext(), mAdapter.data)
            .setTitleHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    resources.displayMetrics
                ).toInt()
            )
            .setColorTitleBg(resources.getColor(R.color.colorDrawer))
            .setTitleFontSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f,
                    resources.displayMetrics
                ).toInt()
            )
            .setColorTitleFont(resources.getColor(R.color.game)).setHeaderViewCount(0)
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Only views registered here reach the child-click listener below. tvDate is registered
        // but falls into the empty else branch.
        mAdapter.addChildClickViewIds(
            R.id.ivShar,
            R.id.tvDate,
            R.id.tv_action,
            R.id.tv_delete
        )
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                val id: Int = view.getId()
                // The cast assumes every adapter item is a WhatsMediaBean, which holds while
                // loadData is the only source of items.
                val item: WhatsMediaBean =
                    adapter.getItem(position) as WhatsMediaBean

                when (id) {
                    R.id.tv_delete -> {

                        item.path?.let {

                            // onRightClick is replaced on every delete tap, so the confirm button
                            // acts on the item tapped last; the handler set in initView only
                            // dismisses. Items with a null path never open the dialog.
                            confirmDialog?.onRightClick = {

                                confirmDialog?.dismiss()

                                lifecycleScope.launch {

                                    // Switch to a background thread
                                    withContext(Dispatchers.IO) {

                                        // The copy and its row are removed here. loadData then rebuilds
                                        // the list from getAllPending().
                                        FileUtils.deleteFile(it)
                                        // The row is removed only when dbId is non-null, while the
                                        // file is deleted either way.
                                        item.dbId?.let { dbId -> AppDatabase.getInstance().whatsMediaDao.deleteByDbId(dbId) }
                                    }

                                    // The event and the reload run on the main thread after the IO
                                    // block has finished, so loadData queries the table after the
                                    // row is gone.
                                    EventBus.getDefault().post(
                                        EventMessage(
                                            MessageConstant.FILE_DELETE_MESSAGE
                                        )
                                    )

                                    loadData()
                                }
                            }
                            confirmDialog?.show(childFragmentManager, "")
                        }
                    }

                    // Open and share both get the same adapter, view and position, and run only
                    // while the fragment is attached to an activity.
                    R.id.tv_action, R.id.ivShar -> {
                        activity?.let {

                            // Open and share are DeleteMediaChildClickListener's.
                            DeleteMediaChildClickListener(this@DeleteMediaFragment).onItemChildClick(adapter, view, position)
                        }
                    }

                    else -> {}
                }
            }
        })

        binding.includedRow.addButton.setOnClickListener {

            activity?.let {

                it.showHowItWorksDialog(3)
            }
        }

        binding.headerText.setOnClickListener(FeatureClickListener(this, 4))

        // Each dialog is created once per initView and reused. Its button callbacks can be swapped
        // later, as the delete branch does.
        confirmDialog = ConfirmDialogFragment.Factory.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.delete_des),
            getString(R.string.cancel),
            getString(R.string.delete_item)
        )
        confirmDialog!!.onLeftClick = {
            confirmDialog!!.dismiss()
        }
        confirmDialog?.onRightClick = {
            confirmDialog?.dismiss()
        }

        // The delete-all dialog shows the same texts as the single-item dialog. Its confirm action
        // is a DismissAndLoadAction bound to this fragment.
        deleteAllDialog = ConfirmDialogFragment.Factory.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.delete_des),
            getString(R.string.cancel),
            getString(R.string.delete_item)
        )
        deleteAllDialog!!.onLeftClick = {
            deleteAllDialog!!.dismiss()
        }

        // Delete all (tvDeleteAll shows this dialog).
        deleteAllDialog?.onRightClick = DismissAndLoadAction(this)

        // When the loader reports through adCallback, showEmptyListAd runs in the fragment's
        // lifecycle scope. adManager is a non-null val, so the safe call never skips.
        adManager?.adCallback = {
            lifecycleScope.launch {

                showEmptyListAd()
            }
        }

        // The first load runs only after the adapter, the dialogs and the ad callback are in
        // place.
        loadData()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    private suspend fun showEmptyListAd() {

        // flAdContainer is inside includedRow, next to includedRow.emptyLayout.
        var nativeFrame = binding.includedRow.flAdContainer

        // Unlike the branch in loadData, this path checks neither adShown nor whether the list is
        // empty. It only asks AdManager whether a native ad may be shown now.
        val canShow = AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)

        if (canShow) {
            nativeFrame?.let {
                adManager.showAd(requireActivity(), it)
            }
        }
    }

    var confirmDialog: ConfirmDialogFragment? = null
    var deleteAllDialog: ConfirmDialogFragment? = null

    val adManager = NativeAdLoader()

    /**
     * Runs on the main thread for every EventMessage received while registered. Only type 2
     * triggers a reload; other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: EventMessage) {
        AppLog.info("updateData event ${event.type}")
        if (event.type == 2) {
            loadData()
        }
    }

    fun loadData() {

        lifecycleScope.launch {

            // The query runs on the IO dispatcher. Everything after withContext is back on the
            // main thread, where the adapter and views may be touched.
            val mList = withContext(Dispatchers.IO) {

                AppDatabase.getInstance().whatsMediaDao.getAllPending()
            }
            // Both lists are emptied and the adapter is notified before refilling, so a repeated
            // load replaces the items instead of appending them. A null or empty result leaves the
            // list empty.
            pathList.clear()
            mAdapter.data.clear()
            mAdapter?.notifyDataSetChanged()

            if (mList != null && mList.size > 0) {
                mAdapter?.addData(mList)

                for (item in mList) {

                    item.path?.let {

                        pathList.add(it)
                    }

                    AppLog.info("loadData item.path ${item.path} ")
                }
            }
            // includedRow.emptyLayout is a separate view from binding.recyclerView. It is shown only
            // while there are no items.
            if (mAdapter.data.size > 0) {

                binding.includedRow.emptyLayout.setVisibility(View.GONE)

            } else {
                binding.includedRow.emptyLayout.setVisibility(View.VISIBLE)

                // try to show ad if there is no item
                if (!adManager.adShown) {

                    // Reached only when the list is empty and the loader does not report an ad as
                    // shown, so reloading an empty list does not request another ad.
                    val canShow = AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)

                    if (canShow) {

                        val nativeLayout: FrameLayout = binding.includedRow.flAdContainer
                        adManager?.showAd(requireActivity(), nativeLayout)
                    }
                }
            }

            AppLog.info("item initData findAllUser ${mList?.size}")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate, before initView. Both values stay null when the bundle
        // lacks them.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        const val INITIAL_COUNT = 0

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // The ad is destroyed together with the view, because its container is part of the view
        // hierarchy being torn down.
        adManager.destroyAd()
    }
}
