/*
 * Binds each FAQ entry to one row showing its question text, in a list that supports loading more.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

public class FAQAdapter extends BaseLoadMoreQuickAdapter<FAQBean, BaseViewHolder> {
    public FAQAdapter() {
        super(R.layout.item_faq);
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQBean recipient) {
        helper.setText(R.id.text_question, recipient.getQuestion());
    }
}
