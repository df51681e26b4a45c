/*
 * Hosts the four-tab main screen. initData empties a set of preference files and holds back
 * image-cache setup until a one-time privacy statement is accepted. It then builds the four tab
 * fragments, registers on EventBus and switches fragments from the radio group. Fragments are
 * added to the container the first time they are chosen, tracked in loadFragments, and afterwards
 * only hidden or shown. requestData fetches the server's version, and a newer one starts
 * AppUpdateUtils through checkUpdate. The install-permission callbacks then return to
 * installApkAgain or forceExit through the same updateUtils instance.
 */
package com.garsalix.anpeibao.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.android.frame.application.BaseApplication;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.ui.BaseActivity1;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SecretActivity;
import com.garsalix.anpeibao.bean.AdverseBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.UpdataBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.ui.fragment.MainHomeFg;
import com.garsalix.anpeibao.ui.fragment.MainMineFg;
import com.garsalix.anpeibao.ui.fragment.MainNotifyFg;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;
import com.garsalix.anpeibao.updata.library.entity.AppUpdate;
import com.garsalix.anpeibao.updata.library.listener.MainPageExtraListener;
import com.garsalix.anpeibao.updata.library.utils.AppUpdateUtils;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.PermissionUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.VersionCodeUtils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.view.MyRadioButton;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity1 implements MainPageExtraListener {

    MyRadioButton radiobtnHome;
    MyRadioButton radiobtnFind;
    MyRadioButton radiobtnSafe;
    MyRadioButton radiobtnMine;
    RadioGroup radiogroup;

    RelativeLayout rlMsgCountFrame;
    FrameLayout flBottom;


    /**
     * Time of the last back press that showed the exit toast. Starting at zero makes the first
     * press always show it.
     */
    private long exitTime = 0;
    /**
     * 返回的的view
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    //已加的Fragment
    private List<Fragment> loadFragments = new ArrayList<>();

    private Context mContext = null;

    private Thread thread;

    LinearLayout acMainLl;

    FrameLayout mainFrameContent;

    LinearLayout le_main;
    private static final int GET_MAIN_DIALOG = 1;

    @Override
    public void initData() {
        // Runs before anything else in initData, so each time it runs those stores start out
        // empty.
        clearData();

        // The HintData flag records acceptance of the privacy statement. While it is false the
        // dialog is shown and Fresco setup waits for its confirm button; once it is true the image
        // cache is set up immediately.
        SharedPreferences sp = getSharedPreferences("HintData", Context.MODE_PRIVATE);
        boolean isHintProtect = sp.getBoolean("isHintProtect", false);
        if (!isHintProtect) {
            showStatementPopupWindow();
        } else {
            initPresco();
        }

        // acMainLl is shown only when the stored user info has a data bean; otherwise it is
        // hidden.
        LoginUserBean.DataBean loginBean = UserManger.getUserInfo().getData();
        if (loginBean == null) {
            acMainLl.setVisibility(View.GONE);
        } else {
            acMainLl.setVisibility(View.VISIBLE);
        }

        mContext = MainActivity.this;
        // Paired with the unregister in onDestroy, so onEventMainThread receives MessageEvents
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // The order here fixes the indices used below: 0 home, 1 safe, 2 notify, 3 mine. For
        // example, radiobtn_find selects index 2, the MainNotifyFg.
        fragments.add(new MainHomeFg());
        fragments.add(new MainSafeFg());
        fragments.add(new MainNotifyFg());
        fragments.add(new MainMineFg());

        // loadFragments is empty at this point, so the home fragment is added to the container
        // rather than just shown.
        switchFragment(fragments.get(0));

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // An id not listed here leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.radiobtn_home:
                        switchFragment(fragments.get(0));
                        break;
                    case R.id.radiobtn_mine:
                        switchFragment(fragments.get(3));
                        break;
                    case R.id.radiobtn_find:
                        switchFragment(fragments.get(2));
                        break;

                    case R.id.radiobtn_safe:
                        switchFragment(fragments.get(1));
                        break;
                }

            }
        });


        // Created here but started only by the confirm button in showStatementPopupWindow.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void requestData() {
        // Runs on every requestData call, whether or not a user is logged in.
        initcheckdata(); //当app存在时走系统检测更新
        LoginUserBean.DataBean loginBean = UserManger.getUserInfo().getData();
        if (loginBean == null) {
            return;
        }
        loginBean.getUserId();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Only request code 1 is parsed here, into an AdverseBean; the base handler has already
        // seen every code.
        if (requestCode == 1) {
            AdverseBean adverseBean = JSON.parseObject(json, AdverseBean.class);
            adverseBean.getRows();

        }

    }


    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the recorded one only shows the toast and resets the
        // timer. For example, presses at t=10000 and t=11500 exit the app, while presses at
        // t=10000 and t=12500 show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次离开安培宝", Toast.LENGTH_SHORT)
                    .show();
            exitTime = System.currentTimeMillis();

        } else {
            // This branch brings the home screen up as a new task and then calls System.exit(0),
            // ending the whole process rather than only this activity.
            if (Build.VERSION.SDK_INT > 7) {
                Intent setIntent = new Intent(Intent.ACTION_MAIN);
                setIntent.addCategory(Intent.CATEGORY_HOME);
                setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(setIntent);
                System.exit(0);
            } else {
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.restartPackage(getPackageName());
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initData, so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() can be called directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage() == "Activityfinish") {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 强制关闭app
     */
    @Override
    public void forceExit() {
        // onActivityResult calls this when a forced update is refused. finish closes the activity
        // and System.exit(0) then ends the process.
        finish();
        System.exit(0);
    }

    /**
     * 申请android O的安装位置
     */
    @Override
    public void applyAndroidOInstall() {
        // The answer comes back to onRequestPermissionsResult under INSTALL_PACKAGES_REQUESTCODE
        // (1112).
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                INSTALL_PACKAGES_REQUESTCODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, the pending install is retried. On a denial on API 26 or later, the system
        // screen for allowing unknown sources for this package opens, and its result returns to
        // onActivityResult as GET_UNKNOWN_APP_SOURCES.
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许安装未知来源app
                installApkAgain();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //不允许安装未知来源app
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), GET_UNKNOWN_APP_SOURCES);
                }
            }
        }
        // Every result, including the install one, is also passed to the dispatcher, which acts
        // only on its own request code 0.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * These two request codes differ from the dispatcher's code 0, so the update flow and the
     * dispatcher's permission flow can share the callbacks.
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 1112;
    public static final int GET_UNKNOWN_APP_SOURCES = 1113;


    /**
     * MainActivityPermissionsDispatcher calls this once its permissions are held or have just been
     * granted.
     */
    void getPermission() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // canRequestPackageInstalls reflects the user's choice on the settings screen. If
                // it is still refused, a toast explains it, and any non-zero forceUpdate ends the
                // app through forceExit. updateUtils was set by the checkUpdate call that started
                // this flow.
                if (getPackageManager().canRequestPackageInstalls()) {
                    //已经允许该包安装
                    installApkAgain();
                } else {
                    Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新！", Toast.LENGTH_SHORT).show();
                    if (updateUtils.getAppUpdate().getForceUpdate() != 0) {
                        //需要强制更新就直接退出
                        forceExit();
                    }
                }
            }
        }
    }

    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
        }

    };


    private void initcheckdata() {
        // Asks the server's app/apbversion endpoint for the current version data.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/apbversion");

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UpdataBean checkdata = JSON.parseObject(result, UpdataBean.class);

                String androidforce = checkdata.getAndroidforce();
                String androidmsg = checkdata.getAndroidmsg();
                String androidversion = checkdata.getAndroidversion();
                String androidvname = checkdata.getAndroidvname();
                // androidforce and androidversion must be numeric strings, because
                // Integer.parseInt throws on anything else, null included.
                int forceUpdate = Integer.parseInt(androidforce);
                String updataInfo = androidmsg;
                int severVersionCode = Integer.parseInt(androidversion);
                int localVersionCode = VersionCodeUtils.getVersionCode(MainActivity.this);

                // Only a server version code strictly above the installed one leads on. For
                // example, server 12 against local 11 offers the update, while 11 or 10 against 11
                // does nothing.
                if (severVersionCode != localVersionCode && severVersionCode > localVersionCode) {
                    // When Utils.isFastClicker reports true, no update dialog is started on this
                    // response.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    checkUpdate(forceUpdate, updataInfo, androidvname);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure shows a generic connection-error toast, and no update is
                // offered.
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
     * Empties fourteen preference files one after another. Mode 0 is Context.MODE_PRIVATE, and
     * commit writes each change synchronously on the calling thread.
     */
    private void clearData() {
        SharedPreferences sp = getSharedPreferences("VehTeeUrl", 0);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp1 = getSharedPreferences("VehTeeUrl1", 0);
        if (sp1 != null) {
            SharedPreferences.Editor editor = sp1.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp2 = getSharedPreferences("VehTeeUrl2", 0);
        if (sp2 != null) {
            SharedPreferences.Editor editor = sp2.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp3 = getSharedPreferences("VehTeeUrl6", 0);
        if (sp3 != null) {
            SharedPreferences.Editor editor = sp3.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", 0);
        if (sp4 != null) {
            SharedPreferences.Editor editor = sp4.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", 0);
        if (sp5 != null) {
            SharedPreferences.Editor editor = sp5.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp6 = getSharedPreferences("VehTeeUrl7", 0);
        if (sp6 != null) {
            SharedPreferences.Editor editor = sp6.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp7 = getSharedPreferences("VehTeeUrl8", 0);
        if (sp7 != null) {
            SharedPreferences.Editor editor = sp7.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp8 = getSharedPreferences("role", 0);
        if (sp8 != null) {
            SharedPreferences.Editor editor = sp8.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp9 = getSharedPreferences("CourseDetailsActivity", 0);
        if (sp9 != null) {
            SharedPreferences.Editor editor = sp9.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp10 = getSharedPreferences("ExaminationActivity", 0);
        if (sp10 != null) {
            SharedPreferences.Editor editor = sp10.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp11 = getSharedPreferences("score", 0);
        if (sp11 != null) {
            SharedPreferences.Editor editor = sp11.edit();
            editor.clear();
            editor.commit();
        }
        // The opition file is held in a variable named yong_time but is cleared the same way as
        // the others.
        SharedPreferences yong_time = getSharedPreferences("opition", 0);
        if (yong_time != null) {
            SharedPreferences.Editor editor = yong_time.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences homefgt = getSharedPreferences("homefgt", 0);
        if (homefgt != null) {
            SharedPreferences.Editor editor = homefgt.edit();
            editor.clear();
            editor.commit();
        }

    }


    /*
    隐藏和显示控件
     */
    private void switchFragment(Fragment targetFrgt) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // A fragment already in loadFragments is only revealed, through reSetFragment. A new one
        // is added on top and then remembered, so later taps reuse the same instance. For example,
        // home, then mine, then home again: mine is added with home hidden, and the second home
        // tap shows the existing home fragment.
        if (loadFragments.contains(targetFrgt)) {//已经加过的
            reSetFragment(targetFrgt);
        } else {//没有加过的
            // Adding hides nothing, so the fragments already in the container are hidden first.
            for (Fragment frgm : loadFragments) {
                ft.hide(frgm);
            }
            ft.add(R.id.main_frame_content, targetFrgt).commit();
            // Once recorded here, the next selection of this tab takes the reSetFragment path.
            loadFragments.add(targetFrgt);
        }
    }

    /**
     * 选中目标fragment，重设所以fragment状态
     *
     * @param targetFrgt
     */
    private void reSetFragment(Fragment targetFrgt) {
        // Every loaded fragment, the target included, is hidden and the target is then shown in
        // the same transaction, so only the target is visible after the commit.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment frgm : loadFragments
        ) {
            ft.hide(frgm);
        }
        ft.show(targetFrgt);
        // hide and show leave the fragment's lifecycle state unchanged, so onResume is called
        // directly to let the revealed tab refresh. It runs before the transaction is committed.
        targetFrgt.onResume();
        ft.commit();
    }


    /**
     * Null until checkUpdate runs, which happens only after the server reports a higher version
     * code.
     */
    private AppUpdateUtils updateUtils;

    /**
     * 检查更新
     */
    private void checkUpdate(int forceUpdate, String updataInfo, String severVersionName) {
        // Each check creates a new AppUpdateUtils and keeps it here for the later
        // install-permission callbacks. The forceUpdate passed below is the parsed androidforce
        // value, which onActivityResult treats as forced when non-zero.
        updateUtils = new AppUpdateUtils(this);
        //此方法调用更新弹窗
        AppUpdate update = new AppUpdate.Builder()
                .newVersionUrl("https://files.example/app/app.apk")
                .newVersionCode(severVersionName)
                .updateInfo(updataInfo)
                .updateResourceId(R.layout.dialog_update)
                .isSilentMode(false)
                .forceUpdate(forceUpdate)
                .downBrowserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.garsalix.anpeibao&channel=0002160650432d595942&fromcase=60001")
                .build();
        // This activity is handed over as the MainPageExtraListener, whose forceExit and
        // applyAndroidOInstall it implements.
        updateUtils.startUpdate(update, this);
    }

    /**
     * 再次安装
     */
    private void installApkAgain() {

        // When no update has been started, the retry does nothing.
        if (updateUtils != null) {
            updateUtils.installAppAgain();
        }
    }

    /**
     * Shows the privacy statement. Confirming stores isHintProtect as true and runs initPresco and
     * the thread. Cancelling stores false and opens a second prompt, whose onSure opens this
     * statement again.
     */
    private void showStatementPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_userinfo_protect, null);//弹出提示框样式

        final AlertDialog dialog = builder.create();
        // The dialog is shown before its window content is replaced, so the inflated layout takes
        // the place of the dialog's default content.
        dialog.show();
        dialog.getWindow().setContentView(view);  //此处不能调用dialog.setContentView()
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The back key cannot close it; only the button handlers below dismiss it.
        dialog.setCancelable(false);

        TextView tvConfirm = view.findViewById(R.id.pw_statement_tv_confirm);
        TextView tvCancel = view.findViewById(R.id.pw_statement_tv_cancel);
        LinearLayout llSeeDetail = view.findViewById(R.id.pw_statement_ll_seeDetail);
        llSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SecretActivity and leaves the statement dialog open behind it.
                startActivity(SecretActivity.class, null);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // commit writes the flag before initPresco runs, so the next initData skips the
                // dialog.
                SharedPreferences sp = getSharedPreferences("HintData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("isHintProtect", true);
                editor.commit();
                initPresco();
                thread.start();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SharedPreferences sp = getSharedPreferences("HintData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Storing false means the statement appears again the next time initData runs.
                editor.putBoolean("isHintProtect", false);
                editor.commit();
                // onSure builds a fresh statement dialog. After onFail the statement stays
                // dismissed and initPresco has not run.
                HelpUtil.showTiShiDialog(MainActivity.this, "如果拒绝本隐私政策，将不会有完整的使用体验", "我在想想", "拒绝服务", new DialogListener() {
                    @Override
                    public void onSure() {
                        showStatementPopupWindow();
                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
            }
        });

    }


    private void showAlertDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.main_dialog, null));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.main_menu_animStyle);
        w.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

//初始化图片缓存类
    private void initPresco() {
        // The cache root is getCacheDir()/<app_name>/cache/ and is created when missing; Fresco
        // keeps its files in an image_cache folder below it.
        File file = new File(getCacheDir(), getResources().getString(R.string.app_name) + "/cache/");
        if (!file.exists()) {
            file.mkdirs();
        }
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(BaseApplication.mContext)
                .setBaseDirectoryPathSupplier(new Supplier<File>() {
                    @Override
                    public File get() {
                        return file;
                    }
                })
                .setBaseDirectoryName("image_cache")
                .setMaxCacheSize(40 * ByteConstants.MB)//最大缓存空间
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)//当磁盘空间太低 就把缓存空间设置小一点
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * ByteConstants.MB)//当磁盘空间严重太低
                .build();


        // The disk cache built above is capped at 40 MB, dropping to 10 MB on low disk space and 2
        // MB on very low, and becomes the pipeline's main disk cache.
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(BaseApplication.mContext);
        config.setMainDiskCacheConfig(diskCacheConfig);//主要分类设置为我们自己定制的
        // Reached either from initData, when the statement was accepted earlier, or from the
        // confirm button. It uses the application context rather than this activity.
        Fresco.initialize(BaseApplication.mContext, config.build());
    }

}
