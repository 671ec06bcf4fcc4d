/*
 * Holds a summary read by Gson: three totals kept as strings and a list of TransferBranchInfoBean
 * rows. The totals are separate JSON values, and nothing here adds up the rows to check them.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TransferBranchBean implements Serializable {
    @SerializedName("total_gold") private String totalGold;
    @SerializedName("total_dollar") private String totalDollar;
    @SerializedName("transfer_total_gold") private String transferTotalGold;
    /**
     * Null when the JSON has no list key; an empty JSON array gives an empty list instead.
     */
    private List<TransferBranchInfoBean> list;

    public String getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

    public String getTotalDollar() {
        return totalDollar;
    }

    public void setTotalDollar(String totalDollar) {
        this.totalDollar = totalDollar;
    }

    public String getTransferTotalGold() {
        return transferTotalGold;
    }

    public void setTransferTotalGold(String transferTotalGold) {
        this.transferTotalGold = transferTotalGold;
    }

    public List<TransferBranchInfoBean> getList() {
        return list;
    }

    public void setList(List<TransferBranchInfoBean> list) {
        this.list = list;
    }
}
