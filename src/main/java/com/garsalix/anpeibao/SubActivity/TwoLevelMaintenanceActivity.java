/*
 * Lists records fetched for one vehicle and opens SubTwoLevelMaintenanceActivity with the same vid
 * and plateNo. initData reads vid and plateNo from the extras. requestData and every onResume send
 * getTwoMainCourse for that vid with request id 1. onSuccess then rebuilds the list from the
 * reply's rows and attaches empty_view when there are none.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.TwoMainApt;
import com.garsalix.anpeibao.bean.TwoMainCarBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TwoLevelMaintenanceActivity extends TwoBaseAty {

    ImageView img_main_back;
    TextView tv_two_maintennance;
    ListView lv_two_maintennance;
    View empty_view;
    private ArrayList<TwoMainCarBean.RowsBean> twomainList = new ArrayList<>();
    private TwoMainApt twoMainApt;
    private String vid;
    private String plateNo = "";
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.tv_two_maintennance:
                // Returns early when Utils.isFastDoubleClick reports true; this check comes on top
                // of the binder's debounce.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", vid);
                bundle.putString("plateNo", plateNo);
                startActivity(SubTwoLevelMaintenanceActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
       return R.layout.activity_two_level_maintenance;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        vid = extras.getString("vid");
        plateNo = extras.getString("plateNo");

    }

    @Override
    protected void onResume() {
        // Fetches again each time the activity comes back to the foreground, for example after
        // SubTwoLevelMaintenanceActivity finishes.
        new Login().getTwoMainCourse(vid,2,this,1);
        super.onResume();
    }

    @Override
    public void requestData() {

        new Login().getTwoMainCourse(vid,2,this,1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
            if (id==1){
            TwoMainCarBean twoMainCarBean = JSON.parseObject(result, TwoMainCarBean.class);
            List<TwoMainCarBean.RowsBean> rows = twoMainCarBean.getRows();
           // Clearing first keeps rows from building up across the repeated fetches.
           twomainList.clear();
                // An empty reply still installs an adapter over the cleared list so that old rows
                // disappear, and it attaches empty_view.
                if(rows.size()==0){
                    twoMainApt = new TwoMainApt(this, twomainList, R.layout.two_main_item_layout);
                    lv_two_maintennance.setAdapter(twoMainApt);
                    lv_two_maintennance.setEmptyView(empty_view);
                    return;
                }
            twomainList.addAll(rows);
            // Creates a new adapter on every reply instead of reusing the earlier one.
            twoMainApt = new TwoMainApt(this, twomainList, R.layout.two_main_item_layout);
            lv_two_maintennance.setAdapter(twoMainApt);
        }
            // The early return for an empty reply skips this call.
            super.onSuccess(result, call, response, id);
    }
}
