/*
 * A screen with a title bar and a back button. When its data is initialised, it sets the status
 * bar colour and the title text, and it shows the message of a failed request in a dialog.
 * TcmanageWDActivity$$ViewBinder fills in its view fields, and a click on the back image comes
 * back through onViewClicked, which closes the screen. A nested list adapter inflates
 * item_tcmanage_wd for each TcmanageRDBean.RowsBean row.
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

public class TcmanageWDActivity extends BaseAty{
    /**
     * The view binder assigns these during bind and resets them to null in unbind, so they can
     * only be used between those two calls.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    LRecyclerView acTcmanageWDLrv;
    ImageView tvNodata;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_wd;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("作业要点卡详情");
    }


    /**
     * Reached through the binder's debounced click on the back image; finish closes this screen.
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
        // Runs after the base class's own failure handling and shows the msg argument in a prompt
        // dialog.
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
            return R.layout.item_tcmanage_wd;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tvName = holder.getView(R.id.item_tcmanageWD_tv_name);
            TextView tvBefStatus = holder.getView(R.id.item_tcmanageWD_tv_befStatus);
            TextView tvMidStatus = holder.getView(R.id.item_tcmanageWD_tv_midStatus);
            TextView tvAftStatus = holder.getView(R.id.item_tcmanageWD_tv_aftStatus);
        }
    }

}
