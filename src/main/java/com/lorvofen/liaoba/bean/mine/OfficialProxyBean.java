/*
 * Holds a list of OfficialUserBean entries read from "list" and a String read from
 * "agent_official"; each is null when its key is missing from the response.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OfficialProxyBean implements Serializable {
    private List<OfficialUserBean> list;
    @SerializedName("agent_official") private String agentOfficial;

    public List<OfficialUserBean> getList() {
        return list;
    }

    public void setList(List<OfficialUserBean> list) {
        this.list = list;
    }

    public String getAgentOfficial() {
        return agentOfficial;
    }

    public void setAgentOfficial(String agentOfficial) {
        this.agentOfficial = agentOfficial;
    }
}
