package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

/** One help entry: the question and its answer (HTML). */
public class FaqDetailBean implements Serializable {
    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
