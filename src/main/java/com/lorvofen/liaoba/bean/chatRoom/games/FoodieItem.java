package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

import foodie.FoodCardView;

/** A food card the user tapped to bet on: the card's view and its food type (0 to 7). */
public class FoodieItem implements Serializable {
    private transient FoodCardView view;
    private int type;

    public FoodieItem() {
    }

    public FoodieItem(FoodCardView view, int type) {
        this.view = view;
        this.type = type;
    }

    public FoodCardView getView() {
        return view;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
