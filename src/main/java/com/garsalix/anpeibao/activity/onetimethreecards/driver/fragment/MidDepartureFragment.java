/*
 * Shows one vehicle check record to a driver: the date, the plate number, up to five photos and an
 * expandable checklist of check items. It lets the driver take, preview, delete and submit those
 * photos. requestData asks for the record. onSuccess fills the header and the photo slots, then
 * initVehTeeItemData loads the check items by the record's sn. Photo slots 0 to 4 use their index
 * as the camera request code and as the offset into imageViews and drawableImgs. Uploaded URLs
 * live in the VehTeeUrl1 preferences, which onActivityResult writes, the delete handlers shift
 * down and the submit in onClick reads. When eTimeMark2 is 1, empty slots are hidden and
 * submitting is blocked.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.garsalix.anpeibao.bean.VehTeeItemBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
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

public class MidDepartureFragment extends TwoBaseFgt {


    TextView fgDepartureMidTvYear;
    TextView fgDepartureMidTvDay;
    TextView fgDepartureMidTvOrgName;
    TextView fgDepartureMidTvPlateNo;
    TextView fgDepartureMidTvPortName;
    TextView fgDepartureMidTvTransportMedium;

    TextView textView15;
    /**
     * Photo slots and their labels pair up by index: imgTakephoto/tvFirst is slot 0,
     * imgTakephoto1/tvSecond is 1, imgTakephoto2/tvMore5 is 2, imgTakephoto3/tvMore7 is 3 and
     * imgTakephoto4/tvMore6 is 4. Note that the tvMore numbers do not follow the slot order.
     */
    ImageView imgTakephoto;
    TextView tvFirst;
    ImageView imgTakephoto1;
    TextView tvSecond;
    ImageView imgTakephoto2;
    TextView tvMore5;
    ImageView imgTakephoto3;
    TextView tvMore7;
    ImageView imgTakephoto4;
    TextView tvMore6;
    /**
     * imgTakephoto5 with tvMore8 is a sixth tile. It is revealed after slot 4 is filled and only
     * shows the five-photo limit when tapped.
     */
    ImageView imgTakephoto5;
    TextView tvMore8;
    LinearLayout leTakephoto;
    NestedExpandaleListView vehiclesExpandablelistview;
    TextView tvNodata;
    TextView tvVehicles;
    View empty_view;
    private String plateNo;
    private String orgId;
    /**
     * Record id from the arguments. The same value is sent with the record query and with the
     * final submission.
     */
    private int data;
    /**
     * Permission popup returned by HelpUtil.checkPermission. It is kept so that the permission
     * result and onDestroy can take it down.
     */
    private PopupWindow pwPermissDesc;
    private int eTimeMark1;
    /**
     * Mode switch read from the arguments. 0 means editable, with placeholders in empty slots. 1
     * means read-only, with empty slots hidden and submit and the sixth tile ignored. Any other
     * value leaves the slot views as the layout set them.
     */
    private int eTimeMark2;
    private int eTimeMark3;
    private String type;
    /**
     * Created only when a submission passes validation. Every request-3 callback dismisses it, so
     * it is null until the first submit.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_departure_mid;
    }

    @Override
    public void initData() {
        // initUi only configures the bound list view, so it does not depend on the arguments read
        // below.
        initUi();
        // Without arguments the fields keep their defaults: data 0, eTimeMark2 0 (editable mode)
        // and plateNo null.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
            orgId = getArguments().getString("orgId");
            data = getArguments().getInt("data");
            fgDepartureMidTvPlateNo.setText(plateNo);
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
        }

        //各拍照位的图片控件及其默认占位图，用于判断是否已拍照
        imageViews = new ImageView[]{imgTakephoto, imgTakephoto1, imgTakephoto2, imgTakephoto3
                , imgTakephoto4};
        // Must stay aligned with imageViews index for index, because itemTakePhoto compares slot i
        // against drawableImgs[i]. Slots 2 to 4 share one placeholder, so any of them showing it
        // counts as empty.
        drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo3
                , R.mipmap.photo_more, R.mipmap.photo_more
                , R.mipmap.photo_more};

    }

    private void initUi() {
        // Removes the expand arrow. Without the arrow, and with group clicks consumed below, the
        // groups read as fixed section headers.
        vehiclesExpandablelistview.setGroupIndicator(null);
        vehiclesExpandablelistview.setEmptyView(empty_view);
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the click as handled, so the list never collapses a group.
                // Together with expandGroup in initVehTeeItemData, every check item stays visible.
                return true;
            }
        });
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This dismisses the popup if it is still showing and drops the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void requestData() {
        // The final argument 1 is the request type that comes back to onSuccess, which sends this
        // reply to its record-parsing branch.
        Login login = new Login();
        //查询车辆检查信息
        login.getDailyThreeVehiclesCourse(data, 2, MidDepartureFragment.this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response,
                             int requestType) {
        if (requestType == 2) {

            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        }
        if (requestType == 1) {  //查询车辆检查信息接口
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            // The record's sn is what initVehTeeItemData puts in the check-item URL.
            int sn = data.getSn();

            long ketiOutTime = data.getCreationDate();
            //设置时间显示的样式
            SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
            // A creation time of 0 or below falls back to the current time, so the header is never
            // built from the epoch.
            Date date = new Date(ketiOutTime > 0 ? ketiOutTime : System.currentTimeMillis());
            String time = sf.format(date);

            // The pattern's output starts with four year digits and the year character, which is
            // exactly 5 chars. substring(0, 5) takes that part (the "yyyy年" part) and substring(5)
            // takes the "MM月dd日" rest, so the two header views split the date at the year.
            String yearString = time.substring(0, 5);
            String dayString = time.substring(5);
            fgDepartureMidTvYear.setText(yearString);
            fgDepartureMidTvDay.setText(dayString);

            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();
            // Editable mode. An empty slot 0 or 1 gets its placeholder back, so itemTakePhoto will
            // treat it as empty and open the camera. A filled slot gets its URL in the tag, so a
            // tap previews it instead.
            if (eTimeMark2 == 0) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    imgTakephoto.setImageResource(R.mipmap.photo1);

                } else {
                    // The no_data placeholder is not the camera placeholder, so even while Picasso
                    // is still loading, the slot counts as filled and a tap opens the preview of
                    // the tag URL.
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    tvFirst.setText("车头45°照片");
                    imgTakephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto1.setImageResource(R.mipmap.photo3);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }
                // With no third photo, slot 2 shows the "upload more" tile and the row of later
                // slots stays hidden.
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(R.mipmap.photo_more);
                    tvMore5.setText("上传更多照片");
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    // The row is hidden first and shown again below only if a fourth photo exists.
                    // For example, with URLs 1 to 3 only, slot 2 shows its photo while the row and
                    // slot 3 stay hidden.
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                // A fourth photo reveals the row and slot 3. Slot 4 is hidden unless a fifth photo
                // also exists.
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                // Five photos fill every slot, so the sixth tile stays hidden and the limit
                // message cannot be reached from here.
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            } else if (eTimeMark2 == 1) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    imgTakephoto.setVisibility(View.GONE);
                    tvFirst.setVisibility(View.GONE);

                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(imgTakephoto);
                    tvFirst.setText("车头45°照片");
                    imgTakephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    tvSecond.setVisibility(View.GONE);
                    imgTakephoto1.setVisibility(View.GONE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(imgTakephoto1);
                    tvSecond.setText("重要部位照片");
                    imgTakephoto1.setTag(photoUrl2);
                }
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto2.setVisibility(View.GONE);
                    tvMore5.setVisibility(View.GONE);
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl3);
                }
                if (!TextUtils.isEmpty(photoUrl4)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto4.setVisibility(View.GONE);
                    }
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl5);
                }
            }
            // The check items are fetched for every mode once the photos are laid out. The list
            // fills in when that second reply arrives.
            initVehTeeItemData(sn);

        }

        // Reply to the submission made from tv_vehicles. The dialog is dismissed before the host
        // activity finishes, so it is not left attached to a closing window.
        if (requestType == 3) {
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        // The base class gets every reply after the type-specific handling above.
        super.onSuccess(result, call, response, requestType);

    }

    /**
     * The base class handles the failure first, then a failed submission (requestCode 3) takes its
     * dialog down, and the server message is shown in a dialog.
     */
    @Override
    public void onFail(int code, String result, String url,
                          String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);

    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Unlike onFail, this path shows no message dialog. It only clears the submit spinner so
        // the screen is usable again.
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * requestCode is the slot index that itemTakePhoto passed when it opened the camera screen.
     * resultCode 1 carries the uploaded URL in "url" and the local file path in "localurl". A slot
     * changes only when the URL is non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {//车头45°照片
            if (resultCode == 1) {//请求返回成功
                if (data == null) return;
                String imgUrl = data.getStringExtra("url");//返回图片地址
                String localUrl = data.getStringExtra("localurl");//返回图片的本地地址
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the URL is already
                    // stored when a later submit or delete reads the preferences.
                    SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl1", imgUrl);
                    edit.commit();
                    imgTakephoto.setContentDescription(localUrl);
                    // The local path in the tag is what itemTakePhoto previews later. Once a
                    // bitmap replaces the placeholder, the drawable check there fails and a tap
                    // previews rather than retakes.
                    imgTakephoto.setTag(localUrl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl);
                    imgTakephoto.setImageBitmap(bitmap);
                    // The label switches to the delete text, which is the only text that onClick's
                    // tv_first case acts on.
                    tvFirst.setText("删除");
                }

            } else if (resultCode == 2) {//请求返回失败
                if (data == null)
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        // Slot 1 works like slot 0 but stores photoUrl2. Slots 0 and 1 never shift, so their local
        // paths are not saved.
        if (requestCode == 1) {//重要部位照片
            if (resultCode == 1) {//请求返回成功
                if (data == null) return;
                String imgUrl = data.getStringExtra("url");//返回图片地址
                String localUrl = data.getStringExtra("localurl");//返回图片的本地地址
                if (!TextUtils.isEmpty(imgUrl)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl2", imgUrl);
                    edit.commit();
                    imgTakephoto1.setContentDescription(localUrl);
                    imgTakephoto1.setTag(localUrl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl);
                    imgTakephoto1.setImageBitmap(bitmap);
                    tvSecond.setText("删除");
                }
            } else if (resultCode == 2) {//请求返回失败
                if (data == null)
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        // Slots 2 to 4 also save their local path, because the delete handlers move later photos
        // down and redraw them from these paths.
        if (requestCode == 2) {
            if (resultCode == 1) {//请求返回成功
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");//返回图片的本地地址
                String imgUrl = data.getStringExtra("url");//返回图片地址
                if (!TextUtils.isEmpty(imgUrl)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl3", imgUrl);
                    edit.putString("localurl3", localUrl);
                    edit.commit();
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto2.setContentDescription(localUrl);
                    imgTakephoto2.setTag(localUrl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl);
                    imgTakephoto2.setImageBitmap(bitmap);
                    tvMore5.setText("删除");
                    // Filling slot 2 reveals slot 3 as the next "upload more" tile. Each extra
                    // slot opens the one after it.
                    imgTakephoto3.setVisibility(View.VISIBLE);
                    imgTakephoto3.setImageResource(R.mipmap.photo_more);
                    tvMore7.setVisibility(View.VISIBLE);
                    tvMore7.setText("上传更多照片");
                }
            } else if (resultCode == 2) {//请求返回失败
                if (data == null)
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 3) {
            if (resultCode == 1) {//请求返回成功
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");//返回图片的本地地址
                String imgUrl = data.getStringExtra("url");//返回图片地址
                if (!TextUtils.isEmpty(imgUrl)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl4", imgUrl);
                    edit.putString("localurl4", localUrl);
                    edit.commit();
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto3.setContentDescription(localUrl);
                    imgTakephoto3.setTag(localUrl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl);
                    imgTakephoto3.setImageBitmap(bitmap);
                    tvMore7.setText("删除");
                    // Filling slot 3 reveals slot 4 with its placeholder.
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setVisibility(View.VISIBLE);
                    imgTakephoto4.setImageResource(R.mipmap.photo_more);
                    tvMore6.setText("上传更多照片");
                }
            } else if (resultCode == 2) {//请求返回失败
                if (data == null)
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 4) {
            if (resultCode == 1) {//请求返回成功
                if (data == null) return;
                String localUrl = data.getStringExtra("localurl");//返回图片的本地地址
                String imgUrl = data.getStringExtra("url");//返回图片地址
                if (!TextUtils.isEmpty(imgUrl)) {
                    SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("photoUrl5", imgUrl);
                    edit.putString("localurl5", localUrl);
                    edit.commit();
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto4.setContentDescription(localUrl);
                    imgTakephoto4.setTag(localUrl);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(localUrl);
                    imgTakephoto4.setImageBitmap(bitmap);
                    tvMore6.setText("删除");
                    // Filling slot 4, the last real slot, reveals the sixth tile. onClick answers
                    // that tile only with the five-photo limit.
                    imgTakephoto5.setVisibility(View.VISIBLE);
                    imgTakephoto5.setImageResource(R.mipmap.photo_more);
                    tvMore8.setVisibility(View.VISIBLE);
                    tvMore8.setText("上传更多照片");
                }
            } else if (resultCode == 2) {//请求返回失败
                if (data == null)
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

    }


    private Integer[] drawableImgs;
    private ImageView[] imageViews;


    /**
     * index is the slot number, 0 to 4. An empty slot checks the camera permission and then opens
     * the photo screen. A filled slot previews its tag URL in a popup.
     */
    private void itemTakePhoto(final int index) {
        // Drawables loaded from the same resource share a ConstantState, so this is true only
        // while the slot still shows its placeholder. For example, index 2 showing photo_more
        // counts as empty, and after onActivityResult sets a bitmap it does not.
        if (imageViews[index].getDrawable().getCurrent().getConstantState().equals((ContextCompat.getDrawable(getContext(), drawableImgs[index])).getConstantState())) {
            // The 0 passed here matches the 0 that onRequestPermissionsResult hands back to
            // HelpUtil.
            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    //当点击相机，或者进行拍照的时候，要先看一下是否已经拿了权限（拍照，定位，录音，打电话等）
                    Bundle bu = new Bundle();
                    bu.putInt("takePhotoType", 0);
                    // The slot index becomes the request code, which is how onActivityResult knows
                    // which slot and which preference key the result belongs to.
                    startActivityForResult(TakePhotoVehTeeActivity.class, bu,index);
                }
            });
        } else {
            // The tag is either a server URL set in onSuccess or a local path set in
            // onActivityResult or by a delete shift.
            String url = (String) imageViews[index].getTag();
            HelpUtil.showPopwindow(getContext(), url);
        }

    }

    /**
     * Rows from the last check-item fetch. The submit validation walks these, so it sees whatever
     * initVehTeeItemData last loaded.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    /**
     * Maps each row to its item list. It is refilled alongside ParentList on every fetch.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter adapter;

    /**
     * Each group is a list of item beans and each child is one bean from it. Positions index
     * straight into parentList, and nothing else is kept in the adapter.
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
            // Ids are plain positions, which is why hasStableIds below returns false.
            return childPosition;
        }

        @Override
        public int getGroupCount() {
            return parentList.size();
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
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder groupHolder;
            // Recycles rows through the holder stored in the view tag, so findViewById runs only
            // for freshly inflated rows.
            if (convertView == null) {//没缓存
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_parent, null);
                groupHolder = new GroupHolder();
                groupHolder.tvTitle = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_title);
                groupHolder.tvChooseAll = (TextView) convertView.findViewById(R.id.item_tcWorkP_tv_all);
                convertView.setTag(groupHolder);
            } else {//缓存的
                groupHolder = (GroupHolder) convertView.getTag();
            }
            // The title text is the string form of the group's whole item list.
            groupHolder.tvTitle.setText(parentList.get(groupPosition) + "");
            groupHolder.tvChooseAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//全选的点击事件
                }
            });

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder childHolder;
            if (convertView == null) {//没缓存
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tcwork_child, null);
                childHolder = new ChildHolder();
                childHolder.tvContent = (TextView) convertView.findViewById(R.id.item_tcWorkC_tv_content);
                childHolder.ivRight = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_right);
                childHolder.ivError = (ImageView) convertView.findViewById(R.id.item_tcWorkC_iv_error);
                convertView.setTag(childHolder);
            } else {//缓存的
                childHolder = (ChildHolder) convertView.getTag();
            }
            // The child text is the string form of the item bean at that position.
            childHolder.tvContent.setText(parentList.get(groupPosition).get(childPosition) + "");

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


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    class GroupHolder {
        TextView tvTitle;
        TextView tvChooseAll;
    }

    class ChildHolder {
        TextView tvContent;
        ImageView ivRight;
        ImageView ivError;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife needs the view that the base class inflates, so binding can only follow
        // super.onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. Code that can run later, such as network
        // callbacks, must check the view fields before use.
        ButterKnife.unbind(this);
    }


    /**
     * Reached through the ViewBinder listeners. The label cases act only when the label reads the
     * delete text, so tapping an "upload more" label does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Deletes slot 4, the last slot, so nothing needs to shift. Its keys are cleared, the
            // slot returns to the placeholder and the sixth tile is hidden.
            case R.id.tv_more6:
                if (tvMore6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp1 = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                            SharedPreferences.Editor editor1 = sp1.edit();
                            editor1.remove("photoUrl5");
                            editor1.remove("localurl5");
                            editor1.commit();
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
            // Deletes slot 3. If slot 4 holds a photo it moves into slot 3's keys and view, and
            // slot 4 becomes the next empty tile. Otherwise slot 3 itself becomes the empty tile.
            // INVISIBLE keeps the later tiles' space in the layout.
            case R.id.tv_more7:
                if (tvMore7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp2 = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                            SharedPreferences.Editor editor2 = sp2.edit();
                            editor2.remove("photoUrl4");
                            editor2.remove("localurl4");
                            editor2.commit();
                            // These reads come after the commit above, so they see the preferences
                            // with slot 3 already removed.
                            String phpotoUrl5 = sp2.getString("photoUrl5", "");
                            String localurl5 = sp2.getString("localurl5", "");
                            if (!TextUtils.isEmpty(phpotoUrl5)){
                                SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("photoUrl4", phpotoUrl5);
                                edit.putString("localurl4", localurl5);
                                edit.remove("photoUrl5");
                                edit.remove("localurl5");
                                edit.commit();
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
            // Deletes slot 2 and closes the gap. For example, with A, B and C in slots 2 to 4, the
            // keys become photoUrl3=B and photoUrl4=C, photoUrl5 is removed, and the views show B,
            // C and then an empty slot 4. With only B in slot 3, B moves to slot 2 and slot 3
            // becomes empty. With neither, slot 2 is reset and the row is hidden.
            case R.id.tv_more5:
                if (tvMore5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp3 = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                            SharedPreferences.Editor editor3 = sp3.edit();
                            editor3.remove("photoUrl3");
                            editor3.remove("localurl3");
                            editor3.commit();
                            String phpotoUrl4 = sp3.getString("photoUrl4", "");
                            String phpotoUrl5 = sp3.getString("photoUrl5", "");
                            String localurl4 = sp3.getString("localurl4", "");
                            String localurl5 = sp3.getString("localurl5", "");
                            if (!TextUtils.isEmpty(phpotoUrl4)&&!TextUtils.isEmpty(phpotoUrl5)) {
                                SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("photoUrl3", phpotoUrl4);
                                edit.putString("photoUrl4", phpotoUrl5);
                                edit.putString("localurl3", localurl4);
                                edit.putString("localurl4", localurl5);
                                edit.remove("photoUrl5");
                                edit.remove("localurl5");
                                edit.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmap2);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl5);
                                imgTakephoto3.setImageBitmap(bitmap);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(R.mipmap.photo_more);
                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(phpotoUrl4)){
                                SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("photoUrl3", phpotoUrl4);
                                edit.putString("localurl3", localurl4);
                                edit.remove("photoUrl4");
                                edit.remove("localurl4");
                                edit.commit();
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl4);
                                imgTakephoto2.setImageBitmap(bitmap2);
                                imgTakephoto2.setTag(localurl4);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(R.mipmap.photo_more);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");
                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);
                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                // No later photos remain, so the extra row is hidden just as
                                // onSuccess hides it when there is no third photo.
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
            // Slots 0 and 1 are fixed photos and never shift. Resetting the placeholder lets
            // itemTakePhoto treat the slot as empty again.
            case R.id.tv_second:
                if (tvSecond.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl2");
                            edit.commit();
                            imgTakephoto1.setImageResource(R.mipmap.photo3);
                            tvSecond.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_first:
                if (tvFirst.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl1");
                            edit.commit();
                            imgTakephoto.setImageResource(R.mipmap.photo1);
                            tvFirst.setText("车头45°照片");
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            // The sixth tile stays silent in read-only mode and otherwise only reports the
            // five-photo limit.
            case R.id.img_takephoto5:
                if (eTimeMark2 == 1) {
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();

                break;
            // Image taps pass their slot index. The index must match the imageViews order built in
            // initData.
            case R.id.img_takephoto4:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto2:
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto1:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto:
                itemTakePhoto(0);
                break;
            case R.id.tv_vehicles://校验检查项后提交
                // Read-only records cannot be submitted.
                if (eTimeMark2 == 1) {
                    return;
                }
                // Missing keys read as empty strings and are sent that way, so photos are optional
                // at submit time.
                SharedPreferences sp = getActivity().getSharedPreferences("VehTeeUrl1", 0);
                String photoUrl1 = sp.getString("photoUrl1", "");
                String photoUrl2 = sp.getString("photoUrl2", "");
                String photoUrl3 = sp.getString("photoUrl3", "");
                String photoUrl4 = sp.getString("photoUrl4", "");
                String photoUrl5 = sp.getString("photoUrl5", "");
                // Stops at the first incomplete item and names it. Type 1 items need a pass mark
                // other than 0, and type 2 items need non-empty text. Items of other types are not
                // checked. An empty ParentList passes straight through.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getInputType() == 1) {
                            int passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0) {//未选择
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

                // 显示提交进度
                mProgressDialog = new ProgressDialog(getContext(),ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The dialog cannot be cancelled, so it stays up until the requestType 3 reply
                // or its failure dismisses it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Request type 3 routes the reply to the onSuccess branch that finishes the
                // screen, or to the onFail and onFailure branches that dismiss the dialog.
                new Login().getUserVehTeExamSure(data, 2, "", photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "", "", "", "", "", this, 3);
                break;
        }
    }

    /**
     * 请求检查项数据并填充到ExpandableListView
     */
    private void initVehTeeItemData(int sn) {
        // Check items are addressed by the record's sn from the requestType 1 reply.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //json解析
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                // Both collections are cleared before they are refilled, so a repeated fetch
                // replaces the items and does not append duplicates.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }
                // The view field is null once onDestroyView has unbound it, so a late reply skips
                // the UI work but still refreshes the data used by validation.
                if (vehiclesExpandablelistview != null) {
                    List<ArrayList> groups = new ArrayList<>();
                    for (int i = 0; i < ParentList.size(); i++) {
                        // Each group gets its own copy of the row's item list, so changes to the
                        // adapter's list do not change the bean's list.
                        groups.add(new ArrayList<VehTeeItemBean.RowsBean.ItemListBean>(ParentList.get(i).getItemList()));
                    }
                    adapter = new MyExpandableListViewAdapter(getContext(), groups);
                    vehiclesExpandablelistview.setAdapter(adapter);
                    // Groups are expanded here and cannot be collapsed, because initUi consumes
                    // group clicks.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup comes down on any permission result, whatever the
        // request code.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {//请求权限的回调
            // The 0 matches the type passed to HelpUtil.checkPermission in itemTakePhoto.
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }
}
