/*
 * Screen that lists one business unit's dishonesty records for a chosen year, either those tied to
 * violations (listType 0) or the others. initData reads listType and the ids from the launching
 * intent and sets the title. requestData and the query button send the same request with request
 * code 1, and the reply fills the RecyclerView in onSuccess or shows an error in onFail. The year
 * picker changes only creditYear and the date text, so a new year takes effect on the next query.
 * Each successful reply also saves the count of repairable, unrepaired records to shared
 * preferences.
 */
package com.garsalix.anpeibao.selfinspection.query;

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
import com.garsalix.anpeibao.bean.SelfinsDishInfoBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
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
 * 自检自查  综合查询  失信行为列表界面
 */
public class SelfinspectionDishListActivity extends TwoBaseAty {

    private int listType = 0;//列表界面信息的类型   0 涉及违法的失信行为    1 其他失信行为
    private String orgId;//经营单位的ID
    private String idcNo;//主要负责人的身份证号
    private String userId;
    /**
     * Holds the raw JSON of the last successful list reply. Each row click passes this whole text
     * with its position to the detail screen.
     */
    private String requestResult = null;
    /**
     * Set while the object is built by formatting the current date with getTime, so it is a
     * four-digit year string and not a number.
     */
    private String creditYear = getTime(new Date());//默认显示的是当前年份

    /**
     * These fields are package-private so that the generated ViewBinder in the same package can
     * assign them and null them on unbind.
     */
    ImageView imgBack;
    TextView title;
    RecyclerView acSelfInsDishListRv;
    TextView acSelfInsDishListTvDate;
    TextView acSelfInsDishListTvQuery;
    TextView acSelfInsIv;

    private int dishNum;//可修复且尚未修复的失信记录数量

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //默认显示的是当前年份
        acSelfInsDishListTvDate.setText(creditYear + "年");

        // Bundle.getInt returns 0 for a missing key, so a launch without listType shows the
        // violation list. A missing string extra is null.
        Bundle bundle = getIntent().getExtras();
        listType = bundle.getInt("listType");
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");

        if (listType == 0) {
            title.setText("涉及违法的失信行为");
        } else {
            title.setText("其他失信行为");
        }
    }

    @Override
    public void requestData() {
        // Reset before each request because onSuccess only adds to the count. This method needs
        // listType and the ids that initData has already read.
        dishNum = 0;
        showLoadingDialog("数据请求中...");
        if (listType == 0) {
            // Request code 1 sends the reply to the list branch of onSuccess or onFail.
            new Login().queryPenalDishInfo(userId, orgId, creditYear, idcNo, this, 1);
        } else {
            new Login().queryOtherDishInfo(userId, orgId, creditYear, idcNo, this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            requestResult = result;
            // The reply is parsed with fastjson into SelfinsDishInfoBean, and only its rows are
            // used.
            List<SelfinsDishInfoBean.RowsBean> lists = JSON.parseObject(result, SelfinsDishInfoBean.class).getRows();
            // An empty row list hides the RecyclerView and shows the acSelfInsIv placeholder
            // instead.
            if (lists.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsDishListRv.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsDishListRv.setVisibility(View.GONE);
            }

            // Counts rows that can be repaired and are not yet repaired. For example, rows with
            // (isRepairable, repairState) of (1,0), (1,1) and (0,0) give dishNum = 1.
            for (int i = 0; i < lists.size(); i++) {
                int isRepairable = lists.get(i).getIsRepairable();
                int repairState = lists.get(i).getRepairState();
                if (isRepairable == 1 && repairState == 0) {
                    dishNum++;
                }
            }
            // The key joins the logged-in user id, the list type and a suffix. For example, user
            // "u7" with listType 1 gives "u71dishNum", so each user and each list type keeps its
            // own count.
            String id = UserManger.getUserInfo().getData().getUserId();
            // Mode 0 is a private preferences file, and other screens can read this count under
            // the same file name.
            SharedPreferences mSp = getSharedPreferences("SelfinspectionQueryActivity", 0);
            SharedPreferences.Editor editor = mSp.edit();
            editor.remove(id + listType + "dishNum");
            editor.putInt(id + listType + "dishNum", dishNum);
            // commit writes to storage synchronously before the list is drawn.
            editor.commit();

            // A new layout manager and adapter are made on every successful reply, so the previous
            // year's rows are fully replaced.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acSelfInsDishListRv.setLayoutManager(layoutManager);
            SelfinsDishListAdapter adapter = new SelfinsDishListAdapter(this, lists);
            acSelfInsDishListRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed list request (request code 1) closes the screen once the dialog is confirmed.
        // Failures of other request types only show the message.
        if (requestCode == 1) {
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onClick(View view) {
        // Called by the listeners that the ViewBinder sets on the back image, the date text and
        // the query text.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsDishListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Does the same as requestData but uses the current creditYear and an empty
                // loading message.
                dishNum = 0;
                showLoadingDialog("");
                if (listType == 0) {
                    new Login().queryPenalDishInfo(userId, orgId, creditYear, idcNo, this, 1);
                } else {
                    new Login().queryOtherDishInfo(userId, orgId, creditYear, idcNo, this, 1);
                }
                break;
        }
    }

    //显示时间选择器
    private void showDateYearpopwindow(final TextView tv_time) {
        // The chosen date is cut down to its year. Changing the year does not request data; the
        // query button must be pressed.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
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
                .isCenterLabel(false)//是否显示标签，如果为false，那么标签只会在最后一个显示
                .build();
        // The picker always opens on the current year, even after another year has been chosen.
        pvTime.setDate(Calendar.getInstance());//注：如果不设置，则开始时间默认是系统当前时间
        pvTime.show();
    }

    //把日期格式化为年份
    public String getTime(Date date) {
        // A new formatter is made on each call. The pattern keeps only the year, so any date in
        // the same year gives the same string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    //失信行为列表的适配器
    class SelfinsDishListAdapter extends RecyclerView.Adapter<SelfinsDishListAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsDishInfoBean.RowsBean> lists;

        public SelfinsDishListAdapter(Context context, List<SelfinsDishInfoBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsDishListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_dish, parent, false);
            return new SelfinsDishListAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SelfinsDishListAdapter.ViewHolder holder, final int i) {
            holder.ScoreDate.setText(lists.get(i).getScoreDate());
            holder.Location.setText(lists.get(i).getLocation());
            holder.Content.setText(lists.get(i).getContent());
            // The fourth column shows the penalty for violation records and the disposition for
            // other records, so the same item layout serves both list types.
            if (listType == 0) {
                holder.Penalties.setText(lists.get(i).getPenalties());
            } else {
                holder.Penalties.setText(lists.get(i).getDisposition());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the full JSON and the row index, not the row itself,
                    // so it must parse the text again to find the record.
                    bundle.putInt("position", i);
                    bundle.putString("result", requestResult);
                    bundle.putInt("listType", listType);
                    startActivity(SelfinspectionDishinfoActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the four item views once when the holder is created, so rebinding only sets
         * their text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView ScoreDate;//日期
            private TextView Location;//地区
            private TextView Content;//情况描述
            private TextView Penalties;//处罚或处置结果

            public ViewHolder(View view) {
                super(view);
                ScoreDate = view.findViewById(R.id.item_selfIns_tv_dishDate);
                Location = view.findViewById(R.id.item_selfIns_tv_dishArea);
                Content = view.findViewById(R.id.item_selfIns_tv_dishContent);
                Penalties = view.findViewById(R.id.item_selfIns_tv_dishPenalties);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that the ViewBinder requires, or bind fails.
        return R.layout.activity_selfinspection_dishlist;
    }
}
