/*
 * Holds a room's certification state as parsed by Gson: annotations give fields their JSON keys,
 * and fields without one use their Java names. Requirement and reward figures come in three
 * shapes: top-level fields, a nested UpLevelInfo carrying the same sixteen requirement keys plus
 * can_up_level, and lists of LevelInfo rows. getCertImgRes turns the certification flag and the
 * level into a badge drawable. Parceling also goes through Gson: writeToParcel writes the whole
 * object as one JSON string and CREATOR parses it back, so anything Gson can map survives the
 * trip.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;
import java.io.Serializable;
import java.util.List;

/**
 * Only this outer class is Parcelable; the LevelInfo, UpLevelInfo, ChatRoomOnlineMember and
 * RoomCertTaskBean values cross a parcel inside the outer JSON string, not through their own
 * Serializable form.
 */
public class RoomCertInfo implements Parcelable {
    @SerializedName("item_type") private int itemType;
    /**
     * Three requirement checks follow, each as a current amount, a needed amount and a verdict:
     * now/need_sup with meetCon1, thirty/need_thirty_cost with meetCon2, and total/need_total_cost
     * with meetCon3. The amounts are strings, so comparing them needs parsing, and nothing here
     * recomputes a verdict from its pair; each boolean is whatever the data says, and false when
     * absent.
     */
    @SerializedName("now_sup") private String nowSup;
    @SerializedName("need_sup") private String needSup;
    @SerializedName("meet_con1") private boolean meetCon1;
    @SerializedName("thirty_cost") private String thirtyCost;
    @SerializedName("need_thirty_cost") private String needThirtyCost;
    @SerializedName("meet_con2") private boolean meetCon2;
    @SerializedName("total_cost") private String totalCost;
    @SerializedName("need_total_cost") private String needTotalCost;
    @SerializedName("meet_con3") private boolean meetCon3;
    /**
     * The key need_sVIPLevel mixes case and Gson matches keys exactly, so this annotation must
     * keep that spelling; an absent key leaves 0.
     */
    @SerializedName("need_sVIPLevel") private int needSVIPLevel;
    /**
     * These six strings pair a now_ value with a new_ value for the admin count, the owner reward
     * and the admin reward; they are stored as text and never combined here.
     */
    @SerializedName("now_admin_num") private String nowAdminNum;
    @SerializedName("new_admin_num") private String newAdminNum;
    @SerializedName("now_owner_reward") private String nowOwnerReward;
    @SerializedName("new_owner_reward") private String newOwnerReward;
    @SerializedName("now_admin_reward") private String nowAdminReward;
    @SerializedName("new_admin_reward") private String newAdminReward;
    /**
     * levelList and rewardInfo are both LevelInfo lists filled from different keys; each stays
     * null, not empty, when its key is missing, so callers must check before iterating.
     */
    @SerializedName("level_list") private List<LevelInfo> levelList;
    @SerializedName("creator_svip_level") private int creatorSvipLevel;
    /**
     * level has no annotation, so it is read from the key "level"; getCertImgRes uses it together
     * with certification.
     */
    private int level;
    /** What the next certification level asks for, when the room asked for it. */
    @SerializedName("up_level_info") private UpLevelInfo upLevelInfo;
    /**
     * The key is spelled creater, exactly as the field is; changing the field's spelling alone
     * would stop it from being filled.
     */
    private String creater;
    @SerializedName("owner_reward") private String ownerReward;
    @SerializedName("week_reward") private String weekReward;
    @SerializedName("admin_reward") private String adminReward;
    /**
     * adminSupportList holds ChatRoomOnlineMember entries from admin_support_list; like the other
     * lists, it is null when the key is absent.
     */
    @SerializedName("admin_support_list") private List<ChatRoomOnlineMember> adminSupportList;
    @SerializedName("reward_info") private List<LevelInfo> rewardInfo;
    /**
     * The weekly cost and reward figures are strings like the other amounts; week_cost and
     * this_week_cost are separate keys, and no link between them is enforced here.
     */
    @SerializedName("week_cost") private String weekCost;
    @SerializedName("this_week_cost") private String thisWeekCost;
    @SerializedName("this_week_reward") private String thisWeekReward;
    /**
     * isReceive and isEdit are ints read from the keys "isReceive" and "isEdit", not booleans, and
     * their accessors return the raw number.
     */
    private int isReceive;
    private int isEdit;
    /**
     * adminSupportLevel and weekTrophyTaskValue are stored as received, and taskFinished is the
     * data's own verdict, not derived from taskList.
     */
    @SerializedName("admin_support_level") private int adminSupportLevel;
    @SerializedName("week_trophy_task_value") private String weekTrophyTaskValue;
    @SerializedName("task_finished") private boolean taskFinished;
    /**
     * timestamp is a long, so unlike the int fields it can hold values past the int range; when
     * absent it reads 0.
     */
    private long timestamp;
    /**
     * adminNum is an int, unlike the string nowAdminNum and newAdminNum, so code moving values
     * between them must convert.
     */
    @SerializedName("admin_num") private int adminNum;
    /**
     * Each taskList entry is a RoomCertTaskBean that pairs a finished count with a target number.
     */
    @SerializedName("task_list") private List<RoomCertTaskBean> taskList;
    /**
     * certification is read from the key "certification" and defaults to false, and false on its
     * own makes getCertImgRes return 0 whatever the level.
     */
    private boolean certification;
    /** Why the room was certified, shown under the certificate; may be empty. */
    private String reason;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNowSup() {
        return nowSup;
    }

