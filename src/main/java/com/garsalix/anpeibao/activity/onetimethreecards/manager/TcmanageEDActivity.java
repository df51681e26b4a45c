/*
 * A detail screen that sets a fixed status bar colour and title, closes when the back arrow is
 * tapped, and shows a dialog when a request fails. TcmanageEDActivity$$ViewBinder fills its view
 * fields, and initData then sets the title. The success and failure callbacks from BaseAty are
 * passed through to the base class, and failures are also reported to the user.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.TcmanageRDBean;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageEDActivity extends BaseAty {
    /**
     * These fields are package-private so the binder in this package can assign them directly.
     * They are null until bind runs and again after unbind.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    LRecyclerView acTcmanageEDLrv;
    ImageView tvNodata;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("应急处置卡详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_ed;
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this,msg);
    }


    /**
     * A row adapter over TcmanageRDBean.RowsBean items that uses item_tcmanage_rd as the row
     * layout. Each row's views are looked up by id from the holder in onBindItemHolder.
     */
    class TcmanageRDAdapter extends ListBaseAdapter<TcmanageRDBean.RowsBean> {
        private Context context;
        public TcmanageRDAdapter(Context context) {
            super(context);
            this.context=context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tcmanage_rd;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView nameTv=holder.getView(R.id.item_tcmanageRD_tv_name);
            TextView mobileTv=holder.getView(R.id.item_tcmanageRD_tv_mobile);
            TextView statusTv=holder.getView(R.id.item_tcmanageRD_tv_status);
        }
    }

}
