/*
 * Shows one practitioner's personal details, certificate and education cycles from a single server
 * reply. initData stores adId and idcNo from the intent extras, and requestData uses them, so
 * requestData depends on initData having run first. requestData opens a loading dialog and sends
 * queryUserAndEduCycle with request code 1 and this activity as the callback. A successful reply
 * with code 1 closes the dialog and goes to parseUserAndEduDate, which fills the text views and
 * hands the education list to PracEducationsAdapter. A failure with code 1 shows a message whose
 * confirmation finishes the activity.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SelfinsUserAndEduBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 从业人员及安全教育情况
 */
public class BusinessSelfinspectionEduCycleActivity extends TwoBaseAty {


    /**
     * These fields are package-private so the ViewBinder in this package can assign them; they are
     * null until it binds and again after unbind.
     */
    TextView acSelfInsEduCyclerTvPracName;
    TextView acSelfInsEduCyclerTvMobile;
    TextView acSelfInsEduCyclerTvEmail;
    TextView acSelfInsEduCyclerTvDriveVehicle;
    TextView acSelfInsEduCyclerTvDriveFirDate;
    TextView acSelfInsEduCyclerTvPracTypeNames;
    TextView acSelfInsEduCyclerTvPracCertNum;
    TextView acSelfInsEduCyclerTvPracCertStartDate;
    TextView acSelfInsEduCyclerTvIssueOrgName;
    TextView acSelfInsEduCyclerTvCertState;
    TextView acSelfInsEduCyclerTvPracTypeNames1;
    RecyclerView acSelfInsUAERv;
    ImageView imgBack;


