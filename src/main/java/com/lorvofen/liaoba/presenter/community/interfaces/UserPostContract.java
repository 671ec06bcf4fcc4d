/*
 * Defines the roles of a user's post feed: the posts, the user's community info and topics, and
 * the actions taken on a post in that list. The Presenter actions take ids and flags, and many
 * also take the row position, which none of the Model calls take. Many View callbacks take a
 * topicId and a position together. Model calls return RxJava Observables, mostly built from a
 * ready okhttp RequestBody.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import app.community.PostSizePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommunityInfo;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.VotePostBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

public interface UserPostContract {

    interface Model extends BaseModel {
        Observable<Object> recommendPost(RequestBody body);
        Observable<Object> shieldPost(RequestBody body);
        Observable<PostListBean> votePost(RequestBody body);
        Observable<Object> reportPost(RequestBody body);
        Observable<Object> deletePost(RequestBody body);
        Observable<Object> blockUser(RequestBody body);
        Observable<Object> dropPost(RequestBody body);
        Observable<Object> createLike(RequestBody body);
        Observable<Map<String, String>> topPost(RequestBody body);
        Observable<Object> topicRemove(RequestBody body);
        Observable<Object> bannedSquare(RequestBody body);
        Observable<Object> cancelLike(RequestBody body);
        Observable<CommunityInfo> getUserCommunityInfo(RequestBody body);
        Observable<List<PostListBean>> getPostList(RequestBody body);
        Observable<List<PostListBean>> getPopularPost(RequestBody body);
        Observable<CommentBean> createComment(RequestBody body);
        /**
         * The Model takes a RequestBody here, while Presenter.getHostTopicList takes the user id
         * as a String.
         */
        Observable<List<TopicBean>> getHostTopicList(RequestBody body);
        Observable<Object> shareCount(RequestBody body);
        Observable<Object> sharePostToRoom(String roomId, int shareType);
    }

    /**
     * The two concrete topPost overloads fill in type and postUid and delegate to the
     * four-argument form, which is the one implementations write.
     */
    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void getUserCommunityInfo(int userId);
        public abstract void getPostList(int userId, int page);
        /**
         * Takes an isVoluntarily int and a type besides isAdmin; View.setCommentingPermission
         * takes close, topicId and position.
         */
        public abstract void setCommentingPermission(boolean isAdmin, int isVoluntarily, int type);
        /**
         * Takes postId, an id and the row position; View.votePost takes a topicId, the position,
         * the VotePostBean options and a time.
         */
        public abstract void votePost(boolean isVote, int postId, int id, int position);
        public abstract void getHostTopicList(String userId);
        public abstract void deletePost(int id, int position);
        public abstract void shieldPost(int id);
        /**
         * position comes first here, unlike deletePost(id, position) and topicRemove(id,
         * position); both are ints, so swapping them compiles and sends the row position as the
         * post id.
         */
        public abstract void recommendPost(int position, int id);
        public abstract void reportPost(int id, int report_reason);
        public abstract void dropPost(int id);
        /**
         * postUid is a String; both overloads below pass an empty one.
         */
        public abstract void topPost(int id, int position, int type, String postUid);
        /** An admin pin to the top of the square (type 1). */
        public void topPost(int id, int position) {
            // topPost(9, 4) is topPost(9, 4, 1, "").
            topPost(id, position, 1, "");
        }
        /** type 3 cancels the pin. */
        public void topPost(int id, int position, int type) {
            // topPost(9, 4, 3) is topPost(9, 4, 3, ""); any type is passed on unchanged.
            topPost(id, position, type, "");
        }
        public abstract void shareCount(int objectId, int number);
        public abstract void sharePostToRoom(String roomId, int postId);
        public abstract void sendShareMessage(List<String> list, PostListBean item);
        public abstract void createLike(int objectId, int type, int extra);
        public abstract void cancelLike(int objectId, int type, int extra);
        public abstract void createComment(int objectId, String comment);
        /**
         * Also takes position first, then postId.
         */
        public abstract void bannedSquare(int position, int postId);
        /**
         * Takes the numeric objectId and a String userId together.
         */
        public abstract void blockUser(int objectId, String userId);
        public abstract void startTimer(int time);
        public abstract void stopTimer();
        public abstract void topicRemove(int id, int position);
    }

    interface View extends BaseView<Object> {
        /** Shows a like (isLike) or its removal on the post or comment at position, before the server answers. */
        default void likePost(int type, boolean isLike, int position) {
        }

        void getPostListSuccess(List<PostListBean> bean, int page);
        void getHostTopicList(List<TopicBean> data);
        void getPostListFail();
        void setCommentingPermission(boolean close, int topicId, int position);
        void delPost(int topicId, int position);
        void cancelTopPostSuccess(int topicId, int position);
        void recommendSuccess(int topicId, int position);
        void topPostSuccess(String date, int topicId, int position);
        void shareSuccess(int topicId, boolean isSuccess);
        void sendShareMessage();
        void operationSuccess();
        void getUserCommunityInfo(CommunityInfo info);
        void votePost(int topicId, int position, List<VotePostBean> voteOptions, int time);
        void timerListener(int ts, int position);
        void topicRemove(int topicId, int position);
    }
}
