/*
 * Screen for entering or editing a credit repair application, with up to six photo attachments.
 * initData reads the intent extras: a non-empty "result" JSON fills the form and switches to
 * modify mode, optionally read-only, and requestData then asks for the attachment list. Every
 * network reply arrives in onSuccess keyed by request code: 2 is the add reply, 3 the modify
 * reply, 4 an attachment added, and 5 the attachment list. For a photo, tapping an empty slot
 * validates the form, makes sure an add request has been sent, stores the slot in index and opens
 * the picker. onActivityResult then compresses the file and checks its size, and uploadFile stores
 * it, writes the URL into imgLists[index], shows it through setPicBitmap and registers the
 * attachment; reply 4 reloads the list through handler. index, imgLists, applyId and attList are
 * the state these steps share.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AttachListBean;
import com.garsalix.anpeibao.bean.OwnerCreditRepairAddBean;
import com.garsalix.anpeibao.bean.OwnerCreditRepaireFindBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessCreditRepaireAddActivity extends TwoBaseAty {

    ImageView imgBack;
    TextView acSelfInsTvApplyDate;
    EditText acSelfInsEtOwnerName;
    EditText acSelfInsEtBusinessLicense;
    EditText acSelfInsEtContact;
    EditText acSelfInsEtPhone;
    EditText acSelfInsEtAddress;
    EditText acSelfInsEtEmail;
    EditText acSelfInsEtRectifySituation;
    EditText acSelfInsEtComments;
    TextView acSelfInsTvCommCommit;


    /**
     * Today's date, taken once in initData and sent unchanged with every add or modify request.
     */
    private String applyDate;
    /**
     * Raw JSON from the "result" extra. An empty or null value means the screen is in add mode.
     */
    private String ownerCreditRepairData;
    private boolean editable;
    private String ownerType;
    private String depName;
    private String discreditType;
    private String discreditId;
    private String discreditContent;
    /**
     * Stays "" until the add reply (code 2) or the loaded record supplies it. An empty value makes
     * ownerCreditRepairEdit send an add instead of a modify, and attachments are registered and
     * listed under it.
     */
    private String applyId = "";

    ImageView imgTakephoto;
    TextView tvJob1;
    ImageView imgTakephoto1;
    TextView tvJob2;
    ImageView imgTakephoto2;
    TextView tvJob3;
    LinearLayout leParent;
    ImageView imgTakephoto3;
    TextView tvJob4;
    ImageView imgTakephoto4;
    TextView tvJob5;
    ImageView imgTakephoto5;
    TextView tvJob6;
    LinearLayout leParent1;

    /**
     * Both request codes are matched in onActivityResult to tell the camera result from the
     * gallery result.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;

    /**
     * Rows from the most recent attachment list reply (code 5). It is null until the first list
     * arrives; delImg searches it to find the server sn for a slot.
     */
    List<AttachListBean.RowsBean> attList;

    /**
     * Slot (0 to 5) chosen in imgOption. It is read later, when the upload callback fires, to
     * decide which slot the new URL fills.
     */
    private int index = 0;
    /**
     * Image URL for each of the six slots, with "" meaning empty. Slot i pairs with imgTakephoto
     * (i = 0) or imgTakephoto1 to imgTakephoto5, and with the delete label tvJob(i + 1).
     */
    private String[] imgLists = {"", "", "", "", "", ""};
    private PopupWindow mPopWindow;
    private PopupWindow mOnelinePopWindow;
    /**
     * Target file for the camera. It is saved in onSaveInstanceState so the camera result can
     * still be read if the activity is recreated.
     */
    private File tempFile;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private PopupWindow pwPermissDesc;
    /**
     * Message code that makes handler reload the attachment list.
     */
    private static final int ATTACH_LIST = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_businesscreditrepaire_add;
    }

    @Override
    public void initData() {
        // The date is shown immediately and kept for the requests.
        applyDate = getTime(new Date());
        acSelfInsTvApplyDate.setText(applyDate);
        Bundle extras = getIntent().getExtras();
        ownerCreditRepairData = extras.getString("result");
        editable = extras.getBoolean("editable");
        ownerType = extras.getString("ownerType");
        depName = extras.getString("depName");
        discreditType = extras.getString("discreditType");
        discreditId = extras.getString("discreditId");
        discreditContent = extras.getString("discreditContent");
        // TextUtils.isEmpty is true for both null and "", so a missing extra also gives add mode.
        if (TextUtils.isEmpty(ownerCreditRepairData)) {
            acSelfInsTvCommCommit.setText("新增");
        } else {
            acSelfInsTvCommCommit.setText("修改");
            // Only the data part of the parsed reply fills the form; the comments field is shown,
            // although validation never requires it.
            OwnerCreditRepaireFindBean findBean = JSON.parseObject(ownerCreditRepairData, OwnerCreditRepaireFindBean.class);
            OwnerCreditRepaireFindBean.DataBean data = findBean.getData();
            acSelfInsEtOwnerName.setText(data.getOwnerName());
            acSelfInsEtBusinessLicense.setText(data.getBusinessLicense());
            acSelfInsEtContact.setText(data.getContact());
            acSelfInsEtPhone.setText(data.getPhone());
            acSelfInsEtAddress.setText(data.getAddress());
            acSelfInsEtEmail.setText(data.getEmail());
            acSelfInsEtRectifySituation.setText(data.getRectifySituation());
            acSelfInsEtComments.setText(data.getComments());
            // Keeping the record's id here makes a later commit send a modify (code 3) and lets
            // requestData load this record's attachments.
            applyId = data.getApplyId();
            if (!editable) {// read-only: disable all inputs and image actions
                acSelfInsEtOwnerName.setEnabled(false);
                acSelfInsEtBusinessLicense.setEnabled(false);
                acSelfInsEtContact.setEnabled(false);
                acSelfInsEtPhone.setEnabled(false);
                acSelfInsEtAddress.setEnabled(false);
                acSelfInsEtEmail.setEnabled(false);
                acSelfInsEtRectifySituation.setEnabled(false);
                acSelfInsEtComments.setEnabled(false);
                // Turning clickability off stops the bound click listeners from firing. Any later
                // setOnClickListener on these views would make them clickable again, since that
                // call re-enables clicks.
                acSelfInsTvCommCommit.setClickable(false);
                imgTakephoto.setClickable(false);
                imgTakephoto1.setClickable(false);
                imgTakephoto2.setClickable(false);
                imgTakephoto3.setClickable(false);
                imgTakephoto4.setClickable(false);
                imgTakephoto5.setClickable(false);
                tvJob1.setClickable(false);
                tvJob2.setClickable(false);
                tvJob3.setClickable(false);
                tvJob4.setClickable(false);
                tvJob5.setClickable(false);
                tvJob6.setClickable(false);
            }
        }
    }

    @Override
    public void requestData() {
        // Attachments are only loaded in modify mode, where applyId came from the record in
        // initData.
        if (!TextUtils.isEmpty(ownerCreditRepairData)) {
            new Login().attachListForT(applyId, this, 5);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base class handles the reply first; the branches below depend only on requestCode.
        super.onSuccess(result, call, response, requestCode);
        // Code 1 needs no action on this screen.
        if (requestCode == 1) {
        } else if (requestCode == 2) {// added: remember the new apply id
            // The add reply's data is the new application id. Later commits then become modifies,
            // and uploads attach to this id.
            OwnerCreditRepairAddBean addBean = JSON.parseObject(result, OwnerCreditRepairAddBean.class);
            applyId = addBean.getData();
        } else if (requestCode == 3) {// modified
            // A successful modify closes the screen.
            showToast("企业自检信息修改成功");
            finish();
        } else if (requestCode == 4) {// attachment added: reload the attachment list
            // Posting a message makes handler reload the list (code 5) on the thread it was
            // created on.
            Message message = new Message();
            message.what = ATTACH_LIST;
            handler.sendMessage(message);
        } else if (requestCode == 5) {// attachment list
            AttachListBean attachListBean = JSON.parseObject(result, AttachListBean.class);
            // If the body cannot be parsed into the bean, nothing changes and the method returns
            // before the loading dialog is dismissed.
            if (attachListBean == null) {
                return;
            }
            // Clears the dialog shown by an upload. Each setPicBitmap call below also clears it
            // when its download ends.
            dismissLoadingDialog();
            attList = attachListBean.getRows();
            // Rows fill the slots in server order; delImg finds the sn to delete by matching the
            // slot's image URL. imgLists has six slots, so the list must hold at
            // most six rows.
            for (int i = 0; i < attList.size(); i++) {
                imgLists[i] = judgeNull(attList.get(i).getData());
            }
            // Each non-empty slot is downloaded and shown. leParent1 is passed for every slot, but
            // setPicBitmap only reveals it for slots 3 to 6.
            if (!imgLists[0].equals("")) {
                setPicBitmap(1, imgLists[0], this, imgTakephoto, tvJob1, leParent1);
            }

            if (!imgLists[1].equals("")) {
                setPicBitmap(2, imgLists[1], this, imgTakephoto1, tvJob2, leParent1);
            }
            if (!imgLists[2].equals("")) {
                setPicBitmap(3, imgLists[2], this, imgTakephoto2, tvJob3, leParent1);
            }
            if (!imgLists[3].equals("")) {
                setPicBitmap(4, imgLists[3], this, imgTakephoto3, tvJob4, leParent1);
            }
            if (!imgLists[4].equals("")) {
                setPicBitmap(5, imgLists[4], this, imgTakephoto4, tvJob5, leParent1);
            }
            if (!imgLists[5].equals("")) {
                setPicBitmap(6, imgLists[5], this, imgTakephoto5, tvJob6, leParent1);
            }
        }
    }

    /**
     * Validates the form, then adds a new credit repair application or modifies the existing one.
     */
    private void ownerCreditRepairEdit() {
        // orgId is read from the "StaticData" preferences and defaults to "" if it was never
        // stored; it is sent only with an add.
        SharedPreferences shared = getSharedPreferences("StaticData", 0);
        String orgId = shared.getString("orgId", "");
        String ownerName = getString(acSelfInsEtOwnerName);
        String businessLicense = getString(acSelfInsEtBusinessLicense);
        String contact = getString(acSelfInsEtContact);
        String phone = getString(acSelfInsEtPhone);
        String address = getString(acSelfInsEtAddress);
        String email = getString(acSelfInsEtEmail);
        String rectifySituation = getString(acSelfInsEtRectifySituation);
        String comments = getString(acSelfInsEtComments);
        // The value array and the label array are paired by position. Comments are left out, so
        // they may be empty.
        String[] allDataJudgeIfHasEmptyData = {ownerName, businessLicense, contact, phone, address, email, rectifySituation};
        String[] each = {"企业名称", "统一社会信用代码", "联系人", "联系电话", "通讯地址", "电子邮箱", "整改情况"};
        for (int i = 0; i < allDataJudgeIfHasEmptyData.length; i++) {
            // Only the first empty field is reported. For example, with the name filled and the
            // license empty, the toast names the license field and nothing is sent.
            if (allDataJudgeIfHasEmptyData[i].equals("")) {
                showToast("请输入" + each[i]);
                return;
            }
        }
        // The phone must also pass Utils.isMobile after the emptiness check.
        if (!Utils.isMobile(phone)) {
            showToast("联系电话不正确");
            return;
        }
        // The choice depends only on applyId: an empty value sends the add (reply code 2), and any
        // other value sends the modify (reply code 3).
        if (TextUtils.isEmpty(applyId)) {// add
            new Login().ownerCreditRepairAdd(orgId, ownerName, ownerType, businessLicense, applyDate, contact, phone, address, email, depName, discreditType, discreditId, discreditContent, rectifySituation, comments, this, 2);
        } else {// modify
            new Login().ownerCreditRepairModif(applyId, ownerName, ownerType, businessLicense, applyDate, contact, phone, address, email, depName, discreditType, discreditId, discreditContent, rectifySituation, comments, this, 3);
        }
    }

    private String getString(EditText et) {
        // Trimming makes a field of spaces count as empty during validation.
        return et.getText().toString().trim();
    }

    private String judgeNull(Object obj) {
        // null becomes "" and any other object becomes its string form. For example, an Integer 5
        // gives "5", which lets server data be compared with the slot strings.
        return obj == null ? "" : obj + "";
    }

    /**
     * Formats a date as yyyy-MM-dd.
     *
     * @param date
     * @return
     */
    public String getTime(Date date)
    {
        // A new formatter on each call gives a zero-padded year-month-day string in the device's
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * As a field initializer this Handler binds to the Looper of the thread that builds the
     * activity, which is the UI thread, so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ATTACH_LIST) {
                // The reload uses the applyId current at the time the message is handled.
                new Login().attachListForT(applyId, BusinessCreditRepaireAddActivity.this, 5);
            }
        }
    };
    private boolean isUploadFile = false;

    @Override
    public void onClick(View view) {
        // Each photo slot has two cases: the image opens or adds a picture, and the label under it
        // deletes the picture. The slot number passed must match the position in imgLists.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfIns_tv_commCommit:
                ownerCreditRepairEdit();
                break;
            case R.id.img_takephoto:
                imgOption(imgTakephoto, 0);
                break;
            case R.id.tv_job1:
                delImg(tvJob1, imgTakephoto, 0);
                break;
            case R.id.img_takephoto1:
                imgOption(imgTakephoto1, 1);
                break;
            case R.id.tv_job2:
                delImg(tvJob2, imgTakephoto1, 1);
                break;

            case R.id.img_takephoto2:
                imgOption(imgTakephoto2, 2);
                break;
            case R.id.tv_job3:
                delImg(tvJob3, imgTakephoto2, 2);
                break;
            case R.id.img_takephoto3:
                imgOption(imgTakephoto3, 3);
                break;
            case R.id.tv_job4:
                delImg(tvJob4, imgTakephoto3, 3);
                break;
            case R.id.img_takephoto4:
                imgOption(imgTakephoto4, 4);
                break;
            case R.id.tv_job5:
                delImg(tvJob5, imgTakephoto4, 4);
                break;
            case R.id.img_takephoto5:
                imgOption(imgTakephoto5, 5);
                break;
            case R.id.tv_job6:
                delImg(tvJob6, imgTakephoto5, 5);
                break;
        }
    }


    /**
     * Runs the same required-field and phone checks as the commit, so a photo can only be added
     * once the form itself would pass.
     */
    public void imgOption(ImageView img, int i) {
        String ownerName = getString(acSelfInsEtOwnerName);
        String businessLicense = getString(acSelfInsEtBusinessLicense);
        String contact = getString(acSelfInsEtContact);
        String phone = getString(acSelfInsEtPhone);
        String address = getString(acSelfInsEtAddress);
        String email = getString(acSelfInsEtEmail);
        String rectifySituation = getString(acSelfInsEtRectifySituation);
        String[] allDataJudgeIfHasEmptyData = {ownerName, businessLicense, contact, phone, address, email, rectifySituation};
        String[] each = {"企业名称", "统一社会信用代码", "联系人", "联系电话", "通讯地址", "电子邮箱", "整改情况"};
        for (int j = 0; j < allDataJudgeIfHasEmptyData.length; j++) {
            if (allDataJudgeIfHasEmptyData[j].equals("")) {
                showToast("请输入" + each[j]);
                return;
            }
        }

        if (!Utils.isMobile(phone)) {
            showToast("联系电话不正确");
            return;
        }
        // With no applyId yet, this sends the add request. applyId is only filled in when reply 2
        // arrives; this method carries on without waiting for it.
        if(TextUtils.isEmpty(applyId)){
            ownerCreditRepairEdit();
        }
        // index is set before the fast-click check, so the slot is remembered even when the tap is
        // then ignored.
        isUploadFile = true;
        index = i;
        if (Utils.isFastClicker()) {
            return;
        }
        // still showing the placeholder: pick a new photo, otherwise preview the existing one
        if (img.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.addphoto).getConstantState())) {
            showUpOnelinePhoto();
        } else {
            showimgviewPopwindow(imgLists[i]);
        }
    }

    /**
     * Asks for confirmation, then deletes slot i's attachment on the server and clears the slot.
     * tvDelete is the delete label and imgSlot is the slot's image view.
     */
    public void delImg(final TextView tvDelete, final ImageView imgSlot, final int i) {
        if (Utils.isFastClicker()) {
            return;
        }
        // The dialog is only offered while the label shows the delete text.
        if (tvDelete.getText().toString().equals("删除")) {
            HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    // The server sn is found by matching the slot's URL against the data of each
                    // listed row; the first match wins.
                    String sn = null;
                    if (attList != null) {
                        for (AttachListBean.RowsBean row : attList) {
                            if (imgLists[i].equals(judgeNull(row.getData()))) {
                                sn = row.getSn() + "";
                                break;
                            }
                        }
                    }
                    // If no row matches, for example when the list has not been reloaded since an
                    // upload, no server delete is sent and only the slot is cleared on screen.
                    if (sn != null) {
                        new Login().attachDelete(sn, BusinessCreditRepaireAddActivity.this, 6);
                    }
                    // The URL is cleared so a new pick can reuse the slot.
                    imgLists[i] = "";
                    imgSlot.setImageResource(R.mipmap.addphoto);
                    // INVISIBLE keeps the label's space, so the slot grid keeps its layout.
                    tvDelete.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Shows the popup for taking or choosing a photo.
     */
    private void showUpOnelinePhoto() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popwindow_uponline_layout, null);
        // A full-screen focusable popup, so taps outside the buttons do not reach the form.
        mOnelinePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_takephoto = (TextView) view.findViewById(R.id.tv_takephoto);
        TextView tv_choicephoto = (TextView) view.findViewById(R.id.tv_choicephoto);
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        // take a photo
        tv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 asks for camera access, matching the isGrantPermission(this, 0) check in
                // onRequestPermissionsResult. gotoCamera runs here only through the callback;
                // otherwise it runs from the permission result.
                pwPermissDesc = HelpUtil.checkPermission(BusinessCreditRepaireAddActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                // The popup closes whether or not permission is already granted.
                mOnelinePopWindow.dismiss();
            }
        });
        // choose from the gallery
        tv_choicephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwPermissDesc = HelpUtil.checkPermission(BusinessCreditRepaireAddActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                mOnelinePopWindow.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnelinePopWindow.dismiss();
            }
        });
        // imgBack only serves as the anchor that supplies the window token; the popup itself sits
        // at the bottom.
        mOnelinePopWindow.showAtLocation(imgBack, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the image full screen.
     */
    private void showimgviewPopwindow(String img) {
        View view = LayoutInflater.from(this).inflate(R.layout.photo_view_layout, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        // URLs that contain that storage host are loaded as given. Any other value is treated as a
        // server path and expanded by AppInterfaceConfig.getRequestUrl.
        if (img.contains("aliyuncs.com")) {
            Picasso.with(this)
                    .load(Uri.parse(img))
                    .placeholder(R.mipmap.nophoto)
                    .into(photoView);
        } else {
            Picasso.with(this)
                    .load(Uri.parse(AppInterfaceConfig.getRequestUrl(img)))
                    .placeholder(R.mipmap.nophoto)
                    .into(photoView);
        }
        mPopWindow.showAtLocation(imgBack, Gravity.CENTER, 0, 0);
        // Turns on PhotoView's zoom gestures. A single tap closes the preview.
        photoView.enable();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Opens the gallery picker.
     */
    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser wraps the pick intent. The result returns with REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Opens the camera, writing the photo to tempFile.
     */
    private void gotoCamera() {
        // Each capture gets a new file, named by the current milliseconds, in the app's external
        // cache image folder.
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile));
        } else {
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(i, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo taken with the camera
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    showLoadingDialog("上传中...");
                    // The path is rebuilt from tempFile, so tempFile must still be set, or
                    // restored, when the camera returns.
                    String realPath = FileUtil.getRealFilePathFromUri(BusinessCreditRepaireAddActivity.this, Uri.fromFile(tempFile));
                    File file = new File(realPath);
                    try {
                        // The photo is compressed in place, overwriting the camera's file.
                        compressImage(file, file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                    }
                    // The limit is 2 × 1024 × 1024 = 2,097,152 bytes, checked after compression. A
                    // file of exactly that size is rejected.
                    if(file.length() >= 2 * 1024 * 1024){
                        showToast("所选文件过大，请重新选择");
                        return;
                    }
                    // The name is split on dots. For "photo.jpg", "photo" becomes the attachment
                    // name and "jpg" the file type.
                    String[] names = file.getName().split("\\.");
                    uploadFile(this, file, 9, "9", names[0], names[1]);
                }
                break;
            // photo chosen from the gallery
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    showLoadingDialog("上传中...");
                    Uri uri;
                    uri = data.getData();
                    // The gallery URI is turned into a file path through
                    // FileUtil.getRealFilePathFromUri.
                    String relFilePath = FileUtil.getRealFilePathFromUri(BusinessCreditRepaireAddActivity.this, uri);
                    File file = new File(relFilePath);
                    try {
                        // As in the camera branch, the picture is scaled and re-encoded; here it is
                        // written to a copy in the external cache and that copy is uploaded.
                        File out = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), file.getName());
                        compressImage(file, out);
                        file = out;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                    }
                    if(file.length() >= 2 * 1024 * 1024){
                        showToast("所选文件过大，请重新选择");
                        return;
                    }
                    String[] names = file.getName().split("\\.");
                    // Same flow as the camera branch, except that 16 is passed as the upload's
                    // escHazResId.
                    uploadFile(this, file, 16, "9", names[0], names[1]);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Decodes the whole image, scales it with ImageUtil.compressScale, then writes it as JPEG at
     * quality 100.
     */
    private void compressImage(File src, File dest) throws IOException {
        Bitmap bitmap;
        InputStream is = new FileInputStream(src);
        try {
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            // The input is closed before dest is opened, so src and dest may be the same file, as
            // in the camera branch.
            is.close();
        }
        bitmap = ImageUtil.compressScale(bitmap);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dest));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores only the path, and only when a capture has been started.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target so that REQUEST_CAPTURE can read the photo after the activity
        // is recreated.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the permission explanation popup shown by HelpUtil.checkPermission, whatever the
        // outcome.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            // Codes 1001 and 1000 pair with type 1 (gallery) and type 0 (camera) in
            // isGrantPermission. The action runs only if the permission was granted.
            case 1001:// gallery permission
                if (HelpUtil.isGrantPermission(this, 1)) {
                    gotoPhoto();
                }
                break;
            case 1000:// camera permission
                if (HelpUtil.isGrantPermission(this, 0)) {
                    gotoCamera();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the explanation popup without dismissing it.
        if (pwPermissDesc != null) pwPermissDesc = null;
    }

    public void uploadFile(final Context context, File file, final int escHazResId, final String abs, final String attachName, final String fileType) {

        // The listener's callbacks update UI fields. The success path uses runOnUiThread for the
        // follow-up request, and the failure path for its toast.
        HelpUtil.uploadFile(context, file, escHazResId, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                final String imgUrlStr = bean.getData().getObjectAcsUrl();
                // index is read when the callback runs, so it must still name the slot that was
                // chosen when the upload started.
                imgLists[index] = imgUrlStr;
                // Slot n pairs with image view n and label n + 1, and imgMark is the 1-based slot
                // number that setPicBitmap checks.
                switch (index) {
                    case 0:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto, tvJob1, leParent1);
                        break;
                    case 1:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto1, tvJob2, leParent1);
                        break;

                    case 2:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto2, tvJob3, leParent1);
                        break;

                    case 3:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto3, tvJob4, leParent1);
                        break;
                    case 4:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto4, tvJob5, leParent1);
                        break;
                    case 5:
                        setPicBitmap(index + 1, imgLists[index], BusinessCreditRepaireAddActivity.this, imgTakephoto5, tvJob6, leParent1);
                        break;
                }
                // The upload calls back on an OkHttp worker thread, so attachAdd is sent from the
                // UI thread, which already has a Looper.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Registers the uploaded URL under the current applyId with type "9".
                        // Reply 4 then triggers the list reload.
                        new Login().attachAdd("9", applyId, attachName, fileType, imgUrlStr, BusinessCreditRepaireAddActivity.this, 4);
                    }
                });
            }

            @Override
            public void onFail(String msg, WriterBean bean) {
                // Failure only clears the loading dialog and shows a toast; the slot is left as it
                // was.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("上传失败");
                    }
                });

            }


        });
    }

    public void setPicBitmap(final int imgMark, final String url, final Activity activity
            , final ImageView imageView, final TextView textView, final LinearLayout linearLayout) {
        // The download runs on its own thread, because network access on the main thread throws
        // NetworkOnMainThreadException.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    URL url2 = new URL(url);
                    conn = (HttpURLConnection) url2.openConnection();
                    conn.connect();
                    is = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // The bitmap is applied on the UI thread, since views may only be changed
                    // there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // images 3 to 6 sit in the second row, which must be made visible
                            if (imgMark == 3 || imgMark == 4 || imgMark == 5 || imgMark == 6) {
                                imageView.setImageBitmap(bitmap);
                                textView.setVisibility(View.VISIBLE);
                                linearLayout.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setImageBitmap(bitmap);
                                textView.setVisibility(View.VISIBLE);
                            }
                        }

                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an I/O error only the dialog is cleared; the slot keeps its earlier
                    // drawable and its delete label stays hidden.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    });
                } finally {
                    // The stream and the connection are released on both paths, after the UI
                    // update has been posted.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }
}
