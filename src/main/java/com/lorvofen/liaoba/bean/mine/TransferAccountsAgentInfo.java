package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TransferAccountsAgentInfo implements Serializable {
    private String credit8;
    @SerializedName("agent_type") public int agentType;
    private String available_gold;
    @SerializedName("have_agent_lower") private int haveAgentLower;
    @SerializedName("transfer_auto") public Object transferAuto;

    public String getCredit8() {
        return credit8;
    }

    public void setCredit8(String credit8) {
        this.credit8 = credit8;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public String getAvailable_gold() {
        return available_gold;
    }

    public void setAvailable_gold(String available_gold) {
        this.available_gold = available_gold;
    }

    public int getHaveAgentLower() {
        return haveAgentLower;
    }

    public void setHaveAgentLower(int haveAgentLower) {
        this.haveAgentLower = haveAgentLower;
    }

    public Object getTransferAuto() {
        return transferAuto;
    }

    public void setTransferAuto(Object transferAuto) {
        this.transferAuto = transferAuto;
    }
}
