/*
 * Lists saved document records in a recycler and lets the user open, delete or share each one
 * through a message dialog. initView sets the ad callback, builds the adapter over the items list,
 * finds the ad frame in the empty view and starts a coroutine that loads the documents. Tapping an
 * item shows MessageFragment, whose onClose code picks the action: 1 opens the file with a view
 * intent, 2 asks for confirmation and deletes after a one-second wait, and 3 shares it through a
 * chooser.
 */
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
import app.ui.binding.FragmentSaveFileDocumentBinding
import app.web.util.TopSpaceDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.nativeview.NativeAdLoader
import app.ui.click.ConfirmDialogFragment
import app.ui.adapter.GridSpacingDecoration
import recycler.MediaAdapter
import app.dialog.MessageFragment
import app.util.AppLog
import app.util.FileUtils
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

class SaveFileDocumentFragment : BaseFragment<FragmentSaveFileDocumentBinding>() {
	lateinit var mAdapter: MediaAdapter
	private val items = ArrayList<WhatsMediaBean>()

	val adManager = NativeAdLoader()
	var adFrame: FrameLayout? = null

	override fun initView() {
		// The callback waits one second, then shows the ad only when AdManager allows the normal
		// native ad and adFrame was found.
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
		// The empty view must exist before the next line looks up its ad container.
		mAdapter.initEmptyView()
		// Stays null when the empty view has no flAdContainer, which turns every ad display into
		// a no-op.
		adFrame = mAdapter.emptyView?.findViewById(R.id.flAdContainer)
		lifecycleScope.launch {
			LoadDocumentsCoroutine(this@SaveFileDocumentFragment).invoke()
		}
		mAdapter.setOnItemClickListener(object : OnItemClickListener {
			override fun onItemClick(
				adapter: BaseQuickAdapter<*, *>,
				view: View,
				position: Int
			) {
				val data = adapter.data[position] as WhatsMediaBean
				// Items without a name are ignored and no dialog is shown.
				val name = data.name ?: return
				val dialog = MessageFragment()
                val bundle = Bundle()
                bundle.putString("param1", name)
                bundle.putString("param2", "")
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
                dialog.onClose = onClose@{
                    if (it == 1) {
						dialog.dismiss()
						// Without a path the dialog is already dismissed and nothing opens.
						val path = data.path ?: return@onClose
						val fileUri = FileUtils.getFileUri(path)
						val mimeType = FileUtils.getMimeType(path)
						val intent =
							Intent(Intent.ACTION_VIEW).apply {
								// When the MIME type is unknown the intent carries neither data
								// nor type.
								if (mimeType != null) {
									setDataAndType(fileUri, mimeType)
								}
								// setFlags replaces any earlier flags, so it must come before
								// addFlags or the read-URI grant would be lost.
								setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
								addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
							}
						// A missing handler app is reported with a short toast instead of
						// crashing.
						try {
							requireContext().startActivity(intent)
						} catch (e: ActivityNotFoundException) {
							ToastUtils.showShort("没有找到合适的应用程序来打开此文件")
						}
						return@onClose
					} else if (it == 2) {
						dialog.dismiss()
						val dialog1 = ConfirmDialogFragment.newInstance(
							getString(R.string.delete_page2_title),
							getString(R.string.delete_page2_desc),
							getString(R.string.delete_page1_title),
							getString(R.string.delete_page1_desc)
						)
						dialog1.show(childFragmentManager, "")
						dialog1.onRightClick = {
							dialog1.dismiss()
							lifecycleScope.launch {
								delay(1000)
								// The delete runs after a one-second wait in the lifecycle scope,
								// so it is cancelled if the fragment is destroyed first.
								SaveFileDeleteItemCoroutine(this@SaveFileDocumentFragment, data).invoke()
							}
						}
						dialog1.onLeftClick = {
							dialog1.dismiss()
						}
					} else if (it == 3) {
						dialog.dismiss()
						val path = data.path ?: return@onClose
						val fileUri = FileUtils.getFileUri(path)
						AppLog.info("fileUri $fileUri")
						val shareIntent = Intent().apply {
							action = Intent.ACTION_SEND
							putExtra(Intent.EXTRA_STREAM, fileUri)
							// The generic type does not restrict the chooser to receivers of a
							// specific MIME type.
							type = "*/*"
						}
						val shareIntent1 = Intent.createChooser(shareIntent, "share")
						startActivity(shareIntent1)
					}
				}
			}
		})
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
		// Releases the native ad when the view goes, since adFrame belongs to that view.
		adManager.destroyAd()
	}
}
