/*
 * Holds one question entry, an id and its text, both read as strings under their own key names.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class FAQBean implements Serializable {
    private String id;
    private String question;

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
}
