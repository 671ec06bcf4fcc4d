package com.lorvofen.liaoba.presenter.common.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public interface FeedBackContract {

    interface View extends BaseView {
        void handleMedia(MediaBean mediaBean);
        void getFeedBackList(List<FeedBackType> feedBackTypeList);
        void onPictureSelectorImagesResult(List<LocalMedia> medias);
        void uploadPhotoSuccess(String imageUrl);
        void uploadVideoSuccess(VideoBean videoBean);
        void feedBackSuccess();
        BaseView getViewImp();
    }
}
