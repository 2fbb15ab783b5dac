/*
 * Lists stored chats, each with its unread count. The list is reloaded from the database when the
 * view is set up, on every resume, and on EventBus messages of type 1. initData queries on the IO
 * dispatcher, then clears and refills the adapter on the main thread and shows the empty layout
 * when nothing comes back. While the list is empty, a native ad goes into the empty layout's
 * container if it is not already shown and AdManager allows it. The loader's callback can also
 * show it after one second. The ad is released together with the view.
 */
package app.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.manager.AdManager
import ad.nativeview.NativeAdLoader
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import app.ui.binding.FragmentDeleteChatBinding
import app.ui.adapter.ChatAdapter
import app.util.AppLog
import base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

class DeleteChatFragment : BaseFragment<FragmentDeleteChatBinding>() {

    /**
     * Set only in initView, so getAdapter throws if it is called before initView has run.
     */
    private lateinit var mAdapter: ChatAdapter
    /**
     * Backing list handed to ChatAdapter; adapter calls such as addData and clear change this same
     * list.
     */
    private val items = ArrayList<Any>()
    private val adManager = NativeAdLoader()
    override fun initView() {
        mAdapter = ChatAdapter(items)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // ChatItemClickListener reads rows back through getAdapter, so it depends on mAdapter
        // already being set.
        mAdapter.setOnItemClickListener(ChatItemClickListener(this))
        binding.include.addButton.setOnClickListener {
            // The type argument only reaches the dialog's log line; the text shown is always the
            // same.
            requireActivity().showHowItWorksDialog(3)
        }
        // Once the ad loader asks for it, show the native ad after a short delay
        adManager.adCallback = {
            lifecycleScope.launch {
                delay(1000)
                val ad = binding.include.flAdContainer
                adManager.showAd(requireActivity(), ad)
            }


        }
        // First load; onResume calls initData again, so each resume re-queries the database.
        initData()
    }

    fun getAdapter() = mAdapter

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun initData() {
        lifecycleScope.launch {
            // Runs off the main thread. The unread count is looked up with the chat title as the
            // jid, and a chat with a null title gets a null unReadNum.
            val findAllUser = withContext(Dispatchers.IO) {
                val list = AppDatabase.getInstance().whatsChatDao.getAllChats()
                if (list != null) {
                    for (item in list)
                        item.unReadNum = item.title?.let {
                            AppDatabase.getInstance().whatsChatDao.countUnreadByJid(
                                it
                            )
                        }
                }
                list
            }

            // Clears before adding, so a null or empty result leaves an empty list instead of the
            // previous rows.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            if (findAllUser != null && findAllUser.size > 0) {
                mAdapter.addData(findAllUser)
                binding.include.emptyLayout.visibility = View.GONE
            } else {
                binding.include.emptyLayout.visibility = View.VISIBLE
                // adShown stops the ad from being requested again on each resume, and canShowAd
                // checks the SHOW_NATIVE_NORMAL_AD placement.
                if (!adManager.adShown && AdManager.canShowAd(
                        requireActivity(),
                        "SHOW_NATIVE_NORMAL_AD",
                        null
                    )
                ) {
                    adManager.showAd(
                        requireActivity(),
                        binding.include.flAdContainer
                    )
                }

            }
            AppLog.info("item initData")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ad when the view goes away.
        adManager.destroyAd()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: EventMessage) {
        AppLog.info("updateData event $event")
        if (event.type == 1) {
            initData()
        }
    }

    companion object {
        val START_INDEX = 0

    }
}
