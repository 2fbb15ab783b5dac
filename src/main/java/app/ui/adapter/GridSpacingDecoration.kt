/*
 * Spreads horizontal spacing evenly across grid columns and adds top spacing to every row after
 * the first.
 */
package app.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spanCount: Int, private val topSpacing: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        super.getItemOffsets(outRect, view, parent, state)

        var  position = parent.getChildAdapterPosition(view)

        val column = position % spanCount

        // With spanCount 3 and spacing 30, the three columns get left/right offsets of 0/20, 10/10
        // and 20/0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) {
            outRect.top = topSpacing
        }


    }
}
