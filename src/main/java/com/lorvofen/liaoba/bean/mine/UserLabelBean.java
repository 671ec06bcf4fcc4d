/*
 * A user label read by Gson that also serves as a list item. item_type is returned through the
 * adapter library's MultiItemEntity, whose adapters pick a layout per type, and getSortName
 * supplies a header name even when the JSON sent only sort_type.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserLabelBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    @SerializedName("sort_type") private int sortType;
    @SerializedName("label_id") private String labelId;
    @SerializedName("label_name") private String labelName;
    @SerializedName("item_type") private int itemType;
    @SerializedName("sort_name") private String sortName;
    private String id;

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** The name of the label's sort (1 character, 2 hobbies, 3 sports), which a group's header shows. */
    public String getSortName() {
        // Only a missing name with sortType 1 to 3 is looked up: sortType 2 gives index 1, the
        // hobbies string. A name from the JSON always wins, any other type returns null, and the
        // result is not stored, so each call looks it up again.
        if (sortName == null && sortType >= 1 && sortType <= 3) {
            return app.util.UserHelper.getString(new int[]{com.turtalk.ziya.R.string.user_label_sort_character,
                    com.turtalk.ziya.R.string.user_label_sort_hobbies, com.turtalk.ziya.R.string.user_label_sort_sports}[sortType - 1]);
        }
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
