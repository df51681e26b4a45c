/*
 * Shows self-inspection statistics for one area (adId), one enterprise type (ownerType) and one
 * year (yearDate). Changing the spinner selection or picking a year in the dialog sends the same
 * three Login requests, each tagged with an id from 1 to 3. onSuccess routes each reply by that id
 * to a parser. The parsers fill four pie charts, the count text views and two column charts. The
 * three fields are shared by both triggers, so each new request reuses whatever the other trigger
 * last stored.
 */
package com.garsalix.anpeibao.selfinspection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PracStatFindBarBean;
import com.garsalix.anpeibao.bean.PracStatFindBean;
import com.garsalix.anpeibao.bean.UserConEduStatBean;
import com.garsalix.anpeibao.chart.ColumnView;
import com.garsalix.anpeibao.chart.ColumnView1;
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

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionStaticActivity extends TwoBaseAty {

    @Bind(R.id.pieChart1)
    NewPieChart1 pieChart1;
    @Bind(R.id.pieChart2)
    NewPieChart1 pieChart2;
    @Bind(R.id.pieChart3)
    NewPieChart1 pieChart3;
    @Bind(R.id.pieChart4)
    NewPieChart1 pieChart4;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.ac_businessSelfInspection_sp_sp1)
    Spinner acBusinessSelfInspectionSpSp1;
    @Bind(R.id.ac_businessSelfIns_cv)    //连续教育记录统计
            ColumnView acBusinessSelfInsCv;
    @Bind(R.id.ac_businessSelfIns_cv1)   //自检自查 统计
            ColumnView1 acBusinessSelfInsCv1;
    @Bind(R.id.ac_selfins_tv_yearDate)
    TextView acSelfinsTvYearDate;
    @Bind(R.id.ac_selfIns_tv_persionCount)   //在册从业人员总人数
            TextView acSelfInsTvPersionCount;
    @Bind(R.id.ac_selfIns_tv_illPersionCount)   //有失信行为的人数
            TextView acSelfInsTvIllPersionCount;
    @Bind(R.id.ac_selfIns_tv_otherPersionCount)  //有其他失信行为的人数
            TextView acSelfInsTvOtherPersionCount;
    @Bind(R.id.ac_selfIns_tv_conEduStatData) //连续教育记录统计
            TextView acSelfInsTvConEduStatData;
    @Bind(R.id.ac_selfIns_tv_repaired)   //失信行为修复记录数
            TextView acSelfInsTvRepaired;
    @Bind(R.id.ac_selfIns_tv_OtherRepaired) //其他失信行为修复记录数
            TextView acSelfInsTvOtherRepaired;
    @Bind(R.id.ac_selfIns_tv_illCount)  //从业人员 违法行为
            TextView acSelfInsTvIllCount;
    @Bind(R.id.ac_selfIns_tv_otherIllCount)  //其他行为统计
            TextView acSelfInsTvOtherIllCount;



    /**
     * The palette holds opaque ARGB colors. Indexes 0 to 5 are all used across the pie and column
     * charts, so shrinking the array breaks those lookups.
     */
    private int[] mColors = new int[]{0xFF52DDCB, 0xFF4B9188, 0xFF7EB2E7, 0xFF577DA4
            , 0xFF88ABDA, 0xFF9CB8AE};

    /**
     * Stays null until the spinner first reports a selection. The empty string is sent for
     * position 0.
     */
    private String ownerType;//部门类型（空字符串为全部）

    private String yearDate; //年度
    private String adId;  //辖区id

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_static;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Starts at the current year as a four-digit string. The label adds the 年 suffix, but the
        // field keeps only the digits that are sent to the server.
        yearDate = getTime(new Date());
        acSelfinsTvYearDate.setText(yearDate+"年");
        Bundle extras = getIntent().getExtras();
        // The launching Intent must carry extras containing adId. That value is reused unchanged
        // by every request.
        adId = extras.getString("adId");

        // Order matters: each array position is translated to a server code by the switch in
        // requestData, so adding or reordering entries needs a matching change there.
        String[] arr = new String[]{"全部", "道路客运企业", "道路普货运输企业",
                "网络平台道路货物运输企业", "道路危货运输企业","维修企业",
                "机动车驾驶员培训机构","道路客运站","公交运输企业",
                "巡游出租运输企业", "网约出租运输企业","汽车租赁企业",
                "机动车综合性能检测站"};
        // The spinner shows its collapsed item with the app layout and its list with the platform
        // dropdown row.
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item, arr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acBusinessSelfInspectionSpSp1.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        // No statistics are requested until the spinner reports a selection. After that, every
        // selection sends all three requests using the current adId and yearDate.
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps a list position to a type code, for example position 3 to "24". A position
                // outside 0 to 12 leaves ownerType as it was.
                switch (i) {
                    case 0:
                        ownerType = "";
                        break;
                    case 1:
                        ownerType = "10";
                        break;
                    case 2:
                        ownerType = "20";
                        break;
                    case 3:
                        ownerType = "24";
                        break;
                    case 4:
                        ownerType = "30";
                        break;
                    case 5:
                        ownerType = "40";
                        break;
                    case 6:
                        ownerType = "50";
                        break;
                    case 7:
                        ownerType = "61";
                        break;
                    case 8:
                        ownerType = "80";
                        break;
                    case 9:
                        ownerType = "90";
                        break;
                    case 10:
                        ownerType = "93";
                        break;
                    case 11:
                        ownerType = "100";
                        break;
                    case 12:
                        ownerType = "110";
                        break;

                }
                //用户自检自查饼状图
                new Login().pracStatFind(adId, ownerType, yearDate, SelfinspectionStaticActivity.this, 1);
                //连续教育
                new Login().userConEduStat(adId,ownerType,yearDate,SelfinspectionStaticActivity.this,2);
                //用户自检自查柱状图
                new Login().pracStatFindBar(adId,ownerType,yearDate,SelfinspectionStaticActivity.this,3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * One handler serves both bound views: the back image closes the screen, and the year text
     * opens the year picker.
     */
    @OnClick({R.id.img_back, R.id.ac_selfins_tv_yearDate})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfins_tv_yearDate:
                showDateYearpopwindow(acSelfinsTvYearDate);
                break;
        }

    }

    /**
     * The ids match the last argument of the Login calls, 1 for the pie data, 2 for education and
     * 3 for the bar data. Any other id is ignored after the base class handles it.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1://用户自检自查 饼状图
                pracStatFind(result);
                break;
            case 2://连续教育
                userConEduStat(result);
                break;
            case 3://用户自检自查 柱状图
                pracStatFindBar(result);
                break;
        }

    }

    /**
     * Parses the reply into PracStatFindBean and passes only its data object on to setPieChart.
     */
    private void pracStatFind(String result) {
        PracStatFindBean pracStatFindBean = JSON.parseObject(result, PracStatFindBean.class);
        PracStatFindBean.DataBean data = pracStatFindBean.getData();
        setPieChart(data);
    }

    /**
     * The top-level integer data is shown as the education total. The rows feed the education
     * column chart.
     */
    private void userConEduStat(String result) {
        UserConEduStatBean userConEduStatBean = JSON.parseObject(result, UserConEduStatBean.class);
        int data = userConEduStatBean.getData();
        acSelfInsTvConEduStatData.setText(data+"");
        List<UserConEduStatBean.RowsBean> rows = userConEduStatBean.getRows();
        setColumnView(rows);
    }

    /**
     * Only the rows of the reply are used, one entry per column group.
     */
    private void pracStatFindBar(String result) {
        PracStatFindBarBean pracStatFindBarBean = JSON.parseObject(result, PracStatFindBarBean.class);
        List<PracStatFindBarBean.RowsBean> rows = pracStatFindBarBean.getRows();
        setColumnView1(rows);
    }

    //饼状图数据
    private void setPieChart(PracStatFindBean.DataBean data) {
        // Each count is read once and then reused for both the text views and the pie slices
        // below.
        int persionCount = data.getPersionCount();
        int illPersionCount= data.getIllPersionCount();
        int notIllCount= data.getNotIllCount();
        int canIllCount= data.getCanIllCount();
        int repairIllCount= data.getRepairIllCount();
        int otherPersionCount= data.getOtherPersionCount();
        int notOtherCount= data.getNotOtherCount();
        int canOtherCount= data.getCanOtherCount();
        int repairOtherCount= data.getRepairOtherCount();

        acSelfInsTvPersionCount.setText(persionCount+"");  //在册从业人员总人数
        acSelfInsTvIllPersionCount.setText(illPersionCount+"");  //有失信行为人数
        // Java adds the two ints before concatenating the empty string, so 3 and 5 display as "8",
        // not "35".
        acSelfInsTvIllCount.setText(notIllCount+canIllCount+"");  //失信行为记录数
        acSelfInsTvRepaired.setText(repairIllCount+"");  //修复记录数
        acSelfInsTvOtherPersionCount.setText(otherPersionCount+"");   //有其他失信行为的人数
        acSelfInsTvOtherIllCount.setText(notOtherCount+canOtherCount+"");  //其他失信行为记录数
        acSelfInsTvOtherRepaired.setText(repairOtherCount+"");  //其他失信行为修复个数

        //类型1  有违法行为人员数量
        List<PieDataEntity> pieStrings1 = new ArrayList<>();
        // The float weight variable is reused for every slice. Each PieDataEntity receives the
        // value at the moment it is constructed.
        float wei = illPersionCount;
        pieStrings1.add(new PieDataEntity("有违法行为的人员数：" + illPersionCount, wei, mColors[1]));
        wei = persionCount;
        pieStrings1.add(new PieDataEntity("从业人员总数：" + persionCount, wei, mColors[0]));
        pieChart1.setDataList(pieStrings1);
        pieChart1.startAnimation(2000);

        //类型2  失信行为记录
        List<PieDataEntity> pieStrings2 = new ArrayList<>();
        wei = repairIllCount;
        pieStrings2.add(new PieDataEntity("修复记录数：" + repairIllCount, wei, mColors[1]));
        wei = notIllCount;
        pieStrings2.add(new PieDataEntity("不可修复记录数：" + notIllCount, wei, mColors[3]));
        // The third slice weighs the sum of both record counts. For example, canIllCount 5 and
        // notIllCount 3 give a weight of 8, alongside the separate slice of 3.
        wei = canIllCount+notIllCount;
        pieStrings2.add(new PieDataEntity("失信记录数：" + (canIllCount+notIllCount), wei, mColors[2]));
        pieChart2.setDataList(pieStrings2);
        pieChart2.startAnimation(2000);

        //类型3 其他失信行为人员数量
        List<PieDataEntity> pieStrings3 = new ArrayList<>();
        wei = otherPersionCount;
        pieStrings3.add(new PieDataEntity("其他失信行为的人员数：" + otherPersionCount, wei, mColors[1]));
        wei = persionCount;
        pieStrings3.add(new PieDataEntity("从业人员总数：" + persionCount, wei, mColors[0]));
        pieChart3.setDataList(pieStrings3);
        pieChart3.startAnimation(2000);

        //类型4  其他失信行为数量
        List<PieDataEntity> pieStrings4 = new ArrayList<>();
        wei = repairOtherCount;
        pieStrings4.add(new PieDataEntity("修复记录数：" + repairOtherCount, wei, mColors[1]));
        wei = notOtherCount;
        pieStrings4.add(new PieDataEntity("不可修复记录数：" + notOtherCount, wei, mColors[3]));
        wei = canOtherCount+notOtherCount;
        pieStrings4.add(new PieDataEntity("失信记录数：" + (canOtherCount+notOtherCount), wei, mColors[2]));
        pieChart4.setDataList(pieStrings4);
        pieChart4.startAnimation(2000);

    }

    //柱状图数据 连续教育记录
    private void setColumnView( List<UserConEduStatBean.RowsBean> list) {
        // Both the color and the animation are set before the data is assigned.
        acBusinessSelfInsCv.setColor(mColors[4]);
        acBusinessSelfInsCv.startAnimation(2000);
        int itemX;
        int[] line;  //列表
        // The array is one longer than the list, with a leading 0 at index 0. For example, counts
        // [4, 7] become {0, 4, 7}.
        line = new int[list.size()+1];
        line[0] = 0;
        for (int i = 0; i < list.size(); i++) {
            line[i+1] = list.get(i).getCounts();
        }
        // itemX is the largest count and is passed to setItemX. In the example above it is 7. An
        // empty list gives {0}, so itemX is 0.
        itemX = getMax(line);
        acBusinessSelfInsCv.setItemX(itemX);
        acBusinessSelfInsCv.setData(line);
    }

    //柱状图数据 用户自检自查记录个数
    private void setColumnView1 (List<PracStatFindBarBean.RowsBean> list) {
        // The four colors are passed in the same order as the four series given to setData.
        acBusinessSelfInsCv1.setColor(mColors[0], mColors[2], mColors[5], mColors[3]);
        acBusinessSelfInsCv1.startAnimation(2000);

        int itemX;
        int[] line1;  //列表
        int[] line2;
        int[] line3;
        int[] line4;
        // Each series is one longer than the list and keeps a leading 0, the same as in
        // setColumnView.
        line1 = new int[list.size()+1];
        line2 = new int[list.size()+1];
        line3 = new int[list.size()+1];
        line4 = new int[list.size()+1];
        line4[0] = 0;
        line3[0] = 0;
        line2[0] = 0;
        line1[0] = 0;

        for (int i = 0; i < list.size(); i++) {
            line1[i+1] = list.get(i).getIllCount();  //异常记录数
            line2[i+1] = list.get(i).getOtherCount();  //其他记录
            line3[i+1] = list.get(i).getRepairAllCount();  //修复记录数
            line4[i+1] = list.get(i).getNotAllCount();  //不可修复记录数
        }
        // All four series are scanned, so the largest value across them sets the axis maximum.
        itemX = Math.max(Math.max(getMax(line1), getMax(line2)), Math.max(getMax(line3), getMax(line4)));    //以最大的数字决定x轴坐标
        // For example, series maxima of 4, 9, 2 and 6 give an itemX of 9.
        acBusinessSelfInsCv1.setItemX(itemX);
        acBusinessSelfInsCv1.setData(line1, line2, line3, line4);
    }
    /**
     * 选择年度并重新加载统计数据
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // The picker only shows the year column. Confirming a year updates the label and yearDate,
        // then repeats the three requests with the current adId and ownerType.
        TimePickerView pvTime = new TimePickerBuilder (this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String time = getTime(date);
                tv_time.setText(time + "年");
                // yearDate is assigned before the requests so that all three use the newly chosen
                // year.
                yearDate = time;
                new Login().pracStatFind(adId, ownerType, yearDate, SelfinspectionStaticActivity.this, 1);//用户自检自查 饼状图
                new Login().userConEduStat(adId,ownerType,yearDate,SelfinspectionStaticActivity.this,2);//连续教育 tv
                new Login().pracStatFindBar(adId,ownerType,yearDate,SelfinspectionStaticActivity.this,3);  //用户自检自查 图
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//  点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        //设置默认日期
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date each time, not on the year previously chosen.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    public String getTime(Date date) {
        // A new formatter is created on each call and uses the default locale. Only the year part
        // of the date is kept.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    //获取数字中的最大的数
    public static int getMax (int[] arr) {
        // Because maxNumber starts at 0, an empty array or one with only negative values returns
        // 0. For example, {0, 4, 7} returns 7. Using <= means ties simply keep the same value.
        int maxNumber = 0;
        for (int i=0; i<arr.length; i++) {
            if (maxNumber <= arr[i]) {
                maxNumber = arr[i];
            }
        }
        return maxNumber;

    }
}
