/*
 * Wraps one RecyclerView row and remembers child views by id, so binding the same holder again
 * skips findViewById.
 */
package com.garsalix.anpeibao.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CommonRvAdapter 的 ViewHolder：getView 按 id 查找条目里的控件并缓存。
 */
public class RvViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view id to the view found for it; it lives as long as the holder.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RvViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 条目里 id 为 viewId 的控件，找不到时为 null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A failed lookup is not stored, so an absent id is searched again on every call and
            // keeps returning null.
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }
}
