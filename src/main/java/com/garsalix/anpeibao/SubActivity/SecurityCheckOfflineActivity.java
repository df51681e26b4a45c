/*
 * Lists one organization's locally stored offline safety-check records for a chosen month, creates
 * new records from a locally stored check form, and uploads finished ones to the server. The month
 * is kept as a begin/end string pair in the "beginTime1" preferences: initData and the month
 * picker write it, and getSectionCheckList reads it to fill SecionApt from LitePal. Creating a
 * record copies the chosen form's items into UserCheckItemInfo rows and opens
 * SubOfflineSecurityCheckActivity on it. Uploading sends the record's photos one at a time, then
 * posts the record and its items; the reply marks the record uploaded and stores each item's
 * onlineSn. When several forms exist, FormTypeApt and showPopwindow pass the chosen form through
 * the "formName" preferences.
 */
package com.garsalix.anpeibao.SubActivity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.bean.AddOffSafeBean;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.CarTypeApt;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;
import com.garsalix.anpeibao.entity.HiddCheckForm;
import com.garsalix.anpeibao.entity.HiddCheckItemForm;
import com.garsalix.anpeibao.entity.UserCheckInfo;
import com.garsalix.anpeibao.entity.UserCheckItemInfo;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.utils.CameraCanUseUtils;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.litepal.crud.DataSupport;

