/*
 * Supplies ListView rows from a list. getView inflates the row layout only when no reusable row
 * with a ViewHolder tag is offered, keeps the holder in the row's tag, and passes holder, item and
 * position to the subclass's convert to fill the row. getCount and getItem read the list that was
 * passed in, using the same list object.
 */
package com.android.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 用的通用适配器：每个条目用 layoutId 填充，子类在 convert 里给条目赋值。
 * 复用的条目通过 convertView 的 tag 取回 ViewHolder。
 *
 * @param <T> 条目数据类型
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private final List<T> mDatas;
    private final LayoutInflater mInflater;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows and never calls getItem.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the row id, so an id follows the slot, not the data item, when the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row whose tag holds anything other than a ViewHolder gets a fresh row
        // instead, so the cast below never sees a foreign tag.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            // attachToRoot is false: parent only supplies layout params, and the ListView adds the
            // row itself.
            convertView = mInflater.inflate(mLayoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 给第 position 个条目赋值。
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
