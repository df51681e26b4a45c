/*
 * Shows a list of hole-course rows for one organisation over a begin/end range that
 * HelpUtil.getFirstLastDay derives from a date, and opens a detail screen when a row is tapped.
 * initData reads the org, date, user type and top mark from the arguments. Later EventBus messages
 * change either the date range or the top mark. Each change calls RoutineData, which sends a
 * request with code 1, and onSuccess fills the list from the reply. The fragment registers with
 * EventBus in initData and unregisters in onDestroy.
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
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.log.book.DangerLogBookActivity;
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

public class LogdrivierbookFragment extends TwoBaseFgt {

    ListView listview_log;
    View empty_view;

    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;
    private String orgId,datetime;
    private int userType;

    /**
     * Stays empty until a date has been read, which is how onResume tells whether initData has
     * already set up a range.
     */
    private String beginTime = "";
    private String endTime = "";
    private String topMark = "0";

    /**
     * Type 0 carries a new date, from which both range ends are recomputed; any other type carries
     * a new top mark. Either way the list is reloaded with the current org and user type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEventOrgid) {

        if (messageEventOrgid.getType() == 0) {
            datetime = messageEventOrgid.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);

        } else {
             topMark = messageEventOrgid.getMessage();
        }
        RoutineData();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once a range exists, so a resume before the arguments were read sends no
        // request.
        if(!TextUtils.isEmpty(beginTime)){
            RoutineData();
        }

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Guards against a second registration when initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgId = bundle.getString("orgId");
            datetime = bundle.getString("datetime");
            userType = bundle.getInt("userType");
            topMark = bundle.getString("topMark");
            // Flag 1 gives the range start and flag 0 the range end, the same way the event
            // handler computes them.
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);

            RoutineData();
            // The listener is attached only when arguments exist; without them the list gets no
            // first load and no click handling.
            listview_log.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isFastDoubleClick()) {
                        // 防止重复点击
                        return;
                    }
                    // Items come from the adapter built in onSuccess, so a tap is only possible
                    // after a non-empty load.
                    int relSn = holeCourseApt.getItem(position).getRelSn();
                    // For userType 1, a row whose last mark is 0 shows a dialog instead of
                    // opening; any other combination opens the detail screen.
                    if (holeCourseApt.getItem(position).getLastRMark()==0&&userType==1){
                        HelpUtil.showTiShiDialog(getContext(),"隐患未整改，暂不能查看");
                    }else {
                        // The detail screen gets the row's relSn as sn, plus the org and user
                        // type; the plate and exam item values are passed empty.
                        Bundle b = new Bundle();
                        b.putInt("sn", relSn);
                        b.putString("plateNo", "");
                        b.putString("orgId", orgId);
                        b.putString("examItemType", "");
                        b.putString("examItem", "");
                        b.putInt("userType",userType);
                        startActivity(DangerLogBookActivity.class, b);
                    }
                }
            });
        }
    }

    private void RoutineData() {
        // With no logged-in user data nothing is requested, and the list keeps what it already
        // shows.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) return;
        String userId = userInfo.getUserId();
        if (userType==0){// 0 按当前用户查询，其他按机构查询
            // The final argument, request code 1, is the code onSuccess handles.
            new Login().getHoleCourse(userId, orgId, 4, beginTime, endTime, 1, 10000, 1, topMark, this, 1);
        }else {
            // Same request, but with an empty user id.
            new Login().getHoleCourse("", orgId, 4, beginTime, endTime, 1, 10000, 1, topMark, this, 1);
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            // The list and adapter are rebuilt on each reply, so rows never pile up across
            // reloads.
            HoleCourseBean holeCourseBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rowsBeans = holeCourseBean.getRows();
            holeList.clear();
            // An empty result drops the old adapter, sets empty_view and returns before building an
            // adapter, so the super.onSuccess call below is skipped.
            if (rowsBeans.size() == 0) {
                listview_log.setAdapter(null);
                listview_log.setEmptyView(empty_view);
                 return;
            }
            holeList.addAll(rowsBeans);
            holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.holecourse_item_layout);
            listview_log.setAdapter(holeCourseApt);
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logdrivierbook;
    }


}
