/*
 * Binds the task list and supplies section headers to TitleDecoration, which asks for a header
 * height and a text view showing each task's getTitleByType(). convert chooses between a gift text
 * and a gold reward, shows a progress count for daily service tasks, and styles the action button
 * by status. The action button is registered as a child click.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.decor.TitleDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.TaskBean;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;

public class TaskItemAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder>
        implements TitleDecoration.HeaderProvider {

    public TaskItemAdapter() {
        super(R.layout.item_task);
        addChildClickViewIds(R.id.action);
    }

    @Override
    public int getHeaderHeight() {
        // Every header is a fixed 20dp, converted to pixels for the device density.
        return DensityUtils.dp2px(20);
    }

    @Override
    public View createHeaderView(Context context, int position) {
        if (context == null) {
            return null;
        }
        TextView header = null;
        // A null context or an out-of-range position yields no header view, instead of an
        // exception from getItem.
        if (position >= 0 && position < getItemCount()) {
            header = new TextView(context);
            header.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            header.setPaddingRelative(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), 0);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            header.setText(getItem(position).getTitleByType());
        }
        return header;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean item) {
        holder.setImageResource(R.id.task_icon, item.getDrawableResource());
        holder.setText(R.id.task_content, item.getTask_name());
        // The gift text wins when it is non-empty or when the task is not a service task; only
        // service tasks without gift info show the gold amount.
        if (!TextUtils.isEmpty(item.getGiftInfo()) || !item.isService()) {
            holder.setGone(R.id.task_reward, true);
            holder.setGone(R.id.task_reward_gift, false);
            holder.setText(R.id.task_reward_gift, item.getGiftInfo());
        } else {
            holder.setGone(R.id.task_reward, false);
            holder.setGone(R.id.task_reward_gift, true);
            // "%1$.0f" drops the decimals with rounding, so gold 12.5 shows "+13".
            holder.setText(R.id.task_reward, StringUtils.format("+%1$.0f", item.getTask_gold()));
        }
        if (item.isDailyTask() && item.isService()) {
            // setVisible hides the progress without freeing its slot. The text reads like "(2/5)",
            // built from the finished count and the target number.
            holder.setVisible(R.id.task_progress, true);
            holder.setText(R.id.task_progress, StringUtils.format("(%s/%s)",
                    item.getFinish_number(), item.getNumber()));
        } else {
            holder.setVisible(R.id.task_progress, false);
        }
        // Statuses 1, 2 and 3 map to GO, Get and Done. Any other value leaves the button as the
        // recycled view last had it.
        if (item.getStatus() == 1) {
            holder.setText(R.id.action, "GO");
            holder.setTextColorRes(R.id.action, R.color.text_menu);
            holder.getView(R.id.action).setBackgroundResource(R.drawable.task_action_go);
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.action, "Get");
            holder.setTextColorRes(R.id.action, R.color.white);
            holder.getView(R.id.action).setBackgroundResource(R.drawable.task_action_get);
        } else if (item.getStatus() == 3) {
            holder.setText(R.id.action, "Done");
            holder.setTextColorRes(R.id.action, R.color.text_task_done);
            holder.getView(R.id.action).setBackgroundResource(R.drawable.task_action_done);
        }
    }
}
