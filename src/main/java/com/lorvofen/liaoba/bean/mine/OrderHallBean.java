/*
 * One frozen-account case: the user, the freeze reason and URL, counts, times, and two lists
 * (complaints as OrderHallAssistBean, admins as User). Only adminList is annotated, and every
 * other field reads the JSON key equal to its own name, such as "complain_list". A list stays null
 * when its key is missing, so callers need a null check before iterating.
 */
package com.lorvofen.liaoba.bean.mine;

import com.lorvofen.liaoba.bean.home.User;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OrderHallBean implements Serializable {
    private String id;
    private String user_id;
    private String frozen_url;
    /**
     * This is a count sent by the server; nothing here ties it to the size of complain_list, so
     * the two may differ.
     */
    private int complain_number;
    private String avatar;
    private String user_no;
    private String nickname;
    /**
     * createtime and end_time are ints, so values beyond int range make Gson's parse fail; no unit
     * is fixed here.
     */
    private int createtime;
    private int end_time;
    private String frozen_nickname;
    private String frozen_reason;
    /**
     * Like complain_number, this is a separate count and is not derived from any list.
     */
    private int violation_number;
    private List<OrderHallAssistBean> complain_list;
    /**
     * This reads "admin_list", and each entry uses User's own field mapping.
     */
    @SerializedName("admin_list") private List<User> adminList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFrozen_url() {
        return frozen_url;
    }

    public void setFrozen_url(String frozen_url) {
        this.frozen_url = frozen_url;
    }

    public int getComplain_number() {
        return complain_number;
    }

    public void setComplain_number(int complain_number) {
        this.complain_number = complain_number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getFrozen_nickname() {
        return frozen_nickname;
    }

    public void setFrozen_nickname(String frozen_nickname) {
        this.frozen_nickname = frozen_nickname;
    }

    public String getFrozen_reason() {
        return frozen_reason;
    }

    public void setFrozen_reason(String frozen_reason) {
        this.frozen_reason = frozen_reason;
    }

    public int getViolation_number() {
        return violation_number;
    }

    public void setViolation_number(int violation_number) {
        this.violation_number = violation_number;
    }

    public List<OrderHallAssistBean> getComplain_list() {
        return complain_list;
    }

    public void setComplain_list(List<OrderHallAssistBean> complain_list) {
        this.complain_list = complain_list;
    }

    public List<User> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<User> adminList) {
        this.adminList = adminList;
    }
}
