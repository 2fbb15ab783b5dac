/*
 * Pages through media files given as path strings, starting at a chosen index, and shows the
 * current file's name in the title bar. init reads "type", "index" and "data" from the intent.
 * initViews must run after it; it builds a TabsAdapter over the paths and updates the title on
 * every page change.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import androidx.viewpager2.widget.ViewPager2
import com.alnelia.watools.BaseActivity
import app.ui.binding.ActivityNormalMediaBinding
import app.ui.adapter.TabsAdapter
import app.util.FileUtils

class NormalMediaActivity : BaseActivity<ActivityNormalMediaBinding>() {

    /**
     * Null when the intent has no "data" string list; then no adapter is set and no title is
     * shown.
     */
    private var mediaPaths: ArrayList<String>? = null
    private var mediaType = DEFAULT_TYPE
    private var currentIndex = 0

    override fun initViews() {
        if (mediaPaths != null) {
            val pagerAdapter =
                TabsAdapter(
                    mediaType,
                    supportFragmentManager,
                    lifecycle,
                    mediaPaths!!,
                )
            binding.pager.adapter = pagerAdapter
            binding.pager.setCurrentItem(currentIndex, false)
        }
        binding.titleView.setBackClickListener {
            finish()
        }
        // The title comes from FileUtils.getFileName on the path at currentIndex, which must lie
        // within the list or get throws.
        val path = mediaPaths?.get(currentIndex)
        val fileName = path?.let {
            FileUtils.getFileName(it)
        }
        if (fileName != null) {
            binding.titleView.setTitleText(fileName)
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val mediaPath = mediaPaths?.get(position)
                val mediaFileName = mediaPath?.let { FileUtils.getFileName(it) }
                if (mediaFileName != null) {
                    binding.titleView.setTitleText(mediaFileName)
                }
            }
        })
    }

    override fun init() {
        mediaType = intent.getIntExtra("type", DEFAULT_TYPE)
        currentIndex = intent.getIntExtra("index", 0)
        mediaPaths = intent.getStringArrayListExtra("data")
    }

    override fun loadData() {

    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
