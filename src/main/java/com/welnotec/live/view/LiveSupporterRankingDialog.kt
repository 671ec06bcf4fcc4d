/*
 * Shows a bottom sheet that ranks the supporters of one side of a PK, with one user's own rank
 * pinned above the list. The constructor styles the pinned row and picks the title image. It then
 * resolves the PK user and wires an adapter and an observer, and only then requests page 1. Each
 * emitted pair of page number and supporter bean is appended to the list, and only page 1 also
 * fills the pinned row. Tapping any row stores a user in the view model's click user and
 * dismisses, and dismiss detaches the observer.
 */
package com.welnotec.live.view

import app.format.NumberFormatter

import app.util.ViewUtils

import app.util.LevelBadges

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.setAvatarRes
import app.util.setBadgeIcon
import app.util.setLevelIcon
import app.util.setRankIcon
import app.util.setRoundIcon
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.bean.LivePkSupporterBean
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import java.util.Locale
import com.lorvofen.liaoba.databinding.FragmentDialogPkSupporterRankBinding

/**
 * isHost selects the title drawable and is also passed to getPkUserInfo, along with info.
 */
class LiveSupporterRankingDialog(activity: FragmentActivity, isHost: Boolean, info: PkInfo) :
    BaseDialog<FragmentDialogPkSupporterRankBinding, RoomLiveMemberViewModel>(
        activity
    ) {
    // Removed at dismiss, as the activity that owns it outlives the dialog.
    private var supporterRankObserver: Observer<Pair<Int, LivePkSupporterBean>>? = null

    init {
        binding.apply {

            include.also {
                // The nickname is drawn in white against the fixed background colour set two lines
                // below.
                it.viewUser.nickname.setTextColor(Color.WHITE)
                ViewUtils.enableMarquee(it.viewUser.nickname)
                it.root.setBackgroundColor(Color.parseColor("#2D2A47"))
                it.textGold.visibility = View.VISIBLE
                it.frameIndex.visibility = View.VISIBLE
                (it.viewUser.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = DensityUtils.dp2px(29.5f)
                // Tapping the pinned own-rank row selects the current user.
                it.root.setOnClickListener { _ ->
                    viewModel.getClickUser().value = LiveUserBean().apply {
                        userId = UserHelper.getUserId()
                    }
                    dismiss()
                }
            }



            imageTitle.setImageDrawable(
                ResourceUtils.getDrawable(
                    if (isHost) R.drawable.bg_pk_supporter_rank_title
                    else R.drawable.bg_pk_supporter_rank_title_other
                )
            )

            recycler.apply {
                // All setup below runs only when pk_id is non-null and the resolved user has a
                // roomId. Otherwise the recycler gets no layout manager or adapter, no observer is
                // registered and no request is sent.
                info.pk_id?.let { pkId ->
                    val pkUserInfo = viewModel.getPkUserInfo(isHost, info)

                    pkUserInfo?.roomId?.let { rId ->
                        val requestCircleOptions = ImageLoader2.circleOptions(1, R.drawable.default_avatar_circle)

                        // The header avatar loads pkUserInfo.avatar as given, while the pinned row
                        // passes its avatar through ImageUrlUtils.getFullUrl.
                        Glide.with(imageAvatar)
                            .load(pkUserInfo.avatar)
                            .apply(requestCircleOptions)
                            .into(imageAvatar)

                        textNick.text = pkUserInfo.nickname

                        layoutManager = LinearLayoutManager(context)
                        val mAdapter = RoomLiveMemberAdapter(context, 4)
                        // Each load-more request reuses the room and PK ids from page 1 and takes
                        // its page number from the adapter's page property.
                        mAdapter.loadMoreModule.setOnLoadMoreListener {
                            viewModel.getPKSupporterList(roomId = rId, pkId = pkId, page = mAdapter.page)
                        }
                        mAdapter.setOnItemClickListener { _, _, position ->
                            val data = mAdapter.getItem(position)
                            // The bean of the tapped row becomes the click user as it is, then the
                            // dialog closes.
                            viewModel.getClickUser().value = data
                            dismiss()
                        }
                        adapter = mAdapter

                        // The observer is bound to the activity until dismiss removes it, and is
                        // set before the first request is sent.
                        supporterRankObserver = Observer<Pair<Int, LivePkSupporterBean>> {
                            // A null list is replaced with an empty one, so addPageData still
                            // receives the page number, for example an empty page 1.
                            mAdapter.addPageData(PageData(it.first, it.second.list ?: ArrayList()))

                            // Pages after the first only append rows. The pinned row is set once,
                            // from page 1.
                            if(it.first != 1) return@Observer

                            // If myInfo is null, the pinned row keeps whatever it showed before.
                            it.second.myInfo?.let {info->
                                Glide.with(include.viewUser.avatar)
                                    .load(ImageUrlUtils.getFullUrl(info.avatar))
                                    .apply(requestCircleOptions)
                                    .into(include.viewUser.avatar)

                                // Ranks 1 to 3 show a medal drawable and no text. Any other value,
                                // including 0, shows the number with no background. For example,
                                // rank 7 shows "7".
                                when(info.rank) {
                                    1 -> {
                                        include.textIndex.text = ""
                                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
                                    }
                                    2 -> {
                                        include.textIndex.text = ""
                                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
                                    }
                                    3 -> {
                                        include.textIndex.text = ""
                                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
                                    }
                                    else -> {
                                        include.textIndex.text = info.rank.toString()
                                        include.textIndex.background = null
                                    }
                                }

                                include.viewUser.nickname.text = info.nicknameOrRemark
                                include.viewUser.imageSex.setAvatarRes(info.sex)
                                include.viewUser.imageVip.setRoundIcon(info.vip, info.vipTime)
                                LevelBadges.setVipLevelIcon(include.viewUser.imageSvip, info.sVip)
                                include.viewUser.imageWealth.setBadgeIcon(info.contributionValue)
                                include.viewUser.imageCharm.setRankIcon(info.charmValue)
                                include.viewUser.imageActive.setLevelIcon(info.activeValue)


                                // Locale.ENGLISH keeps the compact score format the same whatever
                                // the device locale is.
                                include.textGold.text = NumberFormatter.formatCompact(info.supportScore, Locale.ENGLISH)
                            }
                        }.also { viewModel.getSupporterRank().observe(activity, it) }

                        // The first page is requested only after the observer is registered, so
                        // its result reaches the code above.
                        viewModel.getPKSupporterList(roomId = rId, pkId = pkId, page = 1)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "LiveSupporterRankingDialog"
    }

    override fun getLayout(): Int = R.layout.fragment_dialog_pk_supporter_rank
    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun initOptions() {
        // The dialog sits at the bottom of the screen, and animGravity below makes it animate from
        // the bottom too.
        mPickerOptions.apply {
            dialogStyle = 0
            gravity = Gravity.BOTTOM
        }
        animGravity = Gravity.BOTTOM

    }

    override fun initView() {

    }

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss. It is skipped when construction never created an
        // observer, because the pk id or room id was missing.
        supporterRankObserver?.let { viewModel.getSupporterRank().removeObserver(it) }
    }

}
