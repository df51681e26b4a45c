/*
 * Lists a user's past results for one psychometric test type and lets the user apply for a new
 * sitting. The type's id and name arrive as intent extras. Together with orgId from the StaticData
 * preferences and the logged-in userId, they form the filter for both server requests. Each
 * request carries a request code, and responses come back through onSuccess or onFail, which
 * branch on that code. A list response rebuilds the RecyclerView, while an apply response opens
 * the exam screen with the new upeSn. The list is fetched again on every resume, so it is
 * refreshed when the user returns from the exam or result screens.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.PsychomeAddBean;
import com.garsalix.anpeibao.bean.PsychomeListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsListActivity extends BaseActivity {
    /**
     * Request codes passed to the Login calls and matched in onSuccess; they must stay distinct so
     * the two responses are not confused.
     */
    private static final int COURSE_USERPE_APPLY = 1;   //心理测评-申请心理测评
    private static final int COURSE_USERPE_LIST = 2;    //心理测评-记录列表
    /**
     * Assigned by PsychometricsListActivity$$ViewBinder from layout ids, not looked up in this
     * class.
     */
    TextView acPsyListTvTitle;
    ImageView imgBack;
    TextView acPsyListTvStart;
    RecyclerView acPsyListRv;

    private List<CompanyDictBean.RowsBean> psychomeList;
    /**
     * These start as empty strings and initData overwrites them; psyId drives both the requests
     * and the colour choice in the adapter.
     */
    private String psyId = "";
    private String orgId = "";
    private String userId = "";
    private String psyName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // orgId falls back to an empty string when StaticData has no entry, and that empty value
        // is then sent as-is in both requests.
        SharedPreferences preferences = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // Expects the psyName and psyId extras that PsychometricsTypeActivity puts in its bundle;
        // psyId is that screen's dictionary ddId turned into a string.
        Bundle bundle = getIntent().getExtras();
        psyName = bundle.getString("psyName");
        psyId = bundle.getString("psyId");
        acPsyListTvTitle.setText(psyName);

        //获取记录列表
        courseUserPEvalList();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        // Fetching again on every resume keeps the list current after the exam or result screens
        // close. This call is in addition to the fetch in initData.
        super.onResume();

        //获取记录列表
        courseUserPEvalList();
    }

    /**
     * Both clickable views are routed here by the binder. The view id picks the action, and any
     * other id falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_psyList_tv_start:
                //申请心理测评，防止快速重复点击
                if (Utils.isFastClicker()) {
                    return;
                }
                courseUserPEvalApply();
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);

        // id is the request code given to the Login call, so each branch parses the JSON shape
        // that its own request returns.
        switch (id) {
            case COURSE_USERPE_APPLY:
                PsychomeAddBean psychomeAddBean = JSON.parseObject(result, PsychomeAddBean.class);
                // The apply response's data is the number of the new evaluation. It goes to the
                // exam screen as upeSn, together with the type's name and id.
                int upeSn = psychomeAddBean.getData();
                Bundle bundle = new Bundle();
                bundle.putInt("upeSn", upeSn);
                bundle.putString("psyName", psyName);
                bundle.putString("psyId", psyId);
                startActivity(PsychometricsExamActivity.class, bundle);
                break;

            case COURSE_USERPE_LIST:
                PsychomeListBean psychomeListBean = JSON.parseObject(result, PsychomeListBean.class);
                List<PsychomeListBean.RowsBean> lists = psychomeListBean.getRows();
                // A new layout manager and adapter are built on every list response, replacing
                // what the RecyclerView showed rather than updating it in place.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acPsyListRv.setLayoutManager(layoutManager);
                PsyRecordAdapter adapter = new PsyRecordAdapter(this, lists);
                acPsyListRv.setAdapter(adapter);
                break;
        }
    }

    /**
     * A failure of either request shows the server's msg as the dialog text.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    //心理测评-申请心理测评
    private void courseUserPEvalApply() {
        // Passing this as the callback means the outcome arrives in onSuccess or onFail under
        // COURSE_USERPE_APPLY.
        new Login().courseUserPEvalApply(orgId, userId, psyId,this, COURSE_USERPE_APPLY);
    }

    //心理测评-记录列表
    private void courseUserPEvalList() {
        // Uses the same org, user and type filter as the apply call; the remaining fixed arguments
        // are the same on every fetch.
        new Login().courseUserPEvalList(orgId, userId, psyId, "1", "", "", "", "", this, COURSE_USERPE_LIST);
    }

    //列表
    class PsyRecordAdapter extends RecyclerView.Adapter<PsyRecordAdapter.ViewHolder> {
        /**
         * Holds the rows from one list response; nothing in this class changes the list, it is
         * only read by position.
         */
        private Context context;
        private List<PsychomeListBean.RowsBean> lists;

        public PsyRecordAdapter(Context context, List<PsychomeListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_psylist_record, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            //测评日期
            Date date = new Date(lists.get(i).getCreationDate());
            // getCreationDate is used as milliseconds since the epoch, the unit Date(long) takes,
            // and only the calendar day is shown.
            String time = HelpUtil.getTime(date, "yyyy-MM-dd");
            viewHolder.tvDate.setText(time);

            //结果
            viewHolder.tvResult.setText(lists.get(i).getEvalLevelName());

            //字体颜色设置
            if (psyId.equals("120004")) {
                // For type 120004 the five evalLevel values run from green at level 1, through
                // light green, yellow and orange, to red at level 5.
                if (lists.get(i).getEvalLevel() == 1) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#009B39"));
                } else if (lists.get(i).getEvalLevel() == 2) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#83D895"));
                } else if (lists.get(i).getEvalLevel() == 3) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#E3D231"));
                } else if (lists.get(i).getEvalLevel() == 4) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F99741"));
                } else if (lists.get(i).getEvalLevel() == 5) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            } else if (psyId.equals("120003")) {
                // Type 120003 has three levels: green for 1, orange for 2 and red for 3.
                if (lists.get(i).getEvalLevel() == 1) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#009B39"));
                } else if (lists.get(i).getEvalLevel() == 2) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F99741"));
                } else if (lists.get(i).getEvalLevel() == 3) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            } else if (psyId.equals("120006")) {
                // Type 120006 reverses the scale, so level 1 is red and level 3 is green.
                if (lists.get(i).getEvalLevel() == 1) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F14242"));
                } else if (lists.get(i).getEvalLevel() == 2) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F99741"));
                } else if (lists.get(i).getEvalLevel() == 3) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#009B39"));
                }
            } else {
                //其他
                if (lists.get(i).getEvalLevel() == 1) {
                    // Any other type uses four levels, from green at 1 through yellow and orange
                    // to red at 4.
                    viewHolder.tvResult.setTextColor(Color.parseColor("#009B39"));
                } else if (lists.get(i).getEvalLevel() == 2) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#E3D231"));
                } else if (lists.get(i).getEvalLevel() == 3) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F99741"));
                } else if (lists.get(i).getEvalLevel() == 4) {
                    viewHolder.tvResult.setTextColor(Color.parseColor("#F14242"));
                }
            }

            //查看结果说明
            viewHolder.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured when the row was bound, so the click reads that
                    // row. The result screen receives the raw score with the type id and name, not
                    // the level.
                    Bundle bundle = new Bundle();
                    bundle.putInt("score", lists.get(i).getScore());
                    bundle.putString("psyId", psyId);
                    bundle.putString("psyName", psyName);
                    startActivity(PsychometricsResultActivity.class, bundle);
                }
            });

            //查看详情
            viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen is addressed by the record's sn rather than by its
                    // position in this list.
                    Bundle bundle = new Bundle();
                    bundle.putString("psyName", psyName);
                    bundle.putInt("sn", lists.get(i).getSn());
                    startActivity(PsychometricsDetail1Activity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Sized by the rows of the last response; an empty list shows no rows.
            return lists.size();
        }

        /**
         * Finds the four text views once per inflated row so that rebinding does not search the
         * view hierarchy again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDate, tvResult, tvDesc, tvDetail;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.item_psyRecord_tv_date);
                tvResult = itemView.findViewById(R.id.item_psyRecord_tv_result);
                tvDesc = itemView.findViewById(R.id.item_psyRecord_tv_desc);
                tvDetail = itemView.findViewById(R.id.item_psyRecord_tv_detail);
            }
        }
    }
}
