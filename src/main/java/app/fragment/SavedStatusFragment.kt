/*
 * Lists saved status media from the database in a three-column grid and shows a native ad inside
 * the empty view when nothing is saved. initView builds the adapter and does the first load on IO.
 * The EventBus handler keeps the list current: delete events remove the matching item in place,
 * and download events reload the whole table. Both load paths use the same empty check, and they
 * skip showAd once adManager.adShown is set.
 */
package app.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.FragmentSavedStatusBinding
import app.ui.adapter.GridSpacingDecoration
import app.ui.adapter.StatusMediaAdapter
import base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

class SavedStatusFragment : BaseFragment<FragmentSavedStatusBinding>() {
    override fun isEventBusEnabled() = true


    private var param1: String? = null
    private var param2: String? = null
    /**
     * Backing list handed to the adapter in initView.
     */
    private val mediaList = ArrayList<StatusMediaBean>()
    private lateinit var mAdapter: StatusMediaAdapter
    private val adManager: NativeAdLoader = NativeAdLoader()
    private var adContainer: FrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * mAdapter is lateinit, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    fun getAdapter(): StatusMediaAdapter {
        return mAdapter
    }

    override fun initView() {
        mAdapter = StatusMediaAdapter(mediaList, 2)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_2)
        // The column count of 3 matches the count given to GridSpacingDecoration, so the spacing
        // lines up with the columns.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.layoutManager= layoutManager

        binding.recycler.addItemDecoration(GridSpacingDecoration(3,spacing, spacing))
        binding.recycler.adapter = mAdapter
        // With the empty child listener below, taps on llDownload trigger no action in this list.
        mAdapter.addChildClickViewIds(R.id.llDownload)
        mAdapter.setOnItemClickListener(SavedStatusItemClickListener(this))
        mAdapter.setOnItemChildClickListener { _, _, _ -> }
        mAdapter.initEmptyView()
        // This lookup is null when the empty view has no flAdContainer, and then every showAd call
        // is skipped.
        adContainer = mAdapter.emptyView?.findViewById(R.id.flAdContainer)
        adManager.adCallback = {
            lifecycleScope.launch {
                // Show the native ad in the empty view after a one second delay
                delay(1000L)
                adContainer?.let { adManager.showAd(requireActivity(), it) }
            }
        }
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().statusMediaDao.getAll()
            }
            // The list is cleared and notified before addData, so a reload replaces the items
            // instead of appending duplicates.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            list?.let {
                mAdapter.addData(it)
            }
            // An ad is requested only when the list is empty, no ad has been shown yet, and
            // AdManager allows the SHOW_NATIVE_NORMAL_AD key.
            if (mAdapter.data.size == 0) {
                if (!adManager.adShown) {
                    if (AdManager.canShowAd(
                            requireActivity(),
                            "SHOW_NATIVE_NORMAL_AD",
                            null
                        )
                    ) {
                        adContainer?.let {
                            adManager.showAd(requireActivity(), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every StatusMediaEvent posted while the fragment is registered, including events
     * from the copy and delete code.
     */
    @Subscribe
    fun updateStatusEvent(event: StatusMediaEvent) {
        if (event.type == StatusMediaEvent.TYPE_DELETE) {
            // The break ends the loop right after removeAt, so the loop never continues over the
            // list it just changed. Only the first case-sensitive name match is removed.
            for (mediaBean in mAdapter.data) {
                if (mediaBean.name.equals(event.name, false)) {
                    val position = mAdapter.getItemPosition(mediaBean)
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    break
                }
            }

        } else if (event.type == StatusMediaEvent.TYPE_DOWNLOAD) {
            // A download adds a new row rather than handing over a bean, so the whole table is
            // read again instead of inserting a single item.
            lifecycleScope.launch {
                val list = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance().statusMediaDao.getAll()
                }
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                list?.let {
                    mAdapter.addData(it)
                }
                if (mAdapter.data.size == 0) {
                    if (!adManager.adShown) {
                        if (AdManager.canShowAd(
                                requireActivity(),
                                "SHOW_NATIVE_NORMAL_AD",
                                null
                            )
                        ) {
                            adContainer?.let {
                                adManager.showAd(requireActivity(), it)
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * JvmField exposes this as a static field for Java callers.
         */
        @JvmField
        val defaultIndex: Int = 0

    }

}
