/*
 * Sets RecyclerView item offsets in pixels so that every row has the same side margins and the
 * same gap between rows.
 */
package com.garsalix.anpeibao.thirdparty.ocr.model;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目的间距（像素）：左右各留 horizontalSpace，条目之间留 verticalSpace。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        // Only adapter position 0 gets a top gap, while every row gets a bottom gap. With
        // verticalSpace 16 this gives 16 above the first row, 16 between each pair and 16 after
        // the last, and gaps never double between rows.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? verticalSpace : 0;
        outRect.bottom = verticalSpace;
    }
}
