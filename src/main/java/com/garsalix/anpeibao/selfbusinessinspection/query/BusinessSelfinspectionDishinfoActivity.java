/*
 * Shows one credit-record row picked by an index out of a JSON list handed over in the launching
 * intent, then asks the server about repair applications for that record. initData parses the row
 * and fills the views, and parseDishData ends by sending the first query under request code 1.
 * onSuccess either resets the button to allow a new application, or chains a status query under
 * code 2 whose state sets the button label. The shared fields depName, scoreId, editable and
 * ownerCreditRepairData collect values from these steps. When the apply button is pressed, onClick
 * passes them to the repair screen.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerCreditRepaireFindBean;
import com.garsalix.anpeibao.bean.OwnerIllegalBean;
import com.garsalix.anpeibao.bean.OwnerRepaireApplyBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionDishinfoActivity extends TwoBaseAty {

    ImageView imgBack;
    TextView title;
    TextView acBusDishInfoTvScoreDate;
    TextView acBusDishInfoTvLocation;
    TextView acBusDishInfoTvVehicleNum;

    TextView acBusDishInfoTvContent;
    TextView acBusDishInfoTvPenalties;
    TextView acBusDishInfoTvOrgName;
    TextView acBusDishInfoTvScore;
    TextView acBusDishInfoTvDiscreditLevel;
    TextView acBusDishInfoTvRepairState;
    TextView acBusDishInfoTvIsRepairable;
    TextView acBusDishInfoTvApplyRepair;
    TextView acBusDishInfoTvRefuseReason;
    /**
     * Holds the raw JSON of the whole list, and position picks the row to show. Both come from the
     * intent extras and default to null and 0.
     */
    private String requestResult = null;
    private int position = 0;
    /**
     * 修复申请数据
     */
    private String ownerCreditRepairData = "";
    /**
     * These values are copied from the selected row in parseDishData and only read when the apply
     * button forwards them as extras.
     */
    private String depName, discreditType, scoreId, discreditContent, ownerType;
    TextView acBusDishInfoTvOwnerName;

    /**
     * This flag is true unless a status response shows an existing application that was not
     * rejected. It is forwarded as "editable" so the repair screen knows whether a new application
     * may be entered.
     */
    private boolean editable=true;
    

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        requestResult = bundle.getString("result");
        // getInt returns 0 when "position" is missing, so the first row is shown by default.
        position = bundle.getInt("position");
        title.setText("涉及违法的失信行为");


        // Parsing runs after the title is set. It needs the view fields already bound, since it
        // writes into them and then starts the network query.
        parseDishData(requestResult);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.ac_busDishInfo_tv_applyRepair://申请修复
                Bundle bundle = new Bundle();
                bundle.putString("result", ownerCreditRepairData);
                // editable holds whatever the most recent response set, so a tap before any reply
                // arrives sends the initial value, true.
                bundle.putBoolean("editable",editable);
                bundle.putString("depName", depName);
                bundle.putString("discreditType", discreditType);
                // The record's scoreId travels under the key "discreditId".
                bundle.putString("discreditId", scoreId);
                bundle.putString("discreditContent", discreditContent);
                bundle.putString("ownerType", ownerType);
                startActivity(BusinessCreditRepaireAddActivity.class, bundle);
                break;
        }
    }

    /**
     * 查询失信申请
     */
    private void queryCreditRepaire(String scoreId) {
        Login login = new Login();
        // Request code 1 tags the reply so that onSuccess treats it as the existence check for
        // this record.
        login.ownerCreditRepairFind(scoreId, this, 1);
    }

    /**
     * @param requestCode  1 查询是否申请修复
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handling runs first, and then this method branches on the request code set when
        // the call was made.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            OwnerCreditRepaireFindBean findBean = JSON.parseObject(result, OwnerCreditRepaireFindBean.class);
            OwnerCreditRepaireFindBean.DataBean dataBean = findBean.getData();
            // A null data object means no application exists for this record, so the button
            // invites a new one.
            if (dataBean == null) {
                editable=true;
                acBusDishInfoTvApplyRepair.setText("申请修复");
            } else {
                // The raw find response is kept so the repair screen gets it as its "result"
                // extra.
                ownerCreditRepairData = result;
                Login login = new Login();
                // The status query for the found application goes out under code 2, which brings
                // the second branch below.
                login.ownerRepairApplyStatusFind(dataBean.getApplyId(), this, 2);
            }
        } else if (requestCode == 2) {
            OwnerRepaireApplyBean bean = JSON.parseObject(result, OwnerRepaireApplyBean.class);
            OwnerRepaireApplyBean.DataBean dataBean = bean.getData();
            // An existing application locks editing by default. A state outside 1 to 4 leaves the
            // button's text as it was.
            editable=false;
            switch (dataBean.getState()) {
                case 1:
                    acBusDishInfoTvApplyRepair.setText("等待审核");
                    break;
                case 2:
                    acBusDishInfoTvApplyRepair.setText("已受理");
                    break;
                case 3:
                    acBusDishInfoTvApplyRepair.setText("已审核");
                    break;
                case 4:
                    acBusDishInfoTvApplyRepair.setText("已归档");
                    break;
            }

            // A repair result of 2 overrides the state label and unlocks editing. For example,
            // state 3 with result 2 shows "申请修复" and not "已审核".
            if (dataBean.getRepairResult() == 2) {//不通过，可以重新申请
                editable=true;
                acBusDishInfoTvApplyRepair.setText("申请修复");
            }
        }
    }

    /**
     * 解析数据并显示
     */
    private void parseDishData(String requestResult) {
        OwnerIllegalBean ownerIllegalBean = JSON.parseObject(requestResult, OwnerIllegalBean.class);
        // get(position) throws if the list has no row at that index, for example a position of 3
        // with a two-row list.
        OwnerIllegalBean.RowsBean dataBean = ownerIllegalBean.getRows().get(position);
        depName = dataBean.getOrgName();
        // Concatenating with an empty string turns the numeric level and owner type into strings,
        // because the extras are put as strings.
        discreditType = dataBean.getDiscreditLevel() + "";
        scoreId = dataBean.getScoreId();
        discreditContent = dataBean.getContent();
        ownerType = dataBean.getOwnerType() + "";

        acBusDishInfoTvScoreDate.setText(judgeNull(dataBean.getScoreDate()));
        acBusDishInfoTvLocation.setText(judgeNull(dataBean.getLocation()));
        acBusDishInfoTvVehicleNum.setText(judgeNull(dataBean.getVehicleNum()));
        acBusDishInfoTvContent.setText(judgeNull(dataBean.getContent()));
        acBusDishInfoTvPenalties.setText(judgeNull(dataBean.getPenalties()));
        acBusDishInfoTvOrgName.setText(judgeNull(dataBean.getOrgName()));
        acBusDishInfoTvScore.setText(dataBean.getScore() + "分");
        acBusDishInfoTvRefuseReason.setText(judgeNull(dataBean.getReason()));
        // Only levels 1 and 2 set text, and any other value leaves the layout's text. The
        // repair-state and repairable checks below work the same way for their own values.
        if (dataBean.getDiscreditLevel() == 1) {
            acBusDishInfoTvDiscreditLevel.setText("一般失信行为");
        } else if (dataBean.getDiscreditLevel() == 2) {
            acBusDishInfoTvDiscreditLevel.setText("严重失信行为");
        }
        if (dataBean.getRepairState() == 0) {
            acBusDishInfoTvRepairState.setText("未修复");
        } else if (dataBean.getRepairState() == 1) {
            acBusDishInfoTvRepairState.setText("已修复");
        }
        if (dataBean.getIsRepairable() == 0) {
            acBusDishInfoTvIsRepairable.setText("不可修复");
            // A record marked not repairable loses its clickability and gets the gray background.
            // The listener stays attached, but taps do not reach it.
            acBusDishInfoTvApplyRepair.setClickable(false);
            acBusDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_childehidden_gray);
        } else if (dataBean.getIsRepairable() == 1) {
            acBusDishInfoTvIsRepairable.setText("可修复");
            acBusDishInfoTvApplyRepair.setClickable(true);
            acBusDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_home);
        }
        // The query runs last, once scoreId has been read from the row. Its reply may then replace
        // the button label.
        queryCreditRepaire(scoreId);
    }

    /**
     * Returns an empty string for null, and otherwise the value's string form, so a value of 12
     * becomes "12".
     */
    public String judgeNull(Object o) {
        String msg = "";
        if (o != null) {
            msg = o + "";
        }
        return msg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_dishinfo;
    }
}
