package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;

import java.util.List;

/**
<<<<<<< HEAD
 * Rows of the organisation chooser popup: each shows the organisation's name.
=======
 * 弹窗里的机构列表：每行显示机构名称（tv_company）。
>>>>>>> issue12
 */
public class PopWindowApt extends CommonAdapter<LoginUserBean.DataBean.CurUserOrgBean> {

    public PopWindowApt(Context context, List<LoginUserBean.DataBean.CurUserOrgBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LoginUserBean.DataBean.CurUserOrgBean item, int position) {
<<<<<<< HEAD
        ((TextView) holder.getView(R.id.tv_company)).setText(item.getOrgName());
=======
        TextView tvCompany = holder.getView(R.id.tv_company);
        tvCompany.setText(item.getOrgName());
>>>>>>> issue12
    }
}
