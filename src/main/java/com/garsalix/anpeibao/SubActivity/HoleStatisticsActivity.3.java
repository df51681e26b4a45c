package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.TwoBarChat.TwoBarChart;
import com.garsalix.anpeibao.TwoBarChat.TwoBarChart1;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.adapter.SearchCompanyApt;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.adapter.WarnDangerApt;
import com.garsalix.anpeibao.app.pager.PageHelper;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.HiddendangerBean;
import com.garsalix.anpeibao.bean.SeachHoleCompanyBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.BarChart;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HoleStatisticsActivity extends TwoBaseAty {


    BarChart barChart1;
    BarChart barChart;
    TextView nodata;
    EditText ed_holetotal;
    private WarnDangerApt warnDangerApt;
    private SubWarnHoleApt subWarnApt;
    private PopupWindow mPopWindow;
    private ListView lv_company;
    private SearchCompanyApt searchCompanyApt;
    private TextView no_data;
    LinearListView lv_warn;
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    TextView mTvPageNo;
    private PopupWindow mStratisCityPopWindow;
    private StrationCityApt strationCityApt;
    private String adName;
    ImageView img_delet;
    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();

    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();
    ArrayList<String> statYmdList1 = new ArrayList<>();
    ArrayList<Integer> lwNoList1 = new ArrayList<>();
    ArrayList<Integer> totalList1 = new ArrayList<>();
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();





    TextView tv_holetotal1;
    TextView tv_nextholetotal30;
    TextView tv_holetotal2;
    TextView tv_holetotal5;
    TextView tv_holetotal6;
    TextView tv_holetotal9;
    TextView tv_holetotal10;

    TextView tv_holetotal21;
    TextView tv_holetotal25;
    ImageView img_holetotal1;
    RelativeLayout re_hole4;
    TextView tv_holetotal32;
    TextView tv_holetotal33;
    RelativeLayout re_hole3;
    TextView tv_holetotal31;




    private PopupWindow mchoiceCompanyPopWindow;
    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_choicecompany;


    private int lastFirmLW2;
    private int lastFirmLW1;
    private int lastDriverLW2;
    private int lastDriverLW1;
    private int lastVehLW2;
    private int lastVehLW1;
    RelativeLayout re_num;
    private int userMark;

    @Override
    public void onBackPressed() {
        // The four preference files are cleared with commit, which writes synchronously, before
        // the activity finishes. The next entry then starts without the sub-area, company type,
        // organisation or tag chosen here.
        SharedPreferences sharedPreferences = getSharedPreferences("subadid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        //获取SharedPreferences对象
        Context ftId = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences1 = ftId.getSharedPreferences("subftId", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor1 = sharedPreferences1.edit();
        editor1.clear();
        editor1.commit();

        //获取SharedPreferences对象
        Context orgId = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences2 = orgId.getSharedPreferences("suborgId", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.clear();
        editor2.commit();


        SharedPreferences sharedPreferences3 =HoleStatisticsActivity.this.getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        editor3.clear();
        editor3.commit();
        super.onBackPressed();
    }

    private void showStrationCityPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(tv_nextholetotal30);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = ((StrationCityBean.DataBean.NextListBean) strationCityApt.getItem(position)).getNextAdName();
                String nextAdId = ((StrationCityBean.DataBean.NextListBean) strationCityApt.getItem(position)).getNextAdId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // commit writes synchronously, so the new adId is stored before initHoleData runs.
                editor.putString("adId", nextAdId);
                editor.commit();
                initHoleData();
                // The area name comes from the last flag 2 response, and the label is reset
                // together with the newly chosen sub-area name.
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextAdName);
            }
        });
    }

    /**
     *
     * 选择公司
     */


    private void showCompanyPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceCompanyPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = (ListView) view.findViewById(R.id.lv_choicecompany);
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_holetotal2);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = ((CompanyDictBean.RowsBean) choiceCompayApt.getItem(position)).getDname();
                int ddId = ((CompanyDictBean.RowsBean) choiceCompayApt.getItem(position)).getDdId();
                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subftId", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The selected dictionary id is stored under "ftId" in "subftId" before the
                // reload. It is cleared again on back.
                editor.putInt("ftId", ddId);
                editor.commit();
                initHoleData();
                tv_holetotal2.setText(dname);
            }
        });
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取intent----bundle----key----取值
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The activity must be started with extras. A null bundle throws here, and a missing
        // "userMark" reads as 0.
        String adId = extras.getString("adId");
        String orgId1 = extras.getString("orgId");
        String orgName1 = extras.getString("orgName");
        userMark = extras.getInt("userMark");
        //获取SharedPreferences对象
        Context ctx = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The incoming adId is stored so that the flag 2 handler can use it as the id of the
        // placeholder entry.
        editor.putString("adId", adId);
        editor.putString("orgId", orgId1);
        editor.commit();


        // Mark 1 hides the pager row and shows the per-category sections. Marks 2 and 3 show two
        // links instead, which open the same screen with the intent's orgId and orgName. Any other
        // value leaves the layout defaults.
        if (userMark == 1) {
            re_num.setVisibility(View.GONE);
            tv_holetotal32.setVisibility(View.VISIBLE);
            re_hole4.setVisibility(View.VISIBLE);
            re_hole3.setVisibility(View.VISIBLE);
            tv_holetotal31.setVisibility(View.GONE);
            tv_holetotal33.setVisibility(View.GONE);
        } else if (userMark == 2 || userMark == 3) {
            tv_holetotal32.setVisibility(View.GONE);
            re_hole4.setVisibility(View.GONE);
            re_hole3.setVisibility(View.GONE);
            tv_holetotal31.setVisibility(View.VISIBLE);

            tv_holetotal33.setVisibility(View.VISIBLE);

            tv_holetotal31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId1);
                    bundle.putString("orgName", orgName1);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bundle);
                }
            });
            tv_holetotal33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId1);
                    bundle.putString("orgName", orgName1);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bundle);
                }
            });
        }

        //清空
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_holetotal.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });
        //TextWatcher() 监听输入框
        ed_holetotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                    // Every non-empty change issues a new request and opens a new popup. Clearing
                    // the field only hides the delete icon.
                    showListView(adId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击输入框时显示光标
        ed_holetotal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_holetotal.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the keyboard keep working.
                return false;
            }
        });
    }

    /**
     * listview
     *
     * @param adId
     */
    private void showListView(String adId) {
        // The typed text is trimmed before searching, so leading and trailing spaces do not change
        // the query.
        String trim = ed_holetotal.getText().toString().trim();
        //搜索
        Login login = new Login();
        login.getOrgNnameSearch(adId, 2, trim, "", 1, 10000, this, 1);
        View view = LayoutInflater.from(this).inflate(R.layout.searchcompanypopwindow_layout, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        lv_company = (ListView) view.findViewById(R.id.lv_company);
        no_data = (TextView) view.findViewById(R.id.no_data);
        mPopWindow.showAsDropDown(ed_holetotal);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mPopWindow.dismiss();
                //item点击获取orgName
                String orgName = ((SeachHoleCompanyBean.RowsBean) searchCompanyApt.getItem(position)).getOrgName();
                String orgId = ((SeachHoleCompanyBean.RowsBean) searchCompanyApt.getItem(position)).getOrgId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                // The chosen organisation id goes to "suborgId". Only the visible text is set on
                // the field.
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("suborgId", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("orgId", orgId);
                editor.commit();

                // Setting the chosen name fires the text watcher again, which issues another
                // search and opens a new popup anchored under the field.
                ed_holetotal.setText(orgName);
                // Moves the cursor to the end of the inserted name.
                ed_holetotal.setSelection(orgName.length());
            }
        });
    }

    /**
     * @param json
     * @param call
     * @param response
     * @param flag
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int flag) {

        // The flag selects the parser. 1 is organisation search, 2 is the area hierarchy, 3 is
        // chart statistics, 4 is the warning list and 5 is the paged warning list.
        if (flag == 1) {
            SeachHoleCompanyBean seachCompanyBean = JSON.parseObject(json, SeachHoleCompanyBean.class);
            List<SeachHoleCompanyBean.RowsBean> rows = seachCompanyBean.getRows();
            searchList.clear();

            // An empty result returns early, so super.onSuccess is not called for this response.
            // The same holds for the empty branches of flags 4 and 5.
            if (rows.size() == 0) {
                // lv_company and no_data are assigned in showListView just after the search
                // request is issued. This branch depends on that popup having been built.
                lv_company.setEmptyView(no_data);
                return;
            } else {
                searchList.addAll(rows);

                searchCompanyApt = new SearchCompanyApt(this, searchList, R.layout.holecompany_item_layout);
                lv_company.setAdapter(searchCompanyApt);

            }
            /**
             *嵌套网络查询
             */
        } else if (flag == 2) {
            StrationCityBean strationCityBean = JSON.parseObject(json, StrationCityBean.class);

            StrationCityBean.DataBean data = strationCityBean.getData();
            adName = data.getAdName();

            // With no sub-areas, the area itself becomes the filter and the drop-down arrow and
            // sub-area label are hidden. strationCityApt is only rebuilt in the other branch.
            if (data.getRecordCount() == 0) {
                String adId = data.getAdId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("adId", adId);
                editor.commit();


                img_holetotal1.setVisibility(View.GONE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setVisibility(View.GONE);

            } else {

                List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();

                nextDataList.clear();
                nextDataList.addAll(nextList);

                // Reverse, append, reverse puts the placeholder at index 0 and keeps the server
                // order for the rest. For example [A, B, C] becomes [C, B, A], then [C, B, A, P],
                // then [P, A, B, C].
                Collections.reverse(nextDataList);
                //添加请选择
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
                nextListBean.setNextAdName("请选择");
                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
                //添加adId的值
                String adId= sharedPreferences.getString("adId", "");
                // The placeholder carries the parent area id stored from the intent, or "" if none
                // was stored. Choosing it selects the whole parent area rather than one sub-area.
                nextListBean.setNextAdId(adId);
                nextDataList.add(nextListBean);

                Collections.reverse(nextDataList);

                tv_nextholetotal30.setVisibility(View.VISIBLE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextDataList.get(0).getNextAdName());
                // Index 0 is always the placeholder here, so the default filter written to
                // "subadid" is the parent area id until the user picks a sub-area.
                String nextAdId = nextDataList.get(0).getNextAdId();

                //获取SharedPreferences对象
                Context ctx1 = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences1 = ctx1.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("adId", nextAdId);
                editor.commit();
                strationCityApt = new StrationCityApt(this, nextDataList, R.layout.holecompany_item_layout);

            }


            /**
             *图表网络查询
             */
        } else if (flag == 3) {
            //隐患报警图表分析
            HiddendangerBean hiddendangerBean = JSON.parseObject(json, HiddendangerBean.class);
            HiddendangerBean.DataBean data = hiddendangerBean.getData();

            //企业
            lastFirmLW1 = data.getLastFirmLW1();
            lastFirmLW2 = data.getLastFirmLW2();
            //驾驶员
            lastDriverLW1 = data.getLastDriverLW1();
            lastDriverLW2 = data.getLastDriverLW2();
            //车辆
            lastVehLW1 = data.getLastVehLW1();
            lastVehLW2 = data.getLastVehLW2();
            int lastDriverStatNo = data.getLastDriverStatNo();
            int lastFirmStatNo = data.getLastFirmStatNo();
            int lastVehStatNo = data.getLastVehStatNo();
            //报警总数
            int alarmCount = lastFirmLW2 + lastDriverLW2 + lastVehLW2;
            tv_holetotal5.setText("" + alarmCount);
            //预警总数
            int warnCount = lastFirmLW1 + lastDriverLW1 + lastVehLW1;
            tv_holetotal9.setText("" + warnCount);
            //总数
            int countnum = lastDriverStatNo + lastFirmStatNo + lastVehStatNo;

            tv_holetotal6.setText("/" + countnum);
            tv_holetotal10.setText("/" + countnum);
            //************mpandroid
            List<HiddendangerBean.DataBean.InfoStatLW2RecBean> infoStatLW2Rec = data.getInfoStatLW2Rec();
            // These lists are reused across responses and cleared first, so a repeated query does
            // not append to the previous chart.
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            // The three lists stay index-aligned, one entry per record, so the chart pairs each
            // date with its total and its lwNo. Each total is driver + firm + vehicle for that
            // record.
            for (int i = 0; i < infoStatLW2Rec.size(); i++) {
                String statYmd = infoStatLW2Rec.get(i).getStatYmd();
                statYmdList.add(statYmd);
                int lwNo = infoStatLW2Rec.get(i).getLwNo();

                lwNoList.add(lwNo);
                int total = infoStatLW2Rec.get(i).getDriverStatNo() + infoStatLW2Rec.get(i).getFirmStatNo() + infoStatLW2Rec.get(i).getVehStatNo();

                totalList.add(total);
            }
            TwoBarChart.setTwoBarChart(barChart, statYmdList, totalList, lwNoList, "隐患总数", "报警数");

            List<HiddendangerBean.DataBean.InfoStatLW1RecBean> infoStatLW1Rec = data.getInfoStatLW1Rec();
            statYmdList1.clear();
            lwNoList1.clear();
            totalList1.clear();
            for (int i = 0; i < infoStatLW1Rec.size(); i++) {
                String statYmd = infoStatLW1Rec.get(i).getStatYmd();
                statYmdList1.add(statYmd);
                int lwNo = infoStatLW1Rec.get(i).getLwNo();

                lwNoList1.add(lwNo);
                int total = infoStatLW1Rec.get(i).getDriverStatNo() + infoStatLW1Rec.get(i).getFirmStatNo() + infoStatLW1Rec.get(i).getVehStatNo();

                totalList1.add(total);
            }
            TwoBarChart1.setTwoBarChart(barChart1, statYmdList1, totalList1, lwNoList1, "隐患总数", "预警数");

            //获取SharedPreferences对象
            Context ctx4 = HoleStatisticsActivity.this;
            SharedPreferences sharedPreferences4 = ctx4.getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
            //修改布局抬头文字
            int tagType1 = sharedPreferences4.getInt("tag", 0);

            if (tagType1 == 1) {
                tv_holetotal21.setText("" + lastFirmLW2);
                tv_holetotal25.setText("" + lastFirmLW1);
            } else if (tagType1 == 2) {
                tv_holetotal21.setText("" + lastDriverLW2);
                tv_holetotal25.setText("" + lastDriverLW1);
            } else if (tagType1 == 3) {
                tv_holetotal21.setText("" + lastVehLW2);
                tv_holetotal25.setText("" + lastVehLW1);
            } else {
                tv_holetotal21.setText("" + lastFirmLW2);
                tv_holetotal25.setText("" + lastFirmLW1);
            }
        } else if (flag == 4) {

            WarningDangerBean warningDangerBean = JSON.parseObject(json, WarningDangerBean.class);
            List<WarningDangerBean.RowsBean> rows = warningDangerBean.getRows();
            warnList.clear();
            if (rows.size() == 0) {
                lv_warn.setEmptyView(nodata);
                return;
            } else {
                warnList.addAll(rows);
                warnDangerApt = new WarnDangerApt(this, warnList, R.layout.warndanger_item_layout);
                lv_warn.setAdapter(warnDangerApt);
            }
        } else if (flag == 5) {
            WarningDangerBean warningDangerBean = JSON.parseObject(json, WarningDangerBean.class);
            List<WarningDangerBean.RowsBean> rows = warningDangerBean.getRows();

            // On an empty list the pager row is hidden and the old adapter is removed, so rows
            // from an earlier query do not stay on screen.
            if (rows.size() == 0) {
                re_num.setVisibility(View.GONE);
                lv_warn.setAdapter(null);
                lv_warn.setEmptyView(nodata);
                return;
            } else {
                warndangerList.clear();
                warndangerList.addAll(rows);
                re_num.setVisibility(View.VISIBLE);
                // Page size is the row count capped at 10. For example, 7 rows give one page of 7,
                // and 25 rows give pages of 10. An empty list never reaches here, so the size is
                // never 0.
                if (warndangerList.size() < 10) {
                    mPageDaoImpl = new PageHelper<WarningDangerBean.RowsBean>(warndangerList, warndangerList.size());
                } else if (warndangerList.size() >= 10) {
                    mPageDaoImpl = new PageHelper<WarningDangerBean.RowsBean>(warndangerList, 10);
                }
                // The adapter is built from the first page only. prePage and nextPage swap in
                // other pages through setData.
                subWarnApt = new SubWarnHoleApt(this, mPageDaoImpl.currentList());
                lv_warn.setAdapter(subWarnApt);
                mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
            }
        }

        // Reached only when no branch returned early.
        super.onSuccess(json, call, response, flag);
    }

    private int selectIndex = 0;

    /**
     * 上一页
     */
    private void prePage() {
        // selectIndex starts at 0 and is not changed in this class, so this branch runs whenever
        // prePage is called.
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            // After moving back a page, the list is scrolled to the last row so it continues from
            // where the user was reading.
            lv_warn.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }

    }

    /**
     * 下一页
     */
    private void nextPage() {
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());
        // After moving forward a page, the list is scrolled to the top.
        lv_warn.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }


}
