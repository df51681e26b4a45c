/*
 * Single-choice vehicle list: the checked state lives in the CarBean rows, not in the
 * RadioButtons, so convert restores it on each bind, and a tap makes the tapped vehicle the only
 * checked one and saves it before redrawing.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CarBean;

import java.util.List;

/**
 * 车辆选择弹窗列表：每行一个车牌号（tv_car），点中的一辆记入 "MessageEvent11"（vid、plateNo），
 * 弹窗的确定按钮从那里读取所选车辆。
 */
public class SubCarApt extends CommonAdapter<CarBean.RowsBean> {

    public SubCarApt(Context context, List<CarBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final CarBean.RowsBean item, int position) {
        RadioButton tvCar = holder.getView(R.id.tv_car);
        tvCar.setText(item.getPlateNo());
        // Set from the item on each bind, since a recycled RadioButton may still show another
        // row's check.
        tvCar.setChecked(item.isChecked());
        tvCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first, including rows off screen, leaves exactly one vehicle
                // checked after the tap.
                for (int i = 0; i < getCount(); i++) {
                    getItem(i).setChecked(false);
                }
                item.setChecked(true);
                SharedPreferences.Editor edit = mContext.getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE).edit();
                edit.putString("vid", item.getVid());
                edit.putString("plateNo", item.getPlateNo());
                // commit writes synchronously, so the vid and plate are stored before the click
                // returns; a later reader sees the last vehicle tapped.
                edit.commit();
                notifyDataSetChanged();
            }
        });
    }
}
