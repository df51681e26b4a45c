/*
 * Reports one vehicle, optionally with a trailer, as not driven on a chosen day, with the
 * employee's signature attached. initData takes the vehicles, their types and colours and the day
 * from intent extras, and a pairing-rule flag from the StaticData preferences; requestData then
 * fetches the user's stored signature. The signature URL is set either from that reply or after a
 * drawing on the pad is saved to a JPEG and uploaded through this class's own OkHttpClient. The
 * submit click checks the vehicle, the tractor-trailer pairing and the signature before
 * addForDrivierNot sends the record, and that request's success closes the screen.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.CheckUserVehExamBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 报备未出车
 */
public class NoDrivingActivity extends TwoBaseAty {

    @Bind(R.id.img_hiddenback) ImageView imgHiddenback;
    @Bind(R.id.textView25) TextView textView25;
    @Bind(R.id.textView26) TextView textView26;
    @Bind(R.id.tv_after1) TextView tv_after1;
    @Bind(R.id.signatureview) LinePathView signatureview;
    @Bind(R.id.img_sign2) ImageView img_sign2;
    @Bind(R.id.ac_siDailyDetail_tv_employeeSave) TextView acSiDailyDetailTvEmployeeSave;
    @Bind(R.id.ac_siDailyDetail_rl_employeeSave) RelativeLayout acSiDailyDetailRlEmployeeSave;
    @Bind(R.id.tv_hiddeninvestigationsure) TextView tvHiddeninvestigationsure;
    @Bind(R.id.tv_cancel) TextView tvCancel;
    @Bind(R.id.ac_plateNo_tv_choose1) TextView acPlateNoTvChoose1;
    @Bind(R.id.ac_plateNo_tv_choose2) TextView acPlateNoTvChoose2;
    @Bind(R.id.ac_noDriving_ll_choosedCar) LinearLayout acNoDrivingLlChoosedCar;
    @Bind(R.id.ac_noDriving_et_reason) EditText acNoDrivingEtReason;
    @Bind(R.id.ac_noDriving_tv_date) TextView acNoDrivingTvDate;

    private ArrayList<CarBean.RowsBean> carList = new ArrayList<>();

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");//上传图片的格式
    /**
     * Request ids sent with each call through Login and matched in onSuccess; each must stay
     * distinct, since the id alone picks the branch.
     */
    private static final int ADD_FOR_DRIVERNOT = 1;//添加未出车记录
    private static final int VEHICLE_ULE_CHECKUSEREXAM = 2;//未出车时判断今日是否已存在未出车记录
    private static final int SEARCH_PLATENO_LIST = 3;//获取车列表
    private static final int IMPORT_USER_SIGN= 0x004; //获取员工详情


    /**
     * Set in initData to a path ending in a millisecond-stamped .jpg name; save creates that path
     * as a directory and writes each signature file inside it.
     */
    private File fileDir;
    /**
     * Null until the stored signature loads or an upload succeeds; submit refuses while it is
     * empty, and it is sent with the record.
     */
    private String employeeSignPicUrl = null;
    private String hiddentSn = "";
    private String dateStr;
    private String orgId;
    /**
     * Read from preferences with default 0; only the value 1 turns on the vehicle-type pairing
     * check in onClick.
     */
    private int leVehRuleMark = 0;
    private String beeUserId = "";
    /**
     * Epoch milliseconds of the chosen day, 0 when the extra is missing; only used for the date
     * label.
     */
    private  long choosedDateLong ;
    private String vId = "";//车辆ID
    private String vId2 = "";//挂车ID
    private String plateNo = "";//车牌号
    private String plateNo2 = "";//挂车牌号
    private String vColor = "";//车辆颜色
    private String vColor2 = "";//挂车颜色
    private int vtId ;//车辆类型
    private int vtId2;//挂车类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_driving;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        // Id of the signed-in user, used both to fetch the stored signature and as the reporter in
        // the record.
        beeUserId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        leVehRuleMark = sp.getInt("leVehRuleMark",0);
        acNoDrivingLlChoosedCar.setVisibility(View.VISIBLE);

        // hiddentSn, dateStr and orgId fall back to empty strings; the vehicle extras have no
        // default, so a missing string reads as null and a missing int as 0, which
        // TextUtils.isEmpty and the type checks treat as no vehicle and no special type.
        Bundle extras = getIntent().getExtras();
        hiddentSn = extras.getString("hiddentSn","");
        dateStr = extras.getString("dateStr","");
        orgId = extras.getString("orgId","");
        vId = extras.getString("vId");
        vId2 = extras.getString("vId2");
        plateNo = extras.getString("plateNo");
        plateNo2 = extras.getString("plateNo2");
        vtId = extras.getInt("vtId");
        vtId2 = extras.getInt("vtId2");
        vColor = extras.getString("vColor");
        vColor2 = extras.getString("vColor2");
        choosedDateLong = extras.getLong("choosedDateLong");

