package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;

import java.util.List;

/**
 * 选择机构的弹窗列表：每行一个机构名称（tv_company）。
 */
public class PopWindowApt extends CommonAdapter<LoginUserBean.DataBean.CurUserOrgBean> {

    public PopWindowApt(Context context, List<LoginUserBean.DataBean.CurUserOrgBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LoginUserBean.DataBean.CurUserOrgBean item, int position) {
        TextView tv = holder.getView(R.id.tv_company);
        tv.setText(item.getOrgName());
    }
}
