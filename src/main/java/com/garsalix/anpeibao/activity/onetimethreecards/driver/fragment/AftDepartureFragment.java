/*
 * Shows one stage of a vehicle check record and lets the user complete it. requestData loads the
 * record (request code 1), and onSuccess fills in the date, the signatures and up to five photos,
 * then fetches the check items by sn into the expandable list. Photo slots start
 * TakePhotoVehTeeActivity with the slot index as request code. onActivityResult stores the
 * returned URLs in the "VehTeeUrl2" SharedPreferences, and the delete dialogs and submit read them
 * back from there. Signatures drawn on a LinePathView are saved as a JPEG and posted through
 * OkHttp. The returned URL either becomes checkerSignPic or is sent on as the manager signature
 * (code 5). Submit (code 3) validates everything and finishes the activity.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.VehTeeItemBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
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
 * Network results from Login reach this fragment through onSuccess, onFail and onFailure, and the
 * requestCode passed with each call tells them apart. Codes 1, 3 and 5 (MOD_EXAMER_SIGNPURL) are
 * the ones this class sends.
 */
public class AftDepartureFragment extends TwoBaseFgt {

    /**
     * The view fields are package-private so that the binder in this package can assign them. They
     * are null until ButterKnife.bind runs in onCreateView and again after unbind in
     * onDestroyView.
     */
    TextView fgDepartureAftTvYear;
    TextView fgDepartureAftTvDay;
    TextView fgDepartureAftTvOrgName;
    TextView fgDepartureAftTvPlateNo;
    TextView fgDepartureAftTvPortName;
    TextView fgDepartureAftTvTransportMedium;
    TextView textView15;
    ImageView imgTakephoto;
    TextView tvFirst;
    ImageView imgTakephoto1;
    TextView tvSecond;
    ImageView imgTakephoto2;
    TextView tvMore5;
    ImageView imgTakephoto3;
    TextView tvMore7;
    LinearLayout leTakephoto1;
    ImageView imgTakephoto4;
    TextView tvMore6;
    LinearLayout leTakephoto2;
    ImageView imgTakephoto5;
    TextView tvMore8;
    LinearLayout leTakephoto3;
    LinearLayout leTakephoto;
    NestedExpandaleListView vehiclesExpandablelistview;
    TextView tvNodata;
    TextView textView25;
    TextView textView26;
    TextView tvAfter1;
    LinePathView signatureview;
    ImageView imgSign2;
    TextView fgInCarTvCheckerSave;
    RelativeLayout fgInCarRlCheckerSave;
    LinearLayout leSign;
    TextView textView1;
    TextView fgInCarTvManageReSign;
    LinePathView fgInCarLpvManagePanel;
    ImageView fgInCarIvManageSignPic;
    TextView fgInCarTvManageSave;
    RelativeLayout fgInCarRlManageSave;
    LinearLayout fgInCarLlManagerSign;
    TextView tvVehicles;

    /**
     * ParentList holds the check-item groups from the latest item fetch, and submit validates its
     * items. Before that fetch succeeds the list is empty, and the item check at submit then
     * passes without finding anything to check.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    /**
     * dataset maps each group bean to its item list. It is cleared and refilled together with
     * ParentList in initVehTeeItemData, so the two always describe the same fetch.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter adapter;

    /**
     * One dialog field is shared by submit and by the manager signature save. Each shows a new
     * non-cancelable dialog, and only the code 3 and code 5 callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private String plateNo;
    private String orgId;
    /**
     * data is the record id read from the "data" argument, 0 when that argument is missing. It is
     * sent with the record load, the submit and the manager signature update.
     */
    private int data;
    private String type;
    /**
     * Request code for the manager signature update. It is kept apart from 1 (record load) and 3
     * (submit) so that onSuccess and onFail can recognise its response.
     */
    private static final int MOD_EXAMER_SIGNPURL = 5;
    /**
     * checkerSignPic is set from the loaded record or from the upload response for "employee".
     * Submit refuses to proceed while it is empty. managerSignPic is filled the same way for the
     * manager panel.
     */
    private String checkerSignPic;
    private String managerSignPic;
    /**
     * Of the three marks only eTimeMark3 is read. A value of 1 locks the stage: the re-sign button
     * and submit do nothing, and empty photo slots are hidden. A value of 0 allows uploads. Any
     * other value matches neither photo branch in onSuccess.
     */
    private int eTimeMark1;
    private int eTimeMark2;
    private int eTimeMark3;
    View empty_view;


