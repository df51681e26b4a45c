/*
 * Shows the rows for one item whose integer sn arrives in the launching intent. initData reads sn,
 * requestData fetches the rows from the server using that sn, and HoleReforRecondApt displays them
 * in lv_recond. The view binder fills both view fields before they are used, and the back image
 * closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.HoleReforRecondApt;
import com.garsalix.anpeibao.bean.CheckUserIdBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RectifyhiddenroadRecondActivity extends TwoBaseAty {

    ImageView img_hiddenback;
    ListView lv_recond;
    /**
     * sn is set in initData and read in requestData, so initData must run first. Until then it
     * holds 0.
     */
    private int sn;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_hiddenback://返回
                finish();
                break;
        }
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//设置状态栏颜色
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the "sn" key is absent, so the request would then ask for
        // sn 0.
        sn = extras.getInt("sn");
    }

    @Override
    public void requestData() {
        // For example, sn 42 gives BASE_URL + "vehicle/userLReformCheck/findByUlrSn/42". Tagging
        // with this activity lets its pending requests be cancelled by that tag.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                        // An empty rows list returns before any adapter is set, so the list keeps
                        // whatever it showed before, which is nothing on first load.
                        if (rows.size()==0){
                            return;
                        }
                        HoleReforRecondApt holeReforRecondApt = new HoleReforRecondApt(RectifyhiddenroadRecondActivity.this,rows,R.layout.hiddenrecond_item_layout);
                        lv_recond.setAdapter(holeReforRecondApt);
                    }

                    // Failures get no handling beyond the superclass, so the list stays unchanged.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rectifyhiddenroad_recond;
    }
}
