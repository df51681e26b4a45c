/*
 * Runs the pre-departure vehicle inspection screen: it loads one inspection record, shows its
 * photos, address and signature, lists its check items in an expandable list and submits the
 * finished inspection. requestData asks for the record with request code 1. onSuccess then fills
 * the views and, once the record sn is stored in uvteeSn, fetches the check items into ParentList
 * and dataset, which the inner adapter shares and edits in place. Photos are taken in
 * TakePhotoVehTeeActivity with the slot index as request code, and onActivityResult stores the
 * returned URLs in the VehTeeUrl preferences that the submit handler reads back. Submitting
 * validates address, photos and items; save then either uploads the drawn signature over OkHttp
 * before sending the submission or sends it straight away, and a code 3 success closes the
 * activity. The type argument "manager" and eTimeMark1 == 1 each put the screen into a view-only
 * mode that most click handlers check.
 */
package com.garsalix.anpeibao.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.VehTeeItemBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements the TwoBaseFgt hooks (layout id, initData, requestData, onClick, onTouch, onSuccess,
 * onFail) and passes itself as the listener to every Login call made outside the adapter. Those
 * responses come back to onSuccess or onFail, told apart by request code: 1 record, 2 pass marks,
 * 3 submission, 4 signature, 5 added item. Request codes 0 to 4 in onActivityResult are a separate
 * set that stand for photo slots.
 */
public class OutCarFragment extends TwoBaseFgt {