    public void setNowSup(String nowSup) {
        this.nowSup = nowSup;
    }

    public String getNeedSup() {
        return needSup;
    }

    public void setNeedSup(String needSup) {
        this.needSup = needSup;
    }

    public boolean isMeetCon1() {
        return meetCon1;
    }

    public void setMeetCon1(boolean meetCon1) {
        this.meetCon1 = meetCon1;
    }

    public String getThirtyCost() {
        return thirtyCost;
    }

    public void setThirtyCost(String thirtyCost) {
        this.thirtyCost = thirtyCost;
    }

    public String getNeedThirtyCost() {
        return needThirtyCost;
    }

    public void setNeedThirtyCost(String needThirtyCost) {
        this.needThirtyCost = needThirtyCost;
    }

    public boolean isMeetCon2() {
        return meetCon2;
    }

    public void setMeetCon2(boolean meetCon2) {
        this.meetCon2 = meetCon2;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getNeedTotalCost() {
        return needTotalCost;
    }

    public void setNeedTotalCost(String needTotalCost) {
        this.needTotalCost = needTotalCost;
    }

    public boolean isMeetCon3() {
        return meetCon3;
    }

    public void setMeetCon3(boolean meetCon3) {
        this.meetCon3 = meetCon3;
    }

    public int getNeedSVIPLevel() {
        return needSVIPLevel;
    }

    public void setNeedSVIPLevel(int needSVIPLevel) {
        this.needSVIPLevel = needSVIPLevel;
    }

    public String getNowAdminNum() {
        return nowAdminNum;
    }

    public void setNowAdminNum(String nowAdminNum) {
        this.nowAdminNum = nowAdminNum;
    }

    public String getNewAdminNum() {
        return newAdminNum;
    }

    public void setNewAdminNum(String newAdminNum) {
        this.newAdminNum = newAdminNum;
    }

    public String getNowOwnerReward() {
        return nowOwnerReward;
    }

    public void setNowOwnerReward(String nowOwnerReward) {
        this.nowOwnerReward = nowOwnerReward;
    }

    public String getNewOwnerReward() {
        return newOwnerReward;
    }

    public void setNewOwnerReward(String newOwnerReward) {
        this.newOwnerReward = newOwnerReward;
    }

    public String getNowAdminReward() {
        return nowAdminReward;
    }

    public void setNowAdminReward(String nowAdminReward) {
        this.nowAdminReward = nowAdminReward;
    }

    public String getNewAdminReward() {
        return newAdminReward;
    }

    public void setNewAdminReward(String newAdminReward) {
        this.newAdminReward = newAdminReward;
    }

    public List<LevelInfo> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelInfo> levelList) {
        this.levelList = levelList;
    }

    public int getCreatorSvipLevel() {
        return creatorSvipLevel;
    }

