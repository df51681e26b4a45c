/*
 * Shows the organisations found by a name search in a list, binding one organisation name per row
 * through CommonAdapter.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SeachHoleCompanyBean;

import java.util.List;

/**
 * 按名称搜索到的机构列表：每行显示机构名称（tv_company）。
 */
public class SearchCompanyApt extends CommonAdapter<SeachHoleCompanyBean.RowsBean> {

    public SearchCompanyApt(Context context, List<SeachHoleCompanyBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SeachHoleCompanyBean.RowsBean item, int position) {
        // The row layout passed to the constructor must contain tv_company as a TextView for this
        // assignment and setText to work.
        TextView tvCompany = holder.getView(R.id.tv_company);
        tvCompany.setText(item.getOrgName());
    }
}
