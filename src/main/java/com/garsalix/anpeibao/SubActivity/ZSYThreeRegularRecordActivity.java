/*
 * Shows the user's records for a chosen time window in a list. A window picked in the spinner
 * becomes a reference date some months before today, which HelpUtil.getFirstLastDay turns into
 * beginTime and endTime. sysCnpcWarFindRecord sends these with orgId and userId, and the reply
 * reaches onSuccess under request code 1, where its rows replace the list adapter. Tapping a row
 * opens ZSYThreeRegularDetailActivity with that row's riuSn.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.ZSYRecordBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ZSYThreeRegularRecordActivity extends TwoBaseAty {

    ImageView imgBack;
    Spinner acZsythreeRegularRecordSp;
    RecyclerView acZsythreeRegularRecordRv;

    /**
     * Request code that onSuccess matches to recognise this query's reply; no other request is
     * sent from this screen.
     */
    private final static int SYS_CNPCWAR_FINDRECORD = 1;

    private String userId = "";
    private String orgId = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Reference date formatted as yyyy年MM月dd日, the string handed to HelpUtil.getFirstLastDay.
     */
    private String datetime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsythree_regular_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取前一个月
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so the 31st minus one month in
        // a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, -1);
        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
        // Flag 1 yields beginTime and flag 0 yields endTime from the same reference date; the
        // spinner handler uses the same pairing.
        beginTime = HelpUtil.getFirstLastDay(datetime, 1);
        endTime = HelpUtil.getFirstLastDay(datetime, 0);

        // Loads the default one-month window; the spinner also reports its initial position 0
        // after layout, which runs the handler below with the same window.
        sysCnpcWarFindRecord();

        // Positions 0 to 4 map to 1, 3, 6, 12 and 36 months back, matched by index in the switch
        // below.
        String[] time = new String[]{"最近一月", "最近三月", "最近半年", "最近一年", "最近三年"};
        //时间下拉框
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item_ts12, time);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acZsythreeRegularRecordSp.setAdapter(arrayAdapter);
        acZsythreeRegularRecordSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                switch (position) {
                    case 0:
                        //前一个月
                        calendar.add(Calendar.MONTH, -1);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
                        break;
                    case 1:
                        //前三个月
                        calendar.add(Calendar.MONTH, -3);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
                        break;
                    case 2:
                        //前六个月
                        calendar.add(Calendar.MONTH, -6);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
                        break;
                    case 3:
                        //前一年
                        calendar.add(Calendar.MONTH, -12);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
                        break;
                    case 4:
                        //前三年
                        calendar.add(Calendar.MONTH, -36);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
                        break;
                }

                // Recomputed after the switch, so each choice, such as position 1 giving a date
                // three months back, gets fresh bounds before the new query.
                beginTime = HelpUtil.getFirstLastDay(datetime, 1);
                endTime = HelpUtil.getFirstLastDay(datetime, 0);
                sysCnpcWarFindRecord();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void requestData() {
        // userId comes from the stored user session; orgId comes from the StaticData preferences
        // and falls back to an empty string when never saved.
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handler runs first; only request code 1 is handled here.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SYS_CNPCWAR_FINDRECORD) {
            // fastjson maps the response body onto ZSYRecordBean; a null row list leaves the
            // current adapter and its rows in place.
            ZSYRecordBean zsyRecordBean = JSON.parseObject(result, ZSYRecordBean.class);
            List<ZSYRecordBean.RowsBean> lists = zsyRecordBean.getRows();
            // An empty row list still replaces the adapter, so the previous window's records are
            // cleared.
            if (lists != null) {
                // A new layout manager and adapter are created for every response rather than
                // updating the existing adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acZsythreeRegularRecordRv.setLayoutManager(linearLayoutManager);
                ItemRegularRecordAdapter itemRegularRecordAdapter = new ItemRegularRecordAdapter(this, lists);
                acZsythreeRegularRecordRv.setAdapter(itemRegularRecordAdapter);
            }
        }
    }

    public void onClick() {
        finish();
    }

    /**
     * 查询所选时间段内的记录
     */
    private void sysCnpcWarFindRecord() {
        // The query sends the current values of all four fields. Passes this activity as the
        // callback and SYS_CNPCWAR_FINDRECORD as the request code that onSuccess checks.
        new Login().sysCnpcWarFindRecord(orgId, userId, beginTime, endTime, this, SYS_CNPCWAR_FINDRECORD);
    }

    /**
     * Renders one row per record from the response's row list, which is non-null because onSuccess
     * checks it before building the adapter.
     */
    private class ItemRegularRecordAdapter extends RecyclerView.Adapter<ItemRegularRecordAdapter.ViewHolder> {

        private Context context;
        private List<ZSYRecordBean.RowsBean> lists;

        public ItemRegularRecordAdapter(Context context, List<ZSYRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_regular_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ZSYRecordBean.RowsBean dataBean = lists.get(position);

            // Read at bind time so the click listener carries this row's id; a recycled holder
            // gets a new listener on rebind.
            int riuSn = dataBean.getRiuSn();
            // Wraps the update timestamp in a Date and formats it down to seconds; the start and
            // end texts come from the oil depot and gas station fields.
            holder.tvCreateTime.setText(HelpUtil.getTime(new Date(dataBean.getUpdateDate()), "yyyy年MM月dd日 HH:mm:ss"));
            holder.tvStartLocation.setText(dataBean.getOilDepot());
            holder.tvEndLocation.setText(dataBean.getGasStation());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("riuSn", riuSn);
                    // The detail screen receives the record id under the key riuSn.
                    startActivity(ZSYThreeRegularDetailActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCreateTime;
            private TextView tvStartLocation;
            private TextView tvEndLocation;

            public ViewHolder(View itemView) {
                super(itemView);
                tvCreateTime = itemView.findViewById(R.id.item_regularRecord_tv_createTime);
                tvStartLocation = itemView.findViewById(R.id.item_regularRecord_tv_start);
                tvEndLocation = itemView.findViewById(R.id.item_regularRecord_tv_end);
            }

        }
    }
}
