/*
 * Collects the details for a new room activity (title, description, start time, duration, room and
 * an optional column) and, once local checks pass, asks the presenter for support info before
 * passing everything on to ActivityPosterActivity. The room comes from the launch intent, from the
 * presenter's getMyRoom callback, or from RoomListCommonActivity's result under request 4097. Each
 * presenter request shows a HUD that getMyRoom, getActivitySupportInfo or showErrorWithStatus
 * dismisses. When the poster screen returns RESULT_OK under request 0, it reaches the default
 * branch of onActivityResult and this screen finishes with RESULT_OK too.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ActivityActivityCreateBinding;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.Glide;

import app.snap.DurationPickerDialog;

import chatroom.ChatRoomManager;

import number.NumberParser;

import room.KeyboardUtils;

import toast.ToastUtils;

public class ActivityCreateActivity extends ModelVBActivity<ActivityActivityCreateBinding, ActivityLogic, ActivityPresenterImp> implements ActivityContract.View {

    /**
     * Start time in epoch milliseconds; it stays 0 until the picker accepts a date, and 0 blocks
     * submit.
     */
    private long startTime;
    private DurationPickerDialog picker;

    /**
     * Starts paired with durationValue 2 and the "2h" label set in onInitView; it is the index the
     * duration picker reopens at.
     */
    private int durationIndex = 1;
    private int durationValue = 2;
    /**
     * Form state that is copied into the poster intent; roomLevel is kept as a string and parsed
     * only when submitting.
     */
    private String roomId = "", roomNumber = "", columnId = "", activityTypeId = "", roomLevel = "", theme = "", review = "";

    private boolean isSubmitted = false ;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // One picker instance serves both the start-time and the duration dialogs.
        picker = new DurationPickerDialog(this);
        roomId = getIntent().getStringExtra("room_id");
        roomNumber = getIntent().getStringExtra("room_no");
        roomLevel = getIntent().getStringExtra("room_level");
        columnId = getIntent().getStringExtra("topic_id");
        String columnName = getIntent().getStringExtra("topic_name");
        // The column label and tag appear only when a topic id was passed in.
        if (!TextUtils.isEmpty(columnId)) {
            viewBinding.columnName.setVisibility(View.VISIBLE);
            viewBinding.columnTag.setVisibility(View.VISIBLE);
            viewBinding.columnName.setContent(columnName);
        }
        viewBinding.timeDuration.setContent("2h");
        // With no room passed in, the presenter loads the user's own room; the HUD shown here is
        // dismissed by getMyRoom or by showErrorWithStatus.
        if (TextUtils.isEmpty(roomId)) {
            if (mPresenter == null) return;
            showHUD(R.string.loading);
            mPresenter.getMyRoom();
        } else {
            viewBinding.roomSelect.setContent(roomNumber);
        }
        initBanner();
    }

    @Override
    protected void onEvent() {
        viewBinding.activityRelease.setOnClickListener(v -> {
            submitActivity();
        });
        viewBinding.timeStart.setOnClickListener(this::onViewClicked);
        viewBinding.timeDuration.setOnClickListener(this::onViewClicked);
        viewBinding.roomSelect.setOnClickListener(this::onViewClicked);
        viewBinding.activityTypeName.setOnClickListener(this::onViewClicked);
    }

    /**
     * Checks run in order (room, theme, start time and duration, room level), and the first
     * failure shows one toast or dialog and returns, so only a complete form reaches the
     * presenter. On success the flow continues in getActivitySupportInfo(bean).
     */
    private void submitActivity() {
        theme = viewBinding.etTitle.getText().toString();
        review = viewBinding.etDescription.getText().toString();

        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.show(ActivityCreateActivity.this, R.string.no_room);
            return;
        }
        if (theme.isEmpty()) {
            ToastUtils.show(ActivityCreateActivity.this, R.string.activity_theme_enter_hint);
            return;
        }
        if (startTime == 0L || durationValue == 0) {
            ToastUtils.show(ActivityCreateActivity.this, R.string.activity_time_enter_hint);
            return;
        }
        // Rooms below level 5 cannot create activities
        if (NumberParser.parseInt(roomLevel) < 5) {
            // For example, roomLevel "3" parses to 3, which is below 5, so the dialog is formatted
            // with "5" and "3". Confirming opens the level detail screen for the room id held by
            // ChatRoomManager, not the roomId field.
            DialogUtils.showConfirmDialog(false, true, StringUtils.format(R.string.room_level_limit_current_format, "5", roomLevel), getSupportFragmentManager(), (id) -> {
                Intent i = new Intent(ActivityCreateActivity.this, ChatRoomLevelDetailActivity.class);
                i.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
                startActivity(i);
            });
            return;
        }

        if (mPresenter != null) {
            showHUD(R.string.loading);
            mPresenter.getActivitySupportInfo();
        }
    }

    /**
     * A null room still dismisses the HUD but leaves roomId empty, so submit later stops at the
     * no_room toast.
     */
    private void onRoomLoaded(ChatRoom room) {
        dismiss();
        if (room != null) {
            roomId = room.getRoom_id();
            roomNumber = room.getRoom_number();
            // The level is derived from the room's ontime through LevelBadges and stored as a
            // string, matching the form the intent extras use.
            roomLevel = "" + LevelBadges.levelForNobleTime(NumberParser.parseLong(room.getOntime()));
            viewBinding.roomSelect.setContent(roomNumber);
        }
    }

    /**
     * Shared click handler for the start time, duration, room selector and banner views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_start:
                KeyboardUtils.hideKeyboard(ActivityCreateActivity.this);
                picker.showTimePicker(viewBinding.timeStart.getContent(), date -> {
                    // Start time must be more than 14 minutes and less than 48 hours from now
                    long diff = (date.getTime() - DateUtils.currentTimeMillis()) / 1000;
                    // For example, a date 10 minutes ahead gives diff 600, which is at most 840,
                    // so it is ignored silently and startTime stays unchanged. A date 47 hours
                    // ahead gives 169200, below 172800, so it is accepted.
                    if (diff <= 14 * 60 || diff >= 48 * 3600) return;
                    startTime = date.getTime();
                    viewBinding.timeStart.setContent(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
                });
                break;

            case R.id.time_duration: {
                // Keeps the index for reopening the picker and the value that is sent to the
                // poster screen.
                DurationPickerDialog.OnPickListener<DurationPickerDialog.Duration> callback = duration -> {
                    durationIndex = duration.getIndex();
                    durationValue = duration.getValue();
                    viewBinding.timeDuration.setContent(duration.getLabel());
                };
                // An index outside 0..1 is reset to 0 before the picker reopens.
                if (durationIndex > 1 || durationIndex < 0) durationIndex = 0;
                picker.showDurationPicker(durationIndex, callback, 1, 2);
                break;
            }

            case R.id.room_select:
                // 4097 is the request code that onActivityResult matches to read the chosen room.
                RoomListCommonActivity.Companion.startForResult(this, UserHelper.getUserId(), 4097, 0);
                break;

            case R.id.image_banner:
                // Opens the support-apply rules page with an empty title.
                WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_ACTIVITY_SUPPORT_APPLY(), "");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code leaves the form as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 4097:
                        if (null == data) return;
                        roomId = data.getStringExtra("room_id");
                        roomNumber = data.getStringExtra("room_no");
                        roomLevel = data.getStringExtra("room_level");
                        // roomId, roomNumber and roomLevel are overwritten before this check, so an empty
                        // result clears the room and submit then stops at the no_room toast.
                        if (TextUtils.isEmpty(roomId)) return;
                        viewBinding.roomSelect.setContent(roomNumber);
                        break;

                    case 4098:
                        if (null == data) return;
                        activityTypeId = data.getStringExtra("activity_type_id");
                        String activityTypeName = data.getStringExtra("activity_type_name");
                        // An empty type id clears the label instead of showing a stale name.
                        if (TextUtils.isEmpty(activityTypeId))
                            viewBinding.activityTypeName.setContent("");
                        else viewBinding.activityTypeName.setContent(activityTypeName);
                        break;

                    // Any other request code, including 0 used for ActivityPosterActivity, passes
                    // RESULT_OK up to the caller and closes this screen.
                    default:
                        setResult(RESULT_OK);
                        finish();
                        break;

                }
                break;
        }
    }

    private void initBanner() {
        // Glide loads the banner image from the URL that UserHelper provides; the click listener
        // opens the rules page.
        Glide.with(viewBinding.imageBanner).load(UserHelper.getBannerUrl()).into(viewBinding.imageBanner);
        viewBinding.imageBanner.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void createSuccess(String activityInfo) {

    }

    @Override
    public void uploadPhotoSuccess(String photoUrl) {

    }

    /**
     * Presenter success after submit: it dismisses the HUD and hands the form values plus the
     * support figures from the bean to the poster screen, started with request 0 so that its
     * RESULT_OK lands in the default branch above.
     */
    @Override
    public void getActivitySupportInfo(ActivitySupportBean bean) {
        dismiss();
        Intent i = new Intent(this, ActivityPosterActivity.class);
        i.putExtra("theme", theme);
        i.putExtra("review", review);
        i.putExtra("time", startTime);
        i.putExtra("duration", durationValue);
        i.putExtra("roomId", roomId);
        i.putExtra("roomNum", roomNumber);
        i.putExtra("columnId", columnId);
        i.putExtra("activity_type", activityTypeId);
        i.putExtra("support_num", bean.getSupportNum());
        i.putExtra("support_total", bean.getSupportTotal());
        i.putExtra("support_end_time", bean.getSupportEndTime());
        startActivityForResult(i, 0);
    }

    @Override
    public void getMyRoom(ChatRoom room) {
        onRoomLoaded(room);
    }

    /**
     * Any presenter failure dismisses the HUD and shows the message, leaving the form filled so it
     * can be resubmitted.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The broadcast banner is turned off for this screen before the toolbar is built.
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.activity_create).build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
