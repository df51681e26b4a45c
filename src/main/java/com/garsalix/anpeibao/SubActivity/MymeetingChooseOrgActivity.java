/*
 * Shows the organisations in one meeting, picked by the sn extra, and lets the user delete one,
 * switch which role of attendees is invited, or open a screen to add more. Every server call goes
 * through Login with this activity as callback and a request id, and onSuccess branches on that
 * id. The list loads on requestData, on each onResume and after each deletion, and every reply
 * replaces the adapter. A role change takes effect only after a dialog; confirmedRb keeps the last
 * confirmed button so a cancel can restore it.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.ParticipatOrgBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择参会机构
 */
public class MymeetingChooseOrgActivity extends BaseAty {

    // Views are bound by MymeetingChooseOrgActivity$$ViewBinder
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acMyMeetOrgChooseTvChooseOrg;
    RadioButton acMyMeetOrgChooseRbAll;
    RadioButton acMyMeetOrgChooseRbCharger;
    RadioButton acMyMeetOrgChooseRbManager;
    RadioButton acMyMeetOrgChooseRbDriver;
    RecyclerView acMyMeetOrgChooseRv;
    /**
     * Meeting sn from the launch extras; sent with the list and role requests and passed to the
     * add-organisation screen.
     */
    private String sn;

    /**
     * Button of the last confirmed role, or the one checked at start; if none was checked it stays
     * null and a cancel only unchecks the tapped button.
     */
    private RadioButton confirmedRb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeetingorg_choose;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this,Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择参会机构");
        // Seeds confirmedRb from the layout's initial state; if several are checked, the last in
        // this order wins.
        for (RadioButton rb : new RadioButton[]{acMyMeetOrgChooseRbAll, acMyMeetOrgChooseRbCharger, acMyMeetOrgChooseRbManager, acMyMeetOrgChooseRbDriver}) {
            if (rb.isChecked()) {
                confirmedRb = rb;
            }
        }
    }

    /**
     * Maps a role code back to its button: 1 all, 2 charger, 3 manager, and any other value falls
     * to driver.
     */
    private RadioButton radioForType(int type) {
        switch (type) {
            case 1:
                return acMyMeetOrgChooseRbAll;
            case 2:
                return acMyMeetOrgChooseRbCharger;
            case 3:
                return acMyMeetOrgChooseRbManager;
            default:
                return acMyMeetOrgChooseRbDriver;
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // The launching intent must carry extras holding sn; without extras getExtras returns null
        // and this line throws.
        sn = getIntent().getExtras().getString("sn");
        getParticeOrgList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes organisations added in MymeetingChooseOrgmoreActivity
        // appear when the user returns.
        getParticeOrgList();
    }

    /**
     * A radio tap does not change the role here; it opens the confirmation dialog with the role
     * code and its label.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_myMeetOrgChoose_tv_chooseOrg:
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                startActivity(MymeetingChooseOrgmoreActivity.class, bundle);
                break;
            case R.id.ac_myMeetOrgChoose_rb_all:
                showDialogToast(1, "所有人");
                break;
            case R.id.ac_myMeetOrgChoose_rb_charger:
                showDialogToast(2, "企业负责人");
                break;
            case R.id.ac_myMeetOrgChoose_rb_manager:
                showDialogToast(3, "企业管理员");
                break;
            case R.id.ac_myMeetOrgChoose_rb_driver:
                showDialogToast(4, "驾押人员");
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == GET_PARTICEORG_LIST) {
            // Each load builds a fresh layout manager and adapter over the returned rows rather
            // than updating the old adapter.
            ParticipatOrgBean bean = JSON.parseObject(result, ParticipatOrgBean.class);
            List<ParticipatOrgBean.RowsBean> rows = bean.getRows();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acMyMeetOrgChooseRv.setLayoutManager(manager);
            ParticipatOrgAdapter adapter = new ParticipatOrgAdapter(this, rows);
            acMyMeetOrgChooseRv.setAdapter(adapter);
        }else if(id==DEL_PARTICEORG){
            // A deletion is followed by a full reload, which also replaces the adapter so row
            // positions match the new list.
            getParticeOrgList();
        }else if(id==MOD_ORGUSER_TYPE){
            showToast("修改成功");
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this,msg);
    }

    public void showDialogToast(int position, String content) {
        HelpUtil.showTiShiDialog(this, "是否将参会人员切换为" + content, "确定", "取消", new DialogListener() {
            @Override
            public void onFail() {
                // Cancel path: with all (1) confirmed and manager (3) tapped, tapped differs, so
                // manager is unchecked and all rechecked; tapping the confirmed button changes
                // nothing.
                RadioButton tapped = radioForType(position);
                if (tapped != confirmedRb) {
                    tapped.setChecked(false);
                    if (confirmedRb != null) {
                        confirmedRb.setChecked(true);
                    }
                }
            }

            @Override
            public void onSure() {
                // The choice is recorded before the request is sent, so a later cancel falls back
                // to this button.
                confirmedRb = radioForType(position);
                modOrgUserType(position);
            }
        });

    }

    /**
     * Request ids handed to Login and returned to onSuccess to tell the replies apart; they must
     * stay distinct.
     */
    private static final int GET_PARTICEORG_LIST = 1;

    private static final int DEL_PARTICEORG = 2;

    private static final int MOD_ORGUSER_TYPE = 3;
    private void getParticeOrgList() {
        new Login().orgMeetingOrgFindByOmsn(sn + "", 1, 100, MymeetingChooseOrgActivity.this, GET_PARTICEORG_LIST);
    }



    /**
     * This sn parameter is a row's own sn, shadowing the meeting sn field.
     */
    private void delParticeOrg(int sn) {
        new Login().orgMeetingOrgDel(sn + "",this,DEL_PARTICEORG);
    }

    private void modOrgUserType(int type) {
        new Login().orgMeetingOrgModUserType(sn + "", type + "", this, MOD_ORGUSER_TYPE);
    }
    class ParticipatOrgAdapter extends RecyclerView.Adapter<ParticipatOrgAdapter.ViewHolder> {
        private Context context;
        private List<ParticipatOrgBean.RowsBean> lists;

        public ParticipatOrgAdapter(Context context, List<ParticipatOrgBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_meetorg_choose, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.tvOrgName.setText(lists.get(i).getOrgName());
            // Rows with a null or empty type name show the fixed label 单位.
            if (!TextUtils.isEmpty(lists.get(i).getFtName())) {
                viewHolder.tvOrgType.setText(lists.get(i).getFtName());
            } else {
                viewHolder.tvOrgType.setText("单位");
            }
            // The listener captures position i; it stays matched to its row because a successful
            // delete reloads and rebuilds the list.
            viewHolder.tvOrgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(MymeetingChooseOrgActivity.this, "是否删除该机构", "确定", "取消", new DialogListener() {
                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onSure() {
                            // Only the confirm button deletes; the empty onFail leaves the row as
                            // is.
                            delParticeOrg(lists.get(i).getSn());
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvOrgName;
            private TextView tvOrgType;
            private TextView tvOrgDel;
            public ViewHolder(View itemView) {

                super(itemView);
                tvOrgName=itemView.findViewById(R.id.item_meetOrgChoose_tv_orgName);
                tvOrgType=itemView.findViewById(R.id.item_meetOrgChoose_tv_orgType);
                tvOrgDel=itemView.findViewById(R.id.item_meetOrgChoose_tv_orgDel);
            }
        }
    }

}
