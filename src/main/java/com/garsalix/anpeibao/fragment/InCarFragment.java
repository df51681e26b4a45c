/*
 * Runs the after-return vehicle check for one record: initData turns the StaticData preferences
 * and fragment arguments into mode flags, and the request-1 reply fills dates, signatures, photos
 * and address, then initVehTeeItemData loads the item groups into ParentList and dataset. Each
 * item mark or description is sent as it is tapped and also written into the same beans, which the
 * submit button walks to validate. Photos return from a capture activity into numbered VehTeeUrl2
 * slots; signatures are drawn, saved as JPEG and uploaded with OkHttp into the three sign fields.
 * Type "manager" makes most edits return early; eTimeMark3 of 1 makes the screen read-only.
 */
package com.garsalix.anpeibao.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.bean.BindCarUserBean;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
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
import com.garsalix.anpeibao.utils.UserManger;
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
 * After-return vehicle check screen. It loads the check record (request 1), then its item list,
 * photo slots and three signatures: employee, cargo escort and manager. It submits everything with
 * request 3. Every server reply comes back through onSuccess/onFail, keyed by the requestCode
 * passed to each Login call. Photo URLs live in the "VehTeeUrl2" preferences, not in fields, and
 * are read back from there at submit time.
 */
public class InCarFragment extends TwoBaseFgt {
    /**
     * The chosen escort's name and user id. They are set by a tap in either escort list or by the
     * request-1 reply, and cargoUserId is sent as-is in the submit request, so after a cancel it
     * goes out as an empty string.
     */
    private String cargoName="";
    private String cargoUserId="";
    /**
     * userNameStr is the name filter for the all-employees query and is set only by the search
     * button, so it persists when the escort dialog is reopened. userId is the logged-in user's
     * id, filled in initData and used to import an existing signature.
     */
    private String userNameStr = "";
    private String userId = "";

    @Override
    public void onUserVisible() {
    }


