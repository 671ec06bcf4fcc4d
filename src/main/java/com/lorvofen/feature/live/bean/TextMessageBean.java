package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TextMessageBean implements Serializable {
    private String content;
    private List<Object> mention;
    private String nick;
    private int role;
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("super_vip") private String superVip;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Object> getMention() {
        return mention;
    }

    public void setMention(List<Object> mention) {
        this.mention = mention;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getSuperVip() {
        return superVip;
    }

    public void setSuperVip(String superVip) {
        this.superVip = superVip;
    }
}
