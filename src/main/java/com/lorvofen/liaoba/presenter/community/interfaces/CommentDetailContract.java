/*
 * Declares the comment detail screen's Model, Presenter and View. Every Model call except
 * shareCommentToRoom takes a built okhttp RequestBody, while the Presenter takes plain ids,
 * positions and strings, so each body is built in the implementation. The Presenter extends
 * PostSizePresenter rather than BasePresenter.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import app.community.PostSizePresenter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommentBean;
import java.util.List;

public interface CommentDetailContract {

    interface Model extends BaseModel {
        Observable<Object> bannedSquare(RequestBody body);
        Observable<Object> blockUser(RequestBody body);
        Observable<Object> cancelLike(RequestBody body);
        Observable<CommentBean> createComment(RequestBody body);
        Observable<Object> createLike(RequestBody body);
        Observable<Object> deleteComment(RequestBody body);
        Observable<Object> deleteCommentFromUser(RequestBody body);
        Observable<List<CommentBean>> getCommentCommentList(RequestBody body);
        Observable<CommentBean> getCommentDetail(RequestBody body);
        Observable<Object> reportComment(RequestBody body);
        Observable<Object> setCommentTop(RequestBody body);
        /**
         * The only Model call here with plain arguments instead of a RequestBody.
         */
        Observable<Object> shareCommentToRoom(String roomId, int type, int shareType, int copyStatus);
        Observable<Object> shareCount(RequestBody body);
    }

    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void bannedSquare(int commentId, int position);
        public abstract void blockUser(int userId);
        /**
         * isComment is an int, not a boolean; createLike takes the same three arguments.
         */
        public abstract void cancelLike(int commentId, int objectType, int isComment);
        public abstract void createComment(int commentId, String content);
        public abstract void createLike(int commentId, int objectType, int isComment);
        /**
         * Removes by list position; deleteCommentFromUser below names a user instead.
         */
        public abstract void deleteComment(int objectId, int position);
        public abstract void deleteCommentFromUser(int objectId, String userId);
        /**
         * The View's getCommentCommentList receives a page along with the list.
         */
        public abstract void getCommentCommentList(int commentId, int page);
        public abstract void getCommentDetail(int commentId);
        public abstract void handleCommentBean(CommentBean it);
        public abstract void reportComment(int commentId, int reason);
        public abstract void sendShareMessage(List<String> users, CommentBean item, int lastModifyTime);
        public abstract void setCommentTop(int id, boolean isTop);
        public abstract void shareCommentToRoom(String roomId, int type, int shareType, int copyStatus);
        public abstract void shareCount(int objectId, int number);
        /**
         * Paired with stopTimer; the View's timerListener takes a max and a seconds value.
         */
        public abstract void startTimer(int time);
        public abstract void stopTimer();
    }

    /**
     * likePost has an empty default body, so an implementer may leave it out, and then a like
     * shows no change.
     */
    interface View extends BaseView<Object> {
        /** Shows a like (isLike) or its removal on the post or comment at position, before the server answers. */
        default void likePost(int type, boolean isLike, int position) {
        }

        void createComment(CommentBean bean);
        /**
         * A separate failure path for comments, beside the showErrorWithStatus that BaseView
         * provides.
         */
        void createCommentFail(String msg);
        void deleteAllComment();
        /**
         * Receives commentId and position, while the Presenter's deleteComment is given objectId
         * and position.
         */
        void deleteComment(int commentId, int position);
        void getCommentCommentList(List<CommentBean> data, int page);
        void getCommentDetail(CommentBean item);
        void handleCommentBean(CommentBean data);
        void shareSuccess(int shareCnt, int type, boolean showToast);
        void timerListener(int max, int seconds);
        void setCommentTop(boolean isTop);
        void reportComment();
        void sendShareMessage();
    }
}
