// Stand-in: the SmartRefreshLayout 2.x jar served on Maven Central is built against the old support library,
// which is not served; this names the support type it uses as its androidx successor.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
