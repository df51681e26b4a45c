/*
 * Adds every item an adapter supplies as a direct child of a LinearLayout, with no view recycling,
 * so the whole list can sit inside a ScrollView. A DataSetObserver registered in setAdapter calls
 * setupChildren on each change. setupChildren removes all children, asks the adapter for each view
 * afresh, attaches click handlers through bindClick and then updates the empty view. The empty
 * view and this list swap visibility based on whether the adapter has items.
 */
package com.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用 LinearLayout 排列 ListAdapter 条目的列表，可以放进 ScrollView 里一次全部展开（不复用条目）。
 * 适配器 notifyDataSetChanged 时重建全部条目。没有在布局里写 android:orientation 时纵向排列。
 */
public class LinearListView extends LinearLayout {

    /**
     * Used only to ask whether the XML set android:orientation; LinearLayout otherwise defaults to
     * horizontal, so the constructors switch to vertical.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * 条目点击回调。
     */
    public interface OnItemClickListener {
        /**
         * @param parent   被点击的列表
         * @param view     被点击的条目视图
         * @param position 条目位置
         * @param id       适配器给出的条目 id
         */
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * A change and an invalidation both rebuild every child, because there is no per-item update.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    /**
     * 设置适配器并立即按它生成条目；null 清空列表。
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering first stops the old adapter from rebuilding this view after it has
            // been replaced.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // 已经生成的条目也要能点击
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    /**
     * 列表为空（没有适配器或适配器没有条目）时显示 emptyView，并隐藏本列表；不为空时反过来。
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyStatus();
    }

    /**
     * 让第 position 个条目滚动到可见（列表放在 ScrollView 里时）。
     */
    public void setSelection(int position) {
        // getChildAt returns null for a position out of range, and that request is simply ignored.
        final View child = getChildAt(position);
        if (child == null) {
            return;
        }
        // Posting defers the request until after the pending layout, so the child has its real
        // width and height when the rectangle is built.
        post(new Runnable() {
            @Override
            public void run() {
                child.requestRectangleOnScreen(new Rect(0, 0, child.getWidth(), child.getHeight()), true);
            }
        });
    }

    private void setupChildren() {
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // A null convertView makes the adapter create a new view for every position on
                // every rebuild.
                View child = mAdapter.getView(i, null, this);
                bindClick(child, i);
                addView(child);
            }
        }
        updateEmptyStatus();
    }

    private void bindClick(View child, final int position) {
        // Disabled positions and a missing listener leave the child without a handler. If
        // setOnItemClickListener later passes null, handlers bound earlier stay attached, but the
        // null check in onClick makes them do nothing.
        if (mOnItemClickListener == null || mAdapter == null || !mAdapter.isEnabled(position)) {
            return;
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is checked against the current count because the adapter may shrink
                // before the rebuild replaces this child.
                if (mOnItemClickListener != null && mAdapter != null && position < mAdapter.getCount()) {
                    mOnItemClickListener.onItemClick(LinearListView.this, v, position, mAdapter.getItemId(position));
                }
            }
        });
    }

    private void updateEmptyStatus() {
        if (mEmptyView == null) {
            return;
        }
        boolean empty = mAdapter == null || mAdapter.isEmpty();
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        // GONE gives the list's space to the empty view, and the list takes it back when items
        // return.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
