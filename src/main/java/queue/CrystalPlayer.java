package queue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

/**
 * Plays given gifts over the seats: the gift's image appears centred on the target seat
 * (GiftGiveResult's target x/y), one gift after another.
 */
public class CrystalPlayer extends BaseQueue<GiftGiveResult> {

    private static final int SIZE = 120;

    /** seatTotal: the room's seat count, the most gifts that wait. */
    public CrystalPlayer(Context context, int seatTotal) {
        super(context, seatTotal);
        setInterval(1500L);
    }

    public void play(GiftGiveResult result) {
        add(result);
    }

    @Override
    protected View createView(GiftGiveResult item) {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SIZE, SIZE);
        params.leftMargin = Math.max(0, item.getTargetX() - SIZE / 2);
        params.topMargin = Math.max(0, item.getTargetY() - SIZE / 2);
        imageView.setLayoutParams(params);
        Glide.with(context).load(item.getGift_url()).into(imageView);
        return imageView;
    }
}
