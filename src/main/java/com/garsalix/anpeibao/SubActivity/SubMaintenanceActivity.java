/*
 * Collects one vehicle maintenance record, made of a date, total mileage, maintenance unit name,
 * certificate number and up to five photos, and sends it in two requests. Each photo slot opens
 * TakePhotoTwoMainActivity for a result. The returned image paths collect in photoLists, and
 * resetImages draws them along with the next empty slot. Submit checks every input, then sends the
 * record as request 1 under a spinner. When that answer arrives, it sends the joined photo paths
 * with the returned record id as request 2 and closes the screen. All network callbacks tell the
 * two requests apart by that id.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubMaintenanceActivity extends TwoBaseAty {

    /**
     * Paths of returned photos in arrival order; entry i is drawn in imageViews[i], and the list
     * must hold at least one path before submit.
     */
    private List<String> photoLists = new ArrayList<>();

    ImageView img_main_back;
    TextView tv_two_maintennance10;
    TextView tv_two_maintennance2;

    EditText ed_two_maintennance;
    EditText ed_two_maintennance1;
    EditText ed_two_maintennance2;

    ImageView img_twomain;
    ImageView img_twomain1;
    ImageView img_twomain2;
    ImageView img_twomain3;
    ImageView img_twomain4;

    RelativeLayout re_twomain;

    /**
     * The five photo slots in fixed order, built in initData; a slot that still shows the twomain
     * placeholder counts as empty.
     */
    private ImageView[] imageViews;
    /**
     * Month and day of the picked date padded to two digits; they are only used to build dateStr.
     */
    private String mouth1;
    private String day1;
    /**
     * 要上传图片传递的车辆id
     **/
    private String vid;

    private ProgressDialog mProgressDialog;
    private Calendar calender;

    /**
     * Picked date as year-MM-dd, sent with the record; it stays null until a date is chosen, which
     * the label check in onClick guards.
     */
    private String dateStr;

    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it is dismissed when the
     * permission answer arrives or the screen is destroyed.
     */
    private PopupWindow pwPermissDesc;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_maintenance;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取传递过来的车辆id
        Bundle extras = getIntent().getExtras();
        // The same vehicle id goes out with both the record and the photo upload.
        vid = extras.getString("vid");
        // Current date, used only as the date picker's starting value.
        calender = Calendar.getInstance();
        // Returning false leaves the touch to the EditText's own handling, so focus and the
        // keyboard still work; the listener only turns the cursor on when pressed.
        ed_two_maintennance.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_two_maintennance1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance1.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_two_maintennance2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance2.setCursorVisible(true);
                }
                return false;
            }
        });
        imageViews = new ImageView[]{img_twomain, img_twomain1, img_twomain2, img_twomain3, img_twomain4};
        for (int i = 0; i < imageViews.length; i++) {
            // The inner listener needs an effectively final copy of i to know which slot it
            // belongs to.
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwPermissDesc = HelpUtil.checkPermission(SubMaintenanceActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // Comparing constant states shows whether the slot still holds the
                            // twomain placeholder. If it does, the photo screen opens with request
                            // code 0, which onActivityResult matches. If not, the slot holds a
                            // photo whose path resetImages stored as its tag, and that photo opens
                            // in a popup.
                            if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(
                                    ContextCompat.getDrawable(SubMaintenanceActivity.this, R.mipmap.twomain).getConstantState())){
                                startActivityForResult(TakePhotoTwoMainActivity.class, null, 0);
                            }else {
                            String urlPath = (String) imageViews[finalI].getTag();
                            HelpUtil.showPopwindow(SubMaintenanceActivity.this, urlPath);}
                        }
                    });

                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        // The ids handled here are the three views given click listeners in the view binder.
        switch (view.getId()) {
            case R.id.img_main_back:
                // Leaving needs confirmation; cancel keeps the screen and its input.
                HelpUtil.showTiShiDialog(SubMaintenanceActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_two_maintennance10:
                String strDate = tv_two_maintennance2.getText().toString();
                // The label still showing its initial prompt means no date was picked, so dateStr
                // would be null.
                if (strDate.equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择维护日期");
                    return;
                }
                String sendTime = ed_two_maintennance.getText().toString().trim();
                if (TextUtils.isEmpty(sendTime)) {
                    // Mileage is sent as a float; text that does not parse as a number is refused
                    // with the same message below.
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }
                String repairUnit = ed_two_maintennance1.getText().toString().trim();
                if (TextUtils.isEmpty(repairUnit)) {
                    HelpUtil.showTiShiDialog(this, "请完善输入维护单位名称");
                    return;
                }
                String sendHege = ed_two_maintennance2.getText().toString().trim();
                if (TextUtils.isEmpty(sendHege)) {
                    HelpUtil.showTiShiDialog(this, "请完善输入合格证编码");
                    return;
                }
                if (photoLists.size() == 0) {

                    HelpUtil.showTiShiDialog(this, "至少上传一张车辆维修照片");
                    return;
                }

                float mileage;
                try {
                    mileage = Float.parseFloat(sendTime);
                } catch (NumberFormatException e) {
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }


                // With no logged-in user data, submit stops without a message and before any
                // dialog is shown.
                LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
                if (dataBean == null) {
                    return;
                }
                final String userId = dataBean.getUserId();

                // Not cancelable, so the spinner stays up until request 1's answer dismisses it in
                // onSuccess, onFail or onFailure.
                mProgressDialog = new ProgressDialog(SubMaintenanceActivity.this, 2);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                // Request id 1 routes the answer back to this activity's callbacks; the photos are
                // sent later, once the record id comes back.
                new Login().getMainCourseSure(vid, dateStr, mileage, repairUnit, sendHege, userId, SubMaintenanceActivity.this, 1);


                break;

            case R.id.tv_two_maintennance2: //点击日期控件
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


                        //获取的月是从0开始计数
                        if (month <= 8) {
                            // For example, zero-based month 2 gives "03" and month 10 gives "11";
                            // 8 is the last zero-based month that needs padding.
                            mouth1 = "0" + (month + 1);
                        } else {
                            mouth1 = String.valueOf(month + 1);
                        }
                        // For example, day 5 gives "05" and day 12 stays "12".
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;//不足2位变2位
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + mouth1 + "-" + day1;
                        tv_two_maintennance2.setText(dateStr);
                    }
                },
                        //传入当前时间
                        calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH)
                );
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the back arrow, so the back key never drops input without asking.
        HelpUtil.showTiShiDialog(SubMaintenanceActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 is the one the photo slots use; result code 0 carries the saved image
        // path in the "url" extra.
        if (requestCode == 0) {
            if (resultCode == 0) {
                if (intent == null) {
                    return;
                }
                String imgPath = intent.getStringExtra("url");
                // A missing or empty path adds nothing and leaves the slots unchanged.
                if (!TextUtils.isEmpty(imgPath)) {
                    photoLists.add(imgPath);
                    resetImages();
                }
            } else if (resultCode == 2) {
                // Result code 2 shows a toast only when no intent came back.
                if (intent == null) {
                    Toast.makeText(SubMaintenanceActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        if (requestId == 1) {
            mProgressDialog.dismiss();
            CheckBean carInfoBean = JSON.parseObject(result, CheckBean.class);
            //提交维护记录后再上传图片集
            int id = carInfoBean.getData();
            String s = getPhotoStr(photoLists);
            new Login().getTwoMaintwophoto(vid, 10, id, s, SubMaintenanceActivity.this, 2);
            // The screen closes without waiting for request 2.
            finish();
            showToast("提交成功");

        }
        super.onSuccess(result, call, response, requestId);

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only request 1 opens the progress dialog, so only it dismisses it here. Every failure
        // still shows the message; request 2 answers after the screen has closed, where no dialog
        // shows, so its message is a toast.
        if (requestCode == 1){
            mProgressDialog.dismiss();
        } else if (requestCode == 2) {
            showToast("车辆维修照片上传失败：" + msg);
        }
        HelpUtil.showTiShiDialog(SubMaintenanceActivity.this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A request that gets no answer takes its spinner down or is told as a refused one is.
        if (requestCode == 1){
            mProgressDialog.dismiss();
        } else if (requestCode == 2) {
            showToast("车辆维修照片上传失败：" + errorMsg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The popup is dismissed whatever request code answered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //关闭权限说明弹窗
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            // Only request code 1000 is followed up here, by rerunning the check with the same 0
            // argument passed to checkPermission.
            HelpUtil.isGrantPermission(SubMaintenanceActivity.this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the window it is attached to.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Redraws the slots from photoLists. Slot i gets photo i, loaded by Picasso with the
     * placeholder shown while loading, made visible and tagged with its path. The slot after the
     * last photo then shows the placeholder so it can take the next one. For example, with two
     * photos, slots 0 and 1 show photos, slot 2 shows the placeholder, and slots 3 and 4 stay as
     * they were.
     */
    private void resetImages() {
        for (int i = 0; i < photoLists.size(); ) {
            Picasso.with(SubMaintenanceActivity.this).load(Uri.parse(photoLists.get(i))).placeholder(R.mipmap.twomain).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
            imageViews[i].setTag(photoLists.get(i));
            i++;
            // 下一个位置显示添加图片的占位图
            if (i < imageViews.length) {
                imageViews[i].setImageResource(R.mipmap.twomain);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
        // Integer division: four photos give 4/4 = 1, so re_twomain is hidden, while one to three
        // photos give 0 and leave it shown.
        if (photoLists.size() / 4 == 1) {
            re_twomain.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the non-empty paths with '@' and drops the trailing separator, so ["a","b"] builds
     * "a@b@" and returns "a@b". It needs at least one non-empty path; submit checks the list is
     * not empty, and onActivityResult adds only non-empty paths.
     */
    private static String getPhotoStr(List<String> photoLists) {
        String s = "";
        for (int i = 0; i < photoLists.size(); i++) {
            if (!TextUtils.isEmpty(photoLists.get(i))) {
                s +=photoLists.get(i)+"@" ;
            }
        }
        return s.substring(0,s.length()-1);
    }

}
