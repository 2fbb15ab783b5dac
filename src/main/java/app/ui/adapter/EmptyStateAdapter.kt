package app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** A list adapter whose empty state is layout_empty; its flAdContainer takes the native ad. */
abstract class EmptyStateAdapter<T>(layoutResId: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /** The empty state, once initEmptyView has set it. */
    val emptyView: View?
        get() = emptyLayout

    /** Needs the adapter set on its RecyclerView first. */
    fun initEmptyView() {
        setEmptyView(R.layout.layout_empty)
        // The "how it works" line belongs to the deleted-messages screens.
        emptyLayout?.findViewById<View>(R.id.tvHowWork)?.visibility = View.GONE
    }
}
