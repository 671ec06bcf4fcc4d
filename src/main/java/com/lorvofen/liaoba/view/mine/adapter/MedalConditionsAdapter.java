/*
 * Lists a medal's conditions, one line each with current/expected followed by the description; a
 * condition with current 3, expected 10 and description "gifts sent" shows "3/10 gifts sent".
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.turtalk.ziya.R;

import app.util.StringUtils;

public class MedalConditionsAdapter extends BaseQuickAdapter<Medals.MedalCondition, BaseViewHolder> {

    public MedalConditionsAdapter() {
        super(R.layout.item_medal_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medals.MedalCondition item) {
        helper.setText(R.id.condition,
                StringUtils.format("%s/%s %s",
                        item.getCurrent(),
                        item.getExcepted(),
                        item.getDescription()));
    }

}
