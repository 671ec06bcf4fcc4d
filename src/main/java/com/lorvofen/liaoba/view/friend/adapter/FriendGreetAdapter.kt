/*
 * Binds each greeting entry into a row with the sender's avatar, flag and profile text, the first
 * greeting message with a count badge when more exist, and an optional three-column album grid.
 * onCreateDefViewHolder gives every new holder its own nested photo grid and greeting list.
 * convert later fills them by casting their adapters, so those casts depend on that setup. A
 * payload of 1 swaps the single message line for the full message list. Row removal and empty data
 * sets are reported to an optional GreetListener, which receives the removed user and greeting ids
 * and the new count.
 */
package com.lorvofen.liaoba.view.friend.adapter

import app.util.DensityUtils

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.UserHelper
import app.ui.callback.ItemChangeListener
import java.util.Collections

class FriendGreetAdapter(mContext: Context) :
    BaseQuickAdapter<FriendGreetBean, BaseViewHolder>(R.layout.item_friend_greet),
    ItemChangeListener {

    private val mContext: Context = mContext

    private val requestManager = Glide.with(mContext)

    private val cacheOption = ImageLoader2.placeholderOptions(R.drawable.default_preloading)

    /**
     * Height of one square cell in the three-column album grid: the screen width less 55dp, split
     * three ways. At 1080px wide with 55dp at 165px, this is (1080-165)/3 = 305px.
     * onCreateDefViewHolder fixes the grid to this height.
     */
    private var photoItemHeight = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(55f)) / 3

    private var greetListener: GreetListener? = null

    init {
        // Registers these two views for the base adapter's child-click callbacks, so the host
        // handles taps on the message count and the report button.
        addChildClickViewIds(R.id.text_greet_more, R.id.report)
    }

    override fun onItemRemoved(position: Int) {
        notifyItemChanged(position)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // A position at or past the end returns with no change, so data[fromPosition] is never
        // read out of range.
        if (fromPosition >= data.size) {
            return
        }
        val bean = data[fromPosition]
        // The listener is called while the bean is still in data. The count callback runs after
        // the removal, so it reports the new size, e.g. 5 rows become 4.
        greetListener?.onGreetRemoved(toPosition, bean.userId, bean.id)
        data.remove(bean)
        notifyItemRemoved(fromPosition)
        greetListener?.onCountChanged(data.size)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        Collections.swap(data, positionStart, itemCount)
        notifyItemMoved(positionStart, itemCount)
    }

    override fun convert(helper: BaseViewHolder, item: FriendGreetBean) {
        requestManager.load(item.avatar).apply(cacheOption)
            .into(helper.getView<ImageView>(R.id.avatar))
        requestManager.load(item.countryFlag).into(helper.getView<ImageView>(R.id.country_flag))
        helper.setText(R.id.nickname, item.nickname)
            .setImageDrawable(R.id.sex, UserHelper.getSexIcon(item.sex))
            .setText(R.id.user_id, item.userNo)
            .setText(R.id.country, item.countryName)
            .setGone(R.id.nice_number, !item.isNumber).setText(R.id.desc, item.sign)
            .setText(R.id.text_greet, item.messageTemp).setGone(R.id.text_greet, false)
        (helper.getView<RecyclerView>(R.id.greet_group).adapter as FriendGreetContentAdapter).setNewInstance(null)
        // The count badge shows only for more than one message, e.g. messageSize 3 shows "3"; 0 or
        // 1 hides it.
        if (item.messageSize > 1) {
            helper.setGone(R.id.text_greet_more, false)
                .setText(R.id.text_greet_more, item.messageSize.toString())
        } else {
            helper.setGone(R.id.text_greet_more, true)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        // An empty album hides both the grid and its title. Otherwise the holder's
        // FriendPhotoAdapter receives this item's albumList.
        if (item.albumList.isEmpty()) {
            recyclerView.isVisible = false
            helper.setGone(R.id.rl_photo_title, true)
        } else {
            recyclerView.isVisible = true
            helper.setGone(R.id.rl_photo_title, false)
            val photoAdapter = recyclerView.adapter as FriendPhotoAdapter
            photoAdapter.setNewInstance(item.albumList)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload 1 hides the one-line text and the count, then fills greet_group with the item's
        // whole messageList.
        if (payloads[0] == 1) {
            //问候语展开
            holder.setGone(R.id.text_greet, true)
                .setGone(R.id.text_greet_more, true)
            val messageGroup = holder.getView<RecyclerView>(R.id.greet_group)
            val contentAdapter = messageGroup.adapter as FriendGreetContentAdapter
            contentAdapter.setNewInstance(item.messageList)
        }
    }

    fun setGreetListener(greetListener: GreetListener?) {
        this.greetListener = greetListener
    }

    /**
     * Runs once per new holder. It sets the album grid to three columns at photoItemHeight and
     * attaches a FriendPhotoAdapter that shares this adapter's Glide request manager. It then
     * gives greet_group a vertical list with its own FriendGreetContentAdapter.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycler)
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = layoutManager
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = photoItemHeight
        recyclerView.layoutParams = layoutParams
        val photoAdapter = FriendPhotoAdapter(mContext, requestManager)
        recyclerView.adapter = photoAdapter

        //问候语展开list
        val greetGroup = baseViewHolder.getView<RecyclerView>(R.id.greet_group)
        greetGroup.layoutManager = LinearLayoutManager(context)
        greetGroup.adapter = FriendGreetContentAdapter()

        return baseViewHolder
    }

    /**
     * After the base adapter takes the new list, a null or empty list reports a count of 0 to the
     * listener. A non-empty list reports nothing here.
     */
    override fun setNewInstance(mutableList: MutableList<FriendGreetBean>?) {
        super.setNewInstance(mutableList)
        if (mutableList.isNullOrEmpty()) {
            //问候语为空
            greetListener?.onCountChanged(0)
        }
    }

    /**
     * Set through setGreetListener; both callbacks are skipped while no listener is set.
     */
    interface GreetListener {
        //移除问候语
        fun onGreetRemoved(position: Int, userId: String, greetId: String)

        //问候语数量改变
        fun onCountChanged(count: Int)
    }
}
