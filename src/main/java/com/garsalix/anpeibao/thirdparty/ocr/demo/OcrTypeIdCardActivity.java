/*
 * Screen that photographs the two sides of a card with OcrSDKKit and shows each captured image in
 * a two-row list; the typeName extra chooses ID card, vehicle licence or driver licence. For ID
 * cards each captured image is saved as a JPEG and uploaded, the returned URL is kept as idcPhoto1
 * or idcPhoto2, and a recognised ID number fills the input row. On start it requests the user's
 * stored ID photos, and both that request and the final submit answer through the HttpListener
 * callbacks, told apart by request id. Driver-licence scans merge both sides into one result
 * object that feeds the result list.
 */
package com.garsalix.anpeibao.thirdparty.ocr.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SysUserRelationFindBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.ocr.adapter.RecyclerAdapter;
import com.garsalix.anpeibao.thirdparty.ocr.adapter.ResultRecyclerAdapter;
import com.garsalix.anpeibao.thirdparty.ocr.components.ImageConvertUtil;
import com.garsalix.anpeibao.thirdparty.ocr.model.IdCardAdvancedInfo;
import com.garsalix.anpeibao.thirdparty.ocr.model.IdCardInfo;
import com.garsalix.anpeibao.thirdparty.ocr.model.Item;
import com.garsalix.anpeibao.thirdparty.ocr.model.ResultItem;
import com.garsalix.anpeibao.thirdparty.ocr.model.SpaceItemDecoration;
import com.garsalix.anpeibao.thirdparty.ocr.utils.CustomConfigUtil;
import com.garsalix.anpeibao.thirdparty.ocr.utils.ResultDataUtils;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.DriverLicenseCardResult;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.tencent.ocr.sdk.entity.OcrProcessResult;
import com.tencent.ocr.sdk.entity.VehicleBackInfo;
import com.tencent.ocr.sdk.entity.VehicleFrontInfo;
import com.tencent.ocr.sdk.entity.VehicleLicenseCardResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通用的拍照识别的demo。
 * 在这里使用通用的拍照用于识别身份证、驾驶证和行驶证。
 */

public class OcrTypeIdCardActivity extends AppCompatActivity implements HttpListener {

    /**
     * Overwritten in getStartType by the typeName intent extra, then used by initData,
     * starCardFront and startCardBack to pick the card flow.
     */
    private String typeName = "id_card";
    RecyclerView recyclerView;
    RecyclerAdapter adapter;
    /**
     * Card rows: index 0 is the front and index 1 the back, matching the click positions and the
     * indexes each OCR callback writes to.
     */
    private List<Item> itemData;

    private RecyclerView resultRecyclerView;
    ResultRecyclerAdapter recyclerAdapter;
    /**
     * Backing list of the result RecyclerView; each display method clears and refills it before
     * notifying recyclerAdapter.
     */
    private List<ResultItem> resultData;
    private ImageView toolBarBack;
    private IdCardInfo idCardInfo = new IdCardInfo();

    /**
     * Created empty in initData for the matching type and filled in as sides are scanned, so one
     * object holds both sides.
     */
    private VehicleLicenseCardResult vehicleCardResult;
    private DriverLicenseCardResult driverLicenseCardResult;

