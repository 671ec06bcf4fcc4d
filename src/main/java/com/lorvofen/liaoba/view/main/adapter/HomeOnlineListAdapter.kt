/*
 * Binds rows of online users. Each row shows a nickname with level style and sex icon, an avatar,
 * a country flag, an SVIP icon, a room-type icon and background, and a nested list of up to three
 * online avatars with a count. onCreateDefViewHolder prepares each row once: it sets the marquee,
 * the nested list's layout manager and the shared pool. It also lazily creates the single Glide
 * RequestManager that convert depends on. Row backgrounds follow the data position through
 * pickBackground.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.databinding.ItemHomeOnlineBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.ViewUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import app.util.ImageLoader2

/** home online list adapter */
class HomeOnlineListAdapter protected constructor() :
    BaseLoadMordDBAdapter<HomeOnlineBean, ItemHomeOnlineBinding>(R.layout.item_home_online) {
    private var backgroundResDefault = 0
    private var backgroundResAlt = 0
    /**
     * Uses the data position modulo 4, so positions 0 and 3 take the default resource and 1 and 2
     * take the alternate, repeating; position 5 gives 1, the alternate. A negative input such as
     * -1 gives -1 in Kotlin and lands in the else branch.
     */
    private fun pickBackground(adapterPosition: Int): Int {
        when (adapterPosition % 4) {
            0, 3 -> return backgroundResDefault
            1, 2 -> return backgroundResAlt
            else -> return backgroundResDefault
        }
    }

    /**
     * requestManager is assigned when the first holder is created; the nested avatar lists share
     * one view pool.
     */
    private lateinit var requestManager: RequestManager
    private val options: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemHomeOnlineBinding> {
        if (!::requestManager.isInitialized) requestManager = Glide.with(parent)
        val vh = super.onCreateDefViewHolder(parent, viewType)
        val dataBinding = vh.dataBinding
        if (dataBinding != null) {
            ViewUtils.enableMarquee(dataBinding.nickname)

            val avatarList = dataBinding.avatarList
            val llm = LinearLayoutManager(avatarList.context, RecyclerView.HORIZONTAL, false)
            // Lets the nested list hand its child views back to the shared pool when it detaches,
            // so other rows' avatar lists can reuse them.
            llm.recycleChildrenOnDetach = true
            avatarList.layoutManager = llm
            avatarList.setRecycledViewPool(recycledViewPool)
        }
        return vh
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeOnlineBinding>,
        item: HomeOnlineBean
    ) {
        val binding = holder.dataBinding
        if (binding == null) return

        binding.nickname.setNameStyle(LevelBadges.validLevel(item.vip, item.vipTime))
        binding.nickname.text = item.nickname
        UserHelper.setSexDrawable(binding.nickname, item.sex)

        // A new adapter is created on every bind, so the nested list never keeps a previous user's
        // avatars.
        val avatarListAdapter = HomeOnlineAvatarListAdapter(binding.avatarList.context)
        avatarListAdapter.setList(item.onlineAvatar)
        binding.avatarList.setAdapter(avatarListAdapter)

        // The count text appears only when there are avatars. It shows item.number rather than the
        // list size, so it can exceed the three avatars drawn.
        if (item.onlineAvatar == null || item.onlineAvatar.isEmpty()) {
            binding.tvOnlineNum.setVisibility(View.GONE)
        } else {
            binding.tvOnlineNum.setVisibility(View.VISIBLE)
            binding.tvOnlineNum.setText(item.number.toString())
        }

        requestManager.load(ImageUrlUtils.thumbUrl(item.avatar, 200))
            .apply(options)
            .into(binding.avatar)

        LevelBadges.setVipLevelIcon(binding.iconSvip, item.sVip)
        requestManager.load(item.countryFlag)
            .placeholder(R.color.transparent)
            .into(binding.countryFlag)

        // Subtracting the header count makes the first data row index 0; with one header, adapter
        // position 3 becomes 2 and gets the alternate background.
        binding.viewContent.helper.setBackgroundRes(pickBackground(holder.adapterPosition - headerLayoutCount))
        ViewUtils.setRoomTypeIcon(binding.iconGame, item.roomType)

        // A roomType without a mapped drawable yields null, which clears any background left on a
        // recycled row.
        binding.bgGame.setImageDrawable(gameBackground(item.roomType))

    }

    /**
     * Maps roomType 16, 9, 6, 15, 8 and 17 to a game background drawable, and any other value
     * returns null.
     */
    private fun gameBackground(roomType: Int): Drawable? {
        val result = when (roomType) {
            16 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_magic_ludo)
            9 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_ludo)
            6 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_drum)
            15 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_uno)
            8 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_domino)
            17 -> ResourceUtils.getDrawable(R.drawable.home_online_game_bg_crush)
            else -> null
        }
        return result
    }
}
