package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public interface BroadcastContract {

    interface View extends BaseView {
        void getBroadcastList(int page, List<BroadcastBean> data);
        void onPictureSelectorImagesResult(List<LocalMedia> list);
        void handleMedia(MediaBean result);
        void onBannedInfo(BroadcastBean item);
        void deleteSuccess(String messageId,int position);
        void operationSuccess();
        void topSuccess(String messageId, int position,boolean isSuperUser);
        void uploadSuccess(int id,String result,String type,String reason);
    }
}
