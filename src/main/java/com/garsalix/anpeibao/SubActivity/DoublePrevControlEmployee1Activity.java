/*
 * Runs one employee's pass through a risk-notice screen: it shows the notice cards, the line
 * details and a nested list of jobs, risk factors, control measures and linked courses, and it
 * collects a drawn signature. initData reads intent extras, the logged-in user and the vehicle
 * choice kept in "dailyData" preferences. requestData then sends queries, each tagged with a
 * constant id, and onSuccess and onFail branch on that id to fill the views. A signature is drawn
 * on the LinePathView, saved as a JPEG, uploaded with OkHttp, and its returned URL is kept in
 * readedSignImg for the confirm request. The readed button instead records daily data or a driving
 * log, depending on examType, and opens the next checklist screen. onDestroy clears the vehicle
 * preferences.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.garsalix.anpeibao.bean.SysRiskAssQueryByLineBean;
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
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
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

/**
 * 双重预防机制活动
 */
public class DoublePrevControlEmployee1Activity extends TwoBaseAty {
    /**
     * These fields are assigned by the ViewBinder in the same package, so they cannot be private.
     * They are null before bind and after unbind.
     */
    TextView textView;
    ImageView imgBack2;
    TextView acDpcmTvDepart;
    TextView acDpcmTvDuty;
    RecyclerView acDpcmRvJob;
    TextView tvNodata;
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
    /**
     * Request ids are passed with each Login call and come back as id in onSuccess or as
     * requestCode in onFail. Each value must stay distinct, because the branches there are picked
     * only by these numbers.
     */
    private final static int SYS_RISKASSQUERY_BYLINE = 1;//根据线路code查询风险管控措施
    private final static int SYS_RISKUSER_QUERY = 2;//查询接收人风险告知
    private final static int SYS_RISKUSER_ADD = 3;//新增风险告知记录
    private final static int SYS_TRANSIT_LINEQUERY = 4;//公交线路查询
    private final static int ADD_DAILY_DATA = 5;//新增当日采集数据
    private final static int SYS_INFORM_QUERY = 6;//查询风险告知内容
    private final static int ADD_DANGER_DRIVERLOG = 7;//新增危险驾驶警告记录
    private final static int SYS_RISKASSQUERY_BYLINE2 = 8;//根据公交主表Sn查询风险管控措施
    /**
     * This is the content type of the uploaded signature part in uploadImg.
     */
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private String orgId = "";//单位id
    private int otlSn;//公交主表sn
    private String userId = "";//用户id
    private int dailySn;
    /**
     * An empty value means there is no uploaded signature yet. The value is set from the upload
     * response or from the first row of the risk-user query, and cleared by reset. Confirm refuses
     * to submit while it is empty.
     */
    private String readedSignImg = "";//已告知人员的签名
    private String userPostStr = "";
    private String examType = ""; //考试类型
    private int ftId;
    /**
     * A value of 1 makes sysTransitLineQuery send an empty user id.
     */
    private int freight;//是否是货运
    /**
     * This holds a path whose last segment is "<millis>.jpg", but save() creates it as a directory
     * and writes the timestamped signature file inside it.
     */
    File fileDir;//文件储存路径
    /**
     * The vehicle fields are loaded from "dailyData" preferences in initData. addDangerDriverLog
     * and addDailyData may swap vid with vid2 and plateNo with plateNo2 in place.
     */
    private String vteType = "";//车辆类型
    private String vid = "";//车辆id
    private String plateNo = "";
    private String vid2 = "";//车辆id2
    private String plateNo2 = "";
    private String modeltype = "";
    private String lineName;//线路名称
    /**
     * Holds the popup returned by HelpUtil.checkPermission when a course is tapped. It is
     * dismissed when the permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;//请求使用权限描述弹窗
    /**
     * Rebuilt from scratch on every inform-query reply, and then shared by reference with the card
     * adapter.
     */
    private List<TwoCardItem> twoCardLists;
    private String signPicUrl = "";
    private String adId;
    private String dateStr="";

