/*
 * Binds couple-ranking rows loaded page by page. Each row shows two partners' avatars, their
 * nicknames coloured by VIP level and time, the ranking value, and a rank number taken from its
 * adapter position. The first three positions also show a top-rank badge over both avatars.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import com.bumptech.glide.RequestManager

/**
 * CP榜
 */
class RankingListOfCPAdapter(context: Context) : BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder>(R.layout.item_ranking_list_cp3) {

    private val requestManager: RequestManager = Glide.with(context)

    init{
        // Registers both avatars as child-click targets, so a child-click listener learns which
        // partner was tapped from the view id.
        addChildClickViewIds(R.id.user_avatar_1,R.id.user_avatar_2)
    }
    override fun convert(holder: BaseViewHolder?, bean: RankingCPBean?) {

        // Nothing is bound when either argument is null, so the row keeps whatever it last showed.
        if(holder!=null&&bean!=null){
            // Positions 0, 1 and 2 get the first, second and third top-rank icons on both heads.
            // Every later position hides both heads, which also clears badges left on recycled
            // rows.
            when(holder.adapterPosition){
                0->{
                    holder.setVisible(R.id.user_head_1,true)
                    holder.setVisible(R.id.user_head_2,true)
                    holder.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_1))
                    holder.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_1))
                }
                1->{
                    holder.setVisible(R.id.user_head_1,true)
                    holder.setVisible(R.id.user_head_2,true)
                    holder.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_2))
                    holder.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_2))
                }
                2->{
                    holder.setVisible(R.id.user_head_1,true)
                    holder.setVisible(R.id.user_head_2,true)
                    holder.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_3))
                    holder.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable(R.drawable.icon_cp_rank_top_3))
                }
                else->{
                    holder.setVisible(R.id.user_head_1,false)
                    holder.setVisible(R.id.user_head_2,false)
                }
            }
            requestManager.load(ImageUrlUtils.getFullUrl(bean?.avatar)).into(holder.getView(R.id.user_avatar_1))
            requestManager.load(ImageUrlUtils.getFullUrl(bean?.accepter_avatar)).into(holder.getView(R.id.user_avatar_2))
            holder.setText(R.id.user_name_1,bean.nickname)
            holder.setText(R.id.user_name_2,bean.accepter_nickname)
            // The colour depends on the VIP level together with its time, with white passed as the
            // default colour resource.
            holder.setTextColor(R.id.user_name_1,LevelBadges.levelColorForTime(bean.vip,bean.vip_time,
                R.color.white))
            holder.setTextColor(R.id.user_name_2,LevelBadges.levelColorForTime(bean.accepter_vip,bean.accepter_vip_time,
                R.color.white))
            holder.setText(R.id.tv_value,bean.value)
            // Position 0 reads "1" and position 9 reads "10".
            holder.setText(R.id.text_rank,(holder.adapterPosition+1).toString())
        }


    }
}
