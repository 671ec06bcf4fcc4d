/*
 * Creates a new family or edits an existing one: a FamilyBean in the intent extra "family_info"
 * switches the screen into edit mode, and without it the screen creates. onInitView reads the
 * extras, prefills the fields in edit mode and asks the presenter for the user's groups unless a
 * group with a real id was passed. The first returned group, or one picked in MyGroupActivity
 * (request 4098), fills groupId/groupNo and enables the auto-join switch. The create button runs
 * submitCreate or submitEdit, and the presenter answers through createSuccess, editSuccess or
 * showErrorWithStatus, each of which calls dismiss() to close the loading HUD.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityFamilyCreateBinding;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilyCreatePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageUrlUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import app.format.Router;
import com.bumptech.glide.Glide;
import toast.ToastUtils;
import picker.MediaPicker;
import dialogs.LevelRequirementDialog;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyCreateActivity extends ModelVBPictureSelectorActivity<ActivityFamilyCreateBinding, FamilySquareLogic, FamilyCreatePresenterImp> implements FamilySquareContract.CreateView {
    /**
     * Null means create mode and non-null means edit mode; onViewClicked and fillFamilyInfo both
     * branch on it.
     */
    private FamilyBean family;
    /**
     * Group already bound in edit mode; submitEdit compares against its id to decide whether the
     * group changed.
     */
    private GroupBean group;
    /**
     * Built lazily on the first tap of the join-limit row, then reused.
     */
    private LevelRequirementDialog limitPicker;
    /**
     * Set only by getMyGroupList or onActivityResult, and sent with both create and edit requests.
     */
    private String groupId;
    private String groupNo;

    /**
     * Local path of a newly picked image; it stays null until one is picked, create requires it,
     * and edit sends it only when set.
     */
    private String avatarPath;

    @Override
    public MediaPicker createConfigures() {
        // Keeps the base picker settings and caps the selected image at 600x600.
        MediaPicker picker = super.createConfigures();
        picker.setMaxWidth(600);
        picker.setMaxHeight(600);
        return picker;
    }

    @Override
    public void onPictureSelectorImageResult(String path) {
        // Kept for submission; Glide previews the local file directly.
        avatarPath = path;
        Glide.with(this).load(new File(avatarPath)).into(viewBinding.avatar);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.family_create).build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Rounded light background built in code for the notice field.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#f7f8fc"));
        shape.setCornerRadius(DensityUtils.dp2px(5.0F));
        viewBinding.notice.setBackground(shape);

        //价格
        String casts = "10000";
        // The cost shown on the button is this fixed value; fillFamilyInfo replaces the text with
        // "submit" in edit mode.
        viewBinding.create.setText(StringUtils.format(R.string.chat_room_create_with_cast, casts));

        //点击事件
        viewBinding.create.setOnClickListener(this::onViewClicked);
        viewBinding.avatar.setOnClickListener(this::onViewClicked);
        viewBinding.setGroupId.setOnClickListener(this::onViewClicked);
        viewBinding.setJoinGuildLimit.setOnClickListener(this::onViewClicked);

        // Extras are read inside try, so a failed cast leaves the fields null and the screen falls
        // back to create mode.
        try {
            family = (FamilyBean) getIntent().getSerializableExtra("family_info");
            group = getIntent().getParcelableExtra("group_info");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (family != null) {
            fillFamilyInfo();
            // An empty id or "0" counts as no bound group, so the user's groups are loaded
            // instead.
            if (group == null || TextUtils.isEmpty(group.getId()) || TextUtils.equals("0", group.getId())) {
                if (mPresenter != null)
                    mPresenter.getMyGroupList();
            } else {
                // Only updates the views; the groupId field stays null here, so submitEdit treats
                // the group as unchanged unless the user picks another.
                bindAutoJoinGroup(group.getId(), group.getGroupNo(), family.isAuto());
            }
        } else {
            if (mPresenter != null)
                mPresenter.getMyGroupList();
        }
    }

    @Override
    protected void onEvent() {
        // Rejects the whole inserted chunk if any character falls in these ranges; returning ""
        // drops it and null keeps the source as typed, so pasting "hi" plus U+2600 inserts
        // nothing.
        InputFilter emojiFilter = new InputFilter() {
            final Pattern pemojiPattern = Pattern
                    .compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pemojiPattern.matcher(source);
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };

        // The emoji filter runs before the length caps: 12 characters for the name and 300 for the
        // notice.
        viewBinding.name.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(12)});
        viewBinding.notice.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(300)});
    }

    private void fillFamilyInfo() {
        viewBinding.create.setText(R.string.submit);
        commonToolbar.setToolbarTitle(R.string.edit);

        Glide.with(this).load(ImageUrlUtils.thumbUrl(family.getFamily_avatar(), 150)).into(viewBinding.avatar);
        viewBinding.name.setText(family.getFamily_name());
        viewBinding.notice.setText(family.getFamily_report());

        // A limit of "0" means no limit and is shown as an empty row.
        viewBinding.setJoinGuildLimit.setContent(!"0".equals(family.getLevelLimit()) ? "" + family.getLevelLimit() : "");
    }

    private void bindAutoJoinGroup(String groupId, String groupNo, boolean isAutoJoin) {
        // Without a group id the switch is disabled and the row content is left as is.
        if (TextUtils.isEmpty(groupId)) {
            viewBinding.autoJoinGroupStatus.setEnabled(false);
        } else {
            viewBinding.autoJoinGroupStatus.setEnabled(true);
            viewBinding.autoJoinGroupStatus.setChecked(isAutoJoin);
            viewBinding.setGroupId.setContent(groupNo);
        }

    }

    private void applyJoinLimit(String limit) {
        // Maps the dialog's "0" to an empty row; submit maps empty back to "0".
        viewBinding.setJoinGuildLimit.setContent("0".equals(limit) ? "" : limit);
    }

    public static void startEdit(Activity activity, FamilyBean family) {
        Intent intent = new Intent(activity, FamilyCreateActivity.class);
        intent.putExtra("family_info", family);
        // Request code 4353; the caller receives RESULT_OK from editSuccess.
        activity.startActivityForResult(intent, 4353);
    }

    private void submitCreate() {
        // Line breaks are stripped before the empty check, so the check applies to the stripped
        // text.
        String name = UserHelper.removeLineBreaks(viewBinding.name.getEditableText().toString());
        String notice = UserHelper.removeLineBreaks(viewBinding.notice.getEditableText().toString());
        String groupId = this.groupId;
        boolean isAutoJoin = viewBinding.autoJoinGroupStatus.isChecked();
        String content = viewBinding.setJoinGuildLimit.getContent();
        // An empty row means no limit and is sent as "0".
        String guildJoinLimit = TextUtils.isEmpty(content) ? "0" : content;

        // Create requires an avatar, unlike edit, which keeps the existing one.
        if (UserHelper.hasEmptyField(avatarPath, name, notice)) {
            ToastUtils.show(BaseApplication.getContext(), R.string.hint_empty);
            return;
        }

        // All values are captured before the dialog opens, so edits made while it is shown do not
        // change the request.
        DialogUtils.showInputDialog(FamilyCreateActivity.this, getString(R.string.family_create), password -> doCreateFamily(name, notice, groupId, isAutoJoin, guildJoinLimit, password));
    }

    private void doCreateFamily(String name, String notice, String groupId, boolean isAutoJoin, String guildJoinLimit, String password) {
        // The HUD stays up until a presenter callback calls dismiss().
        showHUD(R.string.loading);
        if (mPresenter != null)
            mPresenter.createFamily(name, notice, avatarPath, groupId, isAutoJoin, guildJoinLimit);
    }

    private void submitEdit() {
        String name = UserHelper.removeLineBreaks(viewBinding.name.getEditableText().toString());
        String notice = UserHelper.removeLineBreaks(viewBinding.notice.getEditableText().toString());
        String groupId = this.groupId;
        String guildJoinLimit = viewBinding.setJoinGuildLimit.getContent();
        if (TextUtils.isEmpty(guildJoinLimit))
            guildJoinLimit = "0";

        if (UserHelper.hasEmptyField(name, notice)) {
            ToastUtils.show(BaseApplication.getContext(), R.string.hint_empty);
            return;
        }

        // Each unchanged field is blanked to "", so only changes are sent; for example, a name
        // equal to the current family name goes out as "".
        if (name.equals(family.getFamily_name()))
            name = "";
        if (notice.equals(family.getFamily_report()))
            notice = "";
        if (group != null && TextUtils.equals(groupId, group.getId()))
            groupId = "";
        if (guildJoinLimit.equals(family.getLevelLimit()))
            guildJoinLimit = "";

        // If nothing changed and no new avatar was picked, it returns silently without a request.
        if (TextUtils.isEmpty(avatarPath) && TextUtils.isEmpty(name) && TextUtils.isEmpty(notice) && TextUtils.isEmpty(groupId)
                && TextUtils.isEmpty(guildJoinLimit) && family.isAuto() == viewBinding.autoJoinGroupStatus.isChecked()) {
            return;
        }

        showHUD(R.string.loading);
        if (mPresenter != null)
            mPresenter.editFamilyInfo(family.getFamily_id(), name, notice, avatarPath, groupId, viewBinding.autoJoinGroupStatus.isChecked(), guildJoinLimit);
    }

    @Override
    public void createSuccess(String familyId) {
        dismiss();
        // Stores the new id under "user_family_id", then opens the family details and closes this
        // screen.
        UserHelper.putString("user_family_id", familyId);
        Router.openFamilyDetails(this, familyId);
        ToastUtils.show(BaseApplication.getContext(), R.string.create_success);
        finish();
    }

    @Override
    public void editSuccess(String familyId, String notice, String joinLevel) {
        dismiss();

        ToastUtils.show(BaseApplication.getContext(), R.string.edit_success);
        UserHelper.putString("user_family_id", familyId);
        // Tells the startEdit caller (request 4353) that the edit succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(BaseApplication.getContext(), msg);
    }

    @Override
    public void getMyGroupList(List<GroupBean> list) {
        // An empty list leaves groupId null and the switch untouched.
        if (list.isEmpty())
            return;

        // The first group becomes the default, with auto-join turned on.
        GroupBean group = list.get(0);
        groupId = group.getId();
        groupNo = group.getGroupNo();
        bindAutoJoinGroup(group.getId(), group.getGroupNo(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or empty results are ignored before the request code is checked.
        if (data == null)
            return;

        if (resultCode != Activity.RESULT_OK)
            return;

        // 4098 matches the request started from the set_group_id row.
        if (requestCode == 4098) {
            GroupBean group = data.getParcelableExtra("group_list_selected");
            if (group == null)
                return;

            groupId = group.getId();
            groupNo = group.getGroupNo();
            bindAutoJoinGroup(groupId, groupNo, true);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar:
                openGallery();
                break;
            case R.id.create:
                if (family == null)
                    submitCreate();
                else
                    submitEdit();

                break;
            case R.id.set_group_id:
                MyGroupActivity.startForResultWithOptions(this, 4098,
                        false, false, true, 4);
                break;
            case R.id.set_join_guild_limit:
                if (limitPicker == null) {
                    limitPicker = new LevelRequirementDialog(this);
                    limitPicker.setResultCallback(this::applyJoinLimit);
                }

                // The current row content is passed so the dialog opens at the shown level, or
                // empty when no limit is set.
                String level = viewBinding.setJoinGuildLimit.getContent();
                limitPicker.showWithLevel(level);
                break;
        }
    }
}