    /**
     * The layout returned here must contain every id the ViewBinder requires, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_employee;
    }

    /**
     * Fills the state that the later requests read: orgId, otlSn, examType, freight and userId.
     * The queries in requestData depend on this having run first.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(DoublePrevControlEmployee1Activity.this, Color.parseColor("#1F80C4"));
        // adId falls back to an empty string when the "StaticData" preferences lack the key. It is
        // sent only with the daily-data request.
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");

        // A missing int extra reads as 0 and a missing string extra as null. For example, an
        // absent otlSn gives 0, which sysTransitLineQuery then sends as an empty string.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        otlSn = bundle.getInt("otlSn");
        dailySn = bundle.getInt("data");
        ftId = bundle.getInt("ftId");
        lineName = bundle.getString("lineName");
        userPostStr = bundle.getString("userPostStr");
        examType = bundle.getString("examType");
        freight = bundle.getInt("freight");
        signPicUrl = bundle.getString("signPicUrl");
        dateStr=bundle.getString("dateStr");

        // The path is built once per activity instance, so every save on this screen writes under
        // the same folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        userId = loginUserBean.getData().getUserId();
        String userName = loginUserBean.getData().getUserName();

        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);

        // TextUtils.isEmpty also treats a null examType as empty. In that case the earlier
        // signature from signPicUrl is shown and the readed button is hidden. Any other examType
        // shows the button and hides that image.
        if (TextUtils.isEmpty(examType)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data).into(acDpcmIvReadSign);
        } else {
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }

        // These preferences carry the vehicle choice into this screen. onDestroy clears them, so
        // the choice is not kept after this activity ends.
        SharedPreferences dailyData = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        vteType = dailyData.getString("vteType", "");
        vid = dailyData.getString("vid", "");
        plateNo = dailyData.getString("plateNo", "");
        vid2 = dailyData.getString("vid2", "");
        plateNo2 = dailyData.getString("plateNo2", "");
        modeltype= dailyData.getString("modeltype", "");

    }

    /**
     * Sends three queries, each with its own id, so onSuccess can tell the replies apart whatever
     * order they arrive in.
     */
    @Override
    public void requestData() {
        sysInformQuery();
        sysRiskAssQueryByLine2();
        sysTransitLineQuery(otlSn);
    }