    /**
     * Single click dispatcher for the whole screen; each case is keyed by view id, and several
     * cases return early when the record is already closed (eTimeMark3 == 1) or the viewer is a
     * manager.
     */
    @Override
    public void onClick(View v) {
        // Read once at click time, so the submit branch validates and sends the employee signature
        // URL as it stands at this moment; a signature upload finishing later does not affect this
        // click.
        String signPic = checkerSignPic;
        switch (v.getId()) {
            case R.id.tv_vehicles:
                // A value of 1 means the after-return check was already submitted, so the submit
                // tap does nothing.
                if (eTimeMark3 == 1) {
                    return;
                }
                // Submit reads photo URLs from the VehTeeUrl2 preferences, which onActivityResult
                // writes after each capture. URLs shown from the request-1 reply are not written
                // to these preferences, so they do not count here.
                SharedPreferences spVehTeeUrl2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                String photoUrl1 = spVehTeeUrl2.getString("photoUrl1", "");
                String photoUrl2 = spVehTeeUrl2.getString("photoUrl2", "");
                String photoUrl3 = spVehTeeUrl2.getString("photoUrl3", "");
                String photoUrl4 = spVehTeeUrl2.getString("photoUrl4", "");
                String photoUrl5 = spVehTeeUrl2.getString("photoUrl5", "");
                // The located text and the typed detail are joined without a separator: located
                // "North Gate" plus typed "Bay 2" gives "North GateBay 2". Either part alone is
                // enough to pass the next check.
                addressstr = tv_adress1.getText().toString().trim() + ed_vehicle.getText().toString().trim();
                // The address is required only when the location row is enabled (leLocMark == 1);
                // otherwise an empty string is submitted.
                if (TextUtils.isEmpty(addressstr) && leLocMark == 1) {
                    HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                    return;
                }
                // Any nonzero siPhotoMark makes slots 1 and 2 mandatory, checked in that order so
                // the first missing one is named. Slots 3 to 5 stay optional and go out as empty
                // strings when absent.
                if (siPhotoMark != 0) {
                    if (TextUtils.isEmpty(photoUrl1)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    } else if (TextUtils.isEmpty(photoUrl2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }
                }
                // Walks every group and item; the first incomplete one stops the submit and is
                // named in the prompt. Type-1 items need any passMark other than 0, so a failed
                // item (2) still passes. Type-2 items need inputDesc, which is set only by the
                // description save button, so text typed but not saved fails. Other input types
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
                // checkerSignPic comes from the record, an imported profile signature or a fresh
                // upload; a drawing that was never saved leaves it empty.
                if (TextUtils.isEmpty(signPic)) {
                    HelpUtil.showTiShiDialog(getContext(), "请签名保存后提交");
                    return;
                }
                // All checks passed; this sends submit request 3 and shows the blocking progress
                // dialog.
                initsureData(signPic, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, addressstr);
                break;
            // Clearing localLocation first means it stays false unless the new lookup returns a
            // non-empty address. The permission helper runs the lookup through the grant callback,
            // and a grant that arrives later is handled by onRequestPermissionsResult with code
            // 1002.
            case R.id.ll_relocation:
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(getContext());
                    }
                });
                break;
            // img_takephoto5 is a sixth tile beyond the five slots; it never opens the camera and
            // only shows the five-photo limit message.
            case R.id.img_takephoto5:
                if (eTimeMark3 == 1) {
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            // The label doubles as a delete button only when it reads the delete text, which
            // onActivityResult sets after a successful capture. Deleting removes just the
            // preference key and restores the placeholder, so itemTakePhoto sees the placeholder
            // again and opens capture on the next tap.
            case R.id.tv_first:
                if (tv_first.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // commit() writes synchronously, so a submit tapped right after sees
                            // the key already removed.
                            SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            sp.remove("photoUrl1");
                            sp.commit();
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
                if (tv_second.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            sp.remove("photoUrl2");
                            sp.commit();
                            img_takephoto1.setImageResource(R.mipmap.photo4);
                            tv_second.setText("重要部位照片");
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            // tv_more5 is the label of slot 3 (img_takephoto2). Deleting slot 3 compacts later
            // slots down: with slots 3, 4 and 5 filled, old 4 becomes 3, old 5 becomes 4, slot 5
            // is cleared and img_takephoto4 turns back into the add-more tile.
            case R.id.tv_more5:
                if (tv_more5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The later keys are read after the synchronous commit of the removal,
                            // so they reflect what is still stored. The localurlN keys hold device
                            // file paths that are used to redraw the moved thumbnails.
                            SharedPreferences spUrl2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor sp = spUrl2.edit();
                            sp.remove("photoUrl3");
                            sp.remove("localurl3");
                            sp.commit();
                            String photoUrl4 = spUrl2.getString("photoUrl4", "");
                            String photoUrl5 = spUrl2.getString("photoUrl5", "");
                            String localUrl4 = spUrl2.getString("localurl4", "");
                            String localUrl5 = spUrl2.getString("localurl5", "");

                            // Both later slots filled: shift two slots down and show the add-more
                            // tile at slot 5, hiding the sixth tile.
                            if (!TextUtils.isEmpty(photoUrl4) && !TextUtils.isEmpty(photoUrl5)) {
                                SharedPreferences.Editor sp1 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                sp1.putString("photoUrl3", photoUrl4);
                                sp1.putString("photoUrl4", photoUrl5);
                                sp1.putString("localurl3", localUrl4);
                                sp1.putString("localurl4", localUrl5);
                                sp1.remove("photoUrl5");
                                sp1.remove("localurl5");
                                sp1.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localUrl4);
                                img_takephoto2.setContentDescription(localUrl4);
                                Bitmap noImg4 = HelpUtil.getBitmapByUrl(localUrl4);
                                img_takephoto2.setImageBitmap(noImg4);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localUrl5);
                                img_takephoto3.setContentDescription(localUrl5);
                                Bitmap noImg5 = HelpUtil.getBitmapByUrl(localUrl5);
                                img_takephoto3.setImageBitmap(noImg5);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_more6.setVisibility(View.VISIBLE);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor sp1 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                sp1.putString("photoUrl3", photoUrl4);
                                sp1.putString("localurl3", localUrl4);
                                sp1.remove("photoUrl4");
                                sp1.remove("localurl4");
                                sp1.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localUrl4);
                                img_takephoto2.setContentDescription(localUrl4);
                                Bitmap noImg4 = HelpUtil.getBitmapByUrl(localUrl4);
                                img_takephoto2.setImageBitmap(noImg4);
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
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            // tv_more6 is the label of slot 5 (img_takephoto4). It is the last slot, so nothing
            // needs shifting; slot 5 just returns to the add-more tile and the sixth tile is
            // hidden.
            case R.id.tv_more6:
                if (tv_more6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                            sp.remove("photoUrl5");
                            sp.remove("localurl5");
                            sp.commit();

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
            // tv_more7 is the label of slot 4 (img_takephoto3). Deleting it moves slot 5 down into
            // 4 when present, otherwise slot 4 becomes the add-more tile and everything after it
            // is hidden.
            case R.id.tv_more7:
                if (tv_more7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences spUrl2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor sp = spUrl2.edit();
                            sp.remove("photoUrl4");
                            sp.remove("localurl4");
                            sp.commit();

                            String photoUrl5 = spUrl2.getString("photoUrl5", "");
                            String localUrl5 = spUrl2.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photoUrl5)) {
                                SharedPreferences.Editor sp1 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                                sp1.putString("photoUrl4", photoUrl5);
                                sp1.putString("localurl4", localUrl5);
                                sp1.remove("photoUrl5");
                                sp1.remove("localurl5");
                                sp1.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localUrl5);
                                img_takephoto3.setTag(localUrl5);
                                Bitmap noImg5 = HelpUtil.getBitmapByUrl(localUrl5);
                                img_takephoto3.setImageBitmap(noImg5);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                tv_more6.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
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
            // The slot index doubles as the index into imageViews and drawableImgs and as the
            // activity request code, which onActivityResult branches on (0 to 4).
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
            // Puts the employee panel back into drawing mode. checkerSignPic keeps the previous
            // URL until a new save replaces it, so submit still sends the old signature if the
            // user does not save again.
            case R.id.tv_after1:
                if (type.equals("manager")) {
                    return;
                }
                setSignPanel(signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 0);
                signatureview.clear();
                break;
            // Opens the popup for adding a custom check item to this record.
            case R.id.ac_subSecurityCheck_tv_addContent:
                showAddCheckDialog();
                break;
            // Hides the "choose escort" row before the picker opens; the picker's close button
            // shows it again.
            case R.id.fg_inCar_tv_yes:
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                showUserPopupWindow();
                break;
            // Back to drawing mode for the escort. cargoSignPic still holds the old URL until a
            // new upload overwrites it.
            case R.id.fg_inCar_tv_cargoReSign:
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 0);
                fgInCarLpvCargoPanel.clear();
                break;
            // Cancelling the escort empties both the signature URL and user id, so submit sends
            // empty strings for them, and the panel is reset to drawing mode.
            case R.id.fg_inCar_tv_cancelCargo:
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
                fgInCarLlCargoSign.setVisibility(View.GONE);
                cargoSignPic = "";
                cargoUserId = "";
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 0);
                fgInCarLpvCargoPanel.clear();
                break;
            // Only non-managers can save the employee signature; managers use the manager panel
            // instead.
            case R.id.fg_inCar_rl_checkerSave:
                if (type.equals("manager")) {
                    return;
                }
                save(fileDir, signatureview, "employee");
                break;
            case R.id.fg_inCar_tv_manageReSign:
                setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 0);
                fgInCarLpvManagePanel.clear();
                break;
            case R.id.fg_inCar_rl_cargoSave:
                save(fileDir, fgInCarLpvCargoPanel, "cargo");
                break;
            case R.id.fg_inCar_rl_manageSave:
                save(fileDir, fgInCarLpvManagePanel, "manager");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed first, whatever the request code.
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        if(requestCode==1000) {//摄像头
            HelpUtil.isGrantPermission(getContext(), 0);
        }else if(requestCode==1001){//存储
            HelpUtil.isGrantPermission(getContext(), 1);
        }else if(requestCode==1002){
            // Location lookup starts only when the helper reports the location permission as
            // granted.
            if(HelpUtil.isGrantPermission(getContext(), 2)){
                initAllLocation(getContext());
            }
        }
    }

    /**
     * 选择押运员对话框
     */
    private AlertDialog dialog;

    /**
     * Full-screen focusable popup so the two text fields can take keyboard input. The check type
     * may be left empty; only the item content is required.
     */
    private void showAddCheckDialog() {
        View popontent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_security_check, null);
        PopupWindow mPopWindow = new PopupWindow(popontent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mPopWindow.showAtLocation(popontent, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        final EditText et_type = popontent.findViewById(R.id.dg_inputLayout_et_type);
        final EditText et_content = popontent.findViewById(R.id.dg_inputLayout_et_content);
        TextView tv_modify = popontent.findViewById(R.id.dg_inputLayout_tv_confirm);
        et_type.setText("");
        et_type.setHint("请输入检查项的种类");
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String examItemType = et_type.getText().toString().trim();
                String examItem = et_content.getText().toString().trim();
                // An empty item content keeps the popup open; the request is sent only with
                // content.
                if (TextUtils.isEmpty(examItem)) {
                    showToast("请填写检查项内容");
                    return;
                }
                vehicleUserVehAddVehItem(examItemType, examItem);
                // The popup closes as soon as the request is sent; the reply comes back as request
                // 10, which reloads the item list.
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 选择押运员对话框
     */
    private void showUserPopupWindow() {
        // Builds the escort picker from an AlertDialog whose window content is replaced with the
        // layout; show() comes before setContentView so the window exists to receive it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.pop_choose_cargo, null);
        dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the search field in this custom content bring up the
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable: it closes only through the close button or by tapping a name in either
        // list.
        dialog.setCancelable(false);

        bindCargoRv = view.findViewById(R.id.pw_chooseCar_rv_bindCargo);
        allCargoRv = view.findViewById(R.id.pw_chooseCar_rv_allCargo);
        final EditText et_name = view.findViewById(R.id.pw_chooseCar_et_userName);
        TextView tv_search = view.findViewById(R.id.pw_chooseCar_tv_search);
        TextView tv_pwClose = view.findViewById(R.id.pw_close);

        LinearLayoutManager bindLayoutManager = new LinearLayoutManager(getContext());
        bindCargoRv.setLayoutManager(bindLayoutManager);
        LinearLayoutManager allLayoutManager = new LinearLayoutManager(getContext());
        allCargoRv.setLayoutManager(allLayoutManager);
        // The RecyclerView fields are assigned above before these requests go out, because replies
        // 6 and 7 set their adapters in onSuccess.
        getAllEmployee();
        getBindEmployee();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search filters only the all-employees list by name; the bound list is not
                // requested again.
                userNameStr = et_name.getText().toString().trim();
                getAllEmployee();
            }
        });

        tv_pwClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both lists stay null until replies 7 and 6 arrive.
     */
    private List<BindCarUserBean.RowsBean> bindCargoList;
    private List<CheckUserBean.RowsBean> allCargoList;

    /**
     * Rebuilds both escort lists so only one side keeps a checked row: position 0 keeps the bound
     * list and unchecks every row of the full list, any other value does the reverse. Both lists
     * must already be loaded, since their sizes are read directly.
     */
    public void resetAdapter(int position) {
        if (position == 0) {
            BindCargoAdapter userAdapter = new BindCargoAdapter(getContext(), bindCargoList);
            bindCargoRv.setAdapter(userAdapter);
            if (allCargoList.size() > 0) {
                for (int i = 0; i < allCargoList.size(); i++) {
                    allCargoList.get(i).setChecked(false);
                }
                AllCargoAdapter allUserAdapter = new AllCargoAdapter(getContext(), allCargoList);
                allCargoRv.setAdapter(allUserAdapter);
            }
        } else {
            AllCargoAdapter allUserAdapter = new AllCargoAdapter(getContext(), allCargoList);
            allCargoRv.setAdapter(allUserAdapter);
            if (bindCargoList.size() > 0) {
                for (int i = 0; i < bindCargoList.size(); i++) {
                    bindCargoList.get(i).setChecked(false);
                }
                BindCargoAdapter userAdapter = new BindCargoAdapter(getContext(), bindCargoList);
                bindCargoRv.setAdapter(userAdapter);
            }
        }
    }

    /**
     * 绑定人员列表
     */
    public class BindCargoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindCargoAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        /**
         * The tap handler uses the position captured at bind time; it copies the chosen user into
         * the escort fields, shows the escort signature block and closes the picker.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * 所有人员列表
     */
    private class AllCargoAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllCargoAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Same selection behaviour as the bound list, taking rows from the all-employees reply
            // instead.
            holder.tvUserName.setText(lists.get(position).getUserName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }


    /**
     * Decides between capturing and previewing by checking whether the slot still shows its
     * placeholder drawable.
     */
    private void itemTakePhoto(final int i) {
        // Drawables from the same resource share a ConstantState, so equality means the
        // placeholder is still shown. A captured or downloaded bitmap has a different state and
        // goes to the preview branch.
        if (imageViews[i].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), drawableImgs[i]).getConstantState())) {
            final Bundle bundle = new Bundle();
            // Mode 2 lets the user pick: the dialog's sure button asks the helper for permission 0
            // and opens capture type 0, its other button asks for permission 1 and opens capture
            // type 1. Any other mode goes straight to type 0.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                            }
                        });
                    }
                });
            } else {
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putInt("takePhotoType", 0);
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                    }
                });
            }
        } else {
            // The tag holds either a local file path set after capture or a remote URL set from
            // the record; the preview popup receives whichever was stored last.
            String url = (String) imageViews[i].getTag();
            HelpUtil.showPopwindow(getContext(), url);
        }
    }

    /**
     * fileDir is used as a directory: save creates it with mkdirs when absent and writes signature
     * files inside it.
     */
    private File fileDir;
    private LocationService locationService;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Kept so the explanation popup can be dismissed when the permission result arrives or the
     * fragment is destroyed.
     */
    private PopupWindow pwPermissDesc;//动态申请权限

    /**
     * Writes the drawn signature to a JPEG in the cache directory, then uploads it; type
     * ("employee", "cargo" or "manager") picks both the empty-panel prompt and where the returned
     * URL goes.
     */
    private void save(File cache, LinePathView panel, String type) {
        if (!cache.exists()) {
            cache.mkdirs();
        }
        // Names come from the current second, so two saves within one second reuse the same file
        // name.
        String jpg = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File jpgFile = new File(cache, jpg);
        String filePath = jpgFile.getAbsolutePath();
        // An untouched panel shows a type-specific prompt and stops here, before any file or
        // upload.
        if (panel.getTouched()) {
            try {
                panel.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String tip = type.equals("employee") ? "请完善从业人员签名" : type.equals("cargo") ? "请押运员签名" : "请完善管理员签名";
            HelpUtil.showTiShiDialog(getContext(), tip);
            return;
        }
        uploadImg(jpgFile, type);//上传签名
    }

    /**
     * Posts the signature as a multipart form to the upload endpoint with OkHttp; the reply's data
     * field is taken as the stored image URL.
     */
    private void uploadImg(final File jpgFile, final String type) {
        RequestBody fileBody;
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (jpgFile != null) {
            fileBody = RequestBody.create(MEDIA_TYPE_JPEG, jpgFile);
            builder.addFormDataPart("vehExamImg", jpgFile.getName(), fileBody);
            // The form carries the file under vehExamImg plus a fixed oprType of "8", both added
            // only when a file is given.
            builder.addFormDataPart("oprType", "8");
        }
        requestBody = builder.build();
        Request.Builder headers = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody);
        Request request = headers.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread, so the toast is posted to the UI thread.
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
                // Also on a worker thread: the field assignments happen here, but every view
                // change is posted with runOnUiThread. For the manager the URL is not shown yet;
                // modExamerSignPUrl records it first and reply 5 then shows it.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String updateSignUrl = signByBean.getData();
                if (type.equals("employee")) {//上传从业人员签名
                    checkerSignPic = updateSignUrl;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 1);
                        }
                    });
                } else if (type.equals("cargo")) {//上传押运员签名
                    cargoSignPic = updateSignUrl;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 1);
                        }
                    });
                } else {//上传管理员签名
                    managerSignPic = updateSignUrl;
                    // This callback runs on an OkHttp worker thread. modExamerSignPUrl builds a
                    // ProgressDialog, so it is posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modExamerSignPUrl(updateSignUrl);
                        }
                    });
                }
            }
        });
    }

    /**
     * Signature URLs for the employee, the manager and the escort. They are filled from the
     * record, from uploads or from the user profile, and read at submit time.
     */
    private String checkerSignPic;
    private String managerSignPic;
    private String cargoSignPic = "";
    /**
     * One field shared by the submit dialog (request 3) and the manager-save dialog (request 5);
     * onSuccess, onFail and onFailure dismiss whichever dialog was created last.
     */
    private ProgressDialog mProgressDialog;
    /**
     * True only after a location lookup returned a non-empty address; the relocate button resets
     * it first.
     */
    private boolean localLocation;

    /**
     * Shows a non-cancelable spinner, then sends submit request 3. The dialog is closed by
     * onSuccess on success, or by onFail and onFailure for codes 3 and 5.
     */
    private void initsureData(String signPic, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String addressstr) {
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("确认收车中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The record id, the otlSn (sent as a string), the escort id and escort signature go along
        // with the address, five photo URLs and the employee signature; photo slots with no key go
        // out as empty strings.
        new Login().getUserVehTeExamSure(data, 3, addressstr, photoUrl1, photoUrl2, photoUrl3, photoUrl4,
                photoUrl5, signPic, "", otlSn + "", cargoUserId, cargoSignPic, this, 3);
    }

    private String getFilePath(File cache) {
        String picName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + picName);
        File filePic = new File(cache, picName);
        return filePic.getAbsolutePath();
    }

    NestedExpandaleListView lv_vehicles;

    TextView tv_car, tvCar1, tv_sure, tv_adress1, cargoTextView1;
    TextView acSubSecurityCheckTvAddContent;
    EditText ed_vehicle;

    /**
     * 停止定位
     */

    private void stopLocation() {
        if (localLocation) {

        }
    }

    private void startLocation() {
        if (localLocation) {

        }
    }

    View empty_view;

    /**
     * Group clicks are swallowed so the ListView itself never toggles groups; each group row
     * installs its own click handler in getGroupView that tracks the expanded state in the bean.
     */
    private void initUi() {
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);// 设置的空布局
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 屏蔽组的单击事件
                return true;// true 结束事件传递
            }
        });

    }


    /**
     * ParentList keeps the group order; dataset maps each group bean to its item list. Both are
     * refilled together on each item-list load, and the adapter reads both.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();

    RelativeLayout re_adress;

    LinearLayout llRelocation;

    /**
     * A popup still showing is dismissed and the reference dropped.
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

    /**
     * Request 1 loads the check record by the id passed in the arguments; its reply drives the
     * rest of the screen's setup.
     */
    @Override
    public void requestData() {
        new Login().getDailyThreeVehiclesCourse(data, 3, this, 1);
    }

    /**
     * The three eTimeMark values come from the arguments: eTimeMark1 of 0 disables submission, and
     * eTimeMark3 of 1 makes photos, signature and descriptions read-only.
     */
    private int eTimeMark1;// 是否已进行出车前检查
    private int ftId;
    private int siPhotoMark; // 显示照片方式
    private int leLocMark; // 是否显示定位
    /**
     * Serial of the loaded check record, set by reply 1. It keys the item-list URL, the batch
     * pass-mark request and the add-item request, so those only make sense after reply 1.
     */
    private int uvteeSn;
    private int otlSn = 0;
    private MyExpandableListViewAdapter adapter;
    /**
     * Parallel arrays filled in initData: index i is slot i's view and its placeholder resource,
     * matched by itemTakePhoto.
     */
    private ImageView[] imageViews;
    private Integer[] drawableImgs;
    LinePathView signatureview, fgInCarLpvCargoPanel;// 手写板
    ImageView img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3;
    ImageView img_takephoto4, img_takephoto5;
    LinearLayout le_takephoto;

    ImageView fgInCarIvCargoSignPic;
    LinearLayout fgInCarLlCargoSign;
    TextView fgInCarTvCargoName;
    TextView fgInCarTvCargoReSign;
    TextView fgInCarTvCargoSave;
    RelativeLayout fgInCarRlCargoSave;
    RelativeLayout fgInCarRlChooseCargo;
    TextView fgInCarTvYes;


    TextView fgInCarTvCancelCargo;
    LinePathView fgInCarLpvManagePanel;
    TextView tv_year, tv_month, tv_address, tv_first, tv_second, tv_after1;
    TextView tv_more5, tv_more6, tv_more7, tv_more8;
    TextView fgInCarTvManageSave;
    TextView fgInCarTvManageReSign;
    ImageView img_sign2, fgInCarIvManageSignPic;
    LinearLayout le_sign;
    LinearLayout fgInCarLlManagerSign;
    TextView fgInCarTvCheckerSave;
    RelativeLayout fgInCarRlCheckerSave;
    RelativeLayout fgInCarRlManageSave;
    RelativeLayout fgInspectRlLocationInfo;
    /**
     * Record id from the arguments, sent with the load, submit and manager-sign requests.
     */
    private int data;
    private String orgId;
    private String dateStr;
    private String mouth1;
    private String day1;
    private String type;
    private String plateNo;
    private String plateNo2 = "";

    @Override
    public void initData() {
        // Defaults when a key is missing: siPhotoMark 0 (photos not required), ftId 0 (escort
        // section hidden), leLocMark 1 (location row shown and address required).
        SharedPreferences spLeLocMark = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = spLeLocMark.getInt("siPhotoMark", 0);
        ftId = spLeLocMark.getInt("ftId", 0);
        leLocMark = spLeLocMark.getInt("leLocMark", 1);

        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }

        userId = UserManger.getUserInfo().getData().getUserId();
        // A fresh timestamped path per fragment instance under the external cache "image" folder.
        fileDir = new File(FileUtil.checkDirPath((getActivity().getExternalCacheDir()
                + "/image/")), System.currentTimeMillis() + ".jpg");
        initUi();
        // Without arguments, type stays null and the type.equals call below throws, so callers
        // must always pass a "type" string.
        if (getArguments() != null) {
            plateNo = this.getArguments().getString("plateNo");
            plateNo2 = this.getArguments().getString("plateNo2");

            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getInt("data");
            orgId = getArguments().getString("orgId");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
            otlSn = getArguments().getInt("otlSn");

            // No pre-trip check yet means the submit button is disabled and relabelled; otherwise
            // it is enabled.
            if (eTimeMark1 == 0) {
                tv_sure.setEnabled(false);
                tv_sure.setText("请先进行出车前检查");
                tv_sure.setBackgroundResource(R.drawable.nobutton);
            } else {
                tv_sure.setText("收车后提交");
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.shape_forget_selector);
            }
        }

        // A manager viewing a record that finished both checks sees a read-only screen: no submit
        // button, photo tiles not clickable, and the manager signature block shown.
        if (type.equals("manager") && eTimeMark1 == 1 && eTimeMark3 == 1) {
            tv_sure.setVisibility(View.GONE);
            img_sign2.setVisibility(View.VISIBLE);
            img_takephoto.setClickable(false);
            img_takephoto1.setClickable(false);
            img_takephoto2.setClickable(false);
            img_takephoto3.setClickable(false);
            img_takephoto4.setClickable(false);
            img_takephoto5.setClickable(false);
            fgInCarLlManagerSign.setVisibility(View.VISIBLE);
        }
        // Once the after-return check is done the employee re-sign button is disabled.
        if (eTimeMark3 == 1) {
            tv_after1.setEnabled(false);
            tv_after1.setBackgroundResource(R.drawable.nobutton);
        } else {
            tv_after1.setEnabled(true);
            tv_after1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
        // Returning false leaves normal touch handling intact; the listener only makes the cursor
        // visible on the first press.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);// 可以理解为获得焦点
                }
                return false;
            }
        });
        // Order must match slot indices 0 to 4 and the request codes used by onActivityResult;
        // slots 3 to 5 share the add-more placeholder.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2,
                img_takephoto3, img_takephoto4};
        drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo4, R.mipmap.photo_more,
                R.mipmap.photo_more,R.mipmap.photo_more};
    }

    /**
     * 设置签名界面和已签结果界面
     *
     * @param type 0 设置签名界面   1已签结果page
     */
    private void setSignPanel(LinePathView linePathView, ImageView signImageView, String signPath, RelativeLayout rlSave, TextView tvSave, int type) {
        // The type parameter here hides the field of the same name. Mode 0 shows the drawing panel
        // with an active blue save button; any other value loads signPath into the image and locks
        // the button as saved.
        if (type == 0) {
            linePathView.setVisibility(View.VISIBLE);
            signImageView.setVisibility(View.GONE);
            rlSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
            rlSave.setClickable(true);
            tvSave.setText("保存");
        } else {
            signImageView.setVisibility(View.VISIBLE);
            linePathView.setVisibility(View.GONE);
            // Picasso loads asynchronously, showing the placeholder until the image arrives.
            Picasso.with(getContext()).load(Uri.parse(signPath)).placeholder(R.mipmap.no_data1).into(signImageView);
            rlSave.setBackgroundResource(R.drawable.shape_hidden_green);
            rlSave.setClickable(false);
            tvSave.setText("已保存");
        }
    }

    private String addressstr;
    private int eTimeMark2;
    private int eTimeMark3;
    /**
     * One OkHttp client per fragment, used only for signature uploads; other requests go through
     * Login or xUtils.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Records the manager signature URL against the record as request 5 with the current user id;
     * the progress dialog must be created on the UI thread, which is why uploadImg posts this call
     * there.
     */
    private void modExamerSignPUrl(String signPUrl1) {
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String signPUrl = signPUrl1;
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUserVehTeExambeforeSure(data, 4, signPUrl, userId, this, 5);
    }

    /**
     * Routes every Login reply by requestCode: 1 record, 2 item mark, 3 submit, 4 description, 5
     * manager sign, 6 and 7 escort lists, 8 profile signature, 9 batch mark, 10 added item.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            // Must be set before initVehTeeItemData below, which builds its URL from it.
            uvteeSn = data.getSn();

            long creationDate = data.getCreationDate();
            Date date = new Date(creationDate);

            SimpleDateFormat sdf;
            String dateStr;
            // A creation time of zero or less falls back to the current time, so the header always
            // shows a date.
            if (creationDate <= 0) {
                sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                date = new Date();
                dateStr = sdf.format(date);
            } else {
                sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                dateStr = sdf.format(date);
            }

            // The pattern starts with a four-digit year and its suffix character, so the first
            // five characters are the year label and the rest ("MM月dd日 HH:mm") is the month line.
            String year = dateStr.substring(0, 5);
            tv_year.setText(year);
            String month = dateStr.substring(5);
            tv_month.setText(month);

            // The three signature URLs and the escort come straight from the record and replace
            // whatever the fields held.
            checkerSignPic = data.getSignPicUrl();
            managerSignPic = data.getExamerSignPicUrl();
            cargoName = data.getScUserName();
            cargoUserId = data.getScUserId();
            cargoSignPic = data.getScSignPicUrl();

            // The escort section appears only for this ftId value; a stored escort signature hides
            // the chooser and shows the escort's name.
            if (ftId == 100003) {
                fgInCarLlShowCargo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(cargoSignPic)) {
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarRlChooseCargo.setVisibility(View.GONE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                }
            } else {
                fgInCarLlShowCargo.setVisibility(View.GONE);
            }
            // An empty record signature triggers a profile import for non-managers (request 8),
            // which fills the panel only if the profile has a signature.
            if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                setSignPanel(signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 1);
            } else {
                if (!type.equals("manager")) {
                    importUserSign(userId);//兼容后台,导入用户签名
                }
            }
            // A non-empty escort signature switches the escort panel to display mode.
            if (!TextUtils.isEmpty(cargoSignPic)){
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 1);
            }
            if (!TextUtils.isEmpty(data.getExamerSignPicUrl())) {
                setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 1);
            }
            String photoUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();
            // Editable record: empty slots show their capture placeholders, filled ones load the
            // remote image and store its URL as the tag for previews. Tags here are remote URLs,
            // while onActivityResult tags local paths.
            if (eTimeMark3 == 0) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setImageResource(R.mipmap.photo1);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto1.setImageResource(R.mipmap.photo4);
                } else {
                    // A stored second photo disables and greys the tv_sure button.
                    tv_sure.setEnabled(false);
                    tv_sure.setBackgroundResource(R.drawable.nobutton);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }
                // Slot 3 empty keeps the second row hidden and shows the add-more tile; slot 3
                // filled hides slot 4's tile unless slot 4 is filled too.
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
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }
                if (!TextUtils.isEmpty(photoUrl4)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }
            } else if (eTimeMark3 == 1) {
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setVisibility(View.INVISIBLE);
                    tv_first.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }
                if (TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                    tv_second.setVisibility(View.INVISIBLE);
                } else {
                    tv_sure.setEnabled(false);
                    tv_sure.setBackgroundResource(R.drawable.nobutton);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }
                if (TextUtils.isEmpty(photoUrl3)) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                    tv_more5.setVisibility(View.INVISIBLE);
                    le_takephoto.setVisibility(View.GONE);
                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }
                if (!TextUtils.isEmpty(photoUrl4)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                if (!TextUtils.isEmpty(photoUrl5)) {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }
            }
            // No stored address shows the editable address row and starts a lookup when location
            // is enabled; a stored address is shown as text and the relocate button is hidden.
            String examAddress = data.getExamAddress();
            if (TextUtils.isEmpty(examAddress)) {//如果地址为空
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);

                if (leLocMark == 1) {
                    initAllLocation(getContext());
                }

            } else {
                llRelocation.setVisibility(View.GONE);
                re_adress.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                tv_address.setText(examAddress);
                stopLocation();
            }
            // With no employee signature the panel is shown for drawing on an open record, or
            // replaced by a placeholder image on a closed one.
            String signPicUrl = data.getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                if (eTimeMark3 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    img_sign2.setVisibility(View.GONE);
                } else if (eTimeMark3 == 1) {
                    signatureview.setVisibility(View.GONE);
                    img_sign2.setVisibility(View.VISIBLE);
                    img_sign2.setImageResource(R.mipmap.no_data1);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(img_sign2);
            }
            // The item list is loaded only after this reply, because it needs uvteeSn.
            initVehTeeItemData();
        }
        if (requestCode == 2) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            checkBean.getMsg();
        }
        // Successful submit closes the dialog and finishes the host activity.
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == 4) {
        } else if (requestCode == 5) {
            // The manager URL was stored in managerSignPic before request 5 was sent, so the panel
            // can now switch to display mode with it.
            mProgressDialog.dismiss();
            showToast(getContext(), "管理员签名成功");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSignPanel(fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave, 1);
                }
            });
        } else if (requestCode == 7) {
            // These replies replace the whole list and a fresh adapter is set; a search reply (6)
            // replaces only the full list.
            bindCargoList = JSON.parseObject(result, BindCarUserBean.class).getRows();
            BindCargoAdapter bindAdapter = new BindCargoAdapter(getContext(), bindCargoList);
            bindCargoRv.setAdapter(bindAdapter);
        }else if (requestCode == 6) {
            allCargoList = JSON.parseObject(result, CheckUserBean.class).getRows();
            AllCargoAdapter allAdapter = new AllCargoAdapter(getContext(), allCargoList);
            allCargoRv.setAdapter(allAdapter);
        } else if (requestCode == 8) {
            // Profile signature import: a non-empty URL becomes checkerSignPic, so it satisfies
            // the submit signature check without drawing.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                checkerSignPic = data.getSignUrl();
                setSignPanel(signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave, 1);
            }
        }else if(requestCode==10){
            // A newly added item only exists on the server, so the whole item list is reloaded to
            // show it.
            initVehTeeItemData();
        }
    }

    /**
     * Server-side errors close the progress dialog for submit and manager sign, then show the
     * message for any request code.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3 || requestCode == 5) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * Transport failures close the same dialogs but show no message here.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3 || requestCode == 5) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * View fields are bound after the base class inflates the layout and unbound in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_in_car;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * 全部人员
     */
    private RecyclerView allCargoRv;
    /**
     * 绑定人物
     */
    private RecyclerView bindCargoRv;
    LinearLayout fgInCarLlShowCargo;

    /**
     * Request codes 0 to 4 are the photo slot indices from itemTakePhoto. Result 1 carries the
     * uploaded "url" and device "localurl"; result 2 with no data shows the upload-failed message.
     * An empty url leaves the slot unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String photoUrl1 = data.getStringExtra("url");
                String localurl1 = data.getStringExtra("localurl");
                // Only the remote URL is stored for slots 1 and 2; slots 3 to 5 also keep the
                // local path, which the delete-and-shift code needs to redraw moved thumbnails.
                if (!TextUtils.isEmpty(photoUrl1)) {
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    sp.putString("photoUrl1", photoUrl1);
                    sp.commit();
                    img_takephoto.setTag(localurl1);
                    img_takephoto.setContentDescription(localurl1);
                    Bitmap bitmapfirst = HelpUtil.getBitmapByUrl(localurl1);
                    // The thumbnail is decoded from the local file, and the label turns into the
                    // delete action.
                    img_takephoto.setImageBitmap(bitmapfirst);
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
                String photoUrl2 = data.getStringExtra("url");
                String localurl2 = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(photoUrl2)) {
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    sp.putString("photoUrl2", photoUrl2);
                    sp.commit();
                    img_takephoto1.setTag(localurl2);
                    img_takephoto1.setContentDescription(localurl2);
                    Bitmap bitmapSecond = HelpUtil.getBitmapByUrl(localurl2);
                    img_takephoto1.setImageBitmap(bitmapSecond);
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
                String localurl3 = data.getStringExtra("localurl");
                String photoUrl3 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl3)) {
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    sp.putString("photoUrl3", photoUrl3);
                    sp.putString("localurl3", localurl3);
                    sp.commit();
                    // Filling slot 3 reveals the second row with slot 4 as the next add-more tile.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localurl3);
                    img_takephoto2.setContentDescription(localurl3);
                    Bitmap bitmapThree = HelpUtil.getBitmapByUrl(localurl3);
                    img_takephoto2.setImageBitmap(bitmapThree);
                    tv_more5.setText("删除");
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
                String localurl4 = data.getStringExtra("localurl");
                String photoUrl4 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl4)) {
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    sp.putString("photoUrl4", photoUrl4);
                    sp.putString("localurl4", localurl4);
                    sp.commit();
                    // Filling slot 4 reveals slot 5 as the next add-more tile.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localurl4);
                    img_takephoto3.setContentDescription(localurl4);
                    Bitmap bitmapFourth = HelpUtil.getBitmapByUrl(localurl4);
                    img_takephoto3.setImageBitmap(bitmapFourth);
                    tv_more7.setText("删除");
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
                String localurl5 = data.getStringExtra("localurl");
                String photoUrl5 = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl5)) {
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit();
                    sp.putString("photoUrl5", photoUrl5);
                    sp.putString("localurl5", localurl5);
                    sp.commit();
                    // Filling slot 5 reveals the sixth tile, which only shows the five-photo
                    // limit.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localurl5);
                    img_takephoto4.setContentDescription(localurl5);
                    Bitmap bitmapFifth = HelpUtil.getBitmapByUrl(localurl5);
                    img_takephoto4.setImageBitmap(bitmapFifth);
                    tv_more6.setText("删除");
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

    /**
     * 加载检查项列表
     */
    private void initVehTeeItemData() {
        // Loads the record's item groups with xUtils rather than Login, so the reply arrives in
        // this callback and not in onSuccess; uvteeSn must already be set.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                // Both collections are cleared and refilled together so dataset keys stay the same
                // bean objects that ParentList holds.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                    for (int j = 0; j < itemList.size(); j++) {
                        int passMark = itemList.get(j).getPassMark();
                        // A group is marked checked as soon as one item has a passMark other than
                        // 0, 2 or 3; with marks 0 and 1 the group is checked, with only 0, 2 or 3
                        // it is not.
                        if (passMark != 0 && passMark != 2 && passMark != 3) {
                            ParentList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                //设置适配器
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(adapter);
                    // Every group starts collapsed, matching the isExpland flags read by the row
                    // click handler.
                    int groupCount = adapter.getGroupCount();
                    //groupCount 组数长度
                    for (int i = 0; i < groupCount; i++) {
                        lv_vehicles.collapseGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
                return;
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
     * 一级菜单适配器
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<VehTeeItemBean.RowsBean> ParentList;// 一级菜单数据集
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;// Map集合的键就是对应的组名，值是对应的二级菜单的列表

        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> ParentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childposition) {
            // Items are found by taking the group bean at the position and looking it up in
            // dataset, so both collections must hold the same beans.
            return dataset.get(ParentList.get(groupPosition)).get(childposition);
        }

        @Override
        public int getGroupCount() {
            // 返回一级数据的个数
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // 返回（二级数据）每组菜单的子菜单个数
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getChildId(int groupPosition, int childposition) {
            return childposition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.parent_veheel_item2, null);
            }
            // Tags keyed by layout ids store the group index and -1 as the child index, marking
            // the row as a group row.
            convertView.setTag(R.layout.parent_veheel_item2, parentPos);
            convertView.setTag(R.layout.child_veheel_item, -1);
            final TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            final TextView parentTitle = (TextView) convertView.findViewById(R.id.tv_veheel_parent);
            final ImageView ivArrow = (ImageView) convertView.findViewById(R.id.item_childSpection_iv_arrow);
            final TextView tvHintTxt = (TextView) convertView.findViewById(R.id.item_childSpection_tv_expandTxt);

            // The "all good" button's highlight follows the group's checked flag as it stands
            // before the loop below updates it.
            if (ParentList.get(parentPos).isChecked()) {
                tv_all.setBackgroundResource(R.drawable.all_btn);
            } else {
                tv_all.setBackgroundResource(R.drawable.corner_darkgray_200);
            }

            //每条收车检查项左右布局点击事件
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the bean's own expanded flag and drives the list to match, since
                    // ListView group clicks are swallowed in initUi.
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
                    parentTitle.setText(rowsBean.getExamItemType());
                    final List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                    // A group whose items all have a nonzero passMark is marked checked; for marks
                    // 1 and 2 that holds, one 0 breaks it. The flag is never cleared here.
                    boolean allChecked = true;
                    //所有检查项都已检查时标记该组为选中
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getPassMark() == 0) {
                            allChecked = false;
                        }
                    }
                    if (allChecked) {
                        ParentList.get(parentPos).setChecked(true);
                    }
                    //所有都好
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Managers cannot change marks. Otherwise every unchecked item (0)
                            // becomes passed (1), while failed or other marks stay, and batch
                            // request 9 tells the server the same for the whole type.
                            if (type.equals("manager")) {
                                return;
                            }
                            tv_all.setBackgroundResource(R.drawable.all_btn);
                            ParentList.get(parentPos).setChecked(true);
                            tv_all.setBackgroundResource(R.drawable.all_btn);
                            ParentList.get(parentPos).setChecked(true);
                            List<VehTeeItemBean.RowsBean.ItemListBean> list = rowsBean.getItemList();
                            for (int i = 0; i < list.size(); i++) {
                                int markcondition = list.get(i).getPassMark();
                                if (markcondition == 0) {
                                    list.get(i).setPassMark(1);
                                }
                            }
                            vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                            // Collapsing and re-expanding, or the reverse, forces the child rows
                            // to rebind with the new marks while keeping the group's visible
                            // state.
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

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getChildView(final int parentPos, final int childPos, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.child_veheel_item, null);
            }
            // Child rows carry both the group and the child index under the same tag keys as group
            // rows.
            convertView.setTag(R.layout.parent_veheel_item2, parentPos);
            convertView.setTag(R.layout.child_veheel_item, childPos);
            final RelativeLayout passLayout = (RelativeLayout) convertView.findViewById(R.id.re_threevehicles);
            final RelativeLayout descLayout = (RelativeLayout) convertView.findViewById(R.id.re_threevehicles1);

            final TextView childTitle = (TextView) convertView.findViewById(R.id.tv_veheel_child);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);
            final EditText ed_threevehicles = (EditText) convertView.findViewById(R.id.ed_threevehicles);
            final TextView descSave = (TextView) convertView.findViewById(R.id.tv_threevehicles);

            final VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            childTitle.setText(itemListBean.getExamItem());//检查项名字

            String inputDesc = itemListBean.getInputDesc();
            int inputType = itemListBean.getInputType();
            // Type 1 shows pass/fail buttons, type 2 shows the description field; other types
            // leave the recycled row's layout visibility as it was.
            if (inputType == 1) {
                passLayout.setVisibility(View.VISIBLE);
                descLayout.setVisibility(View.GONE);
            } else if (inputType == 2) {
                passLayout.setVisibility(View.GONE);
                descLayout.setVisibility(View.VISIBLE);
            }

            //把检查描述赋给输入框
            ed_threevehicles.setText(inputDesc);
            // Returning false keeps normal editing; the listener only makes the cursor visible on
            // the first press.
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);// 可以理解为获得焦点
                    }
                    return false;
                }
            });
            // Mark 0 shows both buttons unpressed, 1 the pass pressed, 2 the fail pressed plus the
            // rectify button.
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

            //整改
            tv_change.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Guarded against rapid double taps and managers. It opens the hidden-trouble
                    // form for this item with loopholeType 1; two plates are joined with a comma,
                    // for example "P1" and "P2" become "P1,P2".
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    String useCarPlateNo = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    int itemListBeanSn = itemListBean.getSn();
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", itemListBeanSn);
                    bundle.putString("plateNo", useCarPlateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });

            // 接口上传检查项是否合格
            //标记该检查项为合格
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final int itemListBeanSn = itemListBean.getSn();
                    // A mark above 1 (failed or later) asks for confirmation first, since passing
                    // may delete a reported hidden trouble. Either way the local bean is set to 1
                    // at once, without waiting for reply 2.
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The listener is the adapter's context cast to HttpListener, so
                                // reply 2 goes to that object rather than this fragment, and the
                                // cast throws if the context does not implement it.
                                new Login().getUserVehTeExam(itemListBeanSn, 1, "",  (HttpListener) context, 2);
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
                        new Login().getUserVehTeExam(itemListBeanSn, 1, "", (HttpListener) context, 2);
                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.img_yes_press);
                        img_no.setImageResource(R.mipmap.img_no_normal);
                        tv_change.setVisibility(View.GONE);
                    }

                }
            });

            //标记该检查项为不合格并进入隐患上报
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final int itemListBeanSn = itemListBean.getSn();
                    // Marks the item failed locally and on the server, then opens the
                    // hidden-trouble form with the same bundle as the rectify button.
                    new Login().getUserVehTeExam(itemListBeanSn, 2, "", (HttpListener) context, 2);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    tv_change.setVisibility(View.VISIBLE);
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    String useCarPlateNo = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", itemListBeanSn);
                    bundle.putString("plateNo", useCarPlateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });

            //检查描述
            if (eTimeMark3 == 1) {
                // A closed record makes the description read-only and its save button disabled.
                ed_threevehicles.setFocusable(false);
                descSave.setEnabled(false);
                descSave.setBackgroundResource(R.drawable.noveheelbutton);
            } else {
                ed_threevehicles.setFocusable(true);
                descSave.setEnabled(true);
                descSave.setBackgroundResource(R.drawable.shape_home_selector);
            }
            descSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("manager")) {
                        return;
                    }

                    if (eTimeMark3 == 1) {
                        return;
                    }

                    // Empty descriptions are rejected. The text is stored in the bean before the
                    // request, so the submit check sees it even if request 4 later fails, and the
                    // success toast is shown before any reply.
                    String inputDesc_edit = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(inputDesc_edit)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(inputDesc_edit);
                    int itemListBeanSn = itemListBean.getSn();
                    showToast("保存成功");
                    new Login().getUserVehTeExamDesc(itemListBeanSn, inputDesc_edit,  (HttpListener) context, 4);
                }
            });
            return convertView;
        }
    }

    /**
     * 绑定user
     */
    private void getBindEmployee() {
        // Request 7 lists users bound to this plate in the organisation; only the first plate is
        // used.
        new Login().findUserByVOrg("", plateNo, orgId, "1", this, 7);
    }

    private void getAllEmployee() {
        // Request 6 searches the organisation by name with page 1 and a page size of 10000, so the
        // result is one page.
        new Login().getSearchUser(orgId, userNameStr, "", "", "", "1", 1, 10000, this, 6);
    }

    private void importUserSign(String userId) {
        // Request 8 fetches the user's profile, whose signature URL reply 8 imports.
        new Login().getUser(userId, this, 8);
    }

    /**
     * Holds the name row shared by both escort adapters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUserName;
        private TextView tvConfirm;
        private ImageView ivLine;

        public ViewHolder(View itemView) {
            super(itemView);

            tvUserName = itemView.findViewById(R.id.item_userCargo_tv_name);
            tvConfirm = itemView.findViewById(R.id.item_userCargo_tv_confirm);
            ivLine = itemView.findViewById(R.id.item_usercargo_iv_line);
        }
    }

    /**
     * 获取定位地址并显示
     */

    private void initAllLocation(Context context) {

        // The listener may be called off the UI thread, so the result is posted before touching
        // the view. An empty address leaves the text unchanged and localLocation false.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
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

    private void destroyLocation() {
    }

    private void vehUserVehItemModBatchPassMark(String examItemType) {
        // Request 9 passes every item of one type in this record.
        new Login().vehUserVehItemModBatchPassMark(uvteeSn + "", examItemType, this, 9);
    }
    private void vehicleUserVehAddVehItem(String examItemType, String examItem) {
        // Request 10 adds a custom item to this record; its reply reloads the list.
        new Login().vehicleUserVehAddVehItem(uvteeSn + "", examItemType, examItem, this, 10);
    }
}
