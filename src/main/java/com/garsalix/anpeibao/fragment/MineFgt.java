/*
 * Drives the user's profile tab: it reads cached values from the "StaticData" preferences, fetches
 * the user record, and fills in name, rounded avatar and point total. Each network call passes
 * this fragment as callback with one of the request-code constants, and onSuccess branches on that
 * code to update views or start a follow-up step. The daily sign-in runs as a chain: dailySign
 * asks the server, the DAILY_SIGN reply opens one of two popups, and the not-yet-signed popup
 * calls signInForT, whose reply writes into the pwTvSign view that popup stored. The avatar change
 * is another chain: tapping the default avatar opens a source dialog, then a permission check
 * leads to the camera or gallery. After that, onActivityResult rescales the image into a JPEG
 * file, uploadImg sends it, and a successful reply refreshes the user info.
 */
package com.garsalix.anpeibao.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.CurriculumVitaeActivity;
import com.garsalix.anpeibao.SubActivity.IntegralRecordActivity;
import com.garsalix.anpeibao.SubActivity.MemberMsgActivity;
import com.garsalix.anpeibao.SubActivity.NewPhotoActivity;
import com.garsalix.anpeibao.SubActivity.PayRecordActivity;
import com.garsalix.anpeibao.SubActivity.PersonalInformationActivity;
import com.garsalix.anpeibao.SubActivity.PromotionCodeActivity;
import com.garsalix.anpeibao.SubActivity.SettingActivity;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SigninDataBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.MessageEventPhoto;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFgt extends TwoBaseFgt {

    /**
     * Package-private so MineFgt$$ViewBinder can assign them in bind; they are null again once
     * onDestroyView unbinds.
     */
    ImageView fgMineIvUserPhoto;
    TextView fgMineTvUserName;
    TextView fgMineTvDailySign;
    TextView fgMineTvCurPointNo;
    LinearLayout fgMineLlPointRecord;
    RelativeLayout fgMineRlAccount;
    RelativeLayout fgMineRlMember;
    RelativeLayout fgMineRlMessage;
    RelativeLayout fgMineRlCurriculumVitae;
    RelativeLayout fgMineRlSetting;
    RelativeLayout fgMineRlPromotionCode;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it is dismissed when the
     * permission result arrives and in onDestroyView.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Holds the text view of the most recent not-yet-signed popup; the SIGNIN_FORT reply writes
     * the awarded points into it.
     */
    private TextView pwTvSign;

    /**
     * Last known avatar address, taken from the user record or a MessageEventPhoto and handed to
     * NewPhotoActivity.
     */
    private String photoUrl = "";
    private String orgId = "";
    private String userId = "";
    /**
     * Starts from the "mobileFuMark" preference and can be overwritten by a MOD_PHOTOURL reply; 0
     * blocks opening NewPhotoActivity for a user who already has a photo.
     */
    private int checkphoto = 0;
    /**
     * Read from preferences with default 0 and passed unchanged to PromotionCodeActivity.
     */
    private int uoSn;

    /**
     * Request codes for startActivityForResult, which let onActivityResult tell a camera capture
     * from a gallery pick.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    //文件的真实绝对路径 可作为上传到服务器的 file
    private File tempFile;

    /**
     * Each request sends one of these codes and gets it back as requestCode in onSuccess, which
     * picks the branch that parses the reply.
     */
    private static final int GET_USERINFO = 1;//获取用户信息
    private static final int UPLOAD_IMG = 2;//上传头像
    private static final int MOD_PHOTOURL = 3;//是否可以修改头像
    private static final int SIGNIN_DATA = 4;//查询签到状态
    private static final int DAILY_SIGN = 5;//每日签到
    private static final int SIGNIN_FORT = 6;//签到领取积分

    @Override
    public int getLayoutId() {
        return R.layout.main_mine_fgt1;
    }

    @Override
    public void requestData() {
        // Mode 0 is Context.MODE_PRIVATE. Missing keys fall back to the defaults, so orgId can
        // stay empty, and then onResume does not refresh.
        SharedPreferences preferences = getContext().getSharedPreferences("StaticData", 0);
        String adId = preferences.getString("adId", "");
        orgId = preferences.getString("orgId", "");
        checkphoto = preferences.getInt("mobileFuMark", 0);//0关闭，1开启
        uoSn = preferences.getInt("uoSn", 0);

        // The promotion-code row changes only for ids longer than two characters: "3201" shows it,
        // and any other prefix hides it. "", "3" or exactly "32" leave its layout visibility
        // untouched.
        if (adId.length() > 2) {
            if (adId.substring(0, 2).equals("32")) {
                fgMineRlPromotionCode.setVisibility(View.VISIBLE);
            } else {
                fgMineRlPromotionCode.setVisibility(View.GONE);
            }

        }
        /*个人信息*/
        userId = UserManger.getUserInfo().getData().getUserId();
        // userId must be assigned first because getUserInfo sends it with the request.
        getUserInfo();
        // One fixed user id gets the member and account rows hidden; every other id gets them
        // shown, which also undoes an earlier hide.
        if (userId.equals("2300F71C-68E4-272A-2383-7367DC809A14")) {
            fgMineRlMember.setVisibility(View.GONE);
            fgMineRlAccount.setVisibility(View.GONE);
        } else {
            fgMineRlMember.setVisibility(View.VISIBLE);
            fgMineRlAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the camera output path kept across recreation while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("tempFilePath") != null) {
            tempFile = new File(savedInstanceState.getString("tempFilePath"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a started capture sets tempFile, so the key is written only then. Without it,
        // tempFile would be null when a capture result arrives after the fragment was recreated.
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getPath());
        }
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // orgId is filled only in requestData, so this refresh is skipped while it is still empty.
        if (!TextUtils.isEmpty(orgId)) {
            getUserInfo();
        }

    }

    //事件监听....
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_mine_iv_userPhoto:
                // Comparing constant states tells whether the image view still shows the my_head
                // resource, meaning no avatar has loaded. Picasso also uses my_head as
                // placeholder, so a tap during loading takes this branch too.
                if (fgMineIvUserPhoto.getDrawable().getCurrent()
                        .getConstantState() == getResources().getDrawable(R.mipmap.my_head).getConstantState()) {
                    showTakePhotoPopupWindow();
                } else {
                    //有头像
                    if (checkphoto == 0) {//不能上传头像
                        showToast("已禁止修改头像功能");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("photoUrl1", photoUrl);//用户头像地址
                        startActivity(NewPhotoActivity.class, bundle);
                    }

                }

                break;
            case R.id.fg_mine_tv_dailySign:
                // These Utils checks return before any action when they flag a repeated click;
                // they add to the binder's debouncing, and the promotion-code row has none.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The reply comes back as DAILY_SIGN and decides which popup opens.
                dailySign();
                break;
            case R.id.fg_mine_ll_pointRecord://积分记录
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(IntegralRecordActivity.class, null);
                break;
            case R.id.fg_mine_rl_account://收益记录
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(PayRecordActivity.class, null);
                break;
            case R.id.fg_mine_rl_member://会员信息
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(MemberMsgActivity.class, null);
                break;
            case R.id.fg_mine_rl_message://个人信息
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(PersonalInformationActivity.class, null);
                break;
            case R.id.fg_mine_rl_curriculumVitae://简历
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(CurriculumVitaeActivity.class, null);
                break;
            case R.id.fg_mine_rl_setting://设置
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(SettingActivity.class, null);
                break;
            case R.id.fg_mine_rl_promotionCode://推广码
                // uoSn is the value read in requestData, 0 if it was never stored.
                Bundle bundle = new Bundle();
                bundle.putInt("uoSn", uoSn);
                startActivity(PromotionCodeActivity.class, bundle);
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, so the image view can be set directly; this path
     * rounds with RoundTransform(80), while the user-info reply uses 20.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventPhoto messageevent) {
        photoUrl = messageevent.getPhotourl();
        Picasso.with(getActivity()).load(Uri.parse(photoUrl)).transform(new RoundTransform(80))
                .placeholder(R.mipmap.my_head).into(fgMineIvUserPhoto);
    }

    /**
     * 处理请求结果
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Each branch parses the raw JSON with fastjson into the bean type for that request.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == GET_USERINFO) {
            MineUseBean userBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean dataBean = userBean.getData();

            String userName = dataBean.getUserName();
            // An empty name becomes "" so the view is cleared instead of keeping an older name.
            fgMineTvUserName.setText(TextUtils.isEmpty(userName) ? "" : userName);
            //用户头像地址
            photoUrl = dataBean.getPhotoUrl();
            // Falling back to my_head here is what makes the next avatar tap open the source
            // dialog instead of NewPhotoActivity.
            if (TextUtils.isEmpty(photoUrl))
                fgMineIvUserPhoto.setImageResource(R.mipmap.my_head);
            else {
                Picasso.with(getActivity()).load(Uri.parse(photoUrl)).transform(new RoundTransform(20))
                        .placeholder(R.mipmap.my_head).into(fgMineIvUserPhoto);
            }
            int score = dataBean.getUserPoint();
            // Concatenating with "" turns the int into text; setText with a bare int would be read
            // as a string resource id.
            fgMineTvCurPointNo.setText(score + "");
        } else if (requestCode == UPLOAD_IMG) {
            UpPhotoBean photoBean = JSON.parseObject(result, UpPhotoBean.class);
            // A successful upload re-reads the user record so the new photo address and avatar
            // come from the server.
            if (photoBean.isResult()) {
                getUserInfo();
            } else {
                HelpUtil.showTiShiDialog(getContext(), photoBean.getMsg());
            }
        } else if (requestCode == MOD_PHOTOURL) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            // The server value replaces the preference value read in requestData.
            checkphoto = checkBean.getData();
        } else if (requestCode == SIGNIN_DATA) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            // Only a data of 1 shows the dialog; null, 0 or any other value does nothing.
            Integer data = checkBean.getData();
            //已经签到
            if (data != null && data == 1) {
                HelpUtil.showTiShiDialog(getContext(), "今日已签到");
            }
        } else if (requestCode == DAILY_SIGN) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            // Same endpoint as SignInData, but here 1 opens the already-signed popup and 0 opens
            // the sign-in popup that claims points; null or any other value opens nothing.
            Integer data = checkBean.getData();
            if (data != null && data == 1) {
                //当天已签到
                showSigninnoEveryDayPopwindow();
            } else if (data != null && data == 0) {
                //当天未签到
                showSigninEveryDayPopwindow();
            }
        } else if (requestCode == SIGNIN_FORT) {
            SigninDataBean bean = JSON.parseObject(result, SigninDataBean.class);
            // The popup text shows the award and the tab shows the server's new total, for example
            // pointNo 5 and curPointNo 120 put 5 in the message and 120 in fgMineTvCurPointNo.
            int signPointNo = bean.getData().getPointNo();//签到积分
            int curPointNo = bean.getData().getCurPointNo();//当前积分
            pwTvSign.setText("恭喜您获得" + signPointNo + "积分!");
            fgMineTvCurPointNo.setText(curPointNo + "");
        }

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Failures get only what the base class does; no view is changed here.
        super.onFail(code, result, url, msg, requestCode);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field through MineFgt$$ViewBinder.unbind; the permission popup
        // is dismissed as well so it does not stay on screen once the view is gone.
        ButterKnife.unbind(this);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup closes whatever the user answered.
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        // The index given to isGrantPermission matches the one passed to checkPermission in
        // showTakePhotoPopupWindow: 0 for the camera, 1 for the gallery. If the check fails,
        // nothing opens.
        if (requestCode == 1000) {//拍照
            if (HelpUtil.isGrantPermission(getContext(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                gotoPhoto();
            }
        }
    }

    /**
     * 当天已签到
     */
    private void showSigninnoEveryDayPopwindow() {
        // Full-screen, focusable and outside-touchable, so besides tv_signin2 a tap outside or the
        // back key can close it.
        View upPointView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindowsigninno_layout, null);
        final PopupWindow mSigninNoEveryDayPopWindow = new PopupWindow(upPointView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSigninNoEveryDayPopWindow.setFocusable(true);
        mSigninNoEveryDayPopWindow.setOutsideTouchable(true);
        mSigninNoEveryDayPopWindow.showAtLocation(upPointView, Gravity.CENTER, 0, 0);
        TextView tv_signin2 = (TextView) upPointView.findViewById(R.id.tv_signin2);
        tv_signin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSigninNoEveryDayPopWindow.dismiss();
            }
        });

    }

    /**
     * 当天未签到
     */
    private void showSigninEveryDayPopwindow() {
        View upPointView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindowsignin_layout, null);
        final PopupWindow mSigninEveryDayPopWindow = new PopupWindow(upPointView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Not focusable and not outside-touchable, so back and outside taps leave it open and only
        // tv_signin1 closes it.
        mSigninEveryDayPopWindow.setFocusable(false);
        mSigninEveryDayPopWindow.setOutsideTouchable(false);
        mSigninEveryDayPopWindow.showAtLocation(upPointView, Gravity.CENTER, 0, 0);
        TextView tv_signin1 = (TextView) upPointView.findViewById(R.id.tv_signin1);
        // pwTvSign must be set before signInForT runs, because the SIGNIN_FORT reply writes into
        // whatever pwTvSign holds then; each new popup replaces it.
        pwTvSign = (TextView) upPointView.findViewById(R.id.tv_signin);
        signInForT();
        tv_signin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSigninEveryDayPopWindow.dismiss();
            }
        });

    }

    /**
     * 选择头像来源
     */
    private void showTakePhotoPopupWindow() {

        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        builder.setTitle("为方便后台管理员审核您的安全学习");
        builder.setMessage("请上传您的个人照片");

        //从图库中选择
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Both choices store the popup returned by checkPermission in pwPermissDesc so the
                // permission result and onDestroyView can close it; the listener opens the gallery
                // here and the camera below.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                dialog.dismiss();
            }
        });
        //拍照
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }


    /*
     * 从相册获取
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // ACTION_PICK over external images, wrapped in a chooser; the result returns as
        // REQUEST_PICK with the picked Uri in the intent data.
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pickIntent, "请选择图片"),
                REQUEST_PICK);
    }


    /*
     * 从相机获取
     */
    private void gotoCamera() {
        // tempFile is named by the current time in milliseconds inside the external cache's image
        // directory, which FileUtil.checkDirPath receives before the File is built; the camera
        // writes its picture there.
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.garsalix.anpeibao.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The picture is read back from tempFile in onActivityResult rather than from the returned
        // intent.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }


    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        // Both branches share these streams so their finally blocks close whatever was opened; a
        // result other than RESULT_OK does nothing.
        FileInputStream fis = null;
        BufferedOutputStream bos = null;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAPTURE) {//拍摄照片
            if (resultCode == Activity.RESULT_OK) {//如果返回数据
                // The capture branch rescales the camera's file and overwrites it in place before
                // uploading it.
                Uri uri = Uri.fromFile(tempFile);
                //照相获取文件
                String path = FileUtil.getRealFilePathFromUri(getContext(), uri);
                bitmap = BitmapFactory.decodeFile(path);
                File f = new File(path);
                try {
                    fis = new FileInputStream(f);
                    bitmap = BitmapFactory.decodeStream(fis);
                    /**
                     * 压缩图片
                     */
                    bitmap = ImageUtil.compressScale(bitmap);
                    // The stream is flushed and closed before uploadImg so the file on disk is
                    // complete when the upload reads it; closeQuietly in finally covers exits by
                    // exception.
                    bos = new BufferedOutputStream(new FileOutputStream(f));
                    // Quality 100 keeps full JPEG detail; the size reduction comes from
                    // compressScale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    //上传头像
                    uploadImg(f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                } finally {
                    closeQuietly(fis);
                    closeQuietly(bos);
                }
            }
        } else if (requestCode == REQUEST_PICK) {//读取相册
            if (resultCode == Activity.RESULT_OK) {
                // For a gallery pick the path comes from the returned Uri, and a rescaled copy
                // of the picked file is written to the cache before upload.
                Uri uri = data.getData();
                //解析图片获取文件
                String path = FileUtil.getRealFilePathFromUri(getContext(), uri);
                // A Uri that resolves to no path ends the pick with no upload.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                bitmap = BitmapFactory.decodeFile(path);
                File f = new File(path);
                try {
                    fis = new FileInputStream(f);
                    bitmap = BitmapFactory.decodeStream(fis);
                    // A file that does not decode as an image stops here before scaling.
                    if (bitmap == null) {
                        return;
                    }
                    bitmap = ImageUtil.compressScale(bitmap);
                    // The picked file is left untouched; the scaled copy goes to a new time-named
                    // file in the cache image directory, and that copy is uploaded.
                    File out = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    bos = new BufferedOutputStream(new FileOutputStream(out));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    uploadImg(out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                } finally {
                    closeQuietly(fis);
                    closeQuietly(bos);
                }

            }
        }
    }

    /**
     * 当天签到
     */
    private void dailySign() {
        // Uses the same judeSignIn endpoint as SignInData; only the request code differs, which
        // changes how onSuccess reacts.
        String getSignInUrl = AppInterfaceConfig.BASE_URL + "user/userPoint/judeSignIn/" + userId;
        new HttpUtils().xUtilRequest(getSignInUrl, MineFgt.this, DAILY_SIGN);
    }

    /**
     * 查询签到数据
     */
    private void SignInData() {
        // Its SIGNIN_DATA reply only shows a dialog when the user has already signed in.
        String getSignInUrl = AppInterfaceConfig.BASE_URL + "user/userPoint/judeSignIn/" + userId;
        new HttpUtils().xUtilRequest(getSignInUrl, MineFgt.this, SIGNIN_DATA);
    }

    /**
     * 是否可以上传头像
     */
    private void ModyPhotoUrl() {
        // The MOD_PHOTOURL reply overwrites checkphoto, which gates editing an existing avatar.
        String getModyPhotoUrl = AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findMobileFuMark/" + userId;
        new HttpUtils().xUtilRequest(getModyPhotoUrl, MineFgt.this, MOD_PHOTOURL);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Login sends the request; the GET_USERINFO reply fills in name, avatar and points.
        new Login().getUser(userId, this, GET_USERINFO);
    }

    /**
     * 签到领取积分
     */
    private void signInForT() {
        // Claims the day's points; the SIGNIN_FORT reply fills pwTvSign and the point total.
        String getSignInUrl = AppInterfaceConfig.BASE_URL + "user/userPoint/signInForT/" + userId;
        new HttpUtils().xUtilRequest(getSignInUrl, MineFgt.this, SIGNIN_FORT);
    }

    /**
     * 上传头像
     */
    private void uploadImg(File file) {
        // The form carries headPhoto as an image/jpeg file part plus userId and orgId, added only
        // for a non-null file; both callers pass a file they just wrote. The UPLOAD_IMG reply
        // refreshes user info on success or shows the server message.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto", builder, this, UPLOAD_IMG);
    }

    /**
     * Null-tolerant close that swallows IOException, so the finally blocks in onActivityResult
     * cannot throw while cleaning up.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

}