    /**
     * Photo slots 0 to 4 are img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3 and
     * img_takephoto4. Their captions are tv_first, tv_second, tv_more5, tv_more7 and tv_more6 in
     * that order, so slot 3 pairs with tv_more7 and slot 4 with tv_more6. img_takephoto5 with
     * tv_more8 is a sixth tile that only reports the five-photo limit. All bound fields are set by
     * ButterKnife in onCreateView and cleared in onDestroyView.
     */
    @Bind(R.id.img_takephoto)
    ImageView img_takephoto;
    @Bind(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @Bind(R.id.tv_first)
    TextView tv_first;
    @Bind(R.id.tv_second)
    TextView tv_second;
    @Bind(R.id.tv_after1)
    TextView tv_after1;
    @Bind(R.id.re_adress)
    RelativeLayout re_adress;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.signatureview)
    LinePathView signatureview;
    @Bind(R.id.img_sign2)
    ImageView img_sign2;
    /**
     * Named tv_sure but bound to R.id.tv_vehicles, so its clicks reach onClick under that id and
     * start the submission. Inside getChildView a local tv_sure hides this field.
     */
    @Bind(R.id.tv_vehicles)
    TextView tv_sure;
    @Bind(R.id.tv_car)
    TextView tv_car;
    /**
     * Second plate line; it stays hidden unless a non-empty plateNo2 argument arrives.
     */
    @Bind(R.id.tv_vehicle)
    TextView tvCar1;
    /**
     * Check-item list. Groups come from ParentList and children from dataset through
     * MyExpandableListViewAdapter. initUi consumes group clicks, so only the adapter's own click
     * handler expands or collapses a group.
     */
    @Bind(R.id.lv_vehicles)
    NestedExpandaleListView lv_vehicles;
    @Bind(R.id.ed_vehicle)
    EditText ed_vehicle;
    /**
     * Receives the located address from initAllLocation. At submit, its text is joined with the
     * text typed into ed_vehicle to form the exam address.
     */
    @Bind(R.id.tv_adress1)
    TextView tv_adress1;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @Bind(R.id.tv_more5)
    TextView tv_more5;
    @Bind(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @Bind(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @Bind(R.id.tv_more7)
    TextView tv_more7;
    @Bind(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @Bind(R.id.tv_more6)
    TextView tv_more6;
    @Bind(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @Bind(R.id.tv_more8)
    TextView tv_more8;
    @Bind(R.id.le_sign)
    LinearLayout le_sign;

    @Bind(R.id.fg_inspect_rl_location_info)//系统定位模块
            RelativeLayout fgInspectRlLocationInfo;

    @Bind(R.id.ll_relocation)//重新定位
            LinearLayout llRelocation;
    @Bind(R.id.tv_year)//列表主标题
            TextView tv_year;
    @Bind(R.id.tv_month)//列表副标题
            TextView tv_month;


    @Bind(R.id.ac_subSecurityCheck_tv_addContent)
    TextView acSubSecurityCheckTvAddContent;
    @Bind(R.id.mScrollview)
    ScrollView mScrollview;// 滑动

    /**
     * Parallel arrays indexed by photo slot 0 to 4. itemTakePhoto compares the current drawable of
     * imageViews[pos] with drawableImgs[pos] to tell an empty slot, still showing its placeholder,
     * from one that holds a photo. img_takephoto5 is in neither array.
     */
    private ImageView[] imageViews;
    private Integer[] drawableImgs;

    private ProgressDialog mProgressDialog;//进度按钮
    /**
     * Built in initData as a timestamped .jpg path under the external cache image folder. save
     * treats this path as a directory: it creates it with mkdirs and writes the signature file
     * inside it.
     */
    private File fileDir;
    private String addressstr;
    private PopupWindow pwPermissDesc;

    /**
     * Read from the StaticData preferences and defaults to 0. Any non-zero value makes the head
     * and key-part photos required at submit. A value of 2 also lets the user choose between the
     * phone camera (takePhotoType 0) and the driving recorder (takePhotoType 1).
     */
    private int siPhotoMark;
    /**
     * Defaults to 1. At 1 the location block is shown, a record without an address starts locating
     * automatically, and an empty address blocks submission. Any other value hides the block and
     * drops the address check.
     */
    private int leLocMark;
    /**
     * Becomes true once initAllLocation delivers a non-empty address. The relocation click resets
     * it to false before locating again.
     */
    private boolean localLocation;
    private String type;
    /**
     * Starts empty, but initData overwrites it with the argument, which may be null. Every read
     * goes through TextUtils.isEmpty, which treats null and empty alike.
     */
    private String plateNo2 = "";
    private String orgId;
    private String mouth1;
    private String day1;
    private String dateStr;
    private LocationService locationService;
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter adapter;
    private String plateNo;
    /**
     * Record id from the arguments, passed to getDailyThreeVehiclesCourse and to both submission
     * calls. onSuccess, uploadImg and onActivityResult each declare a local or a parameter also
     * called data, which hides this field inside them.
     */
    private int data;
    private int ftId;
    /**
     * 0 means the pre-departure check can be edited; 1 means it is being viewed as a report. The
     * caption, submit and child-save handlers return early at 1. eTimeMark3 is used only to lock
     * the child rows' description box and their save button.
     */
    private int eTimeMark1;
    private int eTimeMark3;
    /**
     * Record sn taken from the code 1 response. It forms the check-item URL and is sent with the
     * batch-pass and add-item requests, so it stays 0 until the record has loaded.
     */
    private int uvteeSn;
    /**
     * Request codes for the Login callbacks. Together with the literals 1 (record), 3 (submission)
     * and 4 (signature and description), this value is what selects the branch in onSuccess.
     */
    private static final int ADD_USER_LEXAM = 5;
    private static final int VEH_USERVEHITEM_MODBATCHPASSMARK = 2;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Used only by uploadImg for the multipart signature upload; all other requests go through
     * Login or XUtil.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {

        return R.layout.fragment_out_car;
    }

    @Override
    public void initData() {
        //读取配置信息里面的配置，决定是否显示拍照
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", 0);
        siPhotoMark = sharedPreferences.getInt("siPhotoMark", 0);
        //读配置信息里的配置，决定是否显示地址，一键定位
        leLocMark = sharedPreferences.getInt("leLocMark", 1);
        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }


        // The folder name carries System.currentTimeMillis, so each fragment instance gets its own
        // path. save later uses it as the parent folder of the signature image.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        // Without arguments none of the fields below are set: plateNo, orgId and type stay null
        // and the integer marks stay 0.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            plateNo2 = getArguments().getString("plateNo2");
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            orgId = getArguments().getString("orgId");
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getInt("data");
            ftId = getArguments().getInt("ftId");
            eTimeMark1 = getArguments().getInt("eTimeMark1");//0是出车前,1是报表查看
            eTimeMark3 = getArguments().getInt("eTimeMark3");//0是行车中,1是报表查看
            type = getArguments().getString("type");
            // The submit button is enabled here only in the editable case; in report view it is
            // left as it is. onSuccess can still disable it when the record already holds a
            // key-part photo.
            tv_sure.setText("出车前提交");
            if (eTimeMark1 == 0) {
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.shape_forget_selector);
            }
        }

        /**
         * 管理员查看状态
         */
        if (type.equals("manager")) {
            // Managers only view. The submit button is hidden and the photo slots stop taking
            // clicks, while each adapter handler checks type on its own. img_takephoto5 is
            // included, so it no longer shows the limit toast.
            tv_sure.setVisibility(View.GONE);

            img_takephoto.setClickable(false);
            img_takephoto1.setClickable(false);
            img_takephoto2.setClickable(false);
            img_takephoto3.setClickable(false);
            img_takephoto4.setClickable(false);
            img_takephoto5.setClickable(false);
        }

        // tv_after1 clears the signature pad, so it is disabled and greyed in report view, where
        // no new signature can be drawn.
        if (eTimeMark1 == 1) {
            tv_after1.setEnabled(false);
            tv_after1.setBackgroundResource(R.drawable.nobutton);
        } else {
            tv_after1.setEnabled(true);
            tv_after1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
        // Shows the cursor on the first touch and returns false, so the EditText still handles the
        // touch itself, including focus and caret placement.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        imageViews = new ImageView[]{
                img_takephoto,
                img_takephoto1,
                img_takephoto2,
                img_takephoto3,
                img_takephoto4};
        // Placeholders in slot order. Slots 2 to 4 share photo_more; each comparison looks only at
        // its own index, so this does not mix the slots up.
        drawableImgs = new Integer[]{
                R.mipmap.photo1,//车头45
                R.mipmap.photo2,//重要部位
                R.mipmap.photo_more,//上传更多照片
                R.mipmap.photo_more,//上传更多照片
                R.mipmap.photo_more};//上传更多照片
    }

    /**
     * Returns false, so touches are not consumed and reach the views' own handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // The caption views act as delete buttons only while their text is 删除. onActivityResult
        // sets that text after a successful upload; at any other time a tap on a caption does
        // nothing.
        switch (view.getId()) {
            /*添加检查项*/
            case R.id.ac_subSecurityCheck_tv_addContent:
                showAddCheckDialog();
                break;
            // The slot index is passed through to startActivityForResult as the request code. That
            // is how onActivityResult knows which slot and which preference key the photo belongs
            // to.
            case R.id.img_takephoto:
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2:
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(4);
                break;
            // Sixth tile. It appears only after slot 4 is filled and, outside report view, only
            // reports the five-photo limit.
            case R.id.img_takephoto5:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_relocation:
                // Clears the located flag, then asks for permission type 2. Locating restarts only
                // when HelpUtil reports the permission granted, either here or later through
                // onRequestPermissionsResult with code 1002.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(getContext());
                    }
                });
                break;
            case R.id.tv_after1:
                signatureview.clear();
                break;
            case R.id.tv_first:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                // Removes only photoUrl1, because slots 0 and 1 never store a localurl key.
                // Restoring the placeholder makes itemTakePhoto see the slot as empty again. No
                // server call is made.
                if (tv_first.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                            editor.remove("photoUrl1");
                            editor.commit();
                            img_takephoto.setImageResource(R.mipmap.photo1);//车头45
                            tv_first.setText("车头45°照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_second:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                // Same as slot 0, but for photoUrl2 and the key-part placeholder.
                if (tv_second.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                            editor.remove("photoUrl2");
                            editor.commit();
                            img_takephoto1.setImageResource(R.mipmap.photo2);
                            tv_second.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_more5:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                // Slot 2 is the first of the three optional slots. Deleting it shifts later photos
                // down to keep them contiguous: the server URL and the local path move together,
                // and the views are redrawn from the local paths.
                if (tv_more5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", 0);//读取本地上传内容
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();

                            // Read after the removal was committed. The later keys are not touched
                            // by it, so these hold the photos that need to move; missing keys come
                            // back as empty strings.
                            String photo4 = sharedPreferences.getString("photoUrl4", "");
                            String photo5 = sharedPreferences.getString("photoUrl5", "");
                            String localurl4 = sharedPreferences.getString("localurl4", "");
                            String localurl5 = sharedPreferences.getString("localurl5", "");

                            // 删除后把后面的照片依次前移
                            if (!TextUtils.isEmpty(photo4) && !TextUtils.isEmpty(photo5)) {
                                // Example: with photoUrl3, photoUrl4 and photoUrl5 all set,
                                // deleting slot 2 writes the old photoUrl4 into photoUrl3 and the
                                // old photoUrl5 into photoUrl4 and drops photoUrl5. The two moved
                                // images show in img_takephoto2 and img_takephoto3, img_takephoto4
                                // becomes the upload tile again and the sixth tile is hidden.
                                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                                editor2.putString("photoUrl3", photo4);
                                editor2.putString("photoUrl4", photo5);
                                editor2.putString("localurl3", localurl4);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("photoUrl5");
                                editor2.remove("localurl5");
                                editor2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmapByUrl);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmapByUrl2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_more6.setVisibility(View.VISIBLE);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photo4)) {
                                // Only one later photo: it moves into slot 2, slot 3 becomes the
                                // upload tile, and slot 4 and the sixth tile are hidden.
                                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                                editor2.putString("photoUrl3", photo4);
                                editor2.putString("localurl3", localurl4);
                                editor2.remove("photoUrl4");
                                editor2.remove("localurl4");
                                editor2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmapByUrl);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_more7.setVisibility(View.VISIBLE);
                                tv_more7.setText("上传更多照片");
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_more6.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
                                // No later photo: the second row is collapsed and slot 2 returns
                                // to its placeholder, so the next tap opens the camera again.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_more5.setVisibility(View.VISIBLE);
                                tv_more5.setText("上传更多照片");
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_more7:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                if (tv_more7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The same shifting for slot 3. Only photoUrl5 can move down, into
                            // photoUrl4 and img_takephoto3.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", 0);//读取本地上传内容
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl4");
                            editor.remove("localurl4");
                            editor.commit();
                            String photo5 = sharedPreferences.getString("photoUrl5", "");
                            String localurl5 = sharedPreferences.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photo5)) {
                                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                                editor2.putString("photoUrl4", photo5);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("photoUrl5");
                                editor2.remove("localurl5");
                                editor2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl5);
                                img_takephoto3.setTag(localurl5);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmapByUrl);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                tv_more6.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
                                // Nothing to move: slot 3 becomes the upload tile, and slot 4 and
                                // the sixth tile are hidden while the second row stays visible.
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_more7.setVisibility(View.VISIBLE);
                                tv_more7.setText("上传更多照片");
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_more6.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_more6:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                if (tv_more6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Slot 4 is the last slot, so deleting it needs no shift. It becomes
                            // the upload tile again and the sixth tile disappears.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                            editor.remove("photoUrl5");
                            editor.remove("localurl5");
                            editor.commit();
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.photo_more);
                            tv_more6.setText("上传更多照片");
                            img_takephoto5.setVisibility(View.GONE);
                            tv_more8.setVisibility(View.GONE);

                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;

            case R.id.tv_vehicles:
                if (eTimeMark1 == 1) {//0是出车前,1是报表查看
                    return;
                }
                // Photo URLs are read from the VehTeeUrl preferences written by onActivityResult,
                // not from the views. Photos loaded from the server in onSuccess are never written
                // there.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", 0);//读取本地上传内容
                String photo1 = sharedPreferences.getString("photoUrl1", "");
                String photo2 = sharedPreferences.getString("photoUrl2", "");
                String photo3 = sharedPreferences.getString("photoUrl3", "");
                String photo4 = sharedPreferences.getString("photoUrl4", "");
                String photo5 = sharedPreferences.getString("photoUrl5", "");

                // The address is the located text followed by the typed text. It is empty only
                // when both are blank, and that blocks submission only when leLocMark is 1.
                addressstr = tv_adress1.getText().toString().trim() + ed_vehicle.getText().toString().trim();
                if (TextUtils.isEmpty(addressstr)) {
                    if (leLocMark == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                        return;
                    }
                }
                // With siPhotoMark at 0 no photo is needed. Otherwise photo1 and photo2 must be
                // present, while slots 2 to 4 stay optional.
                if (siPhotoMark != 0) {
                    if (TextUtils.isEmpty(photo1)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    }
                    if (TextUtils.isEmpty(photo2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }
                }

                // Walks every item of every group and stops at the first incomplete one. Type 1
                // items need a pass mark other than 0; type 2 items need a saved description.
                // Example: in a group whose items have pass marks 1 and 0, the walk stops at the
                // second item and names its exam item in the dialog. Items of other input types
                // are not checked.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getInputType() == 1) {
                            int passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        } else if (itemList.get(j).getInputType() == 2) {
                            String inputDesc = itemList.get(j).getInputDesc();
                            String examItem = itemList.get(j).getExamItem();
                            if (TextUtils.isEmpty(inputDesc)) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem + "是否确定输入");
                                return;
                            }
                        }
                    }
                }
                // fileDir serves as the folder for the signature image. The five photo URLs may be
                // empty strings for unused slots.
                save(fileDir, photo1, photo2, photo3, photo4, photo5, addressstr);
                break;
        }

    }

    /**
     * 自定义添加检查项弹窗
     */
    private void showAddCheckDialog() {
        // The popup fills the screen and is focusable, so its edit texts can take input. Only the
        // content is required; an empty type is still sent. A success (request code 5) makes
        // onSuccess reload the item list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_security_check, null, false);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 若想要触摸PopupWindow之外的地方使其消失，就必须设置外部可以触摸
        mPopWindow.setOutsideTouchable(true);

        final EditText etType = view.findViewById(R.id.dg_inputLayout_et_type);
        final EditText etContent = view.findViewById(R.id.dg_inputLayout_et_content);
        final TextView view1 = view.findViewById(R.id.dg_inputLayout_tv_confirm);

        etType.setText("");
        etType.setHint("请输入检查项的种类");


        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String drivingtype = etType.getText().toString().trim();
                String speciallist = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(speciallist)) {
                    showToast("请填写检查项内容");
                    return;
                }

                // The popup closes right after the request is sent, before the server answers.
                vehicleUserVehAddVehItem(drivingtype, speciallist);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 上传图片
     *
     * @param pos 点击的是哪个图片容器
     */
    private void itemTakePhoto(final int pos) {
        //true为空图片，开启拍照
        //false显示大图
        final boolean isDefault = imageViews[pos].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), drawableImgs[pos]).getConstantState());
        // Drawables loaded from the same resource share one ConstantState, so this is true only
        // while the slot still shows its placeholder. A bitmap set by onActivityResult, or an
        // image Picasso loaded from the server, makes it false. The tap then previews the URL
        // stored in the tag instead of opening the camera.
        if (isDefault) {
            final Bundle bundle = new Bundle();
            // Only siPhotoMark 2 offers a choice. onSure asks for permission type 0 and opens the
            // phone camera; onFail asks for type 1 and opens the driving recorder. Each branch
            // starts TakePhotoVehTeeActivity only after HelpUtil reports the permission granted,
            // with pos as the request code.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 0);//手机相机
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, pos);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 1);//行车记录仪
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, pos);
                            }
                        });
                    }
                });
            } else {
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putInt("takePhotoType", 0);//手机相机
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, pos);
                    }
                });

            }
        } else {
            // The tag holds a local path after a capture on this screen, or the server URL when
            // the photo came from the record.
            String url = (String) imageViews[pos].getTag();
            HelpUtil.showPopwindow(getContext(), url);
        }

    }

    /**
     * 保存图片
     */
    private void save(File signaturefile, String photo1, String photo2, String photo3, String photo4, String photo5, String addressstr) {
        // Creates the fileDir folder when it is missing. The signature file is named from the
        // current time in yyyyMMddHHmmss form, which gives 14 digits plus .jpg.
        if (!signaturefile.exists()) {
            signaturefile.mkdirs();// 创建文件夹
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = df.format(new Date());
        String filename = timeStamp + ".jpg";
        File f = new File(signaturefile, filename);
        // signatureview.save writes to f's path, and uploadImg sends f.
        String file = f.getAbsolutePath();
        // A signature is uploaded only if the pad was drawn on. If the local save fails, the
        // method stops here with a toast and nothing is sent.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(file);
                uploadImg(f, photo1, photo2, photo3, photo4, photo5, addressstr);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("签名保存失败,请重试");
            }
        } else {
            // No signature. The progress dialog is shown first because the code 3 branches in
            // onSuccess and onFail dismiss it; then the submission goes out with an empty
            // signature argument.
            mProgressDialog = new ProgressDialog(getContext(), 2);
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // The tenth argument carries the signature. initsureData fills it with the uploaded
            // value, while this path passes an empty string.
            new Login().getUserVehTeExamSure(data, 1, addressstr, photo1, photo2, photo3, photo4, photo5, "", "", "", "", "", this, 3);
        }

    }

    /**
     * Sends the signature image as a multipart form part named vehExamImg, together with an
     * oprType field, to the uploadImg endpoint under BASE_URL; the call runs on OkHttp's own
     * threads. Only a completed upload leads on to initsureData, and a failed one is not retried.
     */
    private void uploadImg(File imgsignature, String photo1, String photo2, String photo3, String photo4, String photo5, String addressstr) {

        // 生成请求主体
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (imgsignature != null) {
            builder.addFormDataPart("vehExamImg", imgsignature.getName(), RequestBody.create(
                    MEDIA_TYPE_JPEG, imgsignature));
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody body = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();

        // On failure a log line is written and the user is told. No progress dialog has been
        // shown on this path yet, and the submission is not sent.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("签名上传失败,请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so every reply whose body parses
                // ends up here. The data field of the parsed SignByBean is what gets passed on as
                // the signature value.
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                SignByBean signBean = JSON.parseObject(result, SignByBean.class);
                String data = signBean.getData();
                // This callback runs on an OkHttp worker thread, so initsureData is posted to the
                // UI thread, where its requests and ProgressDialog are created.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data, photo1, photo2, photo3, photo4, photo5, addressstr);
                    }
                });
            }
        });

    }

    /**
     * Runs on the UI thread. It first sends the signature with request code 4, whose success
     * onSuccess ignores, then shows the progress dialog and sends the full submission with request
     * code 3. Only the success of that second call closes the screen.
     */
    private void initsureData(String signature, String photo1, String photo2, String photo3, String photo4, String photo5, String addressstr) {
        new Login().getUserVehTeExambeforeSure(data, 1, signature, null,
                this, 4);
        mProgressDialog = new ProgressDialog(getContext(), 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Same arguments as the no-signature path in save, except that the uploaded signature
        // value fills the tenth argument.
        new Login().getUserVehTeExamSure(data, 1, addressstr, photo1, photo2, photo3, photo4, photo5, "",
                signature, "", "", "", this, 3);
    }

    private void startLocation() {
        if (localLocation) {
        }
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    /**
     * The permission description popup from HelpUtil.checkPermission is closed first, whatever the
     * outcome. Codes 1000 and 1001 correspond to HelpUtil permission types 0 and 1 and trigger
     * nothing further here. Only 1002, type 2, continues into locating, and only when HelpUtil
     * reports the permission granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(getContext(), 1);
        } else if (requestCode == 1002 && HelpUtil.isGrantPermission(getContext(), 2)) {
            initAllLocation(getContext());
        }
    }

    /**
     * Drops the default group arrow and shows empty_view while there are no groups. The group
     * click listener returns true, so the list never toggles groups by itself; the adapter's group
     * view handles expand and collapse and keeps each row's expland flag in step.
     */
    private void initUi() {
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

    }

    /**
     * Builds a timestamped .jpg path inside the given folder, using the same naming as save.
     */
    private String getFilePath(File file) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = df.format(new Date());
        String filename = timeStamp + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File f = new File(file, filename);
        //图片存放路径和图片名字再加上后缀
        return f.getAbsolutePath();
    }

    /**
     * The permission description popup is dismissed and the field cleared, so the popup does not
     * outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    private void destroyLocation() {
    }


    /**
     * Loads the inspection record with request code 1. Everything else on the screen, including
     * the check items, is filled from that response.
     */
    @Override
    public void requestData() {
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Record loaded: fills the header date, the photo slots, the address and the signature
        // area, and stores the record sn before requesting the items that depend on it.
        if (requestCode == 1) {
            final VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            uvteeSn = data.getSn();

            // A missing or non-positive creation time falls back to the current time, so the
            // header still shows a date.
            long creationDate = data.getCreationDate();
            if (creationDate <= 0) {
                creationDate = System.currentTimeMillis();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String format = dateFormat.format(new Date(creationDate));
            // Splits the formatted date. For a four-digit year, the first five characters are the
            // year plus 年 and become the main title; the rest (month, day and time) becomes the
            // subtitle.
            String year = format.substring(0, 5);//主标题
            String month = format.substring(5);//副标题
            tv_year.setText(year);
            tv_month.setText(month);

            String photo1 = data.getPhotoUrl1();
            String photo2 = data.getPhotoUrl2();
            String photo3 = data.getPhotoUrl3();
            String photo4 = data.getPhotoUrl4();
            String photo5 = data.getPhotoUrl5();

            // Editable mode. Empty slots keep their placeholders, so tapping them opens the
            // camera. Server photos get their URL as the tag, so tapping them shows a preview.
            // Their captions are never set to 删除, so they cannot be deleted on this screen.
            if (eTimeMark1 == 0) {//0是出车前
                if (TextUtils.isEmpty(photo1)) {//车头45°照片
                    img_takephoto.setImageResource(R.mipmap.photo1);//车头45
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photo1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photo1);
                }

                if (TextUtils.isEmpty(photo2)) {//重要部位照片
                    img_takephoto1.setImageResource(R.mipmap.photo2);
                } else {
                    // A record that already holds a key-part photo disables and greys the submit
                    // button.
                    tv_sure.setEnabled(false);
                    tv_sure.setBackgroundResource(R.drawable.nobutton);
                    Picasso.with(getContext()).load(Uri.parse(photo2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photo2);
                }

                // Slot 2 is visible either way. The second row, holding slots 3 and 4, stays
                // hidden unless photo4 or photo5 below reopens it. With photo3 set but photo4
                // missing, slot 3 is hidden as well.
                if (TextUtils.isEmpty(photo3)) {

                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                    tv_more5.setText("上传更多照片");
                    le_takephoto.setVisibility(View.GONE);

                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (TextUtils.isEmpty(photo4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photo3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photo3);

                }

                // photo4 reopens the second row and fills slot 3; without photo5, slot 4 is
                // hidden.
                if (!TextUtils.isEmpty(photo4)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");

                    if (TextUtils.isEmpty(photo5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photo4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photo4);

                }

                // photo5 fills slot 4 and hides the sixth tile, so a full record shows exactly
                // five images.
                if (!TextUtils.isEmpty(photo5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");

                    Picasso.with(getContext()).load(Uri.parse(photo5)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photo5);

                }

            } else if (eTimeMark1 == 1) {//1是报表查看
                // Report view. Empty slots 0 to 2 become INVISIBLE together with their captions,
                // so they keep their space in the layout; the rest mirrors the editable branch.
                if (TextUtils.isEmpty(photo1)) {
                    img_takephoto.setVisibility(View.INVISIBLE);
                    tv_first.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photo1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photo1);
                }
                if (TextUtils.isEmpty(photo2)) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                    tv_second.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photo2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photo2);
                }

                if (TextUtils.isEmpty(photo3)) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                    tv_more5.setVisibility(View.INVISIBLE);
                    le_takephoto.setVisibility(View.GONE);
                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (TextUtils.isEmpty(photo4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photo3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photo3);
                }
                if (!TextUtils.isEmpty(photo4)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");

                    if (TextUtils.isEmpty(photo5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photo4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photo4);

                }
                if (!TextUtils.isEmpty(photo5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");


                    Picasso.with(getContext()).load(Uri.parse(photo5)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photo5);

                }

            }


            // No stored address: the editable address block is shown and, with leLocMark at 1,
            // locating starts at once. A stored address is shown as plain text and the relocation
            // control is hidden.
            String examAddress = data.getExamAddress();
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (leLocMark == 1) {
                    initAllLocation(getContext());
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                re_adress.setVisibility(View.GONE);
                tv_address.setText(examAddress);
                stopLocation();
            }

            String examerSignPicUrl = data.getExamerSignPicUrl();
            // Without a stored signature, editable mode shows the drawing pad and report view
            // shows a placeholder image. With a stored signature, the image from its URL replaces
            // the pad in both modes.
            if (TextUtils.isEmpty(examerSignPicUrl)) {//判断是否有签字
                if (eTimeMark1 == 0) {//0是出车前
                    signatureview.setVisibility(View.VISIBLE);
                    img_sign2.setVisibility(View.GONE);
                } else if (eTimeMark1 == 1) {//1是报表查看
                    signatureview.setVisibility(View.GONE);
                    img_sign2.setVisibility(View.VISIBLE);
                    img_sign2.setImageResource(R.mipmap.no_data1);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(examerSignPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
            }

            // Must come after uvteeSn is assigned above, because the item URL is built from it.
            initVehTeeItemData();

        } else if (requestCode == VEH_USERVEHITEM_MODBATCHPASSMARK) {
            // Pass-mark change acknowledged. The row views were already updated at click time, so
            // nothing is redrawn.
            String msg2 = JSON.parseObject(result, CheckBean.class).getMsg();
        } else if (requestCode == 3) {
            // Submission accepted. The dialog shown before each code 3 request is dismissed and
            // the host activity is finished before the toast appears.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == 4) {

        } else if (requestCode == ADD_USER_LEXAM) {//添加自定义检查项
            // A custom item was added, so the whole item list is fetched again to include it.
            initVehTeeItemData();
        }
        // The base class handler runs after the screen-specific handling, for every request code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only the submission (requestCode 3) shows the progress dialog, so only its failure dismisses
        // it. Every failure still shows the server message.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 0 to 4 are the photo slot indexes from itemTakePhoto. Result code 1 brings
        // the server url and the local path. Result code 2 without data means the upload failed
        // and only shows a toast. A result code 1 with an empty url changes nothing.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                    editor.putString("photoUrl1", url);
                    editor.commit();
                    // Slots 0 and 1 keep only the server URL in preferences. The local path goes
                    // into the tag, for previews, and into the content description.
                    img_takephoto.setTag(localurl);
                    img_takephoto.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto.setImageBitmap(bitmapByUrl);
                    // Setting the caption to 删除 is what lets onClick delete this photo.
                    tv_first.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {

                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                    editor.putString("photoUrl2", url);
                    editor.commit();
                    img_takephoto1.setTag(localurl);
                    img_takephoto1.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto1.setImageBitmap(bitmapByUrl);
                    tv_second.setText("删除");
                }

            } else if (resultCode == 2) {
                if (data == null) {

                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                    // Slots 2 to 4 also store the local path, because the delete handlers redraw
                    // shifted photos from the localurl keys.
                    editor.putString("photoUrl3", url);
                    editor.putString("localurl3", localurl);
                    editor.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localurl);
                    img_takephoto2.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto2.setImageBitmap(bitmapByUrl);
                    tv_more5.setText("删除");
                    // Filling slot 2 reveals the second row and turns slot 3 into the next upload
                    // tile.
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                    tv_more7.setVisibility(View.VISIBLE);
                    tv_more7.setText("上传更多照片");
                }

            } else if (resultCode == 2) {
                if (data == null) {

                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                    editor.putString("photoUrl4", url);
                    editor.putString("localurl4", localurl);
                    editor.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmapByUrl);
                    tv_more7.setText("删除");
                    // Filling slot 3 turns slot 4 into the next upload tile.
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_more6.setText("上传更多照片");


                }

            } else if (resultCode == 2) {
                if (data == null) {

                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl", 0).edit();//读取本地上传内容
                    editor.putString("photoUrl5", url);
                    editor.putString("localurl5", localurl);
                    editor.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmapByUrl);
                    tv_more6.setText("删除");
                    // Filling slot 4, the last one, shows the sixth tile, whose tap only reports
                    // the limit.
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    tv_more8.setVisibility(View.VISIBLE);
                    tv_more8.setText("上传更多照片");


                }

            } else if (resultCode == 2) {
                if (data == null) {

                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }


    }

    /*查询检查项*/
    private void initVehTeeItemData() {
        // Fetches the check items of record uvteeSn. The response refills ParentList and dataset,
        // and a new adapter is set on every load.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                // Cleared and refilled rather than replaced, because the adapter holds references
                // to these same list and map objects.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                    for (int j = 0; j < itemList.size(); j++) {

                        // A group is pre-marked checked when at least one item has a pass mark
                        // other than 0, 2 or 3. Example: for items with marks 0, 2 and 1, the
                        // group is marked at the third item and the inner loop stops. Groups are
                        // never unmarked here.
                        if (itemList.get(j).getPassMark() == 0 || itemList.get(j).getPassMark() == 2 || itemList.get(j).getPassMark() == 3) {
                        } else {
                            ParentList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                // The callback can arrive after onDestroyView has unbound the views, which leaves
                // lv_vehicles null. In that case the adapter is built but never shown.
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(adapter);
                    // Every group starts collapsed, whatever the list showed before the reload.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_vehicles.collapseGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast; the previous item list stays on screen.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view created by the base class; onDestroyView unbinds
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 声明定位回调监听器
     */
    private void initAllLocation(final Context context) {
        // The result is posted to the UI thread before any view is touched. A non-empty address
        // fills tv_adress1 and sets localLocation. An empty one only clears the flag and leaves
        // the previous text in place.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {//定位成功
                            localLocation = true;
                            tv_adress1.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }


    /**
     * 检查项批量通过
     */
    private void vehUserVehItemModBatchPassMark(String carName) {

        // Marks every item of the named group as passed on the server, with request code 2. The
        // adapter has already updated those items locally.
        new Login().vehUserVehItemModBatchPassMark(uvteeSn + "", carName, this
                , VEH_USERVEHITEM_MODBATCHPASSMARK);
    }

    /**
     * 添加自定义检查项
     *
     * @param drivingtype 检查项的种类
     * @param speciallist 检查项的内容
     */
    private void vehicleUserVehAddVehItem(String drivingtype, String speciallist) {

        // The sn is sent as a string. Request code 5 makes onSuccess reload the item list.
        new Login().vehicleUserVehAddVehItem("" + uvteeSn, drivingtype, speciallist, this
                , ADD_USER_LEXAM);
    }


    /**
     * Adapter over the check items. It keeps the same ParentList and dataset objects as the
     * fragment, so pass marks, descriptions and checked flags changed here are what the submit
     * validation reads. As an inner class it also reads the fragment's type, eTimeMark1,
     * eTimeMark3, plate numbers and lv_vehicles.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private Context context;
        private int touchedPosition;
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;
        private List<VehTeeItemBean.RowsBean> ParentList;

        /**
         * The context passed in is cast to HttpListener by the child-row handlers. Responses to
         * those item requests are therefore reported to it, not to this fragment.
         */
        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> parentList,
                                           Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = parentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            // Finds the group's row in ParentList, then that row's child list in dataset.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);


        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Counts map entries, while every other method indexes groups through ParentList, so the
         * two must hold the same rows.
         */
        @Override
        public int getGroupCount() {
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        /**
         * Returns the group's child list, not the RowsBean itself.
         */
        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Ids are just positions, so they change whenever the list is reloaded.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.parent_veheel_item2, null);
            }
            // Both tags are keyed by layout ids: one holds the group position, and the other holds
            // -1 as the child position to mark this as a group row.
            convertView.setTag(R.layout.parent_veheel_item2, Integer.valueOf(parentPos));
            convertView.setTag(R.layout.child_veheel_item, Integer.valueOf(-1));

            final TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            final TextView child = (TextView) convertView.findViewById(R.id.tv_veheel_parent);

            final ImageView ivArrow = (ImageView) convertView.findViewById(R.id.item_childSpection_iv_arrow);
            final TextView tvHintTxt = (TextView) convertView.findViewById(R.id.item_childSpection_tv_expandTxt);

            // The background reflects the checked flag as it stands before the completeness check
            // below, so a flag set by that check shows only on the next bind.
            if (ParentList.get(parentPos).isChecked()) {
                tv_all.setBackgroundResource(R.drawable.all_btn);
            } else {
                tv_all.setBackgroundResource(R.drawable.corner_darkgray_200);
            }

            //整个主项点击事件，以收起和展开
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the row's own expland flag and drives the list from it, updating the
                    // arrow and the 收起/展开 hint to match.
                    ParentList.get(parentPos).setExpland(!ParentList.get(parentPos).isExpland());
                    if (ParentList.get(parentPos).isExpland()) {
                        lv_vehicles.expandGroup(parentPos);
                        ivArrow.setImageResource(R.mipmap.blueup);
                        tvHintTxt.setText("收起");
                    } else {
                        lv_vehicles.collapseGroup(parentPos);
                        ivArrow.setImageResource(R.mipmap.bluedown);
                        tvHintTxt.setText("展开");
                    }
                }
            });

            if (ParentList != null) {
                if (parentPos < ParentList.size()) {
                    final VehTeeItemBean.RowsBean rowsBean = ParentList.get(parentPos);
                    child.setText(rowsBean.getExamItemType());
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                    // A group counts as complete when no item still has pass mark 0, and that
                    // includes a group with no items. This check only sets the flag, never clears
                    // it.
                    boolean isAllComplete = true;
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getPassMark() == 0) {
                            isAllComplete = false;
                        }
                    }
                    if (isAllComplete) {
                        ParentList.get(parentPos).setChecked(true);
                    }

                    // Batch pass, ignored for managers. Items still at 0 become 1 locally, items
                    // at 2 or 3 keep their marks, and the server gets one request naming the
                    // group. Example: marks 0, 2, 0 become 1, 2, 1.
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (type.equals("manager")) {
                                return;
                            }
                            tv_all.setBackgroundResource(R.drawable.all_btn);
                            ParentList.get(parentPos).setChecked(true);
                            List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                            for (int i = 0; i < itemList.size(); i++) {
                                if (itemList.get(i).getPassMark() == 0) {
                                    itemList.get(i).setPassMark(1);
                                }
                            }
                            vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                            // Collapsing and then re-expanding, or the reverse, returns the group
                            // to its earlier state. It also makes the list rebuild the child rows,
                            // so their icons show the new marks.
                            if (ParentList.get(parentPos).isExpland()) {
                                lv_vehicles.collapseGroup(parentPos);
                                lv_vehicles.expandGroup(parentPos);
                            } else {
                                lv_vehicles.expandGroup(parentPos);
                                lv_vehicles.collapseGroup(parentPos);
                            }
                        }
                    });
                }
            }

            return convertView;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * 子项的布局
         *
         * @param parentPos 子项的父项位置
         * @param childPos  子项的在父项中的位置
         */
        @Override
        public View getChildView(final int parentPos, final int childPos, boolean isExpanded, View convertView, ViewGroup parent) {
            // Binds one check item. The input type picks the yes/no row or the description row,
            // and the pass mark picks the icons. Every click handler is set again on each bind
            // because views are recycled.
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.child_veheel_item, null);
            }

            // Same tag scheme as the group view, here with the real child position.
            convertView.setTag(R.layout.parent_veheel_item2, Integer.valueOf(parentPos));
            convertView.setTag(R.layout.child_veheel_item, Integer.valueOf(childPos));

            RelativeLayout re_threevehicles = convertView.findViewById(R.id.re_threevehicles);
            RelativeLayout re_threevehicles1 = convertView.findViewById(R.id.re_threevehicles1);
            final TextView tv_veheel_child = (TextView) convertView.findViewById(R.id.tv_veheel_child);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);
            final EditText ed_threevehicles = (EditText) convertView.findViewById(R.id.ed_threevehicles);
            TextView tv_sure = (TextView) convertView.findViewById(R.id.tv_threevehicles);
            final VehTeeItemBean.RowsBean.ItemListBean itemListBean
                    = dataset.get(ParentList.get(parentPos)).get(childPos);

            final String itemmingcheng = itemListBean.getInputDesc();

            tv_veheel_child.setText(itemListBean.getExamItem());
            int inputType = itemListBean.getInputType();
            // Type 1 shows the yes/no row and type 2 the description row. Any other type leaves
            // the visibility the recycled view already had.
            if (inputType == 1) {
                re_threevehicles.setVisibility(View.VISIBLE);
                re_threevehicles1.setVisibility(View.GONE);
            } else if (inputType == 2) {
                re_threevehicles1.setVisibility(View.VISIBLE);
                re_threevehicles.setVisibility(View.GONE);
            }
            // Always rewritten, so a recycled row never keeps another item's text.
            if (TextUtils.isEmpty(itemmingcheng)) {
                ed_threevehicles.setText("");
            } else {
                ed_threevehicles.setText(itemmingcheng);
            }

            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);
                    }
                    return false;
                }
            });

            //根据通过转态设置图标
            final int originPassMark = itemListBean.getPassMark();
            // Mark 0 is unanswered, 1 passed, and 2 abnormal with the hidden-trouble button shown.
            // Any other value, such as 3, leaves the icons as the recycled view had them.
            if (originPassMark == 0) {//无结果
                img_no.setImageResource(R.mipmap.img_no_normal);
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                tv_change.setVisibility(View.GONE);
            } else if (originPassMark == 1) {//通过
                img_yes.setImageResource(R.mipmap.img_yes_press);
                img_no.setImageResource(R.mipmap.img_no_normal);
                tv_change.setVisibility(View.GONE);
            } else if (originPassMark == 2) {//异常
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                img_no.setImageResource(R.mipmap.img_no_press);
                tv_change.setVisibility(View.VISIBLE);

                tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        if (type.equals("manager")) {
                            return;
                        }
                        final int sn = itemListBean.getSn();
                        final String examItemType = ParentList.get(parentPos).getExamItemType();
                        final String examItem = itemListBean.getExamItem();

                        // Both plates travel in one string. Example: plateNo A and plateNo2 B give
                        // A,B; with no second plate only A is sent.
                        String plateNo1 = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putString("plateNo", plateNo1);
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", examItemType);
                        bundle.putString("examItem", examItem);
                        bundle.putInt("loopholeType", 1);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                    }
                });

            }
            // Marking as passed. An item previously at 2 or 3 first asks for confirmation, because
            // its hidden-trouble entry will be removed, and then sends 1 with the extra argument
            // 1. An unanswered item sends it with an empty extra argument. The local mark and the
            // icons change right away, not when the server answers.
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    int passMark = itemListBean.getPassMark();
                    if (passMark > 1) {
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                new Login().getUserVehTeExam(sn, 1, "1", (HttpListener) context
                                        , VEH_USERVEHITEM_MODBATCHPASSMARK);
                                itemListBean.setPassMark(1);
                                img_yes.setImageResource(R.mipmap.img_yes_press);
                                img_no.setImageResource(R.mipmap.img_no_normal);
                                tv_change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserVehTeExam(sn, 1, "", (HttpListener) context
                                , VEH_USERVEHITEM_MODBATCHPASSMARK);
                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.img_yes_press);
                        img_no.setImageResource(R.mipmap.img_no_normal);
                        tv_change.setVisibility(View.GONE);
                    }

                }
            });

            // Set for every row after the pass-mark branch, so this is the listener tv_change ends
            // up with. Fast double taps are dropped; otherwise the hidden-trouble screen opens
            // with the item sn, the plates, the org id, the group name and the item name.
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    final String examItemType = ParentList.get(parentPos).getExamItemType();
                    final String examItem = itemListBean.getExamItem();

                    String plateNo1 = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNo1);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });

            // Marking as abnormal. The server request, the local mark and the icons change first.
            // The fast-double-click check comes after them, so a quick second tap only skips
            // opening the hidden-trouble screen again.
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("manager")) {
                        return;
                    }
                    tv_change.setVisibility(View.VISIBLE);
                    final int sn = itemListBean.getSn();
                    new Login().getUserVehTeExam(sn, 2, "", (HttpListener) context
                            , VEH_USERVEHITEM_MODBATCHPASSMARK);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    final String examItemType = ParentList.get(parentPos).getExamItemType();
                    final String examItem = itemListBean.getExamItem();

                    String plateNo1 = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNo1);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);

                }
            });

            // eTimeMark3 at 1 locks the description box and its save button. eTimeMark1 is checked
            // separately in the click handler below.
            if (eTimeMark3 == 1) {
                ed_threevehicles.setFocusable(false);
                tv_sure.setEnabled(false);
                tv_sure.setBackgroundResource(R.drawable.noveheelbutton);
            } else {
                ed_threevehicles.setFocusable(true);
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.shape_home_selector);
            }

            // Save for type 2 items. The trimmed text is stored on the bean, which is what submit
            // validation reads, and then sent with request code 4 to the adapter's listener. The
            // success toast appears before the server replies.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eTimeMark1 == 1) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    String texttrim = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(texttrim)) {
                        showToast("描述不为空");
                        return;
                    } else {
                        itemListBean.setInputDesc(texttrim);
                        final int sn = itemListBean.getSn();
                        showToast("保存成功");
                        new Login().getUserVehTeExamDesc(sn, texttrim, (HttpListener) context, 4);
                    }
                }
            });
            return convertView;
        }
    }
}
