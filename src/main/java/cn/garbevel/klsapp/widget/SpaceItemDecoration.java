/*
 * Gives every item the same four insets, in pixels, regardless of its position. The first and last
 * items and the edge columns therefore get the same spacing as the rest.
 */
package cn.garbevel.klsapp.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space around every item of a list or grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Space under each item.
     */
    public SpaceItemDecoration(int space) {
        this(0, 0, 0, space);
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, (0, 0, 12, 12) in a grid leaves 12 px right of and below every cell,
        // including those in the last column and row.
        outRect.set(left, top, right, bottom);
    }
}
