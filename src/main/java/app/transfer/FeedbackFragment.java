/*
 * A feedback form that collects a feedback type, a description of at least 20 characters, an order
 * number for type "3", and at least one picked image or video. Submitting validates the form and
 * then uploads the attachments one at a time through the presenter. Each upload-success callback
 * increments photoCount, stores the returned URL in pictures, and either uploads the next
 * attachment or, once all are uploaded, calls toFeedBack with the URLs and, for a leading video,
 * its duration. feedBackSuccess clears the form and closes a hosting FeedbackCreateActivity.
 */
package app.transfer;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentFeedBackBinding;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.StringUtils;
import app.format.ConfigData;
import app.format.Router;
import app.picker.PictureSelectorBase;
import toast.ToastUtils;
import picker.MediaPicker;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackFragment extends PictureSelectorBase<FragmentFeedBackBinding, FeedBackLogic, FeedBackPresenterImp> implements FeedBackContract.View {

    /**
     * Holds the picked media in display and upload order; its footer is the add-media tile.
     */
    private GridImageAdapter imageAdapter;
    private FeedBackTypeListAdapter feedTypeAdapter;
    /**
     * The add-media tile; it is attached again whenever the list drops below five items and has no
     * footer.
     */
    private View footView;
    /**
     * Number of attachments uploaded in the current submission, which is also the index of the
     * next item to upload.
     */
    private int photoCount = 0;
    /**
     * Selected type id as a string; the value "3" makes the order-number row visible and required.
     */
    private String feed_type = "1";
    private String content = "";
    private String order_no = "";
    /**
     * URLs returned by the uploads, in attachment order; cleared at the start of each submit.
     */
    List<String> pictures = new ArrayList<>();
    /**
     * The listeners here use imageAdapter and footView, which are created in onInitView, so this
     * must run after it.
     */
    @Override
    protected void onEvent() {
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            imageAdapter.remove(position);
            // Restores the add tile after a removal, but only if no footer is present, so it is
            // never added twice.
            if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
                imageAdapter.setFooterView(footView);
            }
        });
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaBean mediaBean = imageAdapter.getItem(position);
            // getItem can return null for an invalid position, so the tap is ignored in that case.
            if (mediaBean == null) {
                return;
            }
            Router.openMedia(getActivity(), view, mediaBean.getPath(), mediaBean.isVideo());
        });
        feedTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBackType feedBackType = feedTypeAdapter.getItem(position);
            if (feedBackType != null) {
                // Stores the tapped type, redraws the grid to move the selection mark, and shows
                // or hides the order-number row for it.
                feed_type = feedBackType.getId();
                feedTypeAdapter.setSelectedId(feed_type);
                feedTypeAdapter.notifyDataSetChanged();
                updateOrderNoVisibility();
            }
        });
        footView.findViewById(R.id.feed_back_img).setOnClickListener(view -> {
            openPictureSelector();
        });
        viewBinding.confirm.setOnClickListener(v -> submitFeedBack());
        viewBinding.imageQuestion1.setOnClickListener(view -> {
            String url = NetWorkApi.H5_base + "/action/dietmeal/Customer_android.html";
            WebViewActivity.startWithTitle(getContext(), url, "");
        });
        viewBinding.imageQuestion2.setOnClickListener(view -> {
            String url = NetWorkApi.H5_base + "/action/dietmeal/Pay_android.html";
            WebViewActivity.startWithTitle(getContext(), url, "");
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument is an int (default 1) turned into a string so it can match the string
            // ids from FeedBackType.
            feed_type = String.valueOf(getArguments().getInt("feedType", 1));
        }
        viewBinding.feedBackTypeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.feedBackTypeList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(getContext(), 10), 0));
        feedTypeAdapter = new FeedBackTypeListAdapter(getContext());
        feedTypeAdapter.setSelectedId(feed_type);
        viewBinding.feedBackTypeList.setAdapter(feedTypeAdapter);
        feedTypeAdapter.setNewData(ConfigData.getFeedBackTypes());
        imageAdapter = new GridImageAdapter(getContext());
        // Makes the footer tile flow inside the three-column grid alongside the images instead of
        // taking a row of its own.
        imageAdapter.setFooterViewAsFlow(true);
        viewBinding.recyclerImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recyclerImage.setAdapter(imageAdapter);
        // Inflated without a parent, so the 87dp layout params are set explicitly on the next
        // lines.
        footView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_image, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(87f), DensityUtils.dp2px(87f));
        footView.setLayoutParams(layoutParams);
        imageAdapter.setFooterView(footView);

        // Applies the row visibility for the type passed in the arguments before any user
        // selection.
        updateOrderNoVisibility();
    }

    private void updateOrderNoVisibility() {
        if (feed_type.equals("3")){
            viewBinding.rlOrderNo.setVisibility(View.VISIBLE);
            viewBinding.imageQuestion2.setVisibility(View.VISIBLE);
        }else{
            viewBinding.imageQuestion2.setVisibility(View.GONE);
            viewBinding.rlOrderNo.setVisibility(View.GONE);
        }
    }

    private void openPictureSelector() {
        // The first attachment may be an image or a video, but later picks are images only, so a
        // video can only sit at index 0. The upload callbacks rely on this when they check only
        // getItem(0) for a video.
        int pictureType = imageAdapter.getData().size() == 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage();
        MediaPicker mediaPickerConfig = new MediaPicker.Builder()
                .setMimeType(pictureType)
                .setMultiple(false)
                .setCrop(false)
                .build();
        getPicture(mediaPickerConfig);
    }

    @Override
    public void handleMedia(MediaBean mediaBean) {
        if (mediaBean == null) {
            return;
        }
        // Videos whose duration is over 30 are rejected with a toast; for example, a duration of
        // 45 is not added, while 30 is accepted.
        if (mediaBean.isVideo() && mediaBean.getVideoDuration() > 30) {
            ToastUtils.show(getContext(), R.string.video_limit);
            return;
        }
        imageAdapter.addData(mediaBean);
    }

    @Override
    public void getFeedBackList(List<FeedBackType> feedBackTypeList) {
    }

    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> medias) {
        // Only the first selected entry is used, matching the single-selection picker config, and
        // it goes to the presenter's handleMedia.
        if (medias.isEmpty()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.handleMedia(medias.get(0));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied first permission shows a hint and stops, so the picker reopens only after the
        // permission is granted.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(getContext(), getString(R.string.permission_apply_hint));
            return;
        }
        // 291 为选择图片时申请权限的请求码
        if (requestCode == 291) {
            openPictureSelector();
        }
    }

    @Override
    public void uploadPhotoSuccess(String imageUrl) {
        photoCount++;
        pictures.add(imageUrl);
        // Example with three attachments: uploading item 0 gives photoCount 1 and uploads item 1,
        // then 2 uploads item 2, then 3 reaches the size and toFeedBack is sent.
        if (photoCount >= imageAdapter.getData().size()) {
            MediaBean firstBean = imageAdapter.getItem(0);
            if (firstBean != null && firstBean.isVideo()) {
                // The duration is formatted as two-digit seconds, so 7 becomes "00:07"; the
                // English locale keeps the digits ASCII.
                String videoDuration = StringUtils.format("00:%02d", Locale.ENGLISH, firstBean.getVideoDuration());
                mPresenter.toFeedBack(feed_type, content,order_no, true, videoDuration, pictures);
            } else {
                mPresenter.toFeedBack(feed_type, content,order_no, false, "0", pictures);
            }
        } else {
            MediaBean mediaBean = imageAdapter.getItem(photoCount);
            // Later items are uploaded as photos, because only index 0 can hold a video.
            mPresenter.uploadPhoto(mediaBean.getPath());
        }
    }

    @Override
    public void uploadVideoSuccess(VideoBean videoBean) {
        // Progress events below 100 only update the HUD text, such as "42%"; only the final event
        // counts as a finished upload.
        if (videoBean.getPercent() < 100) {
            updateHUD(videoBean.getPercent() + "%");
        } else {
            // A finished upload with no URL is ignored, so no further upload or submit follows
            // from it.
            if (TextUtils.isEmpty(videoBean.getUrl())) {
                return;
            }
            photoCount++;
            pictures.add(videoBean.getUrl());
            if (photoCount >= imageAdapter.getData().size()) {
                MediaBean mediaBean = imageAdapter.getItem(0);
                // This callback only follows the video upload of item 0, so its duration is the
                // one sent.
                String videoDuration = StringUtils.format("00:%02d", Locale.ENGLISH, mediaBean.getVideoDuration());
                mPresenter.toFeedBack(feed_type, content,order_no, true, videoDuration, pictures);
            } else {
                MediaBean mediaBean = imageAdapter.getItem(photoCount);
                mPresenter.uploadPhoto(mediaBean.getPath());
            }
        }
    }

    /**
     * 意见反馈，提交
     */
    private void submitFeedBack() {
        //反馈内容
        content = viewBinding.feedBackContent.getText().toString().trim();
        order_no = viewBinding.feedbackOrderNo.getText().toString().trim();
        // The trimmed text must have at least 20 characters; the order number is read here as
        // well, so the upload callbacks send the values captured at submit time.
        if (content.length() < 20) {
            ToastUtils.show(getContext(), R.string.feed_back_problem_des_toast);
            return;
        }
        if (TextUtils.isEmpty(feed_type)) {
            ToastUtils.show(getContext(), R.string.feed_back_problem_hint);
            return;
        }
        // An order number is required only for type "3".
        if ((feed_type.equals("3")) && TextUtils.isEmpty(order_no)){
            ToastUtils.show(getContext(), R.string.feedback_input_order_no_hint);
            return;
        }
        if (imageAdapter.getData().size() < 1) {
            ToastUtils.show(getContext(), R.string.feedback_image_no_hint);
            return;
        }
        // Resets the upload state so a retried submit starts from item 0 with no stale URLs.
        photoCount = 0;
        pictures.clear();
        if (imageAdapter.getData().size() == 0) {
            mPresenter.toFeedBack(feed_type, content, order_no,false, "0", pictures);
        } else {
            MediaBean mediaBean = imageAdapter.getItem(0);
            // A leading video goes through uploadVideo, which reports progress and completion via
            // uploadVideoSuccess; images go through uploadPhoto and uploadPhotoSuccess.
            if (mediaBean.isVideo()) {
                mPresenter.uploadVideo(mediaBean.getPath());
            } else {
                mPresenter.uploadPhoto(mediaBean.getPath());
            }
        }
        // The HUD stays up through the whole upload chain until feedBackSuccess or
        // showErrorWithStatus dismisses it.
        showHUD(getString(R.string.loading));
    }

    @Override
    public void feedBackSuccess() {
        dismiss();
        viewBinding.feedBackContent.setText("");
        viewBinding.feedbackOrderNo.setText("");
        // Removes items from last to first so the remaining indices stay valid while the list
        // shrinks.
        for (int i = imageAdapter.getData().size()-1;i >= 0; i--) {
            imageAdapter.remove(i);
        }
        if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.setFooterView(footView);
        }
        FragmentActivity activity = getActivity();
        // The result is only delivered when the host is a FeedbackCreateActivity; other hosts keep
        // the cleared form open.
        if (activity instanceof FeedbackCreateActivity) {
            ((FeedbackCreateActivity) activity).finishWithResult();
        }
    }

    @Override
    public void showErrorWithStatus(String message) {
        // Dismisses the upload HUD before showing the error message.
        dismiss();
        ToastUtils.show(getContext(), message);
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
