package com.lorvofen.liaoba.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space around list and grid items: {@code horizontalSpace} after each item and
 * {@code verticalSpace} below it. With {@code includeEdge} the space is shared out so that the
 * outer edges get the same space as the gaps. The first {@code headerCount} adapter positions
 * (header views) get none.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int headerCount;
    private final boolean includeEdge;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, 0, false);
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int headerCount) {
        this(horizontalSpace, verticalSpace, headerCount, false);
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this(horizontalSpace, verticalSpace, 0, includeEdge);
    }

    private SpaceItemDecoration(int horizontalSpace, int verticalSpace, int headerCount, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            outRect.setEmpty();
            return;
        }
        if (!includeEdge) {
            outRect.set(0, 0, horizontalSpace, verticalSpace);
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
        outRect.right = (column + 1) * horizontalSpace / spanCount;
        outRect.top = position < spanCount ? verticalSpace : 0;
        outRect.bottom = verticalSpace;
    }
}
