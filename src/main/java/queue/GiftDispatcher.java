package queue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

/**
 * The room's gift banners: each gift given shows a line "gift name x number" in the gift banner
 * area, one after another.
 */
public class GiftDispatcher extends BaseQueue<GiftGiveResult> {

    public GiftDispatcher(Context context, int maxSize) {
        super(context, maxSize);
    }

    public void show(GiftGiveResult result) {
        add(result);
    }

    @Override
    protected View createView(GiftGiveResult item) {
        TextView textView = new TextView(context);
        textView.setText(item.getGift_name() + " x" + item.getGift_number());
        return textView;
    }
}
