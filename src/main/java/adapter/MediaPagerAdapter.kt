/*
 * Builds each page as a fresh StatusMediaFragment whose arguments Bundle carries the shared type
 * and the status at that position. FragmentStateAdapter asks for pages on demand, and the page
 * count is read from list.size each time.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.StatusMediaFragment
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/** One StatusMediaFragment per status; [type] 1 recent, 2 saved, the same for every page. */
class MediaPagerAdapter(
    val type: Int, fragmentManager: FragmentManager, lifecycle: Lifecycle, val list: ArrayList<StatusMediaBean>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The data goes into arguments rather than fields, so a fragment the system recreates gets its
     * type and status back.
     */
    override fun createFragment(position: Int): Fragment = StatusMediaFragment().apply {
        arguments = Bundle().apply {
            putInt(StatusMediaFragment.ARG_TYPE, type)
            // Position must lie below getItemCount, so list must not shrink without the adapter
            // being told.
            putParcelable(StatusMediaFragment.ARG_DATA, list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
