// Stand-in: the SmartRefreshLayout 2.x jar served on Maven Central is built against the old support library,
// which is not served; this names the support type it uses as its androidx successor.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
