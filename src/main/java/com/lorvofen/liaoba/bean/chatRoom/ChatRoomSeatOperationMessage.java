package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomSeatOperationMessage implements Serializable {
    private String game_id;
    private String creator;
    private String user;
    private String gift;
    private int emoji_type;
    private String emoji_url;
    @SerializedName("chat_room_message") private String chatRoomMessage;
    private String user_name;
    public String cp_info;
    private String enter_effect;
    private String sender_id;
    @SerializedName("bind_info") private String bindInfo;
    private String current_room_id;
    private String current_user_id;
    private String current_user_no;
    private String current_user_name;
    private String current_user_avatar;
    private String current_text_room;
    private int current_room_number;
    private String current_password;
    private int end_time;
    private int start_time;
    private String other_room_id;
    private String other_user_id;
    private String other_user_no;
    private String other_user_name;
    private String other_user_avatar;
    private String other_text_room;
    private int other_room_number;
    private String other_password;
    private String pk_id;
    private String gift_url;
    private String gift_id;
    private int seat_position;
    private String emoji_svga;
    private String num_result;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getEmoji_type() {
        return emoji_type;
    }

    public void setEmoji_type(int emoji_type) {
        this.emoji_type = emoji_type;
    }

    public String getEmoji_url() {
        return emoji_url;
    }

    public void setEmoji_url(String emoji_url) {
        this.emoji_url = emoji_url;
    }

    public String getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(String chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }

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

    public String getBindInfo() {
        return bindInfo;
    }

    public void setBindInfo(String bindInfo) {
        this.bindInfo = bindInfo;
    }

    public String getCurrent_room_id() {
        return current_room_id;
    }

    public void setCurrent_room_id(String current_room_id) {
        this.current_room_id = current_room_id;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public String getCurrent_user_no() {
        return current_user_no;
    }

    public void setCurrent_user_no(String current_user_no) {
        this.current_user_no = current_user_no;
    }

    public String getCurrent_user_name() {
        return current_user_name;
    }

    public void setCurrent_user_name(String current_user_name) {
        this.current_user_name = current_user_name;
    }

    public String getCurrent_user_avatar() {
        return current_user_avatar;
    }

    public void setCurrent_user_avatar(String current_user_avatar) {
        this.current_user_avatar = current_user_avatar;
    }

    public String getCurrent_text_room() {
        return current_text_room;
    }

    public void setCurrent_text_room(String current_text_room) {
        this.current_text_room = current_text_room;
    }

    public int getCurrent_room_number() {
        return current_room_number;
    }

    public void setCurrent_room_number(int current_room_number) {
        this.current_room_number = current_room_number;
    }

    public String getCurrent_password() {
        return current_password;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getOther_room_id() {
        return other_room_id;
    }

    public void setOther_room_id(String other_room_id) {
        this.other_room_id = other_room_id;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getOther_user_no() {
        return other_user_no;
    }

    public void setOther_user_no(String other_user_no) {
        this.other_user_no = other_user_no;
    }

    public String getOther_user_name() {
        return other_user_name;
    }

    public void setOther_user_name(String other_user_name) {
        this.other_user_name = other_user_name;
    }

    public String getOther_user_avatar() {
        return other_user_avatar;
    }

    public void setOther_user_avatar(String other_user_avatar) {
        this.other_user_avatar = other_user_avatar;
    }

    public String getOther_text_room() {
        return other_text_room;
    }

    public void setOther_text_room(String other_text_room) {
        this.other_text_room = other_text_room;
    }

    public int getOther_room_number() {
        return other_room_number;
    }

    public void setOther_room_number(int other_room_number) {
        this.other_room_number = other_room_number;
    }

    public String getOther_password() {
        return other_password;
    }

    public void setOther_password(String other_password) {
        this.other_password = other_password;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public int getSeat_position() {
        return seat_position;
    }

    public void setSeat_position(int seat_position) {
        this.seat_position = seat_position;
    }

    public String getEmoji_svga() {
        return emoji_svga;
    }

    public void setEmoji_svga(String emoji_svga) {
        this.emoji_svga = emoji_svga;
    }

    public String getNum_result() {
        return num_result;
    }

    public void setNum_result(String num_result) {
        this.num_result = num_result;
    }
}
