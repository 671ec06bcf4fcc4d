package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CreatePostPermissionBean implements Serializable {
    @SerializedName("create_post_permission") private String createPostPermission;

    public String getCreatePostPermission() {
        return createPostPermission;
    }

    public void setCreatePostPermission(String createPostPermission) {
        this.createPostPermission = createPostPermission;
    }
}
