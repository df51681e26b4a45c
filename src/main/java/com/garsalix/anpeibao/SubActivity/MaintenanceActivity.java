/*
 * Shows the maintenance records of the vehicle whose id comes in the "vid" extra. Loads are sent
 * through Login.getMainCourse with request code 1. onSuccess parses the reply into MainTenanceBean
 * rows and refills the list, or shows empty_view when there are no rows. Tapping the add text view
 * opens SubMaintenanceActivity with the same vid.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.MainTenceApt;
import com.garsalix.anpeibao.bean.MainTenanceBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lists maintenance records for vehicle vid. Request code 1 is the list load handled in onSuccess.
 */
public class MaintenanceActivity extends TwoBaseAty {

    ImageView img_main_back;
    TextView tv_maintennance;
    ListView lv_maintennance;
    View empty_view;

    private String vid;
    private MainTenceApt mainTenceApt;
    private ArrayList<MainTenanceBean.RowsBean> mainList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    /**
     * Reloads whenever the screen comes back to the front, for example after
     * SubMaintenanceActivity closes, so new records appear.
     */
    @Override
    protected void onResume() {
        new Login().getMainCourse(vid, this, 1);
        super.onResume();
    }

    /**
     * Sends the same request as onResume. Both replies land in the requestCode 1 branch.
     */
    @Override
    public void requestData() {
        new Login().getMainCourse(vid, this, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.tv_maintennance:
                // Skips a rapid second tap so the sub-screen is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", vid);
                startActivity(SubMaintenanceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires a Bundle with "vid". Every load and the sub-screen use this value.
        vid = bundle.getString("vid");
    }

    /**
     * Only request code 1 is handled here. The super call still runs for every code.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            MainTenanceBean mainTenanceBean = JSON.parseObject(result, MainTenanceBean.class);
            List<MainTenanceBean.RowsBean> rows = mainTenanceBean.getRows();
            // Clearing before refilling keeps repeated loads from duplicating rows.
            mainList.clear();
            if (rows.size() == 0) {
                // With the adapter set to null, the ListView shows empty_view in place of rows.
                lv_maintennance.setEmptyView(empty_view);
                lv_maintennance.setAdapter(null);
            } else {
                mainList.addAll(rows);
                // A new adapter is made for each non-empty load, wrapping mainList, which now
                // holds only the latest rows.
                mainTenceApt = new MainTenceApt(this, mainList, R.layout.maintence_item_layout);
                lv_maintennance.setAdapter(mainTenceApt);
            }
        }

    }
}
