/*
 * Pairs one CommentBean with one PostListBean, filled by Gson from comment_info and post_info.
 * Either side is null when its key is missing, and nothing here checks that the two refer to each
 * other.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CommentNoticeBean implements Serializable {
    @SerializedName("comment_info") private CommentBean commentInfo;
    @SerializedName("post_info") private PostListBean postInfo;

    public CommentBean getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public PostListBean getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(PostListBean postInfo) {
        this.postInfo = postInfo;
    }
}
