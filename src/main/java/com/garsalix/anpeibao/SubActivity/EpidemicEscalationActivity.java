/*
 * Collects and submits an epidemic-prevention report for the logged-in user: it creates a new
 * record when the sn extra is empty and edits the matching record otherwise. Five radio groups
 * record their choice as a 1-based position in radioTypes, with 0 meaning nothing has been chosen.
 * Trip-code, health-code and check-code images come from the camera or the gallery; each is
 * rescaled, written as JPEG and uploaded, and the returned URL is kept in the field that
 * takePhotoType selects. In add mode the user's vehicles for the saved organization are listed so
 * a plate can be picked, and in edit mode the stored record fills the form. Saving checks the
 * required answers in a fixed order and hands everything to Login, whose success callback closes
 * the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.adapter.recyleview.RVCommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.EscalationInfoBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 功能描述：防疫上报界面
 */
public class EpidemicEscalationActivity extends TwoBaseAty {
    //相机
    private static final int REQUEST_CAPTURE = 100;
    //选择图片
    private static final int REQUEST_PICK = 101;
    //文件存储
    private File tempFile;
    //PopupWindow
    private PopupWindow pwPermissDesc;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * These view fields are filled by the view binder from the layout. They are null before
     * binding and after unbinding.
     */
    TextView textView;
    ImageView imgBack2;
    TextView acEscalationTvDate;
    TextView acEscalationTvOrgName;
    TextView acEscalationTvUserName;
    RecyclerView acEscalationRv;
    EditText acEscalationEtPlateNo;
    ImageView acEscalationIvTripCode;
    ImageView acEscalationIvHealthColor1;
    LinearLayout acEscalationLlHealthColor1;
    ImageView acEscalationIvHealthColor2;
    LinearLayout acEscalationLlHealthColor2;
    ImageView acEscalationIvHealthColor3;
    LinearLayout acEscalationLlHealthColor3;
    ImageView acEscalationIvHealthColor4;
    LinearLayout acEscalationLlHealthColor4;
    ImageView acEscalationIvHealthCode;
    TextView acEscalationTvSamplingTime;
    TextView acEscalationTvResultTime;
    ImageView acEscalationIvResult1;
    LinearLayout acEscalationLlResult1;
    ImageView acEscalationIvResult2;
    LinearLayout acEscalationLlResult2;
    ImageView acEscalationIvResult3;
    LinearLayout acEscalationLlResult3;
    ImageView acEscalationIvPath1;
    LinearLayout acEscalationLlPath1;
    ImageView acEscalationIvPath2;
    LinearLayout acEscalationLlPath2;
    EditText acEscalationEtPathName;
    ImageView acEscalationIvCheck1;
    LinearLayout acEscalationLlCheck1;
    ImageView acEscalationIvCheck2;
    LinearLayout acEscalationLlCheck2;
    ImageView acEscalationIvFiling1;
    LinearLayout acEscalationLlFiling1;
    ImageView acEscalationIvFiling2;
    LinearLayout acEscalationLlFiling2;
    EditText acEscalationEtRemarks;
    TextView acEscalationTvSave;
    LinearLayout acEscalationLlPathName;
    ImageView acEscalationIvCheckCode;
    LinearLayout acEscalationLlCheckCode;
    //相关radio
   private ImageView[] ivHealthColors,ivResults,ivPaths,ivChecks,ivFilings;
    /**
     * Index i of each row array is the tappable row for icon i of the matching image array.
     * changeRadio and showRadioChecked rely on that pairing and on both arrays having the same
     * length.
     */
    private LinearLayout[] llHealthColors,llResults,llPaths,llChecks,llFilings;
    /**
     * Holds one slot per radio group: 0 health color, 1 test result, 2 risk-area path, 3 daily
     * test, 4 filing, matching the type numbers passed to changeRadio. Each slot holds the chosen
     * option's 1-based position, or 0 while nothing is chosen, which is what the save checks test
     * for. Example: tapping the third health-color row stores 3, and setRadioResult(3, …) then
     * returns the third label.
     */
    private int [] radioTypes;
    /**
     * Holds the vehicles of the saved organization shown in the plate grid. The adapter receives
     * this same list object, so the list is cleared and refilled in place.
     */
    private List<CarBean.RowsBean> carList=new ArrayList<>();
    private String orgId,orgName,userId,userName;
    /**
     * Selects which image the next upload fills: 0 trip code, 1 health code, 2 check code. It is
     * set when the chooser opens and read when the upload answer arrives on the UI thread.
     */
    private int takePhotoType;
    /**
     * Server URLs of the uploaded images; empty or null means that image has not been uploaded
     * yet. The save checks require the first two, and the third only for one test-result option.
     */
    private String tripCodeImg,healthCodeImg,checkCodeImg;
    /**
     * Form values that are sent on save. sn comes from the launching intent, and an empty sn means
     * add mode. natDate and natReusltDate are kept in yyyy-MM-dd form.
     */
    private String natDate="",natReusltDate="",comments="",plateNo="",sn="",commInput1="";
    /**
     * Request codes passed to Login and compared in onSuccess, which finishes the screen for
     * either one.
     */
    private static final int ESCALATION_ADD=1,ESCALATION_MOD=2;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * This client is used only for image uploads. The vehicle-list and record fetches go through
     * OkGoUtil instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_escalation;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras must be non-null, so the launching intent has to carry extras even in add
        // mode. sn itself may be absent or empty in that case.
        sn=getIntent().getExtras().getString("sn");
        ivHealthColors=new ImageView[]{acEscalationIvHealthColor1,acEscalationIvHealthColor2,acEscalationIvHealthColor3,acEscalationIvHealthColor4};
        ivResults=new ImageView[]{acEscalationIvResult1,acEscalationIvResult2,acEscalationIvResult3};
        ivPaths=new ImageView[]{acEscalationIvPath1,acEscalationIvPath2};
        ivChecks=new ImageView[]{acEscalationIvCheck1,acEscalationIvCheck2};
        ivFilings=new ImageView[]{acEscalationIvFiling1,acEscalationIvFiling2};
        llHealthColors=new LinearLayout[]{acEscalationLlHealthColor1,acEscalationLlHealthColor2,acEscalationLlHealthColor3,acEscalationLlHealthColor4};
        llResults=new LinearLayout[]{acEscalationLlResult1,acEscalationLlResult2,acEscalationLlResult3};
        llPaths=new LinearLayout[]{acEscalationLlPath1,acEscalationLlPath2};
        llChecks=new LinearLayout[]{acEscalationLlCheck1,acEscalationLlCheck2};
        llFilings=new LinearLayout[]{acEscalationLlFiling1,acEscalationLlFiling2};
        // A fresh int array is all zeros, so every group starts unanswered until a row is tapped
        // or an edit loads its values.
        radioTypes=new int[5];
        // The first argument is the radioTypes slot this group writes to. It must match the index
        // that the save checks and the request builders read.
        changeRadio(0,llHealthColors,ivHealthColors);
        changeRadio(1,llResults,ivResults);
        changeRadio(2,llPaths,ivPaths);
        changeRadio(3,llChecks,ivChecks);
        changeRadio(4,llFilings,ivFilings);
        // orgId and orgName default to empty strings when they are not stored. orgId is later
        // compared against each vehicle's org to filter the plate list.
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId=sp.getString("orgId", "");
        orgName=sp.getString("orgName", "");
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        userId=loginUserBean.getData().getUserId();
        userName=loginUserBean.getData().getUserName();
        acEscalationTvOrgName.setText(orgName);
        acEscalationTvUserName.setText(userName);
        acEscalationTvDate.setText(HelpUtil.getTime(new Date(), "yyyy年MM月dd日"));
    }

    @Override
    public void requestData() {
        if (TextUtils.isEmpty(sn)){//新增
            getPlateNo();
            natDate=HelpUtil.getTime(new Date(), "yyyy-MM-dd");
            // The result date starts equal to the sampling date. The date picker keeps the same
            // coupling when the sampling date changes.
            natReusltDate=natDate;
            acEscalationTvSamplingTime.setText(natDate);
            acEscalationTvResultTime.setText(natReusltDate);
        }else{//修改
            // Edit mode loads the stored record instead of the vehicle list. The plate grid
            // therefore gets no adapter, and the plate comes from the record or from the text
            // field.
            getEscalationInfo();
        }
    }

    /**
     * This is the shared click handler for the seven debounced views wired by the view binder. It
     * branches on the view's ID, so a view with any other ID does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_epidmicEscalation_iv_tripCode:
                showTakePhotoDialog(0);
                break;
            case R.id.ac_epidmicEscalation_iv_healthCode:
                showTakePhotoDialog(1);
                break;
            case R.id.ac_epidmicEscalation_iv_checkCode:
                showTakePhotoDialog(2);
                break;
            case R.id.ac_epidmicEscalation_tv_samplingTime:
                showDateYearpopwindow(acEscalationTvSamplingTime,0);
                break;
            case R.id.ac_epidmicEscalation_tv_resultTime:
                showDateYearpopwindow(acEscalationTvResultTime,1);
                break;
            case R.id.ac_epidmicEscalation_tv_save:
                String inputPlateNo=acEscalationEtPlateNo.getText().toString().trim();
                commInput1=acEscalationEtPathName.getText().toString().trim();
                comments=acEscalationEtRemarks.getText().toString().trim();
                // An empty plate field leaves plateNo as last set by the vehicle grid or by the
                // loaded record, while any typed text replaces it. Example: picking a plate in the
                // grid and leaving the field blank sends the picked plate.
                if (TextUtils.isEmpty(inputPlateNo)){//车牌号没有输入以默认值传递
                }else{
                    plateNo=inputPlateNo;
                }
                if (TextUtils.isEmpty(plateNo)){
                    HelpUtil.showTiShiDialog(this, "请填写车牌号");
                    return;
                }
                // The checks run in this order, and the first failure shows its message and stops,
                // so the user sees one missing item at a time.
                if (TextUtils.isEmpty(tripCodeImg)){
                    HelpUtil.showTiShiDialog(this, "请上传行程码截图");
                    return;
                }
                // escalationAdd and escalationMod index values[index-1]. This check and the one
                // for slot 1 must therefore pass before either method runs.
                if (radioTypes[0]==0){
                    HelpUtil.showTiShiDialog(this, "请选择健康码颜色");
                    return;
                }
                if (TextUtils.isEmpty(healthCodeImg)){
                    HelpUtil.showTiShiDialog(this, "请上传健康码截图");
                    return;
                }
                if (radioTypes[1]==0){
                    HelpUtil.showTiShiDialog(this, "请选择核酸采样结果");
                    return;
                }
                // The check-code image is required only when option 1 of the test-result group is
                // chosen; for options 2 and 3 it is optional.
                if (radioTypes[1]==1&&TextUtils.isEmpty(checkCodeImg)){
                    HelpUtil.showTiShiDialog(this, "请上传核酸检测截图");
                    return;
                }
                if (radioTypes[2]==0){
                    HelpUtil.showTiShiDialog(this, "请选择是否途径中高风险区");
                    return;
                }
                // Option 1 of the path group is the option for which changeRadio shows the
                // path-name row, so the name is required in that case only.
                if (radioTypes[2]==1&&TextUtils.isEmpty(commInput1)){
                    HelpUtil.showTiShiDialog(this, "请输入途径中高风险区名称");
                    return;
                }
                if(radioTypes[3]==0){
                    HelpUtil.showTiShiDialog(this, "请选择是否落实1天1检");
                    return;
                }
                if(radioTypes[4]==0){
                    HelpUtil.showTiShiDialog(this, "请选择是否履行相关报备要求");
                    return;
                }
                // This uses the same sn test as requestData, so a screen opened for editing always
                // saves through escalationMod.
                if (TextUtils.isEmpty(sn)){//新增
                    escalationAdd();
                }else{//修改
                    escalationMod();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode==ESCALATION_ADD){
            finish();
        }else if (requestCode==ESCALATION_MOD){
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera wrote its photo into tempFile, which onRestoreInstanceState rebuilds if
            // the activity was recreated in the meantime. The photo is decoded, scaled by
            // ImageUtil.compressScale and written back over the same file as JPEG at quality 100
            // before it is uploaded.
            case REQUEST_CAPTURE://调用相机后返回
                if (resultCode == RESULT_OK) {
                    //用相机返回的uri取出bitmap
                    Uri uritempFile = Uri.fromFile(tempFile);
                    String path = FileUtil.getRealFilePathFromUri(this, uritempFile);
                    Bitmap rotateBitmap = BitmapFactory.decodeFile(path);
                    final File newFile = new File(path);
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        try {
                            //压缩图片分辨率
                            Bitmap compressScale = ImageUtil.compressScale(BitmapFactory.decodeStream(new FileInputStream(newFile)));
                            // Opening this stream truncates the file, so the source bitmap must
                            // already have been fully decoded by the line above.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
                            compressScale.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                            //上传图片
                            uploadImg(newFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException io) {
                    }
                }
                break;
            case REQUEST_PICK://调用相册后返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String path = FileUtil.getRealFilePathFromUri(this, uri);
                    Bitmap rotateBitmap = BitmapFactory.decodeFile(path);
                    // The copy goes into the image folder under the external cache directory,
                    // using the picked file's name. Picking two images with the same name
                    // overwrites the earlier copy.
                    final File newFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), new File(path).getName());
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        //压缩图片分辨率
                        Bitmap compressScale = ImageUtil.compressScale(BitmapFactory.decodeStream(new FileInputStream(path)));
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
                        // Unlike the camera's own file, the picked image is left as it is: the
                        // scaled copy is written under its name in the cache and that is uploaded.
                        compressScale.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        //上传图片
                        uploadImg(newFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                    }
                }
                break;

        }
    }
    
    /**
     * Installs one click listener on each row of a group. A tap writes the row's 1-based position
     * into radioTypes[type] and turns that row's icon on and all others off. For the path group
     * (type 2), the tap also shows the path-name row for the first option and hides it for the
     * second. Example: tapping row index 1 of the result group stores radioTypes[1]=2.
     */
    private void changeRadio(final int type, final LinearLayout[] llRadios, final ImageView[] ivRadios){
        for (int i = 0; i < llRadios.length; i++) {
            // The index is copied into a final local because the anonymous listener captures it;
            // this gives each listener its own index.
            final int finalIndex=i;
            llRadios[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioTypes[type]=finalIndex+1;
                    if (type==2){//是否途径高风险区
                        if (finalIndex==0){
                            acEscalationLlPathName.setVisibility(View.VISIBLE);
                        }else{
                            acEscalationLlPathName.setVisibility(View.GONE);
                        }
                    }
                    for (int j = 0; j <ivRadios.length ; j++) {
                        if (j==finalIndex){
                            ivRadios[j].setImageResource(R.mipmap.radio_on_light);
                        }else{
                            ivRadios[j].setImageResource(R.mipmap.radio_off_light);
                        }
                    }
                }
            });
        }
    }

    /**
     * Redraws a group's icons from radioTypes without touching the listeners, and is used after a
     * record is loaded. A slot of 0 gives -1, which matches no index, so every icon is shown off.
     */
    private void showRadioChecked(final int type, final ImageView[] ivRadios){
        for (int j = 0; j <ivRadios.length ; j++) {
            if (radioTypes[type]-1==j){
                ivRadios[j].setImageResource(R.mipmap.radio_on_light);
            }else{
                ivRadios[j].setImageResource(R.mipmap.radio_off_light);
            }
        }
    }
    
    /**
     * Turns a 1-based slot value into its label: index 2 with four labels returns the second
     * label. index must lie between 1 and the number of labels, because 0 would read values[-1]
     * and throw.
     */
    private String setRadioResult(int index,String... values){
        return values[index-1];
    }
    
    /**
     * The inverse of setRadioResult: it stores the 1-based position of the label equal to value.
     * If no label matches, the slot keeps its previous value. value must be non-null because
     * equals is called on it.
     */
    private void getRadioResult(int type, String value, String... values){
        for (int i = 0; i < values.length; i++) {
            if (value.equals(values[i])){
                radioTypes[type]=i+1;
            }
        }
    }

    /**
     * Opens a year-month-day picker that writes the chosen date into textView. Picking a sampling
     * date (type 0) also sets the result date and its text to the same day, while picking a result
     * date (type 1) changes only the result date. Example: after choosing a result date, changing
     * the sampling date overwrites the result date with the new sampling date.
     */
    private void showDateYearpopwindow(final TextView textView, final int type) {
            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time= HelpUtil.getTime(date, "yyyy-MM-dd");
                    if (type==0){
                        natDate=time;
                        natReusltDate=time;
                        acEscalationTvResultTime.setText(time);
                    }else if (type==1){
                        natReusltDate=time;
                    }
                    textView.setText(time);
                }
            }).setType(new boolean[]{ true, true, true, false , false , false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                    .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                    .isCenterLabel(false)
                    .build();
            // The picker always opens on today's date, not on the date already shown in textView.
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
    }

    /**
     * Remembers which image this chooser is for, then shows a full-screen popup at the bottom with
     * camera, gallery and cancel choices. The camera and gallery choices first call
     * HelpUtil.checkPermission with type 0 or 1. The popup is dismissed right after that call.
     */
    private void showTakePhotoDialog(int type) {
        this.takePhotoType=type;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_uponline_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_takephoto = (TextView) contentView.findViewById(R.id.tv_takephoto);
        TextView tv_choicephoto = (TextView) contentView.findViewById(R.id.tv_choicephoto);
        TextView tv_quxiao = (TextView) contentView.findViewById(R.id.tv_quxiao);
        tv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned popup is kept so that onRequestPermissionsResult and onDestroy can
                // dismiss it. gotoCamera is reached either through this listener or from
                // onRequestPermissionsResult with request code 1000.
                pwPermissDesc=HelpUtil.checkPermission(EpidemicEscalationActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                mPopWindow.dismiss();

            }
        });
        tv_choicephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwPermissDesc=HelpUtil.checkPermission(EpidemicEscalationActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                mPopWindow.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 去相册
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser wraps the pick intent, and its result arrives in onActivityResult under
        // REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 去拍照
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority string must match the FileProvider declared in the manifest, and
            // tempFile must lie in a path that this provider exposes.
            Uri contentUri = FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * The activity can be destroyed while the camera app runs. Saving tempFile's path lets the
     * REQUEST_CAPTURE branch find the photo afterwards.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null)
            tempFile = new File(path);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImg(File file) {
        // Posts the image as multipart form data with a fixed oprType part and shows a
        // non-cancelable spinner until the answer arrives. On success it stores the returned URL
        // in the field picked by takePhotoType and loads the image into the matching view.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            builder.addFormDataPart("vehExamImg", filename, fileBody);
            builder.addFormDataPart("oprType", "6");
        }
        final ProgressDialog mProgressDialog = new ProgressDialog(EpidemicEscalationActivity.this, 2);//创建ProgressDialog对象
        // 设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog提示信息
        mProgressDialog.setMessage("上传中...");
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        // 让ProgressDialog显示
        mProgressDialog.show();
        RequestBody requestBody = builder.build();
        //创建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();

        //执行请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mProgressDialog.dismiss();
                //失败回调
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(EpidemicEscalationActivity.this,e.getLocalizedMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // The response body can be read only once. fastjson maps it to UpPhotoBean, whose
                // data holds the image URL and whose result holds the success flag.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                final String imgurl = upPhotoBean.getData();
                final boolean success = upPhotoBean.isResult();

                //回调
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            if (takePhotoType==0){
                                tripCodeImg=imgurl;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(imgurl)).placeholder(R.mipmap.no_data).into(acEscalationIvTripCode);
                            }else if (takePhotoType==1){
                                healthCodeImg=imgurl;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(imgurl)).placeholder(R.mipmap.no_data).into(acEscalationIvHealthCode);
                            }else  if (takePhotoType==2){
                                checkCodeImg=imgurl;
                                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(imgurl)).placeholder(R.mipmap.no_data).into(acEscalationIvCheckCode);
                            }
                        } else {
                            HelpUtil.showTiShiDialog(EpidemicEscalationActivity.this,upPhotoBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Any pending permission popup is closed first. Request code 1000 leads to the camera and 1001
     * to the gallery; each is rechecked with HelpUtil.isGrantPermission before opening, so a
     * denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) { //拍照权限
            if (HelpUtil.isGrantPermission(this,0)) {
                gotoCamera();
            }
        }else if (requestCode == 1001) { //相册权限
            if (HelpUtil.isGrantPermission(this,1)) {
                gotoPhoto();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc =null;
        }
    }
    
    /**
     * Loads the user's vehicles, keeps only those whose orgId equals the saved orgId, and shows
     * them as plate buttons in a two-column grid. The request is tagged with this activity so that
     * it can be cancelled by tag.
     */
    private void getPlateNo(){
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest)OkGoUtil.get( AppInterfaceConfig.BASE_URL+ "vehicle/vehicleOrg/getVehicles/"+userId)
                .tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows =carBean.getRows();
                carList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // getOrgId is dereferenced for each row, so every row must carry a non-null
                    // org id.
                    if (rows.get(i).getOrgId().equals(orgId)){
                        carList.add(rows.get(i));
                    }
                }
                GridLayoutManager gridLayoutManager=new GridLayoutManager(EpidemicEscalationActivity.this,2);
                acEscalationRv.setLayoutManager(gridLayoutManager);
                CarsAdapter carsAdapter=new CarsAdapter(EpidemicEscalationActivity.this,R.layout.item_check_car_h40,carList);
                acEscalationRv.setAdapter(carsAdapter);
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    
    /**
     * Maps slots 0 and 1 to their labels and sends slots 2 to 4 as their numbers in text form,
     * together with the form fields, to nucleicAcidTestAdd. It also passes this activity and
     * ESCALATION_ADD, the code that onSuccess checks before closing the screen.
     */
    private void escalationAdd(){
        String healthCodeColor = setRadioResult(radioTypes[0], "绿码", "黄码", "红码", "弹窗");
        String natResult = setRadioResult(radioTypes[1], "未检查", "已检查", "未出结果");
        Login login=new Login();
        login.nucleicAcidTestAdd(userId,orgId,plateNo,tripCodeImg,healthCodeColor,healthCodeImg
                ,natDate,natReusltDate,natResult,checkCodeImg,comments,radioTypes[2]+"",commInput1,radioTypes[3]+"",radioTypes[4]+"",this,ESCALATION_ADD);
    }
    
    /**
     * Uses the same mapping as escalationAdd, with sn first so the stored record is updated, and
     * ESCALATION_MOD as the request code.
     */
    private void escalationMod(){
        String healthCodeColor = setRadioResult(radioTypes[0], "绿码", "黄码", "红码", "弹窗");
        String natResult = setRadioResult(radioTypes[1], "未检查", "已检查", "未出结果");
        Login login=new Login();
        login.nucleicAcidTestMod(sn,userId,orgId,plateNo,tripCodeImg,healthCodeColor,healthCodeImg
                ,natDate,natReusltDate,natResult,checkCodeImg,comments,radioTypes[2]+"",commInput1,radioTypes[3]+"",radioTypes[4]+"",this,ESCALATION_MOD);
    }
    
    /**
     * Fetches the stored record by sn and copies it into both the state fields and the form, so
     * saving without changes sends the same values back.
     */
    private void getEscalationInfo(){
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest)OkGoUtil.get( AppInterfaceConfig.BASE_URL+ "sys/nucleicAcidTest/findBySn/"+sn)
                .tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                EscalationInfoBean escalationInfoBean = JSON.parseObject(s, EscalationInfoBean.class);
                EscalationInfoBean.DataBean data =escalationInfoBean.getData();
                plateNo=data.getPlateNo();
                // Dates are reformatted to yyyy-MM-dd, the same form the picker writes, so a
                // reloaded date and a freshly picked one look alike.
                natDate=HelpUtil.getTime(new Date(data.getNatDate()), "yyyy-MM-dd");
                natReusltDate=HelpUtil.getTime(new Date(data.getNatReusltDate()), "yyyy-MM-dd");
                comments=data.getComments();
                commInput1=data.getCommInput1();
                tripCodeImg=data.getTcodePicUrl();
                healthCodeImg=data.getHcodePicUrl();
                checkCodeImg=data.getNaPicUrl();
                acEscalationEtPlateNo.setText(plateNo);
                acEscalationEtPathName.setText(commInput1);
                acEscalationEtRemarks.setText(comments);
                // Labels map back to 1-based slots through getRadioResult, while the other three
                // groups come from the record as numbers already.
                getRadioResult(0, data.getHcodeColor(), "绿码", "黄码", "红码", "弹窗");
                getRadioResult(1,data.getNatResult(), "未检查", "已检查", "未出结果");
                radioTypes[2]=data.getCommMark1();
                radioTypes[3]=data.getCommMark2();
                radioTypes[4]=data.getCommMark3();
                // Only the visible case is set here: path option 1 needs the name row, mirroring
                // what changeRadio does on a tap.
                if (radioTypes[2]==1){//是否途径高风险区显示途径高风险区名字输入框
                    acEscalationLlPathName.setVisibility(View.VISIBLE);
                }
                showRadioChecked(0,ivHealthColors);
                showRadioChecked(1,ivResults);
                showRadioChecked(2,ivPaths);
                showRadioChecked(3,ivChecks);
                showRadioChecked(4,ivFilings);
                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data.getTcodePicUrl())).placeholder(R.mipmap.no_data).into(acEscalationIvTripCode);
                Picasso.with(EpidemicEscalationActivity.this).load(Uri.parse(data.getHcodePicUrl())).placeholder(R.mipmap.no_data).into(acEscalationIvHealthCode);
                // Only the check-code URL is checked for null, because that image is optional.
                // Picasso shows the placeholder when given a null URI.
                Picasso.with(EpidemicEscalationActivity.this).load(data.getNaPicUrl()==null?null:Uri.parse(data.getNaPicUrl())).placeholder(R.mipmap.no_data).into(acEscalationIvCheckCode);
                acEscalationTvSamplingTime.setText(natDate);
                acEscalationTvResultTime.setText(natReusltDate);
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    
    /**
     * A single-choice plate list. Tapping a plate makes it the only checked row, copies its plate
     * number into plateNo and redraws the list, and convert styles each row from its checked flag.
     */
    public class CarsAdapter extends RVCommonAdapter<CarBean.RowsBean> {
        private Context context;
        private List<CarBean.RowsBean> mList;

        public CarsAdapter(Context context, int layoutId, List<CarBean.RowsBean> datas) {
            super(context, layoutId, datas);
            this.context=context;
            this.mList=datas;
        }

        @Override
        public void convert(ViewHolder holder, final CarBean.RowsBean item,final  int position) {
            LogUtils.e("测试",item.getVid()+" "+item.getPlateNo());
            final TextView tvCar = (TextView) holder.getView(R.id.tv_car);
            tvCar.setText(item.getPlateNo());
            // The bound position picks the item. The loop sets checked on that item and clears it
            // on all others, so at most one plate is highlighted.
            tvCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (position==i){
                            plateNo=mList.get(i).getPlateNo();
                            mList.get(i).setChecked(true);
                        }else{
                            mList.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Both branches set a style because a recycled row view keeps the background and text
            // color of the row it last showed.
            if (item.isChecked()){
                tvCar.setBackgroundResource(R.drawable.carbtnpress);
                tvCar.setTextColor(context.getResources().getColor(R.color.white_name));
            }else{
                tvCar.setBackgroundResource(R.drawable.carbtn);
                tvCar.setTextColor(context.getResources().getColor(R.color.project_blue));
            }
        }
    }
}