    public void setCreatorSvipLevel(int creatorSvipLevel) {
        this.creatorSvipLevel = creatorSvipLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getOwnerReward() {
        return ownerReward;
    }

    public void setOwnerReward(String ownerReward) {
        this.ownerReward = ownerReward;
    }

    public String getWeekReward() {
        return weekReward;
    }

    public void setWeekReward(String weekReward) {
        this.weekReward = weekReward;
    }

    public String getAdminReward() {
        return adminReward;
    }

    public void setAdminReward(String adminReward) {
        this.adminReward = adminReward;
    }

    public List<ChatRoomOnlineMember> getAdminSupportList() {
        return adminSupportList;
    }

    public void setAdminSupportList(List<ChatRoomOnlineMember> adminSupportList) {
        this.adminSupportList = adminSupportList;
    }

    public List<LevelInfo> getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(List<LevelInfo> rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getWeekCost() {
        return weekCost;
    }

    public void setWeekCost(String weekCost) {
        this.weekCost = weekCost;
    }

    public String getThisWeekCost() {
        return thisWeekCost;
    }

    public void setThisWeekCost(String thisWeekCost) {
        this.thisWeekCost = thisWeekCost;
    }

    public String getThisWeekReward() {
        return thisWeekReward;
    }

    public void setThisWeekReward(String thisWeekReward) {
        this.thisWeekReward = thisWeekReward;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getAdminSupportLevel() {
        return adminSupportLevel;
    }

    public void setAdminSupportLevel(int adminSupportLevel) {
        this.adminSupportLevel = adminSupportLevel;
    }

    public String getWeekTrophyTaskValue() {
        return weekTrophyTaskValue;
    }

    public void setWeekTrophyTaskValue(String weekTrophyTaskValue) {
        this.weekTrophyTaskValue = weekTrophyTaskValue;
    }

    public boolean isTaskFinished() {
        return taskFinished;
    }

    public void setTaskFinished(boolean taskFinished) {
        this.taskFinished = taskFinished;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getAdminNum() {
        return adminNum;
    }

    public void setAdminNum(int adminNum) {
        this.adminNum = adminNum;
    }

    public List<RoomCertTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<RoomCertTaskBean> taskList) {
        this.taskList = taskList;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /** The certificate badge of the room's level, or 0 when the room is not certified. */
    public int getCertImgRes() {
        // A false certification flag or a level of 0 or below returns 0, which is never a valid
        // Android resource ID, so callers must treat 0 as "no badge". Levels 1 to 4 each get their
        // own drawable and every level from 5 up shares level_5; for example, level 3 gives
        // level_3 and level 9 gives level_5.
        if (!certification || level <= 0) return 0;
        switch (level) {
            case 1: return R.drawable.chat_room_cert_icon_level_1;
            case 2: return R.drawable.chat_room_cert_icon_level_2;
            case 3: return R.drawable.chat_room_cert_icon_level_3;
            case 4: return R.drawable.chat_room_cert_icon_level_4;
            default: return R.drawable.chat_room_cert_icon_level_5;
        }
    }

    public boolean isCertification() {
        return certification;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    /** One certification level: what it asks for and what it gives; itemType 1 is a list's header row. */
    public static class LevelInfo implements Serializable {
        @SerializedName("item_type") private int itemType;
        private int level;
        @SerializedName("need_sVIPLevel") private int needSVIPLevel;
        /**
         * The rewards are strings here as at the top level, and need_sVIPLevel uses the same
         * mixed-case key.
         */
        @SerializedName("owner_reward") private String ownerReward;
        @SerializedName("admin_reward") private String adminReward;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getNeedSVIPLevel() {
            return needSVIPLevel;
        }

        public void setNeedSVIPLevel(int needSVIPLevel) {
            this.needSVIPLevel = needSVIPLevel;
        }

        public String getOwnerReward() {
            return ownerReward;
        }

        public void setOwnerReward(String ownerReward) {
            this.ownerReward = ownerReward;
        }

        public String getAdminReward() {
            return adminReward;
        }

        public void setAdminReward(String adminReward) {
            this.adminReward = adminReward;
        }
    }

    /**
     * Repeats the top-level requirement and reward keys so that one JSON shape fills both, but it
     * is filled from the up_level_info object. The two copies are separate fields, and a change to
     * one is not seen in the other.
     */
    public static class UpLevelInfo implements Serializable {
        @SerializedName("now_sup") private String nowSup;
        @SerializedName("need_sup") private String needSup;
        @SerializedName("meet_con1") private boolean meetCon1;
        @SerializedName("thirty_cost") private String thirtyCost;
        @SerializedName("need_thirty_cost") private String needThirtyCost;
        @SerializedName("meet_con2") private boolean meetCon2;
        @SerializedName("total_cost") private String totalCost;
        @SerializedName("need_total_cost") private String needTotalCost;
        @SerializedName("meet_con3") private boolean meetCon3;
        @SerializedName("need_sVIPLevel") private int needSVIPLevel;
        @SerializedName("now_admin_num") private String nowAdminNum;
        @SerializedName("new_admin_num") private String newAdminNum;
        @SerializedName("now_owner_reward") private String nowOwnerReward;
        @SerializedName("new_owner_reward") private String newOwnerReward;
        @SerializedName("now_admin_reward") private String nowAdminReward;
        @SerializedName("new_admin_reward") private String newAdminReward;

        public String getNowSup() {
            return nowSup;
        }

        public void setNowSup(String nowSup) {
            this.nowSup = nowSup;
        }

        public String getNeedSup() {
            return needSup;
        }

        public void setNeedSup(String needSup) {
            this.needSup = needSup;
        }

        public boolean isMeetCon1() {
            return meetCon1;
        }

        public void setMeetCon1(boolean meetCon1) {
            this.meetCon1 = meetCon1;
        }

        public String getThirtyCost() {
            return thirtyCost;
        }

        public void setThirtyCost(String thirtyCost) {
            this.thirtyCost = thirtyCost;
        }

        public String getNeedThirtyCost() {
            return needThirtyCost;
        }

        public void setNeedThirtyCost(String needThirtyCost) {
            this.needThirtyCost = needThirtyCost;
        }

        public boolean isMeetCon2() {
            return meetCon2;
        }

        public void setMeetCon2(boolean meetCon2) {
            this.meetCon2 = meetCon2;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(String totalCost) {
            this.totalCost = totalCost;
        }

        public String getNeedTotalCost() {
            return needTotalCost;
        }

        public void setNeedTotalCost(String needTotalCost) {
            this.needTotalCost = needTotalCost;
        }

        public boolean isMeetCon3() {
            return meetCon3;
        }

        public void setMeetCon3(boolean meetCon3) {
            this.meetCon3 = meetCon3;
        }

        public int getNeedSVIPLevel() {
            return needSVIPLevel;
        }

        public void setNeedSVIPLevel(int needSVIPLevel) {
            this.needSVIPLevel = needSVIPLevel;
        }

        public String getNowAdminNum() {
            return nowAdminNum;
        }

        public void setNowAdminNum(String nowAdminNum) {
            this.nowAdminNum = nowAdminNum;
        }

        public String getNewAdminNum() {
            return newAdminNum;
        }

        public void setNewAdminNum(String newAdminNum) {
            this.newAdminNum = newAdminNum;
        }

        public String getNowOwnerReward() {
            return nowOwnerReward;
        }

        public void setNowOwnerReward(String nowOwnerReward) {
            this.nowOwnerReward = nowOwnerReward;
        }

        public String getNewOwnerReward() {
            return newOwnerReward;
        }

        public void setNewOwnerReward(String newOwnerReward) {
            this.newOwnerReward = newOwnerReward;
        }

        public String getNowAdminReward() {
            return nowAdminReward;
        }

        public void setNowAdminReward(String nowAdminReward) {
            this.nowAdminReward = nowAdminReward;
        }

        public String getNewAdminReward() {
            return newAdminReward;
        }

        public void setNewAdminReward(String newAdminReward) {
            this.newAdminReward = newAdminReward;
        }
        /**
         * Declared after the accessors; Gson binds fields by annotation, not by position, so the
         * placement has no effect.
         */
        @SerializedName("can_up_level") private int canUpLevel;

        /**
         * The server's verdict (can_up_level 1) on whether the room may move up a certification level.
         */
        public boolean canUpLevel() {
            // Only exactly 1 gives true; 0, 2, a negative value or an absent key (read as 0) give
            // false.
            return canUpLevel == 1;
        }

        public void setCanUpLevel(int canUpLevel) {
            this.canUpLevel = canUpLevel;
        }
    }

    /**
     * This top-level can_up_level is separate from the one inside UpLevelInfo; the two are filled
     * from different JSON objects and can disagree.
     */
    @SerializedName("can_up_level") private int canUpLevel;

    /**
     * The server's verdict (can_up_level 1) on whether the room may move up a certification level.
     */
    public boolean canUpLevel() {
        return canUpLevel == 1;
    }

    public void setCanUpLevel(int canUpLevel) {
        this.canUpLevel = canUpLevel;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string, with no file descriptors.
        return 0;
    }

    public UpLevelInfo getUpLevelInfo() {
        // Null when up_level_info was absent, so callers must check it before reading requirements
        // from it.
        return upLevelInfo;
    }

    public void setUpLevelInfo(UpLevelInfo upLevelInfo) {
        // Stores the reference as given, so later changes to that UpLevelInfo show through this
        // object.
        this.upLevelInfo = upLevelInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string: the whole object, nested lists included, as JSON under the
        // annotated keys. By default Gson leaves null fields out, and they come back as null on
        // the other side. Any further write here needs a matching read, in the same order, in
        // createFromParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<RoomCertInfo> CREATOR = new Creator<RoomCertInfo>() {
        @Override
        public RoomCertInfo createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote and builds a new instance from
            // it, so the receiver gets its own object graph rather than the sender's.
            return new Gson().fromJson(in.readString(), RoomCertInfo.class);
        }

        @Override
        public RoomCertInfo[] newArray(int size) {
            // Creates an array of nulls sized for the framework to fill.
            return new RoomCertInfo[size];
        }
    };
}
