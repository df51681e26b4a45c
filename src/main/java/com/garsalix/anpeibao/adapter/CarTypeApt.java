/*
 * Fills each row's radio button with the type number as its text; nothing else about the button is
 * set per row.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;

import java.util.List;

/**
 * 车辆所属行业类型的列表：每行一个按钮（tv_car），显示类型编号 ftId。
 */
public class CarTypeApt extends CommonAdapter<VehicleOrgTypeBean.RowsBean> {

    public CarTypeApt(Context context, List<VehicleOrgTypeBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, VehicleOrgTypeBean.RowsBean item, int position) {
        RadioButton tvCar = holder.getView(R.id.tv_car);
        // String.valueOf gives the text form of ftId whatever its type, since an int passed to
        // setText would be read as a resource id.
        tvCar.setText(String.valueOf(item.getFtId()));
    }
}
