package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CommentNoticeBean implements Serializable {
    private boolean disposed;
    @SerializedName("on_next") private String onNext;
    @SerializedName("parcelable_extra") private String parcelableExtra;
    @SerializedName("int_extra") private String intExtra;
    @SerializedName("string_array_list_extra") private String stringArrayListExtra;
    @SerializedName("comment_info") private String commentInfo;
    @SerializedName("post_info") private String postInfo;
    @SerializedName("sub_list") private List<Object> subList;

    public boolean isDisposed() {
        return disposed;
    }

    public void setDisposed(boolean disposed) {
        this.disposed = disposed;
    }

    public String getOnNext() {
        return onNext;
    }

    public void setOnNext(String onNext) {
        this.onNext = onNext;
    }

    public String getParcelableExtra() {
        return parcelableExtra;
    }

    public void setParcelableExtra(String parcelableExtra) {
        this.parcelableExtra = parcelableExtra;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public String getStringArrayListExtra() {
        return stringArrayListExtra;
    }

    public void setStringArrayListExtra(String stringArrayListExtra) {
        this.stringArrayListExtra = stringArrayListExtra;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(String postInfo) {
        this.postInfo = postInfo;
    }

    public List<Object> getSubList() {
        return subList;
    }

    public void setSubList(List<Object> subList) {
        this.subList = subList;
    }
}
