/*
 * Screen for one vehicle inspection record during driving: requestData loads the record from the
 * server as request type 1, and onSuccess fills the date, up to five photo slots and the address,
 * then fetches the checklist groups into an expandable list. Users mark items pass or fail, type
 * descriptions, take photos through TakePhotoVehTeeActivity and finally submit through tv_vehicles
 * as request type 3. Photo results are kept in the "VehTeeUrl1" shared preferences under
 * photoUrl1..photoUrl5 and localurl3..localurl5, which both the delete handlers and the submit
 * read. The argument flags, type ("manager" makes the screen read-only) and the shared ParentList
 * and dataset drive every handler, and requestData relies on initData having copied the arguments
 * first.
 */
package com.garsalix.anpeibao.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import com.garsalix.anpeibao.bean.VehTeeItemBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MidlleCarFragment extends TwoBaseFgt{
    /**
     * Request type for adding a checklist item; its success makes onSuccess reload the checklist.
     */
    private static final int ADD_USER_LEXAM = 5;
    /**
     * View fields are filled by the view binder in onCreateView and set back to null in
     * onDestroyView, so callbacks arriving later must not assume they exist.
     */
    TextView tv_year;
    TextView tv_month;
    TextView tv_sure;
    TextView tv_car;
    TextView tv_more7;
    TextView tv_more6;
    TextView tv_more8;
    TextView tv_more5;
    TextView tv_address;
    EditText ed_vehicle;
    TextView tv_adress1;
    RelativeLayout re_adress;
    NestedExpandaleListView lv_vehicles;
    View empty_view;
    ImageView img_takephoto;
    ImageView img_takephoto1;
    ImageView img_takephoto2;
    ImageView img_takephoto3;
    ImageView img_takephoto4;
    ImageView img_takephoto5;
    LinearLayout le_takephoto;
    TextView tv_first;

    TextView tv_second;
    TextView tvCar1;
    LinearLayout llRelocation;
    TextView acSubSecurityCheckTvAddContent;
    RelativeLayout fgInspectRlLocationInfo;

    /**
     * Record id from the "data" argument; the same value is sent by the load request and by the
     * submit request.
     */
    private int  data;
    /**
     * Role string from the arguments; every handler compares it with type.equals("manager"), so it
     * must already be set when those checks run.
     */
    private String  type;
    private LocationService locationService;
    /**
     * Becomes true when a location lookup returns a non-empty address and false when it returns
     * nothing or the user taps relocate.
     */
    private boolean localLocation;
    /**
     * Placeholder drawable for each of the five photo slots, index-aligned with imageViews;
     * itemTakePhoto compares a slot's current drawable with this entry to tell an empty slot from
     * a filled one.
     */
    private Integer[] drawableImgs;
    private ImageView[] imageViews;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it is dismissed once the
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Photo mode from the "StaticData" preferences, default 0; the value 2 makes itemTakePhoto ask
     * which capture mode to use.
     */
    private int siPhotoMark;
    /**
     * Address sent on submit, formed from the located text followed by the typed detail.
     */
    private String addressstr;
    private MyExpandableListViewAdapter adapter;
    /**
     * Checklist groups as returned by the server; dataset maps each group object to its item list,
     * and the adapter receives these same list and map instances.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap();
    /**
     * Serial number of the loaded record, taken from the type 1 response; it is part of the
     * checklist URL and is sent with the batch pass and add-item requests.
     */
    private int uvteeSn;
    /**
     * Location flag from preferences, default 1; when 1 the location row is shown, a lookup is
     * started for an empty address and submit requires a non-empty address.
     */
    private int leLocMark;
    private String orgId;
    /**
     * Stage flags from the arguments: eTimeMark1 == 0 disables submit, and eTimeMark2 == 1
     * switches photos, descriptions and submit into view-only behaviour.
     */
    private int eTimeMark1;
    private int eTimeMark2;
    private int eTimeMark3;
    /**
     * Request type shared by the single-item and batch pass-mark calls; onSuccess only parses its
     * CheckBean result.
     */
    private static final int VEH_USERVEHITEM_MODBATCHPASSMARK = 2;
    private String plateNo;
    /**
     * Second plate number, default empty; when non-empty it is shown and joined to plateNo with a
     * comma for the hazard screen.
     */
    private String plateNo2 = "";
    /**
     * Spinner shown during submit; the three result callbacks dismiss it when the request type is
     * 3.
     */
    private ProgressDialog mProgressDialog;


    @Override
    public int getLayoutId() {
        return  R.layout.fragment_midlle_car;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events to the normal view handling.
        return false;
    }

    @Override
    public void initData() {
        // Both flags come from the "StaticData" preferences with defaults 0 and 1, so a fresh
        // install shows the location row.
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = sp.getInt("siPhotoMark", 0);
        leLocMark = sp.getInt("leLocMark", 1);

        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }

        // The list is configured before the arguments are read so its empty view and group
        // handling are in place before any data arrives.
        initUi();
        // Without arguments every argument-derived field keeps its default.
        if(getArguments()!=null){
            plateNo = getArguments().getString("plateNo");
            plateNo2 = getArguments().getString("plateNo2");
            // The second plate label is only made visible when a second plate exists; the first
            // plate label is always set.
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            orgId = getArguments().getString("orgId");
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getInt("data");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");

            // eTimeMark1 == 0 means the earlier stage has not been done, so the button is
            // disabled, shows a prompt and gets the disabled background; any other value enables
            // the submit label.
            if (eTimeMark1 == 0) {
                tv_sure.setEnabled(false);
                tv_sure.setText("请先进行出车前检查");
                tv_sure.setBackgroundResource(R.drawable.nobutton);
            } else {
                tv_sure.setText("行车中提交");
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.shape_forget_selector);
            }
        }
        // A manager only views: submit is hidden and the photo slots stop responding; this runs
        // after the binder set their listeners, because setOnClickListener would make a view
        // clickable again.
        if(type.equals("manager")){
            tv_sure.setVisibility(View.GONE);
            img_takephoto.setClickable(false);
            img_takephoto1.setClickable(false);
            img_takephoto2.setClickable(false);
            img_takephoto3.setClickable(false);
            img_takephoto4.setClickable(false);
            img_takephoto5.setClickable(false);
        }
        // The cursor is shown on first touch; returning false lets the EditText still handle the
        // touch itself.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() ==  MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        // Only five slots take part in photo capture; img_takephoto5 is left out and its tap only
        // shows a limit message. Slot 0 expects the photo1 placeholder, slot 1 photo3, and slots 2
        // to 4 photo_more.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
        drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo3, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more};
    }

    @Override
    public void requestData() {
        // Loads the record for id data; the result arrives in onSuccess with request type 1.
        Login login = new Login();
        login.getDailyThreeVehiclesCourse(data,2,this,1);
    }

    private void initUi() {
        //去除默认箭头
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);
        //取消分组事件
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click so the list never toggles itself;
                // expanding is driven only by the click listener set in getGroupView.
                return true;
            }
        });
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The explanation popup is dismissed and dropped so it is not left showing once the
        // fragment is gone.
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class builds the view, so every field is set before
        // initData or any click can use it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is why the location and checklist
        // callbacks check for null before touching views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {

        if(requestType == 1){
            // Type 1: the loaded record gives uvteeSn, the timestamp, five photo URLs and the
            // address.
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            uvteeSn = data.getSn();
            long creationDate = data.getCreationDate();
            final Date nowTime;
            // A creation time of zero or less means the record has none yet, so the current time
            // is shown instead.
            if (creationDate > 0) {
                nowTime = new Date(creationDate);

            } else {
                nowTime = new Date();
            }
            // With this pattern the first five characters are the four-digit year plus the year
            // character, so substring(0, 5) yields the year label and the rest holds month, day
            // and time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

            String time = simpleDateFormat.format(nowTime);
            String substring = time.substring(0, 5);
            String substring1 = time.substring(5);
            tv_year.setText(substring);
            tv_month.setText(substring1);

            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();
            // Editable stage: an empty URL puts the slot's own placeholder back so itemTakePhoto
            // treats it as empty; a URL is loaded by Picasso with the no_data placeholder and
            // stored as the tag, so a tap on that slot shows the photo instead of capturing.
            if (eTimeMark2 == 0) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setImageResource(R.mipmap.photo1);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1))
                            .placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto1.setImageResource(R.mipmap.photo3);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2))
                            .placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }

                // Slot 2 shows the add-more placeholder when there is no third photo, and the
                // second row stays hidden; with a third photo, slot 3 is hidden unless a fourth
                // photo exists.
                if (TextUtils.isEmpty(photoUrl3)) {
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                    tv_more5.setText("上传更多照片");
                    le_takephoto.setVisibility(View.GONE);
                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3))
                            .placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }
                // A fourth photo makes the second row visible and clears the add label under slot
                // 3; slot 4 is hidden unless a fifth photo exists.
                if (!TextUtils.isEmpty(photoUrl4)) {
                    //初始化额外三张
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4))
                            .placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                // With a fifth photo the row is full, so the extra slot img_takephoto5 is hidden
                // and slot 4 shows the fifth photo.
                if (!TextUtils.isEmpty(photoUrl5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5))
                            .placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }

            } else if (eTimeMark2 == 1) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setVisibility(View.GONE);
                    tv_first.setVisibility(View.GONE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1))
                            .placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }

                if (TextUtils.isEmpty(photoUrl2)) {
                    tv_second.setVisibility(View.GONE);
                    img_takephoto1.setVisibility(View.GONE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2))
                            .placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }

                if (TextUtils.isEmpty(photoUrl3)) {
                    img_takephoto2.setVisibility(View.GONE);
                    tv_more5.setVisibility(View.GONE);
                    le_takephoto.setVisibility(View.GONE);
                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3))
                            .placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }
                if (!TextUtils.isEmpty(photoUrl4)) {
                    //初始化额外三张
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4))
                            .placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5))
                            .placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }
            }
            // An empty server address shows the input row and, when leLocMark is 1, starts a
            // location lookup; a stored address is shown as text and the relocate row is hidden.
            String adress = data.getExamAddress();
            if (TextUtils.isEmpty(adress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (leLocMark == 1) {
                    initAllLocation(getContext());
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                re_adress.setVisibility(View.GONE);
                tv_address.setText(adress);
                stopLocation();
            }
            //调用接口获取三车检查项
            initVehTeeItemData();

        }
        // Pass-mark results are parsed but nothing on screen changes; the local item state was
        // already updated when the request was sent.
        if(requestType == VEH_USERVEHITEM_MODBATCHPASSMARK){
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        }
        // Type 3 is the submit: on success the spinner is dismissed, the hosting activity is
        // closed and a success toast is shown.
        if(requestType ==3){
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        // Type 5 follows adding an item, so the checklist is fetched again to include it.
        if(requestType == ADD_USER_LEXAM){
            //调用接口获取三车检查项
            initVehTeeItemData();
        }

        // The base class handling runs after this fragment's own branches.
        super.onSuccess(result, call, response, requestType);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only the submit shows a spinner, so only request code 3 dismisses it; the null check
        // covers a type 3 failure without a spinner having been created.
        if (requestCode == 3 && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Every failed request, whatever its code, shows the server message in a dialog.
        HelpUtil.showTiShiDialog(getContext(),msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Here only the submit spinner is dismissed; no dialog is shown for this kind of failure.
        if (requestCode == 3 && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The ids come from the listeners set in the view binder; tv_more8 has none, so it never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.ac_subSecurityCheck_tv_addContent:
                //添加检查内容
                showAddCheckDialog();
                break;
            // Slots 0 to 4 go to itemTakePhoto, whose position also becomes the activity request
            // code.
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
            case R.id.img_takephoto5:
                // In the editable stage the extra slot only reports the five-photo limit; in
                // view-only stage it does nothing.
                if (eTimeMark2 == 1) {
                    return;
                } else {
                    Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_relocation:
                // Relocating first clears the located flag, then runs a new lookup once permission
                // kind 2 is granted.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(getContext());
                    }
                });
                break;
            case R.id.tv_vehicles:
                //进行三检提交
                if (eTimeMark2 == 1) {
                    return;
                }
                // Submitted photo URLs are the remote URLs that onActivityResult stored; a missing
                // key gives an empty string.
                SharedPreferences sp1 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                String photo1 = sp1.getString("photoUrl1", "");
                String photo2 = sp1.getString("photoUrl2", "");
                String photo3 = sp1.getString("photoUrl3", "");
                String photo4 = sp1.getString("photoUrl4", "");
                String photo5 = sp1.getString("photoUrl5", "");
                // Example: located text "X" and typed "Y" give "XY"; if both are empty the submit
                // stops only when leLocMark is 1.
                addressstr = tv_adress1.getText().toString().trim()+ ed_vehicle.getText().toString().trim();
                if (TextUtils.isEmpty(addressstr)) {
                    if (leLocMark == 1) {

                        HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                        return;
                    }
                }
                // Each item is checked in group order and the first failing item stops the submit:
                // a yes/no item (input type 1) still at passMark 0, or a text item (input type 2)
                // with an empty description. Example: a group with passMarks {1, 0} stops at its
                // second item.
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

                // The dialog cannot be cancelled. It is dismissed when the requestType 3 request
                // succeeds or fails.
                mProgressDialog = new ProgressDialog(getContext(),2);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                // Submits record data with the address and five photo URLs, five empty strings and
                // request type 3, whose result closes the screen on success.
                Login login = new Login();
                login.getUserVehTeExamSure(data, 2, addressstr, photo1, photo2, photo3,
                        photo4, photo5, "", "", "", "",
                        "", this, 3);

                break;
            case R.id.tv_first:
                // The label reads "删除" only after a new photo was stored in this slot, so only
                // then does a tap offer deletion; removing photoUrl1 and restoring the photo1
                // placeholder makes the slot empty again for itemTakePhoto.
                if (tv_first.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl1");
                            edit.commit();
                            img_takephoto.setImageResource(R.mipmap.photo1);
                            tv_first.setText("车头45°照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_second:
                // Same as the first slot, for photoUrl2 and the photo3 placeholder.
                if (tv_second.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl2");
                            edit.commit();
                            img_takephoto1.setImageResource(R.mipmap.photo3);
                            tv_second.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more5:
                // Deleting the third photo moves later photos forward so the stored keys stay
                // contiguous. Example: with photos 3, 4 and 5 stored, photo 4 becomes photo 3,
                // photo 5 becomes photo 4, and slot 4 turns into the add-more slot.
                if (tv_more5.getText().toString().equals("删除")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            // The remaining photos are read after the removal commit; keys 4 and 5
                            // are not touched by that commit, so their values are unchanged.
                            String photo4 = sp.getString("photoUrl4", "");
                            String photo5 = sp.getString("photoUrl5", "");
                            String localurl4 = sp.getString("localurl4", "");
                            String localurl5 = sp.getString("localurl5", "");
                            // Both later photos exist: shift both down, redraw slots 2 and 3 from
                            // their local files and make slot 4 the add-more slot.
                            if (!TextUtils.isEmpty(photo4) && !TextUtils.isEmpty(photo5)) {
                                SharedPreferences.Editor edit3 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                                edit3.putString("photoUrl3", photo4);
                                edit3.putString("photoUrl4", photo5);

                                edit3.putString("localurl3", localurl4);
                                edit3.putString("localurl4", localurl5);

                                edit3.remove("photoUrl5");
                                edit3.remove("localurl5");
                                edit3.commit();

                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                // The tag is the local path, so a later tap previews the local
                                // file rather than the remote URL.
                                img_takephoto2.setTag(localurl4);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl5);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap1);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_more6.setVisibility(View.VISIBLE);
                                tv_more6.setText("上传更多照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photo4)) {
                                SharedPreferences.Editor edit3 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                                edit3.putString("photoUrl3", photo4);

                                edit3.putString("localurl3", localurl4);

                                edit3.remove("photoUrl4");
                                edit3.remove("localurl4");
                                edit3.commit();

                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(bitmap);
                                img_takephoto2.setTag(localurl4);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_more7.setVisibility(View.VISIBLE);
                                tv_more7.setText("上传更多照片");

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_more6.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_more5.setVisibility(View.VISIBLE);
                                tv_more5.setText("上传更多照片");
                            }
                        }
                    });

                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
                break;
            case R.id.tv_more6:
                // The fifth photo is the last one, so deleting it needs no shifting; slot 4
                // becomes the add-more slot again and the extra slot is hidden.
                if (tv_more6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl5");
                            edit.remove("localurl5");
                            edit.commit();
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
            case R.id.tv_more7:
            // Deleting the fourth photo moves a fifth photo, if any, into slot 3; otherwise slot 3
            // becomes the add-more slot and the slots after it are hidden.
            if (tv_more7.getText().toString().equals("删除")) {
                HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.remove("photoUrl4");
                        edit.remove("localurl4");
                        edit.commit();
                        // Read after the commit that removed keys 4; key 5 is unaffected.
                        String photo5 = sp.getString("photoUrl5", "");
                        String localurl5 = sp.getString("localurl5", "");
                        if (TextUtils.isEmpty(photo5)) {
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto3.setVisibility(View.VISIBLE);
                            img_takephoto3.setImageResource(R.mipmap.photo_more);
                            tv_more7.setVisibility(View.VISIBLE);
                            tv_more7.setText("上传更多照片");
                            img_takephoto4.setVisibility(View.INVISIBLE);
                            tv_more6.setVisibility(View.INVISIBLE);
                            img_takephoto5.setVisibility(View.INVISIBLE);
                            tv_more8.setVisibility(View.INVISIBLE);

                        } else {
                            // Example: photos 4 and 5 stored; after this, key 4 holds the old
                            // fifth photo and key 5 is removed.
                            SharedPreferences.Editor edit3 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                            edit3.putString("photoUrl4", photo5);

                            edit3.putString("localurl4", localurl5);

                            edit3.remove("photoUrl5");
                            edit3.remove("localurl5");
                            edit3.commit();

                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto3.setVisibility(View.VISIBLE);
                            img_takephoto3.setContentDescription(localurl5);
                            img_takephoto3.setTag(localurl5);
                            Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl5);
                            img_takephoto3.setImageBitmap(bitmap1);

                            img_takephoto4.setVisibility(View.VISIBLE);
                            tv_more6.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.photo_more);
                            tv_more6.setText("上传更多照片");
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
        }

    }


    /**
     * 添加检查内容
     */
    private void showAddCheckDialog() {
        // The popup fills the screen and is focusable, so its edit fields can take input.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_security_check, null);
        final android.widget.PopupWindow mPopWindow = new android.widget.PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        final EditText etType = contentView.findViewById(R.id.dg_inputLayout_et_type);
        final EditText etContent = contentView.findViewById(R.id.dg_inputLayout_et_content);
        TextView tvConfirm = contentView.findViewById(R.id.dg_inputLayout_tv_confirm);
        etType.setText("");
        etType.setHint("请输入检查项的种类");
        // Only the content is required; an empty type is still sent. The request goes out as type
        // 5 and the popup closes right after sending, not after the server answers.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sType = etType.getText().toString().trim();
                String sContent = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(sContent)) {
                    showToast("请填写检查项内容");
                    return;
                }
                vehicleUserVehAddVehItem(sType, sContent);
                mPopWindow.dismiss();
            }
        });
    }


    /**
     * 上传照片
     * @param position 照片位置
     */
    private void itemTakePhoto(int position) {
        // The slot counts as empty when its current drawable shares its ConstantState with that
        // slot's placeholder; this needs the slot to hold a drawable. Example: slot 2 showing
        // photo_more starts a capture; after onActivityResult sets a bitmap the states differ and
        // the tap shows a preview.
        Drawable.ConstantState constantState = imageViews[position].getDrawable()
                .getCurrent().getConstantState();
        if (constantState.equals(ContextCompat.getDrawable(getContext(),
                drawableImgs[position]).getConstantState())) {
            //设置提示,并检查拍照权限
            Bundle bundle = new Bundle();
            // siPhotoMark 2 lets the dialog decide: onSure uses permission kind 0 and
            // takePhotoType 0, onFail uses kind 1 and type 1; any other value goes straight to
            // kind 0 and type 0.
            if (siPhotoMark == 2) {
                //Dialog选择拍照模式
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position);

                            }
                        });
                    }
                });
            } else {
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putInt("takePhotoType", 0);
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position);
                    }
                });
            }
        } else {
            //显示当前照片
            String tag = (String) imageViews[position].getTag();
            // The tag holds either a server URL set when loading the record or a local path set
            // after a capture.
            HelpUtil.showPopwindow(getContext(), tag);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the system answers the permission request, the explanation popup is no longer
        // needed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code equals the slot position, so 0 to 4 map to photoUrl1 to photoUrl5.
        // Result code 1 means an upload with "url" and "localurl" extras; only a non-empty url is
        // stored and shown. Result code 2 with no data shows a retry toast.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                    edit.putString("photoUrl1", url);
                    edit.commit();

                    img_takephoto.setTag(localurl);
                    img_takephoto.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto.setImageBitmap(bitmap);
                    // The "删除" label marks this slot as holding a new photo, which the tv_first
                    // handler checks before offering deletion.
                    tv_first.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null){
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }


            }
        }
        // Slot 1 stores only the remote URL, just like slot 0; the later slots also store the
        // local path so the delete handlers can redraw shifted photos.
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                    edit.putString("photoUrl2", url);

                    edit.commit();
                    img_takephoto1.setTag(localurl);
                    img_takephoto1.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto1.setImageBitmap(bitmap);
                    tv_second.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null){
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }


            }
        }
        // A third photo opens the second row and makes slot 3 the next add-more slot.
        if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit2 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                    edit2.putString("photoUrl3", url);

                    edit2.putString("localurl3", localurl);
                    edit2.commit();

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localurl);
                    img_takephoto2.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto2.setImageBitmap(bitmap);
                    tv_more5.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                    tv_more7.setVisibility(View.VISIBLE);
                    tv_more7.setText("上传更多照片");

                }
            } else if (resultCode == 2) {
                if (data == null){
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }


            }
        }
        // A fourth photo makes slot 4 the next add-more slot.
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit3 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                    edit3.putString("photoUrl4", url);

                    edit3.putString("localurl4", localurl);
                    edit3.commit();

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmap);
                    tv_more7.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_more6.setText("上传更多照片");

                }
            } else if (resultCode == 2) {
                if (data == null){
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }


            }
        }
        // A fifth photo fills the row and shows the extra slot, whose tap only reports the
        // five-photo limit.
        if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit4 = getActivity().getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE).edit();
                    edit4.putString("photoUrl5", url);

                    edit4.putString("localurl5", localurl);
                    edit4.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmap);
                    tv_more6.setText("删除");
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    tv_more8.setVisibility(View.VISIBLE);
                    tv_more8.setText("上传更多照片");
                }
            } else if (resultCode == 2) {
                if (data == null){
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        }
    }

    private void startLocation() {
        if (localLocation) {

        }

    }

    private void stopLocation() {
        if (localLocation) {

        }
    }

    private void destroyLocation() {

    }

    /**
     * 调用接口获取三车检查项
     */
    private void initVehTeeItemData() {
        // Fetches the checklist groups for the loaded record with a GET on BASE_URL +
        // "vehicle/userVehTeeItem/" + uvteeSn.
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);

                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                // The lists are cleared and refilled in place because the adapter receives these
                // same instances.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);

                for (int i1 = 0; i1 < ParentList.size(); i1++) {

                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i1).getItemList();
                    dataset.put(ParentList.get(i1), itemList);
                    // A group is pre-checked when any item has a passMark other than 0, 2 or 3;
                    // example: items {2, 1} mark the group checked at the second item and stop
                    // scanning.
                    for (int i = 0; i < itemList.size(); i++) {

                        if (itemList.get(i).getPassMark()!=0&&itemList.get(i).getPassMark()!=2&&itemList.get(i).getPassMark()!=3){
                            ParentList.get(i1).setChecked(true);
                            break;
                        }
                    }
                }
                //ExpandAbleListView的设置
                adapter = new MyExpandableListViewAdapter(getContext(),
                        ParentList, dataset);
                // The response can arrive after the view is unbound, when lv_vehicles is null; the
                // data is still kept but nothing is bound.
                if (lv_vehicles!=null){
                    //ExpandAbleListView绑定适配器
                    lv_vehicles.setAdapter(adapter);
                    // Every group starts collapsed; the expand state kept in each group bean is
                    // not applied here.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_vehicles.collapseGroup(i);//初始化默认全部收缩
                    }

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error the previous list contents stay as they were.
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


    /**
     * Renders ParentList groups and their dataset items; it shares the fragment's list and map,
     * and changes made here to item beans are what the submit check later reads.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {


        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;
        private Context context;
        private List<VehTeeItemBean.RowsBean> ParentList;


        public MyExpandableListViewAdapter(Context context,
                                           List<VehTeeItemBean.RowsBean> provinces,
                                           Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = provinces;
            this.dataset = dataset;
        }




        /**
         * 获取组的个数
         */
        @Override
        public int getGroupCount() {
            // The group count is the number of map entries, while the other lookups index
            // ParentList by position.
            return dataset.size();
        }

        /**
         * 获取每个组中的个数
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // Items are looked up by the group object taken from ParentList at that position.
            return dataset.get(ParentList.get(groupPosition)).size();
        }


        /**
         * 获取当前父item的数据
         */
        @Override
        public Object getGroup(int groupPosition) {
            // This returns the group's item list, not the group bean itself.
            return dataset.get(ParentList.get(groupPosition));
        }

        /**
         * 获取当前子item的数据
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        /**
         * 获取组的ID
         */
        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions; hasStableIds returns false, so the list does not rely on
            // them.
            return groupPosition;
        }

        /**
         * 子选项ID
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * 获取父选项View
         */
        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View view, ViewGroup parent) {

            // A recycled group view is reused, so everything below is set again on every call.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                //加载父选项布局文件
                view = inflater.inflate(R.layout.parent_veheel_item2, null);
            }
            //绑定组ID(后面会使用)
            view.setTag(R.layout.parent_veheel_item2, parentPos);
            //初始化绑定子ID为-1，及子布局中没有被点击过
            view.setTag(R.layout.child_veheel_item, -1);

            final TextView tv_all = view.findViewById(R.id.tv_all);
            TextView tvParentName = view.findViewById(R.id.tv_veheel_parent);
            final ImageView ivArrow = view.findViewById(R.id.item_childSpection_iv_arrow);
            final TextView tvHintTxt = view.findViewById(R.id.item_childSpection_tv_expandTxt);
            // The checked flag decides the style of the mark-all button: all_btn when checked,
            // dark gray otherwise.
            boolean checked = ParentList.get(parentPos).isChecked();
            if (checked) {
                tv_all.setBackgroundResource(R.drawable.all_btn);
            } else {
                tv_all.setBackgroundResource(R.drawable.corner_darkgray_200);
            }
            //设置点击事件，进行样式修改及打开和收起列表
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParentList.get(parentPos).setExpland(!ParentList.get(parentPos).isExpland());
                    if (ParentList.get(parentPos).isExpland()) {
                        //展开列表
                        lv_vehicles.expandGroup(parentPos);
                        ivArrow.setImageResource(R.mipmap.blueup);
                        tvHintTxt.setText("收起");
                    } else {
                        //收起列表
                        lv_vehicles.collapseGroup(parentPos);
                        ivArrow.setImageResource(R.mipmap.bluedown);
                        tvHintTxt.setText("展开");
                    }

                }
            });

            if (ParentList != null && parentPos < ParentList.size()) {
                final VehTeeItemBean.RowsBean rowsBean = ParentList.get(parentPos);
                //  列表名字
                tvParentName.setText(rowsBean.getExamItemType());

                List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                // The group is marked checked when none of its items is still at passMark 0, which
                // includes a group with no items; example: passMarks {1, 2} mark it. This only
                // ever sets the flag and never clears it.
                boolean flag = true;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getPassMark() == 0) {
                        flag = false;
                    }

                }
                if (flag) {
                    ParentList.get(parentPos).setChecked(true);

                }

                // Mark-all sets every still-unmarked item to pass locally, then asks the server to
                // do the same for this group type as request type 2.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("manager")){
                            return;
                        }
                        tv_all.setBackgroundResource(R.drawable.all_btn);
                        ParentList.get(parentPos).setChecked(true);
                        tv_all.setBackgroundResource(R.drawable.all_btn);
                        ParentList.get(parentPos).setChecked(true);
                        List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getPassMark() == 0) {
                                itemList.get(i).setPassMark(1);
                            }
                        }

                        vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());


                        // Collapsing and re-expanding, or the reverse, leaves the group as it was
                        // while making the list rebuild it, so the new marks show.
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

            return view;
        }


        /**
         * 获取子选项的View
         */
        @Override
        public View getChildView(final int parentPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            // Recycled child views are reused, so visibility, texts and listeners are set again on
            // each call.
            View child_view = convertView;
            if (child_view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                //加载子选项View的xml布局文件
                child_view = inflater.inflate(R.layout.child_veheel_item, null);
            }
            //绑定组ID
            child_view.setTag(R.layout.parent_veheel_item2, parentPos);
            //绑定子ID(后面会使用)
            child_view.setTag(R.layout.child_veheel_item, childPos);
            final RelativeLayout reThreeVehicles = child_view.findViewById(R.id.re_threevehicles);

            RelativeLayout reThreeVehicles1 = child_view.findViewById(R.id.re_threevehicles1);
            final TextView tv_child = child_view.findViewById(R.id.tv_veheel_child);
            final ImageView tv_change = child_view.findViewById(R.id.tv_change);
            final ImageView img_no = child_view.findViewById(R.id.img_no);
            final ImageView img_yes = child_view.findViewById(R.id.img_yes);
            final EditText ed_threevehicles = child_view.findViewById(R.id.ed_threevehicles);
            TextView tv_threevehicles = child_view.findViewById(R.id.tv_threevehicles);
            final VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            String desc = itemListBean.getInputDesc();
            tv_child.setText(itemListBean.getExamItem());
            int inputType = itemListBean.getInputType();
            // Input type 1 shows the yes/no row and input type 2 the text row; these match the two
            // cases the submit check validates.
            if (inputType == 1) {
                reThreeVehicles.setVisibility(View.VISIBLE);
                reThreeVehicles1.setVisibility(View.GONE);
            } else if (inputType == 2) {
                reThreeVehicles.setVisibility(View.GONE);
                reThreeVehicles1.setVisibility(View.VISIBLE);
            }
            // The stored description is written back on every bind, so text from a recycled row
            // does not remain.
            ed_threevehicles.setText(desc);
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() ==  MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);//再次点击显示光标
                    }
                    return false;
                }
            });

            // passMark 0 shows both buttons unpressed, 1 shows yes pressed, and 2 shows no pressed
            // plus the button that reopens the hazard screen.
            if (itemListBean.getPassMark() == 0) {
                img_no.setImageResource(R.mipmap.img_no_normal);
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(R.mipmap.img_yes_press);

                img_no.setImageResource(R.mipmap.img_no_normal);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                img_no.setImageResource(R.mipmap.img_no_press);

                tv_change.setVisibility(View.VISIBLE);
            }
            // Guarded against fast double taps; reopens the hazard screen for this item with the
            // plates joined, e.g. plateNo "A" and plateNo2 "B" give "A,B".
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")){
                        return;
                    }


                    int sn = itemListBean.getSn();
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    String carNumber = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", carNumber);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class,
                            bundle);
                }
            });

            // Marking pass from a failed state (passMark above 1) first warns that hazard
            // information submitted for the item will be deleted, and only on confirm sends the
            // request with "1" and updates the item; from 0 or 1 it sends with "" right away.
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")){
                        return;
                    }


                    final int sn = itemListBean.getSn();

                    final int passMark = itemListBean.getPassMark();
                    if (passMark > 1) {
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                Login login = new Login();
                                login.getUserVehTeExam(sn, 1, "1", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);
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

                        Login login = new Login();
                        login.getUserVehTeExam(sn, 1, "", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);


                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.img_yes_press);
                        img_no.setImageResource(R.mipmap.img_no_normal);
                        tv_change.setVisibility(View.GONE);

                    }

                }
            });

            // Marking fail sends passMark 2, updates the item locally and immediately opens the
            // hazard screen for the same item.
            img_no.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (type.equals("manager")){
                        return;
                    }

                    int sn = itemListBean.getSn();

                    Login login = new Login();

                    login.getUserVehTeExam(sn, 2, "", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);

                    itemListBean.setPassMark(2);

                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    tv_change.setVisibility(View.VISIBLE);

                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    String carNumber = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", carNumber);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class,
                            bundle);

                }
            });

            // Both branches set focus and enablement because recycled rows may carry the other
            // state.
            if (eTimeMark2 == 1) {
                ed_threevehicles.setFocusable(false);
                tv_threevehicles.setEnabled(false);
                tv_threevehicles.setBackgroundResource(R.drawable.noveheelbutton);
            } else {
                ed_threevehicles.setFocusable(true);
                tv_threevehicles.setEnabled(true);
                tv_threevehicles.setBackgroundResource(R.drawable.shape_home_selector);
            }
            // Saving a description stores it in the item bean, which the submit check reads, then
            // sends it as request type 4; the success toast is shown before the server answers.
            tv_threevehicles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")){
                        return;
                    }
                    if (eTimeMark2 == 1) {
                        return;
                    }

                    String stringdesc = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(stringdesc)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(stringdesc);

                    int sn = itemListBean.getSn();

                    showToast("保存成功");
                    Login login = new Login();
                    login.getUserVehTeExamDesc(sn, stringdesc, (HttpListener) context, 4);

                }
            });
            return child_view;
        }


        /**
         * 根据父子ID设置组子选项是否可以选择
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report themselves as selectable.
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }


    }

    private void initAllLocation(Context context) {
        // The listener may be called off the main thread, so the view update is posted with
        // runOnUiThread; a detached fragment has no activity and is skipped.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String addressInfo) {

                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view can be unbound before the posted task runs.
                        if (tv_adress1 == null) {
                            return;
                        }

                        // A non-empty address fills the location text and sets the located flag;
                        // an empty one only clears the flag and keeps the old text.
                        if (!TextUtils.isEmpty(addressInfo)) {
                            tv_adress1.setText(addressInfo);
                            localLocation = true;


                        } else {
                            localLocation = false;

                        }

                    }
                });
            }
        });
    }

    /**
     * Sends the record serial as a string with the group type, as request type 2.
     */
    private void vehUserVehItemModBatchPassMark(String examItemType) {

        Login login = new Login();
        login.vehUserVehItemModBatchPassMark(uvteeSn + "", examItemType, this, VEH_USERVEHITEM_MODBATCHPASSMARK);
    }

    /**
     * Adds an item under the given type to this record as request type 5; its success reloads the
     * checklist.
     */
    private void vehicleUserVehAddVehItem(String examItemType, String examItem) {
        Login login = new Login();
        login.vehicleUserVehAddVehItem(uvteeSn + "", examItemType, examItem, this, ADD_USER_LEXAM);
    }
}
