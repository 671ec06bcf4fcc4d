/*
 * Declares the broadcast square's contract: Model calls return Observables, the abstract Presenter
 * takes what the screen holds, and the View receives results. Presenter and Model parameters
 * differ, so the implementing presenter maps between them. For example, deleteBroadcast takes a
 * position that the Model's call has no slot for.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import kotlin.Pair;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GatherInfo;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import io.reactivex.Observable;
import java.util.List;

public interface CRBroadcastSquContract {

    interface Model extends BaseModel {
        Observable<List<BroadcastBean>> getBroadcastList(int type);
        Observable<String> topBroadcast(String id);
        Observable<String> gather(int type, String id, String roomId);
        Observable<String> deleteBroadcast(String roomId, String id);
        Observable<String> sendBroadcast(String roomId, String id);
        Observable<String> deleteGatherMessage(String id, String roomId);
        Observable<List<BroadcastBean>> getGatherList(int type, int page);
        Observable<String> getMemberNum(String id, int type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBroadcastList(int page);
        public abstract void getGatherList(int type, int page);
        public abstract void gather(int gather, String tag_id, String reason);
        public abstract void sendBroadcast(String tag_id, String tag_content);
        public abstract void deleteBroadcast(String broadcastId, String to_user_id, int position);
        public abstract void deleteGatherMessage(String broadcastId, String to_user_id, int position);
        public abstract void getMemberNum(String id, int gather_type);
        public abstract void topBroadcast(String broadcastId, int position);
    }

    interface View extends BaseView {
        void gatherSuccess();
        /**
         * Carries an error code beside the message, so a failed send can be told apart by its
         * code.
         */
        void sendBroadcastError(int errCode, String errMsg);
        void getBroadcastList(int page, List<BroadcastBean> list);
        /**
         * Pairs a GatherInfo with a String, while the Model's getMemberNum emits a String alone.
         */
        void getMembersNum(Pair<GatherInfo, String> data);
        /**
         * Besides the broadcast id and its position, reports a noStock flag.
         */
        void topSuccess(String broadcastId, int position, boolean noStock);
        void actionSuccess(String broadcastId, int position);
    }
}
