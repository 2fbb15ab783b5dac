/*
 * Shows scanned status media in a three-column grid, fills it from a background scan thread, and
 * shows a native ad in the empty view while the grid has no items. initView builds the adapter
 * over mediaList and wires the item and download click listeners. It then starts a scan that
 * reports through StatusMediaCollector, and finally decides whether to show the ad. Event-bus
 * messages mark items deleted or downloaded by matching their names.
 */
package app.fragment

import android.os.Build
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.Subscribe
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import app.ads.DispatchRunnable
import app.status.StatusConstants
import app.ui.binding.FragmentRecentStatusBinding
import app.ui.adapter.GridSpacingDecoration
import app.ui.adapter.StatusMediaAdapter
import app.util.AppLog
import base.BaseFragment
import app.ads.StatusDirScanRunnable
import mediafiles.StatusMediaScanner
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

class MediaGridFragment : BaseFragment<FragmentRecentStatusBinding>() {
    /**
     * Returning true opts this fragment into the event bus that updateStatusEvent subscribes to.
     */
    override fun isEventBusEnabled(): Boolean = true

    lateinit var mAdapter: StatusMediaAdapter


    var adContainer: FrameLayout? = null
    /**
     * The loader lives with the fragment, but its ad is destroyed whenever the view is destroyed.
     */
    val adHelper = NativeAdLoader()

    companion object {
        const val INITIAL_VALUE = 0

    }

    private val mediaList = arrayListOf<StatusMediaBean>()
    override fun initView() {
        mAdapter = StatusMediaAdapter(mediaList, 1)
        val gridSpacing = resources.getDimensionPixelSize(R.dimen.home_item_space_20)
        // The column count of 3 here must match the count given to the spacing decoration, or the
        // gaps will not line up with the columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3, gridSpacing,
                gridSpacing
            )
        )
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.llDownload)
        mAdapter.setOnItemClickListener(
            MediaItemClickListener(
                this
            ))
        mAdapter.setOnItemChildClickListener(
            DownloadClickListener(
                this
            ))
        // The empty view must be created before it is read below. If it lacks flAdContainer,
        // adContainer stays null and no ad is shown.
        mAdapter.initEmptyView()


        val adView = mAdapter.emptyView
        adContainer = adView?.findViewById(R.id.flAdContainer)

        // The callback is set before showAd can run, so the first load is reported.
        adHelper.adCallback = ShowStatusAdLambda(this)

        val projection = StatusMediaScanner.documentProjection

        val context = requireContext()
        val statusMediaCollector = StatusMediaCollector(this)

        AppLog.info("getImg querry ")
        // Scan on a background thread; newer Android versions use the context-based scan
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Both branches request 3 and report back through the same StatusMediaCollector.
            Thread(
                DispatchRunnable(
                    3, context, statusMediaCollector
                )
            ).start()
        } else {
            Thread(
                StatusDirScanRunnable(
                    statusMediaCollector, 3
                )
            ).start()
        }


        // The ad is shown only when the grid is empty, no ad has been shown yet, and AdManager
        // allows this placement.
        if (mAdapter.data.size == 0 && !adHelper.adShown) {
            if (AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)) {
                adContainer?.let { adHelper.showAd(requireActivity(), it) }
            }
        }
    }


    fun getAdapter() = mAdapter

    /** One scanned status, on the main thread: appended to the grid. */
    fun addScannedMedia(media: StatusMediaBean) {
        mAdapter.addData(media)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ad together with the view, since adHelper outlives it.
        adHelper.destroyAd()
    }

    @Subscribe
    fun updateStatusEvent(event: StatusMediaEvent) {

        when (event.type) {
            StatusMediaEvent.TYPE_DELETE -> {
                // Every item with a matching name is updated, so duplicate names all change. For
                // example, an item at position 4 gets DELETED and only row 4 is refreshed.
                mAdapter.data.forEach {
                    if (it.name.equals(event.name)) {
                        val index = mAdapter.getItemPosition(it)
                        mAdapter.data[index].statue = StatusConstants.DELETED
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }

            StatusMediaEvent.TYPE_DOWNLOAD -> {
                // Same name matching as the delete case, but the matching items are set to
                // DOWNLOADED.
                mAdapter.data.forEach {
                    if (it.name.equals(event.name)) {
                        val index = mAdapter.getItemPosition(it)
                        mAdapter.data[index].statue = StatusConstants.DOWNLOADED
                        mAdapter.notifyItemChanged(index)
                    }
                }

            }
        }
    }


}
