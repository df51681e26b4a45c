/*
 * Shows a list of scored-education records for one person and lets the user open a record's
 * details. initData reads orgId, idcNo and userId from the launching intent, and requestData sends
 * them in a query tagged with request code 1. The reply arrives in onSuccess or onFail with that
 * code. onSuccess parses the JSON rows and hands them to the inner adapter, showing an empty-state
 * text when there are none. Each row's detail button saves the record id to preferences before
 * starting the next screen.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.IllegalLearningActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SelfinsScoreEducListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionScoreEducListActivity extends TwoBaseAty {

    /**
     * Assigned by the generated view binder; they are null before it binds and after it unbinds.
     */
    ImageView imgBack;
    RecyclerView acSelfInsEduListRv;
    TextView acSelfInsIv;

    /**
     * Ids read from the intent in initData and sent as the query parameters in requestData.
     */
    private String orgId,idcNo,userId;

    @Override
    public void initData() {
        // 选择状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // getExtras returns null when the intent carries no extras, so this screen expects to be
        // started with all three keys set.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        Login login = new Login();
        // Request code 1 is what onSuccess and onFail check to tell this query's reply from any
        // other.
        login.queryScoreEducList(userId, orgId, idcNo, this, 1);// 1 查询从业人员 学分教育信息

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only code 1 is handled here, and the loading dialog opened in requestData is dismissed
        // only on this branch.
        if(requestCode == 1) {
            dismissLoadingDialog();
            SelfinsScoreEducListBean selfinsScoreEducListBean = JSON.parseObject(result, SelfinsScoreEducListBean.class);
            List<SelfinsScoreEducListBean.RowsBean> lists = selfinsScoreEducListBean.getRows();
            // Exactly one of the empty-state text and the list is visible: an empty rows list
            // shows the text and hides the list.
            if (lists.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsEduListRv.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsEduListRv.setVisibility(View.GONE);
            }
            // The layout manager and adapter are set even for an empty list; getItemCount then
            // returns 0 and nothing is drawn.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acSelfInsEduListRv.setLayoutManager(manager);
            SelfinsScoreEduListAdapter adapter = new SelfinsScoreEduListAdapter(this, lists);
            acSelfInsEduListRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed list query leaves nothing to show, so the dialog's only button closes the
        // dialog and then finishes the activity. Failures for other codes just show a message and
        // keep the screen open.
        if(requestCode == 1){
            // 请求失败 提示后直接退出
            TiShiDialog.Builder builder = new TiShiDialog.Builder(SelfinspectionScoreEducListActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道",new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }else{
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    /**
     * Bound to the back image by the view binder; closes this screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_scoreeduclist;
    }

    /**
     * Binds each record into a generic item layout whose labels are set in code. It holds the same
     * list object passed in from onSuccess, not a copy.
     */
    class SelfinsScoreEduListAdapter extends RecyclerView.Adapter<SelfinsScoreEduListAdapter.ViewHolder>{

        private Context context;
        private List<SelfinsScoreEducListBean.RowsBean> lists;

        public SelfinsScoreEduListAdapter(Context context, List<SelfinsScoreEducListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsScoreEduListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_alllayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelfinsScoreEduListAdapter.ViewHolder holder, final int position) {
            // Every bind sets the same visibility and labels, so a recycled holder always ends up
            // in the same shape and only the four values vary by row. For example, a score of 6 is
            // shown as 6分.
            holder.layout5.setVisibility(View.GONE);
            holder.applyRepaire.setVisibility(View.VISIBLE);
            holder.hint1.setText("从业人员姓名：");
            holder.hint2.setText("评定年度：");
            holder.hint3.setText("记分日期：");
            holder.hint4.setText("累积记分：");
            holder.content1.setText(lists.get(position).getPracName());
            holder.content2.setText(lists.get(position).getCreditYear() + "年");
            holder.content3.setText(lists.get(position).getRecordTime());
            holder.content4.setText(lists.get(position).getScore() + "分");

            holder.applyRepaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 查看详情 即进入违规学习申请的详情
                    SharedPreferences preferences1 = getSharedPreferences("StaticData", MODE_PRIVATE);
                    String orgName = preferences1.getString("orgName", "");
                    String orgId = preferences1.getString("orgId", "");

                    String adId = preferences1.getString("adId", "");

                    // 先保存学分教育ID 供下一界面使用
                    SharedPreferences preferences2 = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.putString("scoreEducId", lists.get(position).getScoreEducId());
                    edit2.commit();

                    Bundle bundle = new Bundle();
                    bundle.putString("orgName", orgName);
                    bundle.putString("orgId", orgId);
                    bundle.putString("adId", adId);
                    // A fixed jumpType value that the target screen receives along with the
                    // organisation data.
                    bundle.putString("jumpType", "eduList");
                    startActivity(IllegalLearningActivity.class, bundle);
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up all six label/value pairs of the shared item layout once per holder; this
         * adapter fills the first four.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView applyRepaire;
            private LinearLayout layout5;
            private TextView hint1, hint2, hint3, hint4, hint5, hint6;// 文字
            private TextView content1, content2, content3, content4, content5, content6;// 内容

            public ViewHolder(View view) {
                super(view);
                applyRepaire = (TextView) view.findViewById(R.id.ac_selfInsDishInfo_tv_applyRepair);
                layout5 = (LinearLayout) view.findViewById(R.id.item_selfIns_ll5);
                hint1 = (TextView) view.findViewById(R.id.item_allLayout_hint1);
                hint2 = (TextView) view.findViewById(R.id.item_allLayout_hint2);
                hint3 = (TextView) view.findViewById(R.id.item_allLayout_hint3);
                hint4 = (TextView) view.findViewById(R.id.item_allLayout_hint4);
                hint5 = (TextView) view.findViewById(R.id.item_allLayout_hint5);
                hint6 = (TextView) view.findViewById(R.id.item_allLayout_hint6);
                content1 = (TextView) view.findViewById(R.id.item_allLayout_content1);
                content2 = (TextView) view.findViewById(R.id.item_allLayout_content2);
                content3 = (TextView) view.findViewById(R.id.item_allLayout_content3);
                content4 = (TextView) view.findViewById(R.id.item_allLayout_content4);
                content5 = (TextView) view.findViewById(R.id.item_allLayout_content5);
                content6 = (TextView) view.findViewById(R.id.item_allLayout_content6);
            }
        }
    }
}
