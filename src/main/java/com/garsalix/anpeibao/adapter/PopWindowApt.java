/*
 * Fills a popup list with the organisations (CurUserOrgBean) nested in the login reply, one line
 * of text per row.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;

import java.util.List;

/**
 * Rows of the organisation chooser popup: each shows the organisation's name.
 */
public class PopWindowApt extends CommonAdapter<LoginUserBean.DataBean.CurUserOrgBean> {

    /**
     * Hands the list and row layout id to CommonAdapter as given; that layout must hold a TextView
     * with id tv_company, because convert casts that view and sets its text.
     */
    public PopWindowApt(Context context, List<LoginUserBean.DataBean.CurUserOrgBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LoginUserBean.DataBean.CurUserOrgBean item, int position) {
        ((TextView) holder.getView(R.id.tv_company)).setText(item.getOrgName());
    }
}
