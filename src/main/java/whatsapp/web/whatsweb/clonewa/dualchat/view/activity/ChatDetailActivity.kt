/*
 * Shows the stored messages of one chat, named by the "title" extra, in a RecyclerView with sticky
 * section titles, and then marks that chat read. init reads the title and creates the adapter.
 * initViews then attaches the adapter along with a SuspensionDecoration built over the adapter's
 * data, so init must run first or the lateinit mAdapter access throws. loadData queries the chat
 * DAO on the IO dispatcher, replaces the adapter contents on the main thread and then marks the
 * chat read. updateData reruns loadData for events of type 1.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import app.ui.adapter.MessageAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.HeaderClickListener
import com.alnelia.watools.BaseActivity
import app.ui.binding.ActivityChatDetailBinding
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppLog
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.SuspensionDecoration

class ChatDetailActivity : BaseActivity<ActivityChatDetailBinding>() {

    companion object {
        /** Opens the messages of the chat [title]. */
        fun startDeleteChatDetailActivity(activity: Activity, title: String?) {
            activity.startActivity(Intent(activity, ChatDetailActivity::class.java).putExtra("title", title))
        }

        const val ZERO = 0
    }

    override fun loadData() {
        // The coroutine is tied to the activity lifecycle, so it is cancelled when the activity is
        // destroyed. Database calls run on the IO dispatcher, and the adapter is touched only back
        // on the main thread.
        lifecycleScope.launch {
            var list: List<Any>? = null
            withContext(Dispatchers.IO) {
                // isGroup picks the lookup: findByJid when true, findByName otherwise, both keyed
                // by chatTitle.
                list = if (isGroup) {
                    AppDatabase.getInstance().whatsChatDao.findByJid(chatTitle)
                } else {
                    AppDatabase.getInstance().whatsChatDao.findByName(chatTitle)
                }
            }
            // Clearing right before adding makes a reload from updateData replace the list, even
            // when a second reload started before this one's query returned.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            if (list != null){
                mAdapter.addData(list!!)
            }
            // Scrolls to the last item only when there are more than two items. With 3 items it
            // scrolls to position 2; with 2 or fewer the list stays where it is.
            if (mAdapter.data.size > 2 ) {
                binding.recyclerView.scrollToPosition(mAdapter.data.size -1)
            }
            AppLog.debug("item initData")
            // Copying the var property into a local val lets the null check below smart-cast it
            // for markReadByJid.
            val finalChatTitle = chatTitle

            withContext(Dispatchers.IO) {
                if (finalChatTitle != null) {
                    AppDatabase.getInstance().whatsChatDao.markReadByJid(finalChatTitle)
                }
            }
        }
    }

    private val items = ArrayList<Any>()

    private var chatTitle : String? = null
    var isGroup = false;

    override fun isMainActivity(): Boolean {
        return true
    }

    private lateinit var mAdapter : MessageAdapter

    @SuppressLint("ResourceType")
    override fun initViews() {
        binding.titleView.setBackClickListener {
            onBackPressed()
        }
        val titleType = SuspensionDecoration.TYPE_WHATS_DELETE

        // The decoration reads mAdapter.data, so mAdapter must already exist. Sizes are converted
        // to pixels, so 38 dp at density 2.0 gives 76 px, with toInt truncating any fraction.
        val mDecoration: SuspensionDecoration =
            SuspensionDecoration(this, mAdapter.data)
                .setTitleType(titleType)
                .setTitleHeight(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        38f,
                        resources.displayMetrics
                    )
                        .toInt()
                )
                .setColorTitleBg(resources.getColor(R.color.color_X))

                .setTitleFontSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f,
                        resources.displayMetrics
                    )
                        .toInt()
                )
                .setColorTitleFont(resources.getColor(R.color.white))

         .setHeaderViewCount(0)
        binding.recyclerView.addItemDecoration(mDecoration)

        // Initialize components using ViewBinding
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.headerLayout.setOnClickListener(HeaderClickListener(this, 2))
        binding.bodyLayout.setOnClickListener(HeaderClickListener(this, 2))
    }


    override fun init() {
        chatTitle = intent.getStringExtra("title")
        if (chatTitle != null) {
            binding.titleView.setTitleText(chatTitle!!)
        }
        // mAdapter is lateinit, so it must be set here before initViews or loadData touch it, or
        // access throws UninitializedPropertyAccessException.
        mAdapter = MessageAdapter(items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: EventMessage) {
        AppLog.debug("updateData event $event")
        // Only events of type 1 reload the list; other types are logged and otherwise ignored.
        if (event.type == 1){
            loadData()
        }

    }


}
