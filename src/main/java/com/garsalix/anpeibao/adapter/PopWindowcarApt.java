/*
 * Lists vehicles from a CarBean reply in a popup, one plate number per row; the checked flag on
 * each vehicle is not read here.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CarBean;

import java.util.List;

/**
 * 弹窗车辆列表：每行一个车牌号（tv_company）。
 */
public class PopWindowcarApt extends CommonAdapter<CarBean.RowsBean> {

    /**
     * layoutId must name a row layout with a TextView tv_company, the only view convert fills.
     */
    public PopWindowcarApt(Context context, List<CarBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CarBean.RowsBean item, int position) {
        ((TextView) holder.getView(R.id.tv_company)).setText(item.getPlateNo());
    }
}