public class SecurityCheckOfflineActivity extends TwoBaseAty {
    private static final int QUERY_SECTION_LIST = 1;
    private static final int ADD_SECTION_RECORD = 2;
    private static final int DEL_SECTION = 3;
    private static final int SECTION_FORM_LIST_REQ = 0x4;
    private static final int ADD_OFF_SAFE = 0x5;
    ImageView imgBack;
    TextView acSecurityCheckTvOnline;
    TextView tv_year;
    TextView tv_mounth;
    TextView acSecurityCheckTvOffline;
    View empty_view;
    LRecyclerView lv_section;
    private SecionApt secionApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    ArrayList<SecionInspectionBean.RowsBean> secionList = new ArrayList<>();

    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();
    private PopupWindow mPopWindow;
    private CarTypeApt carTypeApt;
    private CarApt carApt;
    private ListView lv_cartype;
    private int firstIndex = 1;
    private int pageSize = 10;
    /**
     * Read from the launching intent in initData; every LitePal query and every new record here is
     * scoped to it.
     */
    private String orgId;
    private FormTypeApt formTypeApt;
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * The record whose upload is in progress, set by the upload tap so that addOffSafe and
     * onSuccess, which run later in callbacks, work on the same row.
     */
    private UserCheckInfo userCheckInfo;
    /**
     * Local paths of the photos to upload, in the order of photoUrl1 to photoUrl5 with empty
     * entries skipped.
     */
    private List<String> photoLists = new ArrayList<>();
    /**
     * Server URLs returned for photoLists, appended in upload order so index i holds the URL of
     * photoLists[i].
     */
    private List<String> photoUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fg_security_offline;
    }

    /**
     * Both date labels open the month picker, the create label starts a new check and back closes
     * the screen. Before creating, write-storage permission and a usable camera are required. Then
     * the number of forms stored for orgId picks the path: with none a prompt is shown, with one
     * it is used directly, and with several a chooser opens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_section1:
            case R.id.tv_section2:
                showDateYearpopwindow();
                break;
            case R.id.ac_securityCheck_tv_online:
                // Ignores the tap when Utils.isFastDoubleClick reports a repeat, so one tap cannot
                // create two records.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Asks for storage and camera access together, and ends this tap without
                    // creating a record.
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    return;
                }
                boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                if (!cameraCanUse) {
                    ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                    return;
                }
                List<HiddCheckForm> hiddCheckFormList = DataSupport.where("orgId=?", String.valueOf(orgId))
                        .find(HiddCheckForm.class);
                if (hiddCheckFormList.size() == 0) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请维护隐患排查表单！");
                    builder.setTitle("提示:");
                    // 添加选择按钮并设置监听
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (hiddCheckFormList.size() == 1) {
                    String formName = hiddCheckFormList.get(0).getFormName();
                    int id = hiddCheckFormList.get(0).getId();
                    // With a single form its id and name go straight to record creation, bypassing
                    // the chooser and the "formName" preferences.
                    addThreeSecionCourseData(id, formName);
                } else if (hiddCheckFormList.size() > 1) {
                    showPopwindow(hiddCheckFormList);
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void requestData() {

    }


    /**
     * Runs after initUi, so the list adapter exists before the first load here.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        // The pattern is split by position: "yyyy年" is the first five characters and "MM月" the
        // rest, for example "03月". getTime uses the same pattern, so the month picker can split
        // its result the same way.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月");
        String format = format1.format(new Date(System.currentTimeMillis()));
        String year = format.substring(0, 5);
        tv_year.setText(year);
        String month = format.substring(5);
        tv_mounth.setText(month);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        // Calendar months count from 0, so the 1-based month from the label lands one month ahead.
        // For "03月", MONTH becomes 3, which Calendar treats as April; day 1 minus one day gives
        // the last day of March. For "12月", MONTH 12 rolls into January of the next year, and
        // stepping back gives December 31.
        calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDay = calendar.getTime();
        // The calendar now sits on the last day of the displayed month, so setting day 1 gives
        // that month's first day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDay = calendar.getTime();
        // The digits and colons in the pattern are not pattern letters, so every formatted end
        // time carries "23:59:59" and every begin time "00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = sdf.format(lastDay);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String beginTime = sdf1.format(firstDay);
        SharedPreferences beginTime1 = getSharedPreferences("beginTime1", MODE_PRIVATE);
        SharedPreferences.Editor beginTime2 = beginTime1.edit();
        beginTime2.putString("beginTime", beginTime);
        beginTime2.putString("endTime", endTime);
        // commit writes synchronously, so the getSectionCheckList call just below reads the new
        // range.
        beginTime2.commit();

        getSectionCheckList();

    }

    /**
     * Reloads on every return to the screen, so records created or edited in
     * SubOfflineSecurityCheckActivity show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSectionCheckList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == ADD_OFF_SAFE) {
            AddOffSafeBean addOffSafeBean = JSON.parseObject(result, AddOffSafeBean.class);
            AddOffSafeBean.DataBean data = addOffSafeBean.getData();
            ContentValues values = new ContentValues();
            values.put("isUpload", true);
            // Uses the record stored by the upload tap; the flag makes its row show "已上传" and
            // hides any further upload.
            DataSupport.update(UserCheckInfo.class, values, userCheckInfo.getId());

            // The server replies with localItemId,onlineSn pairs joined by ';'. For example,
            // "12,3456;13,3457" gives item 12 onlineSn 3456. A trailing ';' adds no element,
            // because split drops trailing empty strings; a check without items gets "", no pairs.
            String examItemSnStr = data.getExamItemSnStr();
            String[] split = examItemSnStr.isEmpty() ? new String[0] : examItemSnStr.split(";");
            for (int i = 0; i < split.length; i++) {
                String[] split1 = split[i].split(",");
                ContentValues values2 = new ContentValues();
                values2.put("onlineSn", Long.parseLong(split1[1]));
                DataSupport.update(UserCheckItemInfo.class, values2, Long.parseLong(split1[0]));
            }
            // Closes the loading dialog opened by the upload tap, then reloads so the row shows
            // its new state.
            dismissLoadingDialog();
            getSectionCheckList();
        }
    }

    /**
     * Only two request codes get a dialog here; any other error goes to the base class alone.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == ADD_SECTION_RECORD) {

            // Drops any saved form choice, so a later chooser starts with nothing selected.
            SharedPreferences formName1 = getSharedPreferences("formName", MODE_PRIVATE);
            SharedPreferences.Editor formNameE = formName1.edit();
            formNameE.clear();
            formNameE.commit();

            // The error body is parsed as JSON, and its msg is shown to the user unchanged.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            // 添加选择按钮并设置监听
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (requestCode == SECTION_FORM_LIST_REQ) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            // 添加选择按钮并设置监听
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    private void showPopwindow(List<HiddCheckForm> list) {

        // Cleared before the chooser opens, so lefSn reads 0 until a row is checked in
        // FormTypeApt.
        SharedPreferences formName1 = getSharedPreferences("formName", MODE_PRIVATE);
        SharedPreferences.Editor formNameE = formName1.edit();
        formNameE.clear();
        formNameE.commit();

        View inflate = LayoutInflater.from(this).inflate(R.layout.secion_popwindow, null);
        // Full-screen and focusable, so the popup takes input until it is dismissed through the
        // confirm button.
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_cartype = inflate.findViewById(R.id.lv_car1);
        formTypeApt = new FormTypeApt(this, list, R.layout.car_item_layout);
        lv_cartype.setAdapter(formTypeApt);
        mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        TextView tv_secion_sure = inflate.findViewById(R.id.tv_secion_sure);
        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences formName1 = getSharedPreferences("formName", MODE_PRIVATE);
                // 0 is the default when no row has stored a choice yet; in that case the popup
                // stays open and a toast asks for a selection.
                int lefSn = formName1.getInt("lefSn", 0);
                String formName = formName1.getString("formName", "");
                if (lefSn == 0) {
                    Toast.makeText(SecurityCheckOfflineActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                } else {
                    mPopWindow.dismiss();
                    addThreeSecionCourseData(lefSn, formName);
                }
            }
        });

    }

    /**
     * 点击弹框显示选择年月
     */
    private void showDateYearpopwindow() {

        TimePickerView pvYearTime = new TimePickerBuilder(SecurityCheckOfflineActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The result has the form "yyyy年MM月", so it splits at index 5 just as in initData.
                String time = getTime(date);

                String year = time.substring(0, 5);
                tv_year.setText(year);
                String month = time.substring(5);
                tv_mounth.setText(month);


                // The same range computation as in initData, applied to the picked month.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date lastDay = calendar.getTime();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date firstDay = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String endTime = sdf.format(lastDay);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String beginTime = sdf1.format(firstDay);

                SharedPreferences beginTime1 = getSharedPreferences("beginTime1", MODE_PRIVATE);
                SharedPreferences.Editor beginTime2 = beginTime1.edit();
                beginTime2.putString("beginTime", beginTime);
                beginTime2.putString("endTime", endTime);
                beginTime2.commit();
                // refresh shows the pull-to-refresh state and fires the refresh listener from
                // initUi, which reloads the list with the range just committed.
                lv_section.refresh();
                requestData();
            }
        })      //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否显示标签，如果为true是显示的，为false则不显示
                .build();
        // The picker always opens on the current month, not on the month shown in the labels.
        pvYearTime.setDate(Calendar.getInstance());
        pvYearTime.show();
    }

    /**
     * 获取选中的时间
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(linearLayoutManager);
        secionApt = new SecionApt(this);
        // secionApt holds the data, and the wrapper adds the list's refresh header and load-more
        // footer around it.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);

        lv_section.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                getSectionCheckList();
            }
        });
        // getSectionCheckList takes no page argument, so load-more reloads the whole month again.
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getSectionCheckList();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_section.refresh();
            }
        });
        // Uses the same guards as creating a check, then opens the tapped record with the same
        // bundle keys that addThreeSecionCourseData uses.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (ActivityCompat.checkSelfPermission(SecurityCheckOfflineActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SecurityCheckOfflineActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    return;
                }
                boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                if (!cameraCanUse) {
                    ToastUtil.showShortToast(SecurityCheckOfflineActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                    return;
                }
                int sn = secionApt.getDataList().get(position).getId();
                boolean upload = secionApt.getDataList().get(position).isUpload();
                Bundle bundle = new Bundle();
                bundle.putInt("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putBoolean("isUpload", upload);
                startActivity(SubOfflineSecurityCheckActivity.class, bundle);

            }
        });
        // This first refresh runs before initData sets orgId and the month range, which load the
        // list right after it.
        lv_section.refresh();
    }

    /**
     * Requested as a group whenever write-storage permission is missing; the check itself looks
     * only at write storage.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * hcFormSn is the id of the local HiddCheckForm to copy items from, and formName is stored on
     * the record for display and upload.
     */
    private void addThreeSecionCourseData(int hcFormSn, String formName) {
        String userId = UserManger.getUserInfo().getData().getUserId();

        UserCheckInfo userCheckInfo = new UserCheckInfo();
        userCheckInfo.setOrgId(orgId);
        userCheckInfo.setUserId(userId);
        userCheckInfo.setHcFormName(formName);
        long timeNow = new Date().getTime();
        userCheckInfo.setCreationDate(timeNow);
        // passMark 0 makes the list show "未检查" and allow deletion, with no upload button.
        userCheckInfo.setPassMark(0);//默认未检查
        userCheckInfo.save();

        // Reads back the newest record for this orgId to get the id given to the item rows below.
        UserCheckInfo last =
                DataSupport.where("orgId=?", String.valueOf(orgId)).findLast(UserCheckInfo.class);
        int sn = last.getId();

        //一张表单可包含多个检查项，逐项创建用户检查项
        List<HiddCheckItemForm> hiddCheckItemForms =
                DataSupport.where("hcSn=" + hcFormSn).find(HiddCheckItemForm.class);
        for (HiddCheckItemForm form : hiddCheckItemForms) {
            UserCheckItemInfo userCheckItemInfo = new UserCheckItemInfo();
            userCheckItemInfo.setUcSn(sn);
            userCheckItemInfo.setExamItemType(form.getExamItemType());
            userCheckItemInfo.setExamItem(form.getExamItem());
            // Each copied item also starts unchecked; addOffSafe later sends its passMark with the
            // item.
            userCheckItemInfo.setPassMark(0);
            userCheckItemInfo.save();
        }
        // Reads back the newest record of any org to get the id and upload flag passed to the
        // detail screen.
        UserCheckInfo userCheckInfo1 = DataSupport.findLast(UserCheckInfo.class);
        int uscSn = userCheckInfo1.getId();
        boolean upload = userCheckInfo1.isUpload();
        Bundle bundle = new Bundle();
        bundle.putInt("data", uscSn);
        bundle.putString("orgId", orgId);
        bundle.putBoolean("isUpload", upload);
        startActivity(SubOfflineSecurityCheckActivity.class, bundle);

    }

    /**
     * 获取排查表列表
     */
    private void getSectionCheckList() {
        //根据时间降序查询
        SharedPreferences range = getSharedPreferences("beginTime1", MODE_PRIVATE);
        // The stored strings end in the literal times written by initData, so they parse as full
        // timestamps.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = 0, end = 0;
        try {
            begin = format.parse(range.getString("beginTime", "")).getTime();
            // Adding 999 ms covers the whole last second; a record saved at 23:59:59.500 still
            // falls inside the range.
            end = format.parse(range.getString("endTime", "")).getTime() + 999;
        } catch (ParseException e) {
            // No range stored yet: nothing matches until initData stores one.
        }
        // between includes both ends, and ordering by creationDate desc puts the newest record
        // first.
        List<UserCheckInfo> userCheckInfoList = DataSupport.where("orgId=? and creationDate between ? and ?",
                String.valueOf(orgId), String.valueOf(begin), String.valueOf(end)).order("creationDate desc").find(UserCheckInfo.class);

        // Loads the records of this orgId created in the stored month range, in one query.
        lv_section.setVisibility(View.VISIBLE);
        Log.e("测试", "getSectionCheckList: " + userCheckInfoList.size());
        // The adapter's data is replaced completely on every load, so a reload never duplicates
        // rows.
        secionApt.clear();
        secionApt.setDataList(userCheckInfoList);
        // Given the count of loaded rows, this ends the refresh or load-more state of the list.
        lv_section.refreshComplete(userCheckInfoList.size());
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes only the UserCheckInfo row, and shows a toast only when exactly one row was removed.
     */
    private void deleteSection(int id) {
        int delete = DataSupport.delete(UserCheckInfo.class, id);
        if (delete == 1) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    public class SecionApt extends ListBaseAdapter<UserCheckInfo> {
        protected Context context = null;

        public SecionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_offline_checksection;
        }

        /**
         * Takes each row's date, status, upload and delete state from the UserCheckInfo at that
         * position.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_secion3 = (TextView) holder.getView(R.id.tv_secion3);
            TextView tv_upload = (TextView) holder.getView(R.id.tv_upload);
            TextView tv_secion4 = (TextView) holder.getView(R.id.tv_secion4);
            TextView tv_secion6 = (TextView) holder.getView(R.id.tv_secion6);
            TextView tv_sncion_del = (TextView) holder.getView(R.id.tv_sncion_del);


            long creationDate = getDataList().get(position).getCreationDate();
            int passMark = getDataList().get(position).getPassMark();
            boolean upload = getDataList().get(position).isUpload();
            int sn = getDataList().get(position).getId();
            // A creationDate of 0 or less shows a blank date.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                String pre = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH时");
                    pre = sdf.format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_secion4.setText(pre);

            } else {
                tv_secion4.setText("");
            }
            // Status codes 1 to 4 and 6 map to labels; 0 means the record is not yet checked.
            if (passMark != 0) {
                //已检查，按检查结果显示状态
                switch (passMark) {
                    case 1:
                        tv_secion6.setText("已检查无隐患");
                        break;
                    case 2:
                        tv_secion6.setText("待整改");
                        break;
                    case 3:
                        tv_secion6.setText("已整改待审核");
                        break;
                    case 4:
                        tv_secion6.setText("已审核通过");
                        break;
                    case 6:
                        tv_secion6.setText("未出车");
                        break;
                }
            } else {
                //未检查
                tv_secion6.setText("未检查");
            }

            // Only checked records, with a passMark other than 0, show the upload button.
            if (passMark != 0) {
                tv_upload.setVisibility(View.VISIBLE);
                if (upload) {
                    tv_upload.setText("已上传");
                    tv_upload.setBackgroundResource(R.drawable.corner_green_200);
                } else {
                    tv_upload.setText("上传");
                    tv_upload.setBackgroundResource(R.drawable.shape_forget_selector);
                }

                tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // upload is the value captured at bind time; after a successful upload the
                        // list reload rebinds the row with the new flag.
                        if (upload) {
                            return;
                        }
                        photoLists.clear();
                        photoUrls.clear();
                        // Reloaded by id so the latest photo paths are used, and kept in the field
                        // for addOffSafe and onSuccess.
                        userCheckInfo = DataSupport.where("id=" + sn).findFirst(UserCheckInfo.class);
                        String photoUrl1 = userCheckInfo.getPhotoUrl1();
                        String photoUrl2 = userCheckInfo.getPhotoUrl2();
                        String photoUrl3 = userCheckInfo.getPhotoUrl3();
                        String photoUrl4 = userCheckInfo.getPhotoUrl4();
                        String photoUrl5 = userCheckInfo.getPhotoUrl5();
                        setPhotoLists(photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5);
                        showLoadingDialog("上传中...");
                        // Starts the upload chain at index 0; with no photos, uploadImg goes
                        // straight to addOffSafe.
                        uploadImg(photoLists, 0);
                    }
                });
            } else {
                tv_upload.setVisibility(View.GONE);
            }

            // Deletion is offered only for unchecked records and for those marked "未出车" (6).
            if (passMark == 0 || passMark == 6) {
                tv_sncion_del.setVisibility(View.VISIBLE);

                tv_sncion_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SecurityCheckOfflineActivity.this);
                        builder.setMessage("是否确定删除");
                        builder.setTitle("提示:");
                        // 添加选择按钮并设置监听
                        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row leaves the list by its bound position before the
                                // database delete, so the screen updates even if no row is
                                // deleted.
                                getDataList().remove(position);
                                secionApt.notifyDataSetChanged();
                                deleteSection(sn);
                            }
                        });
                        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            } else {
                tv_sncion_del.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 上传多张图片
     */
    private void uploadImg(List<String> photoLists, int position) {
        // Runs once per photo and once more at the end, because each upload success calls this
        // method again with position + 1.
        Log.e("测试", "uploadImg: " + position);
        // The index has passed the last photo. With two photos, positions 0 and 1 upload and
        // position 2 triggers the submit; with none, position 0 > -1 submits at once.
        if (position > photoLists.size() - 1) {
            // 上传回调在网络线程执行：提交投递到主线程（已在主线程时立即执行）
            SecurityCheckOfflineActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addOffSafe();
                }
            });
            return;
        }
        uploadReq(position);

    }

    /**
     * 将图片地址存入数组
     */
    private void setPhotoLists(String... s) {
        for (String s1 : s) {
            // Null and empty paths are skipped and order is kept. If only photoUrl2 is set, it
            // becomes the first photo sent.
            if (s1 != null && !s1.isEmpty()) {
                photoLists.add(s1);
            }
        }
    }

    /**
     * 获取图片上传成功的URL
     */
    private String getPhotoList(int position) {
        // Indices past the uploaded count give null; with two photos, slots 2 to 4 of the submit
        // are sent as null.
        if (position >= photoUrls.size()) {
            return null;
        }
        return photoUrls.get(position);
    }

    /**
     * 单张上传请求
     */
    private void uploadReq(int position) {
        // Sends the file at photoLists[position] under the part name "vehExamImg", passing
        // "oprType" and "6" as the trailing arguments.
        HelpUtil.uploadImage("app/vehTeeExam/uploadImg", "vehExamImg", new File(photoLists.get(position)), new UploadFileListener() {
            @Override
            public void onSuccess(UpPhotoBean upPhotoBean) {
                String data = upPhotoBean.getData();
                Log.e("上传成功", data);
                // Appending before the next call keeps photoUrls in the same order as photoLists.
                photoUrls.add(data);
                uploadImg(photoLists, position + 1);
            }

            @Override
            public void onFail(String e) {
                Log.e("测试", "onFail: " + e);
                // A failed upload ends the chain, so no record is submitted; photoUrls keeps the
                // earlier URLs until the next tap clears it.
                dismissLoadingDialog();
            }
        }, "oprType", "6");

    }

    /**
     * 上传图片完毕请求在线接口
     */
    private void addOffSafe() {
        // Collects the items of the record being uploaded.
        List<UserCheckItemInfo> userCheckItemInfoList = DataSupport.where("ucSn=" + userCheckInfo.getId()).find(UserCheckItemInfo.class);
        String userCheckItemInfos = "";
        for (int i = 0; i < userCheckItemInfoList.size(); i++) {
            UserCheckItemInfo userCheckItemInfo = userCheckItemInfoList.get(i);
            // Each item becomes "id,type,item,passMark;", so two items give "12,1,x,1;13,1,y,2;".
            // The local id sent first is the id that onSuccess reads back from the reply's pairs.
            userCheckItemInfos += userCheckItemInfo.getId() + ","
                    + userCheckItemInfo.getExamItemType() + "," + userCheckItemInfo.getExamItem() + ","
                    + userCheckItemInfo.getPassMark() + ";";
        }
        Log.e("测试", "addOffSafe: "+userCheckItemInfos );
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // creationDate is stored as epoch milliseconds; it is sent formatted as "yyyy-MM-dd
        // HH:mm:ss".
        String preTime = sdf.format(userCheckInfo.getCreationDate());
        Login login = new Login();
        // The five photo slots take the uploaded URLs in order. The activity is passed as the
        // callback with ADD_OFF_SAFE, which routes the reply to onSuccess.
        login.addOffSafe(preTime, userCheckInfo.getOrgId(), userCheckInfo.getUserId(), userCheckInfo.getHcFormName(),
                userCheckInfo.getAddress(), getPhotoList(0), getPhotoList(1),
                getPhotoList(2), getPhotoList(3), getPhotoList(4), null,
                userCheckItemInfos, this, ADD_OFF_SAFE);
    }


    /**
     * Shows the forms as radio rows and stores the checked form's id and name in the "formName"
     * preferences, where showPopwindow's confirm button reads them.
     */
    public class FormTypeApt extends CommonAdapter<HiddCheckForm> {

        private RadioButton tv_cartype;
        /**
         * Position of the checked row; -1 means no row is checked, so every row draws unchecked.
         */
        private int index = -1;
        private Context context;
        private final List<HiddCheckForm> mList;

        public FormTypeApt(Context context, List<HiddCheckForm> list, int layoutid) {

            super(context, list, layoutid);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder h, HiddCheckForm data, final int position) {
            tv_cartype = (RadioButton) h.getView(R.id.tv_car);

            // With a single form, binding itself stores it as the choice and draws it checked,
            // with no tap needed.
            if (mList.size() == 1) {
                String formName = mList.get(0).getFormName();
                tv_cartype.setText(formName);
                int id = mList.get(0).getId();

                SharedPreferences formName1 = context.getSharedPreferences("formName", MODE_PRIVATE);
                SharedPreferences.Editor formNameE = formName1.edit();
                formNameE.putInt("lefSn", id);
                formNameE.putString("formName", mList.get(0).getFormName());
                formNameE.commit();

                tv_cartype.setChecked(true);

                tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));

            } else if (mList.size() > 1) {
                tv_cartype.setText(mList.get(position).getFormName());

                tv_cartype.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                // Only a check stores the choice; unchecking a row leaves the last
                                // stored form in place.
                                if (isChecked) {
                                    String formName = mList.get(position).getFormName();
                                    int id = mList.get(position).getId();
                                    SharedPreferences formName1 = context.getSharedPreferences("formName", MODE_PRIVATE);
                                    SharedPreferences.Editor formNameE = formName1.edit();
                                    formNameE.putInt("lefSn", id);
                                    formNameE.putString("formName", formName);
                                    formNameE.commit();

                                    index = position;
                                    // Redrawing all rows applies the index test below, so only the
                                    // newly checked row stays checked.
                                    FormTypeApt.this.notifyDataSetChanged();
                                }
                            }
                        });

                // Recycled views are reset both ways here, so an old check state never carries
                // over to another row.
                if (index == position) {
                    tv_cartype.setChecked(true);
                    tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));
                } else {
                    tv_cartype.setChecked(false);
                    tv_cartype.setBackgroundResource(R.drawable.carbtn);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.project_blue));
                }
            }
        }
    }
}
