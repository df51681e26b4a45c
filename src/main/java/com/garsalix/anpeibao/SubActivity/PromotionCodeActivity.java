/*
 * Shows a QR code for a registration link that carries the "uoSn" extra, and saves that code to
 * the gallery on request. initData builds the bitmap and displays it. Tapping the save text checks
 * permission through HelpUtil and saves the bitmap once permission is granted. The permission
 * explanation popup is dismissed when the permission result arrives or when the activity is
 * destroyed.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.QRCodeUtil;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

public class PromotionCodeActivity extends TwoBaseAty {
    private PopupWindow pwPermissDesc;
    ImageView imgBack;
    ImageView acPcodeIv;
    TextView acPcodeTv;
    /**
     * Holds the QR bitmap so the save action writes exactly what is on screen.
     */
    private Bitmap bitmap;
    /**
     * Bundle.getInt returns 0 when the key is missing, so the link would then carry uoSn=0.
     */
    private int uoSn;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this,
                Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        uoSn = bundle.getInt("uoSn");
        // The bitmap's size comes from the x400 dimension in pixels, truncated to an int.
        bitmap = QRCodeUtil.createQRCode(AppInterfaceConfig.BASE_URL + "wx/toReg?uoSn="+uoSn,
                (int) getResources().getDimension(R.dimen.x400));
        acPcodeIv.setImageBitmap(bitmap);


    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_pcode_tv:
                  /*判断权限*/
                pwPermissDesc = HelpUtil.checkPermission(this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        FileUtil.saveImageToGallery(PromotionCodeActivity.this,bitmap);
                        showToast("保存相册成功");
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Only request code 1001 rechecks the grant, using the same type 1 passed to
        // checkPermission.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and drops the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
