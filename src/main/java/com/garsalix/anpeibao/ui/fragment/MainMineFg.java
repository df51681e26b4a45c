/*
 * Runs the "mine" tab, showing stored organisation name, app version and the offline-check switch.
 * It fetches user info, the server's app version and a flag that can hide the change-avatar link.
 * It also handles the tab's rows: personal info, password, about, update check, logout, account
 * deletion and the filing page. Requests made through Login report back to onSuccess, tagged with
 * the request id constants; the version and avatar-flag requests use their own callbacks. Turning
 * offline check on downloads the organisation's forms, then each form's items one form at a time
 * into LitePal, and only then records the offline flag and module in SPUtils. The avatar flow goes
 * from album or camera to ClipImageActivity, then shows and uploads the cropped file.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.ui.BaseFragment;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.AbountMeActivity;
import com.garsalix.anpeibao.SubActivity.ClipImageActivity;
import com.garsalix.anpeibao.SubActivity.H5PageActivity;
import com.garsalix.anpeibao.SubActivity.ModifyPasswordActivity;
import com.garsalix.anpeibao.SubActivity.NewPhotoActivity;
import com.garsalix.anpeibao.SubActivity.PersonalInformationActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.bean.AppModule;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoopholeExamFormBean;
import com.garsalix.anpeibao.bean.LoopholeExamItemBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UpdataBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.entity.HiddCheckForm;
import com.garsalix.anpeibao.entity.HiddCheckItemForm;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.updata.library.entity.AppUpdate;
import com.garsalix.anpeibao.updata.library.listener.MainPageExtraListener;
import com.garsalix.anpeibao.updata.library.utils.AppUpdateUtils;
import com.garsalix.anpeibao.utils.CameraCanUseUtils;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.VersionCodeUtils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import static android.app.Activity.RESULT_OK;

public class MainMineFg extends BaseFragment {
    /**
     * The view fields are filled by MainMineFg$$ViewBinder and nulled in onDestroyView, so they
     * are valid only between binding and onDestroyView.
     */
    RoundedImageView fgMainMineRivHeadImg;
    TextView fgMainMineTvUserName;
    TextView fgMainMineTvOrgName;
    TextView fgMainMineTvModifyHeadImg;
    LinearLayout fgMainMineLlIdMsg;
    LinearLayout fgMainMineLlModifyPwd;
    LinearLayout fgMainMineLlAbout;
    LinearLayout fgMainMineLlExit;
    LinearLayout fgMainMineLlCheckUpdate;
    TextView fgMainMineTvVersion;
    LinearLayout fgMainMineLlOffline;
    Switch fgMainMineSwitch;
    LinearLayout fgMainMineLlAccountDel;
    TextView tvIcpFiling;

    /**
     * A new instance is created on each update check.
     */
    private AppUpdateUtils updateUtils;
    /**
     * These ids are passed to Login calls and echoed back to onSuccess to tell responses apart.
     * Logout and logoff responses have no branch there, so only the base class's onSuccess sees
     * them.
     */
    private static final int GET_USERINFO = 1;

    private static final int GET_APPMODULE = 2;
    private static final int FIND_LOOPHOLEEXAM_FORM = 3;
    private static final int FIND_LOOPHOLEEXAM_ITEM = 4;
    private static final int USER_LOGOUT = 5;
    private static final int USER_LOGOFF = 6;
    /**
     * Local form rows for orgId, read back after saving. Each item row takes its parent id from
     * the entry at formIndex.
     */
    private List<HiddCheckForm> HiddCheckForms;
    /**
     * These four are filled by getAppVersion's callback. Until it returns, version and force stay
     * 0, so the update check reports the installed version as the latest.
     */
    private String androidmsg;
    private String androidvname;
    private int version;
    private int force;

    /**
     * Mirrors the stored "isOffline" preference and is refreshed in initData and whenever the tab
     * is shown.
     */
    private boolean isOffline;
    private int formIndex = 0;//隐患表单下标
    /**
     * The server's form rows, replaced by each form-list response and walked by formIndex to
     * request items form by form.
     */
    private List<LoopholeExamFormBean.RowsBean> formLists = new ArrayList<>();
    /**
     * Read from SPUtils in initData, and orgId again each time the tab is shown. userId is spliced
     * into the avatar-flag URL and sent with uploads.
     */
    private String orgId = "";
    private String userId = "";
    /**
     * Server URL of the avatar, set from user info and from a successful upload. When null, the
     * bundled my_head image is shown instead.
     */
    private String photoUrl;
    private String orgName;

    /**
     * Codes for startActivityForResult and for permission requests; onActivityResult switches on
     * the first three.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Camera output file chosen in gotoCamera and read back in onActivityResult. It is also saved
     * in onSaveInstanceState, because the fragment can be recreated while the camera app is open.
     */
    private File tempFile;


    /**
     * Sets up everything that needs only local state. The switch is set to the stored flag before
     * its listener is attached, so this first setChecked can never open a dialog.
     */
    @Override

    public void initData() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        fgMainMineTvVersion.setText(VersionCodeUtils.getVersionName(getActivity()));
        userId = SPUtils.getString(getActivity(), "userId");
        orgId = SPUtils.getString(getActivity(), "orgId");
        orgName = SPUtils.getString(getActivity(), "orgName");
        fgMainMineTvOrgName.setText(orgName);
        isOffline = SPUtils.getBoolean(getActivity(), "isOffline");
        Log.e("测试", "onHiddenChanged: " + isOffline);
        if (isOffline) {
            fgMainMineSwitch.setChecked(true);
        } else {
            fgMainMineSwitch.setChecked(false);
        }

        // Listens for switch changes, and only a user's touch opens the confirmation dialog.
        fgMainMineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only while the user is touching the switch. Programmatic
                // setChecked calls (tab shown again, dialog cancelled, empty form list) therefore
                // return here without opening a dialog.
                if (!buttonView.isPressed()) {
                    return;
                }

                // The dialog text depends on the new state, and the dialog's buttons decide
                // whether it sticks.
                if (isChecked) {

                    showOfflineDialog("是否开启离线检查", isChecked);
                } else {

                    showOfflineDialog("是否关闭离线检查", isChecked);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the camera output path kept across recreation while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("tempFilePath") != null) {
            tempFile = new File(savedInstanceState.getString("tempFilePath"));
        }
    }

    /**
     * Pairs with onCreate: it saves only the path string, and only after a camera shot has been
     * started.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getPath());
        }
    }

    /**
     * Returning false leaves touch events unconsumed, so normal click handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Each time the tab is shown again, re-reads orgId, orgName and the offline flag, since they
     * live in shared preferences; userId is not re-read here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The switch is updated programmatically, which the listener's isPressed check ignores.
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
            orgId = SPUtils.getString(getActivity(), "orgId");
            orgName = SPUtils.getString(getActivity(), "orgName");
            fgMainMineTvOrgName.setText(orgName);
            isOffline = SPUtils.getBoolean(getActivity(), "isOffline");
            Log.e("测试", "onHiddenChanged: " + isOffline);
            if (isOffline) {
                fgMainMineSwitch.setChecked(true);
            } else {
                fgMainMineSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Starts three independent requests. Their responses can arrive in any order, and each touches
     * only its own views or fields.
     */
    @Override
    public void requestData() {
        getUserInfo();
        getAppVersion();
        ModyPhotoUrl();
    }


    @Override
    public void onClick(View v) {
        // A second guard on top of the binder's debouncing listener; a click rejected here is
        // simply dropped.
        if (Utils.isFastClicker()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fg_mainMine_tv_modifyHeadImg:
                // Comparing ConstantState identity tells whether the avatar still shows the
                // bundled my_head drawable. If it does, the take-photo dialog opens; otherwise the
                // current photo opens in NewPhotoActivity with photoUrl.
                Drawable.ConstantState myHead = fgMainMineRivHeadImg.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState myHead1 = getResources().getDrawable(R.mipmap.my_head).getConstantState();
                if (myHead == myHead1) {
                    showTakePhotoPopupWindow();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("photoUrl1", photoUrl);
                    startActivity(NewPhotoActivity.class, bundle);
                }
                break;
            case R.id.fg_mainMine_ll_idMsg:
                startActivity(PersonalInformationActivity.class, null);
                break;
            case R.id.fg_mainMine_ll_modifyPwd:
                startActivity(ModifyPasswordActivity.class, null);
                break;
            case R.id.fg_mainMine_ll_about:
                startActivity(AbountMeActivity.class, null);
                break;
            case R.id.fg_mainMine_ll_exit:
                loginOut();
                break;
            // Account deletion asks for confirmation first.
            case R.id.fg_mainMine_ll_accountDel:

                // On confirm, the logout and logoff requests are sent. Login state, both
                // preference stores and the screen are then cleared straight away, without waiting
                // for either response.
                HelpUtil.showTiShiDialog(getContext(), "注销账户将删除您在本应用的所有信息，一旦删除将无法找回，是否确认注销？", "确认", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        //执行退出登录
                        userLogOut();

                        //执行注销
                        userLogOff();
                        UserManger.setIsLogin(false);
                        SPUtils.clearAll(getActivity());
                        com.android.frame.util.SPUtils spUtils = new com.android.frame.util.SPUtils("userConfig");
                        spUtils.clear();
                        // MainActivity is started and an Activityfinish event is posted on
                        // EventBus for its subscribers.
                        startActivity(MainActivity.class, null);
                        EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.fg_mainMine_ll_checkUpdate:
                // Compares the installed version code with the server value from getAppVersion.
                // Example: installed 12 and server 13 opens the update flow, while server 12, or
                // the initial 0, shows the "latest version" notice.
                int code = VersionCodeUtils.getVersionCode(getActivity());//获取当前版本号
                if (version <= code) {
                    HelpUtil.showTiShiDialog(getContext(), "当前最新版本");
                } else if (version > code) {
                    checkUpdate(force, androidmsg, androidvname);
                }
                break;
            // The filing row opens H5PageActivity, passing its title and url as extras.
            case R.id.tv_icp_filing:
                Bundle bundle = new Bundle();
                bundle.putString("title", "备案管理系统");
                bundle.putString("url", "https://beian.miit.gov.cn/");
                startActivity(H5PageActivity.class, bundle);
                break;
        }
    }

    /**
     * 版本跟新检查版本
     *
     * @param forceFlag 是否强制更新
     * @param des       更新文案
     * @param appVer    版本号
     */
    private void checkUpdate(int forceFlag, String des, String appVer) {
        // The hosting activity must implement MainPageExtraListener, otherwise the cast below
        // throws ClassCastException.
        updateUtils = new AppUpdateUtils(getContext());
        // forceFlag, the text and the version name are passed on exactly as getAppVersion stored
        // them from the server.
        AppUpdate appUpdate = new AppUpdate.Builder()
                .newVersionUrl("https://download.example/app/app.apk")
                .newVersionCode(appVer)
                .updateInfo(des)
                .updateResourceId(R.layout.dialog_update)
                .isSilentMode(false)
                .forceUpdate(forceFlag)
                .downBrowserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.garsalix.anpeibao&channel=0002160650432d595942&fromcase=60001")
                .build();
        updateUtils.startUpdate(appUpdate, (MainPageExtraListener) getActivity());
    }


    //裁剪
    public void gotoClipActivity(Uri uri) {
        // A null uri ends the flow without any message.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ClipImageActivity.class);
        intent.setData(uri);
        // The cropped image comes back under REQUEST_CROP_PHOTO.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Offers album, camera or skip. Each choice checks its own permission first, and if it is
     * missing only requests it on the activity, without opening a picker.
     */
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        builder.setTitle("为方便后台管理员审核您的安全学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When READ_EXTERNAL_STORAGE is missing, the dialog is dismissed after the request
                // and no album is opened.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请READ_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // WRITE_EXTERNAL_STORAGE is checked because the shot is written to a file under
                // external storage.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    // When the camera is unusable, the handler returns before dismiss, so the
                    // dialog stays open behind the toast.
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(getActivity(), "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    } else {
                        gotoCamera();
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The picked image's content uri comes back under REQUEST_PICK.
     */
    private void gotoPhoto() {
        Log.d("PhotoPicker", "*****************打开图库********************");
        // 跳转到系统相册
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(
                Intent.createChooser(openAlbumIntent, "请选择图片"),
                REQUEST_PICK);
    }

    /**
     * Creates a timestamped .png in the image folder under external storage and asks the camera
     * app to write there, so the picture is never added to the gallery.
     */
    private void gotoCamera() {
        Log.d("PhotoPicker", "*****************打开相机********************");
        // 跳转到系统照相机
        File tempFlie = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"));
        //将拍照结果保存至photo_file的Uri中，不保留在相册中
        tempFile = new File(tempFlie, System.currentTimeMillis() + ".png");
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //格外授予权限，拍照结果才能保存至photo_file对应的uri
            openCameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.garsalix.anpeibao.fileProvider", tempFile));
        } else {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(openCameraIntent, REQUEST_CAPTURE);
    }

    /**
     * Results with any other resultCode, such as a cancel, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE: {//拍摄照片
                if (resultCode == RESULT_OK) {
                    // With EXTRA_OUTPUT set, the camera writes to tempFile rather than returning
                    // data. The path set in gotoCamera, or restored in onCreate, is used, and a
                    // file uri is acceptable because it is handed to this app's own
                    // ClipImageActivity.
                    Uri uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            }
            case REQUEST_PICK: {//从相册中选择
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            }
            case REQUEST_CROP_PHOTO: {//裁减
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The crop result uri is resolved to a file path, decoded, shown at once, and
                    // then uploaded with the pair "userId" and its value.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                    fgMainMineRivHeadImg.setImageBitmap(bitMap);
                    uploadImage("headPhoto", new File(cropImagePath), "userId", userId);
                }
                break;
            }
        }
    }

    /**
     * Confirm stores isOffline as false either way. When turning on, the flag becomes true only
     * after the last form's items are saved, so a sync that stops early leaves offline check off.
     * Cancel flips the switch back.
     */
    private void showOfflineDialog(String message, boolean isChecked) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setTitle("提示:");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SPUtils.putBoolean(getActivity(), "isOffline", false);

                        // Only the "on" case starts the form download.
                        if (isChecked) {
                            showLoadingDialog("同步中...");
                            findLoopholeExamForm();
                            Log.e("测试", "onClick: 开启离线检查");
                        } else {
                            Log.e("测试", "onClick: 关闭离线检查");
                        }
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // This setChecked is programmatic, so the switch listener's isPressed check
                // ignores it.
                fgMainMineSwitch.setChecked(!isChecked);
            }
        });
        builder.create().show();
    }


    /**
     * Dispatches on the request id given to the Login call.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == GET_USERINFO) {
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            String userName = data.getUserName();
            // A missing user name shows as empty text.
            if (userName == null) {
                fgMainMineTvUserName.setText("");
            } else {
                fgMainMineTvUserName.setText(userName);
            }
            photoUrl = data.getPhotoUrl();
            // A null URL shows the bundled head image, which onClick's drawable comparison treats
            // as "no avatar yet".
            if (photoUrl == null) {
                fgMainMineRivHeadImg.setImageResource(R.mipmap.my_head);
            } else {
                Picasso.with(getActivity()).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(fgMainMineRivHeadImg);
            }
        } else if (id == FIND_LOOPHOLEEXAM_FORM) {//查询隐患表单列表
            // Resets formIndex so that item requests start again from the first form.
            formIndex = 0;
            formLists.clear();
            LoopholeExamFormBean lefb = JSON.parseObject(result, LoopholeExamFormBean.class);
            formLists = lefb.getRows();
            // An empty list cancels the sync. The switch is turned back off programmatically, and
            // existing local forms survive because deletion only comes after this check.
            if (formLists.size() == 0) {
                dismissLoadingDialog();
                fgMainMineSwitch.setChecked(false);
                showToast("该单位暂无隐患表单");
                return;
            }
            // Deletes every local form and item, not only this orgId's, then saves one
            // HiddCheckForm per server row.
            DataSupport.deleteAll(HiddCheckForm.class);
            DataSupport.deleteAll(HiddCheckItemForm.class);
            for (int i = 0; i < formLists.size(); i++) {
                HiddCheckForm hiddFormTable = new HiddCheckForm();
                hiddFormTable.setOrgId(orgId);
                hiddFormTable.setFormName(formLists.get(i).getFormName());
                hiddFormTable.save();
            }
            // Reading the rows back gives each saved form its database id, which items need as
            // hcSn. This list is matched to formLists by position.
            HiddCheckForms = DataSupport.where("orgId = ?", orgId).find(HiddCheckForm.class);
            // Always true at this point, since an empty list returned above; the chain starts with
            // the first form's sn.
            if (formLists.size() > 0) {
                findLoopholeExamItem(formLists.get(formIndex).getSn());
            }
        } else if (id == FIND_LOOPHOLEEXAM_ITEM) {//查询隐患表单项
            // Each response holds the items of the form at formIndex, saved under that form's
            // local id. Forms are then handled strictly one after another: with 3 forms, responses
            // arrive for indexes 0, 1 and 2, after which formIndex is 3, greater than 2, and the
            // sync ends.
            Log.e("测试", "onSuccess: 执行");
            LoopholeExamItemBean leib = JSON.parseObject(result, LoopholeExamItemBean.class);
            List<LoopholeExamItemBean.RowsBean> rowsBeans = leib.getRows();
            for (int i = 0; i < rowsBeans.size(); i++) {
                HiddCheckItemForm checkForms = new HiddCheckItemForm();
                checkForms.setHcSn(HiddCheckForms.get(formIndex).getId());
                checkForms.setSeqNo(rowsBeans.get(i).getSeqNo());
                checkForms.setExamItemType(rowsBeans.get(i).getExamItemType());
                checkForms.setExamItem(rowsBeans.get(i).getExamItem());
                checkForms.save();
            }
            // formIndex advances before the check, so the next request is for the following form.
            formIndex++;
            if (formIndex <= formLists.size() - 1) {
                findLoopholeExamItem(formLists.get(formIndex).getSn());
            } else {
                // Only this branch marks offline check as on, once all forms' items are stored.
                SPUtils.putBoolean(getActivity(), "isOffline", true);
                dismissLoadingDialog();
                //添加一个离线检查
                AppModule module = new AppModule();
                // Builds a one-row AppModule named 离线检查 with a fixed module id, serialises it with
                // HelpUtil.objToString and stores it under "offlineModel".
                List<AppModule.RowsBean> rows = new ArrayList<>();
                AppModule.RowsBean rowsBean = new AppModule.RowsBean();
                rowsBean.setModuleId(30000000);
                rowsBean.setIconUrl(null);
                rowsBean.setModuleName("离线检查");
                rows.add(rowsBean);
                module.setRows(rows);
                module.setCode(0);
                module.setData(null);
                module.setResult(true);
                module.setMsg("操作成功");
                final String string = HelpUtil.objToString(module);
                SPUtils.putString(getActivity(), "offlineModel", string);
                ToastUtil.showShortToast(getContext(), "离线检查已开启");
            }
        } else if (id == GET_APPMODULE) {
            AppModule module = new AppModule();
            List<AppModule.RowsBean> rows = new ArrayList<>();
            AppModule.RowsBean rowsBean = new AppModule.RowsBean();
            rowsBean.setModuleId(30000000);
            rowsBean.setIconUrl(null);
            rowsBean.setModuleName("离线检查");
            rows.add(rowsBean);
            module.setRows(rows);
            module.setCode(0);
            module.setData(null);
            module.setResult(true);
            module.setMsg("操作成功");
            final String string = HelpUtil.objToString(module);
            SPUtils.putString(getActivity(), "offlineModel", string);
        }
    }

    /**
     * Fills androidmsg, androidvname, force and version from the server. Integer.parseInt throws
     * on a null or non-numeric string, so a bad androidversion leaves version at its earlier
     * value.
     */
    private void getAppVersion() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/apbversion");
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String m) {
                UpdataBean updataBean = JSON.parseObject(m, UpdataBean.class);
                String forceStr = updataBean.getAndroidforce();
                String versionStr = updataBean.getAndroidversion();
                androidmsg = updataBean.getAndroidmsg();
                androidvname = updataBean.getAndroidvname();
                force = Integer.parseInt(forceStr);
                version = Integer.parseInt(versionStr);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed request only shows a toast, so the fields keep their earlier values.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * A data value of 0 hides the change-avatar link; any other number leaves it as laid out.
     * Nothing here shows the link again, and a non-numeric data string makes Integer.valueOf
     * throw.
     */
    private void ModyPhotoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findMobileFuMark/" + userId);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String m) {
                CheckBean checkBean = JSON.parseObject(m, CheckBean.class);
                String data = checkBean.getData();
                int flag = Integer.valueOf(data);
                if (flag == 0) {//0为隐藏修改头像功能
                    fgMainMineTvModifyHeadImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * params are key/value pairs sent with the upload, here "userId" and its value. On failure
     * photoUrl keeps its old value, the previous picture is shown again and a toast is given.
     */
    private void uploadImage(String fileName, File file, String... params) {
        // onSuccess only records the returned URL, because the cropped image is already on screen
        // from onActivityResult.
        HelpUtil.uploadImage("wx/uploadOfHeadPhoto", fileName, file, new UploadFileListener() {
            @Override
            public void onSuccess(UpPhotoBean upPhotoBean) {
                photoUrl = upPhotoBean.getData();
            }

            @Override
            public void onFail(String msg) {
                // OkHttp calls back on a background thread; the views and the toast are touched on
                // the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Since photoUrl is unchanged on failure, this restores the picture shown
                        // before the crop.
                        if (photoUrl == null) {
                            fgMainMineRivHeadImg.setImageResource(R.mipmap.my_head);
                        } else {
                            Picasso.with(getActivity()).load(Uri.parse(photoUrl)).placeholder(R.mipmap.my_head).into(fgMainMineRivHeadImg);
                        }
                        showToast("头像上传失败");
                    }
                });
            }
        }, params);
    }

    /**
     * The response arrives in onSuccess under GET_USERINFO.
     */
    private void getUserInfo() {
        new Login().getUser(userId, this, GET_USERINFO);
    }

    /**
     * Starts the offline sync for the current orgId; the response arrives under
     * FIND_LOOPHOLEEXAM_FORM.
     */
    private void findLoopholeExamForm() {
        new Login().findLoopholeExamForm(this.orgId, 4, 1, this, FIND_LOOPHOLEEXAM_FORM);
    }

    /**
     * Takes the server sn of one form; the response arrives under FIND_LOOPHOLEEXAM_ITEM.
     */
    private void findLoopholeExamItem(int formSn) {
        new Login().findLoopholeExamItem(formSn, 4, this, FIND_LOOPHOLEEXAM_ITEM);

    }

    private void userLogOut() {
        new Login().userLogout(userId, this, USER_LOGOUT);
    }

    /**
     * userId is passed twice, alongside orgId and the literal 2.
     */
    private void userLogOff() {
        new Login().getQuituser(orgId, userId, 2, userId, this, USER_LOGOFF);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_main_mine1;
    }

    /**
     * Unbinding nulls every view field; after this they stay null until binding runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Logs out only on confirm. Unlike account deletion, no request is sent to the server; login
     * state and both preference stores are cleared and MainActivity is started.
     */
    private void loginOut() {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
        builder.setMessage("是否确定退出登录");
        builder.setTitle("提示:");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int n) {
                        // The login flag is cleared before the preference stores, and the loading
                        // dialog stays up while the next screen opens.
                        UserManger.setIsLogin(false);
                        showLoadingDialog("");
                        dialog.dismiss();
                        SPUtils.clearAll(getActivity());
                        com.android.frame.util.SPUtils spUtils = new com.android.frame.util.SPUtils("userConfig");
                        spUtils.clear();
                        startActivity(MainActivity.class, null);
                        EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

}
