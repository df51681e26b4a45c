/*
 * Lets the user pick up to two vehicles from an organisation's car list and returns their plate
 * numbers and ids to the caller. Startup reads the user, organisation and stored form type,
 * rebuilds the list and requests the form list. Refresh and load-more listeners on the list call
 * requestData, whose car-list reply is routed by request code into onSuccess and fills or appends
 * to the adapter. The form-list reply builds a spinner whose selection restarts the list with a
 * form-name filter. Tapping rows fills two parallel selection lists that the commit button joins
 * into comma-separated result extras.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class PlateNo1Activity extends TwoBaseAty {
    ImageView imgSectionBack;
    EditText acPlateNoEtCarNum;
    TextView acPlateNoTvSearch;
    LRecyclerView acPlateNoLrvUnBindCark;
    TextView acPlateNoTvNoResult;
    TextView acPlateNoTvCommit;
    TextView acPlateNoTvChoose1;
    TextView acPlateNoTvChoose2;
    RelativeLayout acPlateNoRlChoose1;
    RelativeLayout acPlateNoRlChoose2;
    RadioButton acPlateNoRbUnCheck;
    RadioButton acPlateNoRbChecked;
    TextView acPlateNoTvNoDeparture1;
    Spinner acPlateNo1SpForm;
    /**
     * Comes from the launching intent's extras and is sent with both requests.
     */
    private String orgId = "";
    private int examTarget;
    private String plateNoStr = "";
    /**
     * One-based start row of the page being requested: 1 for a refresh, then 101, 201 and so on as
     * load-more adds pageSize.
     */
    private int firstIndex;
    private int pageSize = 100;
    private static final int ORG_CAR_LIST = 1;
    private static final int GET_FORMLIST = 2;
    /**
     * Kept in step with vidLists: index i of both describes the same chosen car, and at most two
     * entries are ever added.
     */
    private List<String> plateNoLists = new ArrayList<>();
    private List<String> vidLists = new ArrayList<>();
    /**
     * Sent as the car query's ordering mode; the radio buttons switch it between "no" and "check".
     */
    private String orderMark = "no";
    private String plateNo = "";
    private String vId = "";
    /**
     * Toggled by its button and returned to the caller as departureStatus.
     */
    private boolean noDeparture1;
    private String userId = "";
    private int ftId;
    private PlateNoApt secionApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * formSns and formNames are parallel, with index 0 reserved for the unfiltered choice; only
     * formName goes into the car query.
     */
    private int formSn = 0;
    private String formName = "";
    private String[] formNames;
    private int[] formSns;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plate_no1;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//设置状态栏颜色
        userId = UserManger.getUserInfo().getData().getUserId();
        // A missing ftId reads as 0 and is still sent with the form-list request.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", 0);
        ftId = sharedPreferences.getInt("ftId", 0);
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        examTarget = bundle.getInt("examTarget");
        // The list and its adapter exist before the first car reply, which requestData asks for.
        refreshData();
        ExamFormData();
    }

    /**
     * Called by the list's refresh and load-more listeners, so firstIndex is already set for the
     * page wanted.
     */
    @Override
    public void requestData() {
        getOrgCarList();//请求车辆列表
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == ORG_CAR_LIST) {
            CarBean carBean = JSON.parseObject(result, CarBean.class);
            List<CarBean.RowsBean> rows = carBean != null ? carBean.getRows() : null;
            // A null body or empty row list shows the no-result text, even for a later page.
            if (rows == null || rows.size() == 0) {
                acPlateNoTvNoResult.setVisibility(View.VISIBLE);
                acPlateNoLrvUnBindCark.setVisibility(View.GONE);
            } else {
                acPlateNoTvNoResult.setVisibility(View.GONE);
                acPlateNoLrvUnBindCark.setVisibility(View.VISIBLE);
            }

            if (carBean != null) {
                try {
                    if (rows != null && rows.size() > 0) {
                        acPlateNoLrvUnBindCark.setVisibility(View.VISIBLE);
                        // A reply for start row 1 replaces the list; any later offset appends to
                        // it.
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(rows);
                        } else {
                            secionApt.addAll(rows);
                        }
                        // A short page ends paging: with pageSize 100, a reply of 37 rows disables
                        // load-more, while exactly 100 leaves it on.
                        if (rows.size() < pageSize) {
                            acPlateNoLrvUnBindCark.setNoMore(true);
                        }
                    } else {
                        if (firstIndex == 1) {
                            secionApt.clear();
                        } else {
                            acPlateNoLrvUnBindCark.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passing the row count closes the refresh or load-more footer state; a null row
                // list counts as 0.
                acPlateNoLrvUnBindCark.refreshComplete(rows != null ? rows.size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == GET_FORMLIST) {
            FormBean baseOneVO = JSON.parseObject(result, FormBean.class);
            List<FormBean.RowsBean> orgTypeBeans = baseOneVO.getRows();
            // One slot larger than the reply so slot 0 can hold the unfiltered entry: three forms
            // give arrays of length 4, and form row 1 sits at position 2.
            formNames = new String[orgTypeBeans.size() + 1];
            formSns = new int[orgTypeBeans.size() + 1];
            formNames[0] = "全部";
            formSns[0] = 0;
            for (int i = 0; i < orgTypeBeans.size(); i++) {
                formNames[i + 1] = orgTypeBeans.get(i).getFormName();
                formSns[i + 1] = orgTypeBeans.get(i).getSn();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item_ts12, formNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acPlateNo1SpForm.setAdapter(adapter);

            acPlateNo1SpForm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 clears the filter; other positions read the arrays built above.
                    if (position == 0) {
                        formSn = 0;
                        formName = "";
                    } else {
                        formSn = formSns[position];
                        formName = formNames[position];
                    }
                    // The whole list is rebuilt and restarts from the first page with the new
                    // formName.
                    refreshData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }

    /**
     * Inner class so its row clicks can update the activity's selection lists and views directly.
     */
    public class PlateNoApt extends ListBaseAdapter<CarBean.RowsBean> {
        private Context context;

        public PlateNoApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_industrypersonnel_register;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView itemIndustryRegTvOrgName = holder.getView(R.id.item_industryReg_tv_orgName);
            CarBean.RowsBean datasBean = getDataList().get(position);
            itemIndustryRegTvOrgName.setText(datasBean.getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once two cars are chosen, further row taps are ignored without a message.
                    if (plateNoLists.size() < 2) {
                        // The duplicate check runs only when one car is chosen, comparing the
                        // tapped row's vid with that entry.
                        if (vidLists.size() == 1) {
                            if (vidLists.get(0).equals(datasBean.getVid())) {
                                HelpUtil.showTiShiDialog(PlateNo1Activity.this, "该车牌号已选择");
                                return;
                            }
                        }
                        // Both lists grow together so their indexes stay aligned for the commit.
                        plateNoLists.add(datasBean.getPlateNo());
                        vidLists.add(datasBean.getVid());
                        acPlateNoTvNoDeparture1.setVisibility(View.VISIBLE);
                        // The first selection shows only the first slot; the second fills both
                        // slots from the list in order.
                        if (plateNoLists.size() == 1) {
                            acPlateNoTvChoose1.setText(plateNoLists.get(0));
                            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                            acPlateNoRlChoose2.setVisibility(View.GONE);
                        } else {
                            acPlateNoTvChoose1.setText(plateNoLists.get(0));
                            acPlateNoTvChoose2.setText(plateNoLists.get(1));
                            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.ac_plateNo_tv_search:
                // The trimmed text becomes the plate filter of every later car request until the
                // next search.
                plateNoStr = acPlateNoEtCarNum.getText().toString().trim();
                refreshData();
                break;
            //已选择车辆 第一个车牌号
            case R.id.ac_plateNo_rl_choose1:
                // Drops index 0 from both lists and hides the first slot; a remaining entry shifts
                // to index 0.
                plateNoLists.remove(0);
                vidLists.remove(0);
                acPlateNoTvChoose1.setText("");
                acPlateNoRlChoose1.setVisibility(View.GONE);
                if (plateNoLists.size() == 0) {
                    acPlateNoTvNoDeparture1.setVisibility(View.GONE);
                }
                break;
            //已选择车辆 第二个车牌号
            case R.id.ac_plateNo_rl_choose2:
                // Drops the last entry from both lists, keeping them aligned.
                plateNoLists.remove(plateNoLists.size() - 1);
                vidLists.remove(vidLists.size() - 1);
                acPlateNoTvChoose2.setText("");
                acPlateNoRlChoose2.setVisibility(View.GONE);
                if (plateNoLists.size() == 0) {
                    acPlateNoTvNoDeparture1.setVisibility(View.GONE);
                }
                break;
            //提交选择车牌号
            case R.id.ac_plateNo_tv_commit:
                Intent intent = new Intent();
                // List.toString gives "[A, B]"; stripping brackets and spaces yields "A,B", and an
                // empty list yields an empty string.
                intent.putExtra("plateNo", StringUtils.strip(plateNoLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("vid", StringUtils.strip(vidLists.toString(), "[]").replace(" ", ""));
                intent.putExtra("departureStatus", noDeparture1);
                // The caller receives result code 1 with the plate, vid and departure extras.
                setResult(1, intent);
                finish();
                break;
            //全部车辆
            case R.id.ac_plateNo_rb_unCheck:
                // Requests directly with the current firstIndex, so a reply at 1 replaces the list
                // while a later offset appends.
                orderMark = "no";
                getOrgCarList();
                break;
            //已选择车辆
            case R.id.ac_plateNo_rb_checked:
                orderMark = "check";
                getOrgCarList();
                break;
            case R.id.ac_plateNo_tv_noDeparture1:
                //不需要发班
                noDeparture1 = !noDeparture1;
                // The background mirrors the new flag value.
                if (noDeparture1) {
                    acPlateNoTvNoDeparture1.setBackground(getResources().getDrawable(R.drawable.corner_theme_5));
                } else {
                    acPlateNoTvNoDeparture1.setBackground(getResources().getDrawable(R.drawable.corner_gray_5));
                }
                break;
        }
    }

    /**
     * Each call replaces the layout manager, adapter and listeners, dropping rows of the previous
     * adapter.
     */
    private void refreshData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        acPlateNoLrvUnBindCark.setLayoutManager(manager);
        secionApt = new PlateNoApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        acPlateNoLrvUnBindCark.setAdapter(lRecyclerViewAdapter);

        // Footer colours and the three hint strings shown while loading, when no more rows exist
        // and after a network failure.
        acPlateNoLrvUnBindCark.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acPlateNoLrvUnBindCark.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acPlateNoLrvUnBindCark.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acPlateNoLrvUnBindCark.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page, for example from 1 to 101.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Triggers the refresh listener above, which sets firstIndex to 1 and requests the first
        // page.
        acPlateNoLrvUnBindCark.refresh();
    }

    private void getOrgCarList() {
        // Numbers are sent as strings; the reply comes back to onSuccess tagged ORG_CAR_LIST.
        new Login().vehicleFindForT(plateNoStr, "1", orgId, firstIndex + "", pageSize + "", orderMark, "1", formName + "", PlateNo1Activity.this, ORG_CAR_LIST);
    }

    private void ExamFormData() {
        // Asks for the forms of this user, organisation and stored ftId; the reply arrives tagged
        // GET_FORMLIST.
        new Login().getSectionFormCourse(userId, orgId, 1, null, ftId + "", "0", "", PlateNo1Activity.this, GET_FORMLIST);
    }
}
