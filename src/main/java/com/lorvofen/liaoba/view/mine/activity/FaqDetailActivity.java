/*
 * Shows one FAQ entry, fetched by the id given to start(). onInitView asks the presenter for that
 * entry. The presenter then answers through getFaqDetail with the bean or showErrorWithStatus with
 * a message. The answer text is rendered from HTML.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.databinding.ActivityFaqDetailBinding;
import com.lorvofen.liaoba.model.mine.FaqDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FaqDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;

import toast.ToastUtils;

/** One help entry: its question and answer. */
public class FaqDetailActivity extends ModelVBActivity<ActivityFaqDetailBinding, FaqDetailLogic, FaqDetailPresenterImp> implements FAQDetailContract.View {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FaqDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        // The id goes to the presenter exactly as it came in the intent, so it is null if the
        // extra was never set.
        mPresenter.getFaqDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onEvent() {
        viewBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    public void getFaqDetail(FaqDetailBean bean) {
        viewBinding.question.setText(bean.getQuestion());
        // A null answer becomes an empty string before parsing. FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks.
        viewBinding.answer.setText(Html.fromHtml(bean.getAnswer() == null ? "" : bean.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // On error the question and answer views keep whatever the layout shows, and only a toast
        // is raised.
        ToastUtils.show(this, msg);
    }
}
