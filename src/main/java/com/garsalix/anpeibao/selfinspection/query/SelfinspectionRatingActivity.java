/*
 * Shows one year's credit rating for an organisation and a person. The identifiers come from the
 * launching intent's extras, the year starts as the current one, and the rating query goes out
 * through Login with request code 1. onSuccess parses the JSON into SelfinsJudgeInfoBean and fills
 * the status, date, score and level labels from the first row; with no rows it shows the
 * empty-state view instead. onFail reports the error in a dialog. The year label opens a year-only
 * picker that changes creditYear, and the query button sends the request again with that year.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SelfinsJudgeInfoBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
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
 * 自查评级查询
 */

public class SelfinspectionRatingActivity extends TwoBaseAty {

    /**
     * Filled by the ViewBinder's bind and reset to null by its unbind, so these fields cannot be
     * used before binding or after unbinding.
     */
    ImageView imgBack;

    TextView acSelfInsRatTvDate;
    TextView acSelfInsRatTvQuery;


    TextView acSelfInsRatTvState;
    TextView acSelfInsRatTvAssessDate;
    TextView acSelfInsRatTvIllegalScore;
    TextView acSelfInsRatTvOtherScore;
    TextView acSelfInsRatTvHonorScore;
    TextView acSelfInsRatTvScore;
    TextView acSelfInsRatTvCreditLevel;
    TextView acSelfInsIv;
    LinearLayout acSelfInsLl;

    /**
     * Four-digit year of the current date, computed once when the object is built; this works
     * because getTime reads no instance state. It is the year sent with each query until the
     * picker replaces it.
     */
    private String creditYear = getTime(new Date());
    /**
     * Read from the intent extras in initData and passed unchanged to every queryCreditJudgeInfo
     * call.
     */
    private String orgId;
    private String idcNo;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_rating;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The label shows the year followed by 年, while creditYear holds only the digits.
        acSelfInsRatTvDate.setText(creditYear+"年");

        // The launching intent must carry extras; getString gives null for any of the three keys
        // that is missing.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");
    }

    @Override
    public void requestData() {
        // This loading dialog is dismissed in onSuccess case 1.
        showLoadingDialog("");
        // Request code 1 routes the reply to the case 1 branches of onSuccess and onFail.
        new Login().queryCreditJudgeInfo(userId,orgId,creditYear,idcNo,this,1);
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                // Only opens the picker; the new year is not queried until the query button is
                // pressed.
                showDateYearpopwindow(acSelfInsRatTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Sends the same request as requestData, with whatever creditYear the picker last
                // set.
                showLoadingDialog("");
                new Login().queryCreditJudgeInfo(userId,orgId,creditYear,idcNo,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only request code 1 is handled; other request codes only get the base class handling.
        switch (requestCode){
            case 1:
                dismissLoadingDialog();
                // fastjson maps the response body onto the bean; only the rows list is read from
                // it.
                SelfinsJudgeInfoBean judgeBean = JSON.parseObject(result,SelfinsJudgeInfoBean.class);
                List<SelfinsJudgeInfoBean.RowsBean> list = judgeBean.getRows();
                // After this branch exactly one of the empty-state view and the detail layout is
                // visible.
                if (list.size() > 0) {
                    acSelfInsIv.setVisibility(View.GONE);
                    acSelfInsLl.setVisibility(View.VISIBLE);
                } else {
                    acSelfInsIv.setVisibility(View.VISIBLE);
                    acSelfInsLl.setVisibility(View.GONE);
                    // no rating record for the selected year
                    return;
                }
                // When several rows come back, only the first is shown.
                SelfinsJudgeInfoBean.RowsBean bean = list.get(0);
                // State 0 reads as in progress; any other value reads as completed.
                switch (bean.getState()){
                    case 0:
                        acSelfInsRatTvState.setText("进行中");
                        break;

                    default:
                        acSelfInsRatTvState.setText("已完成");
                        break;
                }
                // judgeNull turns a missing assessment date into an empty label instead of the
                // text null.
                acSelfInsRatTvAssessDate.setText( judgeNull(bean.getAssessDate()));
                // Each score is shown as its string form followed by the unit 分.
                acSelfInsRatTvIllegalScore.setText(bean.getIllegalScore()+"分");
                acSelfInsRatTvOtherScore.setText(bean.getOtherScore()+"分");
                acSelfInsRatTvHonorScore.setText(bean.getHonorScore()+"分");
                acSelfInsRatTvScore.setText(bean.getScore()+"分");
                // Levels 0 to 4 map to fixed labels; any other value leaves the label with its
                // previous text.
                switch (bean.getCreditLevel()){
                    case 0:
                        acSelfInsRatTvCreditLevel.setText("未评定");
                        break;
                    case 1:
                        acSelfInsRatTvCreditLevel.setText("好（AAA及）");
                        break;
                    case 2:
                        acSelfInsRatTvCreditLevel.setText("较好（AA级）");
                        break;
                    case 3:
                        acSelfInsRatTvCreditLevel.setText("一般（A级）");
                        break;
                    case 4:
                        acSelfInsRatTvCreditLevel.setText("较差（B级）");
                        break;
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // For request code 1 the dialog's button also closes the activity, so a failed rating
        // query returns to the previous screen. Other request codes get a plain message dialog
        // from HelpUtil.
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode){
            case 1:
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage(msg);
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.create().show();
                break;
            default:
                HelpUtil.showTiShiDialog(this, msg);
                break;
        }

    }

    /**
     * The first setType flag turns on only the year column. On confirm the chosen date is reduced
     * to its year, which is written to the given label and to creditYear; no query is sent.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");

                creditYear = time;

            }
        }).setType(new boolean[]{true, false, false, false, false,false}).setCancelText("取消")//取消按钮文字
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

        // The picker always opens on the current date, not on the year last chosen.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);

        pvTime.show();
    }

    /**
     * Formats only the year, with the pattern yyyy in the default locale, so any date in a year
     * yields that year's four digits.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Returns an empty string for null and otherwise the object's string form through
     * concatenation, so a null value never shows as the word null.
     */
    public String judgeNull(Object object) {
        String str = "";
        if (object != null) {
            str = "" + object;
        }
        return str;
    }
}
