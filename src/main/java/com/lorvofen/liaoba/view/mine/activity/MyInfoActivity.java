/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, country, state,
 * hobby and signature. Rows are filled at once from a cached user and again from each
 * getUserDetail callback, which also stores the user in CacheManager and UserHelper. Row clicks
 * open pickers, text editors or selection screens. Their results return through onActivityResult
 * or picker callbacks and go to the presenter with a tag, and editSuccess updates the row and the
 * local user for that tag. While the loaded user's country is empty, the toolbar back button and
 * key presses open a confirm dialog instead of leaving.
 */
package com.lorvofen.liaoba.view.mine.activity;

import number.NumberParser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.Sex;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.databinding.ActivityMyInfoBinding;
import com.lorvofen.liaoba.model.mine.UserDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.SexUtil;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.home.MineFragment;

import toast.ToastUtils;

import app.snap.DurationPickerDialog;

import skin.CacheManager;

import picker.MediaPicker;
public class MyInfoActivity extends ModelVBPictureSelectorActivity<ActivityMyInfoBinding, UserDetailLogic, UserDetailPresenterImp> implements UserDetailContract.View {

    /**
     * Null until a cached or fetched user arrives; onViewClicked ignores clicks while it is null,
     * and editSuccess writes each change into it.
     */
    private User user;
    private DurationPickerDialog pickerDialog;
    /**
     * Name chosen on the state screen, kept until the province edit succeeds so that editSuccess
     * can show it, because the edit request carries only the id.
     */
    private String stateName = "";

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Requests fresh details first and then shows any cached user at once; the fetched details
     * later overwrite the rows through getUserDetail.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        pickerDialog = new DurationPickerDialog(this);
        mPresenter.getUserDetail(UserHelper.getUserId());