    EditText acOcrIdCardEtIdNum;
    LinearLayout acOcrIdCardLl;
    /**
     * URLs of the front and back photos, set by a finished upload or by the stored-photo response;
     * completeClick refuses to submit while either is empty.
     */
    private String idcPhoto1 = "";
    private String idcPhoto2 = "";
    /**
     * Serial values from the stored-photo response, sent back unchanged on submit; they stay empty
     * when that response has no rows.
     */
    private String sn1 = "";
    private String sn2 = "";
    /**
     * Request ids passed to the Login calls and matched in onSuccess to tell the stored-photo
     * lookup from the submit.
     */
    private static final int SYS_USERRELATION_FINDIDCPHOTO = 1;
    private static final int WX_MODIDC_BYUSERID = 2;
    /**
     * ID number from the intent or from a front-side scan; completeClick checks this field, but
     * wxModIdcByUserId sends the input's text instead.
     */
    private String idcNo = "";
    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_id_card);
        // Views must be bound before getStartType, which shows the ID-number row and fills its
        // input when an idcNo extra is present.
        ButterKnife.bind(this);
        getStartType();
        initData();
        initView();
    }

    private void getStartType() {
        typeName = getIntent().getStringExtra("typeName");
        idcNo = getIntent().getStringExtra("idcNo");
        // Only a non-empty number reveals the row; otherwise it keeps its layout visibility until
        // a front scan yields a number.
        if (!TextUtils.isEmpty(idcNo)) {
            acOcrIdCardLl.setVisibility(View.VISIBLE);
            acOcrIdCardEtIdNum.setText(idcNo);
        }
    }

    private void initData() {
        StatusBarCompat.setStatusBarColor(OcrTypeIdCardActivity.this, Color.parseColor("#1F80C4"));//设置状态栏颜色

        // Read once here and used by both the stored-photo lookup and the submit.
        userId = UserManger.getUserInfo().getData().getUserId();
        switch (typeName) {
            case "id_card":
                initIdCardDataItem();
                break;
            case "vehicle_license":
                initVehicleCards();
                break;
            case "driver_license":
                initDriverCard();
                break;
        }
    }

    private void initDriverCard() {
        driverLicenseCardResult = new DriverLicenseCardResult();
    }


    private void initVehicleCards() {
        vehicleCardResult = new VehicleLicenseCardResult();
    }

    private void initIdCardDataItem() {
        // Arrays.asList gives a fixed-size list, so the callbacks replace rows with set and
        // nothing may be added or removed. Built only for the id_card type.
        itemData = Arrays.asList(new Item(ImageConvertUtil.getBitmapFromVectorDrawable(this, R.drawable.ocr_id_card_icon), "身份证正面", "拍摄人像面", ""),
                new Item(ImageConvertUtil.getBitmapFromVectorDrawable(this, R.drawable.ocr_id_card_back_icon), "身份证反面", "拍摄国徽面", "")
        );
    }


    private void initView() {
        toolBarBack = (ImageView) findViewById(R.id.img_hiddenback);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.list_recycler_idCard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(100, 50));

        adapter = new RecyclerAdapter(this, itemData, 2);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the front row; any other position starts the back scan.
                if (position == 0) {
                    starCardFront();
                } else {
                    startCardBack();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        resultData = new ArrayList<>();
        resultData.clear();
        resultRecyclerView = findViewById(R.id.txy_idcard_recylerview);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(App.getApp()));
        recyclerAdapter = new ResultRecyclerAdapter(resultData);
        resultRecyclerView.setAdapter(recyclerAdapter);

        // Runs last because its response writes into itemData and refreshes adapter, both of which
        // must exist by then.
        getUserIdCard();
    }

    private void starCardFront() {
        switch (typeName) {
            case "id_card":
                startIdCardFront();
                break;
            case "vehicle_license":
                startVehicleCardsFront();
                break;
            case "driver_license":
                startDriverCardFront();
                break;
        }
    }

    private void startCardBack() {
        switch (typeName) {
            case "id_card":
                startIdCardBack();
                break;
            case "vehicle_license":
                startVehicleCardBack();
                break;
            case "driver_license":
                startDriverCardBack();
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 拍照模式的身份证
    ///////////////////////////////////////////////////////////////////////////

    private void startIdCardFront() {
        // The entity variant hands back a parsed IdCardOcrResult, while the captured image arrives
        // base64-encoded in the OcrProcessResult.
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this,
                OcrType.IDCardOCR_FRONT, CustomConfigUtil.getInstance().getSwitchConfig(),
                IdCardOcrResult.class,
                new ISdkOcrEntityResultListener<IdCardOcrResult>() {
                    @Override
                    public void onProcessSucceed(
                            IdCardOcrResult idCardInfo,
                            OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(0);
                        item.setIconBitmap(bitmap);
                        // 识别出身份证号时显示并填入
                        if (idCardInfo.getIdNum() != null && !idCardInfo.getIdNum().isEmpty()) {
                            acOcrIdCardLl.setVisibility(View.VISIBLE);
                            idcNo = idCardInfo.getIdNum();
                            acOcrIdCardEtIdNum.setText(idcNo);
                        }
                        // The image is saved and uploaded with cardType 0; idcPhoto1 is set only
                        // when the upload later succeeds, so a submit made right after the scan
                        // can still be refused.
                        File idCardPath = saveBitmapFile(bitmap);
                        uploadFile(OcrTypeIdCardActivity.this, idCardPath, 4, 0);
                        item.setPlusComplete(true);
                        itemData.set(0, item);
                        adapter.notifyDataChanged(itemData);
                    }

                    @Override
                    public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                        popTip(errorCode, errorMsg);
                        LogUtils.e("requestId", result.requestId);
                    }
                });
    }

    private void startIdCardBack() {
        // The back side uses the JSON variant of the SDK call, so the result is parsed here with
        // Gson into a local IdCardInfo whose request id is only logged.
        OcrSDKKit.getInstance().startProcessOcr(OcrTypeIdCardActivity.this,
                OcrType.IDCardOCR_BACK, CustomConfigUtil.getInstance().getSwitchConfig(), new ISDKKitResultListener() {
                    @Override
                    public void onProcessSucceed(String idCardInfoJson, OcrProcessResult result) {
                        IdCardInfo idCardInfo = new Gson().fromJson(idCardInfoJson, IdCardInfo.class);
                        LogUtils.e("response", idCardInfo.getRequestId());
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        File idCardPath = saveBitmapFile(bitmap);
                        // cardType 1 routes the uploaded URL into idcPhoto2.
                        uploadFile(OcrTypeIdCardActivity.this, idCardPath, 4, 1);
                    }

                    @Override
                    public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                        popTip(errorCode, errorMsg);
                        LogUtils.e("requestId", result.getRequestId());
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 拍照模式的行驶证
    ///////////////////////////////////////////////////////////////////////////

    private void startVehicleCardsFront() {
        OcrSDKKit.getInstance().
                startProcessOcrResultEntity(this,
                        OcrType.VehicleLicenseOCR_FRONT, CustomConfigUtil.getInstance().getSwitchConfig(),
                        VehicleLicenseCardResult.class,
                        new ISdkOcrEntityResultListener<VehicleLicenseCardResult>() {
                            @Override
                            public void onProcessSucceed
                                    (VehicleLicenseCardResult vehicleLicenseCardResult, OcrProcessResult result) {
                                Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                                Item item = itemData.get(0);
                                item.setIconBitmap(bitmap);
                            }

                            @Override
                            public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                                popTip(errorCode, errorMsg);
                                LogUtils.e("requestId", result.getRequestId());
                            }
                        });
    }

    private void startVehicleCardBack() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this,
                OcrType.VehicleLicenseOCR_BACK, CustomConfigUtil.getInstance().getSwitchConfig(),
                VehicleLicenseCardResult.class,
                new ISdkOcrEntityResultListener<VehicleLicenseCardResult>() {
                    @Override
                    public void onProcessSucceed
                            (VehicleLicenseCardResult vehicleLicenseCardResult, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        // Only the back info is copied into the shared result; the list is then
                        // rebuilt from whatever front and back info that object holds.
                        vehicleCardResult.setVehicleBackInfo(vehicleLicenseCardResult.getVehicleBackInfo());
                        setVehicleCardResultListData();
                    }

                    @Override
                    public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                        popTip(errorCode, errorMsg);
                        LogUtils.e("requestId", result.getRequestId());
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 拍照模式的驾驶证
    ///////////////////////////////////////////////////////////////////////////

    private void startDriverCardFront() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(
                this, OcrType.DriverLicenseOCR_FRONT, CustomConfigUtil.getInstance().getSwitchConfig(),
                DriverLicenseCardResult.class,
                new ISdkOcrEntityResultListener<DriverLicenseCardResult>() {
                    @Override
                    public void onProcessSucceed
                            (DriverLicenseCardResult driverLicenseCardResult, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(0);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(0, item);
                        adapter.notifyDataChanged(itemData);
                        // The callback parameter shares the field's name, so the field is reached
                        // through OcrTypeIdCardActivity.this; the front fields are merged into it
                        // first, then the merged object is shown.
                        updateDriverResult(true, driverLicenseCardResult);
                        updateDriverResultInfo(OcrTypeIdCardActivity.this.driverLicenseCardResult);
                    }

                    @Override
                    public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                        popTip(errorCode, errorMsg);
                        LogUtils.e("requestId", result.getRequestId());
                    }
                });
    }

    private void startDriverCardBack() {
        OcrSDKKit.getInstance().startProcessOcrResultEntity(
                this, OcrType.DriverLicenseOCR_BACK, CustomConfigUtil.getInstance().getSwitchConfig(),
                DriverLicenseCardResult.class,
                new ISdkOcrEntityResultListener<DriverLicenseCardResult>() {
                    @Override
                    public void onProcessSucceed
                            (DriverLicenseCardResult driverLicenseCardResult, OcrProcessResult result) {
                        Bitmap bitmap = ImageConvertUtil.base64ToBitmap(result.getImageBase64Str());
                        Item item = itemData.get(1);
                        item.setIconBitmap(bitmap);
                        item.setPlusComplete(true);
                        itemData.set(1, item);
                        adapter.notifyDataChanged(itemData);
                        // false selects the back-side merge, which keeps front-only fields such as
                        // address from an earlier front scan.
                        updateDriverResult(false, driverLicenseCardResult);
                        updateDriverResultInfo(OcrTypeIdCardActivity.this.driverLicenseCardResult);
                    }

                    @Override
                    public void onProcessFailed(String errorCode, String errorMsg, OcrProcessResult result) {
                        popTip(errorCode, errorMsg);
                        LogUtils.e("requestId", result.getRequestId());
                    }
                });

    }

    /**
     * Merges one side into the shared driverLicenseCardResult: the front copies eleven fields, the
     * back four. Name and card code are copied by both, so the side scanned last wins; scanning
     * front then back leaves the back's name and card code in place.
     */
    private void updateDriverResult(boolean front, DriverLicenseCardResult result) {
        if (front) {
            driverLicenseCardResult.setName(result.getName());
            driverLicenseCardResult.setSex(result.getSex());
            driverLicenseCardResult.setNationality(result.getNationality());
            driverLicenseCardResult.setAddress(result.getAddress());
            driverLicenseCardResult.setDateOfBirth(result.getDateOfBirth());
            driverLicenseCardResult.setDateOfFirstIssue(result.getDateOfFirstIssue());
            driverLicenseCardResult.setClassType(result.getClassType());
            driverLicenseCardResult.setStartDate(result.getStartDate());
            driverLicenseCardResult.setEndDate(result.getEndDate());
            driverLicenseCardResult.setCardCode(result.getCardCode());
            driverLicenseCardResult.setIssuingAuthority(result.getIssuingAuthority());
        } else {
            driverLicenseCardResult.setName(result.getName());
            driverLicenseCardResult.setCardCode(result.getCardCode());
            driverLicenseCardResult.setArchivesCode(result.getArchivesCode());
            driverLicenseCardResult.setRecord(result.getRecord());
        }
    }


    /////////////////////////////////////////////////////////////////////////////////
    ///////////////////////       有关结果显示的一系列接口        /////////////////////////
    /////////////////////////////////////////////////////////////////////////////////

    /**
     * 弹出检测错误的tip
     */
    private void popTip(final String errorCode, final String errorMsg) {
        // Builds its views through runOnUiThread, whatever thread the failure callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String code = "错误码：" + errorCode;
                TextView tvErrorMsg = new TextView(OcrTypeIdCardActivity.this);
                tvErrorMsg.setText(errorMsg);
                tvErrorMsg.setPadding(10, 10, 10, 10);
                tvErrorMsg.setGravity(Gravity.CENTER);
                tvErrorMsg.setTextSize(20.0f);
                tvErrorMsg.setTextColor(Color.rgb(0, 0, 0));

                TextView tvErrorCode = new TextView(OcrTypeIdCardActivity.this);
                tvErrorCode.setText(code);
                tvErrorCode.setPadding(10, 10, 10, 10);
                tvErrorCode.setGravity(Gravity.CENTER);
                tvErrorCode.setTextSize(15.0f);
            }
        });
    }


    /**
     * 设置行驶证的识别结果，显示在RecyclerView中
     */
    private void setVehicleCardResultListData() {
        // Rebuilds the list from scratch, front rows first and then back rows, each skipped when
        // its value is empty; a plate number read on both sides appears twice.
        resultData.clear();
        VehicleFrontInfo vehicleFrontInfo = vehicleCardResult.getVehicleFrontInfo();
        if (vehicleFrontInfo != null) {
            updateListInfo("号牌号码", vehicleFrontInfo.getPlateNo());
            updateListInfo("车辆类型", vehicleFrontInfo.getVehicleType());
            updateListInfo("所有人", vehicleFrontInfo.getOwner());
            updateListInfo("住址", vehicleFrontInfo.getAddress());
            updateListInfo("使用性质", vehicleFrontInfo.getUseCharacter());
            updateListInfo("品牌型号", vehicleFrontInfo.getModel());
            updateListInfo("车辆识别代号", vehicleFrontInfo.getVin());
            updateListInfo("发动机编号", vehicleFrontInfo.getEngineNo());
            updateListInfo("注册日期", vehicleFrontInfo.getRegisterDate());
            updateListInfo("发证日期", vehicleFrontInfo.getIssueDate());
            updateListInfo("印章", vehicleFrontInfo.getSeal());
        }

        VehicleBackInfo vehicleBackInfo = vehicleCardResult.getVehicleBackInfo();
        if (vehicleBackInfo != null) {
            updateListInfo("号牌号码", vehicleBackInfo.getPlateNo());
            updateListInfo("档案编号", vehicleBackInfo.getFileNo());
            updateListInfo("核定人数", vehicleBackInfo.getAllowNum());
            updateListInfo("总质量", vehicleBackInfo.getTotalMass());
            updateListInfo("整备质量", vehicleBackInfo.getCurbWeight());
            updateListInfo("核定载的质量", vehicleBackInfo.getLoadQuality());
            updateListInfo("外廓尺寸", vehicleBackInfo.getExternalSize());
            updateListInfo("备注", vehicleBackInfo.getMarks());
            updateListInfo("检验记录", vehicleBackInfo.getRecord());
            updateListInfo("总牵引质量", vehicleBackInfo.getTotalQuasiMass());
        }

        recyclerAdapter.updateResultData(resultData);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void updateListInfo(String label, String value) {
        // TextUtils.isEmpty covers both null and empty, so an unrecognised field adds no row.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        resultData.add(new ResultItem(label, value));
    }


    /**
     * 设置身份证的识别结果，显示在RecyclerView中
     */
    private void setIdCardResultListData() {
        // Rows come in groups keyed on one field: a non-empty name adds all six front rows and a
        // non-empty authority adds both back rows, even when other values in the group are empty.
        resultData.clear();
        if (!TextUtils.isEmpty(this.idCardInfo.getName())) {
            resultData.add(new ResultItem("姓名", this.idCardInfo.getName()));
            resultData.add(new ResultItem("性别", this.idCardInfo.getSex()));
            resultData.add(new ResultItem("民族", this.idCardInfo.getNation()));
            resultData.add(new ResultItem("生日", this.idCardInfo.getBirth()));
            resultData.add(new ResultItem("地址", this.idCardInfo.getAddress()));
            resultData.add(new ResultItem("身份证号", this.idCardInfo.getIdNum()));
        }
        if (!TextUtils.isEmpty(this.idCardInfo.getAuthority())) {
            resultData.add(new ResultItem("发证机关", this.idCardInfo.getAuthority()));
            resultData.add(new ResultItem("有效期", this.idCardInfo.getValidDate()));
        }
        // The advanced info is a JSON string parsed with Gson; a warnInfos row is added only when
        // its list is non-empty, formatted by ResultDataUtils.showWarnCode.
        if (!TextUtils.isEmpty(this.idCardInfo.getAdvancedInfo())) {
            IdCardAdvancedInfo advancedInfo = new Gson().fromJson(this.idCardInfo.getAdvancedInfo(), IdCardAdvancedInfo.class);
            if (advancedInfo.getWarnInfos() != null && advancedInfo.getWarnInfos().size() > 0) {
                resultData.add(new ResultItem("warnInfos", ResultDataUtils.showWarnCode(
                        advancedInfo.getWarnInfos())
                ));
            }
        }
        recyclerAdapter.updateResultData(resultData);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void updateDriverResultInfo(DriverLicenseCardResult res) {
        // Shows the merged driver result; after both sides are scanned the list has up to thirteen
        // rows, with empty values left out by updateListInfo.
        resultData.clear();
        updateListInfo("姓名", res.getName());
        updateListInfo("性别", res.getSex());
        updateListInfo("国籍", res.getNationality());
        updateListInfo("地址", res.getAddress());
        updateListInfo("出生日期", res.getDateOfBirth());
        updateListInfo("初次领证日期", res.getDateOfFirstIssue());
        updateListInfo("准驾车类型", res.getClassType());
        updateListInfo("有效期开始的时间", res.getStartDate());
        updateListInfo("有效期截止日期", res.getEndDate());
        updateListInfo("证号", res.getCardCode());
        updateListInfo("档案编号", res.getArchivesCode());
        updateListInfo("记录", res.getRecord());
        updateListInfo("发证单位", res.getIssuingAuthority());

        recyclerAdapter.updateResultData(resultData);
        recyclerAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //提交
    public void completeClick(View view) {
        // Checks run in the order front photo, back photo, ID number, so the user sees only the
        // first missing item; the submit is sent only when all three are non-empty.
        if (TextUtils.isEmpty(idcPhoto1)) {
            HelpUtil.showTiShiDialog(OcrTypeIdCardActivity.this, "请上传身份证人像面");
        } else if (TextUtils.isEmpty(idcPhoto2)) {
            HelpUtil.showTiShiDialog(OcrTypeIdCardActivity.this, "请上传身份证国徽面");
        } else if (TextUtils.isEmpty(idcNo)) {
            HelpUtil.showTiShiDialog(OcrTypeIdCardActivity.this, "请输入身份证号");
        } else {
            wxModIdcByUserId();
        }
    }

    public File saveBitmapFile(Bitmap bitmap) {
        // Files go into an image folder under the external cache directory, named by the current
        // time in milliseconds and written at JPEG quality 100.
        File file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 上传身份证照片
     *
     * @param context
     * @param file
     */
    public void uploadFile(final Context context, File file, final int filePosition, final int cardType) {
        // filePosition is passed unchanged to HelpUtil.uploadFile; cardType only decides which
        // photo field receives the returned URL.
        HelpUtil.uploadFile(context, file,
                filePosition, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(WriterBean bean) {
                        String icon = bean.getData().getObjectAcsUrl();
                        // cardType 0 fills the front URL and 1 the back URL; any other value
                        // leaves both unchanged.
                        if (cardType == 0) {
                            idcPhoto1 = icon;
                        } else if (cardType == 1) {
                            idcPhoto2 = icon;
                        }
                    }

                    @Override
                    public void onFail(String msg, WriterBean bean) {
                        // A failed upload is only logged, so the photo field keeps its earlier
                        // value, which may be a URL from the stored-photo lookup.
                        LogUtils.e("测试", "onFail: 上传图片失败");
                    }
                });
    }

    @Override
    public void onParseFail() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        // Dispatches on the request id given when each Login call was made.
        if (requestId == SYS_USERRELATION_FINDIDCPHOTO) {
            SysUserRelationFindBean bean = JSON.parseObject(result, SysUserRelationFindBean.class);
            List<SysUserRelationFindBean.RowsBean> rowsBeans = bean.getRows();
            // An empty row list leaves photos and serials as they were. Otherwise the first row
            // supplies sn1 and idcPhoto1 and the second sn2 and idcPhoto2; appending an empty
            // string turns each sn into text.
            if (rowsBeans.size() != 0) {
                sn1 = rowsBeans.get(0).getSn() + "";
                idcPhoto1 = rowsBeans.get(0).getUrl();

                sn2 = rowsBeans.get(1).getSn() + "";
                idcPhoto2 = rowsBeans.get(1).getUrl();

                Item item = itemData.get(0);
                item.setIdcPhoto(idcPhoto2);
                item.setPlusComplete(true);
                itemData.set(0, item);

                Item backItem = itemData.get(1);
                backItem.setIdcPhoto(idcPhoto1);
                backItem.setPlusComplete(true);
                itemData.set(1, backItem);

                // With both photo fields now set, completeClick accepts a submit without any new
                // scan.
                adapter.notifyDataChanged(itemData);
            }
        } else if (requestId == WX_MODIDC_BYUSERID) {
            // A successful submit closes the screen.
            this.finish();
        }
    }

    /**
     * Errors here, as in onFailure and onFail, are ignored, so a failed submit leaves the screen
     * open without a message.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestId) {

    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestId) {

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {

    }

    //获取用户身份证信息
    private void getUserIdCard() {
        int type = 1;
        // Sends userId with type "1"; the reply arrives in onSuccess under
        // SYS_USERRELATION_FINDIDCPHOTO.
        new Login().sysUserRelationFindIdcPhoto(userId, "" + type,
                OcrTypeIdCardActivity.this, SYS_USERRELATION_FINDIDCPHOTO);
    }

    // 提交信息
    private void wxModIdcByUserId() {
        // Reads the number again from the input and trims it, so edits made after a scan are what
        // gets sent; this local hides the idcNo field.
        String idcNo = acOcrIdCardEtIdNum.getText().toString().trim();
        new Login().wxModIdcByUserId(idcPhoto1, idcPhoto2, sn1, sn2, userId,
                idcNo, OcrTypeIdCardActivity.this, WX_MODIDC_BYUSERID);
    }
}
