/*
 * A system message read by Gson: title, content, an image, a jump target with its type, a level
 * and two creation times. Fields without annotations take their JSON key from their own names.
 */
package com.lorvofen.liaoba.bean.news;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SystemMessage implements Serializable {
    private String title;
    private String content;
    /**
     * createtime and createTime are filled from two different keys, createtime and create_time.
     * Whichever key the JSON lacks leaves its field at 0, so readers must use the getter that
     * matches the response.
     */
    private int createtime;
    /**
     * jump_url and image_url are null when their keys are absent.
     */
    private String jump_url;
    private String image_url;
    @SerializedName("jump_type") private int jumpType;
    private int level;
    @SerializedName("create_time") private int createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }
}