    /**
     * Repeats the risk-measure query each time the screen returns to the front, for example after
     * a course screen closes. A fresh reply replaces what is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sysRiskAssQueryByLine2();
    }

    /**
     * Receives the clicks routed by the ViewBinder and acts on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                DoublePrevControlEmployee1Activity.this.finish();
                break;
            case R.id.ac_dpcm_rl_saveBtn://保存签名
                save(fileDir, acDpcmLpv);
                break;
            // Submission needs an uploaded signature URL. A drawn but unsaved signature still
            // counts as empty.
            case R.id.ac_dpcm_tv_confirm:
                if (TextUtils.isEmpty(readedSignImg)) {
                    HelpUtil.showTiShiDialog(DoublePrevControlEmployee1Activity.this, "请签名");
                } else {
                    addUserSign();
                }
                break;
            // Only examType "3" records daily data. Every other value shows a loading dialog and
            // sends the driving-log request. That dialog is closed by the ADD_DANGER_DRIVERLOG
            // reply or by the early return in addDangerDriverLog.
            case R.id.ac_dpcm_tv_readed:
                //禁止按钮重复点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (examType.equals("3")) {
                    addDailyData();
                } else {
                    showLoadingDialog("加载中...");
                    addDangerDriverLog();
                }
                break;
            // Reset clears the canvas and the stored URL, then puts the panel back into its
            // clickable "save" state so a new signature can be uploaded.
            case R.id.ac_dpcm_tv_reset://重签
                if (Utils.isFastClicker()) {
                    return;
                }
                acDpcmLpv.clear();
                readedSignImg = "";
                setSignPanel(acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                break;
            default:
                break;
        }

    }


    /**
     * The branches are chosen only by the request id. After an id-1 reply fills the job list, the
     * other replies fill the cards and line details, while the submit and record replies move on
     * to another screen.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == SYS_RISKASSQUERY_BYLINE) {//根据线路查询风险管控措施
            SysRiskAssQueryByLineBean sysRiskAssQueryByLineBean = JSON.parseObject(result, SysRiskAssQueryByLineBean.class);
            List<SysRiskAssQueryByLineBean.RowsBean> rowsBeans = sysRiskAssQueryByLineBean.getRows();
            // A null or empty row list shows the no-data text in place of the job list.
            if (rowsBeans == null || rowsBeans.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                acDpcmRvJob.setVisibility(View.GONE);
            } else {
                tvNodata.setVisibility(View.GONE);
                acDpcmRvJob.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                acDpcmRvJob.setLayoutManager(manager);
                // The job adapter creates the risk and measure adapters for each row, so the full
                // nested tree comes from this single reply.
                DoublePrevControlManagerJobAdapter jobAdapter = new DoublePrevControlManagerJobAdapter(DoublePrevControlEmployee1Activity.this, rowsBeans);
                acDpcmRvJob.setAdapter(jobAdapter);
            }
        } else if (id == SYS_RISKUSER_QUERY) {
            // Only the first row is read. An empty or null list leaves the signature panel as it
            // was.
            SysRiskUserQueryBean sysRiskUserQueryBean = JSON.parseObject(result, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rowsBeans = sysRiskUserQueryBean.getRows();
            if (rowsBeans != null && rowsBeans.size() != 0) {
                SysRiskUserQueryBean.RowsBean rowsBean = rowsBeans.get(0);
                readedSignImg = rowsBean.getSignPicUrl();
                if (TextUtils.isEmpty(readedSignImg)) {//未签名
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                } else {//已签名
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                }
            }
        } else if (id == SYS_RISKUSER_ADD) {//风险告知签名提交成功
            // A successful signature submission closes the screen.
            finish();
        } else if (id == SYS_TRANSIT_LINEQUERY) {//公交线路查询
            // Only the first returned line is shown. Empty medium or protective-equipment fields
            // display as "无".
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rowsBeanList = sysTransitLineQueryBean.getRows();
            if (rowsBeanList != null && rowsBeanList.size() > 0) {
                SysTransitLineQueryBean.RowsBean rowsBean = rowsBeanList.get(0);
                acDpceTvLine.setText(rowsBean.getLineName());
                acDpceTvContent.setText(rowsBean.getLineComment());
                acDpceTvMedium.setText(TextUtils.isEmpty(rowsBean.getTmDesc()) ? "无" : rowsBean.getTmDesc());
                acDpceTvAppliance.setText(TextUtils.isEmpty(rowsBean.getLabourProtGood()) ? "无" : rowsBean.getLabourProtGood());
                if (rowsBean.getRnoList() != null && rowsBean.getRnoList().size() > 0) {
                    // The counts come from the first rnoList entry. For example, riskL4No 2 and
                    // riskL3No 3 give a total of 5 in the text, followed by 2 major and 3 larger
                    // risks.
                    int riskL4No = rowsBean.getRnoList().get(0).getRiskL4No();
                    int riskL3No = rowsBean.getRnoList().get(0).getRiskL3No();
                    acDpceTvStatistics.setText(("共有主要危险源" + (riskL4No + riskL3No) + "条，其中重大风险 " + riskL4No + " 条，较大风险" + riskL3No + "条。"));
                }else{
                    acDpceTvStatistics.setText(("无"));
                }
            }else {
                // With no line rows, every line field shows a placeholder, so nothing stale stays
                // on screen.
                acDpceTvLine.setText("暂无");
                acDpceTvContent.setText("无");
                acDpceTvMedium.setText("无");
                acDpceTvAppliance.setText("无");
                acDpceTvStatistics.setText(("无"));
            }
        } else if (id == ADD_DAILY_DATA) {//新增当日采集数据
            // The server's new record number is passed on as "data", and passMark starts at 0 for
            // the next screen. This screen then closes.
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putInt("data", threeVehiclesSureBean.getData());                    //传递采集数据sn
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("otlSn", otlSn);//传递线路
            bundle.putInt("passMark", 0);//是否通过当前培训
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();
        } else if (id == SYS_INFORM_QUERY) {//风险告知书
            SysInformQueryBean sysInformQueryBean = JSON.parseObject(result, SysInformQueryBean.class);
            SysInformQueryBean.DataBean dataBean = sysInformQueryBean.getData();
            acDpcmTvFormTitle.setText(dataBean.getInformName());
            // The twelve values form six title and content pairs, in order, for getTwoCardList.
            getTwoCardList(dataBean.getInformTitle1(), dataBean.getInformContent1(),
                    dataBean.getInformTitle2(), dataBean.getInformContent2(),
                    dataBean.getInformTitle3(), dataBean.getInformContent3(),
                    dataBean.getInformTitle4(), dataBean.getInformContent4(),
                    dataBean.getInformTitle5(), dataBean.getInformContent5(),
                    dataBean.getInformTitle6(), dataBean.getInformContent6());
            // The card section appears only when at least one pair had a non-empty title. It is
            // laid out as a two-column grid.
            if (twoCardLists.size() > 0) {
                acDpcmLlShowCard.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                acDpcmRvTwoCard.setLayoutManager(gridLayoutManager);
                TwoCardContentAdapter twoCardContentAdapter = new TwoCardContentAdapter(DoublePrevControlEmployee1Activity.this, twoCardLists);
                acDpcmRvTwoCard.setAdapter(twoCardContentAdapter);
            } else {
                acDpcmLlShowCard.setVisibility(View.GONE);
            }
        } else if (id == ADD_DANGER_DRIVERLOG) {//新增危险驾驶警告记录
            // The returned number is sent twice, as both "sn" and "data". The three eTimeMark
            // flags and currentItem all start at 0.
            dismissLoadingDialog();
            int code = JSON.parseObject(result, AddDangerDriverLogBean.class).getData();
            Bundle bundle = new Bundle();
            bundle.putInt("sn", code);//sn
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("vid2",vid2);
            bundle.putString("plateNo2",plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("data", code);
            bundle.putInt("eTimeMark1", 0);
            bundle.putInt("eTimeMark2", 0);
            bundle.putInt("eTimeMark3", 0);
            bundle.putInt("currentItem", 0);
            bundle.putInt("ftId",ftId);
            bundle.putInt("otlSn",otlSn);
            // examType "1" opens SubThreeVehiclesActivity, and any other value opens
            // DangerCheckActivity. In both cases this screen closes.
            if (examType.equals("1")) {//司机
                startActivity(SubThreeVehiclesActivity.class, bundle);
            } else {
                startActivity(DangerCheckActivity.class, bundle);
            }
            finish();
        }
    }

    /**
     * A failed inform query only hides the card section. Every other failure shows the server
     * message in a dialog.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == SYS_INFORM_QUERY) {//风险告知
            acDpcmLlShowCard.setVisibility(View.GONE);
        } else {
            HelpUtil.showTiShiDialog(DoublePrevControlEmployee1Activity.this, msg);
        }
    }

    /**
     * The permission-description popup is closed before the result is handled. Request codes 1000
     * and 1001 are passed to HelpUtil as 0 and 1, and other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    //适配双卡片
    public void getTwoCardList(String... strings) {
        // Reads the arguments as title and content pairs, where pair i is strings[2i] and
        // strings[2i+1]. A pair is skipped when its title is empty, and an odd trailing argument
        // is ignored by length / 2. For example, twelve strings with an empty third title give
        // five cards.
        twoCardLists = new ArrayList<>();
        for (int i = 0; i < strings.length / 2; i++) {
            if (!TextUtils.isEmpty(strings[2 * i])) {
                twoCardLists.add(new TwoCardItem(strings[2 * i], strings[2 * i + 1]));
            }
        }
    }
    //解决Html转换后图片较大问题
    private String getNewContent(String htmltext) {
        // Sets width 100% and height auto on every img tag, then returns the whole re-serialised
        // document. Jsoup adds html, head and body wrappers around the input.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * @param saveState 0未签名 1已保存
     */
    private void setSignPanel(ImageView ivSign, String picUrl, RelativeLayout rlSave, TextView tvSave, int saveState) {
        // A saveState of 0 hides the image and makes the save button blue, clickable and labelled
        // "save". Any other value loads picUrl into the image and turns the button green,
        // unclickable and labelled "saved".
        if (saveState == 0) {//未签名
            ivSign.setVisibility(View.GONE);
            rlSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
            rlSave.setClickable(true);
            tvSave.setText("保存");
        } else {//已签名
            ivSign.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(picUrl)).placeholder(R.mipmap.no_data1).into(ivSign);
            rlSave.setBackgroundResource(R.drawable.shape_hidden_green);
            rlSave.setClickable(false);
            tvSave.setText("已保存");
        }
    }

    //保存图片
    private void save(File file, LinePathView linePathView) {
        // The given File is treated as a directory and created along with any missing parents. The
        // JPEG is named inside it from the current time down to the second.
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileSaveName = sdf.format(new Date());
        File child = new File(file, fileSaveName + ".jpg");
        String filePath = child.getAbsolutePath();
        // Nothing is written or uploaded until the pad has been drawn on. If saving the image
        // throws, a toast is shown and the upload is skipped.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload runs only after the file has been written successfully.
            uploadImg(child);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();

        }
    }

    //上传签名图片
    private void uploadImg(File fileImg) {
        // The form carries the image under the field "vehExamImg", plus oprType "8". Both parts
        // are added only when a file is given.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (fileImg != null) {
            multipartBodyBuilder.addFormDataPart("vehExamImg", fileImg.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileImg));
            multipartBodyBuilder.addFormDataPart("oprType", "8");
        }
        MultipartBody multipartBody = multipartBodyBuilder.build();
        // The progress dialog stays up until either OkHttp callback closes it.
        final CustomProgressDialog dialog = CustomProgressDialog.show(DoublePrevControlEmployee1Activity.this, "保存中...", true, null);
        //获取请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//访问服务器的路径
                .post(multipartBody).build();
        // enqueue runs the call on OkHttp's own threads, so the success path moves its view update
        // onto the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a log entry is written. readedSignImg keeps its old
                // value, so confirm still asks for a signature.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                // The response body can be read only once, so the string is kept for both parsing
                // and logging.
                String string = response.body().string();
                SignByBean signByBean = null;
                // A reply that fastjson cannot parse, or one with empty data, ends the callback
                // silently and leaves the panel unchanged.
                try {
                    signByBean = JSON.parseObject(string, SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", string);
                }
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    return;
                }
                // The URL is stored before the UI update is posted, so confirm can use it as soon
                // as the panel shows "saved".
                readedSignImg = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                    }
                });
            }
        });
    }


    /**
     * Field initializers run when the activity object is constructed, so the client exists before
     * any click can reach uploadImg, even though it is declared after that method.
     */
    private final OkHttpClient client = new OkHttpClient();

    //查询接收人风险告知
    private void sysRiskUserQuery() {
        Login login = new Login();
        login.sysRiskUserQuery(userId, orgId, otlSn + "", "", "", DoublePrevControlEmployee1Activity.this, SYS_RISKUSER_QUERY);
    }

    /**
     * 根据公交主表Sn查询风险管控措施
     */
    private void sysRiskAssQueryByLine2() {
        // Sends orgId, otlSn and examType with id SYS_RISKASSQUERY_BYLINE2. It is called from
        // requestData and onResume.
        Login login = new Login();
        login.sysRiskAssQueryByLine2(orgId, otlSn, examType, DoublePrevControlEmployee1Activity.this, SYS_RISKASSQUERY_BYLINE2);
    }

    //新增风险告知记录
    private void addUserSign() {
        // Sends the uploaded signature URL. Its success closes the screen.
        Login login = new Login();
        login.sysRiskUserAdd(userId, orgId, readedSignImg, DoublePrevControlEmployee1Activity.this, SYS_RISKUSER_ADD);
    }

    //公交线路查询
    private void sysTransitLineQuery(int otlSn2) {
        // An otlSn of 0 is sent as an empty string, while any other value is sent as its decimal
        // text, so 12 becomes "12".
        String otlSn = otlSn2 == 0 ? "" : otlSn2 + "";
        String id = (freight == 1) ? "" : userId;//如果是货运不传userId
        // examType "2" is sent as "1", and every other value is sent unchanged, so "3" stays "3".
        String type = (examType.equals("2")) ? "1" : examType;
        Login login = new Login();
        login.sysTransitLineQuery(orgId, id, type, otlSn, DoublePrevControlEmployee1Activity.this, SYS_TRANSIT_LINEQUERY);
    }

    /**
     * 查询风险告知
     */
    private void sysInformQuery() {
        Login login = new Login();
        login.sysInformQuery(orgId, DoublePrevControlEmployee1Activity.this, SYS_INFORM_QUERY);
    }

    /**
     * 新增危险驾驶警告记录
     */
    private void addDangerDriverLog() {
        // plateNos is built before the swap and is used only for the empty check. For example,
        // plateNo "" and plateNo2 "B" give ",B", which is not empty, so in that case only vid can
        // stop the request.
        String plateNos=TextUtils.isEmpty(plateNo2)?plateNo:plateNo+","+plateNo2;
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
            // This path closes the loading dialog itself, because no reply will arrive to close
            // it.
            dismissLoadingDialog();
            HelpUtil.showTiShiDialog(DoublePrevControlEmployee1Activity.this, "请选择车牌号");
            return;
        }
        //主车牌号含“挂”时与第二辆车互换
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
            String vidT = vid;
            vid = vid2;
            vid2 = vidT;

            String pNoT = plateNo;
            plateNo = plateNo2;
            plateNo2 = pNoT;
        }
        Login login = new Login();
        // The values sent are the possibly swapped vehicle fields, with ftId as text and fixed
        // "0", "" and "" arguments.
        login.addDangerDriveLog(orgId,userId,vid,plateNo,vid2,plateNo2,ftId+"",vteType,otlSn,lineName,"0","","", DoublePrevControlEmployee1Activity.this, ADD_DANGER_DRIVERLOG);
    }

    /**
     * 新增当日采集数据
     */
    private void addDailyData() {
        //主车牌号含“挂”时与第二辆车互换
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
            // Unlike addDangerDriverLog, this method swaps before building plateNos, so the joined
            // string lists the swapped main plate first. For example, plateNo "X挂" and plateNo2
            // "Y" become "Y,X挂".
            String vidT = vid;
            vid = vid2;
            vid2 = vidT;

            String pNoT = plateNo;
            // Example with no "挂" in the main plate: nothing changes and plateNos is
            // "main,second".
            plateNo = plateNo2;
            plateNo2 = pNoT;
        }
        // With no second plate, plateNos is just plateNo, with no trailing comma.
        String plateNos = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + ',' + plateNo2;
        // No loading dialog is open on this path, so there is nothing to close before returning.
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plateNos)) {
            HelpUtil.showTiShiDialog(DoublePrevControlEmployee1Activity.this, "请选择车牌号");
            return;
        }
        Login login = new Login();
        // adId, the user, the organisation, the line and the possibly swapped vehicles are sent,
        // along with the fixed values 2, "0" and "".
        login.vehicleAddForDrivier3(adId,userId,orgId,2,otlSn,lineName,vid,vid2,plateNos,dateStr,"0","", DoublePrevControlEmployee1Activity.this, ADD_DAILY_DATA);
    }

    @Override
    protected void onDestroy() {
        // commit writes the cleared preferences synchronously, so the next screen that reads
        // "dailyData" finds them empty.
        super.onDestroy();
        SharedPreferences dailyData = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dailyData.edit();
        edit.clear();
        edit.commit();
        // The popup is dropped so it cannot stay attached to a destroyed window.
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc=null;
        }
    }

    /**
     * Holds one notice card. getTwoCardList creates each item only with a non-empty title.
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

    //适配器：风险告知双卡片
    private class TwoCardContentAdapter extends RecyclerView.Adapter<TwoCardContentAdapter.ViewHolder> {
        /**
         * Keeps the list it is given by reference, so the card list is not copied.
         */
        private Context context;
        private List<TwoCardItem> lists;

        public TwoCardContentAdapter(Context context, List<TwoCardItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_twocard_content, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvTitle.setText(lists.get(position).getItemTitle());
            // The content is treated as HTML, so its tags are rendered as formatting instead of
            // being shown as text.
            holder.tvContent.setText(Html.fromHtml(lists.get(position).getItemContent()));
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvContent;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_twoCardContent_tv_title);
                tvContent = itemView.findViewById(R.id.item_twoCardContent_tv_content);

            }
        }
    }


    //适配器：一级父布局
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {
        /**
         * This is the top level of the nested list, with one row per job from the risk-measure
         * reply.
         */
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The job name and its step come straight from the row bean.
            holder.tvJobName.setText(lists.get(position).getOperationName());
            holder.tvUnitName.setText(lists.get(position).getOperationStep());

            // Rows without risk factors clear the adapter of their inner list.
            if(lists.get(position).getRiskAssList()!=null&&lists.get(position).getRiskAssList().size()!=0){//有二级
                // Each bind builds a fresh layout manager and risk adapter for the row's inner
                // list, because the holder may be recycled from another row.
                LinearLayoutManager manager=new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                holder.itemDpcManagerJobRv.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> riskAssListBeans = lists.get(position).getRiskAssList();
                DoublePrevControlManagerRiskAdapter riskAdapter=new DoublePrevControlManagerRiskAdapter(DoublePrevControlEmployee1Activity.this,riskAssListBeans);
                holder.itemDpcManagerJobRv.setAdapter(riskAdapter);

            } else {
                holder.itemDpcManagerJobRv.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJobName;
            private TextView tvUnitName;
            private RecyclerView itemDpcManagerJobRv;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvJobName=itemView.findViewById(R.id.item_dpcmJob_tv_jobName);
                tvUnitName=itemView.findViewById(R.id.item_dpcmJob_tv_unitName);
                itemDpcManagerJobRv=itemView.findViewById(R.id.item_dpcmJob_rv);
            }
        }
    }

    //适配器：二级风险因素
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_riskfactor, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each risk row shows its factor type, analysis, possible event, the L, S and R values
            // and the risk level, and nests the row's control measures.
            SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean riskAssListBean = lists.get(position);
            // rfType values 1 to 4 set both the label and the badge background. Other values set
            // nothing here.
            switch (riskAssListBean.getRfType()) {
                case 1://人的因素
                    holder.tvRiskType.setText("人的因素");
                    holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_green_20);
                    break;
                case 2://物的因素
                    holder.tvRiskType.setText("物的因素");
                    holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brown_20);
                    break;
                case 3://管理因素
                    holder.tvRiskType.setText("管理因素");
                    holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_purple_20);
                    break;
                case 4://环境因素
                    holder.tvRiskType.setText("环境因素");
                    holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brownd_20);
                    break;
            }
            holder.tvAnalysis.setText(riskAssListBean.getRfAnalysis());
            if(!TextUtils.isEmpty(riskAssListBean.getPrEvent())){
                // Newlines are removed so the event text reads as a single run.
                holder.tvMessage.setText(riskAssListBean.getPrEvent().replace("\n",""));

            }else{
                holder.tvMessage.setText("");
            }
            // The L, S and R values are shown as plain numbers, so 3, 7 and 21 display as "3", "7"
            // and "21".
            holder.tvRiskL.setText(riskAssListBean.getLvalue() + "");
            holder.tvRiskS.setText(riskAssListBean.getSvalue() + "");
            holder.tvRiskR.setText(riskAssListBean.getRvalue() + "");
            // A level outside 1 to 4 is shown the same way as level 1, low risk.
            switch (riskAssListBean.getRlevel()) {
                case 1://低
                    holder.tvRiskLevel.setText(" 低风险 ");
                    holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
                    break;
                case 2://一般
                    holder.tvRiskLevel.setText("一般风险");
                    holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_yellow_20);
                    break;
                case 3://较大风险
                    holder.tvRiskLevel.setText("较大风险");
                    holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_orange_20);
                    break;
                case 4://重大风险
                    holder.tvRiskLevel.setText("重大风险");
                    holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_pink_20);
                    break;
                default:
                    holder.tvRiskLevel.setText(" 低风险 ");
                    holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
                    break;
            }

            // The dashed divider is hidden only under the last row, and it must be set visible
            // again for every other row because holders are recycled.
            if (position==lists.size()-1){//最后一条
                holder.dashlineView.setVisibility(View.GONE);
            }else{
                holder.dashlineView.setVisibility(View.VISIBLE);
            }
            // Rows without control measures clear the inner adapter, so a recycled holder does not
            // show another row's measures.
            if(lists.get(position).getControlList()!=null&&lists.get(position).getControlList().size()!=0){
                //三级措施
                LinearLayoutManager manager=new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                holder.rvMeasures.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> controlListBeans = riskAssListBean.getControlList();
                DoublePrevControlManagerMeasureAdapter measureAdapter=new DoublePrevControlManagerMeasureAdapter(DoublePrevControlEmployee1Activity.this,controlListBeans);
                holder.rvMeasures.setAdapter(measureAdapter);
            }else{
                holder.rvMeasures.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvAnalysis;
            private TextView tvMessage;
            private TextView tvRiskL;
            private TextView tvRiskS;
            private TextView tvRiskR;
            private TextView tvRiskLevel;
            private RecyclerView rvMeasures;
            private ImageView dashlineView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvRiskType=itemView.findViewById(R.id.item_dpcm_tv_riskType);
                tvAnalysis=itemView.findViewById(R.id.item_dpcm_tv_analysis);
                tvMessage=itemView.findViewById(R.id.item_dpcm_tv_message);
                tvRiskL=itemView.findViewById(R.id.item_dpcm_tv_riskl);
                tvRiskS=itemView.findViewById(R.id.item_dpcm_tv_risks);
                tvRiskR=itemView.findViewById(R.id.item_dpcm_tv_riskr);
                tvRiskLevel=itemView.findViewById(R.id.item_dpcm_tv_riskLevel);
                rvMeasures=itemView.findViewById(R.id.item_dpcm_rv);
                dashlineView=itemView.findViewById(R.id.item_dpcm_view);
            }
        }
    }

    //适配器：三级控制措施
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_measures, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // relMark 1 shows the toggle for linked courses, and any other value hides it.
            int relMark = lists.get(position).getRelMark();
            viewHolder.tvMeasures.setText(lists.get(position).getControlContent());
            viewHolder.tvDepart.setText(lists.get(position).getDeptName());
            viewHolder.tvPost.setText(lists.get(position).getRespPerson());
            // The expanded state is stored on the bean itself, so it survives scrolling and
            // rebinding. The visibility checks below reapply that stored state on every bind.
            viewHolder.ivSeeRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowCourse(!lists.get(position).isShowCourse());
                    if(lists.get(position).isShowCourse()){
                        viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_up);
                        viewHolder.rvCourse.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_down);
                        viewHolder.rvCourse.setVisibility(View.GONE);
                    }

                }
            });
            if(lists.get(position).isShowCourse()){
                viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_up);
                viewHolder.rvCourse.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_down);
                viewHolder.rvCourse.setVisibility(View.GONE);
            }
            if(relMark==1){//有关联课程
                viewHolder.ivSeeRelation.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivSeeRelation.setVisibility(View.GONE);
            }

            // The course adapter also receives this measure's content text, which is passed on to
            // the course screen as riskMeasureName.
            if(lists.get(position).getCourseList()!=null&&lists.get(position).getCourseList().size()!=0){//有课程的情况
                LinearLayoutManager manager=new LinearLayoutManager(DoublePrevControlEmployee1Activity.this);
                viewHolder.rvCourse.setLayoutManager(manager);
                List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseListBeans = lists.get(position).getCourseList();
                String controlContent = lists.get(position).getControlContent();

                /**
                 * tcSn	课程sn
                 * utcSn	用户考试课程sn
                 * sracSn	风险管控措施关联课程表sn
                 * readLength	阅读文档时长
                 */
                DoublePrevControlManagerCourseAdapter courseAdapter=new DoublePrevControlManagerCourseAdapter(DoublePrevControlEmployee1Activity.this,courseListBeans,controlContent);
                viewHolder.rvCourse.setAdapter(courseAdapter);
            }else{
                // Without courses the inner adapter is cleared, so a recycled holder shows none.
                viewHolder.rvCourse.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private ImageView ivSeeRelation;
            private RecyclerView rvCourse;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvMeasures=itemView.findViewById(R.id.item_dpcManager_tv_measures);
                tvDepart=itemView.findViewById(R.id.item_dpcManager_tv_depart);
                tvPost=itemView.findViewById(R.id.item_dpcManager_tv_post);
                ivSeeRelation=itemView.findViewById(R.id.item_dpcManager_iv);
                rvCourse=itemView.findViewById(R.id.item_dpcManager_rv);
            }
        }
    }

    //适配器：关联课程
    class DoublePrevControlManagerCourseAdapter extends RecyclerView.Adapter<DoublePrevControlManagerCourseAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists;
        /**
         * This holds the text of the parent control measure, as passed in by the measure adapter.
         */
        private String riskMeasureName="";

        public DoublePrevControlManagerCourseAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists, String riskMeasureName) {
            this.context = context;
            this.lists = lists;
            this.riskMeasureName = riskMeasureName;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_course, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A mark of 1 shows the "learned" badge. Any other value makes it INVISIBLE rather
            // than GONE, so the row keeps its layout width.
            int mark = lists.get(position).getMark();
            double readLength = lists.get(position).getReadLength();
            String courseName = lists.get(position).getCourseName();
            final int tcSn = lists.get(position).getTcSn();
            final int utcSn = lists.get(position).getUtcSn();
            final int sracSn = lists.get(position).getSracSn();
            if(mark==1){//是否学习：0未学习1已学习
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已学习");
                holder.tvStatus.setBackgroundResource(R.drawable.shape_specified_yesgray);
            }else{
                holder.tvStatus.setVisibility(View.INVISIBLE);

            }
            holder.tvCourseTitle.setText(courseName);
            // A tap first passes the fast-click guard. It then asks HelpUtil to check permission
            // group 0. The course screen opens, with its ids and read length, only from the
            // granted callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.isFastClicker()){
                        return;
                    }
                    // The popup is kept in the activity's field, so the permission result or
                    // onDestroy can close it.
                    pwPermissDesc = HelpUtil.checkPermission(DoublePrevControlEmployee1Activity.this, 0,
                            new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tcSn", tcSn);
                                    bundle.putInt("utcSn", utcSn);
                                    bundle.putInt("sracSn", sracSn);
                                    bundle.putDouble("readLength", readLength);
                                    bundle.putString("riskMeasureName", riskMeasureName);
                                    startActivity(DoublePrevControlCourseActivity.class, bundle);
                                }
                            });
                }
            });


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvStatus;
            private TextView tvCourseTitle;
            private TextView tvSee;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvStatus = itemView.findViewById(R.id.item_dpcManager_tv_status);
                tvCourseTitle = itemView.findViewById(R.id.item_dpcManager_tv_courseName);
                tvSee = itemView.findViewById(R.id.item_dpcManager_tv_see);
            }
        }
    }
}
