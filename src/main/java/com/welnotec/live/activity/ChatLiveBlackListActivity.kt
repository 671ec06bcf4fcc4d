/*
 * Shows a chat room's blacklist as a paged list and lets the user search it and remove members; a
 * second list holds the search results. Setup runs only while the user is in a room, and that
 * room's id is passed to every presenter request. The presenter answers through the View
 * callbacks: getBlackList appends a page, getSearchList fills the search list and hides the main
 * one, and removeBlackList drops the row or reloads page 1. Search and remove requests show a
 * loading HUD, which the callbacks dismiss.
 */
package com.welnotec.live.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import chatroom.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityChatLiveBlackListBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import toast.ToastUtils

class ChatLiveBlackListActivity : ModelVBActivity<ActivityChatLiveBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp>(), ChatRoomBlackListContract.View {
    private var adapter: ChatRoomBlackListNewAdapter? =null
    /**
     * Stays empty when onInitView returns early because no room is joined.
     */
    private var room_id: String = ""
    var searchAdapter: ChatRoomBlackListNewAdapter? =null
    override fun onEvent() {
        viewBinding?.search?.setOnCompleteListener(object :(String) ->Unit{
            override fun invoke(keyword: String) {
                // An empty keyword sends no request; it leaves search mode by showing the main
                // list again and hiding the search list.
                if (!TextUtils.isEmpty(keyword) && mPresenter != null) {
                    showHUD(getString(R.string.loading))
                    mPresenter?.getSearchList(keyword, room_id)
                } else {
                    viewBinding?.recycler?.visibility = View.VISIBLE
                    viewBinding?.recyclerSearch?.visibility = View.GONE
                }
            }

        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Outside a room nothing is set up: no adapters, no listeners and no first load.
        if (!ChatRoomManager.getInstance().isInRoom()) return
        room_id = ChatRoomManager.getInstance().getRoomId()
        viewBinding?.recycler?.layoutManager= LinearLayoutManagerWrapper(this)
        viewBinding?.recycler?.addItemDecoration(DividerItemDecoration(this, R.color.chat_room_dark_line_color, 1, 2))
        adapter = ChatRoomBlackListNewAdapter(this)
        viewBinding?.recycler?.adapter=adapter
        // Load-more asks for the adapter's current page, and getBlackList hands that page back to
        // addDataWithPage.
        adapter?.loadMoreModule?.setOnLoadMoreListener(
            OnLoadMoreListener { mPresenter?.getBlackList(room_id,adapter!!.page)})
        adapter?.setOnItemChildClickListener(object:OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Ignores clicks whose position is past the adapter's current item count.
                if (position < adapter.getItemCount()) {
                    val item: BlackMember? = adapter.getItem(position) as BlackMember?
                    if (item != null) {
                        // The position is sent so that removeBlackList can find the row directly.
                        mPresenter?.removeBlackList(position,room_id,item.getUser_id())
                        showHUD(getString(R.string.loading))
                    }
                }
            }

        })
        // The first page uses the adapter's initPage, or 1 when the adapter is null.
        mPresenter?.getBlackList(room_id,adapter?.initPage ?: 1)
        searchAdapter = ChatRoomBlackListNewAdapter(this)
        viewBinding?.recyclerSearch?.adapter=searchAdapter
        viewBinding?.recyclerSearch?.layoutManager= LinearLayoutManagerWrapper(this)
        viewBinding?.recyclerSearch?.addItemDecoration(DividerItemDecoration(this, R.color.chat_room_dark_line_color, 1, 2))
        searchAdapter?.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (position < adapter.getItemCount()) {
                   val  item = adapter.getItem(position) as BlackMember?
                    if (item != null) {
                        // This is a search-list position, but removeBlackList checks it against
                        // the main adapter; if the user id at that position differs, the whole
                        // list is reloaded from page 1.
                        mPresenter?.removeBlackList(position, room_id, item.getUser_id())
                        showHUD(getString(R.string.loading))
                    }
                }
            }

        })

    }

    override fun getBlackList(page: Int, list: MutableList<BlackMember?>?) {
        // Makes the main list visible again if a search result had hidden it.
        if (viewBinding?.recycler?.visibility == View.GONE){
            viewBinding?.recycler?.visibility = View.VISIBLE
        }
        dismiss()
        adapter?.addDataWithPage(page, list)

    }

    override fun removeBlackList(position: Int, userId: String?) {
        ToastUtils.show(this, R.string.black_remove_success)
        dismiss()
        // Every successful removal leaves search mode by hiding the search list.
        if (viewBinding?.recyclerSearch?.visibility==View.VISIBLE) {
            viewBinding?.recyclerSearch?.visibility = View.GONE
        }
        // Example: with 5 rows, removing position 2 with a matching user id drops that row, then
        // rebinds rows from position 2 on with count 4 - 2 = 2, so the positions after it are
        // refreshed.
        if (position < (adapter?.data?.size ?: 0) && !TextUtils.isEmpty(userId)) {
            val item = adapter?.getItem(position)
            if (userId == item?.user_id) {
                adapter?.data?.removeAt(position)
                adapter?.notifyItemRemoved(position)
                adapter?.notifyItemRangeChanged(position, (adapter?.data?.size ?: 0) - position)
                if (viewBinding?.recycler?.visibility==View.GONE) viewBinding?.recycler?.visibility = View.VISIBLE
                dismiss()
                return
            }
        }
        // the removed member could not be matched in the list, reload from the first page
        mPresenter?.getBlackList(room_id, 1)
    }

    override fun getSearchList(datas: MutableList<BlackMember?>?) {
        dismiss()
        viewBinding?.recycler?.visibility=View.GONE
        viewBinding?.recyclerSearch?.visibility=View.VISIBLE
        // The empty view is set only for a null or empty result; setNewInstance then replaces the
        // search data either way.
        if (datas == null || datas.isEmpty()) {
            searchAdapter?.setEmptyView(R.layout.sc_view_empty)
        }
        searchAdapter?.setNewInstance(datas)
    }

    /**
     * Besides building a dark-themed toolbar with the blacklist title, it turns off the broadcast
     * and float views and binds this screen to the chat room.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white).setBackgroundColor(
            R.color.chat_room_dark_theme_color
        ).setBackButton(R.drawable.icon_arrow_left).isDarkTheme(true).setTitle(
            R.string.chat_room_set_black_list
        ).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * On any presenter error, closes the HUD and shows the message as a toast.
     */
    override fun showErrorWithStatus(content: String) {
        dismiss()
        ToastUtils.show(this, content)
    }
}
