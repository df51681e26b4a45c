/*
 * Lists rows fetched for one organization over a date range and refreshes them when the date or
 * top mark changes. initData registers with EventBus, reads orgId, datetime and topMark from the
 * arguments, derives beginTime and endTime from datetime, sends the first request and wires item
 * clicks. SafeData builds every request from these shared fields, onEventMainThread and onResume
 * trigger it again, and onSuccess rebuilds the list from the parsed response or shows the empty
 * view. A tapped row opens UTEHiddenManageActivity with that row's relSn and examItem.
 */
package com.garsalix.anpeibao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.UTEHiddenManageActivity;
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndustryInspectFragment extends TwoBaseFgt {
    ListView lv_hole;
    View empty_view;

    private String datetime;
    private String orgId;
    private HoleCourseApt holeCourseApt;
    /**
     * Defaults to "0" until the arguments or an event replace it; it is sent with every request.
     */
    private String topMark="0";
    /**
     * Backing list reused across responses; each handled response clears it before refilling.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList=new ArrayList<>();
    private String beginTime;
    private String endTime;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_safety_example;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * 接收日期或层级变化后重新加载数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 0) { // 返回的是日期
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
        }else{
            // Any non-zero type is taken as a new top mark, and the date range stays as it was.
            topMark=event.getMessage();
        }
        SafeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus drops its reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // beginTime is set only after the arguments or a date event arrive, so no request is sent
        // before a range exists.
        if (!TextUtils.isEmpty(beginTime)) {
            SafeData();
        }

    }
    @Override
    public void initData() {
        // The check keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        /**
         * 首先加载默认的时间和数据
         */
        if (getArguments() != null) {
            // A missing key gives null here, and for topMark that replaces the "0" default.
            orgId=getArguments().getString("orgId");
            datetime=getArguments().getString("datetime");
            topMark=getArguments().getString("topMark");
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
            SafeData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Rows come from the adapter built by the last non-empty response.
                    int sn = holeCourseApt.getItem(position).getRelSn();

                    String examItem = holeCourseApt.getItem(position).getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", 0);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "");
                    bundle.putString("examItem", examItem);
                    bundle.putInt("orgType", 0);
                    bundle.putString("examItemDesc1", "");
                    bundle.putString("examItemDesc2", "");

                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });


        }

    }

    private void SafeData() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without user data no request is sent and the list keeps its current contents.
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        Login login = new Login();
        // This fragment is passed as the callback; onSuccess below handles only request code 1.
        login.getHoleCourse(userId,orgId,5,beginTime,endTime,1,10000,1,topMark,this,1);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            HoleCourseBean holeCourseBean = JSON.parseObject(json, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeCourseBean.getRows();
            // Cleared before the size check so an empty response also empties the backing list.
            holeList.clear();
            if (rows.size()==0){
                // Removing the adapter lets the empty view show; the return also skips
                // super.onSuccess.
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
                return;
            }
            holeList.addAll(rows);
            // A new adapter wraps holeList on each response, and the click handler reads from it.
            holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.holecourse_item_layout);
            lv_hole.setAdapter(holeCourseApt);
        }
        // Reached for non-empty results and for every other request code.
        super.onSuccess(json, call, response, requestCode);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {

    }
}
