/*
 * Carries one operations entry: title, image, link and jump data, a time window, and audience
 * fields, all kept as text. Several of these are exposed as numbers or a flag. The numeric getters
 * parse the stored text on every call. Any exception, whether from null or unparsable text, is
 * swallowed and gives 0, or false for getNew_member, so callers never see a parse error.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

public class OperationBean {

    private String id;
    private String title;
    private String content;
    private String add_time;
    private String end_time;
    private String img;
    private String jump_type;
    private String url;
    private String type;
    private String level;
    private String new_member;
    private String language;
    private String text_room;
    private String room_id;//此活动运营对应的房间ID

    /**
     * Both null and empty map to "", so callers can compare the result without a null check.
     */
    public String getJumpObject() {
        return TextUtils.isEmpty(jump_object)?"":jump_object;
    }

    private String jump_object;

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setId(String id) {
        this.id = id;
    }




    /**
     * Parses the stored text as-is with no unit conversion. For example "12345" gives 12345, while
     * null or "12a" gives 0.
     */
    public long getAdd_time() {
        long millsecond = 0;
        try {
            millsecond = Long.valueOf(add_time);
        } catch (Exception e) {

        }
        return millsecond;
    }

    public String getContent() {
        return content;
    }

    /**
     * Same parsing as getAdd_time, so a missing or bad end time reads as 0.
     */
    public long getEnd_time() {
        long millsecond = 0;
        try {
            millsecond = Long.valueOf(end_time);
        } catch (Exception e) {

        }
        return millsecond;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * A literal "0" and unparsable text both return 0, so callers cannot tell them apart.
     */
    public int getJump_type() {
        int task_type = 0;
        try {
            task_type = Integer.valueOf(jump_type);
        } catch (Exception e) {

        }
        return task_type;
    }

    /**
     * True only when the text parses to 1. For example "01" gives true, while " 1", "2" or null
     * give false.
     */
    public boolean getNew_member() {
        boolean isNewMember = false;
        try {
            if (Integer.valueOf(new_member).intValue() == 1) {
                isNewMember = true;
            }
        } catch (Exception e) {

        }
        return isNewMember;
    }

    public void setNew_member(String new_member) {
        this.new_member = new_member;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same fallback as getJump_type: null or non-numeric text gives 0.
     */
    public int getType() {
        int task_type = 0;
        try {
            task_type = Integer.valueOf(type);
        } catch (Exception e) {

        }
        return task_type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 when level is missing or not an integer.
     */
    public int getLevel() {
        int levelValue = 0;
        try {
            levelValue = Integer.valueOf(level);
        } catch (Exception e) {

        }
        return levelValue;
    }


}
