/*
 * Shows a company's scoring education records for one practitioner in a list. initData reads adId
 * and idcNo from the intent extras, and requestData sends them through queryScoreEducList with
 * request code 1, with this activity as the callback. onSuccess parses the JSON into rows and
 * hands them to the nested adapter, while onFail shows the error message in a dialog. Each row's
 * button stores that row's scoreEducId in preferences and opens IllegalLearningActivity with
 * organization data read from the "StaticData" preferences.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.content.Context;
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
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业端-记分信息-教育记录
 */
public class BusinessSelfinspectionScoreEducListActivity extends TwoBaseAty {

    // Views are bound by BusinessSelfinspectionScoreEducListActivity$$ViewBinder
    ImageView imgBack;
    RecyclerView acSelfInsEduListRv;
    TextView tvNodata;
    LinearLayout acSelfInsLl;

    /**
     * Both are set in initData and sent with the query in requestData, so requestData depends on
     * initData having run first.
     */
    private String adId, idcNo;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Assumes the starting intent carries extras, because getExtras returns null when there
        // are none.
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");
        idcNo = bundle.getString("idcNo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_scoreeduclist;
    }

    @Override
    public void requestData() {
        showLoadingDialog("");

        Login login = new Login();
        // Request code 1 ties this call to the id==1 branch in onSuccess and to the dialog in
        // onFail that closes the screen.
        login.queryScoreEducList(adId, idcNo, idcNo, BusinessSelfinspectionScoreEducListActivity.this, 1);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int id) {
        super.onSuccess(data, call, response, id);
        // Only the request-code-1 response is handled here, and the loading dialog opened in
        // requestData is dismissed before parsing.
        if(id==1) {
            dismissLoadingDialog();
            SelfinsScoreEducListBean eduListBean = JSON.parseObject(data, SelfinsScoreEducListBean.class);
            List<SelfinsScoreEducListBean.RowsBean> listBeans = eduListBean.getRows();
            // An empty row list shows the empty-state layout, and the adapter is still attached
            // below, so the list simply has no items.
            if(listBeans.size()<=0){
                //显示暂无数据
                acSelfInsLl.setVisibility(View.VISIBLE);
            }
            // A new layout manager and adapter are created for each successful response, replacing
            // whatever the list showed before.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acSelfInsEduListRv.setLayoutManager(manager);
            SelfinsScoreEduListAdapter adapter = new SelfinsScoreEduListAdapter(this, listBeans);
            acSelfInsEduListRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // For request code 1 the screen closes once the user confirms the message. Other codes only show
        // the message and keep the screen open.
        if(requestCode==1){
            HelpUtil.showTiShiDialog(BusinessSelfinspectionScoreEducListActivity.this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else {
            HelpUtil.showTiShiDialog(BusinessSelfinspectionScoreEducListActivity.this, msg);
        }
    }

    /**
     * The view binder wires this to the back button.
     */
    public void onClick() {
        finish();
    }

    //记分教育记录列表适配器
    class SelfinsScoreEduListAdapter extends RecyclerView.Adapter<SelfinsScoreEduListAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsScoreEducListBean.RowsBean> lists;

        /**
         * Keeps a reference to the parsed row list, and both binding and getItemCount read it by
         * position.
         */
        public SelfinsScoreEduListAdapter(Context context, List<SelfinsScoreEducListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsScoreEduListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing attachToRoot false leaves it to the RecyclerView to add the inflated row to
            // the parent.
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_alllayout, parent, false);
            return new SelfinsScoreEduListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The generic item layout has more rows than this list needs, so the fifth row is
            // hidden, the apply button is shown and the first four labels are set for score
            // education data.
            holder.layout5.setVisibility(View.GONE);
            holder.applyRepaire.setVisibility(View.VISIBLE);
            holder.hint1.setText("从业人员姓名：");
            holder.hint2.setText("评定年度：");
            holder.hint3.setText("记分日期：");
            holder.hint4.setText("累积记分：");
            holder.content1.setText(lists.get(position).getPracName());
            holder.content2.setText(lists.get(position).getCreditYear()+"年");
            holder.content3.setText(lists.get(position).getRecordTime());
            // The unit is appended to the raw value, so a score of 6 is shown as "6分".
            holder.content4.setText(lists.get(position).getScore()+"分");
            holder.applyRepaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The organization name, its id and adId come from the "StaticData"
                    // preferences and default to empty strings, not from the adId in this screen's
                    // intent.
                    SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
                    String organizationalName = sp.getString("orgName", "");
                    String account = sp.getString("orgId", "");
                    String adId = sp.getString("adId", "");
                    SharedPreferences spIdcNo = getSharedPreferences(
                            "BusinessSelfinspectionScoreEducListActivity", MODE_PRIVATE);
                    // commit writes synchronously, so the clicked row's scoreEducId is already
                    // stored in this screen's preferences file when the next screen starts.
                    SharedPreferences.Editor editor = spIdcNo.edit();
                    editor.putString("scoreEducId", lists.get(position).getScoreEducId());
                    editor.commit();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgName", organizationalName);
                    bundle.putString("orgId", account);
                    bundle.putString("adId", adId);
                    // jumpType "eduList" is passed to the next screen together with the
                    // organization fields.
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
         * Looks up each row view once when the item is inflated, so onBindViewHolder only sets
         * text, visibility and listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView applyRepaire, hint1, hint2, hint3, hint4, hint5, hint6, content1, content2, content3, content4, content5, content6;
            private LinearLayout layout5;

            public ViewHolder(View view) {
                super(view);
                applyRepaire = view.findViewById(R.id.ac_selfInsDishInfo_tv_applyRepair);
                layout5 = view.findViewById(R.id.item_selfIns_ll5);
                hint1 = view.findViewById(R.id.item_allLayout_hint1);
                hint2 = view.findViewById(R.id.item_allLayout_hint2);
                hint3 = view.findViewById(R.id.item_allLayout_hint3);
                hint4 = view.findViewById(R.id.item_allLayout_hint4);
                hint5 = view.findViewById(R.id.item_allLayout_hint5);
                hint6 = view.findViewById(R.id.item_allLayout_hint6);
                content1 = view.findViewById(R.id.item_allLayout_content1);
                content2 = view.findViewById(R.id.item_allLayout_content2);
                content3 = view.findViewById(R.id.item_allLayout_content3);
                content4 = view.findViewById(R.id.item_allLayout_content4);
                content5 = view.findViewById(R.id.item_allLayout_content5);
                content6 = view.findViewById(R.id.item_allLayout_content6);
            }
        }
    }
}
