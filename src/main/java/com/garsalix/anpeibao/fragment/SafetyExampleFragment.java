/*
 * Shows a list of rows fetched through Login.getHoleCourse for an organization and date range, and
 * opens ZSYRectifyhiddenroadActivity when a row is tapped. initData reads orgId, datetime,
 * userType and topMark from the arguments, derives beginTime and endTime from datetime through
 * HelpUtil.getFirstLastDay, registers with EventBus and issues the request; onSuccess refills the
 * list or shows the empty view. A MessageEvent of type 0 changes the date, any other type changes
 * topMark, and either one reloads; onResume also reloads once a begin time exists. onDestroy
 * undoes the EventBus registration.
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
import com.garsalix.anpeibao.SubActivity.ZSYRectifyhiddenroadActivity;
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafetyExampleFragment extends TwoBaseFgt {
    ListView lv_hole;
    View empty_view;

    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;
    private String datetime;

    private String beginTime;
    private String endTime;
    private int userType;
    private String orgId;
    /**
     * Holds "0" until the arguments or a non-zero MessageEvent replace it; passed unchanged into
     * the request.
     */
    private String topMark = "0";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safety_example;
    }

    @Override
    public void requestData() {

    }

    /**
     * Runs on the main thread; the reload keeps the current orgId and whichever of date range or
     * topMark the event did not change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 0) {

            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
        } else {
            topMark = event.getMessage();
        }

        SafeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while beginTime is null or empty, such as before initData has set a
        // date range.
        if (!TextUtils.isEmpty(beginTime)) {
            SafeData();
        }
    }

    @Override
    public void initData() {
        // The guard stops a second registration when initData runs again on the same instance,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments nothing is loaded and no item click listener is set.
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime = getArguments().getString("datetime");
            userType = getArguments().getInt("userType");
            topMark = getArguments().getString("topMark");
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
            SafeData();

            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Returns early whenever Utils.isFastDoubleClick is true.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Reads through the current adapter, so position i maps to the rows last
                    // shown; fields not known here go out as empty strings, the rest as constants.
                    int RelSn = holeCourseApt.getItem(i).getRelSn();
                    String examItem = holeCourseApt.getItem(i).getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", RelSn);
                    bundle.putInt("data", 0);
                    bundle.putString("plateNo", "");
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "");
                    bundle.putString("examItem", examItem);
                    bundle.putString("userName", "");
                    bundle.putString("userId", "");
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putInt("userType", userType);
                    bundle.putInt("inspectType", 1);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);

                }
            });

        }
    }

    private void SafeData() {
        Login login = new Login();
        // Passes this fragment as the callback and 1 as the last argument, the request code that
        // onSuccess checks.
        login.getHoleCourse("", orgId, 2, beginTime, endTime, 1, 10000, 1, topMark, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            HoleCourseBean holeBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeBean.getRows();
            // Clearing first keeps rows of an earlier result out of the new list; an empty result
            // removes the adapter and attaches empty_view.
            holeList.clear();
            if (rows.size() == 0) {
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
                // In the empty case this return skips the super call below.
                return;
            } else {

                holeList.addAll(rows);
                // A new adapter is built on every load over the shared holeList, and the click
                // listener reads rows through it.
                holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.holecourse_item_layout);
                lv_hole.setAdapter(holeCourseApt);
            }
        }
        // Reached for any other request code and after a non-empty load.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed.
        return false;
    }
}
