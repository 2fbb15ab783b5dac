/*
 * Handles the download button on a MediaGridFragment status tile. On the IO dispatcher it copies
 * the media file to a download path named after the item. If the copy succeeds, it inserts a new
 * StatusMediaBean for the copy. Back on the main thread, a successful copy posts a
 * StatusMediaEvent of TYPE_DOWNLOAD with the item name and marks the tile DOWNLOADED. An item with
 * no name only produces the log line.
 */
package app.fragment

import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.status.StatusConstants
import app.util.AppLog
import app.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

/**
 * 下载按钮点击事件处理类
 */
class DownloadClickListener(private val fragment: MediaGridFragment) :  OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicks on any other child view of the row are ignored.
        if (view.id == R.id.llDownload) {
            val item = fragment.getAdapter().getItem(position) as StatusMediaBean
            fragment.lifecycleScope.launch {
                val data: Boolean = withContext(Dispatchers.IO) {

                    if (item.name != null) {
                        // The destination depends only on item.name, so two items with the same
                        // name resolve to the same path.
                        val path = FileUtils.getDownloadPath(
                            item.name!!
                        )
                        AppLog.info("path $path")
                        // The source is passed both as a Uri and as a file path from
                        // UriUtils.uri2File. Both are null when item.uri is null.
                        var flag =
                            FileUtils.copyFile(
                                item.uri?.toUri(),
                                com.blankj.utilcode.util.UriUtils.uri2File(item.uri?.toUri())?.absolutePath,
                                path
                            )
                        if (flag) {
                            // The saved record points path and uri at the copied file, stamps the
                            // current time, and carries over the source's type and statue.
                            AppDatabase.getInstance().statusMediaDao.insert(
                                StatusMediaBean(
                                    name = item.name,
                                    path = path,
                                    uri = Uri.parse(path).toString(),
                                    type = item.type,
                                    statue = item.statue,
                                    time = System.currentTimeMillis()
                                )
                            )
                        }
                        flag
                    } else {
                        false
                    }
                }



                // False covers both a missing name and a failed copy, and in either case nothing
                // is posted or redrawn.
                if (data) {

                    EventBus.getDefault().post(
                        StatusMediaEvent(
                            StatusMediaEvent.TYPE_DOWNLOAD,
                            item.name
                        )
                    )

                    val adapter = fragment.getAdapter()
                    // Looks the row up again by position on the main thread and redraws only that
                    // row.
                    val item = adapter.getItem(position) as StatusMediaBean
                    item.statue = StatusConstants.DOWNLOADED
                    adapter.notifyItemChanged(position)
                }
            }
            // Logged as soon as the coroutine is launched, before the copy finishes.
            AppLog.info("llDownload")
        }
    }
}
