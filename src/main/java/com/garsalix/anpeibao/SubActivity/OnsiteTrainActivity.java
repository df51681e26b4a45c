/*
 * Shows the current user's onsite-training courses for one organisation in a pull-to-refresh list,
 * and lets the user scan a QR code to open the sign-in screen. initData builds the list in initUi.
 * Refresh, load-more, tapping the empty view and onResume all lead to requestData. requestData
 * reads orgId and oprType from the intent extras and sends request id 1, and onSuccess parses the
 * reply into the adapter. The oprType read from the extras is passed on to every screen opened
 * from here, whether from a tapped row or a scanned code.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OnsiteTrainBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

//现场培训
public class OnsiteTrainActivity extends TwoBaseAty {

    @Bind(R.id.img_safeback)
    ImageView img_safeback;
    @Bind(R.id.listview_message)
    LRecyclerView lv_specified;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.ac_onsiteTrain_iv_scan)
    ImageView acOnsiteTrainIvScan;
    /**
     * Holds the rows shown in the list and is replaced wholesale on each successful response.
     */
    private OnsiteTrainAdapter onsiteTrainAdapter;
    /**
     * Wraps the row adapter so LRecyclerView can add its refresh header and load-more footer
     * around the rows.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String orgId;
    private String userId;
    /**
     * Matched in onActivityResult to recognise the result coming back from the scanner.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Starts at 1 but is overwritten from the extras on every requestData call, so tapped rows and
     * scanned codes use the value the caller supplied.
     */
    private int oprType=1;
    /**
     * Popup returned by the permission check; it is kept so it can be dismissed when the
     * permission answer arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onsite_train;
    }

    @Override
    public void initData() {
        getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        initUi();
    }

    @Override
    public void requestData() {
        // Extras are re-read on every call, so each refresh queries the organisation and type this
        // screen was opened with.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        oprType = extras.getInt("oprType");
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        if (dataBean == null) {
            // With no logged-in user data, the refresh is ended with zero rows so the spinner
            // stops, and no request is sent.
            lv_specified.refreshComplete(0);
            return;
        } else {
            userId = dataBean.getUserId();
        }
        Login serHttp = new Login();
        // Request id 1 is the only id onSuccess handles; oprType is sent as its decimal text, e.g.
        // 1 becomes "1".
        serHttp.courseOtUserFind(orgId, userId,""+oprType, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            OnsiteTrainBean onsiteTrainBean = JSON.parseObject(result, OnsiteTrainBean.class);
            // A non-empty result replaces all rows. An empty result clears the old rows
            // and attaches the empty view.
            if (onsiteTrainBean.getRows().size() > 0) {
                onsiteTrainAdapter.clear();
                onsiteTrainAdapter.setDataList(onsiteTrainBean.getRows());
            } else {
                onsiteTrainAdapter.clear();
                lv_specified.setEmptyView(empty_view);
            }
            // Load-more also calls requestData, which fetches the whole list again with no page
            // value, so more loading replaces the rows rather than adding to them.
            lv_specified.refreshComplete(onsiteTrainBean.getRows().size());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_safeback:
                finish();
                break;
            case R.id.ac_onsiteTrain_iv_scan:
                // The scanner opens only inside the callback, that is, after HelpUtil reports that
                // permission index 0 is granted.
                pwPermissDesc = HelpUtil.checkPermission(OnsiteTrainActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Intent intent = new Intent(OnsiteTrainActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                });
                break;
        }

    }

    //二维码回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a cancelled scan is skipped only because it returns no data.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data == null) {
                return;
            }
            // 扫描内容形如 "...=ootSn"，不含 "=" 的码直接忽略
            String[] parts = data.getStringExtra("codedContent").split("=");
            if (parts.length < 2) {
                return;
            }
            // Only the piece after the first "=" is used, so "x=12=7" yields ootSn "12".
            String ootSn = parts[1];
            Bundle bundle = new Bundle();
            bundle.putString("ootSn", ootSn);
            bundle.putInt("oprType",oprType);
            // A scanned code always leads to the sign screen, unlike a tapped row, which may go to
            // the course list instead.
            startActivity(OnsiteSignActivity.class, bundle);
        }

    }

    /**
     * Sets up the list once, before any data arrives, so onSuccess always has an adapter to fill.
     */
    private void initUi() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_specified.setLayoutManager(layoutManager);

        //适配器
        onsiteTrainAdapter = new OnsiteTrainAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(onsiteTrainAdapter);
        lv_specified.setAdapter(lRecyclerViewAdapter);
        //添加底部
        lv_specified.setFooterViewColor(com.garsalix.anpeibao.R.color.colorAccent, com.garsalix.anpeibao.R.color.dark, android.R.color.white);
        // Sets the three footer hints, for loading, everything loaded, and network failure.
        lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //监听
        lv_specified.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder starts a new pull-to-refresh on the list.
                lv_specified.refresh();
            }
        });

        lv_specified.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is reloaded after the sign or course
        // screens close.
        lv_specified.refresh();
        requestData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup shown by checkPermission is closed whatever the user answered.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        switch (requestCode) {
            // Only request code 1000 is handled; it re-checks with the same index 0 that the scan
            // button passed to checkPermission.
            case 1000:
                HelpUtil.isGrantPermission(OnsiteTrainActivity.this, 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(pwPermissDesc != null) {
            // Dismissing the popup and dropping the reference keeps its window from outliving the
            // destroyed activity.
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //适配器
    public class OnsiteTrainAdapter extends ListBaseAdapter<OnsiteTrainBean.RowsBean> {

        /**
         * The adapter is an inner class, so row clicks read the activity's current oprType when
         * they happen.
         */
        protected Context context = null;

        public OnsiteTrainAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_onsitetrain_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final OnsiteTrainBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_chNo = holder.getView(R.id.tv_chNo);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_parent4 = holder.getView(R.id.tv_parent4);

            String chName = rowsBean.getChName();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores taps that Utils.isFastClicker flags, so one tap cannot open two
                    // screens.
                    if (Utils.isFastClicker()) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("ootSn", "" + rowsBean.getOotSn());
                    bundle.putInt("oprType", oprType);
                    // A row with signInDate 0 opens the sign screen; any other value opens the
                    // course list.
                    if (rowsBean.getSignInDate() == 0) {
                        startActivity(OnsiteSignActivity.class, bundle);
                    } else {
                        startActivity(OnsiteCourselistActivity.class, bundle);
                    }
                }
            });

            int chNo = rowsBean.getChNo();
            // A chNo of 0 shows the unit label alone; 3 shows "3学时".
            if (chNo == 0) {
                tv_chNo.setText("学时");
            } else {
                tv_chNo.setText(chNo + "学时");
            }
            tv_title.setText(chName);
            // A finishMark of 0 shows the red "not finished" style; any other value shows the
            // "finished" style.
            if (rowsBean.getFinishMark() == 0) {
                tv_parent4.setText("未完成");
                tv_parent4.setBackgroundResource(R.drawable.shape_specified_nored);
            } else {
                tv_parent4.setText("已完成");
                tv_parent4.setBackgroundResource(R.drawable.shape_specified_yes);
            }
        }
    }
}
