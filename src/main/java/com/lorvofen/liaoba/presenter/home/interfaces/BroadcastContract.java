/*
 * The presenter turns broadcast actions into model requests and view callbacks: paging the list,
 * reading a ban state, pinning, deleting and banning. Picked media go through handleMedia and come
 * back as a MediaBean. Uploads return through uploadSuccess with the same id, type and reason they
 * were started with, so the view can match each result to its request.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.luck.picture.lib.entity.LocalMedia;
import io.reactivex.Observable;
import java.util.List;

public interface BroadcastContract {

    interface View extends BaseView {
        void getBroadcastList(int page, List<BroadcastBean> data);
        void onPictureSelectorImagesResult(List<LocalMedia> list);
        void handleMedia(MediaBean result);
        void onBannedInfo(BroadcastBean item);
        /**
         * messageId and position identify the removed row. The model's delete call takes no
         * position, so position only comes back here.
         */
        void deleteSuccess(String messageId,int position);
        void operationSuccess();
        void topSuccess(String messageId, int position,boolean isSuperUser);
        /**
         * id, type and reason match the arguments of uploadPhoto or uploadVideo. result is what
         * the upload returned.
         */
        void uploadSuccess(int id,String result,String type,String reason);
    }

    interface Model extends BaseModel {
        /** A page of broadcasts; viewAll gives every region's, otherwise the user's region only. */
        Observable<List<BroadcastBean>> getBroadcastList(int page, boolean viewAll);
        /** The broadcaster's ban state, as a broadcast of theirs carrying it. */
        Observable<BroadcastBean> getBannedInfo(String userId);
        Observable<String> topBroadcast(String id);
        Observable<String> deleteBroadcast(String id, String userId);
        /** Bans the broadcaster of messageId, with the evidence picture or video and the reason. */
        Observable<String> bannedBroadcast(String userId, String messageId, String evidence, String reason);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBroadcastList(int page, boolean viewAll);
        public abstract void getBannedInfo(String userId);
        public abstract void handleMedia(LocalMedia media);
        public abstract void uploadPhoto(int id, String path, String type, String reason);
        public abstract void uploadVideo(int id, String path, String type, String reason);
        /**
         * position is not part of the model call and only comes back in topSuccess.
         */
        public abstract void topBroadcast(String id, int position);
        public abstract void deleteBroadcast(String id, int position, String userId);
        public abstract void bannedBroadcast(String userId, String messageId, String evidence, String reason);
    }
}
