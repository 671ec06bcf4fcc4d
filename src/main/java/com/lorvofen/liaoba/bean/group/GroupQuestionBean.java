package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class GroupQuestionBean implements Serializable {
    private String id;
    private String qid;
    private Object question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public Object getQuestion() {
        return question;
    }

    public void setQuestion(Object question) {
        this.question = question;
    }
}
