/*
 * Holds one question record (id, qid, question, answer) and makes it Parcelable by writing the
 * whole object to the parcel as one Gson JSON string, which CREATOR parses back.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;

public class GroupQuestionBean implements Parcelable {
    private String answer;

    private String id;
    private String question;
    private String qid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Creates a new Gson per call and ignores the flags. Gson skips the static CREATOR, and it
        // leaves null fields out of the JSON, but they come back null anyway.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GroupQuestionBean> CREATOR = new Creator<GroupQuestionBean>() {
        @Override
        public GroupQuestionBean createFromParcel(Parcel in) {
            // Reads the one string written above. Gson returns null for a null string, so in that
            // case the creator yields null.
            return new Gson().fromJson(in.readString(), GroupQuestionBean.class);
        }

        @Override
        public GroupQuestionBean[] newArray(int size) {
            return new GroupQuestionBean[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
