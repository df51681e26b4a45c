/*
 * Shows base information for the userId, orgId and idcNo passed in the intent, for a chosen year.
 * initData shows the current year and stores the ids, and requestData and the query button both
 * send queryBaseInfo with request code 1. onSuccess hands the JSON to parseBaseInfo, which fills
 * seven labels from the first row or shows the placeholder when no rows came back. The year picker
 * only sets creditYear, so a new year takes effect on the next query tap. A failed code-1 request
 * shows a dialog whose confirm closes the screen.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SelfinsBaseInfoBean;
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

/**
 * 查询基本信息
 */
public class SelfinspectionBaseinfoActivity extends TwoBaseAty {
    ImageView imgBack;
    TextView acSelfInsBaseInfoTvPracName;
    TextView acSelfInsBaseInfoTvDriveVehicle;
    TextView acSelfInsBaseInfoTvDriveFirDate;
    TextView acSelfInsBaseInfoTvPracCertNum;
    TextView acSelfInsBaseInfoTvPracCertFirDate;
    TextView acSelfInsBaseInfoTvPracTypeNames;
    TextView acSelfInsBaseInfoTvOwnerName;
    TextView acSelfInsTvCreditYear;
    TextView acSelfInsTvQuery;

    TextView acSelfInsIv;
    LinearLayout acSelfInsLl;

    /**
     * Holds the query year as four digits. It is set from the current date when the object is
     * constructed and later replaced by the picker's choice.
     */
    private String creditYear = getTime(new Date());
    /**
     * These start as empty strings and are overwritten from the extras in initData, where a
     * missing key stores null.
     */
    private String orgId = "";
    private String idcNo = "";
    private String userId = "";

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsTvCreditYear.setText(creditYear + "年");
        Bundle extras = getIntent().getExtras();
        userId = extras.getString("userId");
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Request code 1 links this call to the code-1 branches of onSuccess and onFail.
        new Login().queryBaseInfo(userId, orgId, creditYear, idcNo, this, 1);


    }


    @Override
    public void onClick(View v) {
        // Handles the three views wired by the binder; choosing a year and querying are separate
        // steps.
        switch (v.getId()) {
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsTvCreditYear);
                break;
            case R.id.ac_dateQuery_tv_query:
                showLoadingDialog("");
                new Login().queryBaseInfo(userId, orgId, creditYear, idcNo, this, 1);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, okhttp3.Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The loading dialog is dismissed inside parseBaseInfo, so only code-1 responses close it.
        if (requestCode == 1) {
            parseBaseInfo(result);

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Confirming the dialog for a failed code-1 query closes the screen; for other codes the
        // dialog only shows the message.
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

    private void parseBaseInfo(String response) {
        // The dialog is dismissed before any checks, so it closes whether or not rows are
        // returned.
        dismissLoadingDialog();
        SelfinsBaseInfoBean phoneInfoBean = JSON.parseObject(response, SelfinsBaseInfoBean.class);
        List<SelfinsBaseInfoBean.RowsBean> rowsBeans = phoneInfoBean.getRows();


        // The return in the empty branch is required, because rowsBeans.get(0) below would throw
        // on an empty list.
        if (rowsBeans.size() > 0) {
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);
        } else {
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
            return;
        }
        // Only the first row is shown, and any further rows are ignored.
        SelfinsBaseInfoBean.RowsBean rowsBean = rowsBeans.get(0);
        // Every value passes through judgeNull, so a null property shows as an empty label instead
        // of the text "null".
        acSelfInsBaseInfoTvPracName.setText(judgeNull(rowsBean.getPracName()));
        acSelfInsBaseInfoTvDriveVehicle.setText(judgeNull(rowsBean.getDrivingVehicle()));
        acSelfInsBaseInfoTvDriveFirDate.setText(judgeNull(rowsBean.getDrivLiceFirstDate()));
        acSelfInsBaseInfoTvPracCertNum.setText(judgeNull(rowsBean.getPracCertNum()));
        acSelfInsBaseInfoTvPracCertFirDate.setText(judgeNull(rowsBean.getPracCertFirstDate()));
        acSelfInsBaseInfoTvPracTypeNames.setText(judgeNull(rowsBean.getPracTypeNames()));
        acSelfInsBaseInfoTvOwnerName.setText(judgeNull(rowsBean.getOwnerName()));

    }


    /**
     * Builds a year-only picker, with only the first column of the type array turned on. It opens
     * on the current system date, not on creditYear. Confirming shows the year with 年 and stores
     * it in creditYear without sending a request.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTime(date);
                tv_time.setText(times + "年");
                creditYear = times;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")       //现实上取消按钮的文字
                .setSubmitText("确定")     //显示上确定按钮的文字
                .setTitleSize(20)           //标题的大小
                .setTitleText("请选择日期")    // 标题内容
                .setOutSideCancelable(true) //点击屏幕后是否消失
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676")) //设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676")) //设置标题栏的内容颜色
                .setSubmitColor(Color.parseColor("#1F80C4")) //确定按钮的颜色
                .setCancelColor(Color.parseColor("#1F80C4")) //取消按钮的颜色
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();   //获取的是系统时间
        pvCustomTime.setDate(calendar);
        pvCustomTime.show();
    }

    /**
     * Keeps only the year of the given date, as four digits. The field initializer also calls this
     * during construction.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * A non-null value becomes its string form through concatenation, so the integer 5 gives "5";
     * null gives "".
     */
    public String judgeNull(Object object) {
        if (object != null) {
            return object + "";
        } else {
            return "";
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_baseinfo;
    }
}
