/*
 * Shows one library question with its answer, and lets the user save it or, when opened by
 * customer service, send it back as the reply. onInitView picks the data source from the intent.
 * The presenter answers through the FeedbackLibContract.View callbacks below, which fill the
 * question field and the saved flag that the click handlers in onEvent read. Until getDetails has
 * run, question is null, and save and use-reply taps do nothing.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.databinding.ActivityQuestionDetailBinding;
import com.lorvofen.liaoba.model.mine.FeedbackLibLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackLibPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import toast.ToastUtils;

/**
 * A question of the customer service library ("lib_id"): the question and its answer, loaded
 * unless the caller passes them ("question", "answer"). It can be saved on this device. Opened by
 * customer service ("is_service"), it can also be used as the reply: the screen then finishes with
 * RESULT_OK carrying "answer_id" and "answer".
 */
public class QuestionDetailActivity extends ModelVBActivity<ActivityQuestionDetailBinding, FeedbackLibLogic, FeedbackLibPresenterImp> implements FeedbackLibContract.View {

    /**
     * Set only by getDetails, either from the intent extras or from the presenter's load.
     */
    private QuestionBean question;
    /**
     * Starts false. getQuestionStatus's answer sets it, saveSuccess sets it to true, and it is
     * passed to saveQuestion along with the question.
     */
    private boolean saved;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra("lib_id");
        boolean service = intent.getBooleanExtra("is_service", false);
        viewBinding.useReply.setVisibility(service ? View.VISIBLE : View.GONE);
        String title = intent.getStringExtra("question");
        String answer = intent.getStringExtra("answer");
        // Either passed text is enough to skip loading; with only "answer" given, the bean's title
        // is whatever the intent held for "question".
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(answer)) {
            getDetails(new QuestionBean(id, title, answer));
        } else if (!TextUtils.isEmpty(id)) {
            mPresenter.getDetails(id);
        }
        // The saved status is asked for by id in both branches, so a question passed through the
        // intent still gets its saved state; without an id nothing is requested and saved stays
        // false.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getQuestionStatus(id);
        }
    }

    @Override
    protected void onEvent() {
        viewBinding.back.setOnClickListener(v -> finish());
        viewBinding.save.setOnClickListener(v -> {
            if (question != null) {
                mPresenter.saveQuestion(saved, question);
            }
        });
        viewBinding.useReply.setOnClickListener(v -> {
            if (question == null) return;
            Intent data = new Intent();
            data.putExtra("answer_id", question.getId());
            data.putExtra("answer", question.getAnswer());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void getDetails(QuestionBean bean) {
        question = bean;
        viewBinding.question.setText(bean.getTitle());
        viewBinding.answer.setText(bean.getAnswer());
    }

    @Override
    public void questionStatus(boolean saved) {
        this.saved = saved;
    }

    @Override
    public void saveSuccess() {
        saved = true;
        ToastUtils.show(this, R.string.question_saved);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(this, msg);
    }
}
