/*
 * Collects and sends a report. It gathers a reason from a two-column grid of configured types, a
 * free-text description and up to MAX_IMAGES images picked one per tap. On submit the images are
 * uploaded one after another through the presenter: submit starts with item 0, and each
 * uploadPhotoSuccess stores the returned URL and either uploads the next item or calls sendReport.
 * sendReport passes the target ids and all URLs to presenter.report. The image grid's footer view
 * is the add button. It is taken off when the grid is full and put back when an image is removed.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.databinding.ActivityFeedBackBinding;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

import app.format.ConfigData;
import picker.MediaPicker;
import toast.ToastUtils;

/**
 * Reports a user, a room or a group: the reason, a description and up to three images as evidence.
 * A sent report finishes the screen with RESULT_OK.
 */
public class FeedBackActivity extends ModelVBPictureSelectorActivity<ActivityFeedBackBinding, FeedBackLogic, FeedBackPresenterImp> implements FeedBackContract.View {

    /**
     * When the grid holds this many images, the add footer is removed, so no further picks can be
     * started.
     */
    private static final int MAX_IMAGES = 3;

    private FeedBackTypeListAdapter reasonAdapter;
    private GridImageAdapter imageAdapter;
    private View footView;
    /**
     * This type is sent when the intent carries none; launch() always sets the same value.
     */
    private String feedBackType = "2";
    private String reasonId = "";
    private String reportUserId = "";
    private String reportRoomId = "";
    private String reportGroupId = "";
    private String content = "";
    /**
     * Holds the URLs uploaded during the current submit, in grid order. Its size is also the index
     * of the next image to upload.
     */
    private final List<String> uploaded = new ArrayList<>();

