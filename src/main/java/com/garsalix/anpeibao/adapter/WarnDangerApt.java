/*
 * Shows a ranking of organisations with their counts in a warning list, binding each
 * WarningDangerBean row to two TextViews.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.WarningDangerBean;

import java.util.List;

/**
 * 隐患预警/报警排行：每行显示机构名称（tv_warn）和漏洞数（tv_warn1）。
 */
public class WarnDangerApt extends CommonAdapter<WarningDangerBean.RowsBean> {

    public WarnDangerApt(Context context, List<WarningDangerBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WarningDangerBean.RowsBean item, int position) {
        TextView name = holder.getView(R.id.tv_warn);
        TextView count = holder.getView(R.id.tv_warn1);
        name.setText(item.getOrgName());
        // Joining with "" makes the count text, e.g. 7 becomes "7"; an int passed straight to
        // setText would be read as a string resource id.
        count.setText("" + item.getLiNo());
    }
}
