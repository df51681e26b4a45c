/*
 * Shows a list of hidden-danger records loaded from the server and filtered by three spinners: a
 * date range, a record type and a danger level. Each selection updates beginTime/endTime, rType or
 * topMark and calls getHiddenList. That method sends the request with GET_HIDDEN_LIST through
 * Login. onSuccess parses the JSON reply into HoleCourseBean rows and puts a new HoleCourseApt on
 * the ListView. Tapping a rectified row opens a detail screen picked by the current rType, passing
 * orgId, userType and the row's relSn.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.HoleCourseApt;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.log.book.DangerLogBookActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ desc   :隐患清单
 * @ name   :HiddenNotificationActivity
 */
public class HiddenNotificationActivity extends TwoBaseAty {

    //选择参考日期
    Spinner acHiddennotifySpChooseDate;
    //选择隐患状态
    Spinner acHiddennotifySpStatus;
    //隐患清单
    ListView lv_hole;
    View empty_view;

    /**
     * Request code passed by getHiddenList and matched in onSuccess; replies with any other code
     * get only the base class handling.
     */
    private static final int GET_HIDDEN_LIST = 1;
    private String orgId = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Starts at 3, the code for position 0 ("日排查") of the status spinner, so the default matches
     * the initially shown item.
     */
    private int rType = 3;
    /**
     * Starts at 0, the code for position 0 ("全部隐患") of the level spinner.
     */
    private int topMark;
    /**
     * Backing list shared with every HoleCourseApt created in onSuccess; it is cleared and
     * refilled on each reply rather than replaced.
     */
    ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;
    TextView textView;
    ImageView imgListBack;
    Spinner acListhiddenSpType;
    /**
     * Read from the intent extras with a default of 0, and forwarded unchanged to every detail
     * screen.
     */
    private int userType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hiddennotify;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is dereferenced directly, so this screen must be started with a Bundle that
        // carries orgId and, optionally, userType.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        userType = bundle.getInt("userType", 0);
        // Default range is the last three months: beginTime is the date three months before now
        // and endTime is today, both as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // The order of these labels must match the switch positions in the listeners below.
        // Position 1 of items, for example, maps to rType 1.
        final String[] dateItems = {"最近三个月", "最近半年", "最近一年"};
        final String[] items = {"日排查", "车辆三检", "安全例检", "行车日志", "行业检查"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, dateItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acHiddennotifySpChooseDate.setAdapter(adapter);
        acHiddennotifySpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner also reports its initial selection after layout. This listener, the status
            // and the type ones therefore trigger the first load, and requestData stays empty.
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position,
                                       long id) {
                Calendar calendar = Calendar.getInstance();

                // Every case recomputes both ends from the current time, so reselecting a range
                // also moves endTime forward to today.
                switch (position) {
                    case 0://最近三个月
                        calendar.add(Calendar.MONTH, -3);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 1://最近半年
                        calendar.add(Calendar.MONTH, -6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 2://最近一年
                        calendar.add(Calendar.MONTH, -12);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                }
                getHiddenList();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, items);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acHiddennotifySpStatus.setAdapter(adapter1);
        acHiddennotifySpStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position,
                                       long id) {
                // Positions do not map to codes in display order. Positions 0 to 4 give rType 3,
                // 1, 2, 4 and 5. The item click handler below branches on these same codes.
                switch (position) {
                    case 0:
                        rType = 3;//日排查
                        break;
                    case 1:
                        rType = 1;//车辆三检
                        break;
                    case 2:
                        rType = 2;//安全例检
                        break;
                    case 3:
                        rType = 4;//行车日志
                        break;
                    case 4://行业检查
                        rType = 5;//行业检查
                        break;
                }
                getHiddenList();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final String[] levelItems = {"全部隐患", "一般事故隐患", "重大事故隐患"};
        adapter1 = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, levelItems);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acListhiddenSpType.setAdapter(adapter1);
        acListhiddenSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position,
                                       long id) {
                // Selecting here stores topMark and reloads the list with it.
                switch (position) {
                    // Position 2 gives topMark 3, not 2. The value is sent to the server as a
                    // string in getHiddenList.
                    case 0:
                        topMark = 0;
                        break;
                    case 1:
                        topMark = 1;
                        break;
                    case 2:
                        topMark = 3;
                        break;
                }
                getHiddenList();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a tap that follows the previous one too closely, so one row does not
                // open two detail screens.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // relSn of the tapped row is passed to the detail screen as "sn".
                int sn = holeCourseApt.getItem(position).getRelSn();
                // 隐患状态：是否已整改（0-未整改 1-已整改）
                if (holeCourseApt.getItem(position).getLastRMark() == 0) {
                    HelpUtil.showTiShiDialog(HiddenNotificationActivity.this, "隐患未整改，暂不能查看");
                    return;
                }
                // Extras shared by all branches; the branches then add type-specific keys.
                // Branches 2 and 5 overwrite the empty examItem with the row's own examItem.
                Bundle bundle = new Bundle();
                bundle.putInt("sn", sn);
                bundle.putString("plateNo", "");
                bundle.putString("orgId", orgId);
                bundle.putString("examItemType", "");
                bundle.putString("examItem", "");
                bundle.putInt("userType", userType);
                // Branches on the currently selected rType. When none of the codes 1 to 5 matches,
                // nothing is started.
                if (rType == 3) {
                    //日排查
                    bundle.putString("choosedDate", "");
                    startActivity(DangerManagementActivity.class, bundle);
                } else if (rType == 1) {
                    //车辆三检
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                } else if (rType == 2) {
                    //安全例检
                    bundle.putInt("data", 0);
                    bundle.putString("examItem", holeCourseApt.getItem(position).getExamItem());
                    bundle.putString("userName", "");
                    bundle.putString("userId", "");
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putInt("inspectType", 1);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                } else if (rType == 4) {
                    //行车日志
                    bundle.putString("examItem", "");
                    startActivity(DangerLogBookActivity.class, bundle);
                }
                else if (rType == 5) {
                    //行业检查
                    bundle.putInt("data", 0);
                    bundle.putString("examItem",  holeCourseApt.getItem(position).getExamItem());
                    bundle.putInt("orgType", 0);
                    bundle.putString("examItemDesc1","");
                    bundle.putString("examItemDesc2","");
                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            }
        });

    }


    /**
     * Called by the binder's back-image click listener; closes this screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // The base class handles the reply first; only GET_HIDDEN_LIST replies update the list
        // here.
        super.onSuccess(json, call, response, requestCode);
        if (requestCode == GET_HIDDEN_LIST) {
            HoleCourseBean holeCourseBean = JSON.parseObject(json, HoleCourseBean.class);

            List<HoleCourseBean.RowsBean> holeCourseList = holeCourseBean.getRows();
            holeList.clear();
            // With zero rows the method attaches the empty view and an adapter over the empty
            // list, then returns.
            if (holeCourseList.size() == 0) {
                lv_hole.setEmptyView(empty_view);
                holeCourseApt = new HoleCourseApt(this, holeList, R.layout.holecourse_item_layout);
                lv_hole.setAdapter(holeCourseApt);
                return;
            } else {
                // A fresh adapter is set on each reply instead of notifying the old one, so the
                // list shows exactly the latest rows.
                holeList.addAll(holeCourseList);
                holeCourseApt = new HoleCourseApt(this, holeList, R.layout.holecourse_item_layout);
                lv_hole.setAdapter(holeCourseApt);
            }
        }
    }

    /**
     * Each call builds a new Login request. The time bounds become "yyyy-MM-dd 00:00:00" and
     * "yyyy-MM-dd 23:59:59", so both end days are included in full.
     */
    private void getHiddenList() {
        Login login = new Login();
        // Passing this as the callback routes the reply to onSuccess with GET_HIDDEN_LIST. topMark
        // is concatenated with "" to send it as a string.
        login.getHoleCourse("", orgId, rType, beginTime + " " + "00:00:00", endTime + " " + "23:59:59", 1, 10000, 1, topMark + "", this, GET_HIDDEN_LIST);
    }
}
