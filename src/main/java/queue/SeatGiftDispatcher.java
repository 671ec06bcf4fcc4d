package queue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

import app.util.DensityUtils;

/**
 * Gifts without a full-screen effect, shown one after another as the gift's icon at the seat it
 * was given to (the result's targetX / targetY, the centre of that seat in the container).
 */
public class SeatGiftDispatcher extends BaseQueue<GiftGiveResult> {

    public SeatGiftDispatcher(Context context, int maxSize) {
        super(context, maxSize);
    }

    public void dispatchToSeat(GiftGiveResult result) {
        add(result);
    }

    @Override
    protected View createView(GiftGiveResult item) {
        int size = DensityUtils.dp2px(context, 48f);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        icon.setTranslationX(item.getTargetX() - size / 2f);
        icon.setTranslationY(item.getTargetY() - size / 2f);
        Glide.with(context).load(item.getGift_url()).into(icon);
        return icon;
    }
}
