/*
 * Runs a driver's pre-departure vehicle check screen: it loads one check record, shows up to five
 * photos and a signature, lets the driver add or delete photos, and submits the result. initData
 * reads the record id and the eTimeMark1 mode flag from the arguments. requestData asks for the
 * record, and onSuccess with request code 1 fills the date, the photo tiles and the signature
 * area. Photo tiles launch TakePhotoVehTeeActivity with the slot index as request code, and
 * onActivityResult stores the returned server URL in the "VehTeeUrl" SharedPreferences under
 * photoUrl1 to photoUrl5, which the delete and submit branches of onClick read back. Submitting
 * first uploads a drawn signature with OkHttp, then sends the confirm request; its code 3 reply
 * dismisses the progress dialog and closes the activity, and an eTimeMark1 of 1 makes the screen
 * read-only.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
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

public class BefDepartureFragment extends TwoBaseFgt {
    /**
     * Content type of the signature file part that uploadImg posts.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @Bind(R.id.fg_departureBef_tv_year)
    TextView fgDepartureBefTvYear;
    @Bind(R.id.fg_departureBef_tv_day)
    TextView fgDepartureBefTvDay;
    @Bind(R.id.fg_departureBef_tv_orgName)
    TextView fgDepartureBefTvOrgName;
    @Bind(R.id.fg_departureBef_tv_plateNo)
    TextView fgDepartureBefTvPlateNo;
    @Bind(R.id.fg_departureBef_tv_portName)
    TextView fgDepartureBefTvPortName;
    @Bind(R.id.fg_departureBef_tv_transportMedium)
    TextView fgDepartureBefTvTransportMedium;
    @Bind(R.id.textView15)
    TextView textView15;
    @Bind(R.id.img_takephoto)
    ImageView imgTakephoto;
    @Bind(R.id.tv_first)
    TextView tvFirst;
    @Bind(R.id.img_takephoto1)
    ImageView imgTakephoto1;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.img_takephoto2)
    ImageView imgTakephoto2;
    @Bind(R.id.tv_more5)
    TextView tvMore5;
    @Bind(R.id.img_takephoto3)
    ImageView imgTakephoto3;
    @Bind(R.id.tv_more7)
    TextView tvMore7;
    @Bind(R.id.le_takephoto1)
    LinearLayout leTakephoto1;
    @Bind(R.id.img_takephoto4)
    ImageView imgTakephoto4;
    @Bind(R.id.tv_more6)
    TextView tvMore6;
    @Bind(R.id.le_takephoto2)
    LinearLayout leTakephoto2;
    @Bind(R.id.img_takephoto5)
    ImageView imgTakephoto5;
    @Bind(R.id.tv_more8)
    TextView tvMore8;
    @Bind(R.id.le_takephoto3)
    LinearLayout leTakephoto3;
    @Bind(R.id.le_takephoto)
    LinearLayout leTakephoto;
    @Bind(R.id.vehicles_expandablelistview)
    NestedExpandaleListView vehiclesExpandablelistview;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.textView25)
    TextView textView25;
    @Bind(R.id.textView26)
    TextView textView26;
    @Bind(R.id.tv_after1)
    TextView tvAfter1;
    @Bind(R.id.signatureview)
    LinePathView signatureview;
    @Bind(R.id.textView28)
    TextView textView28;
    @Bind(R.id.img_sign2)
    ImageView imgSign2;
    @Bind(R.id.le_sign)
    LinearLayout leSign;
    @Bind(R.id.tv_vehicles)
    TextView tvVehicles;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.empty_view)
    View empty_view;
    private String plateNo;
    private String orgId;
    private String type;
    /**
     * eTimeMark1 is the mode switch used throughout: 1 makes the screen read-only (edit clicks
     * ignored, empty slots hidden, signature pad replaced by an image) and 0 makes it editable;
     * any other value skips both mode branches in onSuccess but counts as editable in onClick.
     */
    private int eTimeMark1;
    private int eTimeMark3;
    /**
     * Record id from the arguments, sent by requestData and by both confirm requests; parameters
     * named data in onActivityResult, initsureData and initVehTeeItemData shadow it, which is why
     * initsureData writes this.data.
     */
    private int data;
    private int ftId;

    private PopupWindow pwPermissDesc;
    /**
     * imageViews and drawableImgs are parallel arrays indexed by slot 0 to 4: itemTakePhoto
     * compares a tile's drawable with the placeholder at the same index to tell an empty tile from
     * a filled one. imgTakephoto5 is left out, so its click goes only to the five-photo notice in
     * onClick.
     */
    private ImageView[] imageViews;
    private Integer[] drawableImgs;
    /**
     * Named with a .jpg suffix in initData, but save creates this path as a directory and writes
     * the signature file inside it.
     */
    private File fileDir;
    private ProgressDialog mProgressDialog;
    private MyExpandableListViewAdapter adapter;
    /**
     * Check items grouped by row; the submit branch of onClick walks every row's item list to
     * enforce the required answers.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    Map<VehTeeItemBean.RowsBean,List<VehTeeItemBean.RowsBean.ItemListBean>> dataset=new HashMap<>();

    /**
     * Used only by uploadImg, whose enqueued callbacks run on OkHttp's worker threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void initData() {
        // Parent is whatever FileUtil.checkDirPath returns for the external cache's image folder;
        // the child name is the current time in milliseconds plus .jpg, fixed once per initData
        // call.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        // Without arguments, data, ftId and both time marks stay 0, so the screen opens in
        // editable mode and requestData asks for record 0.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
            orgId = getArguments().getString("orgId");
            fgDepartureBefTvPlateNo.setText(plateNo);
            data = getArguments().getInt("data");
            ftId = getArguments().getInt("ftId");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
        }
        // The re-sign button is disabled and greyed out in read-only mode; the tv_after1 branch of
        // onClick has no mode check of its own, so disabling the view is what stops the pad from
        // being cleared.
        if (eTimeMark1 == 1) {
            tvAfter1.setEnabled(false);
            tvAfter1.setBackgroundResource(R.drawable.nobutton);
        } else {
            tvAfter1.setEnabled(true);
            tvAfter1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
        // Both arrays hold five entries, matching the positions 0 to 4 that onClick passes to
        // itemTakePhoto.
        imageViews = new ImageView[]{imgTakephoto, imgTakephoto1, imgTakephoto2, imgTakephoto3, imgTakephoto4};
        drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo2, R.mipmap.photo_more,R.mipmap.photo_more, R.mipmap.photo_more};
    }

    @Override
    public void onClick(View v) {

        // Every bound listener ends here, so the view id alone picks the action; ids without a
        // case fall through doing nothing.
        switch (v.getId()) {
            case R.id.img_takephoto://点击选择第一个拍照
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1://点击选择第二个拍照
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2://点击选择第三个拍照
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3://点击选择第四个拍照
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4://点击选择第五个拍照
                itemTakePhoto(4);
                break;
            // onActivityResult shows imgTakephoto5 after the fifth photo is stored, and tapping it
            // only reports the five-photo limit.
            case R.id.img_takephoto5://点击最多选择信息提示
                if(eTimeMark1==1){
                    return;
                }
                Toast toast = Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG);
                toast.show();
                break;
            case R.id.tv_after1://重新签名
                signatureview.clear();
                break;
            // The label doubles as state: it reads "删除" only after onActivityResult stored a newly
            // taken photo for this slot, so then the tap offers deletion; with any other text the
            // tap does nothing.
            case R.id.tv_first:
                if(eTimeMark1==1){
                    return;
                }
                if(tvFirst.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Only photoUrl1 is removed, since the first two slots keep no local
                            // path; restoring the photo1 placeholder is what lets the next tap on
                            // imgTakephoto pass itemTakePhoto's placeholder check and open the
                            // camera again.
                            SharedPreferences.Editor url = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                            url.remove("photoUrl1");
                            url.commit();
                            imgTakephoto.setImageResource(R.mipmap.photo1);
                            tvFirst.setText("车头45°照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;

            // Label-to-slot map for the extra row: tvMore5 is slot 3 (imgTakephoto2, photoUrl3),
            // tvMore7 is slot 4 (imgTakephoto3, photoUrl4), tvMore6 is slot 5 (imgTakephoto4,
            // photoUrl5). Deleting slot 3 moves later photos down one slot.
            case R.id.tv_more5:
                if(eTimeMark1==1){
                    return;
                }
                if(tvMore5.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor url = photo.edit();
                            url.remove("photoUrl3");
                            url.remove("localurl3");
                            url.commit();
                            String photoUrl4 = photo.getString("photoUrl4", "");
                            String photoUrl5 = photo.getString("photoUrl5", "");
                            String localurl4 = photo.getString("localurl4", "");
                            String localurl5 = photo.getString("localurl5", "");
                            // Example: slots 3 to 5 hold A, B and C and slot 3 is deleted;
                            // afterwards photoUrl3 is B, photoUrl4 is C and photoUrl5 is removed,
                            // imgTakephoto2 shows B, imgTakephoto3 shows C, imgTakephoto4 becomes
                            // the add tile and the limit tile is hidden.
                            if (!TextUtils.isEmpty(photoUrl4)&&!TextUtils.isEmpty(photoUrl5)) {

                                SharedPreferences.Editor url1 = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                url1.putString("photoUrl3", photoUrl4);
                                url1.putString("photoUrl4", photoUrl5);
                                url1.putString("localurl3", localurl4);
                                url1.putString("localurl4", localurl5);
                                url1.remove("photoUrl5");
                                url1.remove("localurl5");
                                url1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmap);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmap3);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.photo_more);
                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            }else if(!TextUtils.isEmpty(photoUrl4)){
                                SharedPreferences.Editor url1 = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                url1.putString("photoUrl3", photoUrl4);
                                url1.putString("localurl3", localurl4);
                                url1.remove("photoUrl4");
                                url1.remove("localurl4");
                                url1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmap);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.photo_more);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");
                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            }else{
                                leTakephoto.setVisibility(View.GONE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setImageResource(R.mipmap.photo_more);
                                tvMore5.setVisibility(View.VISIBLE);
                                tvMore5.setText("上传更多照片");
                            }

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

                break;
            // Slot 5 is the last one, so nothing moves down; deleting it turns imgTakephoto4 back
            // into the add tile and removes the limit tile and its label.
            case R.id.tv_more6:
                if(eTimeMark1==1){
                    return;
                }
                if(tvMore6.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor url1 = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                            url1.remove("photoUrl5");
                            url1.remove("localurl5");
                            url1.commit();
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
            // Deleting slot 4 moves a fifth photo, if stored, into it, in the same way the
            // tv_more5 branch moves photos down.
            case R.id.tv_more7:
                if(eTimeMark1==1){
                    return;
                }
                if(tvMore7.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor url = photo.edit();
                            url.remove("photoUrl4");
                            url.remove("localurl4");
                            url.commit();
                            String photoUrl5 = photo.getString("photoUrl5", "");
                            String localurl5 = photo.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photoUrl5)) {

                                SharedPreferences.Editor url1 = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                url1.putString("photoUrl4", photoUrl5);
                                url1.putString("localurl4", localurl5);
                                url1.remove("photoUrl5");
                                url1.remove("localurl5");
                                url1.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmap);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                tvMore6.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.photo_more);
                                tvMore6.setText("上传更多照片");
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.photo_more);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");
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
            // Mirrors the tv_first branch for the second slot, restoring the photo2 placeholder so
            // a new tap opens the camera.
            case R.id.tv_second:
                if(eTimeMark1==1){
                    return;
                }
                if(tvSecond.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences.Editor url = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                            url.remove("photoUrl2");
                            url.commit();
                            imgTakephoto1.setImageResource(R.mipmap.photo2);
                            tvSecond.setText("重要部位照片");

                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            // Submission takes the photo URLs from the "VehTeeUrl" preferences that
            // onActivityResult and the delete branches maintain, not from what the tiles show.
            case R.id.tv_vehicles://点击车检完毕
                if(eTimeMark1==1){
                    return;
                }

                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                String photoUrl1 = photo.getString("photoUrl1", "");
                String photoUrl2 = photo.getString("photoUrl2", "");
                String photoUrl3 = photo.getString("photoUrl3", "");
                String photoUrl4 = photo.getString("photoUrl4", "");
                String photoUrl5 = photo.getString("photoUrl5", "");
                // Only the first photo is required; empty later URLs are passed on as empty
                // strings.
                if (TextUtils.isEmpty(photoUrl1)) {
                    HelpUtil.showTiShiDialog(getContext(), "请上传检查照片");
                    return;
                }
                // Items are checked in list order and the first missing answer stops submission
                // with a dialog naming it: inputType 1 needs a passMark other than 0, inputType 2
                // needs a non-empty inputDesc, and other types are not checked. An empty
                // ParentList lets submission through.
                for(int i=0;i<ParentList.size();i++){
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    for(int j=0;j<itemList.size();j++){
                        if(itemList.get(j).getInputType()==1){
                            int passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        }else if(itemList.get(j).getInputType()==2){
                            String inputDesc = itemList.get(j).getInputDesc();
                            String examItem = itemList.get(j).getExamItem();
                            if(TextUtils.isEmpty(inputDesc)){
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem+"是否确定输入");
                                return;
                            }
                        }

                    }
                }
                // This page takes no address, so none is sent.
                save(fileDir, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup that itemTakePhoto stored is dismissed on any result,
        // granted or not, and before the request code is looked at.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        switch (requestCode) {
            case 1000:
                //相机权限回调
                HelpUtil.isGrantPermission(getContext(), 0);
                break;

        }
    }

    //item条目进行拍照
    private void itemTakePhoto(final int position) {
        // Drawables loaded from the same resource share one ConstantState, so equality means the
        // tile still shows its slot's placeholder (photo1, photo2 or photo_more); an image loaded
        // by Picasso or set as a bitmap fails the test and opens the preview instead.
        if (imageViews[position].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), drawableImgs[position]).getConstantState())) {
            //加号进入拍照,检测是否有权限
            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("takePhotoType", 0);
                    // The slot index is the request code, so onActivityResult's codes 0 to 4 map
                    // to photoUrl1 through photoUrl5; changing one side means changing the other
                    // to match.
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position);
                }
            });


        } else {
            //非加号进入展示大图
            String urlTag = (String) imageViews[position].getTag();
            // The tag holds a server URL (set in onSuccess) or a local path (set in
            // onActivityResult and the delete branches), whichever was stored last for this tile.
            HelpUtil.showPopwindow(getContext(), urlTag);
        }

    }

    /**
     * 保存图片到文件夹
     */
    private void save(File file, final String photo1, final String photo2, String photo3, String photo4, String photo5, final String examiner) {
        String filename = "";
        // file is fileDir from initData and is created as a directory here, so the signature lands
        // at the image folder, then the millisecond .jpg folder, then the timestamped file named
        // below.
        if (!file.exists()) {
            file.mkdirs();
        }
        //文件夹已经存在，找到地址进行保存
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        filename = timeStamp + ".jpg";
        final File path = new File(file, filename);
        String fname = path.getAbsolutePath();
        // getTouched picks the path: a drawn signature is written to fname and goes through
        // uploadImg, reaching the confirm request only after the upload replies; an untouched pad
        // submits at once with no signature value.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(fname);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(path, photo1, photo2, photo3, photo4, photo5, examiner);


        } else {

            //如果没有签名
            mProgressDialog = new ProgressDialog(getContext(), 2);
            // The dialog cannot be cancelled, so it stays until onSuccess or onFail for request
            // code 3 dismisses it.
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // 设置ProgressDialog 不可取消
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Arguments are passed by position; the second string after the five photos carries
            // the signature value, empty here and filled by initsureData. The trailing this and 3
            // bring the reply back to onSuccess or onFail as request code 3.
            new Login().getUserVehTeExamSure(data, 1, examiner, photo1, photo2, photo3, photo4, photo5, "", "", "", "", "", this, 3);
        }


    }

    /**
     * 上传签名文件
     */
    private void uploadImg(File file, final String photo1, final String photo2, final String photo3, final String photo4, final String photo5, final String examiner) {
        RequestBody requestBody;
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // save always passes a non-null path, so on that route both form fields are added.
        if(file!=null){
            requestBodyBuilder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBodyBuilder.addFormDataPart("oprType","8");
            }
        requestBody = requestBodyBuilder.build();
        // The target is BASE_URL plus app/vehTeeExam/uploadImg; enqueue is asynchronous, so save
        // returns before any reply arrives.
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No progress dialog has been shown yet on this route, so a failure only logs and
                // shows a toast, posted to the UI thread from OkHttp's worker thread.
                LogUtils.e("上传失败",e.getLocalizedMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp delivers non-2xx replies here too, so the body is parsed whatever the
                // status; string() reads the whole body and can be called only once.
                String body = response.body().string();
                LogUtils.e("上传成功",body);

                SignByBean signByBean = JSON.parseObject(body, SignByBean.class);
                // The signature value returned by the upload; this local shadows the fragment
                // field of the same name only inside the callback.
                final String data = signByBean.getData();
                // OkHttp calls onResponse on its own worker thread, so initsureData, which creates
                // the ProgressDialog and the requests, is posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data,photo1,photo2, photo3, photo4, photo5, examiner);
                    }
                });
            }
        });
    }

    private void initsureData(String data, final String photo1, final String photo2, String photo3, String photo4, String photo5, final String examiner) {
        // Here data is the upload result and the record id is this.data. This request uses code 4,
        // which has no branch in onSuccess, so its reply only reaches the base class; the confirm
        // request below is sent without waiting for it.
        new Login().getUserVehTeExambeforeSure(this.data, 1, data, null, this, 4);

        mProgressDialog = new ProgressDialog(getContext(), 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 不可取消
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Same confirm call as in save, but with the uploaded signature value in the second string
        // slot after the photos; its code 3 reply dismisses the dialog shown just above and
        // finishes the activity.
        new Login().getUserVehTeExamSure(this.data, 1, examiner, photo1, photo2, photo3, photo4, photo5, "", data, "", "", "", this, 3);

    }

    /**
     * Returns file1's absolute path joined with a yyyyMMddHHmmss.jpg name, the same naming save
     * uses; calls in the same second return the same path.
     */
    private String getFilePath(File file1) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = timeStamp + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File path = new File(file1, filename);
        return path.getAbsolutePath();//返回路径+文件名
    }

    private void initUi() {
        //去掉伸缩指示器
        vehiclesExpandablelistview.setGroupIndicator(null);
        // The list shows empty_view whenever its adapter reports no groups.
        vehiclesExpandablelistview.setEmptyView(empty_view);
        // Returning true marks every group click as handled, so the list's default expand or
        // collapse on tap never runs.
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed if it is still showing, and the reference is dropped.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_departure_bef;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves each touch event to the view that received it.
        return false;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void requestData() {
        // The reply comes back through onSuccess as request code 1, which fills the whole screen.
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Branches on the request code given when each Login call was made: 1 loads the record, 2
        // parses a CheckBean, 3 is the confirm reply; every reply then reaches the base class at
        // the end.
        if (requestCode == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean dateBean = vehicleQueryBean.getData();
            int sn = dateBean.getSn();
            long creationDate = dateBean.getCreationDate();
            // A missing or non-positive creation time falls back to the current time, so the
            // header always shows a date.
            if (creationDate <= 0) {
                creationDate = new Date().getTime();
            }
            Date date = new Date(creationDate);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String format1 = format.format(date);
            // The year always has four digits here, so the first five characters are the year plus
            // 年 and the rest is the month and day; the two parts go to two header views.
            String substring = format1.substring(0, 5);
            String substring1 = format1.substring(5);
            fgDepartureBefTvYear.setText(substring);
            fgDepartureBefTvDay.setText(substring1);
            String photoUrl1 = dateBean.getPhotoUrl1();
            String photoUrl2 = dateBean.getPhotoUrl2();
            String photoUrl3 = dateBean.getPhotoUrl3();
            String photoUrl4 = dateBean.getPhotoUrl4();
            String photoUrl5 = dateBean.getPhotoUrl5();
            // Editable mode: empty slots keep their placeholders so itemTakePhoto treats them as
            // add tiles; filled ones load from the server with a no_data placeholder and are
            // tagged with the URL for the preview popup.
            if(eTimeMark1==0){
                if(TextUtils.isEmpty(photoUrl1)){
                    imgTakephoto.setImageResource(R.mipmap.photo1);
                }else{
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl1);
                    // The label gets the slot's name, not "删除", so a photo loaded from the server
                    // cannot be deleted through tv_first; only a newly taken one can.
                    tvFirst.setText("车头45°照片");
                }
                if(TextUtils.isEmpty(photoUrl2)){
                    imgTakephoto1.setImageResource(R.mipmap.photo2);
                }else{
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl2);
                    tvSecond.setText("重要部位照片");
                }
                // Slots 3 to 5 build up the extra row: leTakephoto is set GONE here and a fourth
                // or fifth photo makes it VISIBLE. Example: photoUrl3 and photoUrl4 set, photoUrl5
                // empty gives photos in imgTakephoto2 and imgTakephoto3, imgTakephoto4 GONE and
                // leTakephoto VISIBLE.
                if(TextUtils.isEmpty(photoUrl3)){
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(R.mipmap.photo_more);
                    tvMore5.setText("上传更多照片");
                    leTakephoto.setVisibility(View.GONE);
                }else{
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if(TextUtils.isEmpty(photoUrl4)){
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                if(!TextUtils.isEmpty(photoUrl4)){
                    leTakephoto.setVisibility(View.VISIBLE);

                    tvMore7.setText("");
                    if(TextUtils.isEmpty(photoUrl5)){
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                // A fifth photo fills the last slot, so the limit tile imgTakephoto5 is hidden.
                if(!TextUtils.isEmpty(photoUrl5)){
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }else if(eTimeMark1==1){
                // Read-only mode keeps the same layout rules, except that empty first, second or
                // third slots and their labels are made INVISIBLE instead of showing add tiles.
                if(TextUtils.isEmpty(photoUrl1)){
                    imgTakephoto.setVisibility(View.INVISIBLE);
                    tvFirst.setVisibility(View.INVISIBLE);
                }else{
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl1);
                    tvFirst.setText("车头45°照片");
                }
                if(TextUtils.isEmpty(photoUrl2)){
                    imgTakephoto1.setVisibility(View.INVISIBLE);
                    tvSecond.setVisibility(View.INVISIBLE);
                }else{
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }
                if(TextUtils.isEmpty(photoUrl3)){
                    imgTakephoto2.setVisibility(View.INVISIBLE);
                    tvMore5.setVisibility(View.INVISIBLE);
                    leTakephoto.setVisibility(View.GONE);
                }else{
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if(TextUtils.isEmpty(photoUrl4)){
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                if(!TextUtils.isEmpty(photoUrl4)){
                    leTakephoto.setVisibility(View.VISIBLE);

                    tvMore7.setText("");
                    if(TextUtils.isEmpty(photoUrl5)){
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                if(!TextUtils.isEmpty(photoUrl5)){
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }
            String examerSignPicUrl = dateBean.getExamerSignPicUrl();
            // Without a stored signature, editable mode shows the drawing pad and read-only mode
            // shows a no_data1 image; a stored signature is always shown as an image in place of
            // the pad.
            if(TextUtils.isEmpty(examerSignPicUrl)){
                if(eTimeMark1==0){
                    signatureview.setVisibility(View.VISIBLE);
                    imgSign2.setVisibility(View.GONE);
                }else if(eTimeMark1==1){
                    signatureview.setVisibility(View.GONE);
                    imgSign2.setVisibility(View.VISIBLE);
                    imgSign2.setImageResource(R.mipmap.no_data1);
                }
            }else{
                signatureview.setVisibility(View.GONE);
                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(examerSignPicUrl)).placeholder(R.mipmap.no_data1).into(imgSign2);
            }
            // The item request is keyed by the record's sn, not by the record id in data.
            initVehTeeItemData(sn);
        }else if(requestCode==2){
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        }else if(requestCode==3){
            // Only the confirm request shows mProgressDialog before its reply, so it is dismissed
            // here before the hosting activity is finished.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only the submission (request code 3) shows mProgressDialog, so only its failure
        // dismisses it. Every failure shows msg.
        if(requestCode==3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the slot index from itemTakePhoto (0 to 4). resultCode 1 carries the
        // server URL in "url" and the local file path in "localurl"; a result without a url
        // changes nothing.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                String url = data.getStringExtra("url");
                String localturl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor photo1 = photo.edit();
                photo1.putString("photoUrl1", url);
                photo1.commit();
                // The first two slots store only the server URL; the tile shows the local file and
                // is tagged with its path for the preview popup.
                imgTakephoto.setTag(localturl);
                imgTakephoto.setContentDescription(localturl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localturl);
                imgTakephoto.setImageBitmap(bitmap);
                tvFirst.setText("删除");

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast toast = Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG);
                    toast.show();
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
                String localturl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor photo1 = photo.edit();
                photo1.putString("photoUrl2", url);
                photo1.commit();
                imgTakephoto1.setContentDescription(localturl);
                imgTakephoto1.setTag(localturl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localturl);
                imgTakephoto1.setImageBitmap(bitmap);
                tvSecond.setText("删除");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast toast = Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG);
                    toast.show();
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
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor photo1 = photo.edit();
                photo1.putString("photoUrl3", url);
                // From slot 3 on, the local path is stored as well, because the delete branches
                // redraw a photo from it when moving it down a slot; filling slot 3 also shows the
                // next add tile, imgTakephoto3 with tvMore7.
                photo1.putString("localurl3", localurl);
                photo1.commit();
                leTakephoto.setVisibility(View.VISIBLE);
                imgTakephoto2.setContentDescription(localurl);
                imgTakephoto2.setTag(localurl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                imgTakephoto2.setImageBitmap(bitmap);
                tvMore5.setText("删除");
                imgTakephoto3.setVisibility(View.VISIBLE);
                imgTakephoto3.setImageResource(R.mipmap.photo_more);
                tvMore7.setVisibility(View.VISIBLE);
                tvMore7.setText("上传更多照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast toast = Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG);
                    toast.show();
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
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor photo1 = photo.edit();
                photo1.putString("photoUrl4", url);
                photo1.putString("localurl4", localurl);
                photo1.commit();
                // Filling slot 4 shows imgTakephoto4 with tvMore6 as the next add tile.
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
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast toast = Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG);
                    toast.show();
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
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences photo = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor photo1 = photo.edit();
                photo1.putString("photoUrl5", url);
                photo1.putString("localurl5", localurl);
                photo1.commit();
                leTakephoto.setVisibility(View.VISIBLE);
                imgTakephoto4.setTag(localurl);
                imgTakephoto4.setContentDescription(localurl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                imgTakephoto4.setImageBitmap(bitmap);
                tvMore6.setText("删除");
                // After the fifth slot, the next tile is the limit tile imgTakephoto5, whose click
                // only shows the five-photo notice.
                imgTakephoto5.setVisibility(View.VISIBLE);
                imgTakephoto5.setImageResource(R.mipmap.photo_more);
                tvMore8.setVisibility(View.VISIBLE);
                tvMore8.setText("上传更多照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast toast = Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class inflates the view gives every @Bind field a value;
        // ButterKnife.unbind in onDestroyView sets them back to null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initVehTeeItemData(int data) {
        String path=AppInterfaceConfig.BASE_URL+"vehicle/userVehTeeItem/";
        // The id is added as the last path segment; for example sn 12 requests BASE_URL plus
        // "vehicle/userVehTeeItem/12". The parameter named data is that sn, not the record id
        // field.
        RequestParams params=new RequestParams(path+data);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error only shows a toast.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
            }


        });
    }


    /**
     * Adapter over a list of lists: group i is parentList.get(i) and child j is its j-th element,
     * and both are shown as text through their toString.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<ArrayList> parentList;

        public MyExpandableListViewAdapter(Context context, List<ArrayList> parentList) {
            this.context = context;
            this.parentList = parentList;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return parentList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions and hasStableIds returns false, so the list does not keep
            // item identity when the data changes.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return parentList.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return parentList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        //组元素id
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            // Rows are recycled: a row is inflated and its holder stored in the tag only when
            // convertView is null, otherwise the cached holder is reused, so each bind must reset
            // everything the row shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_child, null);
                holder = new ChildHolder();
                holder.tvContent = (TextView) convertView.findViewById(R.id.item_tcWorkC_tv_content);//条目内容name
                holder.ivRight = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_right);//选中
                holder.ivError = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_error);//未选中
                convertView.setTag(holder);
            } else holder = (ChildHolder) convertView.getTag();
            holder.tvContent.setText("" + parentList.get(groupPosition).get(childPosition));

            // Listeners are set again on each bind because a recycled row may now show a different
            // position.
            holder.ivRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                }
            });

            holder.ivError.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                }
            });

            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_parent, null);
                holder = new GroupHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_title);//组元素对应的textview
                holder.tvChooseAll = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_all);//全选
                convertView.setTag(holder);
            } else holder = (GroupHolder) convertView.getTag();
            // Concatenating with "" turns the group's list into text through ArrayList.toString,
            // so a group holding a and b shows as [a, b].
            holder.tvTitle.setText("" + parentList.get(groupPosition));
            holder.tvChooseAll.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                }
            });
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        //子节点是否可选中
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Holders cache a row's child views so findViewById runs only when the row is first inflated.
     */
    class GroupHolder {
        TextView tvTitle;//父类数据
        TextView tvChooseAll;

    }

    class ChildHolder {
        TextView tvContent;//子类数据
        ImageView ivRight, ivError;

    }

}
