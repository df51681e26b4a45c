/*
 * Lists routine hidden-trouble records for one organisation over a date range and opens a record's
 * detail screen on tap. initData registers for EventBus messages and reads orgId, datetime,
 * userType and topMark from the arguments. It derives beginTime and endTime through
 * HelpUtil.getFirstLastDay, loads the list and sets the item click handler. Messages of type 0
 * replace the date and other types replace topMark; both reload through RoutineData, as does
 * onResume once a begin time exists. onSuccess rebuilds holeList and the adapter, or shows the
 * empty view.
 */
package com.garsalix.anpeibao.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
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

public class RoutineExaminationFragment extends TwoBaseFgt{
    @Bind(R.id.listview_hole)
    ListView lv_hole;
    @Bind(R.id.empty_view)
    View empty_view;
    private String datetime;

    private String orgId;
    /**
     * Sent as the filter until the arguments or an event replace it.
     */
    private String topMark = "0";

    private String beginTime;
    private String endTime;

    private int userType;
    /**
     * Backs the adapter. It is cleared on every response before the new rows are added.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;



    /**
     * Messages are handled on the main thread, so the list can be reloaded directly. A type 0
     * message carries a new datetime and recomputes both range ends; any other type carries a new
     * topMark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 0){
            datetime = event.getMessage();
            beginTime = HelpUtil.getFirstLastDay(datetime, 1);
            endTime = HelpUtil.getFirstLastDay(datetime, 0);
        }else {
            topMark = event.getMessage();
        }
        RoutineData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so events keep arriving for the fragment's
        // whole lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until beginTime is set, so no request goes out before initData or an event has
        // supplied a date.
        if (!TextUtils.isEmpty(beginTime)){
            RoutineData();
        }
    }

    @Override
    public void initData() {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null){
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
                    // Repeated quick taps are ignored so the detail screen is not opened twice.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    int relSn = holeCourseApt.getItem(position).getRelSn();

                    // The block applies only when userType is 1. Other user types open records
                    // with lastRMark 0 like any other record.
                    if (holeCourseApt.getItem(position).getLastRMark()==0 && userType==1) {
                        //隐患未整改时不能查看
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                        builder.setMessage("隐患未整改，暂不能查看");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }else{
                        // Routine records are opened with the record's relSn as sn, empty plate
                        // and exam fields, and loopholeType 1.
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", relSn);
                        bundle.putString("plateNo","");
                        bundle.putString("orgId",orgId);
                        bundle.putString("examItemType","");
                        bundle.putString("examItem","");
                        bundle.putInt("userType",userType);
                        bundle.putInt("loopholeType",1);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);}
                    }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_routine_examination;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Does nothing when no user data is stored. userType 0 sends the user's own id and any other
     * type sends an empty user id. The last argument, 1, is the request id that onSuccess checks.
     */
    private void RoutineData() {
        String userId = "";
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        if(dataBean==null){
            return;
        }
        userId = dataBean.getUserId();
        if (userType == 0){
            new Login().getHoleCourse(userId,orgId,1,beginTime,endTime,1,10000,1,topMark,this,1);
        }else {
            new Login().getHoleCourse("",orgId,1,beginTime,endTime,1,10000,1,topMark,this,1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Only request id 1 is handled here. Other responses go straight to the base class.
        if (requestType == 1){
            HoleCourseBean holeCourseBean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rows = holeCourseBean.getRows();
            holeList.clear();
            // On an empty result the old adapter is dropped, the empty view is attached and the
            // method returns early, so super.onSuccess is skipped.
            if (rows.size() == 0){
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
                return;
            }

            holeList.addAll(rows);
            // A new adapter is built on every non-empty response, so the click handler's
            // holeCourseApt.getItem always indexes the latest rows.
            holeCourseApt = new HoleCourseApt(getContext(), holeList, R.layout.holecourse_item_layout);
            lv_hole.setAdapter(holeCourseApt);
        }
        super.onSuccess(result, call, response, requestType);
    }

}
