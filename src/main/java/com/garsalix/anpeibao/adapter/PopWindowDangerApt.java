/*
 * Lists DangerBean items in a popup, showing only each item's loophole level name as the row text.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.DangerBean;

import java.util.List;

/**
 * 弹窗快捷短语列表：每行一条短语（tv_company）。
 */
public class PopWindowDangerApt extends CommonAdapter<DangerBean> {

    /**
     * The row layout named by layoutId must hold tv_company as a TextView, since convert casts
     * that view to TextView before setting its text.
     */
    public PopWindowDangerApt(Context context, List<DangerBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DangerBean item, int position) {
        ((TextView) holder.getView(R.id.tv_company)).setText(item.getLoopholeLevelname());
    }
}
