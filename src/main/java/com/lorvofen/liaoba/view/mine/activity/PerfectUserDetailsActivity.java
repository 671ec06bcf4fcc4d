/*
 * Collects the profile details a newly registered user must supply (an avatar, a nickname, a
 * gender and a country, plus an optional state and an invitation code) and turns the finish button
 * on only when the required ones are present. Saving runs in two steps: onFinishClick uploads the
 * local avatar file through the presenter, and the uploadImage callback then sends the profile
 * edit with the returned URL. editSuccess stores the new name and avatar locally, pushes them to
 * the IM profile, clears the new-user flag and closes the screen. Country and state choices come
 * back through onActivityResult, and picking a new country resets the chosen state.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityPerfectUserDetailsBinding;
import com.lorvofen.liaoba.model.mine.PerfectUserDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PerfectUserDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.turtalk.ziya.R;

import toast.ToastUtils;
import analytics.Analytics;

import java.io.File;

public class PerfectUserDetailsActivity extends
        ModelVBPictureSelectorActivity<ActivityPerfectUserDetailsBinding, PerfectUserDetailLogic, PerfectUserDetailPresenterImp>
        implements PerfectUserDetailContract.View {

    private int gender = 0; // 性别 1 男 2 女
    /**
     * avatarUrl is the remote URL filled in by the upload callback, while avatarPath is the local
     * file chosen from the gallery and is what the finish check tests.
     */
    String avatarUrl = "", avatarPath;
    CountryBean countryBean;
    private TextWatcher nicknameWatcher;
    private SVProgressHUD progressHud;

    private boolean profileSaved = false;

    /**
     * Makes sure the nickname-filled analytics event is logged at most once for each instance of
     * this screen.
     */
    private boolean nicknameFilled = false;

    /**
     * A null value means no state was chosen, and uploadImage then sends an empty state id.
     */
    private CountryState selectedState;

    /**
     * The button is on only when a gender is chosen, the trimmed nickname is not empty, a country
     * is set and avatarPath is not empty; for example, a nickname of "  " trims to empty and keeps
     * it off. Each input handler calls this after it changes its value.
     */
    private void updateFinishButton() {
        // Returns without doing anything when the binding is absent, so calls made before the
        // views exist do no harm.
        if (viewBinding == null) {
            return;
        }
        if (gender > 0
                && !TextUtils.isEmpty(viewBinding.nickname.getText().toString().trim())
                && countryBean != null
                && !TextUtils.isEmpty(avatarPath)
        ) {
            viewBinding.finish.setEnabled(true);
        } else {
            viewBinding.finish.setEnabled(false);
        }
    }

    private void initExtras() {
    }

    private void onCountryClick(View view) {
        CountrySelectActivity.launch(this);
    }

    private void onAvatarClick(View view) {
        openGallery();
    }

    /**
     * Logs the selection and then maps only the two known radio ids to a gender; any other id
     * leaves the previous value in place.
     */
    private void onSexChanged(RadioGroup group, int checkedId) {
        Analytics.getInstance().logEvent("SC_Login_Perfect_Sex_Selected", null);
        if (checkedId == R.id.boy) {
            gender = 1;
        } else if (checkedId == R.id.girl) {
            gender = 2;
        }
        updateFinishButton();
    }

    /**
     * Starts the save by uploading only the local avatar; the profile fields are sent later, in
     * uploadImage, once the upload URL is known.
     */
    private void onFinishClick(View view) {
        progressHud.showWithStatus(getString(R.string.loading));
        ToastUtils.log("imagePath", avatarPath);
        if (!TextUtils.isEmpty(avatarPath)) {
            if (mPresenter != null) {
                mPresenter.uploadImage(avatarPath);
            }
        }
    }

    private void onIconFinishClick(View view) {
        finish();
    }

    private void onBaseViewClick(View view) {
        finish();
    }

    private void onCountryStateClick(View view) {
        // The state picker needs a country id, so the click is ignored until a country has been
        // chosen.
        if (countryBean == null) return;
        CountryStateSelectActivity.launch(this, countryBean.getId(), 4098, false);
    }

    private void setCountryState(CountryState state) {
        this.selectedState = state;
        // A missing state, an empty id or the id "0" all count as no state and show "---" in place
        // of a name.
        if(selectedState == null || TextUtils.isEmpty(selectedState.getId()) || TextUtils.equals("0",selectedState.getId())) {
            viewBinding.countryState.setText("---");
        } else {
            viewBinding.countryState.setText(state.getStateName());
        }
    }

    @Override
    public void editSuccess() {

        if (progressHud != null){
            progressHud.dismissImmediately();
        }
        profileSaved = true;
        ChatRoomManager.getInstance().isAutoPlay = true;
        // A null URL is stored as an empty string.
        UserHelper.putString("user_avatar", avatarUrl == null ? "" : avatarUrl);
        String nickname = viewBinding.nickname.getEditableText().toString();
        UserHelper.putString("user_name", nickname);

        IMManager.getInstance().updateProfile(nickname, avatarUrl != null ? avatarUrl : "");

        UserHelper.putBoolean("is_new_user", false);

        Analytics.getInstance().logEvent("SC_Login_Perfect_Finish", null);
        Analytics.getInstance().logEvent("Perfect_Finish", null);

        finish();
    }

    @Override
    public void finish() {
        // Every close plays the same bottom-slide animation that onInitView uses on entry.
        super.finish();
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            // 4353 选择国家，4098 选择州/省
            if (requestCode == 4353) {
                try {
                    // The state is cleared first, so a state from the previously chosen country is
                    // never sent with the new one.
                    setCountryState(null);
                    // The cast is wrapped in a try; if it throws, the exception is swallowed, the
                    // state stays cleared and countryBean keeps its earlier value.
                    countryBean = (CountryBean) data.getSerializableExtra("country");
                    if (countryBean != null) {
                        Analytics.getInstance().logEvent("SC_Login_Perfect_Country_Selected", null);
                        viewBinding.country.setText(countryBean.getName());
                        viewBinding.country.setTextColor(ResourceUtils.getColor(this, R.color.text_normal));
                        updateFinishButton();
                    }
                } catch (Exception e) {
                }
            } else if (requestCode == 4098) {
                // The state is rebuilt from two string extras; a missing id is shown as "---" by
                // setCountryState.
                CountryState countryState = new CountryState();
                countryState.setId(data.getStringExtra("country_state_id"));
                countryState.setStateName(data.getStringExtra("country_state_name"));
                setCountryState(countryState);
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (viewBinding != null) {
            // Detaches the watcher before its reference is dropped, so the edit text no longer
            // calls back into this screen.
            viewBinding.nickname.removeTextChangedListener(nicknameWatcher);
            viewBinding.nickname.clearFocus();
        }
        nicknameWatcher = null;
        progressHud = null;
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        nicknameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs the finish-button test again using the newly typed text.
                if (gender > 0 && charSequence.toString().trim().length() > 0 && countryBean != null && avatarPath != null) {
                    viewBinding.finish.setEnabled(true);
                } else {
                    viewBinding.finish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Logs the event once, the first time the field holds any text.
                if (!nicknameFilled && editable.toString().length() > 0) {
                    nicknameFilled = true;
                    Analytics.getInstance().logEvent("SC_Login_Perfect_Nickname_Filled", null);
                    ToastUtils.log("FireBase_Event", "SC_Login_Perfect_Nickname_Filled");
                }
            }
        };
        viewBinding.nickname.addTextChangedListener(nicknameWatcher);
        progressHud = new SVProgressHUD(this);
        viewBinding.country.setOnClickListener(this::onCountryClick);
        viewBinding.frAvatar.setOnClickListener(this::onAvatarClick);
        viewBinding.sexRadioGroup.setOnCheckedChangeListener(this::onSexChanged);
        viewBinding.finish.setOnClickListener(this::onFinishClick);
        try {
            // The launching intent may preselect a country; a bad extra is caught and ignored,
            // leaving no country set.
            countryBean = (CountryBean) getIntent().getSerializableExtra("select_country");
            if (countryBean != null) {
                viewBinding.country.setText(countryBean.getName());
                viewBinding.country.setTextColor(ResourceUtils.getColor(this, R.color.text_normal));
            }
        } catch (Exception e) {
        }

        viewBinding.iconFinish.setOnClickListener(this::onIconFinishClick);
        viewBinding.baseView.setOnClickListener(this::onBaseViewClick);
        viewBinding.countryState.setOnClickListener(this::onCountryStateClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);
        ViewGroup.LayoutParams layoutParams = viewBinding.baseContent.getLayoutParams();
        // The content takes 89.5% of the screen height, rounded; for a 2000 px screen that is 2000
        // × 0.895 = 1790, and adding 0.5 before truncating gives 1790.
        layoutParams.height = (int) ((DensityUtils.getScreenHeight(this) * 0.895) + 0.5);
        viewBinding.baseContent.setLayoutParams(layoutParams);

        // Prefills the nickname with the stored user name, then runs the finish check against it.
        viewBinding.nickname.setText(UserHelper.getUserName());
        updateFinishButton();
        Analytics.getInstance().logEvent("SC_Login_Registered_Enter_Perfect", null);
        initExtras();
    }


    @Override
    public void onPictureSelectorImageResult(String imagePath) {
        // Picker results that arrive after the screen has started closing are dropped, so the
        // avatar view is not touched.
        if (isFinishing() || isDestroyed()) return;
        avatarPath = imagePath;
        Analytics.getInstance().logEvent("SC_Login_Perfect_Avatar_Uploaded", null);
        ImageLoader.getInstance().loadFileInto(this, new File(avatarPath), viewBinding.avatar);
        updateFinishButton();
    }

    @Override
    protected CommonToolbar setToolbar() {
       // The screen has no toolbar and hides the floating view.
       setShowFloatView(false);
        return null;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHud != null){
            progressHud.dismissImmediately();
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void uploadImage(String url) {
        this.avatarUrl = url;
        if (mPresenter != null && viewBinding != null && countryBean != null && gender > 0) {
            mPresenter.editUserInfo(url, UserHelper.removeLineBreaks(viewBinding.nickname.getText().toString()), gender,
                    countryBean.getId(), String.valueOf(viewBinding.invitationCode.getText().toString()), selectedState == null ? "" : selectedState.getId());
            // The invitation event is logged only because a code was sent, not because the server
            // accepted it.
            if(!TextUtils.isEmpty(viewBinding.invitationCode.getEditableText().toString())){
                Analytics.getInstance().logEvent("SC_APP_Fill_Invitation_Code_Successed", null);
            }
        } else {
            if (progressHud != null){
                progressHud.dismissImmediately();
            }
            ToastUtils.show(BaseApplication.getContext(), R.string.hint_empty);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
