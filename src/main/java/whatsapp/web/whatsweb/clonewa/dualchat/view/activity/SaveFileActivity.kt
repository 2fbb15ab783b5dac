/*
 * SaveFileActivity shows three pages in a ViewPager2, linked to a tab strip through
 * TabLayoutMediator and SaveFileTabCallback. init builds all three fragments with their argument
 * bundles, and the adapter in initViews only hands those same instances back by position. For this
 * reason init must have run before the pager asks for its first page.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.ActivitySaveFileBinding
import app.ui.handlers.SaveFileTabCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.alnelia.watools.BaseActivity
import app.fragment.SaveFileDocumentFragment
import app.fragment.SaveFileImageFragment

class SaveFileActivity : BaseActivity<ActivitySaveFileBinding>() {

    override fun loadData() {

    }

    override fun initViews() {

        // Position 0 gives imageFragment, 1 gives videoFragment and any other position gives
        // documentFragment; each call returns the instance stored in init rather than a new
        // fragment.
        binding.pager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    imageFragment
                } else if (position == 1) {
                    videoFragment
                } else {
                    documentFragment
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        })

        TabLayoutMediator(binding.tabs, binding.pager, SaveFileTabCallback(this)).attach()

        binding.titleBar.setBackClickListener { this.onBackPressed() }
    }

    private lateinit var imageFragment: SaveFileImageFragment

    private lateinit var videoFragment: SaveFileImageFragment

    private lateinit var documentFragment: SaveFileDocumentFragment

    override fun init() {
        // The first and second pages are both SaveFileImageFragment and differ only in the param1
        // value, 1 here and 2 for videoFragment.
        imageFragment = SaveFileImageFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", 1)
                    putString("param2", "")
                }
            }

        videoFragment = SaveFileImageFragment().apply {
            arguments = Bundle().apply {
                putInt("param1", 2)
                putString("param2", "")
            }
        }

        // Unlike the two image pages, this fragment gets param1 as a String, not an Int.
        documentFragment = SaveFileDocumentFragment().apply {
            arguments = Bundle().apply {
                putString("param1", "")
                putString("param2", "")
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
