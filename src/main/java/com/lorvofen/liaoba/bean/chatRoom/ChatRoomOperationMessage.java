/*
 * Holds a room operation message as Gson parses it. It carries who sent it (sender_id,
 * sender_name, sender_no), whom it targets (target_id, target_name), a role_type code, a
 * user_name, an enter_effect string, cp_info and a nested BindInfo. Each field has a plain getter
 * and setter, and none is checked or derived.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomOperationMessage implements Serializable {
    private String user_name;
    /**
     * Unlike the other fields, cp_info is public, so code can read or replace it directly without
     * getCp_info or setCp_info; Gson serializes it the same way.
     */
    public String cp_info;
    private String enter_effect;
    private String sender_id;
    /**
     * This is the only renamed field: Gson builds the nested BindInfo from the JSON object under
     * "bind_info", and the field stays null when that key is absent.
     */
    @SerializedName("bind_info") private BindInfo bindInfo;
    private String target_id;
    private int role_type;
    private String target_name;
    private String sender_name;
    private String sender_no;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCp_info() {
        return cp_info;
    }

    public void setCp_info(String cp_info) {
        this.cp_info = cp_info;
    }

    public String getEnter_effect() {
        return enter_effect;
    }

    public void setEnter_effect(String enter_effect) {
        this.enter_effect = enter_effect;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public BindInfo getBindInfo() {
        return bindInfo;
    }

    public void setBindInfo(BindInfo bindInfo) {
        this.bindInfo = bindInfo;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSender_no() {
        return sender_no;
    }

    public void setSender_no(String sender_no) {
        this.sender_no = sender_no;
    }
}
