/*
 * Shows status media in a swipeable pager that opens at a chosen item, with the title bar showing
 * the current item's name. start puts the type, index and media list into the intent under "type",
 * "index" and "data". init reads them back. initViews must run after init; it builds a
 * MediaPagerAdapter over the list and keeps the title in step with the page.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alnelia.watools.BaseActivity
import app.ui.binding.ActivityMediaDetailBinding
import adapter.MediaPagerAdapter
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

class MediaDetailActivity : BaseActivity<ActivityMediaDetailBinding>() {

    /**
     * Null when the intent has no "data" list; then no adapter is set and the title stays
     * unchanged.
     */
    private var mediaList: ArrayList<StatusMediaBean>? = null
    private var mediaType = DEFAULT_TYPE
    private var currentIndex = 0

    override fun initViews() {
        if (mediaList != null) {
            val pagerAdapter =
                MediaPagerAdapter(
                    mediaType,
                    supportFragmentManager,
                    lifecycle,
                    mediaList!!,
                )
            binding.pager.adapter = pagerAdapter
            // Jumps to currentIndex without animation; currentIndex must lie inside mediaList,
            // because the get below throws otherwise.
            binding.pager.setCurrentItem(currentIndex, false)
        }
        binding.titleView.setBackClickListener {
            finish()
        }
        val item = mediaList?.get(currentIndex)
        item?.name?.let {
            binding.titleView.setTitleText(it)
        }

        // On each page change the title is set from that position's name; items with a null name
        // keep the previous title.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val currentMediaData = mediaList?.get(position)
                currentMediaData?.name?.let {
                    binding.titleView.setTitleText(it)
                }
            }
        })


    }

    override fun init() {
        mediaType = intent.getIntExtra("type", DEFAULT_TYPE)
        currentIndex = intent.getIntExtra("index", 0)
        // API 33 and later use the typed overload; older versions use the untyped call.
        mediaList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                "data",
                StatusMediaBean::class.java
            )
        } else {
            intent.getParcelableArrayListExtra("data")
        }
    }

    companion object {
        fun start(
            mediaType: Int,
            index: Int,
            activity: FragmentActivity,
            data: ArrayList<StatusMediaBean>
        ) {
            val intent = Intent(activity, MediaDetailActivity::class.java)
            intent.putExtra("type", mediaType)
            intent.putExtra("index", index)
            intent.putParcelableArrayListExtra("data", data)
            activity.startActivity(intent)
        }

        private const val DEFAULT_TYPE = 0
    }

    override fun loadData() {

    }

}
