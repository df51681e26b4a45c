/*
 * Keeps its own list instead of the caller's. setDataList copies a page in and refreshes
 * everything, addAll appends and notifies only the new range, and clear empties the list.
 * onCreateViewHolder inflates the subclass's layout into a SuperViewHolder, and onBindViewHolder
 * passes only the position, so subclasses read the item from getDataList().
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 分页列表（LRecyclerView）用的适配器：数据由 setDataList（第一页）和 addAll（下一页）提供，
 * 子类给出条目布局 getLayoutId 并在 onBindItemHolder 里赋值。
 *
 * @param <T> 条目数据类型
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Created here and never reassigned in this class, so getItemCount needs no null check.
     */
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 条目布局
     */
    public abstract int getLayoutId();

    /**
     * 给第 position 个条目赋值（数据在 getDataList() 里）
     */
    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        // Only the position is passed; the subclass reads the item from getDataList().
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list, so any direct change to it needs a matching notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 换成新的数据（第一页）
     */
    public void setDataList(Collection<T> list) {
        // Cleared before copying, so passing getDataList() itself would leave the adapter empty.
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（下一页）
     */
    public void addAll(Collection<T> list) {
        // A null or empty page returns without any notify, so the list keeps showing as it was.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Taken before adding. For example, with 10 items and a page of 5, rows 10 to 14 are
        // reported as inserted.
        int lastIndex = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(lastIndex, list.size());
    }

    /**
     * 清空数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
