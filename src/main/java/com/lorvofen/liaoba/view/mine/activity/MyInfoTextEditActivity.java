/*
 * Lets the user edit one profile text field and hands the edited text back to the caller as an
 * activity result. start passes a field tag and the current text, and init, run from onInitView,
 * picks the toolbar title, hint and input limits from that tag and pre-fills the editor. The
 * toolbar's confirm action leads to submitText. It returns the same "tag" key together with the
 * cleaned "content", so the caller can tell which field changed.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityMyInfoTextEditBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.UserHelper;

import toast.ToastUtils;

public class MyInfoTextEditActivity extends ModelVBActivity<ActivityMyInfoTextEditBinding, BaseModel, BasePresenter> {

    /**
     * Field tag read from the launch intent and echoed back unchanged in the result.
     */
    private String extraTag = "";
    int titleRes = 0;
    int hintRes = 0;

    private void onSureClick(View view) { submitText(); }

    private void submitText() {
        // Trimming first means input of only spaces or newlines counts as empty and shows the
        // toast instead of returning a result.
        String text = viewBinding.infoEdit.getText().toString().trim();

        if (!text.isEmpty()) {
            // Line breaks are stripped only after the empty check, so inner breaks never reach the
            // caller.
            text = UserHelper.removeLineBreaks(text);

            Intent intent = new Intent();
            intent.putExtra("tag", extraTag);
            intent.putExtra("content", text);

            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The empty-input toast reuses the string resource chosen as this field's hint.
            ToastUtils.show(this, hintRes);
        }
    }

    public static void start(Activity context, String tag, String orginalContent) {

        Intent intent = new Intent(context, MyInfoTextEditActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("content", orginalContent);
        // The caller must be an Activity because a result is expected, and its onActivityResult
        // should match request code 4097.
        context.startActivityForResult(intent, 4097);

    }

    private void init() {
        extraTag = getIntent().getStringExtra("tag");
        // Without a tag nothing below runs, so the title, hint and initial text stay unset.
        if (extraTag == null) {
            return;
        }

        switch (extraTag) {
            case "nickname":
                titleRes = R.string.user_nickname;
                hintRes = R.string.user_edit_nickname_hint;
                // Nickname, label and hobby are capped at 24 characters and the signature at 60,
                // since LengthFilter refuses typed or pasted input beyond that length.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

                // 只支持一行
                viewBinding.infoEdit.setMaxLines(1);
                viewBinding.infoEdit.setSingleLine(true);
                break;
            case "sign":
                titleRes = R.string.user_sign;
                hintRes = R.string.user_edit_sign_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                break;
            case "tip":
                titleRes = R.string.user_label;
                hintRes = R.string.user_edit_label_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                break;
            case "love":
                titleRes = R.string.user_hobby;
                hintRes = R.string.user_edit_hobby_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                break;
            // Unknown tags fall back to the app name for both title and hint.
            default:
                titleRes = R.string.app_name;
                hintRes = R.string.app_name;
                break;
        }

        commonToolbar.setToolbarTitle(titleRes);
        viewBinding.infoEdit.setHint(hintRes);
        // Pre-fills the editor with the original value that start passed under "content".
        viewBinding.infoEdit.setText(getIntent().getStringExtra("content"));

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        // The empty title is replaced from titleRes in init, and the right-side confirm text is
        // wired to onSureClick.
        return new CommonToolbar.Builder().setTitle("").showTextRight(R.string.sure, this::onSureClick).build(this);
    }

    @Override
    protected BaseView getView() { return null; }
}
