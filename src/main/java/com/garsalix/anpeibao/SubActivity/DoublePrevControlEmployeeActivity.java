/*
 * Drives a screen where an employee reads a notice form, the assigned route's details, its risk
 * items and control measures, draws and uploads a signature, and then either confirms it or moves
 * on to the next check step. initData reads the intent extras, the logged-in user and the vehicle
 * choices kept in the "dailyData" preferences. requestData then starts the notice, risk and route
 * queries. Every reply comes back through onSuccess or onFail, keyed by the request-code
 * constants. Signing runs save, then uploadImg, which stores the returned address in
 * readedSignImg; the confirm button then sends it with addUserSign. onDestroy clears "dailyData",
 * so those vehicle values do not outlive this screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AddDangerDriverLogBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysInformQueryBean;
import com.garsalix.anpeibao.bean.SysRiskAssQueryByLineBean2;
import com.garsalix.anpeibao.bean.SysRiskUserQueryBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DoublePrevControlEmployeeActivity extends TwoBaseAty {
    /**
     * Request codes are passed with each Login call and matched in onSuccess and onFail to tell
     * the replies apart, so each value must stay distinct.
     */
    private static final int SYS_RISKASSQUERY_BYLINE = 1;
    private static final int SYS_RISKUSER_QUERY = 2;
    private static final int SYS_RISKUSER_ADD = 3;
    private static final int SYS_TRANSIT_LINEQUERY = 4;
    private static final int ADD_DAILY_DATA = 5;
    private static final int SYS_INFORM_QUERY = 6;
    private static final int ADD_DANGER_DRIVERLOG = 7;
    private static final int SYS_RISKASSQUERY_BYLINE2 = 8;
    /**
     * This is the content type of the signature file part in the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Set once in initData to a path under the external cache image folder. save uses it as the
     * parent for each timestamped signature file.
     */
    File fileDir;
    TextView textView;
    ImageView imgBack2;
    TextView acDpcmTvDepart;
    TextView acDpcmTvDuty;
    TextView acDpcmTvReaded;
    RelativeLayout acDpcLlJobList;
    LinearLayout acDpcmLlShowCard;
    TextView acDpcmTvReset;
    LinePathView acDpcmLpv;
    ImageView acDpcmIvSignedImg;
    TextView acDpcmTvSaveStr;
    RelativeLayout acDpcmRlSaveBtn;
    LinearLayout acDpcmLlShowSign;
    TextView acDpcmTvConfirm;
    TextView acDpceTvLine;
    TextView acDpceTvContent;
    TextView acDpceTvMedium;
    TextView acDpceTvAppliance;
    TextView acDpceTvStatistics;
    ImageView acDpcmIvReadSign;
    LinearLayout acDpcmLlReadSign;
    LinearLayout acDpcLlRiskPage;
    TextView acDpcmTvFormTitle;
    RecyclerView acDpcmRvTwoCard;
    RecyclerView acDpceRvRisk;
    RecyclerView acDpceRvControl;
    TextView acDpceTvNoRisk;
    TextView acDpceTvNoControl;
    /**
     * Rebuilt by getTwoCardList each time the notice reply arrives, and null before that. The
     * adapter receives this list itself.
     */
    private List<TwoCardItem> twoCardLists;
    private String orgId = "";
    private String userId = "";
    /**
     * Holds the address of the uploaded signature image. An empty value means nothing has been
     * saved yet, and confirm refuses to submit in that state. An upload or user-query reply sets
     * it, and reset clears it.
     */
    private String readedSignImg = "";
    private String userPostStr = "";
    /**
     * Chooses the flow. With "3", the read button posts daily data; otherwise it logs a
     * danger-driving record, which leads to the three-vehicles screen for "1" and to the danger
     * check for other values. The route query sends "2" as "1". initData replaces this default
     * with the intent extra.
     */
    private String examType = "3";
    private int otlSn;
    private String vteType = "";
    private int ftId;
    private String lineName;
    private String adId;
    private int dailySn;
    private int freight;
    private String signPicUrl = "";
    /**
     * These hold the first and second vehicle ids and plates from "dailyData". Both submit methods
     * may swap the pairs, so that a plate containing 挂 ends up second.
     */
    private String vid = "";
    private String plateNo = "";
    private String vid2 = "";
    private String plateNo2 = "";
    private String modeltype = "";
    private String dateStr = "";
    /**
     * One client is reused for every signature upload. All other requests go through Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_employee1;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//改变状态栏颜色
        // The name is built from the current millisecond count plus ".jpg", inside the folder that
        // FileUtil.checkDirPath returns for the cache image path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        Bundle bundle = this.getIntent().getExtras();
        // getExtras is used without a null check, so this screen must be started with a bundle.
        // The "data" extra fills dailySn.
        orgId = bundle.getString("orgId");
        otlSn = bundle.getInt("otlSn");
        dailySn = bundle.getInt("data");
        ftId = bundle.getInt("ftId");
        lineName = bundle.getString("lineName");
        userPostStr = bundle.getString("userPostStr");
        examType = bundle.getString("examType");
        freight = bundle.getInt("freight");
        signPicUrl = bundle.getString("signPicUrl");
        dateStr = bundle.getString("dateStr");
        LoginUserBean userInfo = UserManger.getUserInfo();
        // The user id from the logged-in user is sent with the route, signature and submit
        // requests. The user name only fills the duty label.
        userId = userInfo.getData().getUserId();
        String userName = userInfo.getData().getUserName();
        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);
        // If the caller passed a signature image address, that image replaces the read button.
        // Otherwise the read button stays visible and the image row is hidden.
        if (!TextUtils.isEmpty(signPicUrl)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data).into(acDpcmIvReadSign);
        } else {
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }
        //读取本地日检数据
        SharedPreferences dailyPrefs = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        vteType = dailyPrefs.getString("vteType", "");
        vid = dailyPrefs.getString("vid", "");
        plateNo = dailyPrefs.getString("plateNo", "");
        vid2 = dailyPrefs.getString("vid2", "");
        plateNo2 = dailyPrefs.getString("plateNo2", "");
        modeltype = dailyPrefs.getString("modeltype", "");
    }

    @Override
    public void requestData() {
        // The three queries are independent, and their replies can arrive in any order, because
        // each one updates only its own views.
        sysInformQuery();
        sysRiskAssQueryByLine2();
        sysTransitLineQuery(otlSn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The risk query runs again on every resume, so the risk and control lists are refreshed
        // when the user comes back from another screen.
        sysRiskAssQueryByLine2();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_dpcm_rl_saveBtn:
                save(fileDir, acDpcmLpv);
                break;
            case R.id.ac_dpcm_tv_confirm:
                // Confirm needs an uploaded signature address. Without one it shows a dialog
                // asking the user to sign instead of calling addUserSign.
                if (TextUtils.isEmpty(readedSignImg)) {
                    HelpUtil.showTiShiDialog(this, "请签名");
                } else {
                    addUserSign();
                }
                break;
            case R.id.ac_dpcm_tv_readed:
                // A repeated tap inside Utils' fast-click window is dropped, so the daily data or
                // log record is not posted twice.
                if (Utils.isFastDoubleClick()) {
                    break;
                }
                // Only examType "3" posts daily data. Every other value shows a loading dialog
                // first, and the ADD_DANGER_DRIVERLOG reply dismisses it.
                if (examType.equals("3")) {
                    addDailyData();
                } else {
                    showLoadingDialog("加载中...");
                    addDangerDriverLog();
                }
                break;
            case R.id.ac_dpcm_tv_reset:
                if (Utils.isFastClicker()) {
                    break;
                }
                // Reset clears the drawn strokes and forgets the saved address, then calls
                // setSignPanel with state 0, which hides the image and makes the save button
                // clickable again.
                acDpcmLpv.clear();
                readedSignImg = "";
                setSignPanel(acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                break;
            case R.id.img_back2:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SYS_RISKUSER_QUERY) {
            SysRiskUserQueryBean sysRiskUserQueryBean = JSON.parseObject(result, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rowsBeanList = sysRiskUserQueryBean.getRows();
            // With no rows, the signature panel keeps its current state and readedSignImg is left
            // unchanged.
            if (rowsBeanList == null || rowsBeanList.size() == 0) {
                return;
            }
            readedSignImg = rowsBeanList.get(0).getSignPicUrl();
            // An empty address puts the panel back to the unsaved state 0. Any address shows the
            // image and locks the save button with state 1.
            if (TextUtils.isEmpty(readedSignImg)) {
                setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
            } else {
                setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
            }
        } else if (requestCode == SYS_RISKUSER_ADD) {  //提交签名
            // Once the signature record has been added, the screen closes.
            finish();
        } else if (requestCode == SYS_TRANSIT_LINEQUERY) {
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rowsBeanList = sysTransitLineQueryBean.getRows();
            if (rowsBeanList != null && rowsBeanList.size() > 0) {
                SysTransitLineQueryBean.RowsBean rowsBean = rowsBeanList.get(0);
                acDpceTvLine.setText(rowsBean.getLineName());
                acDpceTvContent.setText(rowsBean.getLineComment());
                // Empty medium and equipment texts are shown as 无 rather than as blank lines.
                acDpceTvMedium.setText(TextUtils.isEmpty(rowsBean.getTmDesc()) ? "无" : rowsBean.getTmDesc());
                acDpceTvAppliance.setText(TextUtils.isEmpty(rowsBean.getLabourProtGood()) ? "无" : rowsBean.getLabourProtGood());
                if (rowsBean.getRnoList() != null && rowsBean.getRnoList().size() > 0) {
                    int riskL4No = rowsBean.getRnoList().get(0).getRiskL4No();  //重大风险
                    int riskL3No = rowsBean.getRnoList().get(0).getRiskL3No();  //较大风险
                    // The total is the sum of the two counts from the first entry only. For
                    // example, 2 major and 3 larger risks read as 5 hazards in total.
                    acDpceTvStatistics.setText("共有主要危险源" + (riskL4No + riskL3No) + "条，其中重大风险 " + riskL4No + " 条，较大风险" + riskL3No + "条。");
                } else {
                    acDpceTvStatistics.setText("无");
                }
            } else {
                // With no route rows, every route field shows a placeholder, so the labels never
                // keep stale values.
                acDpceTvLine.setText("暂无");
                acDpceTvContent.setText("无");
                acDpceTvMedium.setText("无");
                acDpceTvAppliance.setText("无");
                acDpceTvStatistics.setText("无");
            }
        } else if (requestCode == ADD_DAILY_DATA) {
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            // The id returned by the server is passed on as "data", together with the fixed
            // "employee" type and a passMark of 0.
            bundle.putInt("data", threeVehiclesSureBean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("otlSn", otlSn);
            bundle.putInt("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            // Finishing here means the back button skips this screen once the record exists.
            finish();
        } else if (requestCode == SYS_INFORM_QUERY) {
            SysInformQueryBean sysInformQueryBean = JSON.parseObject(result, SysInformQueryBean.class);
            SysInformQueryBean.DataBean dataBean = sysInformQueryBean.getData();
            acDpcmTvFormTitle.setText(dataBean.getInformName());
            // The twelve strings are passed as six title and content pairs in order.
            // getTwoCardList drops any pair whose title is empty, and the card area is hidden when
            // no pairs remain.
            getTwoCardList(dataBean.getInformTitle1(), dataBean.getInformContent1(), dataBean.getInformTitle2(), dataBean.getInformContent2(), dataBean.getInformTitle3(), dataBean.getInformContent3(), dataBean.getInformTitle4(), dataBean.getInformContent4(), dataBean.getInformTitle5(), dataBean.getInformContent5(), dataBean.getInformTitle6(), dataBean.getInformContent6());
            if (twoCardLists.size() > 0) {
                acDpcmLlShowCard.setVisibility(View.VISIBLE);
                // 声明 一个 两列的 表格布局对象
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                acDpcmRvTwoCard.setLayoutManager(layoutManager);
                TwoCardContentAdapter twoCardContentAdapter = new TwoCardContentAdapter(this, twoCardLists);
                acDpcmRvTwoCard.setAdapter(twoCardContentAdapter);
            } else {
                acDpcmLlShowCard.setVisibility(View.GONE);
            }
        } else if (requestCode == ADD_DANGER_DRIVERLOG) {
            dismissLoadingDialog();
            AddDangerDriverLogBean addDangerDriverLogBean = JSON.parseObject(result, AddDangerDriverLogBean.class);
            int data = addDangerDriverLogBean.getData();
            Bundle bundle = new Bundle();
            // The returned record id is sent twice, under "sn" and under "data", together with the
            // possibly swapped vehicle pairs.
            bundle.putInt("sn", data);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("vid2", vid2);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("data", data);
            bundle.putInt("eTimeMark1", 0);
            bundle.putInt("eTimeMark2", 0);
            bundle.putInt("eTimeMark3", 0);
            bundle.putInt("currentItem", 0);
            bundle.putInt("ftId", ftId);
            bundle.putInt("otlSn", otlSn);
            // examType "1" continues to the three-vehicles check. Every other type continues to
            // the danger check.
            if (examType.equals("1")) {
                startActivity(SubThreeVehiclesActivity.class, bundle);
            } else {
                startActivity(DangerCheckActivity.class, bundle);
            }
            finish();
        } else if (requestCode == SYS_RISKASSQUERY_BYLINE2) {
            SysRiskAssQueryByLineBean2 sysRiskAssQueryByLineBean2 = JSON.parseObject(result, SysRiskAssQueryByLineBean2.class);
            SysRiskAssQueryByLineBean2.DataBean data = sysRiskAssQueryByLineBean2.getData();
            List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> controlList = data.getControlList();
            List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> riskAssList = data.getRiskAssList();
            // Each list is shown independently. An empty list hides its RecyclerView and shows its
            // own "none" text instead, and a fresh adapter is set on every reply.
            if (riskAssList.size() > 0) {
                acDpceRvRisk.setVisibility(View.VISIBLE);
                acDpceTvNoRisk.setVisibility(View.GONE);
                LinearLayoutManager llManager = new LinearLayoutManager(this);
                acDpceRvRisk.setLayoutManager(llManager);
                RiskListAdapter riskListAdapter = new RiskListAdapter(this, riskAssList);
                acDpceRvRisk.setAdapter(riskListAdapter);
            } else {
                acDpceRvRisk.setVisibility(View.GONE);
                acDpceTvNoRisk.setVisibility(View.VISIBLE);
            }
            if (controlList.size() > 0) {
                acDpceRvControl.setVisibility(View.VISIBLE);
                acDpceTvNoControl.setVisibility(View.GONE);
                LinearLayoutManager llManager = new LinearLayoutManager(this);
                acDpceRvControl.setLayoutManager(llManager);
                ControlListAdapter controlListAdapter = new ControlListAdapter(this, controlList);
                acDpceRvControl.setAdapter(controlListAdapter);
            } else {
                acDpceRvControl.setVisibility(View.GONE);
                acDpceTvNoControl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == SYS_INFORM_QUERY) {
            acDpcmLlShowCard.setVisibility(View.GONE);
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled, by asking HelpUtil.isGrantPermission to check the
        // grant again with argument 1.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    /**
     * Reads the arguments as title and content pairs and keeps only the pairs that have a
     * non-empty title. For example, 12 strings with an empty third title give 5 cards. With an odd
     * count, the last string is ignored.
     */
    public void getTwoCardList(String... contents) {
        twoCardLists = new ArrayList<>();
        for (int i = 0; i < contents.length / 2; i++) {
            if (!TextUtils.isEmpty(contents[i * 2])) {
                TwoCardItem twoCardItem = new TwoCardItem(contents[i * 2], contents[i * 2 + 1]);
                twoCardLists.add(twoCardItem);
            }
        }
    }

    /**
     * Parses the HTML with Jsoup, sets width 100% and height auto on every img element, and
     * returns the whole serialized document.
     */
    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /***
     * 设置签名状态
     * @param imageView
     * @param signPicUrl
     * @param layout
     * @param signStr
     * @param state
     */
    private void setSignPanel(ImageView imageView, String signPicUrl, RelativeLayout layout, TextView signStr, int state) {
        if (state == 0) {
            imageView.setVisibility(View.GONE);
            layout.setBackgroundColor(getResources().getColor(R.color.project_blue));
            layout.setClickable(true);
            signStr.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(imageView);
            layout.setBackgroundResource(R.drawable.shape_hidden_green);
            layout.setClickable(false);
            signStr.setText("已保存");
        }
    }

    /***
     * 保存签名
     * @param fileDir
     * @param signlpv
     */
    private void save(File fileDir, LinePathView signlpv) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String str = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String picName = str + ".jpg";
        File picFile = new File(fileDir, picName);
        String filePath = HelpUtil.getFilePath(fileDir);
        // Only a pad that has been drawn on is written and uploaded. An untouched pad only shows a
        // toast.
        if (signlpv.getTouched()) {
            try {
                signlpv.save(picFile.getPath());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                // When writing the file fails, the method shows a toast and returns before
                // uploadImg, so nothing is uploaded.
                return;
            }
            uploadImg(picFile);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * 上传图片
     * @param file
     */
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // Both form fields are added only when a file is given. The upload sends the image as
            // vehExamImg, together with an oprType value of "8".
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody requestBody = builder.build();
        // The progress dialog is dismissed in both callbacks, so it closes whether the upload
        // fails or succeeds.
        final CustomProgressDialog dialog = CustomProgressDialog.show(this, "保存中...", true, null);

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request off the main thread, and OkHttp calls these callbacks on a
        // background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the error is logged and the dialog is closed. The panel
                // stays unsaved, and the user can tap save again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string before the success check, because it can be
                // consumed only one time.
                String jsonStr = response.body().string();
                SignByBean signByBean = response.isSuccessful() ? JSON.parseObject(jsonStr, SignByBean.class) : null;
                dialog.dismiss();
                // An error response or one without data leaves the panel unsaved.
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    return;
                }
                readedSignImg = signByBean.getData();
                // The panel update is posted with runOnUiThread because views may only be changed
                // on the main thread, and this callback runs in the background.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                    }
                });
            }
        });
    }

    /***
     * 查询用户签名记录
     */
    private void sysRiskUserQuery() {
        Login login = new Login();
        //线路编号
        login.sysRiskUserQuery(userId, orgId, otlSn + "", "", "", this, SYS_RISKUSER_QUERY);
    }

    /***
     * 新查询危险源风险警示、相关控制措施
     */
    private void sysRiskAssQueryByLine2() {
        Login login = new Login();
        //线路编号
        login.sysRiskAssQueryByLine2(orgId, otlSn, examType, this, SYS_RISKASSQUERY_BYLINE2);
    }

    /****
     * 同步电子签名
     */
    private void addUserSign() {
        Login login = new Login();
        login.sysRiskUserAdd(userId, orgId, readedSignImg, this, SYS_RISKUSER_ADD);
    }

    /****
     * 查询线路
     * @param otlSn
     */
    private void sysTransitLineQuery(int otlSn) {
        String olSn = "";
        if (otlSn != 0) {
            olSn = otlSn + "";
        }
        String userIdStr = "";
        if (freight != 1) {
            userIdStr = userId;
        }
        String mark = examType;
        if (examType.equals("2")) {
            mark = "1";
        }
        Login login = new Login();
        login.sysTransitLineQuery(orgId, userIdStr, mark, olSn, this, SYS_TRANSIT_LINEQUERY);
    }

    /****
     * 查询信息告知书
     */
    private void sysInformQuery() {
        Login login = new Login();
        login.sysInformQuery(orgId, this, SYS_INFORM_QUERY);
    }

    /****
     * 危险驾驶录入
     */
    private void addDangerDriverLog() {
        String plateNos = "";
        if (TextUtils.isEmpty(plateNo2)) {
            plateNos = plateNo;
        } else {
            plateNos = plateNo + "," + plateNo2;
        }
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        // When there is a second plate and the first plate contains 挂, the two id and plate pairs
        // are swapped. The swap writes the fields, so it also changes what later methods read.
        if (!TextUtils.isEmpty(plateNo2)) {
            if (plateNo.contains("挂")) {
                String vidStr = vid;
                String platNoStr = plateNo;
                vid = vid2;
                vid2 = vidStr;
                plateNo = plateNo2;
                plateNo2 = platNoStr;
            }
        }

        Login login = new Login();
        login.addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, otlSn, lineName, "0", "", "", this, ADD_DANGER_DRIVERLOG);
    }

    /****
     * 添加日检数据(线路)
     */
    private void addDailyData() {
        if (!TextUtils.isEmpty(plateNo2)) {
            if (plateNo.contains("挂")) {
                String vidStr = vid;
                String platNoStr = plateNo;
                vid = vid2;
                vid2 = vidStr;
                plateNo = plateNo2;
                plateNo2 = platNoStr;
            }
        }
        String plateNos = "";
        if (TextUtils.isEmpty(plateNo2)) {
            plateNos = plateNo;
        } else {
            plateNos = plateNo + "," + plateNo2;
        }
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        Login login = new Login();
        // Both vehicle ids and the joined plates are sent together with the date passed in by the
        // caller. The reply is handled under ADD_DAILY_DATA.
        login.vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, vid, vid2, plateNos, dateStr, "0", "", this, ADD_DAILY_DATA);
    }

    /**
     * Holds one notice card, made of a title and content that may contain HTML. getTwoCardList
     * creates the cards only for titles that are not empty.
     */
    class TwoCardItem {
        private String itemTitle;
        private String itemContent;

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public TwoCardItem(String itemTitle, String itemContent) {
            this.itemTitle = itemTitle;
            this.itemContent = itemContent;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }
    }

    /**
     * Shows the notice cards in the two-column grid. The content is rendered through
     * Html.fromHtml, so markup in the notice shows as styled text.
     */
    private class TwoCardContentAdapter extends RecyclerView.Adapter<TwoCardContentAdapter.ViewHolder> {
        private Context context;
        private List<TwoCardItem> lists;

        public TwoCardContentAdapter(Context context, List<TwoCardItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_twocard_content, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvTitle.setText(lists.get(position).getItemTitle());
            holder.tvContent.setText(Html.fromHtml(lists.get(position).getItemContent()));
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvContent;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.item_twoCardContent_tv_title);
                tvContent = (TextView) itemView.findViewById(R.id.item_twoCardContent_tv_content);
            }
        }
    }

    /**
     * Shows one row for each risk item. The numeric level and factor type are mapped to fixed
     * labels and colored backgrounds.
     */
    class RiskListAdapter extends RecyclerView.Adapter<RiskListAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists;

        public RiskListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public RiskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job1, parent, false);
            RiskListAdapter.ViewHolder viewHolder = new RiskListAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RiskListAdapter.ViewHolder holder, final int position) {
            SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean item = lists.get(position);
            int rLevel = item.getRlevel();
            // Levels 1 to 4 map to low, general, larger and major risk. Any other level falls back
            // to the low-risk label and color.
            if (rLevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            } else if (rLevel == 2) {
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_yellow_20);
            } else if (rLevel == 3) {
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_orange_20);
            } else if (rLevel == 4) {
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_pink_20);
            } else {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            }
            int rfType = item.getRfType();
            // A factor type outside 1 to 4 sets nothing, so a recycled row keeps the type label it
            // showed before.
            if (rfType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_green_20);
            } else if (rfType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brown_20);
            } else if (rfType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_purple_20);
            } else if (rfType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brownd_20);
            }
            holder.tvAnalysis.setText(item.getRfAnalysis());
            // Line breaks are removed from the event text, and an empty event sets an empty
            // string, so a recycled row does not show the old text.
            if (!TextUtils.isEmpty(item.getPrEvent())) {
                holder.tvMessage.setText(item.getPrEvent().replace("\n", ""));
            }else{
                holder.tvMessage.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvRiskLevel;
            private TextView tvAnalysis;
            private TextView tvMessage;

            public ViewHolder(View itemView) {
                super(itemView);
                tvRiskType = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskType);
                tvRiskLevel = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskLevel);
                tvAnalysis = (TextView) itemView.findViewById(R.id.item_dpcm_tv_analysis);
                tvMessage = (TextView) itemView.findViewById(R.id.item_dpcm_tv_message);
            }
        }
    }

    /**
     * Shows one row for each control measure, with its content, the department and the responsible
     * person.
     */
    class ControlListAdapter extends RecyclerView.Adapter<ControlListAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists;

        public ControlListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ControlListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_measures1, parent, false);
            ControlListAdapter.ViewHolder viewHolder = new ControlListAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ControlListAdapter.ViewHolder holder, final int position) {
            SysRiskAssQueryByLineBean2.DataBean.ControlListBean item = lists.get(position);
            holder.tvMeasures.setText(item.getControlContent());
            // An empty department name is not written, so a recycled row keeps the department
            // shown for an earlier item.
            if (!TextUtils.isEmpty(item.getDeptName())){
                holder.tvDepart.setText(lists.get(position).getDeptName());
            }
            holder.tvPost.setText(lists.get(position).getRespPerson());
            holder.tvKnowledge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvKnowledge;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMeasures = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_measures);
                tvDepart = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_depart);
                tvPost = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_post);
                tvKnowledge = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_relateKnowledge);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sharedPreferences = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
