/*
 * Screen on which a user records not taking a vehicle out on a date passed in by the caller,
 * signed off with a signature. On start it fetches the current user's record, and if a stored
 * signature URL comes back it shows that signature as already saved. Otherwise the user draws on
 * the LinePathView, and the save button writes the drawing to a JPEG, uploads it and keeps the
 * returned URL. Submit is refused until that URL is set; it then sends the reason, date and ids
 * through Login. Server replies arrive in onSuccess or onFail and are told apart by the request id
 * constants.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 暂不出车
 **/
public class NoWorkingActivity extends TwoBaseAty {
    /**
     * Request ids passed to the Login calls and matched in onSuccess; they must stay distinct,
     * since one callback handles every reply.
     */
    private static final int ADD_FOR_DRIVERNOT = 1;//暂不出车------------------非查车提交接口
    private static final int VEHICLE_ULE_CHECKUSEREXAM = 2;//检查今日未出车记录
    private final static int SEARCH_PLATENO_LIST = 3;//搜索车牌号列表
    private static final int IMPORT_USER_SIGN = 4;//导入签字文件
    /**
     * Assigned by NoWorkingActivity$$ViewBinder, which needs these fields package-private; they
     * are null before binding.
     */
    ImageView imgHiddenback;
    TextView textView25;
    TextView textView26;
    TextView tv_after1;
    LinePathView signatureview;
    ImageView img_sign2;
    TextView acSiDailyDetailTvEmployeeSave;
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    TextView tvHiddeninvestigationsure;//提交
    TextView tvCancel;//取消
    TextView acPlateNoTvChoose1;
    TextView acPlateNoTvChoose2;
    LinearLayout acNoDrivingLlChoosedCar;
    EditText acNoDrivingEtReason;
    TextView acNoDrivingTvDate;
    /**
     * Although initData builds it with a .jpg name, save treats this path as a directory: it
     * creates it with mkdirs and writes the signature file inside it.
     */
    private File fileDir;
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    /**
     * Signature picture URL; it is null until getUser returns a nonempty signUrl or an upload
     * succeeds, and submit is refused while it is null or empty.
     */
    private String employeeSignPicUrl = null;
    private String hiddentSn = "";
    private String dateStr;
    private String orgId;
    private long choosedDateLong;
    private int leVehRuleMark = 0;
    private String beeUserId = "";

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        beeUserId = UserManger.getUserInfo().getData().getUserId();
        leVehRuleMark = getSharedPreferences("StaticData", 0).getInt("leVehRuleMark", 0);
        // Requires the launching Intent to carry extras, because getExtras returns null otherwise
        // and the next line would throw; missing keys fall back to empty strings.
        Bundle bundle = getIntent().getExtras();
        hiddentSn = bundle.getString("hiddentSn", "");
        dateStr = bundle.getString("dateStr", "");
        orgId = bundle.getString("orgId", "");
        // Without this key the value is 0, and the date line below shows the epoch.
        choosedDateLong = bundle.getLong("choosedDateLong");
        // Shows the date as yyyy-MM-dd followed by HelpUtil's weekday text in parentheses.
        acNoDrivingTvDate.setText(HelpUtil.getTime(new Date(choosedDateLong), "yyyy-MM-dd") + "(" + HelpUtil.getWeekDay(new Date(choosedDateLong)) + ")");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        importUserSign();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_working;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // A successful submit simply closes the screen.
        if (id == ADD_FOR_DRIVERNOT) {
            finish();
        } else if (id == VEHICLE_ULE_CHECKUSEREXAM) {
            CheckUserVehExamBean checkUserVehExamBean = JSON.parseObject(result, CheckUserVehExamBean.class);
            CheckUserVehExamBean.DataBean dataBean = checkUserVehExamBean.getData();
            String plateNo1 = dataBean.getPlateNo();
            String plateNo2 = dataBean.getPlateNo2();
            if (TextUtils.isEmpty(plateNo1) && TextUtils.isEmpty(plateNo2)) {
                //两个车牌都为空，留在当前界面提交
                addForDrivierNot();
            } else if (TextUtils.isEmpty(plateNo2)) {
                // With only plateNo1 set the dialog names one plate; in the other branch both are
                // joined with a comma, e.g. plates A and B give “A,B”.
                HelpUtil.showTiShiDialog(this, "今日已存在“" + plateNo1 + "”的未出车记录");
            } else {
                HelpUtil.showTiShiDialog(this, "今日已存在“" + plateNo1 + "," + plateNo2 + "”的未出车记录");
            }
        } else if (id == SEARCH_PLATENO_LIST) {
            dismissLoadingDialog();
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
            vehicleFindForTBean.getRows();
        } else if (id == IMPORT_USER_SIGN) {
//--------------------------导入签名以及img_sign2和提交按钮的状态
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            // A stored signature puts the page into the same saved state as a successful upload,
            // so the user can submit without drawing; with no signUrl the drawing pad stays as
            // laid out.
            if (!TextUtils.isEmpty(data.getSignUrl())) {//当签名不为空的时候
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
        // Every failed request, whatever its id, ends with the server message shown in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_siDailyDetail_rl_employeeSave:
                save(fileDir, signatureview);
                break;
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.tv_after1:
                // Switches back to drawing by hiding the stored picture, clearing the pad and
                // restoring the unsaved button. employeeSignPicUrl keeps its previous value, so a
                // submit before a new upload still sends the earlier signature.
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
                if (TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请签字后提交");
                    return;
                }
                addForDrivierNot();
                break;
        }
    }

