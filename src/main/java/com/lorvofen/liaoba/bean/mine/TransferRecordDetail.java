/*
 * Holds transfer history read by Gson: a list of TransferRecord entries plus summary values, an
 * agent_info object and a protection flag.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TransferRecordDetail implements Serializable {
    private String number;
    @SerializedName("total_amount") private int totalAmount;
    /**
     * Both threshold values are kept as text, so Gson stores a JSON number here as its digits and
     * callers parse it before comparing.
     */
    @SerializedName("greater_than100") private String greaterThan100;
    @SerializedName("greater_than500") private String greaterThan500;
    /**
     * No annotation, so the JSON key is isProtected itself; the accessors follow bean naming as
     * isProtected()/setProtected, and an absent key leaves false.
     */
    private boolean isProtected;
    /**
     * agentInfo and list are null when their keys are missing, so callers must check them before
     * use.
     */
    @SerializedName("agent_info") private AgentInfo agentInfo;
    private List<TransferRecord> list;
    /**
     * rechargeTotal and totalAmount are ints, unlike the string threshold fields, and stay 0 when
     * absent.
     */
    @SerializedName("recharge_total") private int rechargeTotal;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getGreaterThan100() {
        return greaterThan100;
    }

    public void setGreaterThan100(String greaterThan100) {
        this.greaterThan100 = greaterThan100;
    }

    public String getGreaterThan500() {
        return greaterThan500;
    }

    public void setGreaterThan500(String greaterThan500) {
        this.greaterThan500 = greaterThan500;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public void setProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    public AgentInfo getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public List<TransferRecord> getList() {
        return list;
    }

    public void setList(List<TransferRecord> list) {
        this.list = list;
    }

    public int getRechargeTotal() {
        return rechargeTotal;
    }

    public void setRechargeTotal(int rechargeTotal) {
        this.rechargeTotal = rechargeTotal;
    }
}
