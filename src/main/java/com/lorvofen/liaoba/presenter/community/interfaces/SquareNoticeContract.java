/*
 * Defines the roles of the notice screens: paged square, friend and guild notices, acting on
 * friend and guild applications, and deleting notices. Presenter actions that change one row take
 * a position that none of the Model calls take, and View callbacks such as deleteNotice take a
 * position back. Model calls return RxJava Observables, some from a ready RequestBody and some
 * from plain values.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import app.community.TokenPresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface SquareNoticeContract {

    interface Model extends BaseModel {
        Observable<String> deleteNotice(int type, int id);
        Observable<List<NoticeBean>> getSquareNotice(RequestBody body);
        Observable<List<FriendNoticeBean>> getFriendNotice(int page);
        /**
         * Guild notices are fetched by page and a familyId String; the View's friend and guild
         * list callbacks also take a count beside the page.
         */
        Observable<List<GuildNoticeBean>> getGuildNotice(int page, String familyId);
        Observable<Object> deleteNoticeAndComment(RequestBody body);
        Observable<Object> haveRead(RequestBody body);
        Observable<String> guildApplyOperation(int relationId, int changeStatus);
        /**
         * Takes a numeric id and a String otherId; the Presenter's form adds the row position.
         */
        Observable<String> friendApplyOperation(int id, String otherId, int status, int operationType);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getGuildNotice(int page, String familyId);
        public abstract void guildApplyOperation(int id, int operation, int position);
        public abstract void getFriendNotice(int page);
        public abstract void friendApplyOperation(int id, String otherId, int operation, int position, int type);
        public abstract void getSquareNotice(int page);
        public abstract void deleteNotice(int type, int id, int position);
        public abstract void deleteNoticeAndComment(int type, int id, int position);
    }

    interface View extends BaseView<Object> {
        void getSquareNoticeList(List<NoticeBean> data, int page);
        void getFriendNoticeList(List<FriendNoticeBean> data, int page, int count);
        void guildOperationSuccess(int id, int status, int opeStatus, String result);
        void getGuildNoticeList(List<GuildNoticeBean> data, int page, int count);
        void deleteNotice(int type, int position);
        void friendOperationSuccess(int id, int status, int opStatus);
    }
}
