/*
 * A detail screen that binds fourteen views through TcmanageMDActivity$$ViewBinder, sets a fixed
 * status bar colour and title in initData, and finishes on the back arrow. Failure messages from
 * BaseAty's request callbacks are shown in a dialog.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageMDActivity extends BaseAty {
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acTcmanageMDTvDate;
    TextView acTcmanageMDTvUserName;
    ImageView acTcmanageMDIvBodyStatus;
    ImageView acTcmanageMDIvCarStatus;
    ImageView acTcmanageMDIvCert1;
    ImageView acTcmanageMDIvCert2;
    /**
     * This field is declared as a TextView, so castView for ac_tcmanageMD_iv_cert3 needs a
     * TextView at that id in the layout.
     */
    TextView acTcmanageMDIvCert3;
    ImageView acTcmanageMDIvCert4;
    ImageView acTcmanageMDIvCert5;
    ImageView acTcmanageMDIvSignImg;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议人员详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_md;
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }


}
