/*
 * A screen with name and mobile fields, search, select-all and confirm views, and a RecyclerView.
 * initData only sets the status bar colour and the title. onViewClicked dispatches on view id and
 * closes the screen on back. SeeUserAdapter turns a list of strings into item_tcmanagesu rows, and
 * its ViewHolder looks up each row's views once.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查看参会人员
 */
public class TcmanageSUserActivity extends BaseAty {

    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acTcmanageCUEtName;
    EditText acTcmanageCUEtMobile;
    TextView acTcmanageCUTvSearch;
    ImageView acTcmanageCUIvAllChoose;
    RecyclerView acTcmanageCURv;
    TextView acTcmanageCUTvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_suser;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("查看参会人员");
    }

    /**
     * Receives the clicks that the ViewBinder attaches. Only the back case acts, by finishing the
     * activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back://返回
                finish();
                break;
            case R.id.ac_tcmanageCU_iv_allChoose://全选成员
                break;
            case R.id.ac_tcmanageCU_tv_search://搜索成员
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Only forwards to the base class. No result is read here.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Any failed request, whatever its code, is shown to the user as a dialog with the error
        // text msg.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Item count is the size of lists, so the list passed to the constructor must not be null.
     */
    class SeeUserAdapter extends RecyclerView.Adapter<SeeUserAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public SeeUserAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // With attachToRoot false, the row gets the parent's layout params but is left for
            // RecyclerView to attach itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tcmanagesu, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Set on every bind, so a reused holder's listeners are replaced rather than stacked.
            viewHolder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            viewHolder.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName, tvMobile, tvStatus;
            private ImageView ivChoose;
            private LinearLayout llDetail;

            /**
             * The views are looked up once per inflated row and kept, so binding does not repeat
             * findViewById.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                tvName = (TextView) itemView.findViewById(R.id.item_tcmanageSU_tv_name);
                tvMobile = (TextView) itemView.findViewById(R.id.item_tcmanageSU_tv_mobile);
                ivChoose = (ImageView) itemView.findViewById(R.id.item_tcmanageSU_iv_allChoose);
                tvStatus = (TextView) itemView.findViewById(R.id.item_tcmanageSU_tv_status);
                llDetail = (LinearLayout) itemView.findViewById(R.id.item_tcmanageSU_ll_seeDetail);
            }
        }
    }
}
