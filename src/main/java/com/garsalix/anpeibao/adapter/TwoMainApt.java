/*
 * Maps each maintenance record's fields straight onto four TextViews in the row layout, with no
 * formatting except a unit added to the mileage.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.TwoMainCarBean;

import java.util.List;

/**
 * 二级维护记录：维护日期、下次维护日期、总里程、维护单位。
 */
public class TwoMainApt extends CommonAdapter<TwoMainCarBean.RowsBean> {

    public TwoMainApt(Context context, List<TwoMainCarBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The mileage is joined with "公里", so a mileage of 12000 shows as "12000公里"; the dates and
     * company name are set as the bean returns them.
     */
    @Override
    public void convert(ViewHolder holder, TwoMainCarBean.RowsBean item, int position) {
        ((TextView) holder.getView(R.id.tv_twomain_date)).setText(item.getMaintDate());
        ((TextView) holder.getView(R.id.tv_twomain_next)).setText(item.getNextMaintDate());
        ((TextView) holder.getView(R.id.tv_twomain_mileage)).setText(item.getMileage() + "公里");
        ((TextView) holder.getView(R.id.tv_twomain_company)).setText(item.getCompanyName());
    }
}
