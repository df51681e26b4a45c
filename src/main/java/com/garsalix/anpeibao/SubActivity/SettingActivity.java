/*
 * Settings screen that offers an update check, navigation to the privacy, about and password
 * screens, logout, account deletion and an external filing page. When the screen loads,
 * requestData fetches the latest version info and caches it in the "SettingActivity" preferences.
 * A tap on re_check compares that cache with the installed version code to decide whether
 * checkUpdate starts AppUpdateUtils. Logout and deletion send Login requests with this activity as
 * the callback, and onSuccess dispatches on the request code. Install-permission callbacks from
 * the update flow run through applyAndroidOInstall, onRequestPermissionsResult and
 * onActivityResult back to installApkAgain.
 */
package com.garsalix.anpeibao.SubActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.util.SPUtils;
import com.garsalix.anpeibao.LoginActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UpdataBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.updata.library.entity.AppUpdate;
import com.garsalix.anpeibao.updata.library.listener.MainPageExtraListener;
import com.garsalix.anpeibao.updata.library.utils.AppUpdateUtils;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.VersionCodeUtils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义设置中心
 *
 */

public class SettingActivity extends TwoBaseAty implements MainPageExtraListener {
    /**
     * Request codes passed to Login so onSuccess can tell the logout response (1) from the
     * deletion response (2); they must stay distinct.
     */
    private static final int USER_LOGOUT = 1;
    private static final int USER_LOGOFF = 2;
    /**
     * Set in initData from UserManger and sent with both the logout and deletion requests; it is
     * "" until initData runs.
     */
    private String userId = "";
    /**
     * These views are package-private and assigned by SettingActivity$$ViewBinder; they are null
     * before binding and after unbind.
     */
    ImageView img_back;
    RelativeLayout re_check;
    RelativeLayout re_secret;
    RelativeLayout re_abount;
    RelativeLayout re_password;
    RelativeLayout re_outlogin;
    TextView tvCurrentVersionCode;
    TextView acSettingTvAccountDel;
    TextView tvIcpFiling;
    /**
     * 安全将检测是否有安装第三方 应用资源的权限
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 1112;
    /**
     * 页面将跳转至 设置页面-安装未知来源-授权
     */
    public static final int GET_UNKNOWN_APP_SOURCES = 1113;
    /**
     * Kept after checkUpdate so the permission and settings callbacks can resume the install. It
     * stays null if no update was started on this screen.
     */
    private AppUpdateUtils updateUtils;
    private boolean isForceloop;
    /**
     * Read from the "StaticData" preferences in initData and sent only with the deletion request.
     */
    private String orgId = "";//企业id

    @Override
    public void onClick(View v) {
        // The binder routes every clickable view here, so the view id alone selects the action.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_check:
                //检查更新
                if (Utils.isFastClicker()) return;
                // Reads the values that requestData cached. Until that request succeeds the
                // defaults apply, so androidversion is 0; for any positive installed code that
                // matches neither branch below, and the tap shows nothing.
                SharedPreferences sp = getSharedPreferences("SettingActivity", MODE_PRIVATE);
                int force = sp.getInt("force", 0);
                String androidmsg = sp.getString("androidmsg", "");
                String androidvname = sp.getString("androidvname", "");
                int androidversion = sp.getInt("androidversion", 0);
                int versionCode = VersionCodeUtils.getVersionCode(this);
                // Example: installed code 12 with cached 12 shows the up-to-date toast. Cached 13
                // starts checkUpdate, and cached 11 falls through with no message.
                if (androidversion == versionCode) {
                    Toast.makeText(this, "当前最新版本", Toast.LENGTH_LONG).show();
                } else {
                    if (androidversion > versionCode) {
                        checkUpdate(force, androidmsg, androidvname);
                    }
                }
                break;
            case R.id.re_secret:
                if (Utils.isFastClicker()) return;
                startActivity(SecretActivity.class, null);
                break;
            case R.id.re_abount:
                if (Utils.isFastClicker()) return;
                startActivity(AbountMeActivity.class, null);
                break;
            case R.id.re_password:
                if (Utils.isFastClicker()) return;
                startActivity(ModifyPasswordActivity.class, null);
                break;
            case R.id.re_outlogin:
                //注销账户
                HelpUtil.showTiShiDialog(this, "注销账户将删除您在本应用的所有信息，一旦删除将无法找回，是否确认注销？", "确认", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清除登陆状态
                        userLogOut();
                        //调用注销账号接口
                        userLogOff();

                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_setting_tv_accountDel:
                // This view confirms plain logout. Local data is cleared right away without
                // waiting for the server, since onSuccess takes no action for USER_LOGOUT.
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否确定退出登录");
                builder.setTitle("提示:");
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                userLogOut();
                                UserManger.setIsLogin(false);
                                showLoadingDialog("");
                                dialog.dismiss();
                                // Clears the stored user config and the "StaticData" preferences
                                // that hold orgId, so the next login starts empty. The posted
                                // event lets subscribed screens close before this one finishes.
                                new SPUtils("userConfig").clear();
                                SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
                                sp.edit().clear().commit();
                                startActivity(LoginActivity1.class, null);
                                EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                                finish();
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

                break;
            case R.id.tv_icp_filing:
                //备案点击事件
                Bundle bundleFiling = new Bundle();
                bundleFiling.putString("title", "备案管理系统");
                bundleFiling.putString("url", "https://beian.miit.gov.cn/");
                startActivity(H5PageActivity.class, bundleFiling);

                break;
            default:
                break;
        }

    }

