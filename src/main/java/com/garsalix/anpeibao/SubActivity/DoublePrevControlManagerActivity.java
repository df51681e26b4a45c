/*
 * Shows the job posts, risk points, control measures and linked courses an employee must read for
 * an organisation, and collects a drawn signature that confirms they have read them. A flag in
 * shared preferences chooses between a risk-flow panel and the job list; for the job list,
 * requestData() starts four server queries whose responses come back through onSuccess, keyed by
 * request code. Two spinners filter the risk query by job range and job unit, and the search
 * button reruns it with the current selection. The signature is drawn on a LinePathView, saved as
 * a JPEG, uploaded, and its returned URL is then submitted as the read confirmation. The results
 * are shown through four nested RecyclerView adapters: job, then risk point, then measure, then
 * course.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DepartNextBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysRiskAssQueryBean;
import com.garsalix.anpeibao.bean.SysRiskUserQueryBean;
import com.garsalix.anpeibao.bean.SysRiudOperGetBean;
import com.garsalix.anpeibao.bean.SysRiudStepQueryBean;
import com.garsalix.anpeibao.bean.SysSraControlGetBean;
import com.garsalix.anpeibao.bean.SysSraControlQueryUOBean;
import com.garsalix.anpeibao.bean.SysUserDeptQuerBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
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
import com.lzy.okgo.callback.StringCallback;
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

/**
 * View fields are filled by the companion ViewBinder before initData runs; acDpcmSpUser is not
 * among the bound views.
 */
public class DoublePrevControlManagerActivity extends TwoBaseAty {
    LinearLayout acDpcLlDuty;
    TextView textView;
    ImageView imgBack2;
    Spinner acDpcmSpJobRange;
    Spinner acDpcmSpJobUnit;
    Spinner acDpcmSpUser;
    TextView acDpcmTvSearch;
    RecyclerView acDpcmRvJob;
    TextView acDpcmTvReaded;
    TextView tvNodata;
    TextView acDpcmTvReset;
    LinePathView acDpcmLpv;
    ImageView acDpcmIvSignedImg;
    TextView acDpcmTvSaveStr;
    RelativeLayout acDpcmRlSaveBtn;
    LinearLayout acDpcmLlShowSign;
    LinearLayout acDpcLlJobList;
    LinearLayout acDpcLlRiskFlow;
    TextView acDpcmTvDepart;
    TextView acDpcmTvDuty;
    /**
     * Filter values sent with the risk query; an empty string means no filter on that field.
     */
    private String orgId = "";
    private String userId = "";
    private String deptSn = "";
    private String jobRangeName = "";
    private String jobUnitName = "";
    private String dutyUserName = "";
    /**
     * Spinner labels kept parallel to the serial-number lists below: index 0 is always the all
     * entry with serial 0, so a spinner position p maps to names[p] and sns.get(p).
     */
    private String[] jobRangeNames;
    private String[] jobUnitNames;
    private String[] departNames;
    private String[] dutyUserNames;
    private List<Integer> departSns;
    private List<Integer> jobRangeSns;
    private List<Integer> jobUnitSns;
    /**
     * Serial numbers of the current spinner selections; 0 means all and is also sent to the server
     * as the string "0".
     */
    private int jobRangeSn;
    private int jobUnitSn;
    /**
     * URL of the signature accepted by the server, taken either from the existing read record or
     * from a finished upload; it must be non-empty before the read confirmation is submitted, and
     * reset clears it.
     */
    private String readedSignImg = "";
    /**
     * Read from shared preferences in requestData; 0 shows the risk-flow panel and skips every
     * query, any other value shows the job list.
     */
    private int dpcMark;
    /**
     * Used by save() as the folder that holds signature images; its name is the creation time in
     * milliseconds plus .jpg.
     */
    File fileDir;
    /**
     * Taken from the launching intent; 0 sends the employee role name with the risk query and
     * operType "1" with the control-area query.
     */
    private int userType;
    private int requestType = 1;
    /**
     * "1" for the first risk query, which shows the signature panel; it becomes "2" once that
     * query returns nothing and the fallback query with instruction "4" is sent, and from then on
     * the read button just closes the screen.
     */
    private String topMark = "1";

