/*
 * Shows yearly statistics for the area id passed in the intent: count labels plus four pie charts
 * about enterprises with dishonesty records and about records that can or cannot be repaired.
 * initData sets the year label to the current year and fills the category spinner. requestData
 * attaches the spinner listener, which turns the position into an ownerType code and calls
 * ownerStatFind with request code 1. The reply arrives in onSuccess, is parsed with fastjson and
 * drawn by setPieChartData. Choosing a year in the picker updates yearDate and sends the same
 * request again, so yearDate, adId and ownerType are state shared by both request paths.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerStatFindBean;
import com.garsalix.anpeibao.chart.NewPieChart1;
import com.garsalix.anpeibao.chart.PieDataEntity;
import com.garsalix.anpeibao.http.Login;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessInspectionStatisActivity extends TwoBaseAty {

    /**
     * setPieChartData uses this palette by index: 0 for total-enterprise slices, 1 for enterprises
     * with records, 2 for repaired records, 3 for non-repairable records and 5 for total record
     * counts.
     */
    private int[] mColors = {Color.rgb(82, 221, 203), Color.rgb(75, 145, 136), Color.rgb(126, 178, 231), Color.rgb(87, 125, 164), Color.rgb(136, 171, 218), Color.rgb(156, 184, 174)};

    ImageView imgBack;
    Spinner acBusinessSelfInspectionSpSp1;
    TextView acSelfinsTvYearDate;
    NewPieChart1 pieChart1;
    NewPieChart1 pieChart2;
    NewPieChart1 pieChart3;
    NewPieChart1 pieChart4;
    /**
     * These count labels are filled only in setPieChartData; two of them show sums computed there
     * rather than raw response fields.
     */
    TextView acBusInspecTvOwnerCount;
    TextView acBusInspecTvOtherOwnerCount;
    TextView acBusInspecTvRepaireCount;
    TextView acBusInspecTvRepairIllCount;
    TextView acBusInspecTvOtherRepaireCount;
    TextView acBusInspecTvRepairOtherCount;
    TextView acBusInspecTvIllOwnerCount;

    /**
     * Four-digit year text from getTime; it is sent as the year parameter and shown on screen with
     * the 年 suffix.
     */
    private String yearDate;
    /**
     * Read once in initData and passed unchanged with every request.
     */
    private String adId;
    /**
     * Category code for the current spinner choice; the 全部 entry maps to an empty string, and the
     * year picker reuses whatever value was last set here.
     */
    private String ownerType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_businessinspection_statis;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The screen starts on the current year until the user picks another one.
        yearDate = getTime(new Date());
        acSelfinsTvYearDate.setText(yearDate + "年");
        // The launching intent must carry extras, because getExtras() is dereferenced directly to
        // read the adId string.
        adId = getIntent().getExtras().getString("adId");

        // The order of these entries must match the position cases in requestData, since the
        // listener maps positions, not labels, to codes.
        ArrayList<String> acBusinessSelfInsForms = new ArrayList<String>();
        acBusinessSelfInsForms.add("全部");
        acBusinessSelfInsForms.add("道路客运企业");
        acBusinessSelfInsForms.add("道路普货运输企业");
        acBusinessSelfInsForms.add("网络平台道路货物运输企业");
        acBusinessSelfInsForms.add("道路危货运输企业");
        acBusinessSelfInsForms.add("维修企业");
        acBusinessSelfInsForms.add("机动车驾驶员培训机构");
        acBusinessSelfInsForms.add("道路客运站");
        acBusinessSelfInsForms.add("公交运输企业");
        acBusinessSelfInsForms.add("巡游出租运输企业");
        acBusinessSelfInsForms.add("网约出租运输企业");
        acBusinessSelfInsForms.add("汽车租赁企业");
        acBusinessSelfInsForms.add("机动车综合性能检测站");

        // The closed spinner uses the app's own item layout, while the opened list uses the
        // platform dropdown layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(BusinessInspectionStatisActivity.this, R.layout.activity_simple_spinner_item, acBusinessSelfInsForms);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acBusinessSelfInspectionSpSp1.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position maps to a fixed code, for example position 5 (维修企业) gives "40" and
                // position 12 gives "110"; a position with no case leaves ownerType unchanged.
                switch (position){
                    case 0:
                        ownerType="";
                        break;
                    case 1:
                        ownerType="10";
                        break;
                    case 2:
                        ownerType="20";
                        break;
                    case 3:
                        ownerType="24";
                        break;
                    case 4:
                        ownerType="30";
                        break;
                    case 5:
                        ownerType="40";
                        break;
                    case 6:
                        ownerType="50";
                        break;
                    case 7:
                        ownerType="61";
                        break;
                    case 8:
                        ownerType="80";
                        break;
                    case 9:
                        ownerType="90";
                        break;
                    case 10:
                        ownerType="93";
                        break;
                    case 11:
                        ownerType="100";
                        break;
                    case 12:
                        ownerType="110";
                        break;
                }
                // Every selection, including the one Android usually reports once the listener is
                // set, sends a new request; request code 1 routes the reply to parseOwnerStatFind.
                new Login().ownerStatFind(adId,ownerType,yearDate,BusinessInspectionStatisActivity.this,1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen, and tapping the year label opens the year-only picker.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfins_tv_yearDate:
                showDateYearpopwindow(acSelfinsTvYearDate);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base class handles the response first; only request code 1 is parsed here.
        super.onSuccess(result, call, response,requestCode);
        if(requestCode==1){
            parseOwnerStatFind(result);
        }
    }

    private void parseOwnerStatFind(String s) {
        // The whole JSON reply is mapped onto OwnerStatFindBean, and only its data part is passed
        // on for display.
        OwnerStatFindBean ownerStatFindBean = JSON.parseObject(s, OwnerStatFindBean.class);
        OwnerStatFindBean.DataBean data = ownerStatFindBean.getData();
        setPieChartData(data);
    }

    private void setPieChartData(OwnerStatFindBean.DataBean dataBean) {
        int ownerCount = dataBean.getOwnerCount();
        int illOwnerCount = dataBean.getIllOwnerCount();
        int notIllCount = dataBean.getNotIllCount();
        int canIllCount = dataBean.getCanIllCount();
        int repairIllCount = dataBean.getRepairIllCount();
        int otherOwnerCount = dataBean.getOtherOwnerCount();
        int notOtherCount = dataBean.getNotOtherCount();
        int canOtherCount = dataBean.getCanOtherCount();
        int repairOtherCount = dataBean.getRepairOtherCount();

        acBusInspecTvOwnerCount.setText(ownerCount+"");
        acBusInspecTvIllOwnerCount.setText(illOwnerCount+"");
        // Total dishonesty records are the non-repairable plus the repairable ones, for example 3
        // + 5 = 8; this sum feeds both a label and the third slice of chart 2.
        int repairCount = notIllCount+canIllCount;
        acBusInspecTvRepaireCount.setText(repairCount+"");
        acBusInspecTvRepairIllCount.setText(repairIllCount+"");
        acBusInspecTvOtherOwnerCount.setText(otherOwnerCount+"");
        // Same sum for the other-dishonesty group: non-repairable plus repairable other records.
        int otherCount = notOtherCount+canOtherCount;
        acBusInspecTvOtherRepaireCount.setText(otherCount+"");
        acBusInspecTvRepairOtherCount.setText(repairOtherCount+"");

        // Chart 1 sets enterprises with illegal or dishonest records beside the total enterprise
        // count, with slices added in that order.
        List<PieDataEntity> list = new ArrayList<PieDataEntity>();
        PieDataEntity pieData = new PieDataEntity("有违法失信记录企业数："+illOwnerCount, illOwnerCount, mColors[1]);
        list.add(pieData);
        pieData = new PieDataEntity("企业总数："+ownerCount,ownerCount,mColors[0]);
        list.add(pieData);
        pieChart1.setDataList(list);
        pieChart1.startAnimation(2000);

        // Chart 2 shows repaired records, non-repairable records and the total record count
        // computed above.
        List<PieDataEntity> list1 = new ArrayList<PieDataEntity>();
        PieDataEntity pieData1 = new PieDataEntity("修复记录数："+repairIllCount, repairIllCount, mColors[2]);
        list1.add(pieData1);
        pieData1 = new PieDataEntity("不可修复记录数："+notIllCount,notIllCount, mColors[3]);
        list1.add(pieData1);
        pieData1 = new PieDataEntity("失信记录数："+repairCount,repairCount,mColors[5]);
        list1.add(pieData1);
        pieChart2.setDataList(list1);
        pieChart2.startAnimation(2000);

        // Chart 3 mirrors chart 1 for enterprises with other dishonesty records, reusing the same
        // colors.
        List<PieDataEntity> list2 = new ArrayList<PieDataEntity>();
        PieDataEntity pieData2 = new PieDataEntity("其他失信记录企业数："+otherOwnerCount,otherOwnerCount,mColors[1]);
        list2.add(pieData2);
        pieData2 = new PieDataEntity("企业总数："+ownerCount,ownerCount,mColors[0]);
        list2.add(pieData2);
        pieChart3.setDataList(list2);
        pieChart3.startAnimation(2000);

        // Chart 4 mirrors chart 2 for the other-dishonesty records, using otherCount as its total
        // slice.
        List<PieDataEntity> list3 = new ArrayList<PieDataEntity>();
        PieDataEntity pieData3 = new PieDataEntity("修复记录数："+repairOtherCount,repairOtherCount,mColors[2]);
        list3.add(pieData3);
        pieData3 = new PieDataEntity("其他失信不可修复记录数："+notOtherCount,notOtherCount,mColors[3]);
        list3.add(pieData3);
        pieData3 = new PieDataEntity("其他失信记录数："+otherCount,otherCount,mColors[5]);
        list3.add(pieData3);
        pieChart4.setDataList(list3);
        pieChart4.startAnimation(2000);
    }

    //选择时间
    private void showDateYearpopwindow(final TextView tv_time) {
        // On confirm, the chosen date is cut down to its year, shown, saved in yearDate and used
        // at once to request again with the current adId and ownerType.
        final TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");
                yearDate=time;
                new Login().ownerStatFind(adId,ownerType,yearDate,BusinessInspectionStatisActivity.this,1);
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        //动态设置时间
        Calendar start = Calendar.getInstance();
        // The picker always opens on today's date, not on the year shown before.
        pvTime.setDate(start);
        pvTime.show();
    }

    /**
     * Formats only the year field with the pattern "yyyy", so the result has four digits in the
     * default locale; both the initial value and picker choices pass through here.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}
