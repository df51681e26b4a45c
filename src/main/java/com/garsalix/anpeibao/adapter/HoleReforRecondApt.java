/*
 * Writes each review record's number and reviewer into two text views of the given layout, which
 * must contain both ids.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CheckUserIdBean;

import java.util.List;

/**
 * 隐患整改审核记录列表：每行一条审核记录的编号（tv_recond_sn）和审核人（tv_recond_user）。
 */
public class HoleReforRecondApt extends CommonAdapter<CheckUserIdBean.RowsBean> {

    public HoleReforRecondApt(Context context, List<CheckUserIdBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CheckUserIdBean.RowsBean item, int position) {
        TextView tvSn = holder.getView(R.id.tv_recond_sn);
        TextView tvUser = holder.getView(R.id.tv_recond_user);
        // For example, sn 12 shows as "审核记录 12", and the reviewer line shows getCheckUserId after
        // 审核人：.
        tvSn.setText("审核记录 " + item.getSn());
        tvUser.setText("审核人：" + item.getCheckUserId());
    }
}