    /**
     * Request codes passed to each call and compared in onSuccess to tell the responses apart.
     */
    private static final int SYS_RISKASS_QUERY = 1;
    private static final int SYS_USERDEPT_QUERY = 2;
    private static final int SYS_RIUDSTEP_QUERY = 3;
    private static final int DEPART_FIND_NEXT = 4;
    private static final int SYS_RISKUSER_ADD = 5;
    private static final int SYS_RISKUSER_QUERY = 6;
    private static final int SYS_SRACONTROL_QUERY_BYUO = 7;

    /**
     * Popup returned by the permission check in the course adapter; it is dismissed when the
     * permission result arrives or when the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_manager;
    }

    @Override
    public void initData() {
        // The colour string is parsed at runtime by Color.parseColor.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // checkDirPath is applied to the image folder under the external cache; save() later
        // creates fileDir itself as a directory if it is missing.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        // The launching intent must carry extras with orgId and userType; there is no fallback
        // when they are absent.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        userType = bundle.getInt("userType");

        // Reads the logged-in user's id for the queries below and shows the user's name in the
        // responsible-person row.
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        String userName = userInfo.getData().getUserName();
        acDpcmTvDuty.setText(userName);
    }

    @Override
    public void requestData() {
        // "StaticData" is opened in private mode; a missing dpcMark key reads as 0, which selects
        // the risk-flow panel.
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        dpcMark = sp.getInt("dpcMark", 0);
        if (dpcMark == 0) {
            acDpcLlJobList.setVisibility(View.GONE);
            acDpcLlRiskFlow.setVisibility(View.VISIBLE);
        } else {
            acDpcLlJobList.setVisibility(View.VISIBLE);
            acDpcLlRiskFlow.setVisibility(View.GONE);

            // The four requests below run independently and may answer in any order; each one only
            // updates its own views or spinner data in onSuccess or its callback.
            sysRiskUserQuery();             // 我已阅读

            sysSraControlQueryByUO();       // 管控区域

            sysRiudOperGet();               // 作业范围

            sysRiskAssQuery("");                  // sys_RiskAss_query

            // Gives the job-unit spinner a lone all entry straight away, so it has an adapter
            // before any job range is chosen.
            initJobUnitDate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared click handler for the five views wired in the ViewBinder, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_dpcm_tv_search:
                // The search reuses the filters already stored by the spinner listeners; no values
                // are read from the spinners here.
                requestType = 2;
                sysRiskAssQuery("");
                break;
            case R.id.ac_dpcm_tv_readed:
                // In the first mode the user must have a saved signature, either loaded from an
                // earlier read record or uploaded just now; in fallback mode there is nothing to
                // sign, so the button closes the screen.
                if (topMark.equals("1")) {
                    if (TextUtils.isEmpty(readedSignImg)) {
                        HelpUtil.showTiShiDialog(this, "请签名");
                        return;
                    }
                    // The server answers with code SYS_RISKUSER_ADD, and onSuccess closes the
                    // activity on that response.
                    addUserSign();
                } else {
                    finish();
                }
                break;
            case R.id.ac_dpcm_tv_reset:
                // A fast repeat tap is dropped before any state changes.
                if (Utils.isFastClicker()) {
                    return;
                }
                acDpcmLpv.clear();
                // This resets the canvas, the saved signature and the save button to the editable
                // state.
                readedSignImg = "";
                setSignPanel(acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                break;
            case R.id.ac_dpcm_rl_saveBtn:
                // Writes the drawn canvas to a new file under fileDir and uploads it; the save
                // button is made unclickable once an upload succeeds.
                save(fileDir, acDpcmLpv);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SYS_RISKASS_QUERY) {
            SysRiskAssQueryBean riskAssQueryBean = JSON.parseObject(result, SysRiskAssQueryBean.class);
            List<SysRiskAssQueryBean.RowsBean> rows = riskAssQueryBean.getRows();
            // A null or empty row list falls through to the no-data branch below.
            if (rows != null && rows.size() != 0) {

                tvNodata.setVisibility(View.GONE);
                acDpcmTvReaded.setVisibility(View.VISIBLE);
                acDpcmRvJob.setVisibility(View.VISIBLE);
                // The signature panel appears only for the first query mode; in fallback mode the
                // list is shown without it.
                if (topMark.equals("1")) {
                    acDpcmLlShowSign.setVisibility(View.VISIBLE);
                }

                // A new layout manager and adapter are built on each response, so a later search
                // replaces the whole list.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDpcmRvJob.setLayoutManager(manager);
                DoublePrevControlManagerJobAdapter jobAdapter = new DoublePrevControlManagerJobAdapter(this, rows);
                acDpcmRvJob.setAdapter(jobAdapter);
            } else {
                tvNodata.setVisibility(View.VISIBLE);
                acDpcmTvReaded.setVisibility(View.GONE);
                acDpcmRvJob.setVisibility(View.GONE);
                acDpcmLlShowSign.setVisibility(View.GONE);
                acDpcLlDuty.setVisibility(View.GONE);

                // Only the first empty answer triggers the fallback: topMark becomes "2" first, so
                // an empty fallback answer ends here without sending another query.
                if (topMark.equals("1")) {
                    topMark = "2";
                    sysRiskAssQuery("4");
                }
            }
        } else if (requestCode == SYS_USERDEPT_QUERY) {        // 管控部门
            SysUserDeptQuerBean deptQuerBean = JSON.parseObject(result, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows = deptQuerBean.getRows();
            departNames = new String[rows.size() + 1];
            departSns = new ArrayList<>();
            departNames[0] = "全部";
            departSns.add(0);

            for (int i = 0; i < rows.size(); i++) {
                departNames[i + 1] = rows.get(i).getDeptName();
                departSns.add(rows.get(i).getDeptSn());
            }
        } else if (requestCode == SYS_RIUDSTEP_QUERY) {         // 作业单元
            SysRiudStepQueryBean jobUnitQueryBean = JSON.parseObject(result, SysRiudStepQueryBean.class);
            List<SysRiudStepQueryBean.RowsBean> rows = jobUnitQueryBean.getRows();
            // Same layout as the job-range arrays: for rows [X sn 3, Y sn 8] the names become
            // [all, X, Y] and the serials [0, 3, 8].
            jobUnitNames = new String[rows.size() + 1];
            jobUnitSns = new ArrayList<>();
            jobUnitNames[0] = "全部";
            jobUnitSns.add(0);
            for (int i = 0; i < rows.size(); i++) {
                jobUnitNames[i + 1] = rows.get(i).getOperationStep();
                jobUnitSns.add(rows.get(i).getSn());
            }
            // A new adapter replaces the previous unit list each time a job range is chosen.
            initJobUnitSpinner();
        } else if (requestCode == DEPART_FIND_NEXT) {       // 下级部门
            DepartNextBean departNextBean = JSON.parseObject(result, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rows = departNextBean.getRows();
            departNames = new String[rows.size() + 1];
            departSns = new ArrayList<>();
            departNames[0] = "全部";
            departSns.add(0);
            for (int i = 0; i < rows.size(); i++) {
                departNames[i + 1] = rows.get(i).getDeptName();
                departSns.add(rows.get(i).getSn());
            }
        } else if (requestCode == SYS_RISKUSER_ADD) {
            finish();
        } else if (requestCode == SYS_RISKUSER_QUERY) {
            // Loads any read record the user already has, so an earlier signature is shown and the
            // save button is locked.
            SysRiskUserQueryBean userQueryBean = JSON.parseObject(result, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rows = userQueryBean.getRows();
            if (rows != null && rows.size() != 0) {
                // Only the first row is used; an empty list leaves the panel as it is.
                readedSignImg = rows.get(0).getSignPicUrl();
                // Mode 0 keeps the panel editable when the record has no picture; mode 1 shows the
                // picture and disables saving.
                if (TextUtils.isEmpty(readedSignImg)) {
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                } else {
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                }
            }
        } else if (requestCode == SYS_SRACONTROL_QUERY_BYUO) {      // 管控区域
            // Joins the area names with the 、 separator between items: rows [A, B, C] become
            // "A、B、C", and a single row gives just that name.
            SysSraControlQueryUOBean uoBean = JSON.parseObject(result, SysSraControlQueryUOBean.class);
            List<String> rows = uoBean.getRows();
            if (rows != null && rows.size() != 0) {
                String dept = "";
                for (int i = 0; i < rows.size(); i++) {
                    if (i == rows.size() - 1) {
                        dept += rows.get(i);
                    } else {
                        dept += rows.get(i) + "、";
                    }
                }
                acDpcmTvDepart.setText(dept);
            } else {
                // A null or empty list shows the "none" placeholder text instead of leaving the
                // view blank.
                acDpcmTvDepart.setText("暂无");
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        // Codes 1000 and 1001 are handed to HelpUtil as 0 and 1 respectively; any other code is
        // ignored here.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    /**
     * Resets the job-unit choices to just the all entry with serial 0, so a unit list from an
     * earlier range cannot remain selectable.
     */
    private void initJobUnitDate() {
        jobUnitNames = new String[1];
        jobUnitSns = new ArrayList<>();
        jobUnitNames[0] = "全部";
        jobUnitSns.add(0);
        initJobUnitSpinner();
    }

