/*
 * Handles taps on the child views of a row in the delete-media list. One view opens the media
 * viewer at that row, one shares the row's file, and one asks for confirmation and then deletes
 * the row. The row's bean is fetched from the fragment's adapter by position. Deletion goes
 * through the fragment's dialog and DeleteItemCoroutine, run in the fragment's lifecycle scope.
 */
package app.fragment

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import androidx.lifecycle.lifecycleScope
import app.util.AppLog
import app.util.FileUtils
import kotlinx.coroutines.launch
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.NormalMediaActivity

class DeleteMediaChildClickListener(
    private val fragment: DeleteMediaFragment,
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast throws ClassCastException if the adapter holds any other item type.
        val bean = fragment.mAdapter.getItem(position) as WhatsMediaBean

        when (view.id) {

            R.id.tv_action->{

                val activity = fragment.requireActivity()
                val intent = Intent(activity, NormalMediaActivity::class.java)
                // The viewer gets the tapped position with the full path list, so the adapter and
                // pathList must share the same order for the index to match. The cast below throws
                // if pathList is not an ArrayList.
                intent.putExtra("index", position)
                intent.putStringArrayListExtra("data", fragment.pathList as ArrayList<String>)
                activity.startActivity(intent)
            }

            R.id.ivShar -> {


                bean.path?.let {

                    // A bean with a null path shares nothing.
                    val uri= FileUtils.getFileUri(it)
                    AppLog.info("fileUri $uri")
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND


                        putExtra(Intent.EXTRA_STREAM, uri)

                        // The wildcard type lets any app that accepts a send intent appear in the
                        // chooser.
                        type = "*/*"
                    }
                    val chooser = Intent.createChooser(shareIntent, "share")


                    fragment.startActivity(chooser)
                }
            }

            R.id.tv_delete -> {

                fragment.deleteAllDialog?.show(fragment.childFragmentManager, "")
                // The handler is replaced on every tap, so confirming always deletes the most
                // recently tapped bean.
                fragment.deleteAllDialog?.onRightClick={

                    fragment.deleteAllDialog?.dismiss()
                    fragment.lifecycleScope.launch {

                        // Because this runs in lifecycleScope, the deletion is cancelled if the
                        // fragment's lifecycle ends first.
                        DeleteItemCoroutine(fragment,bean).invoke()

                    }

                }


            }
        }
    }


}
