/*
 * Lists hazard records for the given orgId within one calendar month, optionally narrowed by the
 * grade chosen in the spinner. initData reads orgId, sets up the spinner and puts the current
 * month into datetime. getStartEndTime turns datetime into first-day and last-day bounds and
 * starts the request, and onSuccess fills the list from the JSON reply. Picking a month, and every
 * onResume, runs getStartEndTime again. beginTime, endTime and topMark are read at the moment each
 * request is built. Tapping a row opens UTEHiddenManageActivity for that row's relSn.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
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
import okhttp3.Call;
import okhttp3.Response;

public class SecurityCheckDangerActivity extends TwoBaseAty {
    @Bind(R.id.listview_hole)
    ListView lv_hole;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.img_list_back)
    ImageView img_listback;//返回键
    @Bind(R.id.re_date)
    RelativeLayout re_date;//年月日
    @Bind(R.id.tv_date)
    TextView tv_date;//当前日期
    @Bind(R.id.ac_listhidden_sp_type)
    Spinner acListhiddenSpType;

    /**
     * Always in the yyyy年MM月 form. getStartEndTime slices it at fixed offsets, so every writer
     * must use that same pattern.
     */
    private String datetime;//当前日期
    /**
     * Grade filter sent as a string with each request. The spinner maps positions 0, 1, 2 to 0, 1,
     * 3, and the default 0 matches position 0.
     */
    private int topMark;
    private String orgId;
    /**
     * Month bounds rewritten by getStartEndTime just before each request. For month MM, the begin
     * is day 01 of MM at 00:00:00 and the end is MM's last day at 23:59:59.
     */
    private String beginTime;
    private String endTime;
    private ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    /**
     * Null until the first reply that has rows; the row click listener reads items through it.
     */
    private HoleCourseApt holeCourseApt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check_danger;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        // Both ids are the ones the view binder wires to this method, so a newly clickable view
        // also needs a case here.
        switch (view.getId()) {
            case R.id.img_list_back:
                finish();
                break;
                case R.id.re_date:
                    showDateYearpopwindow();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {
        // getExtras is used without a null check, so the launching intent must carry extras that
        // include orgId.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        String[] mItems = {"全部隐患", "一般事故隐患","重大事故隐患"};
        //   创建ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, mItems);
        //  设置数组适配器的布局样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 设置适配器
        acListhiddenSpType.setAdapter(adapter);
        acListhiddenSpType.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Position 2 stores 3, not 2. The value is only kept here and takes effect in the
                // next list request.
                switch (position) {
                    case 0:
                        topMark=0;
                        break;
                    case 1:
                        topMark=1;
                        break;
                    case 2:
                        topMark=3;
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Gives four year digits, 年, two month digits and 月, which is the exact shape
        // getStartEndTime slices.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy年MM月");
        datetime = format.format(new Date());
        tv_date.setText(datetime);
        getStartEndTime();
        lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastDoubleClick()) {//防止重复点击
                    return;
                }
                // The tapped row's relSn becomes the sn extra for the detail screen.
                int holeCourseId=holeCourseApt.getItem(position).getRelSn();
                holeCourseApt.getItem(position).getLastRMark();

                Bundle bundle1 = new Bundle();
                bundle1.putInt("sn", holeCourseId);
                // The remaining extras are fixed: data is 0 and the four exam item strings are
                // empty.
                bundle1.putInt("data", 0);
                bundle1.putString("orgId",orgId);
                bundle1.putString("examItemType","");
                bundle1.putString("examItem","");
                bundle1.putString("examItemDesc1","");
                bundle1.putString("examItemDesc2","");
                startActivity(UTEHiddenManageActivity.class,bundle1);

            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // 1 is the request id that getSecurityDangerList passes, so replies carrying other ids are
        // ignored here.
        if(id==1){
            HoleCourseBean holeCourseBean= JSON.parseObject(result,HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> Rows=holeCourseBean.getRows();
            // Cleared before the size check, so an empty month leaves no rows from the previous
            // month in the backing list.
            holeList.clear();
            if(Rows.size()==0){
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
            }else {
                holeList.addAll(Rows);
                holeCourseApt=new HoleCourseApt(this,holeList,R.layout.holecourse_item_layout);
                lv_hole.setAdapter(holeCourseApt);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on each resume using the month already in datetime, which must have been
        // set by then.
        getStartEndTime();
    }

    private void getStartEndTime() {
        // With yyyy年MM月, the first five characters are the year digits plus 年, and the rest is the
        // two month digits plus 月.
        String year = datetime.substring(0, 5);//当前年
        String month = datetime.substring(5);
        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        //设置月份（Calendar的月份从0开始，此处即下个月）
        cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        //下个月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //回退一天得到当前月最后一天
        cal.add(Calendar.DATE, -1);
        // For month 12, MONTH is set to 12, which the lenient Calendar rolls into the first month
        // of the next year. Stepping back one day still lands on the last day of month 12.
        // February follows the year's leap rule.
        Date date = cal.getTime();
        //当前月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstdate = cal.getTime();
        // Only the pattern letters are replaced. The times 23:59:59 and 00:00:00 are fixed text,
        // so the range spans the whole days at both ends.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd 23:59:59");
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00");
        endTime=format.format(date);//当前月最后一天
        beginTime=format2.format(firstdate);//当前月第一天
        // Every caller of this method therefore also triggers a reload.
        getSecurityDangerList();

    }

    private void showDateYearpopwindow() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(SecurityCheckDangerActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调

                // getTime uses the same pattern as initData, which keeps the fixed-offset parsing
                // in getStartEndTime valid.
                datetime = getTime(date);
                tv_date.setText(datetime);
                getStartEndTime();
            }
        })

                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        // The picker opens at the current system month, not at the month held in datetime.
        pvTime.setDate(Calendar.getInstance());//系统时间

        pvTime.show();
    }

    /**
     * Shared with the picker callback; changing this pattern would break the slicing in
     * getStartEndTime.
     */
    public String getTime(Date date) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 安全督查的隐患接口
     */
    private void getSecurityDangerList(){
        Login login = new Login();
        // this is passed as the callback and 1 as the request id, which routes the reply into
        // onSuccess's id==1 branch; topMark travels as its decimal string.
        login.getHoleCourse("",orgId,5, beginTime, endTime, 1, 10000, 0, topMark+"", this, 1);
    }
}
