/*
 * Drives the create-meeting screen. It fills the inputs with defaults, loads two dictionary lists
 * into spinners, fetches price and balance figures, and saves the meeting through Login calls
 * whose replies arrive in onSuccess keyed by request code. The first save reply sets meetSn, and
 * choosing participants, confirming a non-live meeting and picking a video all depend on it. For
 * meeting type id 112003, confirm first fetches the cost and shows a pay dialog, then saves and
 * adds participants in bulk. A video is paid for once, which sets fbSn, then uploaded, and its URL
 * is saved against meetSn.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.CreateMeetBean;
import com.garsalix.anpeibao.bean.LivePriceBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MeetBuyVideoBean;
import com.garsalix.anpeibao.bean.OrgAccountInfoBean;
import com.garsalix.anpeibao.bean.QueryLiveCostBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//我的会议-创建会议
public class MymeetingCreateActivity extends BaseAty {

    /**
     * These fields are filled by MymeetingCreateActivity$$ViewBinder and are null before bind and
     * again after unbind. Any code that touches them must run after binding.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acMyMeetingCreateEtMeetName;
    Spinner acMyMeetingCreateSpMeetType;
    TextView acMyMeetingCreateTvStartTime;
    Spinner acMyMeetingCreateSpMeetDur;
    TextView acMyMeetingCreateTvEndTime;
    EditText acMyMeetingCreateEtMeetAddress;
    EditText acMyMeetingCreateEtModerator;
    EditText acMyMeetingCreateEtRecorder;
    EditText acMyMeetingCreateEtTrainer;
    RadioButton acMyMeetingCreateRbForce;
    RadioButton acMyMeetingCreateRbUnForce;
    TextView acMyMeetingCreateTvChooseMeetUser;
    TextView acMyMeetingCreateTvChooseVideo;
    TextView acMyMeetingCreateTvChooseModerator;
    TextView acMyMeetingCreateTvAddAllEmploy;
    TextView acMyMeetingCreateTvAddAllUser;
    EditText acMyMeetingCreateEtContent;
    EditText acMyMeetingCreateEtComments;
    TextView acMyMeetingCreateTvConfirmbtn;
    Spinner acMyMeetingCreateSpMfName;
    LinearLayout acMyMeetingCreateLlMeetAddress;
    LinearLayout acMyMeetingCreateLlUnLive;
    LinearLayout acMyMeetingCreateLlLive;
    TextView acMyMeetingCreateTvLiveName;

    /**
     * These are the request codes handed to each Login call, and onSuccess branches on them to
     * tell the replies apart. PHOTO_CAMERA is different: it is the startActivityForResult code for
     * the video picker, and onActivityResult matches it.
     */
    private static final int QUERY_COST = 1;
    private static final int ADDORMOD_MEETING = 2;
    private static final int BATCH_ADDUSERS = 3;
    private static final int BUY_LIVE_VIDEO = 4;
    private static final int MEETING_VIDEO_SAVE = 5;
    private static final int PHOTO_CAMERA = 101;

    /**
     * endDate is never set on its own. It is always recomputed as startDate plus durHour, in
     * initData, after a time pick and after a duration pick.
     */
    private Date startDate, endDate;   //会议开始，结束时间
    /**
     * Starts at 1.0. The duration spinner overwrites it with the chosen value, from 1 to 5 in
     * steps of 0.5.
     */
    private double durHour = 1.0;    //会议时长，小时
    private int forcePhotoMark = 1; //是否强制拍照：1是0否
    /**
     * Stays 0 until the type spinner reports a selection. Confirm and the save reply compare it
     * with 112003 to choose the paid live path.
     */
    private int mfId; //会议类型id
    private int mtId;  //副选项id
    /**
     * liveUserId starts null and is cleared to empty on every type selection. It is then set
     * either from the chooser activity's result or, for the third type row, to the signed-in user.
     */
    private String userId, userName, orgId, liveUserId, liveUserName;
    /**
     * The ADDORMOD_MEETING reply reads this value. With 1 it opens the participant chooser with
     * the new number; with 0 it finishes the screen or adds participants.
     */
    private int optionType = 0;  //0确定按钮 1选择参与人员按钮
    private int addUserType = 4; //会议人员类型：1包含所有人员 4包含在职员工
    /**
     * This value is sent back in every later save, which lets the participant button's save and
     * the confirm save refer to the same meeting.
     */
    private String meetSn = "";  //会议编号，创建会议后赋值
    /**
     * Once this is set, a later video pick uploads straight away without showing the pay dialog
     * again.
     */
    private String fbSn = "";    //购买视频的流水号

    private PopupWindow pwPermissDesc;
    private File videoFile;
    /**
     * videoSize is counted in whole megabytes, rounded up. If reading the file fails, both values
     * keep what they held before.
     */
    private int videoSize, videoDur; //视频大小和时长
    /**
     * Set by the QUERY_COST reply. showMeetDialog is only called right after this assignment, so
     * it always sees the latest cost.
     */
    private QueryLiveCostBean.DataBean addMeetCost;  //费用计算
    private LivePriceBean.DataBean costInfo;  //直播价格信息
    /**
     * Stays 0 until getOrgBalance's reply arrives. The video pay dialog shows it and checks the
     * price against it.
     */
    private double orgBalance; //企业余额

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymetting_create;
    }

    /**
     * Sets the defaults: start is now, end is durHour later, and the name comes from the end
     * date's year and month. For example, a start of 09:00 shows an end of 10:00. Because the name
     * uses endDate, a start at 23:30 on a month's last day names the meeting after the following
     * month. The duration listener reads startDate, so startDate must be set before that spinner
     * reports a selection.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("创建会议");
        // Reads the signed-in user. userId is sent as the creator and becomes the default live
        // host for the third type row.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        userId = data.getUserId();
        userName = data.getUserName();
        // orgId comes from the StaticData preferences and is empty if it was never stored. Every
        // request below embeds it.
        orgId = getSharedPreferences("StaticData", 0).getString("orgId", "");
        startDate = new Date();
        String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvStartTime.setText(startTime);
        // durHour*60*60*1000 is cast to int before it is added. At the 5-hour maximum that is
        // 18,000,000 ms, well inside int range.
        endDate = new Date((startDate.getTime() + (int)(durHour*60*60*1000)));
        String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvEndTime.setText(endTime);
        String currentMonth = HelpUtil.getTime(endDate, "yyyy年MM月");
        String meetName = currentMonth + "安全例会";
        acMyMeetingCreateEtMeetName.setText(meetName);
    }

    /**
     * Builds the local duration spinner and starts four lookups. Their replies can land in any
     * order, so costInfo may still be null when a pay dialog opens, and both dialogs check for
     * that.
     */
    @Override
    public void requestData() {
        super.requestData();
        initDurSpinner();
        // Type 112 fills the meeting-type spinner and type 111 fills the sub-option spinner. Both
        // replies go to getDataDict's own callback, not to onSuccess.
        getDataDict(112);
        getDataDict(111);
        getLivePrice();
        getOrgBalance();   //企业余额
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_myMeetingCreate_rb_force:
                forcePhotoMark = 1;
                break;
            case R.id.ac_myMeetingCreate_rb_unForce:
                forcePhotoMark = 0;
                break;
            // Saves the meeting with optionType 1, and the reply then opens
            // MymeetingChooseActivity with the returned number. This is how meetSn first gets a
            // value.
            case R.id.ac_myMeetingCreate_tv_chooseMeetUser:
                optionType = 1;
                confirmData();
                break;
            case R.id.ac_myMeetingCreate_tv_chooseVideo:
                // A video can only be attached to a saved meeting. Without meetSn, the user is
                // told to choose participants first.
                if(TextUtils.isEmpty(meetSn)){
                    HelpUtil.showTiShiDialog(this, "请选择参会人员");
                    return;
                }
                // The returned popup is kept so that onRequestPermissionsResult and onDestroy can
                // dismiss it. The listener opens the system picker for any video type, and its
                // result comes back under PHOTO_CAMERA.
                pwPermissDesc = HelpUtil.checkPermission(this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        //选择视频
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PHOTO_CAMERA);
                    }
                });
                break;
            case R.id.ac_myMeetingCreate_tv_chooseModerator:
                // Request code 0 pairs with the requestCode == 0 branch of onActivityResult, which
                // expects result code 1 from the chooser.
                startActivityForResult(MymeetingChooseliverActivity.class,null, 0);
                break;
            // The two add buttons form a toggle. The chosen one gets white text on the filled
            // theme background and the other gets theme text on a grey outline. addUserType is
            // read only by batchAddUsers.
            case R.id.ac_myMeetingCreate_tv_addAllEmploy:
                addUserType = 4;
                acMyMeetingCreateTvAddAllEmploy.setTextColor(getResources().getColor(R.color.white));
                acMyMeetingCreateTvAddAllEmploy.setBackgroundResource(R.drawable.corner_theme_5);
                acMyMeetingCreateTvAddAllUser.setTextColor(getResources().getColor(R.color.theme));
                acMyMeetingCreateTvAddAllUser.setBackgroundResource(R.drawable.stroke_gray_5);
                break;
            case R.id.ac_myMeetingCreate_tv_addAllUser:
                addUserType = 1;
                acMyMeetingCreateTvAddAllUser.setTextColor(getResources().getColor(R.color.white));
                acMyMeetingCreateTvAddAllUser.setBackgroundResource(R.drawable.corner_theme_5);
                acMyMeetingCreateTvAddAllEmploy.setTextColor(getResources().getColor(R.color.theme));
                acMyMeetingCreateTvAddAllEmploy.setBackgroundResource(R.drawable.stroke_gray_5);
                break;
            case R.id.ac_myMeetingCreate_tv_confirmbtn:
                //确定
                optionType = 0;
                acMyMeetingCreateEtModerator.getText().toString().trim();
                // For the live type, a host must be set, then the cost query runs, and the save
                // only happens after the pay dialog is confirmed. Other types need meetSn, so the
                // meeting must already have been saved through the participant button, and this
                // save resends it with that number.
                if(mfId == 112003){
                    if(TextUtils.isEmpty(liveUserId)){
                        showToast("请选择主播");
                        return;
                    }
                    queryCost();
                }else if(TextUtils.isEmpty(meetSn)){
                    HelpUtil.showTiShiDialog(this, "请选择参会人员");
                }else {
                    confirmData();
                }
                break;
            case R.id.ac_myMeetingCreate_tv_startTime:
                showDateYearpopwindow();
                break;
        }
    }

    /**
     * Example of the live path: the QUERY_COST reply shows the pay dialog and its confirm saves.
     * The ADDORMOD_MEETING reply, with optionType 0 and mfId 112003, then calls batchAddUsers, and
     * the BATCH_ADDUSERS reply finishes the screen.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if(requestCode == QUERY_COST){
            QueryLiveCostBean bean = JSON.parseObject(result, QueryLiveCostBean.class);
            addMeetCost = bean.getData();
            showMeetDialog();
        }else if(requestCode == ADDORMOD_MEETING){
            CreateMeetBean bean = JSON.parseObject(result, CreateMeetBean.class);
            // meetSn is overwritten on every save reply, so it holds whatever number the server
            // returned last.
            meetSn = bean.getData() + "";
            if(optionType == 0){
                if(mfId == 112003){
                    batchAddUsers();  //批量添加会议人员
                }else {
                    finish();
                }
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("sn", meetSn);
                startActivity(MymeetingChooseActivity.class, bundle); //跳转到选择会议人员
            }
        }else if(requestCode == BATCH_ADDUSERS){
            finish();
        }else if(requestCode == BUY_LIVE_VIDEO){
            MeetBuyVideoBean bean = JSON.parseObject(result, MeetBuyVideoBean.class);
            // The purchase reply's msg becomes fbSn, which meetingVideoSave sends later. The
            // upload starts at once with the file that was picked before paying.
            fbSn = bean.getMsg();
            uploadVideo(videoFile);  //上传视频
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode == 0){
            // Result code 1 is what this screen expects from MymeetingChooseliverActivity. Any
            // other code leaves the host unchanged.
            if(resultCode == 1){
                if(data == null){
                    return;
                }
                liveUserId = data.getStringExtra("liveUserId");
                liveUserName = data.getStringExtra("liveUserName");
                acMyMeetingCreateTvLiveName.setText(liveUserName);
            }
        }else if(requestCode == PHOTO_CAMERA){
            // -1 is Activity.RESULT_OK, so a cancelled pick is ignored.
            if(resultCode == -1){
                Uri uri = data.getData();
                // The file path is read from the MediaStore DATA column of the picked URI. A pick
                // without one is passed over, as a cancelled pick is.
                String[] filePathColumn = { MediaStore.Video.Media.DATA };
                Cursor cursor = this.getContentResolver().query(uri,filePathColumn, null, null,null);
                if(cursor == null){
                    return;
                }
                // moveToFirst returns false for an empty result, and getColumnIndex returns -1
                // when the provider lacks the column. Either case gives a null path, and the
                // method returns.
                boolean hasRow = cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
                if(picturePath == null){
                    return;
                }
                videoFile = new File(picturePath);
                try {
                    long allSize = HelpUtil.getFileSize(videoFile);
                    // Example: 1,572,864 bytes is 1.5 MB, which rounds up to 2. Any non-empty file
                    // is therefore billed as at least 1 MB.
                    videoSize = (int) Math.ceil(allSize / 1024.0 / 1024.0);  //MB，向上取整
                    videoDur = HelpUtil.getDuration(picturePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The pay dialog appears only while fbSn is empty. After that, each new pick is
                // uploaded against the existing purchase.
                if(TextUtils.isEmpty(fbSn)){
                    showVideoDialog();
                }else {
                    uploadVideo(videoFile);  //上传视频
                }
            }
        }
    }

    /**
     * Closes the explanation popup whatever the outcome. Code 1001 is passed on to
     * HelpUtil.isGrantPermission with the same 1 that was given to checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(pwPermissDesc != null){
            pwPermissDesc.dismiss();
        }
        if(requestCode == 1001){
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if still showing and drops the reference.
        if(pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Reads the seven text inputs, trimmed, and saves. The dates, type ids, photo flag, host and
     * meetSn come from fields, so the spinners and pickers must have set them first.
     */
    private void confirmData(){
        String meetName = acMyMeetingCreateEtMeetName.getText().toString().trim();
        String meetAddress = acMyMeetingCreateEtMeetAddress.getText().toString().trim();
        String moderator = acMyMeetingCreateEtModerator.getText().toString().trim();
        String recorder = acMyMeetingCreateEtRecorder.getText().toString().trim();
        String trainer = acMyMeetingCreateEtTrainer.getText().toString().trim();
        String content = acMyMeetingCreateEtContent.getText().toString().trim();
        String comments = acMyMeetingCreateEtComments.getText().toString().trim();
        addOrModMeeting(comments, meetAddress, content, meetName, moderator, recorder, trainer);
    }

    //上传视频
    private void uploadVideo(File file){
        // On success, the object access URL is saved to the meeting. A failed upload leaves fbSn
        // set, so picking a video again retries the upload without paying.
        HelpUtil.uploadFile(this, file, MEETING_VIDEO_SAVE, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String url = bean.getData().getObjectAcsUrl();
                meetingVideoSave(url);
            }

            @Override
            public void onFail(String bucketName, WriterBean bean) {
                
            }
        });
    }

    //选择开始时间
    private void showDateYearpopwindow(){
        // The picker shows year through minute, with the sixth flag for seconds turned off, and
        // opens at the current time rather than at startDate. A pick keeps the chosen duration and
        // moves the end time with it.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvStartTime.setText(startTime);
                endDate = new Date((startDate.getTime() + (int)(durHour*60*60*1000)));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    //会议类型
    private void initMfNameSpinner(final int[] mfIds, String[] mfNames){
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, mfNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCreateSpMfName.setAdapter(spinnerAdapter);
        acMyMeetingCreateSpMfName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every change first resets to the non-live layout and clears the host. It then
                // shows the address row for position 0, or for position 2 shows the live row with
                // the signed-in user as host. The layout follows the row position while the paid
                // path follows mfId, so both depend on the dictionary's row order.
                mfId = mfIds[i];
                acMyMeetingCreateLlMeetAddress.setVisibility(View.GONE);
                acMyMeetingCreateLlLive.setVisibility(View.GONE);
                acMyMeetingCreateLlUnLive.setVisibility(View.VISIBLE);
                liveUserId = "";
                liveUserName = "";
                switch (i){
                    case 0:
                        acMyMeetingCreateLlMeetAddress.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        break;
                    case 2:
                        liveUserId = userId;
                        liveUserName = userName;
                        acMyMeetingCreateTvLiveName.setText(liveUserName);
                        acMyMeetingCreateLlLive.setVisibility(View.VISIBLE);
                        acMyMeetingCreateLlUnLive.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //副选项
    private void initMeetTypeSpinner(final int[] dicIds, String[] dicNames){
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, dicNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCreateSpMeetType.setAdapter(spinnerAdapter);
        acMyMeetingCreateSpMeetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // mtId is taken from the parallel ids array at the selected row's position.
                mtId = dicIds[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //显示视频付款弹框
    private void showVideoDialog(){
        // Reached only from a video pick while fbSn is empty.
        if(costInfo == null){
            showToast("未获取到视频价格");
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_video_pay, null);
        final PopupWindow mPopWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(dialogView, Gravity.CENTER, 0, 0);
        TextView tvVideoSize = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_videoSize);
        TextView tvVideoPrice = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_videoPrice);
        TextView tvAllFee = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_allFee);
        TextView tvOrgFee = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_orgFee);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_cancel);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.dg_videoPay_tv_confirm);

        // Example: 2 MB at an out-video price of 0.5 gives 1.0. The total is shown with two
        // decimals beside the company balance.
        final double allPrice = (videoSize * costInfo.getOutVideoPrice());
        tvVideoSize.setText(videoSize + "MB");
        tvVideoPrice.setText(costInfo.getOutVideoPrice() + "元/MB");
        tvAllFee.setText(HelpUtil.getTwoDecimal(allPrice) + "元");
        tvOrgFee.setText(HelpUtil.getTwoDecimal(orgBalance) + "元");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // The popup closes before the check. orgBalance stays 0 until getOrgBalance
                // replies, so any positive price is refused until then.
                if(orgBalance < allPrice){
                    showToast("企业余额不足，请充值");
                    return;
                }
                buyMVideo();
            }
        });
    }

    //直播会议付费弹框
    private void showMeetDialog(){
        // Fee type 1 needs only the cost reply. Any other fee type shows costInfo's per-person
        // play price, so it also needs costInfo.
        if(addMeetCost.getLmFeeType() != 1 && costInfo == null){
            showToast("未获取到直播价格");
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_meet_pay, null);
        final PopupWindow mPopWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(dialogView, Gravity.CENTER, 0, 0);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_title);
        TextView tvMeetDur = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_meetDur);
        TextView tvLiveFee = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_liveFee);
        TextView tvWatchFee = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_watchFee);
        TextView tvAllFee = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_allFee);
        TextView tvHint = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_hint);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_cancel);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.dg_meetPay_tv_confirm);

        // Example with fee type 1, push cost 30 and play cost 20: the total shows 50. With any
        // other fee type, the watch fee shows 0 and the total is the push cost alone.
        if(addMeetCost.getLmFeeType() == 1){
            tvTitle.setText("直播会议-企业付费");
            tvWatchFee.setText(addMeetCost.getPlayCost() + "元");
            tvAllFee.setText((addMeetCost.getPushCost() + addMeetCost.getPlayCost()) + "元");
            tvHint.setText("注：若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }else{
            tvWatchFee.setText("0元");
            tvAllFee.setText(addMeetCost.getPushCost() + "元");
            tvTitle.setText("直播会议-个人付费");
            tvHint.setText("注：从业人员需个人支付" + costInfo.getPlayPrice() + "元/人；若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }
        tvMeetDur.setText(durHour + "小时");
        tvLiveFee.setText(addMeetCost.getPushCost() + "元");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // This check uses the balance from the cost reply, not orgBalance. With push 30,
                // play 20 and balance 40, fee type 1 is refused, while another fee type needs only
                // 30 and goes on to save.
                if(addMeetCost.getLmFeeType() == 1){
                    if(addMeetCost.getBalance() < (addMeetCost.getPushCost() + addMeetCost.getPlayCost())){
                        HelpUtil.showTiShiDialog(MymeetingCreateActivity.this, "'企业账户余额不足'");
                        return;
                    }
                }else {
                    if(addMeetCost.getBalance() < addMeetCost.getPushCost()){
                        HelpUtil.showTiShiDialog(MymeetingCreateActivity.this, "'企业账户余额不足'");
                        return;
                    }
                }
                confirmData();
            }
        });
    }

    //会议时长
    private void initDurSpinner(){
        // meetDurs holds the numbers parsed into durHour and meetDurs2 holds the labels shown. The
        // selected position indexes both arrays, so they must keep the same length and order.
        final String[] meetDurs = new String[]{"1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"};
        String[] meetDurs2 = new String[]{"1小时", "1.5小时", "2小时", "2.5小时", "3小时", "3.5小时", "4小时", "4.5小时", "5小时"};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, meetDurs2);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCreateSpMeetDur.setAdapter(spinnerAdapter);
        acMyMeetingCreateSpMeetDur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                durHour = Double.parseDouble(meetDurs[i]);
                // Example: a start of 09:00 with position 1 (1.5 hours) adds 5,400,000 ms, giving
                // an end of 10:30.
                endDate = new Date((startDate.getTime() + (int)(durHour*60*60*1000)));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //计算会议费用
    private void queryCost(){
        // Sends the org with start and end in epoch milliseconds. The reply comes back to
        // onSuccess as QUERY_COST.
        new Login().sysQueryCost(orgId, startDate.getTime(), endDate.getTime(), this, QUERY_COST);
    }

    //创建会议
    private void addOrModMeeting(String comments, String meetAddress, String content, String meetName, String moderator, String recorder, String trainer){
        // meetSn is empty on the first save and holds the stored number afterwards. The flag and
        // the ids are sent as strings.
        new Login().appMeetAddOrMod(startDate.getTime(), comments, endDate.getTime(), null, null, null, "0", forcePhotoMark + "", liveUserId, meetAddress, content, meetName, mfId + "", moderator, mtId + "", orgId, recorder, meetSn, trainer, userId, this, ADDORMOD_MEETING);
    }

    //批量添加会议人员
    private void batchAddUsers(){
        String type = addUserType + "";
        // Sends addUserType, either 4 or 1 as set by the toggle buttons, together with the meeting
        // number.
        new Login().batchAddUsers(orgId, meetSn, type, this, BATCH_ADDUSERS);
    }

    //企业向平台购买会议视频
    private void buyMVideo(){
        // The purchase is priced by size: the whole-megabyte videoSize is sent as text.
        new Login().sysFirmBillBuyVideo(orgId, userId, meetSn, videoSize + "", this, BUY_LIVE_VIDEO);
    }

    //会议视频信息保存
    private void meetingVideoSave(String videoUrl){
        // Links the uploaded URL, the duration from HelpUtil.getDuration and the purchase serial
        // to the meeting.
        new Login().meetingVideoAdd(meetSn, videoUrl, videoDur + "", fbSn, this, MEETING_VIDEO_SAVE);
    }

    //获取数据字典
    private void getDataDict(final int dtype) {
        OkGoUtil.getInstance();
        // Builds the URL from the dictionary type and parses the rows into parallel name and id
        // arrays, so spinner row i maps to id i. An empty row list gives an empty spinner, and
        // mfId or mtId then stays 0.
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + dtype).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                CompanyDictBean bean = JSON.parseObject(result, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = bean.getRows();
                if(dtype == 112) {  //会议
                    String[] mfNames = new String[rows.size()];
                    int[] mfIds = new int[rows.size()];
                    for(int i=0;i<rows.size();i++){
                        mfNames[i] = rows.get(i).getDname();
                        mfIds[i] = rows.get(i).getDdId();
                    }
                    initMfNameSpinner(mfIds, mfNames);
                }else if(dtype == 111) {  //副选项
                    String[] dicNames = new String[rows.size()];
                    int[] dicIds = new int[rows.size()];
                    for(int i=0;i<rows.size();i++){
                        dicNames[i] = rows.get(i).getDname();
                        dicIds[i] = rows.get(i).getDdId();
                    }
                    initMeetTypeSpinner(dicIds, dicNames);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //直播价格信息
    private void getLivePrice() {
        OkGoUtil.getInstance();
        // The reply fills costInfo, which both pay dialogs read.
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/meetingVedioPrice/findByOrgId/" + orgId).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LivePriceBean bean = JSON.parseObject(result, LivePriceBean.class);
                // costInfo stays null until this succeeds. The video pay dialog, and the live pay
                // dialog where each participant pays, are not opened while it is null.
                costInfo = bean.getData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //企业账户余额
    private void getOrgBalance(){
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + orgId).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                OrgAccountInfoBean bean = JSON.parseObject(result, OrgAccountInfoBean.class);
                OrgAccountInfoBean.DataBean data = bean.getData();
                // Read once when the screen starts. A purchase made on this screen does not
                // refresh it.
                orgBalance = data.getBalance();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
}
