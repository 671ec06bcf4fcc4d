/*
 * Declares the comment notice screen's Model, Presenter and View in Kotlin. Most Model calls take
 * a built RequestBody, while the Presenter takes plain ids, types and strings. Notice detail and
 * message comments are both looked up by action_id, object_id and type.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import app.community.PostSizePresenter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface CommentNoticeContract {

    interface Model : BaseModel {
        fun getCommentNoticeDetail(body: RequestBody): Observable<CommentNoticeBean>
        fun getMessageCommentList(body: RequestBody): Observable<List<CommentBean>>
        fun getCommentCommentList(body: RequestBody): Observable<List<CommentBean>>
        fun createLike(body: RequestBody): Observable<Any>
        fun cancelLike(body: RequestBody): Observable<Any>
        fun createComment(body: RequestBody): Observable<CommentBean>
        /**
         * The only Model call with plain arguments; the Presenter's matching method uses camelCase
         * names for the same four values.
         */
        fun shareCommentToRoom(roomId: String, type: Int, object_id: Int, reply_id: Int): Observable<Any>
        fun shareCount(body: RequestBody): Observable<Any>
    }

    abstract class Presenter : PostSizePresenter<View, Model>() {
        abstract fun getCommentNoticeDetail(action_id: Int, object_id: Int, type: Int)
        abstract fun getMessageCommentList(action_id: Int, object_id: Int, type: Int)
        abstract fun getCommentCommentList(comment_id: Int, page: Int)
        /**
         * reply_id sits beside object_id and type, and cancelLike takes the same three.
         */
        abstract fun createLike(object_id: Int, type: Int, reply_id: Int)
        abstract fun cancelLike(object_id: Int, type: Int, reply_id: Int)
        abstract fun getCommentLikeList(object_id: Int, type: Int)
        abstract fun createComment(object_id: Int, content: String)
        abstract fun sendShareMessage(ids: MutableList<String>, item: CommentBean, share_type: Int)
        abstract fun shareCommentToRoom(roomId: String, type: Int, objectId: Int, replyId: Int)
        abstract fun shareCount(object_id: Int, run: Int)
        abstract fun handleCommentBean(it: CommentBean)
        abstract fun startTimer(time: Int)
        abstract fun stopTimer()
    }

    /**
     * BaseView takes Any? here, where the Java contracts use Object.
     */
    interface View : BaseView<Any?> {
        fun shareSuccess(shareCount: Int, likeCount: Int, isToast: Boolean)
        fun getCommentNoticeDetail(data: CommentNoticeBean)
        fun getCommentDetail(data: CommentBean)
        /**
         * Only the list of a comment's comments carries a page; getMessageCommentList below gets
         * the list alone.
         */
        fun getCommentCommentList(data: MutableList<CommentBean>, page: Int)
        fun getMessageCommentList(data: MutableList<CommentBean>)
        fun createComment(comment: CommentBean)
        fun handleCommentBean(comment: CommentBean)
        fun createCommentFail(errorMessage: String)
        fun sendShareMessage()
        fun timerListener(startTime: Int, currentTime: Int)
        fun deleteComment(commentId: Int, position: Int)
        fun deleteAllComment()
        fun reportComment()
        fun setCommentTop(commentId: Boolean)
        /**
         * Abstract here, unlike the Java contracts' empty default likePost, so every implementer
         * must write it.
         */
        fun likePost(actionType: Int, increaseOrDecrease: Boolean, position: Int)
    }
}