    /**
     * Needs jobRangeNames and jobRangeSns to be filled first; it is called only from the job-range
     * response once it has rows.
     */
    private void initJobRangeSpinner() {
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, jobRangeNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acDpcmSpJobRange.setAdapter(adapter);
        acDpcmSpJobRange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing all clears the range filter and collapses the unit spinner; any other
                // position looks up the parallel name and serial and asks the server for that
                // range's units.
                if (position == 0) {
                    jobRangeName = "";
                    jobRangeSn = 0;
                    initJobUnitDate();
                } else {
                    jobRangeName = jobRangeNames[position];
                    jobRangeSn = jobRangeSns.get(position);
                    // The unit spinner is rebuilt when this response arrives in onSuccess under
                    // SYS_RIUDSTEP_QUERY.
                    sysRiudStepQuery();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilt each time the unit data changes; the listener writes into jobUnitName and jobUnitSn,
     * which the next risk query reads.
     */
    private void initJobUnitSpinner() {
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.activity_simple_spinner_item_ts12, jobUnitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acDpcmSpJobUnit.setAdapter(adapter);
        acDpcmSpJobUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the all entry, sent as an empty name and serial 0.
                if (position == 0) {
                    jobUnitName = "";
                    jobUnitSn = 0;
                } else {
                    jobUnitName = jobUnitNames[position];
                    jobUnitSn = jobUnitSns.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                LogUtils.e("测试", "onNothingSelected: ");
            }
        });
    }

