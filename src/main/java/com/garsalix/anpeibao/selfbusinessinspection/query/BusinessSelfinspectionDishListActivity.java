/*
 * Shows one year's list of an organization's dishonesty records, either the illegal ones or the
 * other ones depending on the listType extra. It also counts the records that are repairable but
 * not yet handled. initData reads the extras and sets the title. requestData and the query button
 * send the same request with requestCode 1, and onSuccess parses the response, switches between
 * the list and the empty-state text, installs a fresh adapter and saves the count. The year picker
 * only changes creditYear. The raw response is kept so that tapping a row can hand it, with the
 * row index, to a detail screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerIllegalBean;
import com.garsalix.anpeibao.bean.OwnerOtherDishBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自助经营检查的 失信行为列表页
 */

public class BusinessSelfinspectionDishListActivity extends TwoBaseAty {
    /**
     * These fields are filled by the companion ViewBinder, so they stay null until its bind runs.
     */
    ImageView imgBack;

    TextView title;

    RecyclerView acSelfInsDishListRv;
    TextView acSelfInsDishListTvDate;
    TextView acSelfInsDishListTvQuery;

    TextView acSelfInsIv;

    /**
     * Four-digit year string from getTime, set to the current year when the activity object is
     * built. The year picker overwrites it, and every request sends it as the year filter.
     */
    private String creditYear = getTime(new Date());
    private int listType=0; //0  涉及违法的失信行为   1 其他失信行为
    private String orgId;
    /**
     * Raw JSON of the last successful response. A row click passes this whole string plus the row
     * index, so the detail screen reads the row back out of it rather than receiving the row
     * object.
     */
    private String requestResult = null;

    /**
     * Number of rows with isRepairable 1 and repairState 0. It is reset to 0 before each request
     * because onSuccess only increments it; without the reset, a second query would add onto the
     * first total.
     */
    private int dishNum;


    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_dishlist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(BusinessSelfinspectionDishListActivity.this,
                Color.parseColor("#1F80C4"));
        // The year label is set from creditYear before the extras are read, so it shows the
        // current year on first display.
        acSelfInsDishListTvDate.setText(creditYear + "年");

