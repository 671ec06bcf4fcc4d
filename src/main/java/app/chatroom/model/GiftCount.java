/*
 * Pairs a gift with a quantity; neither value can change after construction.
 */
package app.chatroom.model;

import com.lorvofen.liaoba.bean.Gift;

public final class GiftCount {
    private int count;
    private Gift gift;

    public GiftCount(int count, Gift gift) {
        this.count = count;
        this.gift = gift;
    }

    public final Gift getGift() {
        return gift;
    }

    public final int getCount() {
        return count;
    }
}
