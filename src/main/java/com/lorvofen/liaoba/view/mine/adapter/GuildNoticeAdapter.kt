/*
 * Binds guild notice rows in a load-more list, using one item layout reached through data binding
 * for two view types. onItemViewHolderCreated binds the layout once per holder and, for type 1,
 * hides the badge area; onCreateDefViewHolder gives the enter-room view the shared pill
 * background; convert then fetches that binding and fills it for each item. Type 0 rows branch on
 * the bean's type and status to choose the content text, the action buttons and the hint, while
 * type 1 rows show only a name, the family name and a time. Holders are recycled, so the branches
 * set visibilities explicitly instead of relying on the layout defaults.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util.DateUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadCropCircle
import app.util.loadPlaceholder
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import number.NumberParser
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class GuildNoticeAdapter(context: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<GuildNoticeBean, BaseViewHolder>() {

    /**
     * Glide loads started through this manager follow the lifecycle of the context passed to the
     * constructor.
     */
    private val requestManager: RequestManager = Glide.with(context)
    private val requestOptions: RequestOptions = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)

    /**
     * Pill background: GradientDrawable limits a corner radius to half the shorter side, so 300f
     * fully rounds both ends of any view up to 600 px tall; it is used for the agree button and
     * the enter-room view.
     */
    private val themeDrawable = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.text_theme))
        cornerRadius = 300f
    }
    private val grayDrawable = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.gray))
        cornerRadius = 300f
    }

    /**
     * Both view types inflate the same layout; the type only changes how convert and
     * onItemViewHolderCreated treat it. Taps on the five listed ids go to the adapter's child
     * click listener rather than its item click.
     */
    init {
        addItemType(0, R.layout.item_guild_notice)
        addItemType(1, R.layout.item_guild_notice)
        addChildClickViewIds(
            R.id.enter_room,
            R.id.avatar,
            R.id.apply_agree,
            R.id.apply_refuse,
            R.id.tv_content
        )
    }

    /**
     * Returns without drawing when the holder, its binding or the item is null.
     */
    override fun convert(holder: BaseViewHolder?, item: GuildNoticeBean?) {
        holder ?: return
        // The binding exists only because onItemViewHolderCreated bound this item view when the
        // holder was made.
        val guildApplyBinding = DataBindingUtil.getBinding<ItemGuildNoticeBinding>(holder.itemView)
        guildApplyBinding ?: return
        item ?: return
        // Type 0 rows carry the sender's avatar, time, name and badges plus an action area driven
        // by the bean's type and status.
        if (holder.itemViewType == 0) {
            requestManager.load(item.avatar).circleCrop().into(guildApplyBinding.viewDetail.avatar)
            guildApplyBinding.viewDetail.tvTime.setText(DateUtils.formatDuration(item.addTime))
            guildApplyBinding.viewDetail.name.setText(item.nickname)
            // applyBlock stays hidden on every type 0 row, whatever the type or status.
            guildApplyBinding.applyBlock.visibility = View.GONE

            requestManager.loadPlaceholder(item.countryFlag)
                .into(guildApplyBinding.viewDetail.countryFlag)
            guildApplyBinding.viewDetail.vipMedal.setRoundIcon(
                item.vip,
                NumberParser.parseLong(item.vipTime)
            )
            guildApplyBinding.viewDetail.wealth.setBadgeIconRes(item.wealthLevel)
            guildApplyBinding.viewDetail.charm.setRankIconRes(item.charmLevel)
            guildApplyBinding.viewDetail.active.setLevelIconRes(item.activeLevel)
            // The divider check below reads the visibility these badge calls leave, so it must
            // stay after them.
            LevelBadges.setVipLevelIcon(guildApplyBinding.viewDetail.iconSvip, item.svipLevel)

            //处理line 显示与隐藏
            if (guildApplyBinding.viewDetail.wealth.visibility == View.VISIBLE
                || guildApplyBinding.viewDetail.charm.visibility == View.VISIBLE
                || guildApplyBinding.viewDetail.active.visibility == View.VISIBLE
                || guildApplyBinding.viewDetail.vipMedal.visibility == View.VISIBLE
                || guildApplyBinding.viewDetail.iconSvip.visibility == View.VISIBLE
            ) {
                // The divider shows when at least one of the five badges is visible; for example,
                // a row with only the charm badge still shows it.
                guildApplyBinding.viewDetail.line.visibility = View.VISIBLE
            } else {
                guildApplyBinding.viewDetail.line.visibility = View.GONE
            }
            // Type 1 notices never offer entering a room; the status picks the text and whether
            // agree/refuse buttons or a result hint appear.
            if (item.type == 1) {
                //不需要有进入房间
                guildApplyBinding.enterRoom.visibility = View.GONE
                when (item.status) {
                    // Status 1 is the only case that shows agree and refuse together; it also
                    // resets their labels and the agree background on the recycled views.
                    1 -> {
                        guildApplyBinding.viewDetail.tvContent.setText(
                            StringUtils.format(
                                R.string.family_join_request,
                                ""
                            )
                        )
                        guildApplyBinding.llApplyAction.visibility = View.VISIBLE
                        guildApplyBinding.applyAgree.visibility = View.VISIBLE
                        guildApplyBinding.applyRefuse.visibility = View.VISIBLE
                        guildApplyBinding.actionHint.visibility = View.GONE
                        guildApplyBinding.applyAgree.setText(R.string.agree)
                        guildApplyBinding.applyRefuse.setText(R.string.refuse)
                        guildApplyBinding.applyAgree.background = themeDrawable
                    }

                    2 -> {
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(
                            StringUtils.format(
                                R.string.family_join_request,
                                ""
                            )
                        )
                        guildApplyBinding.actionHint.visibility = View.VISIBLE
                        // When another user handled the request, the hint names that operator;
                        // when the current user did, it shows the plain approved text.
                        if (item.operationId != UserHelper.getUserId()) {
                            guildApplyBinding.actionHint.setText(
                                StringUtils.format(
                                    R.string.approved_by,
                                    item.operationName
                                )
                            )
                        } else {
                            guildApplyBinding.actionHint.setText(R.string.approved)
                        }
                    }

                    3 -> {
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(
                            StringUtils.format(
                                R.string.family_join_request,
                                ""
                            )
                        )
                        guildApplyBinding.actionHint.visibility = View.VISIBLE
                        // Same operator check as status 2, using the rejected strings.
                        if (item.operationId != UserHelper.getUserId()) {
                            guildApplyBinding.actionHint.setText(
                                StringUtils.format(
                                    R.string.rejected_by,
                                    item.operationName
                                )
                            )
                        } else {
                            guildApplyBinding.actionHint.setText(R.string.rejected)
                        }
                    }

                    5 -> {
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(
                            StringUtils.format(
                                R.string.family_exit_notice,
                                ""
                            )
                        )
                        guildApplyBinding.actionHint.visibility = View.VISIBLE
                        // Status 5 is the only type 1 case that uses the exit notice text instead
                        // of the join request text.
                        guildApplyBinding.actionHint.setText(R.string.left)
                    }

                    4 -> {
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(
                            StringUtils.format(
                                R.string.family_join_request,
                                ""
                            )
                        )
                        guildApplyBinding.actionHint.visibility = View.VISIBLE
                        // Status 4 hides the buttons and shows the ignore hint.
                        guildApplyBinding.actionHint.setText(R.string.ignore)
                    }

                    else -> {
                        // Any other type 1 status hides both buttons and hint and shows the
                        // update_version text.
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.actionHint.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(R.string.update_version)
                    }
                }
            } else if (item.type == 2) {
                // Type 2 notices choose between the enter-room view and a hint; agree and refuse
                // are hidden in both known statuses.
                when (item.status) {
                    8 -> {
                        // Status 8 fills the group bind text with the family name from UserHelper
                        // and the item's groupName, and shows enter-room.
                        guildApplyBinding.enterRoom.visibility = View.VISIBLE
                        guildApplyBinding.actionHint.visibility = View.GONE
                        guildApplyBinding.applyRefuse.visibility = View.GONE
                        guildApplyBinding.applyAgree.visibility = View.GONE
                        guildApplyBinding.llApplyAction.visibility = View.VISIBLE
                        guildApplyBinding.viewDetail.tvContent.text =
                            StringUtils.format(
                                R.string.family_notice_group_bind,
                                UserHelper.getFamily(),
                                item.groupName
                            )
                    }

                    // The age check compares the difference with 259200, which is 3 × 86400
                    // seconds: server time 1,000,000 and addTime 740,000 give 260,000, so
                    // enter-room is hidden and the ignore hint shown, while addTime 750,000 gives
                    // 250,000 and keeps enter-room visible.
                    0 -> {
                        // 3天
                        if (LevelBadges.getServerTime() - NumberParser.parseLong(item.addTime) > 259200) {
                            guildApplyBinding.enterRoom.visibility = View.GONE
                            guildApplyBinding.actionHint.visibility = View.VISIBLE
                            guildApplyBinding.actionHint.setText(R.string.ignore)
                        } else {
                            guildApplyBinding.enterRoom.visibility = View.VISIBLE
                            guildApplyBinding.actionHint.visibility = View.GONE

                        }
                        guildApplyBinding.applyRefuse.visibility = View.GONE
                        guildApplyBinding.applyAgree.visibility = View.GONE
                        guildApplyBinding.llApplyAction.visibility = View.VISIBLE
                        guildApplyBinding.viewDetail.tvContent.text =
                            StringUtils.format(R.string.family_gather_request, "")
                    }

                    else -> {
                        // Any other type 2 status hides buttons and hint and shows the
                        // update_version text.
                        guildApplyBinding.llApplyAction.visibility = View.GONE
                        guildApplyBinding.actionHint.visibility = View.GONE
                        guildApplyBinding.viewDetail.tvContent.setText(R.string.update_version)
                    }

                }
            }
        } else {
            // Type 1 rows: the name view shows item.content and the content view shows the family
            // name in the accent color; the badge views were already hidden when the holder was
            // created, so nothing here touches them.
            requestManager.load(item.avatar).circleCrop().into(guildApplyBinding.viewDetail.avatar)
            guildApplyBinding.viewDetail.name.setText(item.content)
            guildApplyBinding.viewDetail.tvContent.setTextColor(ResourceUtils.getColor(R.color.colorAccent))
            guildApplyBinding.viewDetail.tvContent.text = SpannableString(UserHelper.getFamily())
            guildApplyBinding.viewDetail.tvTime.setText(DateUtils.formatDuration(item.addTime))
        }
    }

    /**
     * Each new holder's enter-room view, when the layout has one, gets the shared theme pill;
     * getViewOrNull returns null otherwise and the assignment is skipped.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            it.getViewOrNull<TextView>(R.id.enter_room)?.background = themeDrawable
        }
    }

    /**
     * Binds the item view once per holder so convert can read the binding with getBinding; without
     * this, convert finds no binding and leaves the row unfilled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val guildApplyBinding = DataBindingUtil.bind<ItemGuildNoticeBinding>(viewHolder.itemView)
        guildApplyBinding ?: return
        // Type 1 holders never show the action row, flag, divider or badges, and convert's type 1
        // branch never changes these views, so hiding them once here lasts for the holder's life.
        if (viewType == 1) {
            guildApplyBinding.llApplyAction.visibility = View.GONE
            guildApplyBinding.viewDetail.countryFlag.visibility = View.GONE

            // 什么都不展示
            guildApplyBinding.viewDetail.line.visibility = View.GONE
            guildApplyBinding.viewDetail.wealth.visibility = View.GONE
            guildApplyBinding.viewDetail.charm.visibility = View.GONE
            guildApplyBinding.viewDetail.active.visibility = View.GONE
            guildApplyBinding.viewDetail.vipMedal.visibility = View.GONE
            guildApplyBinding.viewDetail.iconSvip.visibility = View.GONE
        }
    }
}
