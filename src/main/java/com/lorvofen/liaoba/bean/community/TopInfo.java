/*
 * Holds a post id and content pair, the element type of TopicBean's top_list; post_id is read as a
 * String here, unlike the int in RankingOfPostBean.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TopInfo implements Serializable {
    @SerializedName("post_id") private String postId;
    private String content;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
