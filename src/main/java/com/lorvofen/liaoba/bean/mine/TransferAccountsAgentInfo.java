/*
 * Holds an agent's transfer data as read by Gson: amounts and balances kept as strings, two int
 * fields, and a nested TransferAuto whose int switches tell which options are on. Most fields keep
 * the JSON key as their own name, so renaming one of them stops Gson from filling it; the
 * annotated ones can be renamed freely. Java serialization of an instance also serializes the
 * nested TransferAuto, which is why that class is Serializable too.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TransferAccountsAgentInfo implements Serializable {
    /**
     * The amount fields are strings: Gson stores a JSON number here as its text, so callers must
     * parse it before doing arithmetic, and a missing key leaves null.
     */
    private String transfer_amount;
    private String transfer_dollar;
    private String credit7;
    private String transfer_amount_bean;
    private String transfer_dollar_bean;
    private String credit8;
    /**
     * This field is public as well as behind getAgentType, so direct reads and the getter see the
     * same value; it is 0 when the key is absent.
     */
    @SerializedName("agent_type") public int agentType;
    private String available_gold;
    @SerializedName("have_agent_lower") private int haveAgentLower;
    /**
     * Null when the response has no transfer_auto object, so reading its switches without a check
     * throws NullPointerException.
     */
    @SerializedName("transfer_auto") public TransferAuto transferAuto;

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

    public TransferAuto getTransferAuto() {
        return transferAuto;
    }

    public void setTransferAuto(TransferAuto transferAuto) {
        this.transferAuto = transferAuto;
    }

    public String getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(String transfer_amount) {
        this.transfer_amount = transfer_amount;
    }

    public String getTransfer_dollar() {
        return transfer_dollar;
    }

    public void setTransfer_dollar(String transfer_dollar) {
        this.transfer_dollar = transfer_dollar;
    }

    public String getCredit7() {
        return credit7;
    }

    public void setCredit7(String credit7) {
        this.credit7 = credit7;
    }

    public String getTransfer_amount_bean() {
        return transfer_amount_bean;
    }

    public void setTransfer_amount_bean(String transfer_amount_bean) {
        this.transfer_amount_bean = transfer_amount_bean;
    }

    public String getTransfer_dollar_bean() {
        return transfer_dollar_bean;
    }

    public void setTransfer_dollar_bean(String transfer_dollar_bean) {
        this.transfer_dollar_bean = transfer_dollar_bean;
    }

    /** What the agent's settings allow: buying (isPurchase), currency transfer and the two share kinds (1 = on). */
    public static class TransferAuto implements Serializable {
        /**
         * Each switch is 0 when its key is missing, which the 1 = on reading treats as off.
         */
        @SerializedName("is_purchase") private int isPurchase;
        @SerializedName("is_currency") private int isCurrency;
        @SerializedName("send_recharge") private int sendRecharge;
        @SerializedName("invite_recharge") private int inviteRecharge;
        /** 1 when the agent sells coins, and beans (is_bean). */
        @SerializedName("is_coin") public int isCoin;
        /**
         * isCoin and isBean have no accessors, so callers read these public fields directly.
         */
        @SerializedName("is_bean") public int isBean;

        public int getIsPurchase() {
            return isPurchase;
        }

        public void setIsPurchase(int isPurchase) {
            this.isPurchase = isPurchase;
        }

        public int getIsCurrency() {
            return isCurrency;
        }

        public void setIsCurrency(int isCurrency) {
            this.isCurrency = isCurrency;
        }

        public int getSendRecharge() {
            return sendRecharge;
        }

        public void setSendRecharge(int sendRecharge) {
            this.sendRecharge = sendRecharge;
        }

        public int getInviteRecharge() {
            return inviteRecharge;
        }

        public void setInviteRecharge(int inviteRecharge) {
            this.inviteRecharge = inviteRecharge;
        }
    }
}
