/*
 * Shows the logged-in user's notice audit list and opens detail or history screens from it.
 * getNotictList asks Sys for the list, and onSuccess parses the JSON reply with fastjson into
 * NoticeAuditBean. Each reply installs a new adapter over its rows. The list is requested from
 * requestData and again on every onResume. Each row shows a status, title, name and date. Tapping
 * a row opens NoticeAuditDetailActivity, and tapping its record label opens
 * NoticeAuditRecordActivity with the notice sn.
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
import com.garsalix.anpeibao.bean.NoticeAuditBean;
import com.garsalix.anpeibao.http.Sys;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeAuditActivity extends TwoBaseAty {

    /**
     * Request code sent with the list request and checked in onSuccess to pick out that reply.
     */
    private static final int NOTICE_AUDIT_LIST_DATA = 1;
    /**
     * This field and imgSafeback are set by the generated view binder and are null after unbind.
     */
    RecyclerView acNoticeAuditRv;
    ImageView imgSafeback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_audit;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        getNotictList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == NOTICE_AUDIT_LIST_DATA) {
            NoticeAuditBean noticeAuditBean = JSON.parseObject(result, NoticeAuditBean.class);
            // getRows may not be null, because the adapter stores the list and calls size on it.
            List<NoticeAuditBean.RowsBean> lists = noticeAuditBean.getRows();
            // Each reply installs a new layout manager and adapter, so earlier rows are replaced
            // and not merged.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acNoticeAuditRv.setLayoutManager(layoutManager);
            NoticeAuditListAdapter adapter = new NoticeAuditListAdapter(this, lists);
            acNoticeAuditRv.setAdapter(adapter);
        }
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume rebuilds the list whenever the activity returns to the
        // foreground, for example after a detail screen closes.
        getNotictList();
    }

    private void getNotictList() {
        // Needs stored user info with data present, since each call in the chain is dereferenced
        // directly.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Sys().noticeQueryForT(userId, this, NOTICE_AUDIT_LIST_DATA);
    }

    class NoticeAuditListAdapter extends RecyclerView.Adapter<NoticeAuditListAdapter.ViewHolder> {

        private Context context;
        private List<NoticeAuditBean.RowsBean> lists;

        public NoticeAuditListAdapter(Context context, List<NoticeAuditBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_audit_notice, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            NoticeAuditBean.RowsBean bean = lists.get(position);
            // checkMark 0 is pending (yellow), 1 is passed (green) and 2 is rejected (red). The
            // values are exclusive, so the separate if at 0 acts like an else-if. Any other value
            // leaves the text and background a recycled holder already had.
            int checkMark = bean.getCheckMark();
            if (checkMark == 0) {
                holder.noticeStatus.setText("待审核");
                holder.noticeStatus.setBackgroundResource(R.drawable.shape_hidden_yellow);
            }
            if (checkMark == 1) {
                holder.noticeStatus.setText("已通过");
                holder.noticeStatus.setBackgroundResource(R.drawable.shape_hidden_green);
            } else if (checkMark == 2) {
                holder.noticeStatus.setText("未通过");
                holder.noticeStatus.setBackgroundResource(R.drawable.shape_hidden_red);
            }

            holder.noticeTitle.setText(bean.getNoticeTitle());
            holder.ntName.setText(bean.getNtName());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The creation date is turned into a Long and formatted as epoch milliseconds in the
            // device's time zone. For example, 0 gives 1970-01-01 00:00 under UTC.
            holder.noticeDate.setText(format.format(Long.valueOf(bean.getCreationDate())));

            // Both listeners capture the position at bind time and read lists.get(position) when
            // tapped. The row tap passes sn, orgId, mark, checkMark and userId under these exact
            // keys.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("noticesn", lists.get(position).getSn());
                    bundle.putString("orgId", lists.get(position).getOrgId());
                    bundle.putInt("mark", lists.get(position).getMark());
                    bundle.putInt("checkMark", lists.get(position).getCheckMark());
                    bundle.putString("userId", lists.get(position).getUserId());
                    startActivity(NoticeAuditDetailActivity.class, bundle);
                }
            });
            // Only the sn is passed, under the key "sn" that NoticeAuditRecordActivity reads in
            // initData.
            holder.record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", lists.get(position).getSn());
                    startActivity(NoticeAuditRecordActivity.class, bundle);
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up each row's five text views once when the row is inflated, so binding only sets
         * their contents.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView noticeTitle;
            private TextView ntName;
            private TextView noticeStatus;
            private TextView noticeDate;
            private TextView record;

            public ViewHolder(View itemView) {
                super(itemView);
                noticeTitle = (TextView) itemView.findViewById(R.id.item_auditNotice_tv_noticeTitle);
                ntName = (TextView) itemView.findViewById(R.id.item_auditNotice_tv_ntName);
                noticeStatus = (TextView) itemView.findViewById(R.id.item_auditNotice_tv_noticeStatus);
                noticeDate = (TextView) itemView.findViewById(R.id.item_auditNotice_tv_noticeDate);
                record = (TextView) itemView.findViewById(R.id.item_auditNotice_tv_record);
            }
        }
    }

}
