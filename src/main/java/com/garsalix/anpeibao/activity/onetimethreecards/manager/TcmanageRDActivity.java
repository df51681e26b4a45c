/*
 * A detail screen with a list view that binds the title bar views and acTcmanageRDLrv through
 * TcmanageRDActivity$$ViewBinder. initData sets a fixed status bar colour and title, the back
 * arrow finishes the screen, and request failures from BaseAty are reported in a dialog. The
 * nested adapter describes list rows of TcmanageRDBean.RowsBean, each drawn with item_tcmanage_rd.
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

public class TcmanageRDActivity extends BaseAty {
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    LRecyclerView acTcmanageRDLrv;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("风险提示卡详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_rd;
    }

    /**
     * Invoked by the binder's click listener on the back arrow. Finishing closes this screen and
     * returns to the activity below it in the task.
     */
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
        HelpUtil.showTiShiDialog(this, msg);
    }

    class TcmanageRDAdapter extends ListBaseAdapter<TcmanageRDBean.RowsBean> {
        private Context context;

        public TcmanageRDAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tcmanage_rd;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView nameTv = holder.getView(R.id.item_tcmanageRD_tv_name);
            TextView mobileTv = holder.getView(R.id.item_tcmanageRD_tv_mobile);
            TextView statusTv = holder.getView(R.id.item_tcmanageRD_tv_status);
        }
    }

}
