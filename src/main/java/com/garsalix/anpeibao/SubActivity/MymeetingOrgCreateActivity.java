/*
 * Collects a company meeting's details, prices live meetings, submits the meeting to the server
 * and can then attach a paid meeting video. requestData fills the duration spinner and starts
 * asynchronous loads of the mode and type dictionaries, the org's price list and its balance,
 * which land in fields. onViewClicked drives the flow; each Login request answers through
 * onSuccess, which branches on a request code. In live mode (mode id 112003) confirm first queries
 * the cost and shows a payment dialog; other modes need meetSn from a prior submit. The video path
 * needs meetSn too, then buys storage, uploads the file and saves its URL.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.webkit.MimeTypeMap;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的会议-企业会议-创建
 */
public class MymeetingOrgCreateActivity extends BaseAty {

    /**
     * Request codes handed to each Login call and returned to onSuccess to tell the responses
     * apart; the two codes declared further down continue the same numbering.
     */
    private static final int ADDORMOD_MEETING = 2;
    private static final int BATCH_ADDUSERS = 3;
    private static final int QUERY_COST = 1;
    /**
     * Filled by the view binder before initData runs and set to null by unbind.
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
    EditText acMyMeetingCreateEtContent;
    EditText acMyMeetingCreateEtComments;
    TextView acMyMeetingCreateTvConfirmbtn;
    Spinner acMyMeetingCreateSpMfName;
    LinearLayout acMyMeetingCreateLlMeetAddress;
    LinearLayout acMyMeetingCreateLlUnLive;
    LinearLayout acMyMeetingCreateLlLive;
    TextView acMyMeetingCreateTvLiveName;
    TextView acMyMeetingCreateTvChooseType;
    /**
     * endDate is always recomputed as startDate plus durHour, in initData, in the time picker and
     * in the duration spinner.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Starts at 1.0 to match the spinner's first entry "1".
     */
    private double durHour = 1.0;
    /**
     * Holds the dictionary id of the chosen row, not its position, so confirm compares it with
     * 112003.
     */
    private int mfId;//会议模式
    /**
     * Sent to the server as the string "0" or "1" in addOrModMeeting.
     */
    private int forcePhotoMark = 1;//强制拍照标记 0不强制，1强制
    private int mtId;//会议类型
    private String userId;//用户ID
    /**
     * Read from the "StaticData" preferences; it becomes "" if absent, which then ends the price
     * and balance URLs with an empty path.
     */
    private String orgId;
    private String userName;//用户名称
    /**
     * Cleared to "" on every mode change; set again by the host chooser or, for the third mode
     * row, to the current user.
     */
    private String liveUserId;
    private static final int BUY_LIVE_VIDEO = 4;
    private static final int MEETING_VIDEO_SAVE = 5;
    /**
     * Request code of the video picker intent, matched in onActivityResult.
     */
    private static final int PHOTO_CAMERA = 101;//视频
    /**
     * Read in onSuccess after ADDORMOD_MEETING: 0 closes the screen, 1 opens the participant
     * chooser.
     */
    private int optionType = 0;//0只创建会议，1创建并添加人员
    /**
     * Stays "" until the first create response; later submits send it back, and the video and
     * non-live confirm steps need it.
     */
    private String meetSn = "";//会议编号
    /**
     * Stays "" until a video purchase succeeds; after that a newly picked video uploads without a
     * second payment dialog.
     */
    private String fbSn = "";//云录播订单流水号
    private File videoFile;//视频文件
    /**
     * Size in whole megabytes, rounded up; this value is priced and sent in the purchase.
     */
    private int videoSize;
    private int videoDur;
    /**
     * Filled by the QUERY_COST response just before showMeetDialog uses it.
     */
    private QueryLiveCostBean.DataBean addMeetCost;
    /**
     * costInfo stays null and orgBalance stays 0 until their requestData responses are parsed.
     */
    private LivePriceBean.DataBean costInfo;
    private double orgBalance;
    private String liveUserName;
    /**
     * Permission-explanation popup from HelpUtil.checkPermission, dismissed when the permission
     * result arrives or on destroy.
     */
    private PopupWindow pwPermissDesc;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mymettingorg_create;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("创建会议");
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        this.userId = userInfo.getUserId();
        this.userName = userInfo.getUserName();
        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        startDate = new Date();
        String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvStartTime.setText(startTime);
        // The millisecond offset is cast to int, which holds up to the 5-hour maximum: 5 ×
        // 3,600,000 = 18,000,000.
        endDate = new Date(startDate.getTime() + (int) (durHour*60*60*1000));
        String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvEndTime.setText(endTime);
        // The default name uses the end date's year and month, so a meeting starting at 23:30 on
        // the last day of a month is named after the next month.
        String defaultName = HelpUtil.getTime(endDate, "yyyy年MM月")+"安全例会";
        acMyMeetingCreateEtMeetName.setText(defaultName);

    }

    @Override
    public void requestData() {
        // The duration spinner is filled first so its listener exists before any time changes. The
        // four loads run in parallel and may finish in any order. Spinners report their initial
        // row once laid out, so durHour, mfId and mtId take their first rows' values without a
        // tap.
        super.requestData();
        initDurSpinner();
        getDataDict(112);//会议模式
        getDataDict(111);//会议类型
        getLivePrice();
        getOrgBalance();

    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_myMeetingCreate_tv_startTime:
                showDateYearpopwindow();//选择开始时间

                break;
            // Submits the meeting with optionType 1, so that on success the participant chooser
            // opens with the returned meetSn.
            case R.id.ac_myMeetingCreate_tv_chooseMeetUser://选择参会人员
                optionType = 1;
                confirmData();
                break;
            case R.id.ac_myMeetingCreate_tv_chooseVideo://选择会议视频
                // An empty meetSn means no submit has succeeded yet, so there is no meeting to
                // attach a video to.
                if(TextUtils.isEmpty(meetSn)){
                    HelpUtil.showTiShiDialog(this,"请选择参会人员");
                }else{
                    // The block runs only once permission type 1 is granted; the picker accepts
                    // any video from any openable content provider.
                    pwPermissDesc = HelpUtil.checkPermission(MymeetingOrgCreateActivity.this, 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, PHOTO_CAMERA);
                        }
                    });

                }


                break;
            case R.id.ac_myMeetingCreate_tv_chooseModerator://选择主播
                // Request code 0 marks the host chooser, whose reply onActivityResult accepts only
                // with resultCode 1.
                startActivityForResult(MymeetingChooseliverActivity.class, null, 0);
                break;
            case R.id.ac_myMeetingCreate_tv_confirmbtn://确认创建
                optionType = 0;
                acMyMeetingCreateEtModerator.getText().toString().trim();
                // In live mode confirm waits for the cost query and the payment dialog before
                // confirmData runs. Example: mode 112003 with liveUserId "" shows the toast and
                // sends nothing.
                if(mfId==112003){
                    if(TextUtils.isEmpty(liveUserId)){
                        showToast("请选择主播");
                    }else{
                        queryCost();//查询费用
                    }
                }else{
                    // Non-live modes require a prior submit via the participant link; confirm then
                    // resubmits with optionType 0 and closes on success.
                    if(TextUtils.isEmpty(meetSn)){
                        HelpUtil.showTiShiDialog(this,"请选择参会人员");
                    }else{
                        confirmData();
                    }
                }
                break;
            // The radio buttons only set the flag; it is sent with the next submit.
            case R.id.ac_myMeetingCreate_rb_force:
                forcePhotoMark = 1;
                break;
            case R.id.ac_myMeetingCreate_rb_unForce:
                forcePhotoMark = 0;
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if(requestCode==QUERY_COST){
            QueryLiveCostBean queryLiveCostBean = JSON.parseObject(result, QueryLiveCostBean.class);
            addMeetCost = queryLiveCostBean.getData();
            showMeetDialog();//显示会议缴费确认
        }else if(requestCode==ADDORMOD_MEETING){
            CreateMeetBean createMeetBean = JSON.parseObject(result, CreateMeetBean.class);
            // The data field is turned into a string and kept as meetSn, which unlocks the video
            // and non-live confirm paths and is sent with later submits.
            meetSn = createMeetBean.getData()+"";
            if(optionType==0){//只创建会议
                finish();
            }else{//创建并添加人员
                // The activity stays open beneath the chooser, so the user can come back and
                // confirm.
                Bundle bundle2 = new Bundle();
                bundle2.putString("sn",meetSn);
                //会议流水号,添加参与人员
                startActivity(MymeetingChooseOrgActivity.class, bundle2);

            }
        }else if(requestCode==BATCH_ADDUSERS){
            finish();
        }else if(requestCode==BUY_LIVE_VIDEO){//购买云录播视频
            MeetBuyVideoBean meetBuyVideoBean = JSON.parseObject(result, MeetBuyVideoBean.class);
            // The purchase's serial number comes from the msg field; the upload then uses the file
            // already picked in onActivityResult.
            fbSn=meetBuyVideoBean.getMsg();
            //上传视频文件
            uploadVideo(videoFile);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==0) {
            // 1 is a result code chosen by the chooser activity, not RESULT_OK.
            if(resultCode==1){
                if (data ==null) {
                    return;
                }
                liveUserId =  data.getStringExtra("liveUserId");
                liveUserName =  data.getStringExtra("liveUserName");
                acMyMeetingCreateTvLiveName.setText(liveUserName);
            }

        }else if(requestCode == PHOTO_CAMERA ){
            // -1 is RESULT_OK; cancelling the picker leaves all video fields as they were.
            if (resultCode == -1) {
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                // The DATA column gives a file path only for some providers; a missing column or
                // empty cursor leaves picturePath null.
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                String picturePath = null;
                //获取游标（数据游标）
                Cursor cursor = resolver.query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        //游标开始指向查询数据
                        if (columnIndex >= 0 && cursor.moveToFirst()) {
                            //获取视频文件路径
                            picturePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // With no path, the content stream is copied into the cache directory and that
                // copy is used; a copy failure shows a toast and stops here.
                if (picturePath == null) {
                    try {
                        picturePath = copyToCache(uri).getPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("视频读取失败");
                        return;
                    }
                }
                videoFile = new File(picturePath);
                try {
                    long fileSize = HelpUtil.getFileSize(videoFile);
                    // Bytes to MB rounded up: 10,500,000 bytes / 1,048,576 ≈ 10.01, which gives 11
                    // MB. If size or duration reading throws, the previous values are kept.
                    videoSize = (int) Math.ceil(fileSize/1024.0/1024.0);//MB
                    videoDur = HelpUtil.getDuration(picturePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The first video goes through the payment dialog; once fbSn is set, later picks
                // skip straight to the upload.
                if(TextUtils.isEmpty(fbSn)){
                    showVideoDialog();//提示视频缴费
                }else{
                    uploadVideo(videoFile);
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        // The popup is dismissed for every request code, but only 1001 is passed on to HelpUtil
        // with the same type 1 used by checkPermission.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this,1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed if still showing, and the reference dropped.
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc =null;
        }

    }
    /**
     * Both create and resubmit go through here; what happens on success depends on optionType and
     * meetSn.
     */
    private void confirmData() {

        String meetName = acMyMeetingCreateEtMeetName.getText().toString().trim();
        String address = acMyMeetingCreateEtMeetAddress.getText().toString().trim();
        String moderator = acMyMeetingCreateEtModerator.getText().toString().trim();
        String recorder = acMyMeetingCreateEtRecorder.getText().toString().trim();
        String trainer = acMyMeetingCreateEtTrainer.getText().toString().trim();
        String content = acMyMeetingCreateEtContent.getText().toString().trim();
        String remark = acMyMeetingCreateEtComments.getText().toString().trim();
        addOrModMeeting(remark,address,content,meetName
                ,moderator,recorder,trainer);
    }

    private void uploadVideo(final File videoFile) {
        // Upload type 5 goes through HelpUtil. On success the returned object URL is saved against
        // the meeting; onFail takes no action.
        HelpUtil.uploadFile(MymeetingOrgCreateActivity.this, videoFile, 5, new OSSUpFileListener() {

            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                meetingVideoSave(objectAcsUrl);

            }

            @Override
            public void onFail(String failstr,WriterBean writerBean) {
            }
        });
    }

    private File copyToCache(Uri uri) throws IOException {
        // The extension comes from the provider's MIME type: "video/mp4" gives
        // meeting_video_<millis>.mp4, while an unknown type gives a name with no extension.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File out = new File(getCacheDir(), "meeting_video_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext));
        // A provider that returns no stream is reported as an IOException, so the caller's toast
        // path handles it like a read error.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream");
        }
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                // The stream is copied in 8 KB chunks until read returns -1. The nested finally
                // blocks close the output and then the input even when the copy throws.
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
        return out;
    }

    private void showDateYearpopwindow() {
        // On submit only the start changes; the end moves with it, keeping the chosen duration,
        // e.g. start 09:00 at 2.5 h gives 11:30.
        TimePickerView pvCustomTime = new TimePickerBuilder(MymeetingOrgCreateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvStartTime.setText(startTime);
                endDate = new Date(startDate.getTime() + (int) (durHour*60*60*1000));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker always opens at the current time, not at the start already chosen.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * 会议模式
     *
     * @param mfIds
     * @param mfNames
     */
    private void initMfNameSpinner(final int[] mfIds, String[] mfNames) {

        // mfIds and mfNames are parallel arrays from one dictionary response, so a row position
        // maps to its id.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.activity_simple_spinner_item_ts12, mfNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定
        acMyMeetingCreateSpMfName.setAdapter(adapter);
        acMyMeetingCreateSpMfName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Each selection resets the layouts (address and live hidden, non-live shown) and
                // clears the host, so no host from an earlier mode survives.
                mfId = mfIds[arg2];
                acMyMeetingCreateLlMeetAddress.setVisibility(View.GONE);
                acMyMeetingCreateLlLive.setVisibility(View.GONE);
                acMyMeetingCreateLlUnLive.setVisibility(View.VISIBLE);
                liveUserId ="";
                liveUserName ="";
                // The branches use row positions, so they follow the server's row order: position
                // 0 shows the address row and position 2 makes the current user the host.
                switch (arg2){
                    case 0:
                        acMyMeetingCreateLlMeetAddress.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        break;
                    case 2://直播，默认当前用户为主播
                        liveUserId =userId;
                        liveUserName=userName;
                        acMyMeetingCreateTvLiveName.setText(liveUserName);
                        acMyMeetingCreateLlLive.setVisibility(View.VISIBLE);
                        acMyMeetingCreateLlUnLive.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * 会议类型
     *
     * @param mtIds
     * @param mtNames
     */
    private void initMeetTypeSpinner(final int[] mtIds, String[] mtNames) {

        // Same parallel-array scheme as the mode spinner; only mtId is updated, and no layout
        // changes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.activity_simple_spinner_item_ts12, mtNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定
        acMyMeetingCreateSpMeetType.setAdapter(adapter);
        acMyMeetingCreateSpMeetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                mtId = mtIds[arg2];

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * 提示费用，点击确定购买视频
     */
    private void showVideoDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_video_pay, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView acVideoPayTvVideoSize = contentView.findViewById(R.id.dg_videoPay_tv_videoSize);
        TextView acVideoPayTvVideoPrice = contentView.findViewById(R.id.dg_videoPay_tv_videoPrice);
        TextView acVideoPayTvAllFee = contentView.findViewById(R.id.dg_videoPay_tv_allFee);
        TextView acVideoPayTvOrgFee = contentView.findViewById(R.id.dg_videoPay_tv_orgFee);
        TextView acVideoPayTvCancel = contentView.findViewById(R.id.dg_videoPay_tv_cancel);
        TextView acVideoPayTvConfirm = contentView.findViewById(R.id.dg_videoPay_tv_confirm);

        // Price is whole MB times the per-MB price; for example 11 MB at 0.5 per MB gives 5.5,
        // shown through HelpUtil.getTwoDecimal.
        final double allPrice = videoSize * costInfo.getOutVideoPrice();
        acVideoPayTvVideoSize.setText(videoSize+"MB");
        acVideoPayTvVideoPrice.setText(costInfo.getOutVideoPrice()+"元/MB");
        acVideoPayTvAllFee.setText(HelpUtil.getTwoDecimal(allPrice)+"元");
        acVideoPayTvOrgFee.setText(HelpUtil.getTwoDecimal(orgBalance)+"元");

        acVideoPayTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        acVideoPayTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The check uses orgBalance as loaded in requestData; it is not refetched before
                // the purchase.
                if(orgBalance<allPrice){
                    showToast("企业余额不足，请充值");
                }else{
                    //购买视频
                    buyMVideo();
                }

            }
        });

    }

    /**
     * Shows the cost of a live meeting from addMeetCost and submits only if the balance in that
     * cost response covers the org's share.
     */
    private void showMeetDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_meet_pay, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView acMeetPayTvTitle = contentView.findViewById(R.id.dg_meetPay_tv_title);
        TextView acMeetPayTvMeetDur = contentView.findViewById(R.id.dg_meetPay_tv_meetDur);
        TextView acMeetPayTvLiveFee = contentView.findViewById(R.id.dg_meetPay_tv_liveFee);
        TextView acMeetPayTvWatchFee = contentView.findViewById(R.id.dg_meetPay_tv_watchFee);
        TextView acMeetPayTvAllFee = contentView.findViewById(R.id.dg_meetPay_tv_allFee);
        TextView acMeetPayTvHint = contentView.findViewById(R.id.dg_meetPay_tv_hint);
        TextView acMeetPayTvCancel = contentView.findViewById(R.id.dg_meetPay_tv_cancel);
        TextView acMeetPayTvConfirm = contentView.findViewById(R.id.dg_meetPay_tv_confirm);
        // Fee type 1 means the org pays both push and play costs. Otherwise the org pays push only
        // and each worker pays costInfo's play price.
        if (addMeetCost.getLmFeeType()==1){
            //企业付费
            acMeetPayTvTitle.setText("直播会议-企业付费");
            acMeetPayTvWatchFee.setText(addMeetCost.getPlayCost()+"元");
            // The two costs are added before the "元" suffix is appended, because evaluation runs
            // left to right: push 30 and play 20 give "50元".
            acMeetPayTvAllFee.setText(addMeetCost.getPushCost()+addMeetCost.getPlayCost()+"元");
            acMeetPayTvHint.setText("注：若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }else{
            acMeetPayTvWatchFee.setText("0元");
            acMeetPayTvAllFee.setText(addMeetCost.getPushCost()+"元");
            acMeetPayTvTitle.setText("直播会议-个人付费");
            acMeetPayTvHint.setText("注：从业人员需个人支付"+costInfo.getPlayPrice()+"元/人；若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }
        acMeetPayTvMeetDur.setText(durHour+"小时");
        acMeetPayTvLiveFee.setText(addMeetCost.getPushCost()+"元");

        acMeetPayTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        acMeetPayTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                if(addMeetCost.getLmFeeType()==1){//企业付费
                    //检查企业余额，足够就创建会议，不够就提示
                    if(addMeetCost.getBalance()<addMeetCost.getPushCost()+addMeetCost.getPlayCost()){
                        HelpUtil.showTiShiDialog(MymeetingOrgCreateActivity.this,"'企业账户余额不足'");
                    }else{
                        confirmData();
                    }
                }else{//个人付费
                    if(addMeetCost.getBalance()<addMeetCost.getPushCost()){
                        HelpUtil.showTiShiDialog(MymeetingOrgCreateActivity.this,"'企业账户余额不足'");
                    }else{
                        confirmData();
                    }
                }
            }
        });
    }

    private void initDurSpinner() {
        // Values and labels are parallel arrays in half-hour steps from 1 to 5 hours.
        final String[] meetDurs = {"1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"};
        String[] meetDurNames = {"1小时", "1.5小时", "2小时", "2.5小时", "3小时", "3.5小时", "4小时", "4.5小时", "5小时"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.activity_simple_spinner_item_ts12, meetDurNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定
        acMyMeetingCreateSpMeetDur.setAdapter(adapter);
        acMyMeetingCreateSpMeetDur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Example: position 3 parses "2.5", moving the end 9,000,000 ms after the start.
                durHour = Double.parseDouble(meetDurs[arg2]);
                endDate = new Date(startDate.getTime() + (int) (durHour*60*60*1000));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
    /**
     * 查询创建会议的费用
     */
    private void queryCost(){
        // Start and end are sent as epoch milliseconds; the reply returns through onSuccess as
        // QUERY_COST.
        new Login().sysQueryCost(orgId,startDate.getTime(),endDate.getTime(),this,QUERY_COST);
    }
    /**
     * 创建会议
     */
    private void addOrModMeeting(String remark,String address,String content,String name
            ,String moderator,String recorder,String trainer){
        // meetSn is "" on the first submit and the server-assigned number afterwards;
        // forcePhotoMark, mfId and mtId are sent as strings.
        new Login().appMeetAddOrMod(startDate.getTime(),remark,endDate.getTime()
                ,null,null,null,"0",forcePhotoMark+"",
                liveUserId,address,content,name,
                mfId+"",moderator,mtId+"",orgId,recorder,meetSn,trainer,userId,this,ADDORMOD_MEETING);
    }

    /**
     * 云录播购买视频
     */
    private void buyMVideo(){
        // The purchase is for videoSize megabytes of this meeting; its reply sets fbSn and starts
        // the upload.
        new Login().sysFirmBillBuyVideo(orgId,userId,meetSn,videoSize+"",this,BUY_LIVE_VIDEO);
    }

    /**
     * 上传成功后视频保存
     */
    private void meetingVideoSave(String objectAcsUrl){
        // Links the uploaded URL, the duration and the purchase serial fbSn to the meeting.
        new Login().meetingVideoAdd(meetSn,objectAcsUrl,videoDur+"",fbSn,this,MEETING_VIDEO_SAVE);
    }

    /**
     * 查询字典
     */
    private void getDataDict(final int dtype){
        // Each request is tagged with this activity in OkGo. dtype picks both the dictionary URL
        // and which spinner the rows fill; other dtype values are ignored.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/dataDict/"+dtype)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                        if(dtype==111){//会议类型
                            // Names and ids are copied row by row into parallel arrays, so a
                            // spinner position maps straight to its dictionary id.
                            String[] items = new String[rows.size()];
                            int[] itemIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                items[i] = rows.get(i).getDname();
                                itemIds[i] = rows.get(i).getDdId();
                            }
                            initMeetTypeSpinner(itemIds,items);
                        }else if(dtype==112){//会议模式
                            String[] items = new String[rows.size()];
                            int[] itemIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                items[i] = rows.get(i).getDname();
                                itemIds[i] = rows.get(i).getDdId();
                            }
                            initMfNameSpinner(itemIds,items);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
    /**
     * 获取直播服务价格
     */
    private void getLivePrice(){
        // The price list is kept in costInfo, which both payment dialogs read.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/meetingVedioPrice/findByOrgId/"+orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LivePriceBean livePriceBean = JSON.parseObject(s, LivePriceBean.class);
                        costInfo = livePriceBean.getData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 企业账户余额
     */
    private void getOrgBalance(){
        // Stores only the balance from the account data; the video dialog shows it and checks it.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/firmAccount/findByOrgId/"+orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgAccountInfoBean orgAccountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                        OrgAccountInfoBean.DataBean data = orgAccountInfoBean.getData();
                        orgBalance = data.getBalance();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
}
