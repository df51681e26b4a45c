/*
 * Writes each maintenance record's getters straight into four text views, adding a unit only to
 * the mileage; the layout passed in must hold all four ids.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.MainTenanceBean;

import java.util.List;

/**
 * 车辆维修记录：日期、总里程、维修单位、合格证编码。
 */
public class MainTenceApt extends CommonAdapter<MainTenanceBean.RowsBean> {

    public MainTenceApt(Context context, List<MainTenanceBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * For example, mileage 15000 shows as "15000公里"; the date and the certificate number appear
     * exactly as the record gives them.
     */
    @Override
    public void convert(ViewHolder holder, MainTenanceBean.RowsBean item, int position) {
        ((TextView) holder.getView(R.id.tv_maintence_date)).setText(item.getMaintDate());
        ((TextView) holder.getView(R.id.tv_maintence_mileage)).setText(item.getMileage() + "公里");
        ((TextView) holder.getView(R.id.tv_maintence_unit)).setText(item.getRepairUnit());
        ((TextView) holder.getView(R.id.tv_maintence_cert)).setText(item.getCertNo());
    }
}
