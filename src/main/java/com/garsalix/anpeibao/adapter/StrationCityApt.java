/*
 * Shows the next-level areas (NextListBean) under an administrative area in a picker list, one
 * name per row.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.StrationCityBean;

import java.util.List;

/**
 * 行政区划（省、市、区县）的选择列表：每行显示区划名称（tv_company）。
 */
public class StrationCityApt extends CommonAdapter<StrationCityBean.DataBean.NextListBean> {

    public StrationCityApt(Context context, List<StrationCityBean.DataBean.NextListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StrationCityBean.DataBean.NextListBean item, int position) {
        TextView tvName = holder.getView(R.id.tv_company);
        // Only the name is bound; the item's other fields play no part in this list.
        tvName.setText(item.getNextAdName());
    }
}
