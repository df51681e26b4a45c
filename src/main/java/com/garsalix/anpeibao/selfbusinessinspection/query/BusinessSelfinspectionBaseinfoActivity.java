/*
 * Shows an organisation's base licence record for one year, and lets the user pick another year
 * and query again. initData reads the orgId extra and labels the current year. requestData and the
 * query button both call ownerBaseFind with orgId, creditYear and request code 1; the reply comes
 * back through onSuccess or onFail. creditYear is shared state: the year picker writes it and each
 * later query reads it. parseBaseInfo either shows the placeholder view or fills the text views
 * from the first returned row.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerBaseFindBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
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

public class BusinessSelfinspectionBaseinfoActivity extends TwoBaseAty {

    ImageView imgBack;
    TextView acSelfInsTvCreditYear;

    TextView acSelfInsTvQuery;

    TextView acBusinessTvOwnerType;
    TextView acBusinessTvOwnerName;
    TextView acBusinessTvOwnerLicenseNum;
    TextView acBusinessTvLicenseFirstDate;
    TextView acBusinessTvLicenseStartDate;
    TextView acBusinessTvLicenseEndDate;
    TextView acBusinessTvIssueOrgName;
    TextView acBusinessTvEffectiveDate;
    TextView acSelfInsIv;

    LinearLayout acSelfInsLl;


    /**
     * Set while the object is constructed, from today's date, so the first query runs for the
     * current year; getTime yields a four-digit year string.
     */
    private String creditYear = getTime(new Date());
    /**
     * Holds the empty string until initData replaces it with the value from the intent extras.
     */
    private String orgId = "";// 传值




    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsTvCreditYear.setText(creditYear + "年");
        // The activity must be started with an extras bundle that holds orgId; every query reads
        // the value stored here.
        orgId = getIntent().getExtras().getString("orgId");
    }

    @Override
    public void requestData() {
        // On success, parseBaseInfo dismisses this dialog.
        showLoadingDialog("");
        // Request code 1 tags this request so onSuccess and onFail can tell its reply apart.
        new Login().ownerBaseFind(orgId,creditYear, this, 1);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_baseinfo;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
               finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                // Picking a year only updates creditYear and the label; no request is sent until
                // the query button is pressed.
                showDateYearpopwindow(acSelfInsTvCreditYear);
                break;
            case R.id.ac_dateQuery_tv_query:
                showLoadingDialog("");
                // Queries again with whatever creditYear the picker last set.
                new Login().ownerBaseFind(orgId,creditYear, this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only replies tagged 1 are parsed; any other request code is left to the base class.
        if(requestCode == 1){
            parseBaseInfo(result);
        }
    }


    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed base-info query shows a dialog whose confirm button closes the activity;
        // failures for any other request code only show the message.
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

    private void parseBaseInfo(String success) {
        dismissLoadingDialog();
        // The reply is parsed into OwnerBaseFindBean, and only its rows list is used below.
        OwnerBaseFindBean ownerBaseFindBean = JSON.parseObject(success, OwnerBaseFindBean.class);
       List<OwnerBaseFindBean.RowsBean> list=ownerBaseFindBean.getRows();
        // If rows exist, the detail layout acSelfInsLl is shown and acSelfInsIv is hidden. If the
        // list is empty, the reverse happens and the method returns before any field is filled, so
        // text from an earlier query stays in the hidden views.
        if(list.size()>0){
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);
        }else {
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
            return;
        }
        // Only the first row is displayed, even when several come back.
        OwnerBaseFindBean.RowsBean rowsBean =list.get(0);
        // Maps the numeric owner type to a label. An unlisted code such as 70 falls to default,
        // which leaves the label from the previous result in place.
        switch (rowsBean.getOwnerType()){
            case 10:
                acBusinessTvOwnerType.setText("道路客运企业");
                break;
            case 20:
                acBusinessTvOwnerType.setText("道路普货运输企业");
                break;
            case 24:
                acBusinessTvOwnerType.setText("网络平台道路货物运输企业");
                break;
            case 30:
                acBusinessTvOwnerType.setText("道路危货运输企业");
                break;
            case 40:
                acBusinessTvOwnerType.setText("维修企业");
                break;
            case 50:
                acBusinessTvOwnerType.setText("机动车驾驶员培训机构");
                break;
            case 61:
                acBusinessTvOwnerType.setText("道路客运站");
                break;
            case 80:
                acBusinessTvOwnerType.setText("公交运输企业");
                break;
            case 90:
                acBusinessTvOwnerType.setText("巡游出租运输企业");
                break;
            case 93:
                acBusinessTvOwnerType.setText("网约出租运输企业");
                break;
            case 100:
                acBusinessTvOwnerType.setText("汽车租赁企业");
                break;
            case 110:
                acBusinessTvOwnerType.setText("机动车综合性能检测站");
                break;
            default:
                break;
        }
        // judgeNull turns a null string into empty text, so a missing value shows as blank rather
        // than failing or printing null.
        acBusinessTvOwnerName.setText(judgeNull(rowsBean.getOwnerName()));
        acBusinessTvOwnerLicenseNum.setText(judgeNull(rowsBean.getOwnerLicenseNum()));
        acBusinessTvLicenseFirstDate.setText(judgeNull(rowsBean.getLicenseFirstDate()+""));
        acBusinessTvLicenseStartDate.setText(judgeNull(rowsBean.getLicenseStartDate()));
        acBusinessTvLicenseEndDate.setText(judgeNull(rowsBean.getLicenseEndDate()));
        acBusinessTvIssueOrgName.setText(judgeNull(rowsBean.getIssueOrgName()));
        acBusinessTvEffectiveDate.setText(judgeNull(rowsBean.getEffectiveDate()));
    }

    /**
     * 显示 年份选择
     *
     * @param tv_time
     */
    private void showDateYearpopwindow(final TextView tv_time) {


        // 时间选择器
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year of the chosen date is kept: getTime reduces it to four digits. The
                // label then gets the 年 suffix, and creditYear is updated for the next query.
                String year = getTime(date);
                tv_time.setText(year + "年");
                creditYear = year;
            }


        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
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
        // The picker always opens on the current date, not on the year chosen before.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();

    }


    /**
     * A new SimpleDateFormat is created on each call, using the default locale and time zone, so
     * no formatter instance is shared.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Returns the input unchanged unless it is null, in which case it returns an empty string.
     */
    public String judgeNull(String text){
        if(text==null){
            return "";
        }else{
            return text;
        }
    }
}
