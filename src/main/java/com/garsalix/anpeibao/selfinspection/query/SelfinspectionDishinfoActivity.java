/*
 * Shows one record of a discredit list without making any request: the list JSON handed in is
 * parsed again and the row at position is read. listType selects the title and what fills the
 * penalty field, 0 giving the penalties and any other value the disposition. Level, repair state
 * and repairability codes are turned into labels.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SelfinsDishInfoBean;
import com.githang.statusbar.StatusBarCompat;

/**
 * One discredit record of a practitioner: the row "position" of the list JSON "result" handed in
 * by SelfinspectionDishListActivity; "listType" 0 is an illegal record, else another one.
 */
public class SelfinspectionDishinfoActivity extends TwoBaseAty {

    private TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_dishinfo;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        String result = bundle.getString("result");
        int position = bundle.getInt("position");
        int listType = bundle.getInt("listType");
        title = (TextView) findViewById(R.id.title);
        title.setText(listType == 0 ? "涉及违法的失信行为" : "其他失信行为");
        findViewById(R.id.img_back).setOnClickListener(this);
        // The practitioner's records are shown only; a repair is applied for on the owner's side.
        findViewById(R.id.ac_selfInsDishInfo_tv_applyRepair).setVisibility(View.GONE);

        // The whole list is parsed to read one row; position must lie within its rows.
        SelfinsDishInfoBean.RowsBean row = JSON.parseObject(result, SelfinsDishInfoBean.class).getRows().get(position);
        setText(R.id.ac_selfInsDishInfo_tv_scoreDate, row.getScoreDate());
        setText(R.id.ac_selfInsDishInfo_tv_location, row.getLocation());
        setText(R.id.ac_selfInsDishInfo_tv_content, row.getContent());
        // One text view serves both kinds of record.
        setText(R.id.ac_selfInsDishInfo_tv_penalties, listType == 0 ? row.getPenalties() : row.getDisposition());
        setText(R.id.ac_selfInsDishInfo_tv_orgName, row.getOrgName());
        setText(R.id.ac_selfInsDishInfo_tv_score, row.getScore() + "分");
        setText(R.id.ac_selfInsDishInfo_tv_refuseReason, row.getReason());
        // Only levels 1 and 2 have labels; any other value leaves the view's text as the layout
        // set it.
        if (row.getDiscreditLevel() == 1) {
            setText(R.id.ac_selfInsDishInfo_tv_discreditLevel, "一般失信行为");
        } else if (row.getDiscreditLevel() == 2) {
            setText(R.id.ac_selfInsDishInfo_tv_discreditLevel, "严重失信行为");
        }
        // Only 1 counts as repaired or repairable; any other value, 0 included, shows the negative
        // label.
        setText(R.id.ac_selfInsDishInfo_tv_repairState, row.getRepairState() == 1 ? "已修复" : "未修复");
        setText(R.id.ac_selfInsDishInfo_tv_isRepairable, row.getIsRepairable() == 1 ? "可修复" : "不可修复");
    }

    /**
     * Null fields show as empty text.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
