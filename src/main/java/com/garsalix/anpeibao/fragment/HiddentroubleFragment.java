/*
 * Lists the rows returned by a getHoleCourse request for one organization over a date range, and
 * opens DangerManagementActivity for a tapped row. initData reads orgId, datetime, userType and
 * topMark from the arguments, turns datetime into beginTime and endTime, sends the first request
 * and wires the item clicks. Main-thread EventBus messages change either the range or topMark and
 * resend the request, and onResume resends it once a range is set. onSuccess with id 1 refills
 * holeList and swaps in a new adapter, or shows empty_view when no rows come back.
 */
package com.garsalix.anpeibao.fragment;

import android.content.DialogInterface;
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
import com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HiddentroubleFragment extends TwoBaseFgt{

    private String orgId;
    /**
     * 0 sends the logged-in user's id with each request; 1 also blocks opening rows whose
     * lastRMark is 0.
     */
    private int userType;
    private HoleCourseApt holeCourseApt;
    /**
     * Handed to each HoleCourseApt built in onSuccess and refilled in place, so it holds the rows
     * of the latest id-1 response.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    /**
     * Stays empty until a date is known, and onResume uses that as the sign that a request can be
     * sent.
     */
    private String beginTime ="";
    private String endTime = "";
    private String datetime;
    ListView lv_hole;
    View empty_view;
    private String topMark = "0";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event){
        // type 0 carries a new date, any other type carries the top mark
        if (event.getType() == 0){
            // The field not changed here keeps its last value, and RoutineData below sends the
            // request at once with the new filter.
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
        }else{
            topMark = event.getMessage();
        }
        RoutineData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep delivering
        // events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while no range has been set, such as before arguments or a date event
        // have arrived.
        if (!TextUtils.isEmpty(beginTime)){
            RoutineData();
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hiddentrouble;
    }

    @Override
    public void initData() {
        // EventBus rejects a second register of the same subscriber, so the check lets initData
        // run more than once.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Without arguments the fragment sends no request and sets no click listener.
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            datetime = getArguments().getString("datetime");
            userType = getArguments().getInt("userType");
            topMark = getArguments().getString("topMark");
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
            RoutineData();
            lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    int sn = holeCourseApt.getItem(position).getRelSn();
                    // Only userType 1 combined with lastRMark 0 shows the notice dialog; userType
                    // 0 with lastRMark 0 still opens the detail screen.
                    if (holeCourseApt.getItem(position).getLastRMark() == 0 && userType == 1) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                        builder.setMessage("隐患未整改，暂不能查看");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        // The filter extras are sent as empty strings, and only sn, orgId and
                        // userType carry values.
                        Bundle bu = new Bundle();
                        bu.putInt("sn", sn);
                        bu.putString("plateNo", "");
                        bu.putString("orgId", orgId);
                        bu.putString("examItemType", "");
                        bu.putString("examItem", "");
                        bu.putInt("userType", userType);
                        bu.putString("choosedDate", "");
                        startActivity(DangerManagementActivity.class, bu);
                    }
                }
            });
        }
    }

    private void RoutineData() {
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        // Without logged-in user data no request is sent and the list keeps whatever it already
        // shows.
        if (dataBean == null){
            return;
        }
        String carOwnerId = dataBean.getUserId();
        if (userType == 0){
            // The trailing 1 is the request id that onSuccess matches; userType 0 filters by the
            // user's id, every other type passes an empty id.
            new Login().getHoleCourse(carOwnerId,orgId,3,beginTime,endTime,1,10000,1,topMark,this,1);
        }else {
            new Login().getHoleCourse("",orgId,3,beginTime,endTime,1,10000,1,topMark,this,1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        if (id == 1){
            HoleCourseBean holeCourseBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeCourseBean.getRows();
            // Cleared before the size check, so an empty response leaves holeList empty as well.
            holeList.clear();
            if (rows.size()==0){
                // Removing the adapter lets the ListView show empty_view, and the early return
                // skips super.onSuccess for this case.
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
                return;
            }else {
                holeList.addAll(rows);
                // A new adapter is built per response over the same holeList, and it becomes the
                // one that item clicks read rows from.
                holeCourseApt = new HoleCourseApt(getContext(),holeList,R.layout.holecourse_item_layout);
                lv_hole.setAdapter(holeCourseApt);
            }
        }
        super.onSuccess(result, call, response, id);
    }

    @Override
    public void requestData() {

    }
}
