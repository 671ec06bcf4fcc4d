/*
 * Four prices kept as strings under the explicit JSON keys member_gold, family_gold, fans_gold and
 * top_room_gold. Callers must parse them before doing any arithmetic.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The prices of a room gather (calling members, family members or fans to the room) and of topping a room. */
public class GatherInfo implements Serializable {
    @SerializedName("member_gold") private String memberGold;
    @SerializedName("family_gold") private String familyGold;
    @SerializedName("fans_gold") private String fansGold;
    @SerializedName("top_room_gold") private String topRoomGold;

    public String getMemberGold() {
        return memberGold;
    }

    public void setMemberGold(String memberGold) {
        this.memberGold = memberGold;
    }

    public String getFamilyGold() {
        return familyGold;
    }

    public void setFamilyGold(String familyGold) {
        this.familyGold = familyGold;
    }

    public String getFansGold() {
        return fansGold;
    }

    public void setFansGold(String fansGold) {
        this.fansGold = fansGold;
    }

    public String getTopRoomGold() {
        return topRoomGold;
    }

    public void setTopRoomGold(String topRoomGold) {
        this.topRoomGold = topRoomGold;
    }
}
