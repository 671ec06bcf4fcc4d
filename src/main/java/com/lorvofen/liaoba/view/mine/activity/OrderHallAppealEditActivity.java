/*
 * Collects a written appeal explanation and returns it to the caller as a result. start opens it
 * for result with code 4354. A TextWatcher keeps a "(typed/200)" counter current. The toolbar's
 * submit action returns non-empty text under the "explain" key and finishes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityOrderHallAppealEditBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.StringUtils;

import toast.ToastUtils;

public class OrderHallAppealEditActivity extends ModelVBActivity<ActivityOrderHallAppealEditBinding, BaseModel, BasePresenter> {

    /**
     * Only onTextChanged does work; for example, typing a fifth character shows "(5/200)".
     */
    TextWatcher explainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The 200 appears only as the displayed limit; nothing in this class enforces it.
            viewBinding.tvCount.setText(StringUtils.format("(%d/%d)", s.length(), 200));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void onSubmitClick(View view) { submitExplain(); }

    public static void start(Activity context) {
        Intent intent = new Intent(context, OrderHallAppealEditActivity.class);
        context.startActivityForResult(intent, 4354);
    }

    private void submitExplain() {
        // The text is not trimmed, so whitespace alone counts as non-empty and is returned.
        String text = viewBinding.etExplain.getText().toString();

        if (!text.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("explain", text);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // Empty input keeps the screen open and shows a prompt instead of setting a result.
            ToastUtils.show(this, R.string.enter_your_reason);
        }
    }

    @Override
    protected void onDestroy() {
        // The watcher is detached from the editor and the field cleared before super.onDestroy
        // runs.
        viewBinding.etExplain.removeTextChangedListener(explainWatcher);
        explainWatcher = null;
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.etExplain.addTextChangedListener(explainWatcher);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Starts the counter at "(0/200)", since the watcher only runs when the text changes.
        viewBinding.tvCount.setText(StringUtils.format("(%d/%d)", 0, 200));
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.order_appeal_assist2)
                .showTextRight(R.string.submit, this::onSubmitClick)
                .build(this);
    }

    @Override
    protected BaseView getView() { return null; }
}
