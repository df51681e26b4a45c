/*
 * Lists SexBean choices for a gender picker, one label per row, through CommonAdapter.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SexBean;

import java.util.List;

/**
 * 性别选择列表：每行显示 "男" / "女"（tv_sex）。
 */
public class SexApt extends CommonAdapter<SexBean> {

    public SexApt(Context context, List<SexBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SexBean item, int position) {
        // tv_sex must exist in the row layout; its text is the item's sex string exactly as the
        // bean returns it.
        TextView tvSex = holder.getView(R.id.tv_sex);
        tvSex.setText(item.getSex());
    }
}