    @Override
    public void initData() {
        //获取是必备照片项是否关闭
        SharedPreferences shared = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // siPhotoMark defaults to 0 when "StaticData" lacks the key. 0 makes the head and key-part
        // photos optional at submit. 2 makes itemTakePhoto offer a choice dialog first. Any other
        // non-zero value requires both photos and goes straight to takePhotoType 0.
        siPhotoMark = shared.getInt("siPhotoMark", 0);

        // fileDir is a File named with the current milliseconds and ".jpg". save() later treats it
        // as a folder: it creates it with mkdirs if missing, so each signature image is written
        // inside that directory.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            getArguments().getString("plateNo2");
            fgDepartureAftTvPlateNo.setText(plateNo);
            data = getArguments().getInt("data");
            orgId = getArguments().getString("orgId");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
        }
        // With a locked stage the checker re-sign button is disabled and grey. Otherwise it is
        // enabled with the normal selector background.
        if (eTimeMark3 == 1) {
            tvAfter1.setEnabled(false);
            tvAfter1.setBackgroundResource(R.drawable.nobutton);
        } else {
            tvAfter1.setEnabled(true);
            tvAfter1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
        // imageViews and drawableImgs are parallel arrays indexed by photo position 0 to 4.
        // itemTakePhoto compares a slot's current image with the placeholder at the same index to
        // tell an empty slot from a filled one. For example, position 2 pairs imgTakephoto2 with
        // photo_more.
        imageViews = new ImageView[]{imgTakephoto, imgTakephoto1, imgTakephoto2, imgTakephoto3, imgTakephoto4};
        drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo4, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more};
    }

    private int siPhotoMark;
    private ImageView[] imageViews;
    private Integer[] drawableImgs;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_inCar_rl_checkerSave://检查员保存
                // type comes from the arguments, which may not carry it; the manager view cannot
                // save the checker signature.
                if ("manager".equals(type)) {
                    return;
                }
                // The checker path saves the drawing, uploads it as "employee", and on success
                // stores the returned URL in checkerSignPic and locks the panel.
                save(fileDir, signatureview, "employee");
                break;
            case R.id.fg_inCar_rl_manageSave://管理员保存
                // The manager save has no type check, unlike the checker save above. The upload
                // for "manager" is followed by the code 5 update in modExamerSignPUrl.
                save(fileDir, fgInCarLpvManagePanel, "manager");
                break;
            case R.id.fg_inCar_tv_manageReSign://管理员签名重签
                // Passing 0 to setSignPanel shows the drawing panel again and re-enables its save
                // button. clear then wipes the previous strokes, so the manager signs from a blank
                // panel.
                setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 0);
                fgInCarLpvManagePanel.clear();
                break;
            case R.id.img_takephoto://照片项1
                // The position doubles as the request code for TakePhotoVehTeeActivity, so
                // onActivityResult uses codes 0 to 4 to know which slot the photo belongs to.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1://照片项2
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2://照片项3 photoUrl3
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3://照片项4
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4://照片项5
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5://照片项6
                // A sixth photo is never captured. When the stage is open, the tap only shows the
                // five-photo limit message.
                if (eTimeMark3 == 1) {//不能上传照片
                    return;
                } else {
                    Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_after1:
                if ("manager".equals(type)) {
                    return;
                } else {
                    setSignPanel(signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 0);
                    signatureview.clear();
                }
                break;
            case R.id.tv_first:
                // A label reading "删除" (delete) means onActivityResult filled this slot. Only then
                // does the tap ask for confirmation, and any other label ignores the tap. Photos
                // shown from the loaded record keep their title label, so they cannot be deleted
                // here.
                if (tvFirst.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {

                        @Override
                        public void onSure() {

                            // Slot 1 stores only photoUrl1, with no local path key, so only that
                            // key is removed. Resetting the image to the photo1 placeholder lets
                            // the next tap on imgTakephoto start a capture again.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            editor.remove("photoUrl1");
                            editor.commit();
                            imgTakephoto.setImageResource(R.mipmap.photo1);
                            tvFirst.setText("车头45°照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_second:
                if (tvSecond.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {

                        @Override
                        public void onSure() {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            editor.remove("photoUrl2");
                            editor.commit();
                            imgTakephoto1.setImageResource(R.mipmap.photo4);
                            tvSecond.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more5:
                if (tvMore5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {

                        @Override
                        public void onSure() {

                            //删除photoUrl3，后面的photoUrl4和photoUrl5依次前移
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            // The values are read after the commit from the same
                            // SharedPreferences, but removing the slot 3 keys leaves slots 4 and 5
                            // unchanged.
                            String photoUrl4 = sharedPreferences.getString("photoUrl4", "");
                            String photoUrl5 = sharedPreferences.getString("photoUrl5", "");

                            String localurl4 = sharedPreferences.getString("localurl4", "");
                            String localurl5 = sharedPreferences.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photoUrl4) && !TextUtils.isEmpty(photoUrl5)) {
                                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                editor2.putString("photoUrl3", photoUrl4);
                                editor2.putString("photoUrl4", photoUrl5);
                                editor2.putString("localurl3", localurl4);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("photoUrl5");
                                editor2.remove("localurl5");
                                editor2.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmap1);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmap2);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.photo_more);
                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                // Only slot 4 was filled, so it moves to slot 3. imgTakephoto3
                                // becomes the single "upload more" button, and the later slots are
                                // hidden.
                                if (!TextUtils.isEmpty(photoUrl4)) {
                                    SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                    editor2.putString("photoUrl3", photoUrl4);
                                    editor2.putString("localurl3", localurl4);
                                    editor2.remove("photoUrl4");
                                    editor2.remove("localurl4");
                                    editor2.commit();
                                    leTakephoto.setVisibility(View.VISIBLE);
                                    imgTakephoto2.setVisibility(View.VISIBLE);
                                    imgTakephoto2.setContentDescription(localurl4);
                                    imgTakephoto2.setTag(localurl4);
                                    Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl4);
                                    imgTakephoto2.setImageBitmap(bitmap1);
                                    imgTakephoto3.setVisibility(View.VISIBLE);
                                    imgTakephoto3.setImageResource(R.mipmap.photo_more);
                                    tvMore7.setVisibility(View.VISIBLE);
                                    tvMore7.setText("上传更多照片");
                                    //只有一个更多
                                    imgTakephoto4.setVisibility(View.INVISIBLE);
                                    tvMore6.setVisibility(View.INVISIBLE);
                                    imgTakephoto5.setVisibility(View.INVISIBLE);
                                    tvMore8.setVisibility(View.INVISIBLE);

                                } else {
                                    // No later photos remain, so the second row is removed and
                                    // imgTakephoto2 returns to the "upload more" placeholder.
                                    leTakephoto.setVisibility(View.GONE);
                                    imgTakephoto2.setVisibility(View.VISIBLE);
                                    imgTakephoto2.setImageResource(R.mipmap.photo_more);
                                    tvMore5.setVisibility(View.VISIBLE);
                                    tvMore5.setText("上传更多照片");
                                }

                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more6:
                if (tvMore6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "", "", new DialogListener() {

                        @Override
                        public void onSure() {

                            //只能删除最后一个
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            editor.remove("photoUrl5");
                            editor.remove("localurl5");
                            editor.commit();
                            //photoUrl3 和photoUrl4还在，隐藏最后一个上传更多按钮
                            leTakephoto.setVisibility(View.VISIBLE);
                            imgTakephoto4.setImageResource(R.mipmap.photo_more);
                            tvMore6.setText("上传更多照片");
                            imgTakephoto5.setVisibility(View.GONE);
                            tvMore8.setVisibility(View.GONE);

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_more7:
                // Deleting slot 4 pulls slot 5 forward when present. Example: with 4 = B and 5 =
                // C, the result is 4 = C and 5 removed. imgTakephoto3 then shows C and
                // imgTakephoto4 offers "upload more".
                if (tvMore7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {

                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl4");
                            editor.remove("localurl4");
                            editor.commit();
                            String photoUrl5 = sharedPreferences.getString("photoUrl5", "");
                            String localurl5 = sharedPreferences.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photoUrl5)) {
                                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                editor2.putString("photoUrl4", photoUrl5);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("photoUrl5");
                                editor2.remove("localurl5");
                                editor2.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                //普通上传照片显示
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmap1);
                                //显示隐藏的上传更多照片
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                tvMore6.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.photo_more);
                                tvMore6.setText("上传更多照片");
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                // Slot 5 was empty, so imgTakephoto3 becomes the "upload more"
                                // button, and the fifth and sixth slots are hidden.
                                leTakephoto.setVisibility(View.VISIBLE);
                                //最后一个上传照片显示
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.photo_more);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");
                                //隐藏最后一个上传照片
                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_vehicles://提交
                // The checks run in this order and stop at the first failure: locked record,
                // required photos when siPhotoMark != 0, every check item, then the checker
                // signature; then the stage is submitted as request code 3. Photos are read from
                // "VehTeeUrl2", which onActivityResult fills, not from the server response.
                if (eTimeMark3 == 1) {
                    return;
                }
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);

                String photoUrl1 = sharedPreferences.getString("photoUrl1", "");
                String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                String photoUrl4 = sharedPreferences.getString("photoUrl4", "");
                String photoUrl5 = sharedPreferences.getString("photoUrl5", "");

                if (siPhotoMark != 0) {//siPhotoMark  =0关闭   !=0 装载车头照片和重要部位照片

                    if (TextUtils.isEmpty(photoUrl1)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    }
                    if (TextUtils.isEmpty(photoUrl2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }
                }

                //必检项判断
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemListBeans.size(); j++) {
                        if (itemListBeans.get(j).getInputType() == 1) {//判断选择题是否都选完
                            int passMark = itemListBeans.get(j).getPassMark();
                            String examItem = itemListBeans.get(j).getExamItem();
                            if (passMark == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }

                        } else if (itemListBeans.get(j).getInputType() == 2) {//判断必检项是否都输入完
                            String inputDesc = itemListBeans.get(j).getInputDesc();
                            String examItem = itemListBeans.get(j).getExamItem();
                            if (TextUtils.isEmpty(inputDesc)) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem + "是否确定输入");
                                return;
                            }

                        }
                    }
                }

                //判断是否签名
                if (TextUtils.isEmpty(checkerSignPic)) {
                    HelpUtil.showTiShiDialog(getContext(), "请签名保存后提交");
                    return;
                }

                // The dialog cannot be cancelled by the user. Only the code 3 result in onSuccess,
                // onFail or onFailure dismisses it.
                mProgressDialog = new ProgressDialog(getContext(), 2);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // The final 3 is the request code that routes the answer to the code 3 branches.
                // The five photo URLs come from the preferences read above, not from the server
                // copy of the record.
                new Login().getUserVehTeExamSure(data, 3, "", photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, checkerSignPic, "", "", "", "", this, 3);
                break;

        }
    }

    private PopupWindow pwPermissDesc;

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
        }
    }

    /**
     * A slot whose image still equals its placeholder, compared by drawable constant state, starts
     * a capture. Any other image opens a preview of the slot's tag, which holds a local path after
     * onActivityResult or a remote URL after the record load.
     */
    private void itemTakePhoto(final int position) {
        if (imageViews[position].getDrawable().getCurrent().getConstantState()
                .equals(ContextCompat.getDrawable(getContext(), drawableImgs[position]).getConstantState())) {
            final Bundle bundle = new Bundle();
            // With siPhotoMark 2 the user first picks a capture mode in a dialog. onSure starts
            // takePhotoType 0 and onFail starts takePhotoType 1, each only after the permission
            // check grants.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 0);
                                // The result returns to onActivityResult with requestCode equal to
                                // position, so the slot order in imageViews must match the
                                // branches there.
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
            // The tag is cast to String, so it must hold a path or URL string by the time a filled
            // slot is tapped.
            String imgUrl = (String) imageViews[position].getTag();
            HelpUtil.showPopwindow(getContext(), imgUrl);
        }

    }

    /**
     * Nothing is written or uploaded unless the panel reports being touched. An untouched panel
     * only shows a prompt naming the employee or the manager signature. The signature image is
     * written inside folder under a timestamp name.
     */
    private void save(File folder, LinePathView firePathView, String type) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String myjpgpath = getFilePath(folder);
        // 上传的文件与签名保存的文件一致
        File file = new File(myjpgpath);
        if (firePathView.getTouched()) {
            try {
                // If writing the image throws, the stack trace is printed and uploadImg still runs
                // with the same File.
                firePathView.save(myjpgpath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(file, type);
        } else {
            String notice = "";
            if (type.equals("employee")) {
                notice = "请完善从业人员签名;";
            } else {
                notice = "请完善管理员签名";
            }
            HelpUtil.showTiShiDialog(getContext(), notice);
        }

    }

    private final OkHttpClient client = new OkHttpClient();

    /**
     * The upload is a multipart form with the image under "vehExamImg" and oprType "8". When file
     * is null the form is built without parts. OkHttp runs the callbacks on a background thread,
     * so every UI change is posted through runOnUiThread.
     */
    private void uploadImg(File file, final String signByType) {
        String dirUrl = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg";
        MultipartBody.Builder multiBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);             //创建一个表单，模拟表单域
        if (file != null) {
            //创建RequestBody，传递二进制参数
            multiBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multiBody.addFormDataPart("oprType", "8");
        }
        RequestBody body = multiBody.build();
        //创建请求对象
        Request request = new Request.Builder()
                .url(dirUrl)
                .post(body)
                .build();
        //创建请求Call
        Call call = client.newCall(request);
        //开始异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body's data field is taken as the stored image URL. signByType then
                // picks the destination: "employee" fills checkerSignPic and locks the checker
                // panel, and any other type becomes managerSignPic and triggers the server update.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                final String data = JSON.parseObject(json, SignByBean.class).getData();
                if (signByType.equals("employee")) {
                    checkerSignPic = data;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 1);
                        }
                    });
                } else {
                    managerSignPic = data;
                    // The ProgressDialog built in modExamerSignPUrl needs a Looper, so it runs
                    // on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modExamerSignPUrl(data);
                        }
                    });
                }

            }
        });

    }

    /**
     * The name uses one-second precision, for example 14 digits followed by ".jpg". Two saves
     * within the same second produce the same path, so the second one overwrites the first.
     */
    private String getFilePath(File root) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String SigName = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + SigName);
        File file = new File(root, SigName);
        return file.getAbsolutePath();
    }

    /**
     * 初始化
     */
    private void initUi() {
        //去掉Groupview前面的图标
        vehiclesExpandablelistview.setGroupIndicator(null);
        // The empty view is shown while the adapter is missing or has no groups, which covers the
        // time before the item fetch succeeds.
        vehiclesExpandablelistview.setEmptyView(empty_view);
        //设置监听
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //返回true可阻止子类的默认展开行为
                return true;
            }
        });

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it continues to the touched view's own
        // handling.
        return false;
    }

    /**
     * This dismisses the popup if it is still showing and drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * The last argument, 1, tags this response as requestCode 1 in onSuccess.
     */
    @Override
    public void requestData() {
        new Login().getDailyThreeVehiclesCourse(data, 3, this, 1);
    }


    /**
     * requestCode tells which request answered. 1 is the record loaded by requestData. 3 closes the
     * progress dialog and the activity. MOD_EXAMER_SIGNPURL (5) is the manager-signature update
     * sent by modExamerSignPUrl.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            VehicleQueryBean bean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = bean.getData();
            // sn identifies the record's check items and is passed to initVehTeeItemData at the
            // end of this branch.
            int sn = data.getSn();

            long creationDate = data.getCreationDate();

            Date date;
            // A missing or non-positive creation time falls back to the current date, so the
            // header always shows a date.
            if (creationDate <= 0) {
                date = new Date();
            } else {
                date = new Date(creationDate);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String format1 = format.format(date);
            // The pattern begins with a four-digit year and 年, so the first five characters form
            // the year label and the rest, month and day, forms the day label.
            String substring1 = format1.substring(0, 5);
            String substring2 = format1.substring(5);
            fgDepartureAftTvYear.setText(substring1);
            fgDepartureAftTvDay.setText(substring2);

            /**
             * 整车自检签名和管理人员检查签名
             */
            checkerSignPic = data.getSignPicUrl();
            managerSignPic = data.getExamerSignPicUrl();
            if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                setSignPanel(signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 1);
            }

            if (!TextUtils.isEmpty(data.getExamerSignPicUrl())) {
                setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 1);
            }
            /**
             * 照片显示
             */
            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();

            // Photos are laid out by the existing table above: slots 3 to 5 fill left to right,
            // and the next empty slot acts as the "upload more" button. In editable mode the empty
            // head and key-part slots get their placeholders, so a tap starts a capture.
            if (eTimeMark3 == 0) {
                //可以上传照片时
                if (TextUtils.isEmpty(photoUrl1)) {
                    //车头45°照片
                    imgTakephoto.setImageResource(R.mipmap.photo1);
                } else {
                    // A loaded server photo replaces the placeholder, so itemTakePhoto previews it
                    // instead of capturing. The label is set to the title rather than "删除", which
                    // keeps it out of the delete flow.
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl1);
                    tvFirst.setText("车头45°照片");
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    //重要部位照片
                    imgTakephoto1.setImageResource(R.mipmap.photo4);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl2);
                    tvSecond.setText("重要部位照片");
                }
                /**
                 *  按这个顺序显示 例：
                 *当只有一个照片显示是会显示第三个“上传更多照片”并可点击。依次类推，两个出现第四个，一次类推，最多显示5个。
                 *当依次删除照片时，按这个顺序删除，会依次出现出传更多照片（第一个出现的位置会显示一个隐藏的上传更多照片），当只有一个照片时，会把最后一个显示的去掉，只会剩一个默认的上传更多照片可点击
                 *  PhotoUrl1          PhotoUrl2        PhotoUrl3         PhotoUrl4          PhotoUrl5
                 imgTakephoto         imgTakephoto1    imgTakephoto2     imgTakephoto3      imgTakephoto4       imgTakephoto5
                 tvFirst              tvSecond         tvMore5           tvMore7            tvMore6             tvMore8
                 */
                //PhotoUrl3
                if (TextUtils.isEmpty(photoUrl3)) {
                    //显示上传更多照片按钮
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(R.mipmap.photo_more);
                    tvMore5.setText("上传更多照片");
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    // With slot 3 filled the second row stays hidden unless slot 4 exists.
                    // imgTakephoto3 is hidden when slot 4 is empty.
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {//没有photoUrl4时，隐藏拍照框3   imgTakephoto3
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                //PhotoUrl4
                if (!TextUtils.isEmpty(photoUrl4)) {
                    // A fourth photo brings the second row back. imgTakephoto4 is hidden when slot
                    // 5 is empty, so no "upload more" button appears there after a loaded record.
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {//没有photoUrl5时，隐藏拍照框4   imgTakephoto4
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                //PhotoUrl5
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    // With all five photos loaded the sixth slot is hidden, which matches the
                    // five-photo limit enforced in onClick.
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }

            } else if (eTimeMark3 == 1) {
                //不可以上传照片时
                if (TextUtils.isEmpty(photoUrl1)) {
                    // In locked mode empty slots are INVISIBLE instead of showing placeholders, so
                    // they keep their space but cannot be tapped into a capture.
                    imgTakephoto.setVisibility(View.INVISIBLE);
                    tvFirst.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl1);
                    tvFirst.setText("车头45°照片");
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto1.setVisibility(View.INVISIBLE);
                    tvSecond.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl2);
                    tvSecond.setText("重要部位照片");
                }

                //PhotoUrl3
                if (TextUtils.isEmpty(photoUrl3)) {
                    //隐藏上传更多照片按钮
                    imgTakephoto2.setVisibility(View.INVISIBLE);
                    tvMore5.setVisibility(View.INVISIBLE);
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {//没有photoUrl4时，隐藏拍照框3   imgTakephoto3
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                //PhotoUrl4
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {//没有photoUrl5时，隐藏拍照框4   imgTakephoto4
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                //PhotoUrl5
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }

            String signPicUrl = data.getSignPicUrl();
            // With no checker signature, an open stage shows the drawing panel and a locked one
            // shows the no_data1 image. An existing signature is shown as an image either way.
            if (TextUtils.isEmpty(signPicUrl)) {
                //可以签名时
                if (eTimeMark3 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    imgSign2.setVisibility(View.GONE);
                } else if (eTimeMark3 == 1) {
                    //不可以签名时
                    signatureview.setVisibility(View.GONE);
                    imgSign2.setVisibility(View.VISIBLE);
                    imgSign2.setImageResource(R.mipmap.no_data1);
                }
            } else {
                //已经签名
                signatureview.setVisibility(View.GONE);
                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(imgSign2);
            }
            //初始化专检项
            initVehTeeItemData(sn);
        }
        if (requestCode == 2) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            bean.getMsg();
        }
        if (requestCode == 3) {
            // The submit succeeded, so the dialog is closed and the hosting activity finishes. The
            // toast is requested after finish.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == MOD_EXAMER_SIGNPURL) {
            mProgressDialog.dismiss();
            showToast(getContext(), "管理员签名成功");
            // setSignPanel is posted to the UI thread and switches the manager panel to the
            // uploaded image using managerSignPic, which was set in uploadImg before this request
            // was sent.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 1);
                }
            });

        }
    }

    /**
     * The progress dialog is dismissed only for requestCode 3 and MOD_EXAMER_SIGNPURL; every failure
     * shows msg.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == MOD_EXAMER_SIGNPURL) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Transport failures for codes 3 and 5 only close the progress dialog. Unlike onFail, no
        // message is shown here.
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3 || requestCode == MOD_EXAMER_SIGNPURL) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {//照片1
            if (resultCode == 1) {
                if (data == null)
                    return;
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                // An empty upload URL leaves the slot unchanged, so it still shows its placeholder
                // and the next tap retries the capture.
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    editor.putString("photoUrl1", url);
                    editor.commit();
                    imgTakephoto.setContentDescription(localurl);
                    imgTakephoto.setTag(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto.setImageBitmap(bitmap);
                    tvFirst.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (requestCode == 1) {//照片2
            if (resultCode == 1) {
                if (data == null)
                    return;
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    editor.putString("photoUrl2", url);
                    editor.commit();
                    imgTakephoto1.setContentDescription(localurl);
                    imgTakephoto1.setTag(localurl);

                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto1.setImageBitmap(bitmap);
                    tvSecond.setText("删除");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (requestCode == 2) {//照片3
            if (resultCode == 1) {
                if (data == null)
                    return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    editor.putString("photoUrl3", url);
                    editor.putString("localurl3", localurl);
                    editor.commit();
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto2.setContentDescription(localurl);
                    imgTakephoto2.setTag(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto2.setImageBitmap(bitmap);
                    tvMore5.setText("删除");
                    // Filling slot 3 reveals imgTakephoto3 as the next "upload more" button. Slots
                    // 4 and 5 reveal the following slot in the same way.
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    imgTakephoto3.setImageResource(R.mipmap.photo_more);
                    tvMore7.setVisibility(View.VISIBLE);
                    tvMore7.setText("上传更多照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (requestCode == 3) {//照片4
            if (resultCode == 1) {
                if (data == null)
                    return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    editor.putString("photoUrl4", url);
                    editor.putString("localurl4", localurl);
                    editor.commit();

                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto3.setContentDescription(localurl);
                    imgTakephoto3.setTag(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto3.setImageBitmap(bitmap);
                    tvMore7.setText("删除");
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setVisibility(View.VISIBLE);
                    imgTakephoto4.setImageResource(R.mipmap.photo_more);
                    tvMore6.setText("上传更多照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (requestCode == 4) {//照片5
            if (resultCode == 1) {
                if (data == null)
                    return;
                String localurl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    editor.putString("photoUrl5", url);
                    editor.putString("localurl5", localurl);
                    editor.commit();

                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto4.setContentDescription(localurl);
                    imgTakephoto4.setTag(localurl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                    imgTakephoto4.setImageBitmap(bitmap);
                    tvMore6.setText("删除");
                    imgTakephoto5.setVisibility(View.VISIBLE);
                    imgTakephoto5.setImageResource(R.mipmap.photo_more);
                    tvMore8.setVisibility(View.VISIBLE);
                    tvMore8.setText("上传更多照片");
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }

    /**
     * 必备事项检查专检项
     */
    private void initVehTeeItemData(int sn) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                VehTeeItemBean itemBean = JSON.parseObject(json, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rowsBeans = itemBean.getRows();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rowsBeans);
                List<ArrayList> groups = new ArrayList<>();
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemListBean = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemListBean);
                    // Each group is copied into its own ArrayList, but the copy holds the same
                    // item objects as ParentList. Values read by the submit checks are therefore
                    // the same objects the adapter shows.
                    groups.add(new ArrayList<VehTeeItemBean.RowsBean.ItemListBean>(itemListBean));
                }
                adapter = new MyExpandableListViewAdapter(getContext(), groups);
                if (vehiclesExpandablelistview != null) {
                    vehiclesExpandablelistview.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        //设置展开父条目
                        vehiclesExpandablelistview.expandGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * The adapter takes one list of items per group and uses positions as ids, so hasStableIds is
     * false.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<ArrayList> parentList;

        public MyExpandableListViewAdapter(Context context, List<ArrayList> parentList) {
            this.context = context;
            this.parentList = parentList;
        }

        //得到某一个父项的某一个子项
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return parentList.get(groupPosition).get(childPosition);

        }

        //得到子项的id
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        //得到父项的数量
        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        //得到子项的数量
        @Override
        public int getChildrenCount(int groupPosition) {

            return parentList.get(groupPosition).size();
        }

        //得到父项
        @Override
        public Object getGroup(int groupPosition) {
            return parentList.get(groupPosition);
        }

        //得到父项id
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        //id是否稳定
        @Override
        public boolean hasStableIds() {
            return false;
        }

        //得到父项的视图GroupView
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder groupHolder = null;
            // Views are recycled through the holder stored in the tag. A new view is inflated only
            // when convertView is null, and a recycled one gets its texts and listeners set again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_parent, null);
                groupHolder = new GroupHolder();
                groupHolder.tvTitle = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_title);
                groupHolder.tvChooseAll = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_all);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }
            // The title is built by string concatenation with the group's ArrayList, so it shows
            // that list's toString rendering of its items.
            groupHolder.tvTitle.setText("" + parentList.get(groupPosition));
            groupHolder.tvChooseAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return convertView;
        }

        //返回子项的view
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder childHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_child, null);
                childHolder = new ChildHolder();
                childHolder.tvContent = (TextView) convertView.findViewById(R.id.item_tcWorkC_tv_content);
                childHolder.ivRight = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_right);
                childHolder.ivError = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_error);
                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            // The child text is the item bean's toString through string concatenation.
            childHolder.tvContent.setText("" + parentList.get(groupPosition).get(childPosition));
            childHolder.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            childHolder.ivError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;
        }

        //子项是否可选中，如果需要设置子项的点击事件，需要返回true
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


    }

    //父条目
    class GroupHolder {
        TextView tvTitle, tvChooseAll;
    }

    //子条目
    class ChildHolder {
        TextView tvContent;//内容
        ImageView ivRight;//合格
        ImageView ivError;//不合格 X
    }


    /**
     * 签名显示
     */
    private void setSignPanel(LinePathView panel, ImageView imageView,
                              String signPic, RelativeLayout signColor, TextView checkManageSave, int imgMark) {
        if (imgMark == 0) {
            panel.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            signColor.setBackgroundColor(getResources().getColor(R.color.project_blue));
            signColor.setClickable(true);
            checkManageSave.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            panel.setVisibility(View.GONE);
            Picasso.with(getContext()).load(Uri.parse(signPic)).placeholder(R.mipmap.no_data1).into(imageView);
            signColor.setBackgroundResource(R.drawable.shape_hidden_green);
            signColor.setClickable(false);

            checkManageSave.setText("已保存");
        }
    }

    /**
     * 修改管理人员签名图片路径
     */
    private void modExamerSignPUrl(String signPUrl) {
        // This dialog replaces the shared mProgressDialog reference, which the code 5 result
        // branches later dismiss.
        mProgressDialog = new ProgressDialog(getContext(), 2);// 第2个参数为对话框主题
        mProgressDialog.setMessage("保存中...");// 提示语
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条对话框样式
        mProgressDialog.setCancelable(false);// 点击取消不可取消
        mProgressDialog.show();
        String userId = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        // The record id, 4, the new signature URL and the current user id go to the server.
        // MOD_EXAMER_SIGNPURL routes the answer to the matching branches in onSuccess and onFail.
        login.getUserVehTeExambeforeSure(data, 4, signPUrl, userId, AftDepartureFragment.this, MOD_EXAMER_SIGNPURL);
    }

    @Override
    public void onUserVisible() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_departure_aft;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates rootView, and only then does ButterKnife.bind fill the view
        // fields from it through the binder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every view field is null again, so later callbacks that touch views see
        // null. initVehTeeItemData checks for this before setting the adapter.
        ButterKnife.unbind(this);
    }

    /**
     * fileDir is set once in initData and reused for every signature save during this fragment's
     * life.
     */
    private File fileDir;
}
