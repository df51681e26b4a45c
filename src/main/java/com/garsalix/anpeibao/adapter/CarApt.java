/*
 * Renders each vehicle as a radio button labelled with its plate number. The button's checked
 * state, background and text colour all follow the item's isChecked flag.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CarBean;

import java.util.List;

/**
 * 车辆选择列表：每行一个车牌号按钮（tv_car），选中的车辆（isChecked）高亮。
 */
public class CarApt extends CommonAdapter<CarBean.RowsBean> {

    public CarApt(Context context, List<CarBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CarBean.RowsBean item, int position) {
        RadioButton tvCar = holder.getView(R.id.tv_car);
        tvCar.setText(item.getPlateNo());
        // The checked state is taken from the item on every bind, so the data, not the button,
        // holds the selection.
        tvCar.setChecked(item.isChecked());
        // Both branches set the background and the colour, so a recycled row never keeps the look
        // of the vehicle it showed before.
        if (item.isChecked()) {
            tvCar.setBackgroundResource(R.drawable.carbtnpress);
            tvCar.setTextColor(mContext.getResources().getColor(R.color.white_name));
        } else {
            tvCar.setBackgroundResource(R.drawable.carbtn);
            tvCar.setTextColor(mContext.getResources().getColor(R.color.project_blue));
        }
    }
}