        User user = UserHelper.getCachedUser();
        if (user != null) {
            getUserDetail(user);
        }
    }

    @Override
    protected void onEvent() {
        viewBinding.myAvatar.setOnClickListener(this::onViewClicked);
        viewBinding.userNickname.setOnClickListener(this::onViewClicked);
        viewBinding.userSex.setOnClickListener(this::onViewClicked);
        viewBinding.userBirthday.setOnClickListener(this::onViewClicked);
        viewBinding.userCountry.setOnClickListener(this::onViewClicked);
        viewBinding.userHobby.setOnClickListener(this::onViewClicked);
        viewBinding.userLabel.setOnClickListener(this::onViewClicked);
        viewBinding.userSign.setOnClickListener(this::onViewClicked);
        viewBinding.userState.setOnClickListener(this::onViewClicked);
    }

    /**
     * The dialog's string is ignored; confirming only opens the premium details screen.
     */
    private void showPremiumCountryHint(String string) {
        SubsPremiumDetailsActivity.start(this);
    }

    private void showPremiumSayHi(String string) {
        SubsPremiumDetailsActivity.start(this);
    }

    /**
     * Premium users get a toast with zero remaining changes and the wait time from message; other
     * users get a dialog whose confirm opens the premium details screen.
     */
    @Override
    public void editCountryFailure(String message) {
        if (LevelBadges.isSubPremium()) {
            ToastUtils.show(this, StringUtils.format("%s. %s", StringUtils.format(R.string.remaining_times_format, "0"), StringUtils.format(R.string.try_in_with_time_format, message)));
        } else {
            String finalMsg = String.format("%s. %s", StringUtils.format(R.string.try_in_with_time_format, message), getString(R.string.premium_country_change_hint));
            DialogUtils.showConfirmDialog(this, getString(R.string.sure), finalMsg, true, this::showPremiumCountryHint);
        }
    }

    @Override
    public void editSexFailure() {
        DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.premium_sayhi_hint), true, this::showPremiumSayHi);
    }

    /**
     * Each tag updates its own row and the local user. Sex returns early, so it alone gets no
     * success toast. Avatar and province also dismiss the loading HUD, and nickname and avatar
     * push both name and avatar to IM and set RESULT_OK.
     */
    @Override
    public void editSuccess(String tag, String content) {
        switch (tag) {
            case "avatar":
                Glide.with(this).load(content).into(viewBinding.myAvatar);
                this.user.setAvatar(content);
                //更新IM 头像和昵称
                IMManager.getInstance().updateProfile(user.getNickname(), content);
                setResult(RESULT_OK);
                dismiss();
                break;
            case "sex":
                viewBinding.userSex.setContent(SexUtil.getSexText(content));
                this.user.setSex(content);
                UserHelper.putInt("user_sex", NumberParser.parseInt(content));
                return;
            case "birthday":
                viewBinding.userBirthday.setContent(content);
                this.user.setBirthday(content);
                break;
            case "country":
                showHUD(R.string.loading);
                // content is stored as the country id, so the country row is refreshed by fetching
                // the details again, and that callback dismisses the HUD shown here.
                mPresenter.getUserDetail(UserHelper.getUserId());
                UserHelper.putBoolean("is_country", true);
                if (!TextUtils.isEmpty(content)) {
                    //更新本地国家id
                    UserHelper.putString("user_country_id", content);
                }
                if (mPresenter != null) {
                    mPresenter.getBackpack(UserHelper.getUserId());
                }
                break;
            case "love":
                viewBinding.userHobby.setContent(content);
                this.user.setLove(content);
                break;
            case "sign":
                viewBinding.userSign.setContent(content);
                this.user.setSign(content);
                break;
            case "nickname":
                viewBinding.userNickname.setContent(content);
                this.user.setNickname(content);
                //更新IM 头像和昵称
                IMManager.getInstance().updateProfile(content, user.getAvatar());
                setResult(RESULT_OK);
                UserHelper.putString("user_name", content);
                break;
            case "province":
                dismiss();
                // An empty id or "0" counts as no state and shows "---"; any other id shows the
                // name saved from the state screen.
                if (!TextUtils.isEmpty(content) && !TextUtils.equals("0", content)) {
                    viewBinding.userState.setContent(stateName);
                    user.userState = stateName;
                } else {
                    viewBinding.userState.setContent("---");
                    user.userState = "---";
                }
                break;
        }
        ToastUtils.show(this, R.string.user_info_edit_success);
    }

    /**
     * Results with 4097, the code the country screen is started with, carry a tag and content to
     * save. 4354 only fetches the details again. 4099 is the state screen; its name is saved
     * before the id is sent so editSuccess can show it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 4097) {
            String tag = data.getStringExtra("tag");
            String content = data.getStringExtra("content");
            mPresenter.editInfo(tag, content);

        } else if (requestCode == 4354) {
            showHUD(R.string.loading);
            if (mPresenter != null) {
                mPresenter.getUserDetail(UserHelper.getUserId());
            }
        } else if (requestCode == 4099) {
            String id = data.getStringExtra("country_state_id");
            showHUD(R.string.loading);
            stateName = data.getStringExtra("country_state_name");
            mPresenter.editInfo("province", id);
        }

    }

    /**
     * The avatar is sent with the same LevelBadges GIF option that the gallery used; the HUD stays
     * until editSuccess or showErrorWithStatus dismisses it.
     */
    @Override
    public void onPictureSelectorImageResult(String imgPath) {
        if (mPresenter != null) {
            mPresenter.editAvatar("avatar", imgPath, LevelBadges.getAvatarOption());
        }
        showHUD(getString(R.string.loading));
    }


    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.user_info).build(MyInfoActivity.this);
    }

    private void showCountryRequiredDialog() {
        DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.user_edit_country_hint), true, (string) -> onCountryEditConfirmed(string));
    }

    /**
     * No key code is checked, so while the country is empty every key press, not only back, shows
     * the dialog and is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (user != null && user.getCountry().isEmpty()) {
            showCountryRequiredDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getBate(Bate bate) {

    }

    @Override
    public void getUsingMedals(List<String> list, EnterProp enterPropInfo) {

    }

    /**
     * Writes the country id and region to UserHelper on every load, and rebinds the toolbar back
     * button so it goes through onBackClicked and its country check.
     */
    @Override
    public void getUserDetail(User userInfo) {
        user = userInfo;
        dismiss();
        CacheManager.getInstance().setUser(userInfo);
        //更新本地国家id
        UserHelper.putString("user_country_id", user.getCountry_id());
        UserHelper.putString("user_region", user.getRegion());
        ImageLoader2.load(mPresenter.mContext, ImageUrlUtils.getFullUrl(userInfo.getAvatar()), viewBinding.myAvatar, R.drawable.default_avatar);
        viewBinding.userNickname.setContent(userInfo.getNickname());
        viewBinding.userSex.setContent(SexUtil.getSexText(userInfo.getSex()));
        viewBinding.userBirthday.setContent(userInfo.getBirthday());
        viewBinding.userCountry.setContent(userInfo.getCountry());
        // An empty state shows "---", the same text the province case in editSuccess uses.
        viewBinding.userState.setContent(!TextUtils.isEmpty(userInfo.userState) ? user.userState : "---");
        viewBinding.userHobby.setContent(userInfo.getLove());
        viewBinding.userSign.setContent(userInfo.getSign());
        if (commonToolbar != null && commonToolbar.getImg_toolbar_back_button() != null) {
            commonToolbar.getImg_toolbar_back_button().setOnClickListener(this::onBackClicked);
        }
    }

    @Override
    public void getNewCount(MineUnReadCount unReadNumber) {

    }

    @Override
    public void getFamousRank(List<Rankings> rankingList) {

    }


    private void onBackClicked(View v) {
        if (user != null && user.getCountry().isEmpty()) {
            showCountryRequiredDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void updateSex(Sex sex) {
        mPresenter.editInfo("sex", sex.getId());
    }

    private void openBirthdayPicker(String s) {
        showBirthdayPicker();
    }

    /**
     * Age is compared in seconds: 536112000 is 17 × 365 × 86400, so leap days are not counted. A
     * birth 16 years ago gives about 504576000 s, under the limit, and opens a dialog whose button
     * reopens the picker. Otherwise the date is sent as yyyy-MM-dd with English formatting.
     */
    private void updateBirthday(Date date) {
        long now = DateUtils.currentTimeSeconds();
        // 536112000 s is 17 years
        if (now - DateUtils.toMillis(date) / 1000 < 536112000) {
            DialogUtils.showConfirmDialog(this, getString(R.string.reset), getString(R.string.user_birthday_limit_hint, "17"), true, (s) -> openBirthdayPicker(s));
        } else {
            mPresenter.editInfo("birthday", DateUtils.format(date, "yyyy-MM-dd", Locale.ENGLISH));
        }
    }

    private static void onCountryEditConfirmed(String string) {
    }

    private void showBirthdayPicker() {
        // Opens on the date currently shown in the birthday row, and the chosen date goes to
        // updateBirthday.
        pickerDialog.pickDate(viewBinding.userBirthday.getContent(), this::updateBirthday);
    }

    /**
     * Clicks before any user is loaded do nothing, because several branches read from user.
     */
    private void onViewClicked(View view) {
        if (user == null) {
            return;
        }

        // Avatar images are taken uncropped and uncompressed, GIFs are offered only when
        // LevelBadges allows them, and the result arrives in onPictureSelectorImageResult.
        if (view.getId() == R.id.my_avatar) {
            openGallery(new MediaPicker.Builder()
                    .setShowGif(LevelBadges.getAvatarOption())
                    .setCrop(false)
                    .setCompress(false)
                    .build());

        } else if (view.getId() == R.id.user_nickname) {
            MyInfoTextEditActivity.start(this, "nickname", viewBinding.userNickname.getContent());
        } else if (view.getId() == R.id.user_sex) {
            pickerDialog.pickSex(user.getSex(), this::updateSex);
        } else if (view.getId() == R.id.user_birthday) {
            showBirthdayPicker();
        } else if (view.getId() == R.id.user_country) {
            Intent intent = new Intent(this, CountrySelectActivity.class);
            intent.putExtra("isPrivateArea", true);
            intent.putExtra("canChangeArea", true);
            startActivityForResult(intent, 4097);
        } else if (view.getId() == R.id.user_hobby) {
            MyInfoTextEditActivity.start(this, "love", viewBinding.userHobby.getContent());
        } else if (view.getId() == R.id.user_label) {
            MyLabelActivity.Companion.start(this, user.getLabel_list());
        } else if (view.getId() == R.id.user_sign) {
            MyInfoTextEditActivity.start(this, "sign", viewBinding.userSign.getContent());
        } else if (view.getId() == R.id.user_state) {
            // The state list is for the user's current country id and returns with request code
            // 4099.
            CountryStateSelectActivity.launch(this, user.getCountry_id(), 4099, true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A zero lastUserDetailTime makes every resume show the HUD and fetch the details again;
        // any other value leaves the rows as they are.
        if (MineFragment.lastUserDetailTime == 0) {
            if (mPresenter != null) {
                showHUD(R.string.loading);
                mPresenter.getUserDetail(UserHelper.getUserId());
            }
        }
    }

    @Override
    public void showErrorWithStatus(String message) {
        // Dismisses the HUD shown by any pending request before the message is shown.
        dismiss();
        ToastUtils.show(this, message);
    }
}
