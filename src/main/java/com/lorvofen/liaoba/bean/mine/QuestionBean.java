package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;
import java.util.List;

/** A question of the customer service library: its text, the answer and the answer's images. */
public class QuestionBean implements Serializable {
    private String id;
    private String title;
    private String answer;
    private List<String> images;

    public QuestionBean() {
    }

    public QuestionBean(String id, String title, String answer) {
        this.id = id;
        this.title = title;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getImages() {
        return images;
    }
}
