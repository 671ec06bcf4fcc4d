/*
 * Supplies friend-greeting cards to a GreetLayout through the overridden adapter methods: getItems
 * exposes the backing list, onCreateView inflates a card and convert fills it from one
 * FriendGreetBean. updatePayload changes an already bound card in place, keyed by a numeric
 * payload code. Records pile up in greetList through addData, which then calls notifyDataChanged.
 * One Glide RequestManager bound to the context serves the avatar, the flag and every photo grid,
 * and the grid height is computed once in init. Clicks on the report button and on the
 * message-count text go to one optional listener.
 */
package greet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetContentAdapter
import com.lorvofen.liaoba.view.friend.adapter.FriendPhotoAdapter
import com.lorvofen.liaoba.view.friend.wedget.GreetLayout
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.DensityUtils
import app.util.UserHelper

import com.bumptech.glide.RequestManager

class FriendGreetAdapter2(private val context: Context) : GreetLayout.GreetLayoutAdapter<FriendGreetBean>() {
    private var itemClickListener: OnGreetItemClickListener? = null
    /**
     * Only addData changes this list, and it only appends, so getItems, getCount and getItem
     * always see the same growing sequence.
     */
    private var greetList: MutableList<FriendGreetBean> = ArrayList<FriendGreetBean>()
    private val requestManager: RequestManager
    /**
     * Fixed height in pixels for each card's photo grid, set once in init from the screen width.
     */
    private val itemWidth: Int

    override fun getItems(): List<FriendGreetBean> {
        return greetList
    }

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_friend_greet, parent, false)
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every record
     * twice.
     */
    fun addData(data: List<FriendGreetBean>) {
        greetList.addAll(data)
        this.notifyDataChanged()
    }

    /**
     * Reads each view again by id on every call and overwrites its text, image and visibility, so
     * a reused card shows only the new record's values for these fields.
     */
    override fun convert(view: View, data: FriendGreetBean) {
        (view.findViewById<View?>(R.id.nickname) as TextView).setText(data.nickname)
        (view.findViewById<View?>(R.id.user_id) as TextView).setText(data.userNo)
        (view.findViewById<View?>(R.id.country) as TextView).setText(data.countryName)
        (view.findViewById<View?>(R.id.text_greet) as TextView).setText(data.content)
        (view.findViewById<View?>(R.id.desc) as TextView).setText(data.sign)
        view.findViewById<View>(R.id.report)
            .setOnClickListener(View.OnClickListener { v: View? ->
                if (null != itemClickListener) {
                    itemClickListener!!.onItemClick(v!!, data)
                }
            })
        val avatar = view.findViewById<ImageView>(R.id.avatar)
        requestManager.load(data.avatar).into(avatar)
        val countryFlag = view.findViewById<ImageView>(R.id.country_flag)
        requestManager.load(data.countryFlag).into(countryFlag)
        (view.findViewById<View?>(R.id.sex) as ImageView).setImageDrawable(UserHelper.getSexIcon(data.sex))
        (view.findViewById<View?>(R.id.nice_number) as ImageView).setVisibility(if (data.isNumber) View.VISIBLE else View.GONE)
        val moreText = view.findViewById<TextView>(R.id.text_greet_more)
        // The count appears only for more than one message: messageSize 3 shows "3" and is
        // clickable, while 1 or 0 hides it.
        if (data.messageSize > 1) {
            moreText.setVisibility(View.VISIBLE)
            moreText.setText(data.messageSize.toString())
            moreText.setOnClickListener(View.OnClickListener { v: View? ->
                if (null != itemClickListener) {
                    itemClickListener!!.onItemClick(v!!, data)
                }
            })
        } else {
            moreText.setVisibility(View.GONE)
        }

        //Init Photo List
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        val rlPhotoTitle = view.findViewById<RelativeLayout>(R.id.rl_photo_title)
        val layoutParams = recyclerView.getLayoutParams()
        // A new photo adapter and a three-column GridLayoutManager are built on every bind, even
        // when the grid ends up hidden.
        val photoAdapter: BaseQuickAdapter<String, BaseViewHolder> = FriendPhotoAdapter(context, requestManager)
        recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        // Pins the grid height to itemWidth, so it does not size itself from its content.
        layoutParams.height = itemWidth
        recyclerView.setLayoutParams(layoutParams)
        recyclerView.setAdapter(photoAdapter)
        // An empty album hides both the grid and its title row, and the new adapter gets no data.
        if (data.albumList.isEmpty()) {
            recyclerView.setVisibility(View.GONE)
            rlPhotoTitle.setVisibility(View.GONE)
        } else {
            recyclerView.setVisibility(View.VISIBLE)
            rlPhotoTitle.setVisibility(View.VISIBLE)
            photoAdapter.setNewInstance(data.albumList)
        }
    }

    fun getCount(): Int {
        return greetList.size
    }

    /**
     * Returns null for any index outside the list, such as -1 or greetList.size, instead of
     * throwing.
     */
    override fun getItem(position: Int): FriendGreetBean? {
        if (position >= 0 && position < greetList.size) {
            return greetList.get(position)
        }
        return null
    }

    /**
     * Code 1 swaps the single greeting text for a vertical list of every message. Codes 2 and 3
     * set the refuse or accept tag only while the state image is empty, so the first tag stays
     * until code 4 clears it. Any other code changes nothing.
     */
    override fun updatePayload(view: View, data: FriendGreetBean, payload: Int) {
        when (payload) {
            1 -> {
                val firstContentText = view.findViewById<TextView>(R.id.text_greet)
                val moreText = view.findViewById<TextView>(R.id.text_greet_more)
                val groupRecycleView = view.findViewById<RecyclerView>(R.id.greet_group)

                firstContentText.setVisibility(View.GONE)
                moreText.setVisibility(View.GONE)
                groupRecycleView.setVisibility(View.VISIBLE)
                val adapter: BaseQuickAdapter<String, BaseViewHolder> = FriendGreetContentAdapter()
                adapter.setNewInstance(data.messageList)
                groupRecycleView.setLayoutManager(LinearLayoutManager(view.getContext()))
                groupRecycleView.setAdapter(adapter)
            }

            2 -> {
                val stateView = view.findViewById<ImageView>(R.id.state)
                if (stateView.getDrawable() == null) {
                    stateView.setImageResource(R.drawable.icon_friend_greet_refuse_tag)
                }
            }

            3 -> {
                val acceptStateView = view.findViewById<ImageView>(R.id.state)
                if (acceptStateView.getDrawable() == null) {
                    acceptStateView.setImageResource(R.drawable.icon_friend_greet_accept_tag)
                }
            }

            4 -> {
                val stateView2 = view.findViewById<ImageView>(R.id.state)
                stateView2.setImageDrawable(null)
            }
        }
    }

    fun setOnItemClickListener(listener: OnGreetItemClickListener) {
        itemClickListener = listener
    }

    interface OnGreetItemClickListener {
        fun onItemClick(v: View, data: FriendGreetBean)
    }

    /**
     * Assigns the two vals declared without initializers, so both are ready before any card is
     * bound.
     */
    init {
        this.requestManager = Glide.with(context)
        // Example: a 1080 px screen at density 3 gives 55 dp = 165 px, so (1080 - 165) / 3 = 305
        // px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(55f)) / 3
    }
}
