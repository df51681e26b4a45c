/*
 * Shows the audit history of one notice, chosen by the sn extra that NoticeAuditActivity passes.
 * initData reads that sn, and getNoticeAuditRecord sends it through Sys with request code 1.
 * onSuccess parses the reply into NoticeAuditRecordBean rows and installs a new adapter. Each row
 * shows the audit status, description, reviewer and check time, and the time is hidden while the
 * audit is pending.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.NoticeAuditRecordBean;
import com.garsalix.anpeibao.http.Sys;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeAuditRecordActivity extends TwoBaseAty {

    private static final int NOTICE_AUDIT_RECORD = 1;
    RecyclerView acNoticeAuditRecordRv;
    ImageView imgSafeback;
    /**
     * Read from the "sn" extra. getInt yields 0 when the key is absent, and a missing extras
     * bundle throws here.
     */
    private int sn;

    @Override
    public int getLayoutId() {
        return R.layout.ac_notice_audit_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        Bundle extras = getIntent().getExtras();
        // sn has to be set here before getNoticeAuditRecord sends it, or the request goes out with
        // 0.
        sn = extras.getInt("sn");
    }

    @Override
    public void requestData() {
        getNoticeAuditRecord();
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == NOTICE_AUDIT_RECORD) {
            // The rows list may not be null, since the adapter keeps it and getItemCount calls
            // size on it.
            NoticeAuditRecordBean recordBean = JSON.parseObject(result, NoticeAuditRecordBean.class);
            List<NoticeAuditRecordBean.RowsBean> lists = recordBean.getRows();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acNoticeAuditRecordRv.setLayoutManager(manager);
            NoticeAuditRecordAdapter adapter = new NoticeAuditRecordAdapter(this, lists);
            acNoticeAuditRecordRv.setAdapter(adapter);
        }
    }

    private void getNoticeAuditRecord() {
        new Sys().issueCheckuserFind(sn, this, NOTICE_AUDIT_RECORD);
    }

    class NoticeAuditRecordAdapter extends RecyclerView.Adapter<NoticeAuditRecordAdapter.ViewHolder> {

        private Context context;
        private List<NoticeAuditRecordBean.RowsBean> lists;

        public NoticeAuditRecordAdapter(Context context, List<NoticeAuditRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_audit_record, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NoticeAuditRecordBean.RowsBean bean = lists.get(position);
            int checkMark = bean.getCheckMark();
            // Holders are recycled, so visibility is reset on every bind. Without this, a row
            // reusing a pending row's holder would keep its date hidden.
            holder.auditDate.setVisibility(View.VISIBLE);
            if (checkMark == 0) {
                holder.auditStatus.setText("待审核");
                holder.auditStatus.setBackgroundResource(R.drawable.shape_hidden_yellow);
                // INVISIBLE hides the pending row's date but keeps its space, so rows stay the
                // same height.
                holder.auditDate.setVisibility(View.INVISIBLE);
            } else if (checkMark == 1) {
                holder.auditStatus.setText("审核通过");
                holder.auditStatus.setBackgroundResource(R.drawable.shape_hidden_green);
            } else if (checkMark == 2) {
                holder.auditStatus.setText("审核未通过");
                holder.auditStatus.setBackgroundResource(R.drawable.shape_hidden_red);
            }
            holder.auditDesc.setText(bean.getCheckDesc());
            holder.reviewer.setText("审核人：" + bean.getCheckUserName());
            // checkDate is read as epoch milliseconds, and pending rows still format it even
            // though it is hidden. The pattern includes seconds, unlike the list screen's creation
            // date.
            String auditDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getCheckDate()));
            holder.auditDate.setText(auditDate);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Caches the four text views each record row updates, found once when the row is inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView auditStatus;
            private TextView auditDesc;
            private TextView auditDate;
            private TextView reviewer;

            public ViewHolder(View itemView) {
                super(itemView);
                auditStatus = (TextView) itemView.findViewById(R.id.item_auditRecord_tv_auditStatus);
                auditDesc = (TextView) itemView.findViewById(R.id.item_auditRecord_tv_auditDesc);
                auditDate = (TextView) itemView.findViewById(R.id.item_auditRecord_tv_auditDate);
                reviewer = (TextView) itemView.findViewById(R.id.item_auditRecord_tv_reviewer);
            }
        }
    }
}
