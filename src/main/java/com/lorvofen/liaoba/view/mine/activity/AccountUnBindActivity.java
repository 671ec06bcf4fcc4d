/*
 * Shows one bound account and starts unbinding it. onInitView maps the "type" extra (2, 4, 6 or 7)
 * to a toolbar title and icon, and for type 6 it also shows the masked email. Tapping unbind asks
 * for confirmation. With a bound mobile number, confirming opens the SMS verification screen.
 * Without one, it opens mobile binding instead. onActivityResult passes an OK result from either
 * screen back to this screen's caller and closes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountUnBindBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.UserHelper;

public class AccountUnBindActivity extends ModelVBActivity<ActivityAccountUnBindBinding, BaseModel, BasePresenter> {

    /**
     * Read from "is_mobile_bind"; decides which confirm dialog and which next screen onUnBindClick
     * uses.
     */
    private boolean isMobileBind = false;
    /**
     * True when the "email" extra is non-empty; only passed on to MobileBindActivity.
     */
    private boolean hasEmail = false;
    private int accountType;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        accountType = intent.getIntExtra("type", 0);
        isMobileBind = getIntent().getBooleanExtra("is_mobile_bind", false);
        String email = getIntent().getStringExtra("email");
        hasEmail = !TextUtils.isEmpty(email);
        int imgRes = 0;
        // Any other type leaves titleRes and imgRes at 0, so the toolbar title and the layout
        // image stay unchanged.
        switch (accountType) {
            case 2:
                titleRes = R.string.we_chat;
                imgRes = R.drawable.account_bind_wechat2;
                break;
            case 4:
                titleRes = R.string.facebook;
                imgRes = R.drawable.account_bind_facebook2;
                break;
            case 6:
                titleRes = R.string.mail;
                viewBinding.accountInfo.setVisibility(View.VISIBLE);
                viewBinding.accountInfo.setContent(UserHelper.maskEmail(email));
                imgRes = R.drawable.account_bind_mail2;
                break;
            case 7:
                titleRes = R.string.google;
                imgRes = R.drawable.account_bind_google2;
                break;
        }
        if (titleRes != 0) {
            commonToolbar.setToolbarTitle(titleRes);
        }
        if (imgRes != 0) {
            viewBinding.img.setImageResource(imgRes);
        }

    }

    @Override
    protected void onEvent() {
        viewBinding.unBind.setOnClickListener(this::onUnBindClick);
    }

    /**
     * Set in onInitView and read by onUnBindClick to name the account type in the dialog.
     */
    int titleRes = 0;

    private void onUnBindClick(View view) {
        if (isMobileBind) {
            // A titleRes of 0 gives an empty name. For example, type 4 inserts the facebook string
            // into the hint.
            String typeName = titleRes == 0 ? "" : getString(titleRes);
            DialogUtils.showConfirmDialog(this,
                    StringUtils.format(R.string.account_unbind_hint, typeName),
                    this::openVerify);
        } else {
            DialogUtils.showConfirmDialog(this, getString(R.string.account_unbind_hint2), this::openMobileBind);
        }
    }

    /**
     * The dialog's content argument is ignored; only accountType is passed on.
     */
    private void openVerify(String content) {
        AccountUnBindVerifyActivity.start3(this, accountType);
    }

    private void openMobileBind(String content) {
        MobileBindActivity.startBind(this, hasEmail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for 4099 carries the verify screen's "type" extra; "is_un_bind" is added
        // before the intent is returned to this screen's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 4099 && data != null) {
            data.putExtra("is_un_bind", true);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().build(this);
    }

    public static void start(Activity activity, int type, boolean isMobileBind, String email) {
        Intent intent = new Intent(activity, AccountUnBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_mobile_bind",isMobileBind);
        intent.putExtra("email", email);
        // Uses request code 4099, the same code the verify screen uses, so callers match both with
        // one value.
        activity.startActivityForResult(intent, 4099);
    }
}
