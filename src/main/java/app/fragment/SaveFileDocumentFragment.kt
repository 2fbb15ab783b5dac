package app.fragment

import ad.manager.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.binding.PrimaryRecyclerBinding
import app.web.util.TopSpaceDecoration
import i4.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.nativeview.NativeAdLoader
import app.ui.click.ConfirmDialogFragment
import app.ui2.GridSpacingDecoration
import recycler.MediaAdapter
import app.dialog.MessageFragment
import app.util.AppLog
import app.util.FileUtils
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

/**
 * Lists saved files that are neither images nor videos; opening, deleting and sharing are chosen
 * from a dialog per item.
 */
class SaveFileDocumentFragment : BaseFragment<PrimaryRecyclerBinding>() {
	private lateinit var mAdapter: MediaAdapter
	private val items = ArrayList<WhatsMediaBean>()

	private val adManager = NativeAdLoader()
	private var adFrame: FrameLayout? = null

	override fun initView() {
		// When an ad loads, waits one second, then shows it only if showing is allowed and the
		// empty view has an ad container.
		adManager.adCallback = {
			lifecycleScope.launch {
				delay(1000)
				if (AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)) {
					if (adFrame != null) {
						adManager.showAd(requireActivity(), adFrame!!)
					}
				}
			}
		}

		val spacing = resources.getDimensionPixelSize(R.dimen.dp6)
		val spaceHeightPx = resources?.getDimensionPixelSize(R.dimen.dp16)
		if (spaceHeightPx != null) {
			binding.recycler.addItemDecoration(TopSpaceDecoration(spaceHeightPx))
		}
		mAdapter = MediaAdapter(items)
		val layoutManager = LinearLayoutManager(requireContext())
		binding.recycler.layoutManager = layoutManager
		binding.recycler.addItemDecoration(GridSpacingDecoration(2, spacing, spacing))
		binding.recycler.adapter = mAdapter
		mAdapter.initEmptyView()
		// Stays null when the empty view has no fl_ad_container, which turns every ad display into
		// a no-op.
		adFrame = mAdapter.emptyView?.findViewById(R.id.fl_ad_container)
		lifecycleScope.launch {
			// Clears the old rows first so the empty view shows while the database query runs.
			mAdapter.data.clear()
			mAdapter.notifyDataSetChanged()
			// The database is read on the IO dispatcher to keep the query off the main thread.
			val data =withContext(Dispatchers.IO) {
				val items = ArrayList<WhatsMediaBean>()
				val list = WhatsWebDatabase.getInstance().whatsMediaDao.getAllMedia()
				// Documents are every saved file that is neither an image nor a video
				list?.forEach {
					if (!FileUtils.isImage(it.mineType) && !FileUtils.isVideo(it.mineType)) {
						items.add(it)
					}
				}
				items
			}
			mAdapter.d(data)
			// The ad container lives in the empty view, so an ad is only shown when no documents
			// are found.
			if (mAdapter.data.size == 0) {
				// Skipped once the ad manager reports an ad shown, so the load callback and this
				// check do not both show one.
				if (!adManager.adShown) {
					if (AdManager.canShowAd(requireActivity(), "SHOW_NATIVE_NORMAL_AD", null)) {
						if (adFrame != null) {
							adManager.showAd(requireActivity(), adFrame!!)
						}
					}
				}
			}
		}
		mAdapter.m = object : b_2 {
			override fun a(
				adapter: BaseQuickAdapter<*, *>,
				view: View,
				position: Int
			) {
				val data = adapter.data[position] as WhatsMediaBean
				// Rows without a name are ignored on click.
				val name = data.name ?: return
				val dialog = MessageFragment()
                val bundle = Bundle()
                bundle.putString("param1", name)
                bundle.putString("param2", "")
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
                dialog.setOnClose {
                    // The dialog result chooses the action: 1 opens the file, 2 asks to delete it,
                    // 3 shares it.
                    if (it == 1) {
						dialog.dismiss()
						val path = data.path ?: return@setOnClose
						val fileUri = FileUtils.getFileUri(path)
						val mimeType = FileUtils.getMimeType(path)
						val intent =
							Intent(Intent.ACTION_VIEW).apply {
								// Data and type are only set when a MIME type is known.
								if (mimeType != null) {
									setDataAndType(fileUri, mimeType)
								}
								setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							}
						// startActivity throws ActivityNotFoundException when no app handles the
						// intent; a toast is shown instead of crashing.
						try {
							requireContext().startActivity(intent)
						} catch (e: ActivityNotFoundException) {
							ToastUtils.b("没有找到合适的应用程序来打开此文件")
						}
						return@setOnClose
					} else if (it == 2) {
						dialog.dismiss()
						val dialog1 = ConfirmDialogFragment.newInstance(
							getString(R.string.delete_page2_title),
							getString(R.string.delete_page2_desc),
							getString(R.string.delete_page1_title),
							getString(R.string.delete_page1_desc)
						)
						dialog1.show(childFragmentManager, "")
						dialog1.setOnRightClick {
							dialog1.dismiss()
							lifecycleScope.launch {
								delay(1000)
								// The delete runs on the IO dispatcher, one second after the
								// dialog closes.
								withContext(Dispatchers.IO) {
									WhatsWebDatabase.getInstance().whatsMediaDao.delete(data)
								}
								delay(500)
							}
						}
						dialog1.setOnLeftClick {
							dialog1.dismiss()
						}
					} else if (it == 3) {
						dialog.dismiss()
						val path = data.path ?: return@setOnClose
						val fileUri = FileUtils.getFileUri(path)
						AppLog.info("fileUri $fileUri")
						val shareIntent = Intent().apply {
							action = Intent.ACTION_SEND
							putExtra(Intent.EXTRA_STREAM, fileUri)
							// A wildcard type lets any share target accept the file.
							type = "*/*"
						}
						val shareIntent1 = Intent.createChooser(shareIntent, "share")
						startActivity(shareIntent1)
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			it.getString("param1")
			it.getString("param2")
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the native ad together with the view that holds it.
		adManager.destroyAd()
	}
}
