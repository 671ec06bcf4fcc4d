/*
 * Defines the roles of the post detail screen. The View calls Presenter actions that take ids,
 * pages and flags, the Model turns each into a server request returning an RxJava Observable, and
 * results come back through the View callbacks. Nearly every Model call takes a ready okhttp
 * RequestBody; sharePostToRoom takes its two values directly. Most Model actions answer with
 * Object, while getPostDetail, votePost and createComment answer with beans, the comment queries
 * with lists and topPost with a String map.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;
import app.community.PostSizePresenter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.VotePostBean;
import java.util.List;

public interface PostDetailContract {

    interface Model extends BaseModel {
        Observable<PostListBean> getPostDetail(RequestBody body);
        Observable<List<CommentBean>> getPostDetailComments(RequestBody body);
        Observable<List<CommentBean>> getTopComments(RequestBody body);
        Observable<List<CommentBean>> getHotComments(RequestBody body);
        Observable<List<CommentBean>> getNewComments(RequestBody body);
        Observable<CommentBean> createComment(RequestBody body);
        Observable<PostListBean> votePost(RequestBody body);
        Observable<Object> shareCount(RequestBody body);
        Observable<Object> createLike(RequestBody body);
        Observable<Object> cancelLike(RequestBody body);
        Observable<Object> followUser(RequestBody body);
        Observable<Object> reportPost(RequestBody body);
        Observable<Object> deletePost(RequestBody body);
        Observable<Object> shieldPost(RequestBody body);
        Observable<Object> recommendPost(RequestBody body);
        Observable<Object> topicRemove(RequestBody body);
        Observable<Object> dropPost(RequestBody body);
        /**
         * The only Model result here typed as a String-to-String map; View.topPostSuccess takes a
         * String topEndTime.
         */
        Observable<Map<String, String>> topPost(RequestBody body);
        Observable<Object> bannedSquare(RequestBody body);
        Observable<Object> readPost(RequestBody body);
        Observable<Object> setCommentingPermission(RequestBody body);
        Observable<Object> blockUser(RequestBody body);
        /**
         * Unlike the Presenter's sharePostToRoom(roomId, postId), this takes a roomId and a
         * shareType and no RequestBody.
         */
        Observable<Object> sharePostToRoom(String roomId, int shareType);
    }

    /**
     * The concrete overloads below fill in defaults and delegate, so an implementation has to
     * provide only the full-argument forms.
     */
    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void getPostDetail(int id);
        /**
         * Takes an actionId besides the post id and page; View.getPostDetailComments likewise has
         * a page parameter next to the list.
         */
        public abstract void getPostDetailComments(int id, int actionId, int page);
        public abstract void getTopComments(int id);
        public abstract void getHotComments(int id);
        public abstract void getNewComments(int id, int page);
        /**
         * The three-argument form is the one implementations write; the two-argument overload
         * below passes isSilence as false.
         */
        public abstract void createComment(int objectId, String content, boolean isSilence);
        /** A comment the user writes: not silent, so failures are shown. */
        public void createComment(int objectId, String content) {
            // For example createComment(12, "nice") runs createComment(12, "nice", false).
            createComment(objectId, content, false);
        }
        /**
         * View.votePost receives a total vote count and the list of VotePostBean options.
         */
        public abstract void votePost(boolean isVote, int postId, int targetId);
        public abstract void shareCount(int objectId, int number);
        /**
         * createLike and cancelLike take the same objectId, type and extra, so a like and its
         * removal are described by the same three values.
         */
        public abstract void createLike(int objectId, int type, int extra);
        public abstract void cancelLike(int objectId, int type, int extra);
        public abstract void followUser(int userId);
        public abstract void reportPost(int id, int reason);
        public abstract void deletePost(int id);
        public abstract void shieldPost(int id);
        public abstract void recommendPost(int id);
        public abstract void topicRemove(int id);
        public abstract void dropPost(int id);
        /**
         * postUid is a String; both overloads below pass an empty one, so only this form can carry
         * a non-empty value.
         */
        public abstract void topPost(int id, int type, String postUid);
        /** An admin pin to the top of the square (type 1). */
        public void topPost(int id) {
            // topPost(40) is topPost(40, 1, "").
            topPost(id, 1, "");
        }
        /** type 3 cancels the pin. */
        public void topPost(int id, int type) {
            // topPost(40, 3) is topPost(40, 3, ""); any type is passed on unchanged.
            topPost(id, type, "");
        }
        public abstract void bannedSquare(int postId);
        public abstract void readPost(int id);
        public abstract void sendShareMessage(List<String> list, PostListBean item);
        public abstract void setCommentingPermission(boolean isAdminOnly, int id);
        public abstract void blockUser(int objectId);
        public abstract void sharePostToRoom(String roomId, int postId);
        /**
         * Takes one int, while View.timerListener takes both a duration and a remaining value.
         */
        public abstract void startTimer(int time);
        public abstract void stopTimer();
        public abstract void handleCommentBean(CommentBean it);
    }

    interface View extends BaseView<Object> {
        /** Shows a like (isLike) or its removal on the post or comment at position, before the server answers. */
        default void likePost(int type, boolean isLike, int position) {
        }

        void getPostDetail(PostListBean post);
        void getTopComments(List<CommentBean> data);
        void getHotComments(List<CommentBean> data);
        void getPostDetailComments(List<CommentBean> data, int page);
        void getPostDetailNotice(List<CommentBean> data);
        void createComment(CommentBean comment);
        void handleCommentBean(CommentBean comment);
        void timerListener(int duration, int remaining);
        void delPost(int postId);
        /**
         * Receives the end time as a String; cancelTopPostSuccess below takes nothing.
         */
        void topPostSuccess(String topEndTime);
        void cancelTopPostSuccess();
        void topicRemove();
        void readPost();
        void followSuccess();
        void recommendSuccess();
        void blockUser();
        void setCommentingPermission(boolean adminOnly);
        void shareSuccess(int shareCount, boolean isAll);
        void createCommentFail(String error);
        void operationSuccess();
        void votePost(int totalVoteNumber, List<VotePostBean> voteOptions);
        void sendShareMessage();
    }
}
