/*
 * Models one feedback thread as Gson parses it: the opening question with the asker's profile and
 * levels, an optional reply block under the reply_* keys, and a list of follow-up FeedbackReply
 * messages. FeedbackReply implements MultiItemEntity, so a multi-type list adapter can lay out
 * each message by its getItemType. Field names mix snake_case and camelCase, and the snake_case
 * ones are the JSON keys themselves.
 */
package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback thread: who asked (with their levels), the question and its attachments, the
 * customer-service reply, and the later messages in list.
 */
public class FeedbackDetailBean implements Serializable {
    private String id;
    private String user_id;
    /**
     * list holds the follow-up messages in server order and is null, not empty, when the key is
     * absent, so check before iterating.
     */
    private List<FeedbackReply> list;
    /**
     * close defaults to false, so a payload without the key reads as an open thread.
     */
    private boolean close;
    @SerializedName("user_no") private String userNo;
    private String nickname;
    private String avatar;
    private String country;
    /**
     * The three values are doubles, as in the rows of CustomerFeedbackBean, not the Strings of the
     * package-level FeedbackBean.
     */
    @SerializedName("con_value") private double conValue;
    @SerializedName("charm_value") private double charmValue;
    @SerializedName("active_value") private double activeValue;
    private int vip;
    @SerializedName("svip") private int sVip;
    /**
     * create_time is a String here, while CustomerFeedbackBean reads the same key as an int.
     */
    @SerializedName("create_time") private String createTime;
    /**
     * order_number here sits on the thread, and each FeedbackReply carries its own order_number as
     * well.
     */
    private String order_number;
    private String question_des;
    /**
     * images is a JSON array of strings for the question, whereas FeedbackReply takes its images
     * as one joined string.
     */
    private List<String> images;
    private String video_time;
    private String reply_id;
    /**
     * The reply_* fields form the reply block, and with no reply they stay null, so code that
     * reads them needs a null check for each.
     */
    private String reply_desc;
    private String reply_time;
    /**
     * reply_images takes the same array form as images and is likewise null when absent.
     */
    private List<String> reply_images;
    private String reply_video_time;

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

    public List<FeedbackReply> getList() {
        return list;
    }

    public void setList(List<FeedbackReply> list) {
        this.list = list;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getConValue() {
        return conValue;
    }

    public void setConValue(double conValue) {
        this.conValue = conValue;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public double getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(double activeValue) {
        this.activeValue = activeValue;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public void setQuestion_des(String question_des) {
        this.question_des = question_des;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getReply_desc() {
        return reply_desc;
    }

    public void setReply_desc(String reply_desc) {
        this.reply_desc = reply_desc;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public List<String> getReply_images() {
        return reply_images;
    }

    public void setReply_images(List<String> reply_images) {
        this.reply_images = reply_images;
    }

    public String getReply_video_time() {
        return reply_video_time;
    }

    public void setReply_video_time(String reply_video_time) {
        this.reply_video_time = reply_video_time;
    }

    /**
     * One message of the thread: type 2 the user's question, type 1 a reply. images is the
     * "|"-joined attachment string the server sends; imageList the attachments built from it.
     */
    public class FeedbackReply implements Serializable, MultiItemEntity {
        @SerializedName("submit_id") private String submitId;
        /**
         * type decides the adapter layout through getItemType, and a message without the key keeps
         * 0 and lands in the reply layout.
         */
        private int type;
        private String content;
        @SerializedName("add_time") private String addTime;
        @SerializedName("order_number") private String orderNumber;
        /**
         * images keeps the raw text as sent, and no method here splits it or sets imageList from
         * it.
         */
        private String images;
        @SerializedName("video_time") private String videoTime;
        /**
         * imageList has no annotation, so Gson would also fill it from an imageList key if the
         * JSON had one, and otherwise it stays null until set.
         */
        private List<FeedbackImageBean> imageList;

        public String getSubmitId() {
            return submitId;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public List<FeedbackImageBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<FeedbackImageBean> imageList) {
            this.imageList = imageList;
        }

        /** 0 for the user's question (type 2), 1 for every reply. */
        @Override
        public int getItemType() {
            // For example, type 2 maps to 0, while types 1 or 3, or a missing type read as 0, all
            // map to 1, so only an exact 2 gets the question layout.
            return type == 2 ? 0 : 1;
        }
    }
}
