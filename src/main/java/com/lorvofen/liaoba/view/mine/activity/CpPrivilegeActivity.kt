/*
 * Shows the CP privilege screen, where a ViewPager2 holds one animation per level from 0 to 5 and
 * the selected page decides which level's privileges, title, level marker and point progress are
 * shown. Loaded data arrives through viewModel.getCpPrivilege() into cpBean. The observer moves
 * the pager to the pair's current level and calls updateCpView, and later page changes call
 * updateCpView again with the stored cpBean. isSelf starts from comparing the intent uid with the
 * logged-in user and can be turned true by the loaded data. It decides whether the point section,
 * the help icon and the "my CP" card are shown. onInit builds both lateinit adapters before it
 * registers the page callback and the observer, because updateCpView uses both adapters.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.bean.mine.Top
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityPrivilegeCpBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.turtalk.ziya.R
import app.couple.dialog.CpPrivilegeDescDialog
import app.couple.dialog.CpPrivilegeDialog
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import viewmodel.CpPrivilegeViewModel

/**
 * The screen is shown once per uid passed to start, and each instance loads and renders its own
 * copy of the data.
 */
class CpPrivilegeActivity : ModelMVVMActivity<ActivityPrivilegeCpBinding, CpPrivilegeViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, otherUid: String?) {
            // The uid travels under the "otherUid" extra. A null value is stored as is, and onInit
            // reads it back as an empty string.
            context.startActivity(Intent(context, CpPrivilegeActivity::class.java).apply {
                putExtra("otherUid", otherUid)
            })
        }
    }

    /**
     * True when the page belongs to the logged-in user. The observer only ever raises it to true,
     * so once it is true it stays true for this instance.
     */
    private var isSelf = false
    /**
     * The last bean from the view model, or null until the first emission. Page changes before
     * that emission render the no-partner branch of updateCpView.
     */
    private var cpBean: CpPrivilegeBean? = null
    /**
     * Each item is Triple(Pair(title, extra text), description, drawable resource). The row shows
     * only the title and the icon, and the whole triple goes to CpPrivilegeDialog on click.
     */
    private lateinit var mTypeAdapter: BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>
    /**
     * Holds the asset names of the level animations. Its size sets the last page index that
     * updateArrowButtons checks against.
     */
    private lateinit var svgaAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * The pager index that was last rendered, which equals the level being shown (0–5).
     * onPageSelected compares against it to skip rendering the same page twice.
     */
    private var selectedPage = 0

    // 通用方法：根据level获取对应的point
    private fun getPointForLevel(level: Int, conInfo: List<ConInfo>?): String? {
        // ConInfo.level is matched as text, so level 2 looks for "2". A null list or a missing
        // level returns "" rather than null. Callers then see 0 after toIntOrNull and hide the
        // views that check isNullOrEmpty. Example: no "5" entry gives "" and then 0.
        val info = conInfo?.find { it.level == level.toString() } ?: return ""
        return info.point
    }

    /**
     * Each level lists the privileges of the levels below it plus new ones, so the counts are 2,
     * 3, 4, 6, 7 and 8 items for levels 0 to 5. The banner, medal and entry-effect icons use the
     * drawable of their own level. Any index outside 0–5 gives an empty list.
     */
    private fun buildPrivileges(selectedPage: Int): ArrayList<Triple<Pair<String, String>, String, Int>> {
        val list = ArrayList<Triple<Pair<String, String>, String, Int>>()

        when (selectedPage) {
            // Level 0 shows the same two entries as the start of level 1, including the lv1 banner
            // drawable.
            0 -> {
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv1
                    )
                )

            }
            1 -> {
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv1
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_title_medal),
                            ""
                        ),
                        second = getString(R.string.cp_title_medal_des),
                        third = R.drawable.ic_cp_medal_lv1
                    )
                )
            }
            2 -> {
                // Lv2：前端新增1个说明
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv2
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_title_medal),
                            ""
                        ),
                        second = getString(R.string.cp_title_medal_des),
                        third = R.drawable.ic_cp_medal_lv2
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_entry_effects),
                            ""
                        ), second = getString(R.string.cp_entry_effects_des), third = R.drawable.ic_cp_enter_lv2
                    )
                )
            }
            3 -> {
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv3
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_title_medal),
                            ""
                        ),
                        second = getString(R.string.cp_title_medal_des),
                        third = R.drawable.ic_cp_medal_lv3
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_entry_effects),
                            ""
                        ), second = getString(R.string.cp_entry_effects_des), third = R.drawable.ic_cp_enter_lv3
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        second = getString(R.string.headwear_with_your_cp_avatar_des),
                        third = R.drawable.ic_cp_avatar_other
                    )
                )
                // This is the only entry with a non-empty second text in its Pair. Its description
                // joins the tips and the rule strings with a newline, so the dialog shows them as
                // two lines.
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        second = "${getString(R.string.diamond_withdrawal_limit_expansion_tips)}\n${
                            getString(R.string.diamond_withdrawal_limit_expansion_rule)
                        }",
                        third = R.drawable.ic_cp_withdraw
                    )
                )
            }
            4 -> {
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv4
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_title_medal),
                            ""
                        ),
                        second = getString(R.string.cp_title_medal_des),
                        third = R.drawable.ic_cp_medal_lv4
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_entry_effects),
                            ""
                        ), second = getString(R.string.cp_entry_effects_des), third = R.drawable.ic_cp_enter_lv4
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        second = getString(R.string.headwear_with_your_cp_avatar_des),
                        third = R.drawable.ic_cp_avatar_other
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        second = "${getString(R.string.diamond_withdrawal_limit_expansion_tips)}\n${
                            getString(R.string.diamond_withdrawal_limit_expansion_rule)
                        }",
                        third = R.drawable.ic_cp_withdraw
                    )
                )
                // The room-card entry first appears at level 4 and is repeated at level 5.
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.room_card_effects),
                            ""
                        ), second = getString(R.string.room_card_effects_des), third = R.drawable.ic_cp_info_card
                    )
                )
            }
            5 -> {
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.couple_house),
                            ""
                        ), second = getString(R.string.cp_zone_des), third = R.drawable.ic_cp_space
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_gift_banner),
                            ""
                        ),
                        second = getString(R.string.cp_gift_banner_des),
                        third = R.drawable.ic_cp_banner_lv5
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_title_medal),
                            ""
                        ),
                        second = getString(R.string.cp_title_medal_des),
                        third = R.drawable.ic_cp_medal_lv5
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.cp_entry_effects),
                            ""
                        ), second = getString(R.string.cp_entry_effects_des), third = R.drawable.ic_cp_enter_lv5
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.headwear_with_your_cp_avatar),
                            ""
                        ),
                        second = getString(R.string.headwear_with_your_cp_avatar_des),
                        third = R.drawable.ic_cp_avatar_other
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        second = "${getString(R.string.diamond_withdrawal_limit_expansion_tips)}\n${
                            getString(R.string.diamond_withdrawal_limit_expansion_rule)
                        }",
                        third = R.drawable.ic_cp_withdraw
                    )
                )
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.room_card_effects),
                            ""
                        ), second = getString(R.string.room_card_effects_des), third = R.drawable.ic_cp_info_card
                    )
                )
                // The mic effect exists only at level 5, the last level in the pager.
                list.add(
                    Triple(
                        first = Pair(
                            getString(R.string.mic_effects),
                            ""
                        ), second = getString(R.string.mic_effects_des), third = R.drawable.ic_cp_mic_effect
                    )
                )
            }
        }

        return list
    }

    // 将Int类型的level转换为对应的title文本
    private fun getLevelTitle(level: Int): String {
        // The index matches the pager pages and the server's cpLevel numbers. Values outside 0–5
        // give an empty title.
        return when (level) {
            0 -> getString(R.string.no_cp_title_yet)
            1 -> getString(R.string.love_cp)
            2 -> getString(R.string.sweet_cp)
            3 -> getString(R.string.loyal_cp)
            4 -> getString(R.string.hot_cp)
            5 -> getString(R.string.glory_cp)
            else -> ""
        }
    }

    /**
     * Renders one page in a fixed order: arrow alpha, privilege list, title, then one of three
     * cases. With no partner (otherId null) only page 0 shows the empty hint. With a partner on
     * someone else's page the level widget shows but points stay hidden. On the user's own page
     * the point block appears only on the page equal to the current level.
     */
    private fun updateCpView(bean: CpPrivilegeBean?, selectedPage: Int) {
        //更改按钮透明度
        updateArrowButtons(selectedPage)

        //设置权益
        mTypeAdapter.setNewInstance(buildPrivileges(selectedPage))

        //设置称号
        if (selectedPage != 0) {
            binding.mTvCpName.visibility = View.VISIBLE
            binding.mTvCpName.text = getLevelTitle(selectedPage)
        } else {
            binding.mTvCpName.visibility = View.GONE
        }

        //设置CP分布和进度
        if (bean?.cpInfo?.otherId != null) {
            // selectLevel marks the page being viewed, and updateLevel marks the level the pair
            // has actually reached. A missing or non-numeric cpLevel counts as 0.
            binding.cpLevel.visibility = View.VISIBLE
            binding.cpLevel.selectLevel(selectedPage)
            val currentLevel = bean.cpInfo.cpLevel?.toIntOrNull() ?: 0
            binding.cpLevel.updateLevel(currentLevel)

            if (isSelf) {
                // This is the level after the selected one, whose threshold becomes the end of the
                // progress bar.
                val nextLevel = selectedPage + 1
                val myPoint = bean.cpInfo.myPoint?.toIntOrNull() ?: 0

                // 只有当前CP等级等于选择的等级时才显示进度条
                if (selectedPage.toString() != bean.cpInfo.cpLevel) {
                    binding.time.visibility = View.GONE
                    binding.pointLayout.visibility = View.GONE
                } else {
                    binding.pointLayout.visibility = View.VISIBLE

                    //设置有效期
                    if (selectedPage == 0 && myPoint == 0) {
                        binding.time.visibility = View.GONE
                    } else {
                        binding.time.visibility = View.VISIBLE
                        binding.time.text = StringUtils.format(
                            getString(R.string.prop_validity),
                            DateUtils.format(
                                bean.cpInfo.cpLevelEndTime?.toLong() ?: 0L,
                                "yyyy/MM/dd"
                            ) ?: ""
                        )
                    }

                    binding.pointNumber.text = "${myPoint}"

                    // Levels below 5 get a bar toward the next threshold. Level 5 has no next
                    // level, so it shows how many points are still needed to keep the top level.
                    if (selectedPage != 5) {
                        // 使用通用方法获取中间点
                        val currentPoint = getPointForLevel(selectedPage, bean.conInfo)
                        binding.progressMid.text = currentPoint
                        binding.mTvMaintain.visibility = if (currentPoint.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.progressBarMid.visibility = if (currentPoint.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.progressMid.visibility = if (currentPoint.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // 使用通用方法获取结束点
                        val end = getPointForLevel(nextLevel, bean.conInfo)?.toIntOrNull() ?: 0
                        val mid = getPointForLevel(selectedPage, bean.conInfo)?.toIntOrNull() ?: 0
                        // The bar spans from zero to the next level's threshold. Example: level 2
                        // point "300" and level 3 point "800" give end 800, mid 300, max 800. A
                        // level missing from conInfo counts as 0.
                        val max = end

                        // Skipping a zero span avoids dividing by zero in midPer and leaves the
                        // markers where they last were.
                        if (max != 0) {
                            if ((currentPoint?.toFloatOrNull() ?: 0) != 0) {
                                // Where the selected level's threshold sits along the bar, as
                                // threshold over span. With "300" and max 800 this is 0.375, so the
                                // markers go at 37.5% of progressBg's width.
                                val midPer = if (currentPoint != null) currentPoint.toFloat() / max else 0f
                                // This is posted so it runs after layout, when progressBg and the
                                // labels have real widths. Example: a 400px bar, midPer 0.375 and
                                // a 40px label give marginStart 150 − 20 = 130, which centres the
                                // label on the marker.
                                rootView?.post {
                                    // 设置中间点标签位置
                                    binding.progressMid.layoutParams =
                                        (binding.progressMid.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            marginStart =
                                                ((binding.progressBg.width * midPer).toInt()) - (binding.progressMid.width / 2)
                                        }
                                    // 设置竖纹位置
                                    binding.progressBarMid.layoutParams =
                                        (binding.progressBarMid.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            marginStart =
                                                ((binding.progressBg.width * midPer).toInt()) - (binding.progressBarMid.width / 2)
                                        }
                                    // 设置维系标签位置
                                    binding.mTvMaintain.layoutParams =
                                        (binding.mTvMaintain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            // The maintain label is shifted by twice its start
                                            // padding on top of the centring, so its text lines up
                                            // with the marker rather than its padded box.
                                            marginStart =
                                                ((binding.progressBg.width * midPer).toInt()) - (binding.mTvMaintain.width / 2) + binding.mTvMaintain.paddingStart * 2
                                        }
                                }
                            }
                        }
                        // The bar runs from 0 to the next level's threshold, and the user's points
                        // fill it. Example: max 800 and 500 points fill 62.5%.
                        binding.progressBar.max = max
                        binding.progressBar.progress = myPoint
                        binding.progressStart.text = "0"
                        binding.progressEnd.text = max.toString()
                    } else {
                        // At the top level every bar part is hidden and replaced by the
                        // maximum-level tip.
                        binding.progressBg.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.progressStart.visibility = View.GONE
                        binding.progressMid.visibility = View.GONE
                        binding.progressBarMid.visibility = View.GONE
                        binding.progressEnd.visibility = View.GONE
                        binding.mTvMaintain.visibility = View.GONE
                        binding.pointTip.visibility = View.GONE
                        binding.mMaxTip.visibility = View.VISIBLE
                        binding.mMaxTipNeed.visibility = View.VISIBLE
                        // This computes the level-5 threshold minus the user's points, floored at
                        // 0. Example: a threshold of 5000 with 3000 points shows 2000, and with
                        // 5200 points it shows 0.
                        binding.mMaxTipNeed.text =
                            StringUtils.format(
                                getString(R.string.cp_zone_highest_level_need),
                                ((getPointForLevel(
                                    selectedPage,
                                    bean.conInfo
                                )?.toIntOrNull() ?: 0) - myPoint).coerceAtLeast(0).toString()
                            )
                    }
                }
            } else {
                binding.pointLayout.visibility = View.GONE
            }
        } else {
            // The empty hint appears only on page 0. Other pages for a pair with no partner show
            // just the privilege list and the title.
            binding.mTvEmpty.visibility = if (selectedPage == 0) View.VISIBLE else View.GONE
            binding.cpLevel.visibility = View.GONE
            binding.pointLayout.visibility = View.GONE
        }
    }

    // 更新箭头按钮的透明度
    private fun updateArrowButtons(position: Int) {
        // With six pages the last index is 5. The right arrow dims there and the left arrow dims
        // at 0, which signals that no page lies beyond.
        if (position < svgaAdapter.data.size - 1) {
            binding.rightButton.setAlpha(1.0f)
        } else {
            binding.rightButton.setAlpha(0.5f)
        }

        if (position > 0) {
            binding.leftButton.setAlpha(1.0f)
        } else {
            binding.leftButton.setAlpha(0.5f)
        }
    }

    override fun onInit() {
        // A missing extra becomes "", which never equals a real user id, so isSelf starts false
        // until the loaded data says otherwise.
        val otherUid = intent.getStringExtra("otherUid") ?: ""
        isSelf = UserHelper.getUserId() == otherUid
        binding.toolbar.setToolbarTitleColor(R.color.text_normal)
        // 将drawable设置为“自动处理镜像”
        binding.leftButton.getDrawable().setAutoMirrored(true)
        // 对右边按钮执行同样操作
        binding.rightButton.getDrawable().setAutoMirrored(true)

        // Each broadcast row shows the two avatars of a pair and the title of the level it
        // reached.
        val broadcastAdapter = object :
            BaseQuickAdapter<Top, BaseViewHolder>(R.layout.item_cp_privilege_broadcast) {
            override fun convert(holder: BaseViewHolder, item: Top) {
                context.apply {
                    Glide.with(this).load(ImageUrlUtils.getFullUrl(item.avatar))
                        .into(holder.getView<ImageView>(R.id.mIvHead1))
                    Glide.with(this).load(ImageUrlUtils.getFullUrl(item.otherAvatar))
                        .into(holder.getView<ImageView>(R.id.mIvHead2))
                }
                // A null or non-numeric level becomes 0, so the row shows the no-title-yet text.
                val level = item.level?.toIntOrNull() ?: 0
                holder.setText(
                    R.id.mTvBroadcast, StringUtils.format(
                        getString(R.string.ungraded_to_cp),
                        getLevelTitle(level)
                    )
                )
            }
        }
        binding.broadcast.setLayoutManager(CircleLinearLayoutManager())
        binding.broadcast.setAdapter(broadcastAdapter)
        binding.broadcast.startAutoScroll(false, 1000L, 1000, 150)

        mTypeAdapter =
            object : BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>(R.layout.item_cp_privilege) {
                override fun convert(holder: BaseViewHolder, item: Triple<Pair<String, String>, String, Int>) {
                    holder.setText(R.id.mTvPrivilege, item.first.first)
                    holder.setImageResource(R.id.mIvPrivilege, item.third)
                }
            }
        binding.recyclerView.apply {
            // The 14dp gap is converted to pixels before it is passed to the decoration.
            addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(14f), 0))
            adapter = mTypeAdapter
        }
        // A click passes the whole triple, including the extra text and the description that the
        // row itself does not show.
        mTypeAdapter.setOnItemClickListener { adapter, view, pos ->
            CpPrivilegeDialog(this).showPrivilege(adapter.data[pos] as? Triple<Pair<String, String>, String, Int>)
        }

        svgaAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cp_privilege_svga) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The asset is decoded on every bind. On success the animation is attached and
                // started. onError does nothing, so a failed file leaves the page blank.
                SVGAParser.shareParser().decodeFromAssets(item, object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        val svgaImageView = holder.getView<SVGAImageView>(R.id.mIvSvga)
                        svgaImageView.setVideoItem(svgaVideoEntity)
                        svgaImageView.startAnimation()
                    }

                    override fun onError() {

                    }
                })
            }
        }
        binding.bannerVp.adapter = svgaAdapter
        // The order of these calls fixes page index = level. It must stay in step with
        // buildPrivileges, getLevelTitle and the server's cpLevel values.
        svgaAdapter.addData("CP_LV0.svga")
        svgaAdapter.addData("CP_LV1.svga")
        svgaAdapter.addData("CP_LV2.svga")
        svgaAdapter.addData("CP_LV3.svga")
        svgaAdapter.addData("CP_LV4.svga")
        svgaAdapter.addData("CP_LV5.svga")

        // 为左右按钮添加点击事件，触发翻页
        // 左箭头（上一页）的点击事件
        binding.leftButton.setOnClickListener {
            // The pre-decrement changes currentItem and then animates to it. On page 0 the index
            // −1 is clamped by ViewPager2 to 0, so the pager stays on page 0 while the left arrow
            // is dimmed.
            binding.bannerVp.setCurrentItem(--binding.bannerVp.currentItem, true)
        }
        // 右箭头（下一页）的点击事件
        binding.rightButton.setOnClickListener {
            // At the last page the index past the end is clamped by ViewPager2 to the last index.
            binding.bannerVp.setCurrentItem(++binding.bannerVp.currentItem, true)
        }

        binding.myCpLayout.setOnClickListener {
            // This opens a new instance of this screen for the logged-in user's own privileges.
            start(this, UserHelper.getUserId())
        }
        binding.mIvAsk.setOnClickListener {
            // Passes the loaded level table, which is null before the first emission.
            CpPrivilegeDescDialog(this).showPrivileges(cpBean?.conInfo)
        }

        binding.bannerVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This early return stops a second render when the observer has already set
                // selectedPage before moving the pager.
                if (selectedPage == position) return
                selectedPage = position
                // The list is emptied and refreshed before updateCpView installs the new level's
                // list.
                mTypeAdapter.data.clear()
                mTypeAdapter.notifyDataSetChanged()
                updateCpView(cpBean, position)
            }
        })

        // On each emission the observer stores the bean, recomputes isSelf and visibility, fills
        // the broadcast list, moves the pager to the pair's level, and renders that level.
        viewModel.getCpPrivilege().observe(this) {
            cpBean = it
            if (!isSelf) {
                // The page counts as the user's own when the user is either side of the loaded
                // pair, even if the uid passed in belonged to the partner.
                isSelf = (it.cpInfo?.userId) == UserHelper.getUserId() ||
                        it.cpInfo?.otherId == UserHelper.getUserId()
            }
            
            // 根据 isSelf 来显示/隐藏卡片
            // 如果是看自己的特权页面（isSelf=true），隐藏卡片
            // 如果是看别人的特权页面（isSelf=false），显示卡片
            binding.myCpLayout.visibility = if (!isSelf) View.VISIBLE else View.GONE
            
            binding.mIvAsk.visibility = if (isSelf) View.VISIBLE else View.GONE

            broadcastAdapter.setNewInstance(it.topList)
            val currentLvl = it.cpInfo?.cpLevel?.toIntOrNull() ?: 0

            // selectedPage is set before moving the pager, so the onPageSelected this triggers
            // returns early, and the updateCpView below renders the page once. Example: current
            // level "3" on page 0 jumps to page 3.
            if (binding.bannerVp.getCurrentItem() != currentLvl) {
                selectedPage = currentLvl
                binding.bannerVp.setCurrentItem(selectedPage)
            }

            updateCpView(it, currentLvl)
        }
        // The request uses the intent's isSelf, so it asks with otherUid unless that uid is
        // already the logged-in user.
        viewModel.loadCpPrivilege(if (!isSelf) otherUid else UserHelper.getUserId())
    }
    /**
     * This supplies the layout that the binding inflates.
     */
    override fun getLayout(): Int {
        return R.layout.activity_privilege_cp
    }
}