    private void save(File fileDir, LinePathView signatureView) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // fileImg is both written (through filePath) and uploaded.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        //-------------------保存签名的操作
        File fileImg = new File(fileDir, filename);
        // The name has second resolution (yyyyMMddHHmmss plus .jpg), so two saves within the same
        // second reuse one file name.
        String filePath = fileImg.getAbsolutePath();
        // An untouched pad is neither written nor uploaded; the user is asked to sign instead.
        if (signatureView.getTouched()) {
            try {
                signatureView.save(filePath);//保存签名图片
            } catch (IOException e) {
                // A write failure is only logged, so the button stays unsaved and nothing is sent.
                e.printStackTrace();
                return;
            }
            // The upload runs only after the image was written successfully.
            uploadImg(fileImg);
        } else {
            HelpUtil.showTiShiDialog(this, "请从业人员签字再提交");
        }
    }

    /**
     * Returns the absolute path a timestamp-named .jpg would have under fileDir and logs the name;
     * nothing is created on disk.
     */
    private String getFilePath(File fileDir) {
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File files = new File(fileDir, filename);
        return files.getAbsolutePath();
    }

    /**
     * Text starts dark. Blue plates get white text on a blue background, green and yellow-green
     * plates get their own backgrounds, and any other value falls through to yellow. plateColor
     * must be non-null, since equals is called on it.
     */
    private void setPlateColor(String plateColor, View bgView, TextView textView) {
        textView.setTextColor(Color.parseColor("#333333"));//默认设置成黑色
        if (plateColor.equals("蓝色")) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));//设置成白色
            bgView.setBackgroundResource(R.drawable.choosecar_blue_swhite_r1);
        } else if (plateColor.equals("绿色")) {
            bgView.setBackgroundResource(R.drawable.choosecar_greenlight_sblack_r1);
        } else if (plateColor.equals("黄绿色")) {
            bgView.setBackgroundResource(R.drawable.choosecar_yellowgreen_sblack_r1);
        } else {
            bgView.setBackgroundResource(R.drawable.choosecar_yellow_sblack_r1);
        }
    }

    /**
     * One client per activity instance, reused by each upload.
     */
    private final OkHttpClient client = new OkHttpClient();

    private void uploadImg(File fileImg) {
        // Multipart form: the picture goes under vehExamImg with the file's own name, alongside
        // the fixed oprType field.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileImg != null) {
            multipartBody.addFormDataPart("vehExamImg", fileImg.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileImg));
            multipartBody.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = multipartBody.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        // enqueue runs the callbacks on an OkHttp worker thread, which is why the UI changes below
        // are posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the page stays unsaved and employeeSignPicUrl
                // keeps its value.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a string for both the log and
                // the parse; it is logged even for error statuses.
                String body = response.body().string();
                LogUtils.e("上传成功", body);
                if (!response.isSuccessful()) {
                    return;
                }
                final SignByBean signByBean = JSON.parseObject(body, SignByBean.class);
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
                        Picasso.with(NoWorkingActivity.this).load(Uri.parse(signByBean.getData())).placeholder(R.mipmap.no_data1).into(img_sign2);
                    }
                });
            }
        });
    }


    private void addForDrivierNot() {
        // The reason is trimmed and may be empty; nothing here checks it.
        String inst = acNoDrivingEtReason.getText().toString().trim();
        Login login = new Login();
        // Sends the ids and date taken from the Intent, the user id, fixed literals and the
        // signature URL; the reply returns as ADD_FOR_DRIVERNOT, and success closes the screen.
        login.addForDrivierNot(hiddentSn, dateStr, orgId, beeUserId, "", "", "2",
                "6", "", employeeSignPicUrl, inst, this, ADD_FOR_DRIVERNOT);
    }

    private void importUserSign() {//导入用户数据的接口
        Login login = new Login();
        // Called from requestData on start; the reply returns as IMPORT_USER_SIGN, where signUrl
        // is read.
        login.getUser(beeUserId, this, IMPORT_USER_SIGN);//--------------获取用户信息getUser
    }
}
