/*
 * Queues given gifts and shows each one as its gift image, loaded with Glide, one at a time in
 * BaseQueue's container. Once maxSize gifts are waiting, each new gift drops the oldest one.
 */
package queue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

/** The gift effects of the room: each gift's image shown in turn. */
public class GiftEffectQueue extends BaseQueue<GiftGiveResult> {

    public GiftEffectQueue(Context context, int maxSize) {
        super(context, maxSize);
    }

    public void enqueueGift(GiftGiveResult result) {
        add(result);
    }

    @Override
    protected View createView(GiftGiveResult item) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(item.getGift_url()).into(imageView);
        return imageView;
    }
}
