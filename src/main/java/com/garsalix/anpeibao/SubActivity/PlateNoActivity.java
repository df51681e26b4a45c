/*
 * Shows the vehicles of one organisation as a single-choice list and returns the chosen plate
 * number and vid to the caller. initData reads userId and orgId from the launching intent and
 * installs the row click listener. requestData fetches vehicles for userId, keeps those whose
 * orgId matches, and hands them to a new PlateNOApt. Row taps toggle one selection, held in
 * plateNo, vid and the beans' checked flags, and the confirm text returns it with setResult.
 * carList and the adapter's list hold the same bean objects, which is how checked flags reach the
 * rows.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PlateNoActivity extends TwoBaseAty {
    ImageView img_section_back;
    TextView tv_sectionsure;
    ListView lv_search;

    View empty_view;
    private String userId;
    private String orgId;
    private String plateNo;
    private String vid;
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    private PlateNOApt plateNOApt;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_section1:
                // Nothing happens until a row is selected: plateNo starts null and is reset to
                // null when the selected row is tapped again.
                if (!TextUtils.isEmpty(plateNo)) {
                    Intent it = new Intent();
                    it.putExtra("plateNo", plateNo);
                    it.putExtra("vid", vid);
                    // Result code 1 carries the extras plateNo and vid back to the caller.
                    setResult(1, it);
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plate_no;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras: userId goes into the request URL and orgId
        // filters the rows.
        Bundle inf = this.getIntent().getExtras();
        userId = inf.getString("userId");
        orgId = inf.getString("orgId");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position of the selected row, or -1 when none; it is kept in the listener between
            // taps.
            int currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared before choosing, so at most one bean is checked at a time.
                for (CarBean.RowsBean bean : carList) {
                    bean.setChecked(false);
                }
                // Example: tapping row 2 with nothing selected checks it (currentNum 2). Tapping
                // row 2 again unchecks all and clears plateNo and vid. Tapping row 5 while row 2
                // is selected moves the check to row 5.
                if (currentNum == -1) {
                    carList.get(position).setChecked(true);
                    plateNo = carList.get(position).getPlateNo();
                    vid = carList.get(position).getVid();
                    currentNum = position;
                } else if (currentNum == position) {
                    for (CarBean.RowsBean bean : carList) {
                        bean.setChecked(false);
                    }
                    plateNo = null;
                    vid = null;
                    currentNum = -1;
                } else if (currentNum != position) {
                    for (CarBean.RowsBean bean : carList) {
                        bean.setChecked(false);
                    }
                    plateNo = carList.get(position).getPlateNo();
                    vid = carList.get(position).getVid();
                    carList.get(position).setChecked(true);
                    currentNum = position;
                }
                // Redraws the rows so the checkboxes follow the flags just changed.
                plateNOApt.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void requestData() {
        OkGoUtil.getInstance();
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                // An empty response returns early, leaving any earlier list and adapter as they
                // were.
                if (rows.size() == 0) {
                    return;
                }
                //加载数据
                carList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // Only rows whose orgId equals the one passed in are kept. For example, rows
                    // with orgs A, B, A and orgId A give two entries.
                    if (rows.get(i).getOrgId().equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                // Each successful response makes a fresh adapter, since setDatas appends rather
                // than replaces.
                plateNOApt = new PlateNOApt(PlateNoActivity.this);
                plateNOApt.setDatas(carList);
                lv_search.setAdapter(plateNOApt);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    public class PlateNOApt extends BaseAdapter {
        private Context mContext;
        private ArrayList<CarBean.RowsBean> mDatas = new ArrayList<>();

        public PlateNOApt(Context context) {
            mContext = context;
        }


        /**
         * Appends to the adapter's own list. The raw ArrayList is not type-checked, so it must
         * hold CarBean.RowsBean items or the reads in getView fail.
         */
        public void setDatas(ArrayList mDatas) {
            this.mDatas.addAll(mDatas);
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CarBean.RowsBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and their holder is stored in the tag, so recycled views
            // reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.plate_item_layout, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches are needed because a recycled row keeps the previous row's checkbox
            // state.
            if (mDatas.get(position).isChecked()) {
                holder.mCbCheckbox.setChecked(true);
            } else {
                holder.mCbCheckbox.setChecked(false);
            }
            holder.tv_name.setText(mDatas.get(position).getPlateNo());
            return convertView;
        }


        /**
         * Holds one row's views, filled by ButterKnife.bind from the row layout.
         */
        class ViewHolder {
            TextView tv_name;
            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
