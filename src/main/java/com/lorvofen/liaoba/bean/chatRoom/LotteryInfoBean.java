/*
 * Describes one lottery as sent in JSON: its id, status, type and remaining time, the creator's
 * name and avatar, the gift paid in (id, thumb, gold) and the reward (thumb, svga, gold, count),
 * member counts, and two member lists. Each member is a MemberInfo holding a user id, nickname,
 * avatar, userNo and number. Accessors copy values in and out without checks, so counts such as
 * rewardMemNum and joinMemNum are not tied to the sizes of the lists.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class LotteryInfoBean implements Serializable {
    /**
     * status and type are int codes kept as received. This class gives them no meaning and no
     * range.
     */
    private int status;
    private String id;
    /**
     * luckyList and list come from separate keys ("lucky_list" and "list"). A missing key leaves
     * the list null rather than empty, so callers must check before iterating.
     */
    @SerializedName("lucky_list") private List<MemberInfo> luckyList;
    /**
     * luckyNames is a single string stored next to luckyList. Nothing here builds it from the
     * list, so the two can disagree.
     */
    @SerializedName("lucky_names") private String luckyNames;
    @SerializedName("user_name") private String userName;
    /**
     * creator (a boolean, key "creator") and creater (a string, key "creater") are two different
     * keys with different types. isCreator and getCreater are not interchangeable.
     */
    private boolean creator;
    @SerializedName("user_avatar") private String userAvatar;
    private String creater;
    @SerializedName("send_gift_id") private String sendGiftId;
    @SerializedName("send_gift_thumb") private String sendGiftThumb;
    /**
     * The gold amounts in this class are ints, so a JSON value above 2147483647 cannot be read
     * into them.
     */
    @SerializedName("send_gift_gold") private int sendGiftGold;
    /**
     * remainTime is a plain int copied from "remain_time". Nothing updates it after parsing.
     */
    @SerializedName("remain_time") private int remainTime;
    private int type;
    @SerializedName("gold_num") private int goldNum;
    @SerializedName("reward_mem_num") private int rewardMemNum;
    @SerializedName("reward_gift_gold") private int rewardGiftGold;
    @SerializedName("reward_gift_thumb") private String rewardGiftThumb;
    private String customize;
    @SerializedName("luck_num") private int luckNum;
    /**
     * Read from "lucky_mem"; a missing key means false.
     */
    @SerializedName("lucky_mem") private boolean luckyMem;
    @SerializedName("reward_gift_num") private int rewardGiftNum;
    @SerializedName("join_mem_num") private int joinMemNum;
    @SerializedName("gift_received_num") private int giftReceivedNum;
    private List<MemberInfo> list;
    @SerializedName("reward_gift_svga") private String rewardGiftSvga;
    /**
     * avatar, nickname, userNo and number repeat the member fields at the top level. They are read
     * from their own keys and are not copied from any list entry.
     */
    private String avatar;
    private String nickname;
    @SerializedName("user_no") private String userNo;
    private int number;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MemberInfo> getLuckyList() {
        return luckyList;
    }

    public void setLuckyList(List<MemberInfo> luckyList) {
        this.luckyList = luckyList;
    }

    public String getLuckyNames() {
        return luckyNames;
    }

    public void setLuckyNames(String luckyNames) {
        this.luckyNames = luckyNames;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCreator() {
        return creator;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getSendGiftId() {
        return sendGiftId;
    }

    public void setSendGiftId(String sendGiftId) {
        this.sendGiftId = sendGiftId;
    }

    public String getSendGiftThumb() {
        return sendGiftThumb;
    }

    public void setSendGiftThumb(String sendGiftThumb) {
        this.sendGiftThumb = sendGiftThumb;
    }

    public int getSendGiftGold() {
        return sendGiftGold;
    }

    public void setSendGiftGold(int sendGiftGold) {
        this.sendGiftGold = sendGiftGold;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public int getRewardMemNum() {
        return rewardMemNum;
    }

    public void setRewardMemNum(int rewardMemNum) {
        this.rewardMemNum = rewardMemNum;
    }

    public int getRewardGiftGold() {
        return rewardGiftGold;
    }

    public void setRewardGiftGold(int rewardGiftGold) {
        this.rewardGiftGold = rewardGiftGold;
    }

    public String getRewardGiftThumb() {
        return rewardGiftThumb;
    }

    public void setRewardGiftThumb(String rewardGiftThumb) {
        this.rewardGiftThumb = rewardGiftThumb;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public int getLuckNum() {
        return luckNum;
    }

    public void setLuckNum(int luckNum) {
        this.luckNum = luckNum;
    }

    public boolean isLuckyMem() {
        return luckyMem;
    }

    public void setLuckyMem(boolean luckyMem) {
        this.luckyMem = luckyMem;
    }

    public int getRewardGiftNum() {
        return rewardGiftNum;
    }

    public void setRewardGiftNum(int rewardGiftNum) {
        this.rewardGiftNum = rewardGiftNum;
    }

    public int getJoinMemNum() {
        return joinMemNum;
    }

    public void setJoinMemNum(int joinMemNum) {
        this.joinMemNum = joinMemNum;
    }

    public int getGiftReceivedNum() {
        return giftReceivedNum;
    }

    public void setGiftReceivedNum(int giftReceivedNum) {
        this.giftReceivedNum = giftReceivedNum;
    }

    public List<MemberInfo> getList() {
        return list;
    }

    public void setList(List<MemberInfo> list) {
        this.list = list;
    }

    public String getRewardGiftSvga() {
        return rewardGiftSvga;
    }

    public void setRewardGiftSvga(String rewardGiftSvga) {
        this.rewardGiftSvga = rewardGiftSvga;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Static, so Gson can build it without an enclosing LotteryInfoBean. A non-static inner class
     * would need an outer instance.
     */
    public static class MemberInfo implements Serializable {
        /**
         * userId has a getter but no setter, so only parsing the "user_id" key sets it. A
         * MemberInfo created with new keeps it null.
         */
        @SerializedName("user_id") private String userId;
        private String nickname;
        private String avatar;
        @SerializedName("user_no") private String userNo;
        private int number;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
