/*
 * Declares the community square's Model, Presenter and View: post lists, topics, likes, comments,
 * votes, sharing and moderation such as ban, block, delete, pin, recommend, report and shield.
 * Most Model calls take a built RequestBody, while the Presenter takes plain ids, positions and
 * types, so each body is built in the implementation. The two concrete topPost overloads fill in
 * defaults and forward to the four-argument abstract one.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;
import app.community.PostSizePresenter;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.VotePostBean;
import java.util.List;

public interface HomeSquareContract {

    interface Model extends BaseModel {
        Observable<Object> bannedSquare(RequestBody body);
        Observable<Object> blockUser(RequestBody body);
        Observable<Object> cancelLike(RequestBody body);
        /**
         * Emits a String map, as topPost does; the View's topPostSuccess takes a topTime String
         * and an isTopic flag.
         */
        Observable<Map<String, String>> topTopicPost(RequestBody body);
        Observable<CommentBean> createComment(RequestBody body);
        Observable<Object> createLike(RequestBody body);
        Observable<Object> deletePost(RequestBody body);
        Observable<Object> dropPost(RequestBody body);
        Observable<Object> followTopic(RequestBody body);
        /**
         * Like getMyTopicList, getPermission, getRecommendInfo and getTopPostList, this takes no
         * body.
         */
        Observable<List<TopicBean>> getHotTopic();
        Observable<List<TopicBean>> getMyTopicList();
        Observable<CreatePostPermissionBean> getPermission();
        /**
         * The four post-list calls share one shape, RequestBody in and List<PostListBean> out,
         * while the Presenter has a single getPostList with a postType.
         */
        Observable<List<PostListBean>> getFollowPostList(RequestBody body);
        Observable<List<PostListBean>> getNewPostList(RequestBody body);
        Observable<List<PostListBean>> getPostListAndTopList(RequestBody body);
        Observable<List<PostListBean>> getPostList(RequestBody body);
        Observable<CommunityRecommendBean> getRecommendInfo();
        Observable<List<PostListBean>> getTopPostList();
        Observable<TopicBean> getTopicDetail(RequestBody body);
        Observable<List<PostListBean>> getTopicDetailPost(RequestBody body);
        Observable<Object> recommendPost(RequestBody body);
        Observable<Object> reportPost(RequestBody body);
        Observable<Object> shareCount(RequestBody body);
        /**
         * Takes plain arguments, with no RequestBody.
         */
        Observable<Object> sharePostToRoom(String roomId, int shareType);
        Observable<Object> shieldPost(RequestBody body);
        Observable<Map<String, String>> topPost(RequestBody body);
        Observable<Object> topicRemove(RequestBody body);
        /**
         * Emits a PostListBean; the View's votePost takes the option id, total votes, options and
         * position.
         */
        Observable<PostListBean> votePost(RequestBody body);
    }

    abstract class Presenter extends PostSizePresenter<View, Model> {
        /**
         * position comes first here and in blockUser and recommendPost, but second in deletePost,
         * cancelTopicPost and topicRemove.
         */
        public abstract void bannedSquare(int position, int postId);
        public abstract void blockUser(int position, int postId);
        /**
         * createLike takes the same three ints.
         */
        public abstract void cancelLike(int id, int type, int extra);
        public abstract void cancelTopicPost(int id, int position);
        public abstract void createComment(int postId, String comment);
        public abstract void createLike(int id, int type, int extra);
        public abstract void deletePost(int id, int position);
        /**
         * dropPost and shieldPost take only an id, with no list position.
         */
        public abstract void dropPost(int id);
        public abstract void followTopic(int id, boolean follow);
        public abstract void getHotTopic();
        public abstract void getMyTopicList();
        public abstract void getPermission();
        /**
         * page comes first, then postType; the View's getPostListSuccess gets the list with a
         * page.
         */
        public abstract void getPostList(int page, int postType);
        public abstract void getRecommendInfo();
        public abstract void getTopPostList();
        public abstract void getTopicDetail(int topicId);
        public abstract void getTopicDetailPost(int topicId, int page);
        public abstract void recommendPost(int position, int id);
        public abstract void reportPost(int id, int reportReason);
        public abstract void sendShareMessage(List<String> list, PostListBean item);
        public abstract void setCommentingPermission(boolean allowed, int postId, int position);
        public abstract void shareCount(int id, int number);
        public abstract void sharePostToRoom(String roomId, int type);
        public abstract void shieldPost(int id);
        public abstract void startTimer(int time);
        public abstract void stopTimer();
        /**
         * postUid is a String, and the two overloads below pass an empty one.
         */
        public abstract void topPost(int id, int position, int type, String postUid);
        /** An admin pin to the top of the square (type 1). */
        public void topPost(int id, int position) {
            topPost(id, position, 1, "");
        }
        /** type 3 cancels the pin. */
        public void topPost(int id, int position, int type) {
            topPost(id, position, type, "");
        }
        public abstract void topTopicPost(int id, String content, int position);
        public abstract void topicRemove(int id, int position, boolean top);
        public abstract void votePost(boolean isVoteOption, int postId, int id, int position);
    }

    /**
     * likePost has an empty default body, so an implementer may leave it out.
     */
    interface View extends BaseView<Object> {
        /** Shows a like (isLike) or its removal on the post or comment at position, before the server answers. */
        default void likePost(int type, boolean isLike, int position) {
        }

        /**
         * Takes no arguments, so it cannot say which operation succeeded.
         */
        void operationSuccess();
        void cancelTopicPost(int itemId, int postPosition);
        void votePost(int optionId, int totalVoteNumber, List<VotePostBean> voteOptions, int postPosition);
        void sendShareMessage();
        void blockUser(int index, int postId);
        void recommendSuccess(int postPosition, int postId);
        void getTopicInfo(TopicBean topicBean);
        void getMyTopicList(List<TopicBean> topicBeans);
        void getHotTopic(List<TopicBean> topicBeans);
        void getTopPostList(List<PostListBean> postListBeans);
        /**
         * getPostListFail carries no page, unlike this success callback.
         */
        void getPostListSuccess(List<PostListBean> postListBeans, int page);
        void getPostListFail();
        void getRecommendInfo(CommunityRecommendBean dynamicId);
        void followSuccess(boolean follow);
        /**
         * cancelTopPostSuccess takes the same itemId, position and isTopic, but no time.
         */
        void topPostSuccess(String topTime, int itemId, int position, boolean isTopic);
        void delPost(int postID, int postPosition);
        void topicRemove(int postId, int postPosition);
        void cancelTopPostSuccess(int itemId, int postPosition, boolean isTopic);
        void setCommentingPermission(boolean commentOnly, int postId, int postPosition);
        void getPermission(boolean hasActivityPermission);
        void timerListener(int seconds, int count);
        /**
         * Takes a count and an inc flag, fewer arguments than the comment contracts' shareSuccess.
         */
        void shareSuccess(int shareCount, boolean inc);
    }
}
