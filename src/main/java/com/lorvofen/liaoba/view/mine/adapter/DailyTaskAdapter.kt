/*
 * Renders daily tasks. Each row gets an icon and a reward that is either a gold amount or gift
 * text. The task name may carry a progress suffix in the text_hint colour, and the action button
 * is styled by status. Taps on the action button go to the adapter's child click listener,
 * registered in init.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.DensityUtils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.TaskBean
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.StringUtils
class DailyTaskAdapter(mContext:Context) :BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_daily_task) {


    private val mContext = mContext

    init {
        addChildClickViewIds(R.id.action)
    }

    /**
     * Appends a progress suffix to the name, drawn at 11sp in the text_hint colour. The name Sign
     * in with finish_number 1 and number 3 gives Sign in(1/3), where only (1/3) takes the span.
     */
    private fun buildProgressText(taskName:String,number:String,finish_number:String):CharSequence{
        return SpannableStringBuilder(taskName).apply {
            val progressInfo = SpannableStringBuilder(
                StringUtils.format(
                    "(%s/%s)", finish_number, number
                )
            ).apply {
                setSpan(
                    TextAppearanceSpan(
                        null, Typeface.NORMAL, DensityUtils.sp2px(11f),
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.text_hint)), null
                    ),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            append(progressInfo)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TaskBean) {
        holder.setImageResource(R.id.task_icon,item.drawableResource)
        // Gold is shown only for service tasks without gift info; every other task shows giftInfo,
        // even an empty one. Here setGone false means visible.
        if (TextUtils.isEmpty(item.giftInfo)&&item.isService){
            holder.setGone(R.id.task_reward,false)
            holder.setGone(R.id.task_reward_gift,true)
            holder.setText(R.id.task_reward,StringUtils.format("+%1\$.0f",item.task_gold))
        }else{
            holder.setGone(R.id.task_reward,true)
            holder.setGone(R.id.task_reward_gift,false)
            holder.setText(R.id.task_reward_gift,item.giftInfo)
        }
        // The progress suffix is added only for service tasks that are not growing-up tasks.
        val taskContent:CharSequence = if (!item.isGrowingUp && item.isService){
            buildProgressText(item.task_name, item.number, item.finish_number)
        }else item.task_name
        holder.setText(R.id.task_content,taskContent)
        // Only statuses 1 to 3 restyle the button; any other value leaves the text and colours
        // from the row this holder showed before.
        when(item.status){
            1->{
                holder.setText(R.id.action, "GO")
                holder.setTextColor(R.id.action,ResourceUtils.getColor(mContext,R.color.text_menu))
                holder.setBackgroundResource(R.id.action,R.drawable.task_action_go)
            }
            2->{
                holder.setText(R.id.action, "Get")
                holder.setTextColor(R.id.action,ResourceUtils.getColor(mContext,R.color.white))
                holder.setBackgroundResource(R.id.action,R.drawable.task_action_get)
            }
            3->{
                holder.setText(R.id.action, "Done")
                holder.setTextColor(R.id.action,ResourceUtils.getColor(mContext,R.color.text_task_done))
                holder.setBackgroundResource(R.id.action,R.drawable.task_action_done)
            }
        }
    }
}
