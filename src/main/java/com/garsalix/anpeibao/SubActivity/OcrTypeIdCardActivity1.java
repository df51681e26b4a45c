/*
 * Scans the front or back of an identity card with the OCR SDK and uploads the captured image. A
 * tap on a card image opens the SDK's capture flow. On success, the returned base64 image is
 * turned into a Bitmap, written as a JPEG to the app's external cache and passed to
 * HelpUtil.uploadFile with card type 4. Upload results and scan failures are only logged.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.thirdparty.ocr.components.ImageConvertUtil;
import com.garsalix.anpeibao.thirdparty.ocr.model.IdCardInfo;
import com.garsalix.anpeibao.thirdparty.ocr.utils.CustomConfigUtil;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.tencent.ocr.sdk.entity.OcrProcessResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OcrTypeIdCardActivity1 extends TwoBaseAty {

    /**
     * Filled by OcrTypeIdCardActivity1$$ViewBinder, which assigns these fields directly, so they
     * are not private.
     */
    ImageView imgHiddenback;
    ImageView acOcrTypeIdCardIvFront;
    ImageView acOcrTypeIdCardIvBack;
    TextView acOcrTypeIdCardIvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_id_card1;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

    }

    @Override
    public void requestData() {

    }

    private void startIdCardFront() {
        // The entity variant returns the parsed IdCardOcrResult together with the process result
        // that carries the captured image.
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, OcrType.IDCardOCR_FRONT, CustomConfigUtil.getInstance().getSwitchConfig(), IdCardOcrResult.class, new ISdkOcrEntityResultListener<IdCardOcrResult>() {
            @Override
            public void onProcessSucceed(IdCardOcrResult result, OcrProcessResult ocrProcessResult) {
                //将ocrProcessResult 转换成 Bitmap
                Bitmap bitmap = ImageConvertUtil.base64ToBitmap(ocrProcessResult.getImageBase64Str());
                //将图片存储到本地
                File filePic = saveBitmapFile(bitmap);

                // Tag 0 is passed for the front; the back scan passes 1.
                uploadFile(OcrTypeIdCardActivity1.this, filePic, 4, 0);


            }

            @Override
            public void onProcessFailed(String s, String s1, OcrProcessResult ocrProcessResult) {
                // On failure only the SDK request id is logged, and nothing is shown to the user.
                LogUtils.e("requestId", ocrProcessResult.requestId);
            }
        });
    }


    private void startIdCardBack() {
        // The back side uses the variant that returns a string, and Gson reads that JSON text into
        // IdCardInfo.
        OcrSDKKit.getInstance().startProcessOcr(this, OcrType.IDCardOCR_BACK, CustomConfigUtil.getInstance().getSwitchConfig(), new ISDKKitResultListener() {
            @Override
            public void onProcessSucceed(String resultStr, OcrProcessResult ocrProcessResult) {

                IdCardInfo idCardInfo = new Gson().fromJson(resultStr, IdCardInfo.class);
                //将ocrProcessResult 转换成 Bitmap
                Bitmap bitmap = ImageConvertUtil.base64ToBitmap(ocrProcessResult.getImageBase64Str());
                //将图片存储到本地
                File filePic = saveBitmapFile(bitmap);

                uploadFile(OcrTypeIdCardActivity1.this, filePic, 4, 1);

            }

            @Override
            public void onProcessFailed(String s, String s1, OcrProcessResult ocrProcessResult) {
                LogUtils.e("requestId", ocrProcessResult.getRequestId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bitmap 保存成文件
     *
     * @param bitmap 图片
     * @return 文件
     */
    public File saveBitmapFile(Bitmap bitmap) {
        // The file name is the current time in milliseconds plus .jpg, such as 1700000000000.jpg.
        // It sits in the image folder under the external cache, whose path comes from
        // FileUtil.checkDirPath.
        File file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");//将要保存图片的路径
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();

            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Null is returned when writing failed, so no missing or incomplete file is handed on.
        return file;
    }


    /**
     * 上传图片
     *
     * @param context
     * @param file
     */
    public void uploadFile(Context context, File file, final int cardType, final int tag) {
        // A null file means saving failed, so nothing is uploaded and no error is shown.
        if (file == null) return;
        // cardType is passed through unchanged, and both scans use 4. Results arrive on the
        // listener and are only logged.
        HelpUtil.uploadFile(context, file, cardType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean data) {
                // A successful upload logs the object access URL from the returned WriterBean.
                LogUtils.e("测试", "onSuccess: " + data.getData().getObjectAcsUrl());
            }

            @Override
            public void onFail(String str, WriterBean data) {
                LogUtils.e("测试", "onFail: 上传图片失败");

            }
        });
    }


    /**
     * Shared click handler for all four bound views, chosen by view id.
     */
    public void onViewClicked(View view) {
        // The back arrow closes the screen and the two card images start a scan. The confirm text
        // falls through with no action.
        switch (view.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.ac_ocrTypeIdCard_iv_front:
                startIdCardFront();
                break;
            case R.id.ac_ocrTypeIdCard_iv_back:
                startIdCardBack();
                break;


        }
    }
}