        Bundle bundle = this.getIntent().getExtras();
        listType=bundle.getInt("listType");
        orgId = bundle.getString("orgId");
        // Any listType other than 0 gets the "other" title, matching the else branch in
        // requestData and onClick.
        if (listType == 0) {
            title.setText("涉及违法的失信行为");
        }else {
            title.setText("其他失信行为");
        }
    }

    @Override
    public void requestData() {
        // Runs the first query for the current creditYear. The endpoint is chosen by listType, and
        // both endpoints use requestCode 1, which onSuccess filters on.
        dishNum = 0;
        showLoadingDialog("数据请求中...");
        if (listType==0){
            new Login().ownerIllegalFind(orgId,creditYear,this,1);
        }else {
            new Login().ownerOtherIllegalFind(orgId,creditYear,this,1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Responses with any other request code go only to the base class and are ignored here.
        if (requestCode == 1) {
            dismissLoadingDialog();
            requestResult = result;
            if (listType==0){
                // The response is parsed into the bean type that matches listType. The two
                // branches differ only in the bean and adapter types.
                List<OwnerIllegalBean.RowsBean> lists = JSON.parseObject(result,OwnerIllegalBean.class).getRows();
                // An empty row list shows the acSelfInsIv hint and hides the list; a non-empty one
                // does the reverse.
                if (lists.size()>0){
                    acSelfInsIv.setVisibility(View.GONE);
                    acSelfInsDishListRv.setVisibility(View.VISIBLE);
                }else {
                    acSelfInsIv.setVisibility(View.VISIBLE);
                    acSelfInsDishListRv.setVisibility(View.GONE);
                }

                // A new layout manager and adapter are installed on every response, replacing the
                // previous query's list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acSelfInsDishListRv.setLayoutManager(layoutManager);
                SelfinsDishListAdapter adapter = new SelfinsDishListAdapter(this,lists);
                acSelfInsDishListRv.setAdapter(adapter);

                //为了计算要处理的问题的数量
                for (int i=0;i<lists.size();i++){
                    int  IsRepairable = lists.get(i).getIsRepairable();  //是否可整改的行为
                    int  RepairState = lists.get(i).getRepairState() ; //是否处理失信行为
                    if (IsRepairable==1&& RepairState==0){ //可整改 且 未处理
                        // For example, rows with (isRepairable, repairState) of (1,0), (1,1) and
                        // (0,0) give dishNum 1.
                        ++dishNum;
                    }
                }
            }else if (listType==1){
                // This is the listType 1 branch. For any listType other than 0 or 1 the list is
                // left untouched, and the reset count of 0 is still saved below.
                List<OwnerOtherDishBean.RowsBean> lists
                        = JSON.parseObject(result, OwnerOtherDishBean.class).getRows();
                if (lists.size()>0){
                    acSelfInsIv.setVisibility(View.GONE);
                    acSelfInsDishListRv.setVisibility(View.VISIBLE);
                }else {
                    acSelfInsIv.setVisibility(View.VISIBLE);
                    acSelfInsDishListRv.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acSelfInsDishListRv.setLayoutManager(layoutManager);
                SelfinsOtherDishListAdapter adapter = new SelfinsOtherDishListAdapter(this,lists);
                acSelfInsDishListRv.setAdapter(adapter);

                //为了计算要处理的问题的数量
                for (int i=0;i<lists.size();i++){
                    int  IsRepairable = lists.get(i).getIsRepairable();  //是否可整改的行为
                    int  RepairState = lists.get(i).getRepairState() ; //是否处理失信行为
                    if (IsRepairable==1&& RepairState==0){ //可整改 且 未处理
                        ++dishNum;
                    }
                }
            }

            // The count is stored per user and per list type, because the key joins userId, the
            // listType digit and "dishNum". For example, user "u7" with listType 1 writes
            // "u71dishNum".
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences =getSharedPreferences("BusinessSelfinspectionQueryActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(userId+listType+"dishNum");
            editor.putInt(userId+listType+"dishNum",dishNum);
            // commit writes synchronously and returns only after the value is stored.
            editor.commit();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // After the base class handles the failure, msg is shown in a prompt dialog; the list and
        // the stored count are left as they were.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(BusinessSelfinspectionDishListActivity.this, msg);
    }


    /**
     * Handles the three views wired by the binder. Choosing a year does not refetch; only the
     * query button sends a request with the current creditYear, resetting dishNum first for the
     * same reason as in requestData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsDishListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                //请求网络——查询
                dishNum = 0;
                showLoadingDialog("");
                if (listType==0){
                    new Login().ownerIllegalFind(orgId,creditYear,this,1);
                }else {
                    new Login().ownerOtherIllegalFind(orgId,creditYear,this,1);
                }
                break;
        }
    }

    /**
     * Opens a year-only picker. On confirm it writes the chosen year both to the given label, with
     * the year suffix, and to creditYear.
     */
    private void showDateYearpopwindow(final TextView tv_time) {

        TimePickerView pvTime = new TimePickerBuilder(BusinessSelfinspectionDishListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {                     //选中事件回调
                String time = getTime(date);

                tv_time.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})//选择 年月日时分秒 显示或隐藏
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择年份")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The wheel starts at the current date, so reopening the picker after a choice shows the
        // current year again rather than creditYear.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    /**
     * Formats only the year, using a new SimpleDateFormat on each call with the default locale and
     * time zone. It is called from both the field initializer and the picker callback.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }



    /**
     * Binds illegal-record rows to the shared item layout. It keeps the list passed in, and its
     * item count follows that list's size.
     */
    class SelfinsDishListAdapter extends RecyclerView.Adapter<SelfinsDishListAdapter.ViewHolder> {
        private Context context;
        private List<OwnerIllegalBean.RowsBean> lists;

        public SelfinsDishListAdapter(Context context, List<OwnerIllegalBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsDishListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_dish,
                    parent,
                    false);
            return new SelfinsDishListAdapter.ViewHolder(view);
        }

        /**
         * Fills four text views from the row at position and sets a click that opens the detail
         * screen with position and requestResult. requestResult is read when the row is tapped.
         * Each response replaces both it and the adapter, so the index points into the same
         * response the row came from.
         */
        @Override
        public void onBindViewHolder(SelfinsDishListAdapter.ViewHolder holder, final int position) {
            holder.ScoreDate.setText(lists.get(position).getScoreDate());
            holder.Location.setText(lists.get(position).getLocation());
            holder.Content.setText(lists.get(position).getContent());
            holder.Penalties.setText(lists.get(position).getPenalties());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("result", requestResult);
                    startActivity(BusinessSelfinspectionDishinfoActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return (lists.size());
        }

        /**
         * Looks up the four text views once per inflated row, so rebinding only sets their text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView ScoreDate;
            private TextView Location;
            private TextView Content;
            private TextView Penalties;

            public ViewHolder(View itemView) {
                super(itemView);

                ScoreDate = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishDate);
                Location = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishArea);
                Content = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishContent);
                Penalties = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishPenalties);
            }
        }
    }


    /**
     * Same as SelfinsDishListAdapter but for the other-records bean: it opens the other-records
     * detail screen with the row index and requestResult.
     */
    class SelfinsOtherDishListAdapter extends RecyclerView.Adapter<SelfinsOtherDishListAdapter.ViewHolder> {
        private Context context;
        private List<OwnerOtherDishBean.RowsBean> lists;

        public SelfinsOtherDishListAdapter(Context context, List<OwnerOtherDishBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsOtherDishListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_dish,
                    parent,
                    false);
            return new SelfinsOtherDishListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelfinsOtherDishListAdapter.ViewHolder holder, final int position) {
            holder.ScoreDate.setText(lists.get(position).getScoreDate());
            holder.Location.setText(lists.get(position).getLocation());
            holder.Content.setText(lists.get(position).getContent());
            // For this bean the penalties slot of the shared row layout shows getDisposition.
            holder.Penalties.setText(lists.get(position).getDisposition());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",position);
                    bundle.putString("result",requestResult);
                    startActivity(BusinessSelfinspectionOtherDishinfoActivity.class,bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return (lists.size());
        }

        /**
         * Uses the same four ids as the other holder, because both adapters inflate
         * item_selfinspection_dish.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView ScoreDate;
            private TextView Location;
            private TextView Content;
            private TextView Penalties;

            public ViewHolder(View itemView) {
                super(itemView);
                ScoreDate = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishDate);
                Location = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishArea);
                Content = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishContent);
                Penalties = (TextView) itemView.findViewById(R.id.item_selfIns_tv_dishPenalties);
            }
        }
    }
}