    /**
     * sign 0 puts the panel in editable mode: picture hidden, blue clickable save button with the
     * save label. Any other value shows the picture at url and locks the button with the saved
     * label.
     */
    private void setSignPanel(ImageView signImg, String url, RelativeLayout relativeLayout
            , TextView signStr, int sign) {
        if (sign == 0) {
            signImg.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.project_blue));
            relativeLayout.setClickable(true);
            signStr.setText("保存");
        } else {
            signImg.setVisibility(View.VISIBLE);
            // Picasso loads the URL asynchronously and shows the placeholder image until it
            // arrives.
            Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.no_data1).into(signImg);
            relativeLayout.setBackgroundResource(R.drawable.shape_hidden_green);
            // Turning clicks off means a saved signature can only be replaced after reset switches
            // the panel back to mode 0.
            relativeLayout.setClickable(false);
            signStr.setText("已保存");
        }
    }

    /*************************** 签名的保存和上传 ****************************/
    // 保存
    private void save(File file, LinePathView linePathView) {
        // mkdirs creates fileDir and any missing parent folders as directories, so the signature
        // file below can be written inside it.
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        String fileRealPath;
        // 签名的文件名称
        String fileNameStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        // The file name is the current time to the second in yyyyMMddHHmmss form plus .jpg.
        File fileReal = new File(file, fileNameStr);
        fileRealPath = fileReal.getAbsolutePath();
        // getTouched guards against uploading a blank canvas; with nothing drawn only a toast is
        // shown.
        if (linePathView.getTouched()) {
            try {
                // An IOException while writing stops here with a toast, so no upload is started
                // for a file that was not written.
                linePathView.save(fileRealPath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs only after the file has been written without error.
            uploadImg(fileReal);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Content type attached to the uploaded signature part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * A separate OkHttp client used only for the signature upload; the other requests go through
     * OkGo or Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the file as a multipart form and, on a usable answer, stores the returned URL in
     * readedSignImg and locks the panel. A progress dialog stays up until either callback runs.
     */
    private void uploadImg(File file) {
        RequestBody requestBody = null;
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a null file the form is built with no parts at all.
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // The server reads the image from the vehExamImg part and the operation type from
            // oprType, here "8".
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }
        requestBody = builder.build();
        // The dialog is shown before the request is queued, and each callback dismisses it.
        final CustomProgressDialog dialog = CustomProgressDialog.show(DoublePrevControlManagerActivity.this, "保存中...", true, null);
        // The upload endpoint is built from AppInterfaceConfig.BASE_URL plus a fixed path.
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        Call call = client.newCall(request);
        // enqueue runs the request and both callbacks off the main thread, which is why the view
        // update below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs; the panel stays editable, so the user can press
                // save again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                String result = response.body().string();
                SignByBean signByBean = null;
                // The body is parsed only for a successful HTTP status; a parse error is printed
                // and leaves signByBean null.
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(result, SignByBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A missing bean or an empty data field counts as failure: the raw body is logged
                // and readedSignImg keeps its previous value.
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    LogUtils.e("上传失败", result);
                    return;
                }
                // The data field holds the picture URL that Picasso loads next and that
                // addUserSign later submits.
                readedSignImg = signByBean.getData();
                // View changes must happen on the main thread, and OkHttp callbacks do not run
                // there.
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
     * Sends every current filter together with topMark and the given instruction; the requestData
     * and search calls pass an empty instruction, and the empty-result fallback passes "4".
     */
    private void sysRiskAssQuery(String instructs) {
        String userTypeName = "";
        // Only userType 0 sends the employee role name; every other type sends an empty role.
        if (userType == 0) {    // 从业人员
            userTypeName = "从业人员";
        }

        // The serials go as decimal strings, so all is sent as "0"; the answer comes back through
        // onSuccess with SYS_RISKASS_QUERY.
        new Login().sysRiskAssQuery(orgId, userId, deptSn, jobRangeName, jobUnitName
                , userTypeName, jobRangeSn + "", jobUnitSn + ""
                , topMark, instructs, this, SYS_RISKASS_QUERY);
    }

    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, SYS_USERDEPT_QUERY);
    }

    /**
     * Fetches the job units of the selected range; jobRangeSn 0 sends an empty id and any other
     * serial is sent as its decimal string, for example 12 as "12".
     */
    private void sysRiudStepQuery() {
        String riudOperId = "";
        if (jobRangeSn != 0) {
            riudOperId = jobRangeSn + "";
        }
        new Login().sysRiudStepQuery(orgId, riudOperId, this, SYS_RIUDSTEP_QUERY);
    }

    /**
     * Fetches the job ranges for the organisation, with orgId as the last path segment, and fills
     * the range spinner.
     */
    private void sysRiudOperGet() {
        // Uses OkGo with its own callback instead of the Login and onSuccess path, so its result
        // is handled inline here; the request is tagged with this activity.
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "sys/riudOper/get/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SysRiudOperGetBean riudOperGetBean = JSON.parseObject(s, SysRiudOperGetBean.class);
                        List<SysRiudOperGetBean.RowsBean> rows = riudOperGetBean.getRows();
                        // With no rows the range arrays stay unset and the spinner is never given
                        // an adapter.
                        if (rows != null && rows.size() != 0) {
                            // For rows [A sn 5, B sn 9] the names become [all, A, B] and the
                            // serials [0, 5, 9]; picking position 2 then sets the range filter to
                            // B and serial 9.
                            jobRangeNames = new String[rows.size() + 1];
                            jobRangeSns = new ArrayList<>();

                            jobRangeNames[0] = "全部";
                            jobRangeSns.add(0);
                            for (int i = 0; i < rows.size(); i++) {
                                jobRangeNames[i + 1] = rows.get(i).getOperationName();
                                jobRangeSns.add(rows.get(i).getSn());
                            }
                            initJobRangeSpinner();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                });
    }

    private void sysSraControlGet() {
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "sys/sraControl/get/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SysSraControlGetBean sraControlGetBean = JSON.parseObject(s, SysSraControlGetBean.class);
                        List<String> rows = sraControlGetBean.getRows();
                        dutyUserNames = new String[rows.size() + 1];
                        dutyUserNames[0] = "全部";
                        for (int i = 0; i < rows.size(); i++) {
                            dutyUserNames[i + 1] = rows.get(i);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                });
    }

    /**
     * Asks for the control areas of this user and organisation; the joined names are shown in
     * acDpcmTvDepart.
     */
    private void sysSraControlQueryByUO() {
        String operType = "2";
        // operType is "1" for userType 0 and "2" for every other type.
        if (userType == 0) {    // 从业人员
            operType = "1";
        }
        new Login().sysSraControlQueryByUO(userId, orgId, operType, this, SYS_SRACONTROL_QUERY_BYUO);
    }

    private void departmentFindNext(int sign) {
        new Login().departmentFindNext(deptSn + "", orgId, this, sign);
    }

    // 查询已阅读签名
    private void sysRiskUserQuery() {
        // Queries the user's existing read record; the three empty strings are passed through
        // unchanged to Login.
        new Login().sysRiskUserQuery(userId, orgId, "", "", "", this, SYS_RISKUSER_QUERY);
    }

    // 提交已阅读签名
    private void addUserSign() {
        // Submits the signature URL as the read confirmation; onSuccess closes the activity when
        // SYS_RISKUSER_ADD answers.
        new Login().sysRiskUserAdd(userId, orgId, readedSignImg, this, SYS_RISKUSER_ADD);
    }

    /********************************** 适配器Adapter部分 *******************************/
    // 岗位列表
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {
        /**
         * Outer list of the nested display: one row per job post, each holding its own
         * RecyclerView of risk points.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean> lists;

        /**
         * Keeps the row list it is given; getItemCount reads its size directly.
         */
        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlManagerJobAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The item is inflated with the parent passed and attachToRoot false, so the
            // RecyclerView adds it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job, viewGroup, false);
            return new DoublePrevControlManagerJobAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerJobAdapter.ViewHolder viewHolder, int i) {
            String operationName = lists.get(i).getOperationName();     // 岗位
            String operationStep = lists.get(i).getOperationStep();     // 作业单元

            viewHolder.tvJobName.setText(operationName);
            viewHolder.tvUnitName.setText(operationStep);

            // Each bind builds a fresh manager and adapter for the inner list; an empty or null
            // risk list sets a null adapter, so a recycled row shows nothing from its previous
            // job.
            List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> riskAssList = lists.get(i).getRiskAssList();
            if (riskAssList != null && riskAssList.size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.itemDpcManagerJobRv.setLayoutManager(manager);
                DoublePrevControlManagerRiskAdapter riskAdapter = new DoublePrevControlManagerRiskAdapter(DoublePrevControlManagerActivity.this, riskAssList);
                viewHolder.itemDpcManagerJobRv.setAdapter(riskAdapter);
            } else {
                viewHolder.itemDpcManagerJobRv.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJobName;     // 岗位名称
            private TextView tvUnitName;    // 作业单元
            private RecyclerView itemDpcManagerJobRv;

            public ViewHolder(View view) {
                super(view);
                tvJobName = (TextView) view.findViewById(R.id.item_dpcmJob_tv_jobName);
                tvUnitName = (TextView) view.findViewById(R.id.item_dpcmJob_tv_unitName);
                itemDpcManagerJobRv = (RecyclerView) view.findViewById(R.id.item_dpcmJob_rv);
            }
        }
    }

    // 岗位风险点
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {
        /**
         * Middle level: shows one risk point with its factor type, analysis, L, S and R values and
         * level, and nests the control measures below it.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlManagerRiskAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_riskfactor, viewGroup, false);
            return new DoublePrevControlManagerRiskAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerRiskAdapter.ViewHolder viewHolder, int i) {
            // The factor type and level codes map to labels and background drawables in the
            // branches below.
            SysRiskAssQueryBean.RowsBean.RiskAssListBean rowsBean = lists.get(i);
            int rfType = rowsBean.getRfType();                          // 风险因素类型(1-人的因素，2-物的因素 3-管理因素 4-环境因素)
            String rfAnalysis = rowsBean.getRfAnalysis();               // 风险因素分析
            String prEvent = rowsBean.getPrEvent();                     // 可能事故类型
            int lvalue = rowsBean.getLvalue();                          // 风险点L值
            int svalue = rowsBean.getSvalue();
            int rvalue = rowsBean.getRvalue();                          // 风险点r值
            int rlevel = rowsBean.getRlevel();                          // 风险点等级(1-低风险，2-一般风险  3-较大风险 4-重大风险)

            // Only types 1 to 4 set the label and background; any other value changes neither.
            if (rfType == 1) {
                viewHolder.tvRiskType.setText("人的因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.corner_light_green_20);
            } else if (rfType == 2) {
                viewHolder.tvRiskType.setText("物的因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brown_20);
            } else if (rfType == 3) {
                viewHolder.tvRiskType.setText("管理因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.corner_light_purple_20);
            } else if (rfType == 4) {
                viewHolder.tvRiskType.setText("环境因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brownd_20);
            }

            viewHolder.tvAnalysis.setText(rfAnalysis);
            if (!TextUtils.isEmpty(prEvent)) {
                // Line breaks are removed so the accident-type text shows on one line; an empty or
                // null value shows blank text.
                viewHolder.tvMessage.setText(prEvent.replace("\n", ""));
            } else {
                viewHolder.tvMessage.setText("");
            }

            viewHolder.tvRiskL.setText(lvalue + "");
            viewHolder.tvRiskS.setText(svalue + "");
            viewHolder.tvRiskR.setText(rvalue + "");

            // Levels 1 to 4 map to low, general, larger and major risk, and any other value is
            // shown as low risk.
            if (rlevel == 1) {
                viewHolder.tvRiskLevel.setText(" 低风险 ");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            } else if (rlevel == 2) {
                viewHolder.tvRiskLevel.setText("一般风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_yellow_20);
            } else if (rlevel == 3) {
                viewHolder.tvRiskLevel.setText("较大风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_orange_20);
            } else if (rlevel == 4) {
                viewHolder.tvRiskLevel.setText("重大风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_pink_20);
            } else {
                viewHolder.tvRiskLevel.setText(" 低风险 ");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            }

            // The dashed separator is hidden under the last risk point only.
            if (i == lists.size() - 1) {
                viewHolder.dashlineView.setVisibility(View.GONE);
            } else {
                viewHolder.dashlineView.setVisibility(View.VISIBLE);
            }

            // Same rule as the job level: a fresh inner adapter when there are measures, and a
            // null adapter otherwise so recycled rows are cleared.
            List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> controlList = rowsBean.getControlList();
            if (controlList != null && controlList.size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.rvMeasures.setLayoutManager(manager);
                DoublePrevControlManagerMeasureAdapter adapter = new DoublePrevControlManagerMeasureAdapter(DoublePrevControlManagerActivity.this, controlList);
                viewHolder.rvMeasures.setAdapter(adapter);
            } else {
                viewHolder.rvMeasures.setAdapter(null);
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

            public ViewHolder(View view) {
                super(view);
                tvRiskType = (TextView) view.findViewById(R.id.item_dpcm_tv_riskType);
                tvAnalysis = (TextView) view.findViewById(R.id.item_dpcm_tv_analysis);
                tvMessage = (TextView) view.findViewById(R.id.item_dpcm_tv_message);
                tvRiskL = (TextView) view.findViewById(R.id.item_dpcm_tv_riskl);
                tvRiskS = (TextView) view.findViewById(R.id.item_dpcm_tv_risks);
                tvRiskR = (TextView) view.findViewById(R.id.item_dpcm_tv_riskr);
                tvRiskLevel = (TextView) view.findViewById(R.id.item_dpcm_tv_riskLevel);
                rvMeasures = (RecyclerView) view.findViewById(R.id.item_dpcm_rv);
                dashlineView = (ImageView) view.findViewById(R.id.item_dpcm_view);
            }
        }
    }

    // 风险措施
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {
        /**
         * Third level: a control measure with its responsible department and person, and a
         * collapsible list of linked courses.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlManagerMeasureAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_measures, viewGroup, false);
            return new DoublePrevControlManagerMeasureAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerMeasureAdapter.ViewHolder viewHolder, int i) {
            // The expand toggle is shown only when relMark is 1.
            int relMark = lists.get(i).getRelMark();                 // 是否有关联课程 (1-有)
            viewHolder.tvMeasures.setText(lists.get(i).getControlContent());
            viewHolder.tvDepart.setText(lists.get(i).getDeptName());
            viewHolder.tvPost.setText(lists.get(i).getRespPerson());

            // The expanded state is stored on the data item rather than the holder, so it survives
            // scrolling and rebinding; the click toggles it and updates the icon and course list
            // at once.
            viewHolder.ivSeeRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(i).setShowCourse(!lists.get(i).isShowCourse());
                    if (lists.get(i).isShowCourse()) {
                        viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_up);
                        viewHolder.rvCourse.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_down);
                        viewHolder.rvCourse.setVisibility(View.GONE);
                    }
                }
            });

            // Applies the stored state on every bind, because a recycled holder may still show
            // another item's expansion.
            if (lists.get(i).isShowCourse()) {
                viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_up);
                viewHolder.rvCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setImageResource(R.mipmap.img_see_relation_down);
                viewHolder.rvCourse.setVisibility(View.GONE);
            }

            if (relMark == 1) {
                viewHolder.ivSeeRelation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setVisibility(View.GONE);
            }

            // The course adapter also receives the measure text, so the course screen can show
            // which measure the course belongs to.
            if (lists.get(i).getCourseList() != null && lists.get(i).getCourseList().size() != 0) {
                LinearLayoutManager manager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.rvCourse.setLayoutManager(manager);

                List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseList = lists.get(i).getCourseList();
                String riskMeasureName = lists.get(i).getControlContent();  // 风险措施名称
                DoublePrevControlManagerCourseAdapter courseAdapter = new DoublePrevControlManagerCourseAdapter(DoublePrevControlManagerActivity.this, courseList, riskMeasureName);
                viewHolder.rvCourse.setAdapter(courseAdapter);
            } else {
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

            public ViewHolder(View view) {
                super(view);
                tvMeasures = (TextView) view.findViewById(R.id.item_dpcManager_tv_measures);     // 风险措施
                tvDepart = (TextView) view.findViewById(R.id.item_dpcManager_tv_depart);         // 责任部门
                tvPost = (TextView) view.findViewById(R.id.item_dpcManager_tv_post);             // 责任人
                ivSeeRelation = (ImageView) view.findViewById(R.id.item_dpcManager_iv);     // 查看关联
                rvCourse = (RecyclerView) view.findViewById(R.id.item_dpcManager_rv);           // 课程关联
            }
        }
    }

    // 风险措施关联课程
    class DoublePrevControlManagerCourseAdapter extends RecyclerView.Adapter<DoublePrevControlManagerCourseAdapter.ViewHolder> {

        /**
         * Innermost level: each row is a course with a study status, and a tap opens the course
         * after a permission check.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists;
        private String riskMeasureName = "";

        public DoublePrevControlManagerCourseAdapter(Context context,
                                                     List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists,
                                                     String riskMeasureName) {
            this.context = context;
            this.lists = lists;
            this.riskMeasureName = riskMeasureName;
        }

        @Override
        public DoublePrevControlManagerCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_course, viewGroup, false);
            return new DoublePrevControlManagerCourseAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerCourseAdapter.ViewHolder viewHolder, final int i) {
            // The status uses a three-way rule: mark 1 means learned, otherwise any positive read
            // length means started but not finished, and 0 means not started.
            final int mark = lists.get(i).getMark();                 // mark标记 1->完成,0未完成
            final double readLength = lists.get(i).getReadLength();  // 已经学习时长
            final String courseName = lists.get(i).getCourseName();  // 课程名称

            final int tcSn = lists.get(i).getTcSn();

            final int utcSn = lists.get(i).getUtcSn();
            final int sracSn = lists.get(i).getSracSn();

            if (mark == 1) {
                viewHolder.tvStatus.setText("已学习");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_specified_yesgray);
            } else if (readLength > 0) {    // 存在学习记录
                viewHolder.tvStatus.setText("未学完");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_specified_noorange);
            } else {
                viewHolder.tvStatus.setText("未学习");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_specified_nored);
            }

            viewHolder.tvCourseTitle.setText(courseName);

            // The values read above are final locals captured by the listener, so a tap opens the
            // course that was bound to this row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }

                    // The returned popup is kept in pwPermissDesc so that
                    // onRequestPermissionsResult and onDestroy can dismiss it; the course screen
                    // opens only from the grant callback.
                    pwPermissDesc = HelpUtil.checkPermission(DoublePrevControlManagerActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tcSn", tcSn);
                            bundle.putInt("utcSn", utcSn);
                            bundle.putInt("sracSn", sracSn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putString("riskMeasureName", riskMeasureName);
                            // The course screen receives the course serials, the time already read
                            // and the measure name.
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
            private TextView tvStatus;          // 状态
            private TextView tvCourseTitle;     // 课程标题
            private TextView tvSee;             // 查看

            public ViewHolder(View view) {
                super(view);
                tvStatus = (TextView) view.findViewById(R.id.item_dpcManager_tv_status);
                tvCourseTitle = (TextView) view.findViewById(R.id.item_dpcManager_tv_courseName);
                tvSee = (TextView) view.findViewById(R.id.item_dpcManager_tv_see);
            }
        }
    }

    /**
     * Runs after the base class's destroy handling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and drops its reference when the activity goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
