package marquee;

import android.view.View;

/** Told which item of a marquee was tapped. */
public interface OnMarqueeItemClickListener<T extends View, E> {
    void onItemClickListener(T view, E data, int position);
}
