/*
 * Carries a charm calculation state together with video fields, plus the id of the current top
 * user. The two rank methods hold the only logic, and both are keyed on topUserId.
 * shouldUpdateRank replaces the stored leader. upSeatUpdateRank moves seatPosition only for a user
 * who matches that leader, so the leader must be updated first for a new leader's seat to count.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CharmCalculationBean implements Serializable {
    @SerializedName("seat_position") private int seatPosition;
    private String id;
    private String video_id;
    private String video_url;
    private int current_time;
    private String live;
    private int type;
    @SerializedName("room_id") private String roomId;
    private String nickname;
    @SerializedName("total_time") private int totalTime;
    @SerializedName("active_id") private String activeId;
    @SerializedName("top_user_id") private String topUserId;

    public int getSeatPosition() {
        return seatPosition;
    }

    public void setSeatPosition(int seatPosition) {
        this.seatPosition = seatPosition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(int current_time) {
        this.current_time = current_time;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getTopUserId() {
        return topUserId;
    }

    public void setTopUserId(String topUserId) {
        this.topUserId = topUserId;
    }

    /**
     * A user sat down at the position during charm calculation: the seat becomes the top seat when
     * that user is the current leader (topUserId). Returns whether it did.
     */
    public boolean upSeatUpdateRank(int position, String userId) {
        // Example: with topUserId "42", upSeatUpdateRank(3, "42") sets seatPosition to 3 and
        // returns true. upSeatUpdateRank(3, "7"), or a call with a null or empty id, leaves the
        // seat unchanged and returns false. An unset leader never matches, because equals against
        // null is false.
        if (userId == null || userId.isEmpty() || !userId.equals(topUserId)) return false;
        seatPosition = position;
        return true;
    }

    /** Whether the leader changed: a non-empty leader other than the one stored. Stores it. */
    public boolean shouldUpdateRank(String newTopUserId) {
        // Example: with topUserId "42", shouldUpdateRank("42") returns false, while
        // shouldUpdateRank("7") stores "7" and returns true. A null or empty id returns false
        // without clearing the stored leader, so this method can change the leader but never
        // remove it.
        if (newTopUserId == null || newTopUserId.isEmpty() || newTopUserId.equals(topUserId)) return false;
        topUserId = newTopUserId;
        return true;
    }
}
