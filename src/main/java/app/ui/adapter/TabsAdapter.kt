/*
 * Supplies ViewPager2 with one PreviewFragment per title, built on demand with an empty "param1",
 * the tab's title as "param2" and the adapter's type.
 */
package app.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.PreviewFragment

class TabsAdapter(
    val type: Int, fragmentManager: FragmentManager, lifecycle: Lifecycle, val titles: ArrayList<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Position indexes titles directly, so it must stay below getItemCount().
     */
    override fun createFragment(position: Int): Fragment {
        val title = titles[position]

        val fragment = PreviewFragment()
        val bundle = Bundle()
        bundle.putString("param1", "")
        bundle.putString("param2", title)
        bundle.putInt("type", type)
        fragment.setArguments(bundle)
        return fragment
    }

    /**
     * The page count follows titles, so titles must not shrink without notifying the adapter.
     */
    override fun getItemCount(): Int {
        return titles.size    }
}