    /**
     * Both values are copied from the extras in initData; a missing key leaves the field null.
     */
    private String adId, idcNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspcetion_userandedu;
    }

    @Override
    public void initData() {
        //启动的时候修改StatusBar的颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The activity must be started with extras, because a null bundle fails on the next line.
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");
        idcNo = bundle.getString("idcNo");
    }


    @Override
    public void requestData() {
        showLoadingDialog("");
        // Request code 1 routes the reply into the what == 1 and requestCode == 1 branches below;
        // idcNo fills two of the arguments.
        new Login().queryUserAndEduCycle(adId, idcNo, idcNo, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        // super handles the reply first for every code, but only code 1 dismisses the loading
        // dialog and parses.
        if (what == 1) {
            dismissLoadingDialog();
            parseUserAndEduDate(result);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 1) {
            // Confirming this dialog closes the screen; other request codes only show the message.
            HelpUtil.showTiShiDialog(BusinessSelfinspectionEduCycleActivity.this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(BusinessSelfinspectionEduCycleActivity.this, msg);
        }
    }

    /**
     * Reads data, practitioner and certificate without null checks, so the reply must contain all
     * three. judgeNull turns null field values into empty text.
     */
    private void parseUserAndEduDate(String result) {
        SelfinsUserAndEduBean bean = JSON.parseObject(result, SelfinsUserAndEduBean.class);
        SelfinsUserAndEduBean.DataBean dataBean = bean.getData();
        SelfinsUserAndEduBean.DataBean.PractitionerBean practitionerBean = dataBean.getPractitioner();
        SelfinsUserAndEduBean.DataBean.PracCertificateBean pracCertificateBean = dataBean.getPracCertificate();
        List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> list = dataBean.getPracEducations();

        acSelfInsEduCyclerTvPracName.setText(judgeNull(practitionerBean.getPracName()));
        acSelfInsEduCyclerTvMobile.setText(judgeNull(practitionerBean.getMobile() + ""));
        acSelfInsEduCyclerTvEmail.setText(judgeNull(practitionerBean.getEmail()));
        acSelfInsEduCyclerTvDriveVehicle.setText(judgeNull(practitionerBean.getDrivingVehicle()));
        acSelfInsEduCyclerTvDriveFirDate.setText(judgeNull(practitionerBean.getDrivLiceFirstDate()));
        acSelfInsEduCyclerTvPracTypeNames.setText(judgeNull(practitionerBean.getPracTypeNames()));

        acSelfInsEduCyclerTvPracCertNum.setText(judgeNull(pracCertificateBean.getPracCertNum() + ""));
        // Shows the validity range as one string, "start ～ end". Each part goes through judgeNull
        // before concatenation.
        acSelfInsEduCyclerTvPracCertStartDate.setText(judgeNull(pracCertificateBean.getPracCertStartDate()) + " ～ " + judgeNull(pracCertificateBean.getPracCertEndDate()));
        acSelfInsEduCyclerTvIssueOrgName.setText(judgeNull(pracCertificateBean.getIssueOrgName()));
        // Code 1 shows valid and code 2 invalid; any other value leaves the text view as the
        // layout set it.
        if (pracCertificateBean.getCertState() == 1) {
            acSelfInsEduCyclerTvCertState.setText("有效");
        } else if (pracCertificateBean.getCertState() == 2) {
            acSelfInsEduCyclerTvCertState.setText("无效");
        }
        acSelfInsEduCyclerTvPracTypeNames1.setText(judgeNull(pracCertificateBean.getPracTypeNames()));

        // Each parse builds a new vertical LinearLayoutManager and a new adapter, replacing any
        // earlier ones.
        LinearLayoutManager manager = new LinearLayoutManager(BusinessSelfinspectionEduCycleActivity.this);
        acSelfInsUAERv.setLayoutManager(manager);
        PracEducationsAdapter adapter = new PracEducationsAdapter(BusinessSelfinspectionEduCycleActivity.this, list);
        acSelfInsUAERv.setAdapter(adapter);
    }

    public void onClick() {
        finish();
    }

    /**
     * Keeps a reference to the list it was given. getItemCount calls size on it, so a null list
     * would fail.
     */
    class PracEducationsAdapter extends RecyclerView.Adapter<PracEducationsAdapter.ViewHolder> {

        private Context context;
        private List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists;

        public PracEducationsAdapter(Context context, List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public PracEducationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // the parent is still passed so the item's layout params are resolved.
            View view = inflater.inflate(R.layout.item_selfinspection_alllayout, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PracEducationsAdapter.ViewHolder holder, int position) {
            // Labels are set on every bind and are the same for every row.
            holder.hint1.setText("开始日期：");
            holder.hint2.setText("结束日期：");
            holder.hint3.setText("应完成学时：");
            holder.hint4.setText("已学累计学时：");
            holder.hint5.setText("从业人员类别：");

            // Dates are passed as they are. The hour values go through judgeNull, which converts
            // them to text and maps null to empty.
            holder.content1.setText(lists.get(position).getStartDate());
            holder.content2.setText(lists.get(position).getEndDate());
            holder.content3.setText(judgeNull(lists.get(position).getRequiredHour()));
            holder.content4.setText(judgeNull(lists.get(position).getClassHour()));
            // Practitioner types 1, 2 and 5 have labels. Other codes clear content5.
            if (lists.get(position).getPracType() == 1) {
                holder.content5.setText("道路运输驾驶员");
            } else if (lists.get(position).getPracType() == 2) {
                holder.content5.setText("出租车驾驶员");
            } else if (lists.get(position).getPracType() == 5) {
                holder.content5.setText("危险品从业人员");
            } else {
                holder.content5.setText("");
            }

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView hint1, hint2, hint3, hint4, hint5, hint6;
            private TextView content1, content2, content3, content4, content5, content6;

            /**
             * Looks up all six label and content pairs once per holder, so later binds reuse them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                hint1 = itemView.findViewById(R.id.item_allLayout_hint1);
                hint2 = itemView.findViewById(R.id.item_allLayout_hint2);
                hint3 = itemView.findViewById(R.id.item_allLayout_hint3);
                hint4 = itemView.findViewById(R.id.item_allLayout_hint4);
                hint5 = itemView.findViewById(R.id.item_allLayout_hint5);
                hint6 = itemView.findViewById(R.id.item_allLayout_hint6);
                content1 = itemView.findViewById(R.id.item_allLayout_content1);
                content2 = itemView.findViewById(R.id.item_allLayout_content2);
                content3 = itemView.findViewById(R.id.item_allLayout_content3);
                content4 = itemView.findViewById(R.id.item_allLayout_content4);
                content5 = itemView.findViewById(R.id.item_allLayout_content5);
                content6 = itemView.findViewById(R.id.item_allLayout_content6);
            }
        }
    }

    /**
     * String concatenation gives the object's text form, so 40 becomes "40". A null argument
     * becomes the empty string rather than "null".
     */
    public String judgeNull(Object str) {
        if (str != null) {
            return str + "";
        } else {
            return "";
        }
    }
}
