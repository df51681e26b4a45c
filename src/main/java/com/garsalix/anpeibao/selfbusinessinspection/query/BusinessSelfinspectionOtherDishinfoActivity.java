/*
 * Shows one record of another kind of discredit behavior for a business owner and lets the user
 * start a credit repair for it. initData reads a JSON list string and a position from the intent
 * extras. parseDishData fills the text views from the selected row, keeps the row's id, level,
 * content, type and organization, then starts a repair lookup. onSuccess handles that lookup as id
 * 1 and, when a repair record exists, chains an apply-status lookup as id 2; both steps set the
 * apply-repair label and the editable flag, which onClick forwards to the repair form.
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
import com.garsalix.anpeibao.bean.OwnerOtherDishBean;
import com.garsalix.anpeibao.bean.OwnerRepaireApplyBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionOtherDishinfoActivity extends TwoBaseAty {

    /**
     * Package-private so the view binder in the same package can assign these fields.
     */
    ImageView imgBack;
    TextView acSelfInsDishInfoTvScoreDate;
    TextView acSelfInsDishInfoTvLocation;
    TextView acSelfInsDishInfoTvOwnerName;
    TextView acSelfInsDishInfoTvContent;
    TextView acSelfInsDishInfoTvPenalties;
    TextView acSelfInsDishInfoTvOrgName;
    TextView acSelfInsDishInfoTvScore;
    TextView acSelfInsDishInfoTvDiscreditLevel;
    TextView acSelfInsDishInfoTvRepairState;
    TextView acSelfInsDishInfoTvIsRepairable;
    TextView acSelfInsDishInfoTvApplyRepair;
    TextView title;
    TextView acSelfInsDishInfoTvRefuseReason;

    private String requestResult = null;
    /**
     * Index into the parsed rows list that picks the record this screen shows.
     */
    private int position = 0;
    /**
     * Raw JSON of the repair lookup, set only when that lookup returns data; otherwise it stays
     * empty and is forwarded as it is.
     */
    private String ownerCreditRepairData="";
    /**
     * Whether the repair form opens editable; starts true and turns false when an apply-status
     * reply arrives, unless that reply reports repairResult 2.
     */
    private boolean editable=true;
    private String orgName;
    private String discreditType;
    private String discreditId;
    private String discreditContent;
    private String ownerType;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor( this, Color.parseColor("#1F80C4") );//状态栏颜色
        Bundle extras = getIntent().getExtras();
        // The whole list response arrives here, not a single row, so position must be a valid
        // index into its rows.
        requestResult = extras.getString("result");
        position = extras.getInt("position");
        title.setText("其他失信行为");
        parseDishData(requestResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_dishinfo;
    }

    /**
     * Left empty: this screen's network request starts from parseDishData, once the discredit id
     * is known.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfInsDishInfo_tv_applyRepair:
                // If tapped before the lookups return, the form receives the defaults, an empty
                // result and editable true.
                Bundle bundle = new Bundle();
                bundle.putString("result", ownerCreditRepairData);
                bundle.putBoolean("editable", editable);
                bundle.putString("depName", orgName);
                bundle.putString("discreditType", discreditType);
                bundle.putString("discreditId", discreditId);
                bundle.putString("discreditContent", discreditContent);
                bundle.putString("ownerType", ownerType);
                startActivity(BusinessCreditRepaireAddActivity.class, bundle);
                break;
        }
    }

    /**
     * 查询失信行为修复信息
     * @param discreditId
     */
    private void queryCreditRepaire(String discreditId) {
        // The id 1 passed here is what onSuccess checks to tell this reply apart from the
        // apply-status reply, which uses id 2.
        new Login().ownerCreditRepairFind(discreditId,this,1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            OwnerCreditRepaireFindBean repaireFindBean = JSON.parseObject(result, OwnerCreditRepaireFindBean.class);
            OwnerCreditRepaireFindBean.DataBean data = repaireFindBean.getData();
            // No data means the discredit has no repair record yet, so the user may apply.
            if (data==null){
                editable = true;
                acSelfInsDishInfoTvApplyRepair.setText("申请修复");
            }else{
                this.ownerCreditRepairData=result;
                // The record's applyId drives a second request whose reply comes back with id 2.
                new Login().ownerRepairApplyStatusFind(data.getApplyId(), this, 2);
            }
        } else if (id == 2) {
            OwnerRepaireApplyBean repaireApplyBean = JSON.parseObject(result, OwnerRepaireApplyBean.class);
            OwnerRepaireApplyBean.DataBean data = repaireApplyBean.getData();
            // Set false first, so any status reply locks the form unless repairResult below
            // reopens it.
            editable = false;
            // States other than 1 to 4 leave the label as it was.
            switch (data.getState()) {
                case 1:
                    acSelfInsDishInfoTvApplyRepair.setText("等待审核");
                    break;
                case 2:
                    acSelfInsDishInfoTvApplyRepair.setText("已受理");
                    break;
                case 3:
                    acSelfInsDishInfoTvApplyRepair.setText("已审核");
                    break;
                case 4:
                    acSelfInsDishInfoTvApplyRepair.setText("已归档");
                    break;
            }
            // repairResult 2 overrides the state label: for example, state 4 with repairResult 2
            // shows the apply text again and re-enables editing.
            int repairResult = data.getRepairResult();
            if (repairResult == 2) {
                editable = true;
                acSelfInsDishInfoTvApplyRepair.setText("申请修复");
            }
        }
    }

    private void parseDishData(String result) {
        OwnerOtherDishBean otherDishBean = JSON.parseObject(result, OwnerOtherDishBean.class);
        // List.get throws if position falls outside the rows list.
        OwnerOtherDishBean.RowsBean rowsBean = otherDishBean.getRows().get(position);
        orgName = rowsBean.getOrgName();
        // The level is carried as text, e.g. level 2 becomes "2", for the repair form's
        // discreditType extra.
        discreditType = rowsBean.getDiscreditLevel()+"";
        discreditId = rowsBean.getDiscreditId();
        discreditContent = rowsBean.getContent();
        ownerType = rowsBean.getOwnerType() + "";

        acSelfInsDishInfoTvScoreDate.setText(judgeNull(rowsBean.getScoreDate()));
        acSelfInsDishInfoTvLocation.setText(judgeNull(rowsBean.getLocation()));
        acSelfInsDishInfoTvContent.setText(judgeNull(rowsBean.getContent()));
        acSelfInsDishInfoTvPenalties.setText(judgeNull(rowsBean.getDisposition()));
        acSelfInsDishInfoTvOrgName.setText(judgeNull(rowsBean.getOrgName()));
        // The score gets a unit suffix; e.g. 5 is shown as 5分.
        acSelfInsDishInfoTvScore.setText(rowsBean.getScore() + "分");
        acSelfInsDishInfoTvRefuseReason.setText(judgeNull(rowsBean.getReason()));
        // Levels other than 1 and 2 leave the text view unchanged; the repair-state and
        // repairability checks below behave the same way.
        if (rowsBean.getDiscreditLevel() == 1) {
            acSelfInsDishInfoTvDiscreditLevel.setText("一般失信行为");
        } else if ((rowsBean.getDiscreditLevel() == 2)) {
            acSelfInsDishInfoTvDiscreditLevel.setText("严重失信行为");
        }
        if (rowsBean.getRepairState() == 0) {
            acSelfInsDishInfoTvRepairState.setText("未修复");

        } else if (rowsBean.getRepairState()==1){
            acSelfInsDishInfoTvRepairState.setText("已修复");
        }
        // When not repairable, the apply label becomes unclickable with a gray background; when
        // repairable, it is clickable again with the normal background.
        if (rowsBean.getIsRepairable() == 0) {
            acSelfInsDishInfoTvIsRepairable.setText("不可修复");
            acSelfInsDishInfoTvApplyRepair.setClickable(false);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_childehidden_gray);
        } else if (rowsBean.getIsRepairable() == 1) {
            acSelfInsDishInfoTvApplyRepair.setClickable(true);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_home);
            acSelfInsDishInfoTvIsRepairable.setText("可修复");
        }
        // Runs last because it needs discreditId from the row.
        queryCreditRepaire(discreditId);
    }

    /**
     * Turns null into an empty string and anything else into its string form through
     * concatenation, e.g. 12 becomes "12".
     */
    public String judgeNull(Object str) {
        String s = "";
        if (str != null) {
            s += str;
        }
        return s;
    }
}