    /** Reports a user (reportUserId) or a room (reportRoomId); feedBackId preselects the reason. */
    public static void start(Context context, String feedBackType, String feedBackId, String reportUserId, String reportRoomId) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("feed_back_type", feedBackType);
        intent.putExtra("feed_back_id", feedBackId);
        intent.putExtra("report_user_id", reportUserId);
        intent.putExtra("report_room_id", reportRoomId);
        context.startActivity(intent);
    }

    /** Reports a room. */
    public static void start(Context context, String feedBackType, ChatRoom room) {
        // A room report has no preselected reason and no user id, so reasonId stays empty until
        // the user taps a reason.
        start(context, feedBackType, "", "", room.getRoom_id());
    }

    /** Reports a group; the result comes back to the caller under requestCode. */
    public static void launch(Activity activity, String groupId, int requestCode) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        intent.putExtra("feed_back_type", "2");
        intent.putExtra("report_group_id", groupId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // valueOf turns every missing extra into a default, so none of these fields is ever null.
        // For example, after launch() the user id and room id are both "".
        feedBackType = valueOf(intent.getStringExtra("feed_back_type"), "2");
        reasonId = valueOf(intent.getStringExtra("feed_back_id"), "");
        reportUserId = valueOf(intent.getStringExtra("report_user_id"), "");
        reportRoomId = valueOf(intent.getStringExtra("report_room_id"), "");
        reportGroupId = valueOf(intent.getStringExtra("report_group_id"), "");

        reasonAdapter = new FeedBackTypeListAdapter(this);
        // The preselected id is set before the data arrives, so the matching reason shows as
        // selected on its first bind.
        reasonAdapter.setSelectedId(reasonId);
        viewBinding.feedBackTypeList.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.feedBackTypeList.setAdapter(reasonAdapter);
        // The reason list comes from ConfigData here, and the presenter's getFeedBackList callback
        // does nothing.
        reasonAdapter.setNewData(ConfigData.getFeedBackTypesForUser(false));

        imageAdapter = new GridImageAdapter(this);
        viewBinding.recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerImage.setAdapter(imageAdapter);
        // The footer is inflated against the grid for its layout params but not attached (false).
        // It is kept in a field so the same view can be added back after removal.
        footView = LayoutInflater.from(this).inflate(R.layout.item_grid_image, viewBinding.recyclerImage, false);
        imageAdapter.setFooterView(footView);
    }

    @Override
    protected void onEvent() {
        viewBinding.back.setOnClickListener(v -> finish());
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBackType type = reasonAdapter.getItem(position);
            reasonId = type.getId();
            // The whole list is redrawn, not just the tapped item, so the previously selected
            // reason loses its highlight.
            reasonAdapter.setSelectedId(reasonId);
            reasonAdapter.notifyDataSetChanged();
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click on an image removes it. If the footer had been removed at the cap, a
            // footer count of 0 shows it must be added back.
            imageAdapter.remove(position);
            if (imageAdapter.getFooterLayoutCount() == 0) {
                imageAdapter.setFooterView(footView);
            }
        });
        footView.findViewById(R.id.feed_back_img).setOnClickListener(v ->
                openGallery(new MediaPicker.Builder().setMimeType(SelectMimeType.ofImage()).setMultiple(false).setCrop(false).build()));
        viewBinding.confirm.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Only a reason is required; the description and images may be empty.
        if (TextUtils.isEmpty(reasonId)) {
            ToastUtils.show(this, R.string.feed_back_problem_hint);
            return;
        }
        content = viewBinding.feedBackContent.getText().toString().trim();
        // Clearing the list makes a new submit start again from image 0, because the list's size
        // picks the next image; without it, a retry after a failed upload would skip images or
        // send stale URLs.
        uploaded.clear();
        // The HUD stays up until feedBackSuccess or showErrorWithStatus dismisses it.
        showHUD(getString(R.string.loading));
        if (imageAdapter.getData().isEmpty()) {
            sendReport();
        } else {
            // Only the first upload starts here; uploadPhotoSuccess chains the rest.
            mPresenter.uploadPhoto(imageAdapter.getItem(0).getPath());
        }
    }

    private void sendReport() {
        mPresenter.report(feedBackType, reasonId, reportUserId, reportRoomId, reportGroupId, content, uploaded);
    }

    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> result) {
        // Single selection is used, so only the first result is handed to the presenter, which
        // answers through handleMedia.
        if (result.isEmpty()) return;
        mPresenter.handleMedia(result.get(0));
    }

    @Override
    public void handleMedia(MediaBean mediaBean) {
        // A null bean adds nothing and leaves the footer as it is.
        if (mediaBean == null) return;
        imageAdapter.addData(mediaBean);
        // For example, the third image brings the size to 3, which meets MAX_IMAGES, so the footer
        // is removed.
        if (imageAdapter.getData().size() >= MAX_IMAGES) {
            imageAdapter.removeAllFooterView();
        }
    }

    @Override
    public void getFeedBackList(List<FeedBackType> feedBackTypeList) {
    }

    /** Images go up one at a time in grid order; the report is sent after the last one. */
    @Override
    public void uploadPhotoSuccess(String imageUrl) {
        uploaded.add(imageUrl);
        // With two images, the first success gives size 1, which is below 2, so item 1 is
        // uploaded. The second success gives size 2, so the report is sent.
        if (uploaded.size() >= imageAdapter.getData().size()) {
            sendReport();
        } else {
            mPresenter.uploadPhoto(imageAdapter.getItem(uploaded.size()).getPath());
        }
    }

    @Override
    public void uploadVideoSuccess(VideoBean videoBean) {
    }

    @Override
    public void feedBackSuccess() {
        // Dismisses the HUD that submit() showed.
        dismiss();
        ToastUtils.show(this, R.string.feed_back_report_sent);
        // RESULT_OK reaches a caller that used launch() through its request code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // An error at any step stops the upload chain. The URLs collected so far stay until the
        // next submit clears them.
        dismiss();
        ToastUtils.show(this, msg);
    }

    private static String valueOf(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
