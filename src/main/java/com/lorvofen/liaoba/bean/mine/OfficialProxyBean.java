package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OfficialProxyBean implements Serializable {
    private List<Object> list;
    @SerializedName("agent_official") private String agentOfficial;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public String getAgentOfficial() {
        return agentOfficial;
    }

    public void setAgentOfficial(String agentOfficial) {
        this.agentOfficial = agentOfficial;
    }
}
