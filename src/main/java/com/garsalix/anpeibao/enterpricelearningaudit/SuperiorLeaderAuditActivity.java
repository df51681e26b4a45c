/*
 * Shows the people of the organisation passed in, lets the user filter them by name, and returns
 * the one chosen to the caller. initData reads orgId from the intent. requestData asks for the
 * list with an empty name, and the search button asks again with the trimmed input. Each response
 * arrives in onSuccess, which parses it and installs a fresh adapter. Tapping a row either rejects
 * the logged-in user with a dialog, or sets RESULT_OK with userName and userId extras and
 * finishes.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SuperiorLeaderAuditActivity extends TwoBaseAty {


    /**
     * Set by the ViewBinder in this package; they are null until bind runs and again after unbind.
     */
    ImageView imgSectionBack;
    TextView acSuperiorLeaderAuditTvSearch;
    RecyclerView acSuperiorLeaderAuditRv;
    EditText acSuperiorLeaderAuditEtLeaderName;

    /**
     * Organisation id from the launching intent's "orgId" extra; every list request passes it.
     */
    private String orgId;

    /**
     * Request id sent with each list query and checked in onSuccess; responses with other ids are
     * handled only by super.onSuccess.
     */
    private static final int SUPERIOR_LEADER_LIST_DATA = 1;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras() is used directly, so the caller must start this activity with an "orgId"
        // extra, and initData must run before any list request reads orgId.
        orgId = getIntent().getExtras().getString("orgId");
    }

    @Override
    public void requestData() {
        // The first load sends an empty name, the same value a search sends when the input is
        // blank after trimming.
        getSuperiorLeaderList("");
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);

        // Each response builds a new layout manager and adapter, so a search result replaces the
        // previous list entirely rather than adding to it.
        if (id == SUPERIOR_LEADER_LIST_DATA) {
            PractionerBean bean = JSON.parseObject(json, PractionerBean.class);
            List<PractionerBean.RowsBean> rows = bean.getRows();

            LinearLayoutManager manager = new LinearLayoutManager(this);
            acSuperiorLeaderAuditRv.setLayoutManager(manager);
            SuperiorLeaderAuditAdapter adapter = new SuperiorLeaderAuditAdapter(this, rows);
            acSuperiorLeaderAuditRv.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_section_back:

                finish();
                break;
            case R.id.ac_superiorLeaderAudit_tv_search:
                // trim() strips surrounding spaces, so typing "  ab " sends "ab".
                getSuperiorLeaderList(acSuperiorLeaderAuditEtLeaderName.getText().toString().trim());
                break;
        }
    }

    private void getSuperiorLeaderList(String name) {
        // Passes this activity as the callback and SUPERIOR_LEADER_LIST_DATA as the id, the id
        // that onSuccess checks for. Apart from orgId and name, the arguments are the same on
        // every call.
        new Login().getOwnerAndvehiclelist(orgId, null, "", name, 1, "123", "", null, 1, 10000, this, SUPERIOR_LEADER_LIST_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_superior_leader_audit;
    }

    /**
     * Inner, non-static adapter, so a row click can call the activity's setResult and finish
     * directly; it keeps the list reference it is given.
     */
    class SuperiorLeaderAuditAdapter extends RecyclerView.Adapter<SuperiorLeaderAuditAdapter.ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public SuperiorLeaderAuditAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public SuperiorLeaderAuditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_superior_leader, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull SuperiorLeaderAuditAdapter.ViewHolder holder, int position) {

            // The click listener below captures rowsBeans, so each listener refers to the person
            // bound at that moment; rebinding the holder for another position installs a new
            // listener.
            PractionerBean.RowsBean rowsBeans = lists.get(position);
            holder.name.setText(rowsBeans.getUserName());
            holder.phone.setText(rowsBeans.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compares the row with the logged-in user's id. Choosing oneself shows a
                    // prompt whose button only dismisses it and keeps this screen open; anyone
                    // else is returned to the caller.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    if (rowsBeans.getUserId().equals(userId)) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                        builder.setMessage("请选择其他领导");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("继续学习", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        // The result carries the chosen person's name and id under the keys
                        // "userName" and "userId"; finish() hands it back to the activity that
                        // started this one for a result.
                        Intent intent = new Intent();
                        intent.putExtra("userName", rowsBeans.getUserName());
                        intent.putExtra("userId", rowsBeans.getUserId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private TextView phone;


            public ViewHolder(View itemView) {
                super(itemView);
                // Both text views are looked up once per inflated row, so onBindViewHolder only
                // sets their text.
                name = (TextView) itemView.findViewById(R.id.item_superior_leader_tv_name);
                phone = (TextView) itemView.findViewById(R.id.item_superior_leader_tv_phone);
            }
        }
    }
}
