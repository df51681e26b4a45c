/*
 * Gives RecyclerView lists one layout for every item. onCreateViewHolder inflates layoutId into an
 * RvViewHolder. onBindViewHolder hands the holder, the item at the position and the position
 * itself to the subclass's bindData.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 的通用适配器：每个条目用 layoutId 填充，子类在 bindData 里给条目赋值。
 *
 * @param <T> 条目数据类型
 */
public abstract class CommonRvAdapter<T> extends RecyclerView.Adapter<RvViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;
    private final LayoutInflater mInflater;

    public CommonRvAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // The list is kept by reference, so later changes to it show only after the caller
        // notifies the adapter.
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's own size params and leaves
        // attaching to RecyclerView.
        View view = mInflater.inflate(mLayoutId, parent, false);
        return new RvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is ever asked for it.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 给第 position 个条目赋值
     */
    protected abstract void bindData(RvViewHolder holder, T data, int position);
}
