/*
 * Lists gifts as cells (view type 0) or banners (view type 1) and highlights one gift as selected.
 * Tapping a gift cell stores its id, reports it to clickListener, clears the old highlight with
 * payload 2 and highlights the tapped row with payload 1. The payload-1 bind then records
 * selectedPosition. A banner tap opens a web page or shows a toast depending on listType, and fist
 * gifts only show a tip. A full bind highlights a cell only when both the id and the position
 * match the stored selection.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.gift.GiftEffectHelper
import app.format.AnimUtils
import com.bumptech.glide.Glide
import app.listener.OnAdapterItemClickListener
import toast.ToastUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.ViewUtils
import app.util.loadRounded
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.turtalk.ziya.R
import permission.SVipPrivilegeManager
import com.bumptech.glide.RequestManager

class GiftListAdapter(
    context: Context,
    private val listType: Int,
) : BaseLoadMoreMultipleItemAdapter<Gift, BaseViewHolder>() {
    /**
     * Row last highlighted. It is updated by the payload-1 bind or by setSelectedPosition, not by
     * the click itself.
     */
    private var selectedPosition = 0
    private var clickListener: OnAdapterItemClickListener<Gift>? = null
    private var selectedGiftId: String = ""

    /**
     * Glide requests are bound to the context given to the constructor.
     */
    private val requestManager: RequestManager = Glide.with(context)

    init {
        addItemType(0, R.layout.item_gift_list)
        addItemType(1, R.layout.item_gift_list_1)

        setOnItemClickListener { _, view, position ->
            val gift = getItem(position)
            when {
                // Banner and fist-gift taps never change the selection.
                gift.itemType == 1 -> {
                    //点击事件
                    if (listType == 1) {
                        ToastUtils.show(BaseApplication.instance, R.string.gift_activity_click_limit_tips)
                    } else {
                        WebViewActivity.startWithTitle(view.context, gift.banner?.jumpUrl, "")
                    }
                }

                gift.isFist -> {
                    ToastUtils.show(BaseApplication.instance, R.string.finger_guessing_game_gift_tips)
                }

                else -> {
                    selectedGiftId = gift.id!!
                    clickListener?.onItemClick(this@GiftListAdapter, view, position, gift)
                    // The stored row may lie past the end of the list after the data shrinks, so
                    // it is notified only while it still exists.
                    if (selectedPosition < itemCount) {
                        val oldPosition = selectedPosition
                        // Skipping the tapped row itself matters. RecyclerView merges payloads for
                        // one row, and a first payload of 2 would clear the highlight that was
                        // just set.
                        if (oldPosition != position) {
                            notifyItemChanged(oldPosition, 2)
                        }
                    }
                    notifyItemChanged(position, 1)
                }
            }
        }
    }

    private fun bindGiftItem(holder: BaseViewHolder, item: Gift) {
        holder.itemView.visibility = View.VISIBLE
        //图片
        val thumb = item.thumb
        requestManager.load(thumb)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_photo))
        //标题
        if (listType == 1) {
            // In listType 1 the title shows the price instead of the name; a price of 30 gives
            // "+30s".
            holder.setText(R.id.gift_name, StringUtils.format("+%ss", item.price))
        } else {
            holder.setText(R.id.gift_name, item.name)
        }
        //价格
        holder.setText(R.id.gift_price, item.price)
        //道具效果
        val dw: Drawable? = GiftEffectHelper.getEffectIcon(item)

        // Gifts with no effect icon hide the slot.
        if (dw == null) {
            holder.setGone(R.id.is_effect, true)
        } else {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, dw)
        }
        //专属礼物svip特权
        if (item.getSVIPLevel() > 0) {
            val icon = SVipPrivilegeManager.getGiftTypeIcon(item.getSVIPLevel())
            if (icon != null) {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, icon)
            } else {
                holder.setGone(R.id.is_special, true)
            }
        } else {
            when (item.isSpecial()) {
                1 -> {
                    // CP
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable(R.drawable.is_special_cp))
                }

                // Values 2 and 3 share the friend badge; any other value hides the badge.
                2, 3 -> {
                    // 好友
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable(R.drawable.is_special_friend))
                }

                else -> holder.setGone(R.id.is_special, true)
            }
        }

        // Requiring both the id and the row keeps other rows with the same id from showing as
        // selected.
        if (selectedGiftId == item.id && selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            AnimUtils.playSelectAnim(holder.getView<View>(R.id.gift_content))
        } else {
            holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }
    override fun convert(holder: BaseViewHolder, item: Gift) {
        when (holder.itemViewType) {
            1 -> {
                // The divider above a banner is hidden when the banner is the first row.
                holder.setGone(R.id.line, holder.bindingAdapterPosition == 0)
                // A missing banner or showUrl becomes an empty url.
                val url = item.banner?.showUrl ?: ""
                val radius = DensityUtils.dp2px(10f)
                val giftIcon = requestManager.loadRounded(url, radius, R.drawable.default_banner)
                giftIcon.into(holder.getView<ImageView>(R.id.img_banner))
            }
            else -> bindGiftItem(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Gift, payloads: List<Any>) {
        // Banner rows ignore payloads entirely.
        if (holder.itemViewType != 0) {
            return
        }
        when (payloads[0]) {
            1 -> {
                if (selectedGiftId == item.id) {
                    holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                    AnimUtils.playSelectAnim(holder.getView<View>(R.id.gift_content))
                    // Recording the row here is what lets the next tap clear this highlight with
                    // payload 2.
                    selectedPosition = holder.bindingAdapterPosition
                }
            }

            // Payload 2 clears only the background.
            2 -> {
                holder.setBackgroundResource(R.id.gift_body, 0)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs once per created holder, not on every bind. Banner holders take the first branch
        // and skip the listType tweaks.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when {
            viewType == 1 -> {
                //分割线
                val colors = intArrayOf(
                    ResourceUtils.getColor(R.color.transparent),
                    Color.parseColor("#80454447"),
                    ResourceUtils.getColor(R.color.transparent)
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                holder.getView<View>(R.id.line).background = gradientDrawable
            }
            // Gift cells in listType 1 get an icon beside the title.
            listType == 1 -> {
                ViewUtils.setTextDrawable(
                    holder.getView<TextView>(R.id.gift_name),
                    R.drawable.video_call_icon_time_s, 0
                )
            }
            listType == 7 -> {
                // getViewOrNull allows for a layout that has no img_price.
                holder.getViewOrNull<ImageView>(R.id.img_price)?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_gift_gold_bean))
            }
        }
        return holder
    }

    fun getSelectedGiftId(): String {
        return selectedGiftId
    }

    /**
     * The setters below do not notify the adapter, so the caller must refresh rows for a change to
     * show.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setClickListener(listener: OnAdapterItemClickListener<Gift>?) {
        clickListener = listener
    }

    fun setSelectedGiftId(id: String) {
        selectedGiftId = id
    }
}
