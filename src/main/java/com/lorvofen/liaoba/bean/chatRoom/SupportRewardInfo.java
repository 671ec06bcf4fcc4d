/*
 * Pairs a cost with rewardGold, read from reward_gold; both are longs and read 0 when their key is
 * missing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SupportRewardInfo implements Serializable {
    private long cost;
    @SerializedName("reward_gold") private long rewardGold;

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public long getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(long rewardGold) {
        this.rewardGold = rewardGold;
    }
}
