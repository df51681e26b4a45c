/*
 * Binds each category item to its row by writing its dname into tv_company; the base CommonAdapter
 * supplies the list, the layout and the holder.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CompanyDictBean;

import java.util.List;

/**
 * 行业分类的选择列表（下拉框、弹窗列表）：每行显示分类名称（tv_company）。
 */
public class ChoiceCompayApt extends CommonAdapter<CompanyDictBean.RowsBean> {

    public ChoiceCompayApt(Context context, List<CompanyDictBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CompanyDictBean.RowsBean item, int position) {
        TextView tvCompany = holder.getView(R.id.tv_company);
        // TextView.setText treats a null dname as empty text.
        tvCompany.setText(item.getDname());
    }
}
