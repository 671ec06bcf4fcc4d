package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class GroupQuestionBean implements Serializable {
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
}
