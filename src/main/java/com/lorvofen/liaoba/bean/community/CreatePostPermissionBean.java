/*
 * Holds one flag read from create_post_permission. A response without that key leaves it false, so
 * posting reads as not permitted.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CreatePostPermissionBean implements Serializable {
    @SerializedName("create_post_permission") private boolean createPostPermission;

    public boolean getCreatePostPermission() {
        return createPostPermission;
    }

    public void setCreatePostPermission(boolean createPostPermission) {
        this.createPostPermission = createPostPermission;
    }
}
