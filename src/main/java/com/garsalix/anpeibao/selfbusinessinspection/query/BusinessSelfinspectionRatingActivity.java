/*
 * Shows an owner's self-inspection credit rating for one chosen year. initData colours the status
 * bar, labels the year picker with the current year and reads orgId from the launching intent.
 * requestData and the query button both send the same ownerCreditCycleFind request with orgId and
 * creditYear under request id 1. onSuccess fills the detail panel from the first returned row or
 * shows the empty indicator, and onFail shows a message dialog. The year picker changes only
 * creditYear and its label; a new fetch happens only when query is tapped.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerCreditCycleBean;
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
 * <pre>
 *     desc   : 业主自查评级
 * </pre>
 */
public class BusinessSelfinspectionRatingActivity extends TwoBaseAty {
    /**
     * These view fields are assigned by the generated binder, so they are null until bind has run
     * and again after unbind.
     */
    ImageView      imgBack;
    TextView       acSelfInsRatTvDate;
    TextView       acSelfInsRatTvQuery;
    TextView       acBusinessTvCreditYear;   //评级年份信息
    TextView       acBusinessTvState;        //状态信息
    TextView       acBusinessTvAssessDate;   //评定时间信息
    TextView       acBusinessTvIllegalScore; //违规扣分信息
    TextView       acBusinessTvOtherScore;   //其他减分信息
    TextView       acBusinessTvHonorScore;   //荣誉加分信息
    TextView       acBusinessTvTotalScore;   //总积分信息
    TextView       acBusinessTvCreditLevel;  //信用等级信息
    TextView       acSelfInsIv;
    LinearLayout   acSelfInsLl;
    //请求id
    private final int REQID_RATING = 1;
    //传递过来的机构id
    private String orgId;
    //被选中的年份
    private String creditYear = getTime(new Date());

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_rating;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The label shows the same value held in creditYear, a four-digit year from getTime
        // followed by 年.
        acSelfInsRatTvDate.setText(creditYear+"年");
        //接收
        Bundle extras = getIntent().getExtras();
        // orgId comes from the "orgId" extra and is sent unchanged with every rating request.
        orgId = extras.getString("orgId");
    }

    @Override
    public void requestData() {
        // The loading dialog opened here is closed in onSuccess when the rating response arrives.
        showLoadingDialog("");
        new Login().ownerCreditCycleFind(orgId, creditYear, this, REQID_RATING);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:  //年份的选择
                showDateYearpopwindow(acSelfInsRatTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:  //查询
                showLoadingDialog("");
                // Repeats the request from requestData with the year last chosen in the picker, so
                // this is how a different year's rating is fetched.
                new Login().ownerCreditCycleFind(orgId, creditYear, this, REQID_RATING);
                break;
        }
    }

    /**
     * <pre>
     *     onSuccess : 请求成功
     * </pre>
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        super.onSuccess(data, call, response, requestId);
        // Only responses for the rating request id are handled here; other ids get only the base
        // class call above.
        if (requestId == REQID_RATING) {
            dismissLoadingDialog();
            //业主自查评级信息
            OwnerCreditCycleBean ownerCreditCycleBean = JSON.parseObject(data, OwnerCreditCycleBean.class);
            List<OwnerCreditCycleBean.RowsBean> rows = ownerCreditCycleBean.getRows();
            // A non-empty row list swaps the empty indicator for the detail panel. An empty one
            // does the reverse and returns before any field is filled, so the detail views keep
            // whatever text they had.
            if (rows.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsLl.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsLl.setVisibility(View.GONE);
                //没有评级数据时只显示空视图
                return;
            }
            // Only the first row is displayed, even if the response holds several.
            OwnerCreditCycleBean.RowsBean rowsBean = rows.get(0);
            // 	0：进行中 1：已完成
            if (rowsBean.getState() == 0) {
                acBusinessTvState.setText("进行中");
            } else {
                acBusinessTvState.setText("已完成");
            }
            acBusinessTvCreditYear.setText(judgeNull(rowsBean.getCreditYear() + "年"));
            acBusinessTvAssessDate.setText(judgeNull(rowsBean.getAssessDate()));
            // Scores are shown as returned with 分 appended; for example, a total score of 85
            // becomes "85分".
            acBusinessTvIllegalScore.setText(rowsBean.getIllegalScore() + "分");
            acBusinessTvOtherScore.setText(rowsBean.getOtherScore() + "分");
            acBusinessTvHonorScore.setText(rowsBean.getHonorScore() + "分");
            acBusinessTvTotalScore.setText(rowsBean.getTotalScore() + "分");
            //信用等级 0：未评定 1：好（AAA及）2：较好（AA）3：一般（A）4：较差（B）
            switch (rowsBean.getCreditLevel()) {
                case 0:
                    acBusinessTvCreditLevel.setText("未评定");
                    break;
                case 1:
                    acBusinessTvCreditLevel.setText("好（AAA及）");
                    break;
                case 2:
                    acBusinessTvCreditLevel.setText("较好（AA级）");
                    break;
                case 3:
                    acBusinessTvCreditLevel.setText("一般（A级）");
                    break;
                case 4:
                    acBusinessTvCreditLevel.setText("较差（B级）");
                    break;
            }
        }
    }

    /**
     * <pre>
     *     onFail : 请求失败
     * </pre>
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed rating request shows the message in a dialog whose confirm action closes the
        // screen; failures under other request ids only show the message.
        if (requestCode == REQID_RATING) {
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            //错误提示
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    //==========================时间选择器===================================================================
    /**
     * <pre>
     *     showDateYearpopwindow : 显示选择年份的弹窗
     * </pre>
     */
    private void showDateYearpopwindow(TextView text) {
        // Runs when the user confirms a choice: it reduces the picked date to its year, writes it
        // to the label passed in and stores it in creditYear for the next query.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                text.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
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
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();//获取日历类对象
        // The picker always opens on the current date, not on the year last chosen.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * <pre>
     *     getTime : 将时间格式化输出
     * </pre>
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // The "yyyy" pattern keeps only the year, so any two dates within one year give the same
        // four-digit string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * <pre>
     *     judgeNull : 判断是否为空
     * </pre>
     */
    public String judgeNull(Object o) {
        // Returns an empty string for null and the value's string form otherwise, so a missing
        // assess date shows as blank rather than "null".
        String str="";
        if (o != null) {
            str = o+"";
        }
        return str;
    }

}
