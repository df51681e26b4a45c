/*
 * Collects one second-level maintenance record for a vehicle and submits it. The vehicle id and
 * plate come from the launching intent, and the organisation comes from shared preferences. The
 * user picks a maintenance date, which pre-fills a next date 120 days later, types the mileage,
 * the company and one free text field, and takes photos through TakePhotoTwoMainActivity into five
 * maintenance slots and five certificate slots. Submitting checks the inputs and posts the record
 * with request code 1. When that succeeds, it posts the two joined photo lists against the
 * returned record id with request codes 2 and 3. Replies arrive through onSuccess and onFail,
 * which override TwoBaseAty.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 二级维护保养上传
 */
public class SubTwoLevelMaintenanceActivity extends TwoBaseAty {
    ImageView img_main_back;
    TextView tv_two_maintennance10,tv_two_maintennance2,tv_two_maintennance7;
    EditText ed_two_maintennance,ed_two_maintennance1,ed_two_maintennance2;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it stays open until a
     * permission result arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Captured once in initData; both date pickers open on this moment, not on a date chosen
     * earlier.
     */
    private Calendar calender;
    /**
     * dateStr and nextMaintStr hold yyyy-MM-dd text set only by the pickers and are sent as they
     * are on submit; the submit checks test the TextViews for their placeholder text, not these
     * fields.
     */
    private String dateStr;
    /**
     * Zero-padded month and day of the last maintenance-date pick; mouth2 and day2 play the same
     * role for the next-date picker.
     */
    private String mouth1;
    private String day1;
    private String mouth2;
    private String day2;
    private String nextMaintStr;
    /**
     * vid and plateNo are read from the launching intent's extras, so initData requires the intent
     * to carry extras under these keys.
     */
    private String vid;
    private String plateNo="";
    ImageView img_twomain,img_twomain1,img_twomain2,img_twomain3,img_twomain4;
    ImageView img_twomain5,img_twomain6,img_twomain7,img_twomain8,img_twomain9;
    /**
     * Ten photo slots in fixed order: indices 0-4 show maintenance photos and 5-9 show certificate
     * photos; each filled slot keeps its photo url as its tag.
     */
    private ImageView[] imageViews;
    RelativeLayout re_twomain,re_twomain1;
    //组织机构Id
    private String orgId="";
    private String orgName="";
    /**
     * Photo urls in the order they came back from the camera screen; onActivityResult adds only
     * non-empty paths, so no entry is empty.
     */
    private List<String> maintenPhotoList = new ArrayList<>();
    private List<String> qualityPhotoList = new ArrayList<>();//合格证照片
    //进度条
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_two_level_maintenance;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        vid = extras.getString("vid");
        plateNo = extras.getString("plateNo");
        calender = Calendar.getInstance();
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        orgName = sp.getString("orgName", "");
        // Each edit field shows its cursor again on a touch down; returning false leaves the touch
        // to the EditText, so focus and the keyboard work as usual.
        ed_two_maintennance.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_two_maintennance1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance1.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_two_maintennance2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        // Built after the binder has filled the fields, so the array holds live views; its order
        // defines the slot indices used below.
        imageViews = new ImageView[]{img_twomain,img_twomain1,img_twomain2,img_twomain3,img_twomain4,
        img_twomain5,img_twomain6,img_twomain7,img_twomain8,img_twomain9};
        for (int i = 0; i < imageViews.length; i++) {
            // Each listener keeps its own copy of the slot index, because the anonymous class
            // needs a final value.
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs only once the permission is granted; the returned popup is
                // kept so that it can be dismissed later.
                pwPermissDesc = HelpUtil.checkPermission(SubTwoLevelMaintenanceActivity.this, 0,
                        new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                        // Slots 5-9 start the camera with request 1 and slots 0-4 with request 0;
                        // onActivityResult uses this to put the photo in the right list.
                        if (finalI>4){
                            //打开拍照页面
                            if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubTwoLevelMaintenanceActivity.this,R.mipmap.twomain).getConstantState())){
                            startActivityForResult(TakePhotoTwoMainActivity.class,null,1);}
                            else {
                                //显示图片
                                String url = (String) imageViews[finalI].getTag();
                                HelpUtil.showPopwindow(SubTwoLevelMaintenanceActivity.this,url);
                            }
                        }else {
                            //打开拍照页面
                            if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubTwoLevelMaintenanceActivity.this,R.mipmap.twomain).getConstantState())){
                                startActivityForResult(TakePhotoTwoMainActivity.class,null,0);
                            }
                            else {
                                //显示图片
                                String url = (String) imageViews[finalI].getTag();
                                HelpUtil.showPopwindow(SubTwoLevelMaintenanceActivity.this,url);
                            }
                        }

                                            }


                });
            }
            });
        }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        // The binder routes the back image and the three text items here; the ids below tell them
        // apart.
        switch (view.getId()) {
            case R.id.img_main_back:
                // Leaving asks first: only the confirm button finishes the activity, and cancel
                // leaves the form as it is.
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;

            case R.id.tv_two_maintennance2:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based, so values 0-8 mean months 1-9 and get a leading
                        // zero; e.g. month 2 and day 5 give "03" and "05". Adding the char '0' to
                        // a String joins them as text.
                        if (month<=8){
                            mouth1='0'+String.valueOf(month+1);
                        }else {
                            mouth1=String.valueOf(month+1);
                        }
                        if (dayOfMonth<=9){
                            day1='0'+String.valueOf(dayOfMonth);
                        }else {
                            day1=String.valueOf(dayOfMonth);
                        }
                        dateStr = year+"-"+mouth1+"-"+day1;
                        tv_two_maintennance2.setText(dateStr);
                        // The text just built is parsed back so that days can be added; the
                        // pattern matches the padded form, so any picked date parses.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                        Date strtodate = formatter.parse(dateStr, new ParsePosition(0));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(strtodate);
                        //下次维护时间，默认为120天后
                        calendar.add(Calendar.DAY_OF_MONTH, 120);
                        Date time = calendar.getTime();
                         // Choosing a maintenance date overwrites any next date picked earlier;
                         // picking a next date afterwards replaces this default.
                         nextMaintStr = formatter.format(time);
                        tv_two_maintennance7.setText(nextMaintStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                //设置点击外部不能关闭对话框
                datePickerDialog.setCanceledOnTouchOutside(false);

                break;
            case R.id.tv_two_maintennance7:

                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The same padding as the first picker, but this result only sets the next
                        // date and leaves dateStr untouched.
                        if (month<=8){
                            mouth2='0'+String.valueOf(month+1);
                        }else {
                            mouth2=String.valueOf(month+1);
                        }
                        if (dayOfMonth<=9){
                            day2='0'+String.valueOf(dayOfMonth);
                        }else {
                            day2=String.valueOf(dayOfMonth);
                        }
                        nextMaintStr = year+"-"+mouth2+"-"+day2;
                        tv_two_maintennance7.setText(nextMaintStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog1.show();
                //设置点击外部不能关闭对话框
                datePickerDialog1.setCanceledOnTouchOutside(false);

                break;
            case R.id.tv_two_maintennance10:
                //判断是否选择了日期
                if (tv_two_maintennance2.getText().toString().equals("请选择")){
                    HelpUtil.showTiShiDialog(this, "请选择维护日期");
                    return;
                }
                //判断是否选择了下次维护日期
                if (tv_two_maintennance7.getText().toString().equals("请选择")){
                    HelpUtil.showTiShiDialog(this, "请选择下次维护日期");
                    return;
                }

                String mileageStr = ed_two_maintennance.getText().toString().trim();
                if (TextUtils.isEmpty(mileageStr)){
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }
                String companyName = ed_two_maintennance1.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)){
                    HelpUtil.showTiShiDialog(this, "请完善输入维护单位名称");
                    return;
                }

                // The third text field is optional; an empty string is sent as it is.
                String line = ed_two_maintennance2.getText().toString().trim();
                if (maintenPhotoList.size()==0){
                    HelpUtil.showTiShiDialog(this, "至少上传一张维护照片");
                    return;
                }
                if (qualityPhotoList.size()==0){
                    HelpUtil.showTiShiDialog(this, "至少上传一张合格证照片");
                    return;
                }
                // Mileage must be text Float.parseFloat accepts, such as "12345.6"; other text is
                // refused as missing.
                float mileage;
                try {
                    mileage = Float.parseFloat(mileageStr);
                } catch (NumberFormatException e) {
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }
                //获取维护人员userId
                LoginUserBean userInfo = UserManger.getUserInfo();
                LoginUserBean.DataBean data = userInfo.getData();
                if (data==null){
                    return;
                }
                String mainUserId= data.getUserId();

                //添加进度条显示
                mProgressDialog = new ProgressDialog(this,2);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                // The dialog cannot be cancelled, so the screen stays blocked until onSuccess or
                // onFail for request 1 dismisses it.
                mProgressDialog.show();
                // Request code 1 tags this call, and the activity is the callback, so the reply
                // returns through onSuccess or onFail with that code.
                new Login().getTwoMainCourseSure(vid,plateNo,orgId
,orgName,dateStr,nextMaintStr,mileage,2,companyName,line,mainUserId,this,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The certificate slots start the camera with request 1; their photo is a certificate photo.
        if (requestCode == 1) {
            // After this remap, a certificate shot that returns result 0 under request 1 is
            // handled as result 1, the certificate branch; results 1 and 2 pass through unchanged.
            requestCode = 0;
            resultCode = resultCode == 0 ? 1 : resultCode;
        }
        if (requestCode == 0) {
            //表示接收的是维护照片
            if (resultCode == 0) {
                if (data == null) {
                    return;
                }
                // The url is stored and then shown by its index, so the list order is the slot
                // order.
                String photo_path = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photo_path)) {
                    maintenPhotoList.add(photo_path);
                    resetMaintenImages();
                }
            } else if (resultCode == 1) {
                //表示接收的是合格证照片
                if (data == null) {
                    return;
                }
                String photo_path = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photo_path)) {
                    qualityPhotoList.add(photo_path);
                    resetQualityImages();
                }
            } else if (resultCode == 2) {
                //表示上传出现错误没有返回的路径
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Only request 1 is handled here; replies to the photo saves (codes 2 and 3) go straight
        // to the superclass.
        switch (requestCode){
            case 1://维护保养信息保存
                mProgressDialog.dismiss();
                // The saved record's id comes back as data and links both photo saves to that
                // record.
                CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
                int vmid = checkBean.getData();
                //图片保存
                String photo = getPhotoStr(maintenPhotoList);
                // Each photo list is sent as one @-joined string: the maintenance list with 9
                // under request 2, the certificate list with 13 under request 3.
                new Login().getTwoMaintwophoto(vid,9,vmid,photo,this,2);
                String photo1 = getPhotoStr(qualityPhotoList);
                new Login().getTwoMaintwophoto(vid,13,vmid,photo1,this,3);

                // The activity finishes right after sending the two photo requests, without
                // waiting for their replies.
                finish();
                showToast("提交成功");
                break;
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // For request 1 the blocking progress dialog must be dismissed here, or the screen stays
        // covered.
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode){
            case 1:
                mProgressDialog.dismiss();
                break;
        }
        // Every failing request shows its msg in a dialog, not only request 1.
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission reply closes the explanation popup; for request 1000, HelpUtil then
        // checks the grant again.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here so that it does not outlive the activity's window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }

    }
    /**
     * 设置维护照片
     */
    private void resetMaintenImages() {
        //放置图片
        for (int i = 0; i < maintenPhotoList.size(); i++) {
            // Each call redraws every slot from the start of the list, so adding one photo also
            // reloads the earlier ones; the placeholder shows until Picasso has loaded the image.
            Picasso.with(this).load(Uri.parse(maintenPhotoList.get(i))).placeholder(R.mipmap.twomain).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
            imageViews[i].setTag(maintenPhotoList.get(i));
            // The slot after the last photo gets the empty placeholder and is made visible so that
            // another photo can be added; e.g. with 2 photos, slot 2 becomes the next empty slot.
            int j = i + 1;
            // Slots 5-9 are the certificate slots.
            if (j < 5) {
                imageViews[j].setImageResource(R.mipmap.twomain);
                imageViews[j].setVisibility(View.VISIBLE);
            }
        }
        // Integer division: sizes 4 to 7 give 1, so re_twomain is hidden once the fourth photo
        // arrives.
        if (maintenPhotoList.size()/4==1){
            re_twomain.setVisibility(View.GONE);
        }
    }
    /**
     * 设置合格证照片
     */
    private void resetQualityImages() {
        //放置图片
        for (int i = 0; i < qualityPhotoList.size() && i + 5 < imageViews.length; i++) {
            // Certificate photo i goes into slot i+5, and the loop bound keeps i+5 inside the
            // array, so at most five certificate photos are shown.
            Picasso.with(this).load(Uri.parse(qualityPhotoList.get(i))).placeholder(R.mipmap.twomain).into(imageViews[i + 5]);
            imageViews[i + 5].setVisibility(View.VISIBLE);
            imageViews[i + 5].setTag(qualityPhotoList.get(i));
            // The next empty certificate slot is i+6; it is skipped when i is 4, because slot 10
            // does not exist.
            int j = i + 6;
            if (j < imageViews.length) {
                imageViews[j].setImageResource(R.mipmap.twomain);
                imageViews[j].setVisibility(View.VISIBLE);
            }
        }
        // As with maintenance photos, re_twomain1 is hidden when the list holds 4 to 7 entries.
        if (qualityPhotoList.size()/4==1){
            re_twomain1.setVisibility(View.GONE);
        }
    }
    /**
     * 获取图片字符串，以@分隔
     */
    private static String getPhotoStr(List<String> mList){
        // Joins the non-empty entries with '@' and drops the final separator; e.g. ["a", "b"]
        // builds "a@b@" and returns "a@b". The submit checks make each list hold at least one
        // non-empty entry, so a separator is always there to drop.
        String photoStr = "";
        for (int i = 0;i<mList.size();i++){
            if (!TextUtils.isEmpty(mList.get(i))){
                photoStr += mList.get(i)+"@";
            }
        }
        return  photoStr.substring(0,photoStr.length()-1);
    }
}
