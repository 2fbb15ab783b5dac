package app.fragment

import ad.manager.AdManager
import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

/** (Re)loads the documents tab: every saved file that is neither an image nor a video. */
class LoadDocumentsCoroutine(private val fragment: SaveFileDocumentFragment) {

	suspend fun invoke() {
		with(fragment) {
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
			mAdapter.setList(data)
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
	}
}
