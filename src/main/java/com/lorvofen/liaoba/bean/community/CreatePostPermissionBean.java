package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CreatePostPermissionBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    @SerializedName("create_post_permission") private String createPostPermission;
    @SerializedName("vote_options") private String voteOptions;
    @SerializedName("total_vote_number") private int totalVoteNumber;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCreatePostPermission() {
        return createPostPermission;
    }

    public void setCreatePostPermission(String createPostPermission) {
        this.createPostPermission = createPostPermission;
    }

    public String getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(String voteOptions) {
        this.voteOptions = voteOptions;
    }

    public int getTotalVoteNumber() {
        return totalVoteNumber;
    }

    public void setTotalVoteNumber(int totalVoteNumber) {
        this.totalVoteNumber = totalVoteNumber;
    }
}