    /**
     * Builds the update description from the values cached by requestData and hands it to a new
     * AppUpdateUtils. This activity is passed as the MainPageExtraListener, whose forceExit and
     * applyAndroidOInstall methods serve as the callbacks. Each call replaces the previous
     * updateUtils.
     */
    private void checkUpdate(int force, String androidmsg, String androidvname) {
        updateUtils = new AppUpdateUtils(this);

        AppUpdate appUpdate = new AppUpdate.Builder()
                .newVersionUrl("https://app-updates.example/app/update.apk")
                .newVersionCode(androidvname)
                .updateInfo(androidmsg)
                .updateResourceId(R.layout.dialog_update)
                .isSilentMode(false)
                .forceUpdate(force)
                .downBrowserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.garsalix.anpeibao&channel=0002160650432d595942&fromcase=60001")
                .build();
        updateUtils.startUpdate(appUpdate, this);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        tvCurrentVersionCode.setText(VersionCodeUtils.getVersionName(this));
        userId = UserManger.getUserInfo().getData().getUserId();

    }

    @Override
    public void requestData() {
        // Results are only cached here; nothing is shown until the user taps re_check.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/version");
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                UpdataBean updataBean = JSON.parseObject(result, UpdataBean.class);
                String androidforce = updataBean.getAndroidforce();//是否强制更新
                String androidmsg = updataBean.getAndroidmsg();
                String androidversion = updataBean.getAndroidversion();
                String androidvname = updataBean.getAndroidvname();
                // Both values must be integer strings, since Integer.parseInt throws
                // NumberFormatException otherwise and nothing gets cached.
                int i = Integer.parseInt(androidforce);
                int version = Integer.parseInt(androidversion);
                SharedPreferences settings = getSharedPreferences("SettingActivity", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // Only 1 marks a forced update; any other number, for example 2, stores 0.
                if (i == 1) {
                    editor.putInt("force", 1);
                    editor.commit();
                } else {
                    editor.putInt("force", 0);
                    editor.commit();
                }
                // These go through the same editor, and the final commit persists them.
                editor.putString("androidmsg", androidmsg);
                editor.putString("androidvname", androidvname);
                editor.putInt("androidversion", version);
                editor.commit();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure leaves the cache as it was, empty or from an earlier success, and
                // re_check then uses what is there.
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
    protected void onDestroy() {
        super.onDestroy();
        // Clears the version cache when the screen closes, so the next visit depends on a fresh
        // requestData result.
        SharedPreferences settings = getSharedPreferences("SettingActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void forceExit() {
        finish();
        System.exit(0);
    }

    @Override
    public void applyAndroidOInstall() {
        // The answer arrives in onRequestPermissionsResult under INSTALL_PACKAGES_REQUESTCODE.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE: {
                // A grant resumes the pending install. Otherwise, on API 26 and up, the system
                // page for this app's unknown-sources permission opens and its outcome returns to
                // onActivityResult; below that level a denial does nothing further.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    installApkAgain();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Rechecks the permission after the user returns from settings. If it is still
                // refused, a toast is shown, and the whole app exits when the pending update was
                // built with a nonzero force value.
                if (getPackageManager().canRequestPackageInstalls()) {
                    installApkAgain();
                } else {
                    Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新！", Toast.LENGTH_SHORT).show();
                    if (updateUtils != null && updateUtils.getAppUpdate().getForceUpdate() != 0) {
                        forceExit();
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base class handles the response first, and then the requestCode selects the local action.
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case USER_LOGOUT://退出登录
                break;
            // Runs only after the server confirms the deletion. It clears login state and stored
            // data as the logout dialog does, then returns to LoginActivity1.
            case USER_LOGOFF://注销账户
                //清除登陆状态
                UserManger.setIsLogin(false);
                showLoadingDialog("");
                new SPUtils("userConfig").clear();
                SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
                sp.edit().clear().commit();
                startActivity(LoginActivity1.class, null);
                EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                finish();
                break;
            default:
                break;
        }

    }

    private void installApkAgain() {
        // Does nothing when no update was started, for example when a permission result arrives
        // before checkUpdate.
        if (updateUtils != null) {
            updateUtils.installAppAgain();
        }
    }

    /**
     * 退出登录
     */
    private void userLogOut() {
        // The response reaches onSuccess under USER_LOGOUT, which takes no local action.
        new Login().userLogout(userId, this, USER_LOGOUT);
    }

    /**
     * 注销账号
     */
    private void userLogOff() {
        // Sends orgId, userId twice and the literal 2 as given; the response reaches onSuccess
        // under USER_LOGOFF.
        new Login().getQuituser(orgId, userId, 2, userId, this, USER_LOGOFF);
    }
}
