/*
 * Supplies RecyclerView items from a list. onCreateViewHolder inflates the one item layout into
 * the shared ViewHolder, and onBindViewHolder passes holder, list item and position to the
 * subclass's convert. A null list reports zero items.
 */
package com.android.frame.adapter.recyleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * RecyclerView 用的通用适配器：每个条目用 layoutId 填充，子类在 convert 里给条目赋值。
 *
 * @param <T> 条目数据类型
 */
public abstract class RVCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final int mLayoutId;
    private final List<T> mDatas;
    private final LayoutInflater mInflater;

    public RVCommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mLayoutId = layoutId;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent only
        // supplies the layout params.
        View itemView = mInflater.inflate(mLayoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so a null list is never indexed here.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 给第 position 个条目赋值。
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
