/*
 * Drives a nearby feed with three row types: 0 for a nearby user, 1 for a nested vertical list of
 * nearby groups and 2 for a nested horizontal list of rooms. onItemViewHolderCreated binds each
 * new row with data binding and installs its nested layout manager and adapter once. convert then
 * fetches that binding and pushes the item's fields or sub-lists into it. User rows carry a
 * three-column photo grid whose touches are passed to the row itself. Both methods skip a row
 * whose binding is null.
 */
package com.lorvofen.liaoba.view.friend.adapter

import app.util.ViewUtils

import app.util.DensityUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.ItemFriendSquareBinding
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListBinding
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.StringUtils
class FriendSquareAdapter(context: Context) :
    BaseLoadMoreMultipleItemAdapter<FriendSquareBean, BaseViewHolder>() {

    private val avatarCacheOption = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    private val mContext = context

    private val requestManager = Glide.with(context)

    /**
     * Height of the photo grid: one cell of three across the screen less 140dp. At 1080px wide
     * with 140dp at 420px, this is (1080-420)/3 = 220px.
     */
    private val photoItemHeight = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(140f)) / 3

    private val badgeRect: Rect = Rect(0, 0, DensityUtils.dp2px(13f), DensityUtils.dp2px(13f))


    init {
        // These type numbers must match the branches in convert and onItemViewHolderCreated.
        addItemType(0, R.layout.item_friend_square)
        addItemType(1, R.layout.item_nearby_group_list)
        addItemType(2, R.layout.item_nearby_room_list)
        setShowLoadingView(false)
        setLimitItemCount(1)

        // The room state icon and the avatar are reported through child-click callbacks, so the
        // host handles those taps.
        addChildClickViewIds(R.id.image_room_state, R.id.image_avatar)
    }

    //将照片列表的触摸事件交给item处理
    private fun forwardTouchEvent(viewHolder: BaseViewHolder, v: View?, event: MotionEvent): Boolean {
        // Returns the row's own result. When the row consumes the event, the grid's touch listener
        // reports it as handled and Android skips the grid's own onTouchEvent, so taps in the grid
        // act on the whole row.
        return viewHolder.itemView.onTouchEvent(event)
    }

    override fun convert(helper: BaseViewHolder, item: FriendSquareBean) {
        when (helper.itemViewType) {
            0 -> {
                //附近用户
                val binding = DataBindingUtil.getBinding<ItemFriendSquareBinding>(helper.itemView)
                if (null != binding) {
                    // Sex 1 uses the male icon and background, 2 the female pair, and any other
                    // value, including 0, the unknown pair.
                    when (item.sex) {
                        1 -> {
                            ViewUtils.setTextDrawable(binding.textSexAge, ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_male))
                            binding.textSexAge.setBackground(ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_male))
                        }
                        2 -> {
                            ViewUtils.setTextDrawable(binding.textSexAge, ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_female))
                            binding.textSexAge.setBackground(ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_female))
                        }
                        else -> {
                            ViewUtils.setTextDrawable(binding.textSexAge, ResourceUtils.getDrawable(R.drawable.nearby_icon_sex_no))
                            binding.textSexAge.setBackground(ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_unknow))
                        }
                    }
                    binding.textSexAge.text = item.mAgeShow
                    binding.textNick.text = item.nick
                    // A null or empty sign hides the text view, so the row closes up instead of
                    // showing a blank line.
                    if (!TextUtils.isEmpty(item.userSign)) {
                        binding.textSign.text = item.userSign
                        binding.textSign.isVisible = true
                    } else {
                        binding.textSign.isVisible = false
                    }
                    requestManager.load(item.url).into(binding.imageCountry)
                    requestManager.load(item.avatar)
                        .apply(avatarCacheOption)
                        .into(binding.imageAvatar)


                    // With no images the grid is hidden. Otherwise the holder's
                    // FriendPhotoAdapter, installed in onItemViewHolderCreated, receives the list.
                    if (item.images.isEmpty()) {
                        binding.recyclerPhoto.isVisible = false
                    } else {
                        val photoAdapter = binding.recyclerPhoto.adapter as FriendPhotoAdapter
                        photoAdapter.setNewInstance(item.images)
                        binding.recyclerPhoto.isVisible = true
                    }


                    // Only isOnline 1 counts as online. Any other value hides the dot and clears
                    // the avatar background, so a recycled row does not keep it.
                    if (item.isOnline == 1) {
                        //当前在线
                        binding.viewOnline.isVisible = true
                        binding.imageAvatar.background =
                            ResourceUtils.getDrawable(R.drawable.icon_home_mine_recommend_online_user_stroke)
                    } else {
                        binding.viewOnline.isVisible = false
                        binding.imageAvatar.background = null
                    }

                    // INVISIBLE rather than GONE keeps the icon's space, so the layout stays the
                    // same whether or not a room is live.
                    if (item.roomId.isNullOrEmpty()) {
                        //当前未开播
                        binding.imageRoomState.visibility = View.INVISIBLE
                    } else {
                        //当前开播中
                        binding.imageRoomState.isVisible = true
                    }


                    // Without a province the line shows only the country. Otherwise both are
                    // joined by a hyphen: country A and province B give "A-B".
                    if (item.province.isNullOrEmpty()) {
                        binding.textProvince.text = item.countryName
                    } else {
                        binding.textProvince.text = StringUtils.format("%s-%s", item.countryName, item.province)
                    }
                    binding.textDistance.text = item.mDistanceShow

                }
            }
            1 -> {
                //附近群组列表
                val binding = DataBindingUtil.getBinding<ItemNearbyGroupListBinding>(helper.itemView)
                if (null != binding) {
                    // The type check skips binding when the nested adapter is not the expected
                    // one, instead of failing on a cast.
                    val adapter = binding.nearbyGroupRecycler.adapter
                    if (adapter is NearbyGroupListAdapter) {
                        adapter.setList(item.mNearbyGroupList)
                    }
                }
            }
            2 -> {
                //附近房间列表
                val binding = DataBindingUtil.getBinding<ItemNearbyRoomListBinding>(helper.itemView)
                if (null != binding) {
                    val adapter = binding.recyclerView.adapter
                    if (adapter is NearbyRoomListAdapter) {
                        adapter.setList(item.mNearbyRoomList)
                    }
                }
            }
        }
    }

    /**
     * Runs once per new holder, before convert binds it, so nested adapters already exist when
     * convert casts or checks them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(vh: BaseViewHolder, viewType: Int) {
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.bind<ItemFriendSquareBinding>(vh.itemView)
                if (null != binding) {
                    // A three-column grid fixed to photoItemHeight, with a new FriendPhotoAdapter
                    // per row sharing this adapter's request manager.
                    binding.recyclerPhoto.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(mContext, 3)
                    val layoutParams = binding.recyclerPhoto.layoutParams
                    layoutParams.height = photoItemHeight
                    binding.recyclerPhoto.layoutParams = layoutParams
                    binding.recyclerPhoto.setOnTouchListener { v, event ->
                        forwardTouchEvent(vh, v, event)
                    }
                    val photoAdapter = FriendPhotoAdapter(mContext, requestManager)
                    binding.recyclerPhoto.adapter = photoAdapter
                }
            }
            1 -> {

                val binding = DataBindingUtil.bind<ItemNearbyGroupListBinding>(vh.itemView)
                if (null != binding) {
                    binding.nearbyGroupRecycler.layoutManager = LinearLayoutManager(mContext)
                    binding.nearbyGroupRecycler.adapter = NearbyGroupListAdapter(mContext)
                }
            }
            2 -> {
                val binding = DataBindingUtil.bind<ItemNearbyRoomListBinding>(vh.itemView)
                if (null != binding) {
                    // Rooms scroll horizontally, laid out left to right.
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding.recyclerView.adapter = NearbyRoomListAdapter()
                }
            }
        }
    }
}
