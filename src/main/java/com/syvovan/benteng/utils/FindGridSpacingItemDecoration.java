/*
 * RecyclerView calls getItemOffsets for each child during layout. It reads the span count and the
 * child's span index from whichever grid layout manager is attached and turns them into left and
 * right insets, plus top and bottom gaps. Any other layout manager is treated as a single column.
 */
package com.syvovan.benteng.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for the find grids (grid or staggered grid): hSpacing between columns and at both
 * outer edges, vSpacing above the first row and below every item. Sizes are in pixels.
 */
public class FindGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int hSpacing;
    private final int vSpacing;

    public FindGridSpacingItemDecoration(int hSpacing, int vSpacing) {
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int spanCount = 1;
        int column = 0;
        if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        // A staggered item not yet placed reports span -1.
        column = Math.max(column, 0);
        // Each column gives up the same width, so all columns stay equally wide.
        outRect.left = hSpacing - column * hSpacing / spanCount;
        outRect.right = (column + 1) * hSpacing / spanCount;
        // Only the first spanCount adapter positions form the first row, so only they get the top
        // gap.
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = vSpacing;
        }
        outRect.bottom = vSpacing;
    }
}