        // A plate chip is shown only when its vehicle id is present, so setPlateColor is reached
        // only for a chosen vehicle.
        if (!TextUtils.isEmpty(vId)){
            acPlateNoTvChoose1.setVisibility(View.VISIBLE);
            acPlateNoTvChoose1.setText(plateNo);
            setPlateColor(vColor,acPlateNoTvChoose1,acPlateNoTvChoose1);
        }

        if (!TextUtils.isEmpty(vId2)){
            acPlateNoTvChoose2.setVisibility(View.VISIBLE);
            acPlateNoTvChoose2.setText(plateNo2);
            setPlateColor(vColor2,acPlateNoTvChoose2,acPlateNoTvChoose2);
        }

        // The label is the day as yyyy-MM-dd followed by the weekday from HelpUtil in parentheses.
        acNoDrivingTvDate.setText(HelpUtil.getTime(new Date(choosedDateLong),"yyyy-MM-dd") + "("
                + HelpUtil.getWeekDay(new Date(choosedDateLong)) + ")");



    }

    @Override
    public void requestData() {
        // The loading dialog opens before the signature lookup, whose reply arrives in onSuccess
        // under IMPORT_USER_SIGN.
        showLoadingDialog("");
        importUserSign();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Record stored, so the screen closes; nothing else is updated.
        if (id == ADD_FOR_DRIVERNOT){
            finish();
        }else if (id == VEHICLE_ULE_CHECKUSEREXAM){
            CheckUserVehExamBean checkUserVehExamBean = JSON.parseObject(result, CheckUserVehExamBean.class);
            CheckUserVehExamBean.DataBean data = checkUserVehExamBean.getData();
            String plateNo = data.getPlateNo();//车牌号(已上报的未出车记录)1
            String plateNo2 = data.getPlateNo2();//车牌号(已上报的未出车记录)2
            // No record yet for today when both plates are empty, so the record is sent; otherwise
            // the existing plates are shown, joined by a comma when the second is present, e.g. A1
            // and B2 give A1,B2.
            if (TextUtils.isEmpty(plateNo) && TextUtils.isEmpty(plateNo2)){
                addForDrivierNot();

            }else {
                String tishi;
                if (!TextUtils.isEmpty(plateNo2)){
                    tishi = plateNo + "," + plateNo2;
                }else {
                    tishi = plateNo;
                }
                HelpUtil.showTiShiDialog(this,"今日已存在“" + tishi + "”的未出车记录");
            }


        }else if (id == SEARCH_PLATENO_LIST){
            dismissLoadingDialog();
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
            vehicleFindForTBean.getRows();

        }else if (id == IMPORT_USER_SIGN){
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            // An empty signUrl leaves the pad usable and employeeSignPicUrl null, so submit still
            // asks for a signature.
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                employeeSignPicUrl = data.getSignUrl();
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_hidden_green);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");
                Picasso.with(this).load(employeeSignPicUrl).placeholder(R.mipmap.no_data1).into(img_sign2);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its id, only shows url in a dialog. No field is rolled
        // back.
        HelpUtil.showTiShiDialog(this,url);
    }

    @OnClick({R.id.img_hiddenback,R.id.tv_after1,R.id.ac_siDailyDetail_rl_employeeSave,R.id.tv_cancel,R.id.tv_hiddeninvestigationsure})
    @Override
    public void onClick(View view){
        // Reached from the debounced listeners that the view binder sets on five views.
        switch (view.getId()){
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.ac_siDailyDetail_rl_employeeSave:
                // Writes and uploads the pad drawing; employeeSignPicUrl only changes later, when
                // the upload reply arrives.
                save(fileDir, signatureview);
                break;
            case R.id.tv_after1:
                // Switches back to drawing: the stored image hides and the pad is cleared, but
                // employeeSignPicUrl keeps its previous value until a new upload replaces it.
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setFocusable(true);
                acSiDailyDetailRlEmployeeSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
                acSiDailyDetailTvEmployeeSave.setText("保存");
                signatureview.clear();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_hiddeninvestigationsure:
                //先判断是否选了车
                if (TextUtils.isEmpty(vId) && TextUtils.isEmpty(vId2)) {
                    HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择未出车车牌号");
                    return;
                }
                // Pairing check. With only the first vehicle, a type of 103006 or 103003 stops the
                // submit. Otherwise 103006 needs a second vehicle of 103003 and 103003 needs
                // 103006, so 103006 with 103003 passes while 103006 with 0 asks for a trailer; any
                // other first type passes.
                if (leVehRuleMark == 1) {
                    if (!TextUtils.isEmpty(vId) && TextUtils.isEmpty(vId2)){
                        if (vtId == 103006) {
                            HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择挂车");
                            return;
                        }else if (vtId == 103003){
                            HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择牵引车");
                            return;
                        }
                    }else {
                        if (vtId == 103006) {
                            if (vtId2 != 103003){
                                HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择挂车");
                                return;
                            }
                        }else if (vtId == 103003){
                            if (vtId2 != 103006) {
                                HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择牵引车");
                                return;
                            }
                        }
                    }
                }
                // Checked after the vehicle rules, so a missing vehicle is reported before a
                // missing signature.
                if(TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请签字后提交");
                    return;
                }
               // addForDrivierNot checks again that the first vehicle id and a plate are set.
               addForDrivierNot();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handed to HelpUtil.isGrantPermission; other codes stop at the
        // superclass.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(NoDrivingActivity.this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the pad drawing to a file named to the second, then uploads it. Two saves in the same
     * second reuse the name. An untouched pad is refused. A failed write is logged and nothing is
     * uploaded.
     */
    private void save(File fileDir, com.garsalix.anpeibao.view.LinePathView signatureview) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        str = str + ".jpg";
        final File fileStore = new File(fileDir, str);
        final String path = fileStore.getAbsolutePath();

        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The upload runs asynchronously; this method returns before any reply.
            uploadImg(fileStore);
        } else {
            HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请从业人员签字再提交");
        }
    }

    //获取存储地址
    private String getFilePath(File fileDir) {
        // Builds the same second-resolution name as save, the yyyyMMddHHmmss pattern plus .jpg
        // under fileDir, and only returns the path; no file or directory is created.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);

        String path;
        String filename = str + ".jpg";
        LogUtils.e("filename", "---" + filename);
        path = new File(fileDir, filename).getAbsolutePath();

        return path;
    }

    // 设置车的颜色
    private void setPlateColor(String vColor, View view, TextView textView) {
        // Text starts dark grey and only blue plates switch it to white; green and yellow-green
        // get their own backgrounds, and any other colour string falls to the yellow one.
        textView.setTextColor(Color.parseColor("#333333"));
        if (vColor.equals("蓝色")) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            view.setBackgroundResource(R.drawable.choosecar_blue_swhite_r1);
        } else if (vColor.equals("绿色")) {
            view.setBackgroundResource(R.drawable.choosecar_greenlight_sblack_r1);
        } else if (vColor.equals("黄绿色")) {
            view.setBackgroundResource(R.drawable.choosecar_yellowgreen_sblack_r1);
        } else {
            view.setBackgroundResource(R.drawable.choosecar_yellow_sblack_r1);
        }
    }

    //上传图片
    private void uploadImg(File file) {

        // Form body with the image under vehExamImg and oprType 8; both parts are added only for a
        // non-null file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)//添加请求体
                .build();

        // Callbacks run on an OkHttp worker thread, so view changes are posted with runOnUiThread;
        // a network failure is only logged and the save button stays as it was.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and logged before the status check, so error replies are logged
                // too; a non-2xx status leaves the signature unsaved.
                final String repo = response.body().string();
                LogUtils.e("上传成功", repo);
                if (!response.isSuccessful()) {
                    return;
                }
                final SignByBean signByBean = JSON.parseObject(repo, SignByBean.class);
                // A reply without the picture's address leaves the signature unsaved, as a failed
                // upload does.
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the UI thread before the UI update, where submit also reads it.
                        employeeSignPicUrl = signByBean.getData();
                        img_sign2.setVisibility(View.VISIBLE);
                        acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_hidden_green);
                        acSiDailyDetailRlEmployeeSave.setFocusable(false);
                        acSiDailyDetailTvEmployeeSave.setText("已保存");
                        Picasso
                                .with(NoDrivingActivity.this)
                                .load(Uri.parse(signByBean.getData()))
                                .placeholder(R.mipmap.no_data1)
                                .into(img_sign2);
                    }
                });
            }
        });

    }
    /**
     * One client shared by every upload; as an instance field it is initialised at construction,
     * before uploadImg can run.
     */
    private final OkHttpClient client = new OkHttpClient();//上传用的

    //添加未出车记录
    private void addForDrivierNot() {
        String reason = acNoDrivingEtReason.getText().toString().trim();
        String plates ;
        // plates is plateNo alone, or both joined, e.g. A1 and B2 give A1,B2; vId2 is sent as
        // given, possibly empty or null.
        if (TextUtils.isEmpty(plateNo2)){
            plates = plateNo;
        }else {
            plates = plateNo + "," + plateNo2;
        }
        // The first vehicle is required; a second vehicle alone is refused here.
        if (TextUtils.isEmpty(vId) || TextUtils.isEmpty(plates)){
            HelpUtil.showTiShiDialog(NoDrivingActivity.this,"请选择车牌号");
            return;
        }

        // The reply comes back to onSuccess under ADD_FOR_DRIVERNOT, which closes the screen.
        new Login().addForDrivierNot(hiddentSn,dateStr,orgId,beeUserId,vId,plates,"2","6",vId2,employeeSignPicUrl,reason,this,ADD_FOR_DRIVERNOT);
    }

    //获取签名图片
    private void importUserSign() {
        // Fetches the user record; onSuccess under IMPORT_USER_SIGN shows its signature if one is
        // stored.
        new Login().getUser(beeUserId,this,IMPORT_USER_SIGN);
    }
}
