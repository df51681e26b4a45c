/*
 * Lets the logged-in user choose an oil depot, an area and a gas station, see the stored
 * check-point standard for that choice, sign on a drawing pad and submit a record. Requests go out
 * through Login with an integer request code and return to onSuccess or onFail, which branch on
 * that code; 2, 3 and 4 are the province, city and district lists, and the named constants cover
 * the rest. Area choices chain downward: a province loads its cities, a city loads its districts,
 * and a district (or a city with none) loads gas stations. Each level keeps its chosen id in the
 * shared nextAdId. The signature is written to a file and uploaded, and the returned URL lands in
 * userSignPicUrl, which together with cwcSn from the check-point query must be set before
 * submitting.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.bean.ZSYFilterBean;
import com.garsalix.anpeibao.bean.ZSYFindOilBean;
import com.garsalix.anpeibao.bean.ZSYGasStationBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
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

public class ZSYThreeRegularActivity extends TwoBaseAty {
    private static final String TAG = "测试";
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.ac_zsythreeRegular_tv_record)
    TextView acZsythreeRegularTvRecord;
    @Bind(R.id.ac_zsythreeRegular_sp_start)
    Spinner acZsythreeRegularSpStart;
    @Bind(R.id.tv_registration)
    TextView tvRegistration;
    @Bind(R.id.re_registration)
    RelativeLayout reRegistration;
    @Bind(R.id.tv_registration1)
    TextView tvRegistration1;
    @Bind(R.id.re_registration1)
    RelativeLayout reRegistration1;
    @Bind(R.id.tv_registration2)
    TextView tvRegistration2;
    @Bind(R.id.re_registration2)
    RelativeLayout reRegistration2;
    @Bind(R.id.ac_zsythreeRegular_sp_end)
    Spinner acZsythreeRegularSpEnd;
    @Bind(R.id.ac_zsythreeRegular_tv_read)
    TextView acZsythreeRegularTvRead;
    @Bind(R.id.ac_zsythreeRegular_iv_front)
    ImageView acZsythreeRegularIvFront;
    @Bind(R.id.ac_zsythreeRegular_iv_back)
    ImageView acZsythreeRegularIvBack;
    @Bind(R.id.tv_checksign)
    TextView tvChecksign;
    @Bind(R.id.tv_rest)
    TextView tvRest;
    @Bind(R.id.signatureview1)
    LinePathView signatureview1;
    @Bind(R.id.img_sign3)
    ImageView imgSign3;
    @Bind(R.id.ac_subSectionInspection_tv_save1)
    TextView acSubSectionInspectionTvSave1;
    @Bind(R.id.ac_subSectionInspection_rl_save1)
    RelativeLayout acSubSectionInspectionRlSave1;
    @Bind(R.id.ac_zsythreeRegular_tv_confirm)
    TextView acZsythreeRegularTvConfirm;
    @Bind(R.id.ac_zsythreeRegular_wvm)
    WebView acZsythreeRegularWvm;
    @Bind(R.id.ac_zsythreeRegular_ll_showThreeRegular)
    LinearLayout acZsythreeRegularLlShowThreeRegular;
    @Bind(R.id.ac_zsythreeRegular_ll_showSign)
    LinearLayout acZsythreeRegularLlShowSign;
    /**
     * Reassigned by each of the three area popups, so it holds the most recently created one. The
     * item listeners dismiss their popup through this field.
     */
    private PopupWindow mStratisCityPopWindow;
    private ListView lv_strationcity2;
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    //地区id
    private String nextAdId = "";
    //油库名
    private String oilDepotName = "";
    //加油站名
    private String gasStationName = "";
    //用户ID
    private String userId = "";
    //公司ID
    private String orgId = "";
    //标准库id
    private String cwcSn = "";
    //画板图片
    private String userSignPicUrl = "";

    /**
     * nextDataList, nextDataList1 and nextDataList2 back the province, city and district adapters.
     * The three area rows ignore taps while their list is empty, so a popup cannot open before its
     * level has loaded.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    /**
     * Scratch lists used only while handling the province response. Entries named by either of the
     * two literals go to the yes list and all others to the no list, then nextDataList is rebuilt
     * as yes followed by no.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    private String[] oilStrs;
    private String[] gasStations;
    //用户名称
    private String userName = "";
    /**
     * Request codes matched in onSuccess and onFail. The area levels pass 2, 3 and 4 as bare
     * literals, so any new code must avoid 1 through 7.
     */
    private final static int SYS_CNPCWAR_FINDOIL = 1;
    private final static int SYS_CNPCWAR_FINDGAS = 5;
    private final static int SYS_CNPCWAR_FINDFILTER = 6;
    private final static int SYS_RISKUSER_ADDCNPC = 7;
    //标准图片路径
    private String wcUrl1 = "";
    /**
     * wcUrl1 and wcUrl2 hold the two standard image URLs from the last non-empty check-point
     * result. The image clicks pass them to HelpUtil.showPopwindow only when they are non-empty.
     */
    private String wcUrl2 = "";
    /**
     * Progress dialog for the signature upload. It is created just before the request is queued
     * and dismissed in both OkHttp callbacks.
     */
    private CustomProgressDialog dialog;
    /**
     * A File built once in initData from the cache image directory plus a millisecond-timestamp
     * name. save receives it as its directory argument and creates it with mkdirs when it does not
     * exist.
     */
    private File fileDir;
    /**
     * Built with the default constructor while the activity is created on the main thread, so its
     * messages are handled there. This is what lets runn's background thread get the description
     * HTML into the WebView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The "value" key must match the one runn writes. For example, a payload of <p>x</p>
            // becomes <html><body><p>x</p></body></html> before the image sizes are rewritten.
            String s="<html><body>"+msg.getData().getString("value")+"</body></html>";
            //更新UI的操作，不然会报错的
            acZsythreeRegularWvm.loadDataWithBaseURL(null, getNewContent(s), "text/html", "utf-8", null);
        }
    };
    /**
     * Sets the status bar colour, fixes the signature file path and configures the WebView that
     * shows the check-point description. JavaScript is on, while file access and saving of
     * passwords and form data are off, and three named JavaScript interfaces are removed.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //创建签名图片的存储路径
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        acZsythreeRegularWvm.getSettings().setAllowFileAccess(false);
        acZsythreeRegularWvm.getSettings().setSavePassword(false);
        acZsythreeRegularWvm.getSettings().setSaveFormData(false);
        acZsythreeRegularWvm.removeJavascriptInterface("searchBoxJavaBridge_");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibility");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibilityTraversal");
        acZsythreeRegularWvm.getSettings().setAllowFileAccessFromFileURLs(false);
        acZsythreeRegularWvm.getSettings().setJavaScriptEnabled(true);
        acZsythreeRegularWvm.setHorizontalScrollBarEnabled(false);
        acZsythreeRegularWvm.setVerticalScrollBarEnabled(false);
        acZsythreeRegularWvm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any link tapped inside the
                // description, so tapped URLs stay on the current page.
                return true;
            }
        });
        // The confirm button starts visible. It is hidden again when the depot changes, when a
        // check-point query returns nothing or fails, and after a successful submit.
        acZsythreeRegularTvConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the current user's id and name, then orgId from the "StaticData" preferences (empty
     * when never stored). It then starts two separate requests: the depot list (code 1) and the
     * top-level divisions under id "1" (code 2).
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        userId = data.getUserId();
        userName = data.getUserName();
        tvChecksign.setText("请驾押人员(" + userName + ")签名");
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        //请求油库列表
        sysCnpcWarFindOilDepot();
        //请求初始城市
        new Login().getstrationDivision("1", this, 2);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsythree_regular;
    }

    /**
     * Handles the eleven ids wired by the binder. Each area row returns early until its list has
     * entries.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_zsythreeRegular_tv_record:
                startActivity(ZSYThreeRegularRecordActivity.class, null);
                break;
            case R.id.re_registration://所属地区
                if (nextDataList.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.re_registration1://所属地区
                if (nextDataList1.size() == 0) {
                    return;
                }
                showStrationCityPopwindow1();
                break;
            case R.id.re_registration2://所属地区
                if (nextDataList2.size() == 0) {
                    return;
                }
                showStrationCityPopwindow2();
                break;
            case R.id.ac_zsythreeRegular_tv_read:
                //查询点位
                sysCnpcWarFindByFilter();
                break;
            case R.id.ac_zsythreeRegular_iv_front://第一张标准库图片
                if(!TextUtils.isEmpty(wcUrl1)){
                    HelpUtil.showPopwindow(this, wcUrl1);
                }
                break;
            case R.id.ac_zsythreeRegular_iv_back://第二张标准库图片
                if(!TextUtils.isEmpty(wcUrl2)){
                    HelpUtil.showPopwindow(this, wcUrl2);
                }
                break;
            case R.id.tv_rest:
                //清除画板
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview1.clear();
                // State 0 hides the uploaded preview and re-enables the save button with the blue
                // background, so a new signature can be saved.
                setSignPanel(imgSign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 0);
                break;
            case R.id.ac_subSectionInspection_rl_save1:
                //保存
                save(fileDir, signatureview1, "beeUserSignPicUrl1");
                break;
            case R.id.ac_zsythreeRegular_tv_confirm:
                // Submitting needs both a check-point sn from the filter result and an uploaded
                // signature URL. The first one missing is reported in a dialog and nothing is
                // sent.
                if (TextUtils.isEmpty(cwcSn)) {
                    HelpUtil.showTiShiDialog(this, "请选择终点加油站");
                    return;
                }
                if (TextUtils.isEmpty(userSignPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请驾押人员(" + userName + ")签名");
                    return;
                }
                //提交
                sysRiskUserAddCnpcRisk();
                break;
        }

    }

    /**
     * Each branch parses result with fastjson into the bean for that request code. Codes not
     * listed here are ignored after super.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SYS_CNPCWAR_FINDOIL) {//油库列表
            ZSYFindOilBean findOilBean = JSON.parseObject(result, ZSYFindOilBean.class);
            List<ZSYFindOilBean.RowsBean> rows = findOilBean.getRows();
            // The name array runs in parallel to rows, so a spinner position indexes oilStrs
            // directly and the first entry becomes the default depot.
            oilStrs = new String[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                oilStrs[i] = rows.get(i).getOilDepot();
            }
            oilDepotName = oilStrs[0];
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.activity_simple_spinner_item_ts12, oilStrs);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acZsythreeRegularSpStart.setAdapter(adapter);
            // Each selection stores the depot, hides the result panels and the confirm button, and
            // queries check points with the current area and gas station.
            acZsythreeRegularSpStart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    oilDepotName = oilStrs[position];
                    acZsythreeRegularLlShowThreeRegular.setVisibility(View.GONE);
                    acZsythreeRegularLlShowSign.setVisibility(View.GONE);
                    acZsythreeRegularTvConfirm.setVisibility(View.GONE);
                    sysCnpcWarFindByFilter();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else if (requestCode == 2) {//省
            StrationCityBean cityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextLists = cityBean.getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            for (int i = 0; i < nextLists.size(); i++) {
                // Example: a server list [A, 重庆市, B, 四川省] is split into yes [重庆市, 四川省] and no [A,
                // B], giving [重庆市, 四川省, A, B].
                if (!nextLists.get(i).getNextAdName().equals("重庆市") && !nextLists.get(i).getNextAdName().equals("四川省")) {
                    nextDatanoList.add(nextLists.get(i));
                } else {
                    nextDatayesList.add(nextLists.get(i));
                }
            }

            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            // After reordering, the first entry is the default province. Its id goes into nextAdId
            // and its cities are requested with code 3.
            String nextAdName = nextDataList.get(0).getNextAdName();
            //获取第一个省的id
            nextAdId = nextDataList.get(0).getNextAdId();
            //请求当前id下的全部市
            initadid(nextAdId);
            tvRegistration.setText(nextAdName);
            // The adapter is built after the list is filled; showStrationCityPopwindow reads it
            // when the row is tapped.
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.holecompany_item_layout);
        } else if (requestCode == 3) {//市
            StrationCityBean cityBean1 = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = cityBean1.getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(nextList);
            // A new province empties the district list and its label, so the district row ignores
            // taps until fresh districts arrive.
            nextDataList2.clear();
            tvRegistration2.setText("");
            // Reverse, append, reverse puts the placeholder first. For example, [c1, c2] becomes
            // [c2, c1], then [c2, c1, P], then [P, c1, c2].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean nextListBean1 = new StrationCityBean.DataBean.NextListBean();
            nextListBean1.setNextAdName("选择市");
            // The placeholder carries the parent id still held in nextAdId, which is the province
            // id here. Picking it therefore keeps later queries at province level.
            nextListBean1.setNextAdId(nextAdId);
            nextDataList1.add(nextListBean1);
            Collections.reverse(nextDataList1);
            //设置市对应内容
            String nextAdName1 = nextDataList1.get(0).getNextAdName();
            tvRegistration1.setText(nextAdName1);
            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.holecompany_item_layout);
        } else if (requestCode == 4) {//县
            StrationCityBean cityBean2 = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList2 = cityBean2.getData().getNextList();
            nextDataList2.clear();
            // A city with no districts goes straight to the gas station query, using the city id
            // already in nextAdId.
            if (nextList2.size() == 0) {
                tvRegistration2.setText("暂无区县");
                sysCnpcWarFindGasStation();
                return;
            }
            nextDataList2.addAll(nextList2);
            Collections.reverse(nextDataList2);
            StrationCityBean.DataBean.NextListBean nextListBean2 = new StrationCityBean.DataBean.NextListBean();
            nextListBean2.setNextAdName("选择区县");
            // As with cities, the district placeholder keeps the city id, so choosing it queries
            // gas stations for the whole city.
            nextListBean2.setNextAdId(nextAdId);
            nextDataList2.add(nextListBean2);
            Collections.reverse(nextDataList2);
            String nextAdName2 = nextDataList2.get(0).getNextAdName();
            tvRegistration2.setText(nextAdName2);
            strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.holecompany_item_layout);
        } else if (requestCode == SYS_CNPCWAR_FINDGAS) {//加油站
            ZSYGasStationBean gasStationBean = JSON.parseObject(result, ZSYGasStationBean.class);
            List<ZSYGasStationBean.RowsBean> rows = gasStationBean.getRows();
            gasStations = new String[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                gasStations[i] = rows.get(i).getGasStation();
            }
            //默认选择第一个
            gasStationName = gasStations.length > 0 ? gasStations[0] : "";
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.activity_simple_spinner_item_ts12, gasStations);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acZsythreeRegularSpEnd.setAdapter(adapter);
            // A selection only records the station name. The check-point query runs when the read
            // button is tapped.
            acZsythreeRegularSpEnd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    gasStationName = gasStations[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else if (requestCode == SYS_CNPCWAR_FINDFILTER) {//查询点位
            ZSYFilterBean filterBean = JSON.parseObject(result, ZSYFilterBean.class);
            List<ZSYFilterBean.RowsBean> rows = filterBean.getRows();
            // An empty result hides the panels and clears cwcSn. The image URLs stay as they were.
            if (rows.size() > 0) {
                acZsythreeRegularLlShowThreeRegular.setVisibility(View.VISIBLE);
                acZsythreeRegularLlShowSign.setVisibility(View.VISIBLE);
                acZsythreeRegularTvConfirm.setVisibility(View.VISIBLE);
                // Only the first row is used. The +"" concatenation turns whatever getSn returns
                // into the String that submission later sends.
                ZSYFilterBean.RowsBean rowsBean = rows.get(0);
                cwcSn = rowsBean.getSn()+"";
                String wcDesc = rowsBean.getWcDesc();
                wcUrl1 = rowsBean.getWcUrl1();
                wcUrl2 = rowsBean.getWcUrl2();
                if (!TextUtils.isEmpty(wcUrl1)) {
                    acZsythreeRegularIvFront.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Uri.parse(wcUrl1)).into(acZsythreeRegularIvFront);
                }
                if (!TextUtils.isEmpty(wcUrl2)) {
                    acZsythreeRegularIvBack.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Uri.parse(wcUrl2)).into(acZsythreeRegularIvBack);
                }
                if (!TextUtils.isEmpty(wcDesc)){
                    // The description is handed to a new thread running runn, which posts it to
                    // the handler that renders it in the WebView.
                    new Thread(new runn(wcDesc)).start();
                }
            } else {
                cwcSn = "";
                acZsythreeRegularLlShowThreeRegular.setVisibility(View.GONE);
                acZsythreeRegularLlShowSign.setVisibility(View.GONE);
                acZsythreeRegularTvConfirm.setVisibility(View.GONE);
            }
        } else if (requestCode == SYS_RISKUSER_ADDCNPC) {//提交记录
            // After a successful submit the confirm button is hidden; a later non-empty
            // check-point result makes it visible again.
            HelpUtil.showTiShiDialog(this, "提交完成");
            acZsythreeRegularTvConfirm.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Every code except the check-point query is left to the base class.
        super.onFail(code, result, url, msg, requestCode);
        // A read that finds no check point is answered as a failure; it clears the last one too.
        if (requestCode == SYS_CNPCWAR_FINDFILTER) {
            cwcSn = "";
            acZsythreeRegularLlShowThreeRegular.setVisibility(View.GONE);
            acZsythreeRegularLlShowSign.setVisibility(View.GONE);
            acZsythreeRegularTvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is acted on here; it is forwarded to HelpUtil.isGrantPermission
        // with 1.
        if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 解析html标签中的图片样式
     */
    private String getNewContent(String htmltext) {
        // Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img, then
        // returns the whole document as a string. For example, <img src=a width=800> comes out
        // with width="100%" height="auto".
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 签名样式控制方法
     *
     * @param imageView 保存图片的控件
     * @param url       保存图片的url
     * @param saveBtn   保存按钮控件
     * @param state     0可点击签名。1不可点击。防止重复签名.
     */
    private void setSignPanel(ImageView imageView, String url, RelativeLayout saveBtn, TextView tv1, int state) {
        // 根据状态
        if (state == 0) {// 证明没有保存过准备签名
            // Any state other than 0 takes the saved branch. State 0 hides the preview and makes
            // the save button clickable again.
            imageView.setVisibility(View.GONE);
            saveBtn.setBackgroundColor(getResources().getColor(R.color.project_blue));
            saveBtn.setClickable(true);
            tv1.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Picasso shows the no_data1 image until the uploaded URL loads into the preview. The
            // button below is then disabled so the same signature is not saved twice.
            Picasso.with(this).load(Uri.parse(url)).placeholder(R.mipmap.no_data1).into(imageView);
            saveBtn.setBackgroundResource(R.drawable.shape_hidden_green);
            saveBtn.setClickable(false);
            tv1.setText("已保存");
        }
    }

    /**
     * 指定现在时间进行文件命名
     *
     * @param pathDir 文件保存的路径
     * @return
     */
    private String getFilePath(File pathDir) {
        // Names the file with a yyyyMMddHHmmss timestamp, 14 digits plus ".jpg", so two calls in
        // the same second return the same path.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String filename = simpleDateFormat.format(date) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(pathDir, filename);
        return file.getAbsolutePath();
    }

    /**
     * 所属地区
     */
    private void showStrationCityPopwindow() {
        // Inflates a new focusable popup on each tap and shows it under the province row. Picking
        // an item stores its id in nextAdId and requests that province's cities, from which the
        // district and gas station steps follow.
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(reRegistration);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt.getItem(position).getNextAdName();
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                tvRegistration.setText(nextAdName);
                // 加载对应地区市
                initadid(nextAdId);
            }
        });
    }

    private void showStrationCityPopwindow1() {
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(reRegistration1);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextAdName1 = strationCityApt1.getItem(position).getNextAdName();
                nextAdId = strationCityApt1.getItem(position).getNextAdId();
                tvRegistration1.setText(nextAdName1);
                // A city choice requests its districts with code 4.
                initadid1(nextAdId);
            }
        });
    }

    private void showStrationCityPopwindow2() {
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(reRegistration2);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextAdName2 = strationCityApt2.getItem(position).getNextAdName();
                nextAdId = strationCityApt2.getItem(position).getNextAdId();
                tvRegistration2.setText(nextAdName2);
                // A district choice queries gas stations for the current depot and the district id
                // now in nextAdId.
                sysCnpcWarFindGasStation();
            }
        });
    }

    /**
     * 签名保存
     *
     * @param pathDir  保存文件的路径
     * @param mSignBmp 画板
     * @param type     作为保存图片的条件
     */
    private void save(File pathDir, LinePathView mSignBmp, String type) {
        // Creates the directory when it does not exist. The file name below uses the same
        // second-resolution timestamp pattern as getFilePath.
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String filename = simpleDateFormat.format(date) + ".jpg";
        File file = new File(pathDir, filename);
        String imgPath = file.getAbsolutePath();
        // getTouched gates the save, so an untouched pad shows a toast and uploads nothing.
        if (mSignBmp.getTouched()) {
            try {
                // If writing the bitmap throws, a toast is shown and the method returns before any
                // upload.
                mSignBmp.save(imgPath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload runs only after the file was written successfully.
            uploadImg(file);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    //------以下为上传图片--------
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * A single OkHttpClient per activity instance, reused for every signature upload.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImg(File file) {
        // Builds a multipart form. A non-null file adds the image under "vehExamImg" together with
        // oprType "8"; a null file sends the form without parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody body = builder.build();
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL +"app/vehTeeExam/uploadImg").post(body).build();
        // enqueue runs the call off the main thread, and both callbacks also run there.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {//回调的方法执行在子线程。
                dialog.dismiss();
                // The body is parsed with fastjson, and its data field is taken as the stored
                // signature URL that submission needs.
                SignByBean imgPath = JSON.parseObject(response.body().string(), SignByBean.class);
                userSignPicUrl = imgPath.getData();
                // View changes must run on the main thread, so the saved-state panel update is
                // posted through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(imgSign3, userSignPicUrl, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 1);
                    }
                });

            }
        });
    }

    //------以下为网络请求--------
    /**
     * 获取油库列表
     */
    private void sysCnpcWarFindOilDepot() {
        Login login = new Login();
        login.sysCnpcWarFindOilDepot(this, SYS_CNPCWAR_FINDOIL);
    }

    //省市
    private void initadid(String nextAdId) {
        Login login = new Login();
        // The area id is sent with code 3, so onSuccess treats the reply as the city list.
        login.getstrationDivision(nextAdId, this, 3);
    }

    //市，区县
    private void initadid1(String nextAdId) {
        Login login = new Login();
        login.getstrationDivision(nextAdId, this, 4);

    }

    /**
     * 查询加油站
     */
    private void sysCnpcWarFindGasStation() {
        Login login = new Login();
        // Uses the current depot name and nextAdId; the reply replaces the end spinner's adapter.
        login.sysCnpcWarFindGasStation(oilDepotName, nextAdId, this, SYS_CNPCWAR_FINDGAS);
    }

    /**
     * 查询点位信息
     */
    private void sysCnpcWarFindByFilter() {
        Login login = new Login();
        // Sends the current depot, area id and gas station name; gasStationName is "" when the
        // last station query returned no rows.
        login.sysCnpcWarFindByFilter(oilDepotName, nextAdId, gasStationName, this, SYS_CNPCWAR_FINDFILTER);
    }

    /**
     * 提交数据
     */
    private void sysRiskUserAddCnpcRisk() {
        Login login = new Login();
        //公司id,用户id，签名，cwcSn
        login.sysRiskUserAddCnpcRisk(orgId, userId, userSignPicUrl, cwcSn, this, SYS_RISKUSER_ADDCNPC);
    }
    /**
     * Runs on a plain thread and only wraps its string in a Bundle under "value" and sends it. The
     * WebView is therefore touched only by the handler on the main thread.
     */
    public class runn implements Runnable {
        String v;

        public runn(String v) {
            this.v = v;
        }

        @Override
        public void run() {
            //利用Message传递参数
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", v);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
}
