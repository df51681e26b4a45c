/*
 * Shows hidden-danger statistics for an area: two seven-day bar charts, alarm and warning totals,
 * and a sorted list of loophole items. Choices from the area, industry and organisation pickers
 * and from the tab, item-type and sort buttons are committed to preference files, and each refresh
 * rereads them and sends requests through Login with this activity as the callback. Every response
 * comes back to onSuccess, where a request code picks the bean to parse and the views to fill.
 * userMark 1 gets the full filter controls and a ten-row list, while userMark 2 and 3 see one
 * fixed organisation whose rows are split into local pages of ten. Leaving the screen clears the
 * four filter files, so the next visit starts from defaults.
 */
package com.garsalix.anpeibao.SubActivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ChoiceCompayApt;
import com.garsalix.anpeibao.adapter.SearchCompanyApt;
import com.garsalix.anpeibao.adapter.StrationCityApt;
import com.garsalix.anpeibao.adapter.WarnDangerApt;
import com.garsalix.anpeibao.app.pager.PageHelper;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.SeachHoleCompanyBean;
import com.garsalix.anpeibao.bean.StrationCityBean;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.github.mikephil.charting.charts.BarChart;
import java.util.ArrayList;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.TwoBarChat.TwoBarChart1;
import com.garsalix.anpeibao.TwoBarChat.TwoBarChart;
import com.garsalix.anpeibao.bean.HiddendangerBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;

//用户安培报隐患统计
/**
 * 安全漏洞监测统计. Statistics screen whose filters live in SharedPreferences rather than fields.
 * "subadid", "subftId" and "suborgId" hold the selection for userMark 1, and "adIdandorgid" holds
 * it for userMark 2 and 3. "tagwarn" holds the tab ("tag"), item type ("tag1") and sort ("tag2").
 * Every click rereads these files, so the latest committed values drive each request.
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    /**
     * Adapter for the industry picker, built in initdataDict's callback over companydictlist with
     * the "全部行业" (all industries) entry first. It stays null until that request succeeds, and
     * showCompanyPopwindow hands it to the popup list as it is.
     */
    private ChoiceCompayApt choiceCompayApt;

    /**
     * Organisation search popup. showListView replaces it with a new window on every non-empty
     * text change, and the item handler dismisses whichever instance the field holds at that
     * moment.
     */
    private PopupWindow mPopWindow;
    /**
     * Sub-area picker popup, built anew each time tv_holetotal30 is tapped while nextDataList has
     * entries.
     */
    private PopupWindow mStratisCityPopWindow;
    /**
     * Industry picker popup, built anew each time tv_holetotal2 is tapped.
     */
    private PopupWindow mchoiceCompanyPopWindow;
    /**
     * List inside the search popup. onSuccess code 1 sets its adapter, so showListView must have
     * inflated it before that response arrives.
     */
    private ListView lv_company;
    /**
     * Adapter for the code 4 warning list, recreated for each non-empty code 4 response over
     * warnList.
     */
    private WarnDangerApt warnDangerApt;
    /**
     * Area name from the latest code 2 response. tv_holetotal1 shows it, and a sub-area pick
     * writes it back to that label.
     */
    private String adName;
    /**
     * Empty view of the search popup, attached when a search returns no rows.
     */
    private TextView no_data;
    /**
     * Adapter over nextDataList for the sub-area popup; it is created only when a code 2 response
     * lists child areas.
     */
    private StrationCityApt strationCityApt;
    /**
     * Adapter over searchList, recreated for each non-empty search response and read by the
     * popup's item handler.
     */
    private SearchCompanyApt searchCompanyApt;
    /**
     * Adapter that shows the current page of warndangerList for userMark 2 and 3; the paging
     * methods swap its rows through setData.
     */
    private SubWarnHoleApt subWarnApt;
    TextView tv_holelookup;

    /**
     * Organisation search box. Its text drives showListView, and when it is empty the tv_holetotal
     * query drops the stored orgId.
     */
    EditText ed_holetotal;
    /**
     * re_hole3 and re_hole4 are shown for userMark 1 and hidden for userMark 2 and 3 in initData.
     */
    RelativeLayout re_hole3;
    RelativeLayout re_hole4;
    /**
     * Clear button beside the search box, visible only while the box has text.
     */
    ImageView img_delet;
    ImageView img_hiddenback;
    /**
     * Drop-down marker beside the area name; a code 2 response with no child areas hides it.
     */
    ImageView img_holetotal1;
    /**
     * Row whose visibility a code 5 response switches together with the paged list; initData hides
     * it for userMark 1.
     */
    RelativeLayout re_num;
    /**
     * Area name label, set from adName by code 2 responses and by a sub-area pick.
     */
    TextView tv_holetotal1;
    TextView tv_holetotal2;
    /**
     * tv_holetotal5 and tv_holetotal9 show the alarm and warning totals, while tv_holetotal6 and
     * tv_holetotal10 show the shared "/total" denominator. A code 3 response sets all four.
     */
    TextView tv_holetotal5;
    TextView tv_holetotal6;
    TextView tv_holetotal9;
    TextView tv_holetotal10;
    /**
     * Header above the item list, switched between "报警项目" (alarm items) and "预警项目" (warning items)
     * by tv_holetotal27 and tv_holetotal28.
     */
    TextView tv_holetotal130;
    /**
     * tv_holetotal15, tv_holetotal16 and tv_holetotal17 are the three statistics tabs; they store
     * tag 1, 2 and 3 in tagwarn.
     */
    TextView tv_holetotal15;
    TextView tv_holetotal16;
    TextView tv_holetotal17;
    /**
     * tv_holetotal21 and tv_holetotal25 show the selected tab's alarm and warning counts, taken
     * from the cached last*LW2 and last*LW1 fields.
     */
    TextView tv_holetotal21;
    TextView tv_holetotal25;
    /**
     * tv_holetotal27 and tv_holetotal28 choose the item type and store tag1 1 or 2.
     */
    TextView tv_holetotal27;
    TextView tv_holetotal28;
    /**
     * Sort toggle whose own label text is the sort state; see its click case.
     */
    TextView tv_holetotal29;
    /**
     * tv_holetotal31 and tv_holetotal33 are shown only for userMark 2 and 3, and tv_holetotal32
     * only for userMark 1.
     */
    TextView tv_holetotal31;
    TextView tv_holetotal32;
    TextView tv_holetotal33;
    /**
     * Alarm chart filled from infoStatLW2Rec; barChart1 is the warning chart filled from
     * infoStatLW1Rec.
     */
    BarChart barChart;
    BarChart barChart1;
    /**
     * Sub-area label, which also anchors the sub-area popup. It is hidden when the area has no
     * children.
     */
    TextView tv_nextholetotal30;


    /**
     * One list serves both code 4 and code 5 results; whichever response arrives last sets its
     * adapter.
     */
    LinearListView lv_warn;
    private ListView lv_choicecompany;
    /**
     * Pager over warndangerList, rebuilt by each non-empty code 5 response. The four paging
     * methods dereference it, so such a response must have arrived before they run.
     */
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    TextView mBtnPrePage;
    TextView mBtnNextPage;
    TextView mBtnPreItem;
    TextView mBtnNextItem;
    /**
     * Shows "当前 N 页/共 M 页" (page N of M) after each load and page change.
     */
    TextView mTvPageNo;
    /**
     * Empty view for lv_warn, attached when a code 4 or code 5 response has no rows.
     */
    TextView nodata;
    /**
     * Rows of the latest non-empty search; cleared at the start of each code 1 response.
     */
    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();
    /**
     * Rows of the latest code 4 response; cleared at the start of every such response.
     */
    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();

    /**
     * Child areas for the picker, with a placeholder entry at index 0. It stays empty until a code
     * 2 response lists children, which is what the tv_holetotal30 case checks.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    /**
     * Parallel lists for the alarm chart. Index i holds a day label, its alarm count and its
     * total, all from the same record, so the three lists always have equal length.
     */
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();

    /**
     * Parallel lists for the warning chart, filled the same way from infoStatLW1Rec.
     */
    ArrayList<String> statYmdList1 = new ArrayList<>();
    ArrayList<Integer> lwNoList1 = new ArrayList<>();
    ArrayList<Integer> totalList1 = new ArrayList<>();
    /**
     * Counts cached from the last code 3 response (LW1 warning, LW2 alarm, per driver, firm and
     * vehicle), so a tab click can relabel tv_holetotal21 and tv_holetotal25 without a new
     * request. Each is 0 before the first response.
     */
    private int lastDriverLW1;
    private int lastDriverLW2;
    private int lastFirmLW1;
    private int lastFirmLW2;
    private int lastVehLW1;
    private int lastVehLW2;

    /**
     * Industry dictionary rows with the all-industries entry first; choiceCompayApt is built over
     * this list.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();

    /**
     * Role read from the intent. 1 uses the sub* files and request code 4; 2 and 3 use
     * adIdandorgid and code 5. Any other value matches no branch in initData or requestData, so
     * nothing is shown or requested there.
     */
    private int userMark;

    /**
     * firstIndex and pageSize go with every code 5 request. A size of 10000 asks for up to 10000
     * rows in one request, and the split into pages of ten then happens locally in PageHelper.
     */
    private int firstIndex = 1;
    private int pageSize = 10000;
    /**
     * Rows of the latest non-empty code 5 response; mPageDaoImpl is built over this list.
     */
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();
    /**
     * prePage acts only while this is 0.
     */
    private int selectIndex = 0;



    @Override
    public int getLayoutId() {
        return R.layout.activity_hole_statistics;
    }


    /**
     * Reads the intent extras, commits adId and orgId to adIdandorgid for requestData and the
     * later clicks, sets which controls each role sees, and wires up the search box. getExtras()
     * is dereferenced directly, so the starting intent must carry extras.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取intent----bundle----key----取值
        Intent intent = getIntent();
        // adId, orgId1 and orgName1 are captured by the listeners below as effectively final
        // locals, so later changes to the preference files never reach those listeners.
        Bundle extras = intent.getExtras();
        String adId = extras.getString("adId");
        String orgId1 = extras.getString("orgId");
        String orgName1 = extras.getString("orgName");
        // getInt returns 0 when the key is missing, and 0 matches neither role branch below.
        userMark = extras.getInt("userMark");
        //获取SharedPreferences对象
        Context ctx = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The incoming adId is stored so that the request code 2 handler can use it as the id of
        // the placeholder entry.
        editor.putString("adId", adId);
        // orgId is stored beside adId; for userMark 2 and 3 every later request reads both from
        // this file.
        editor.putString("orgId", orgId1);
        // commit writes synchronously, so requestData can read these values as soon as initData
        // returns.
        editor.commit();


        // Role 1 hides re_num and shows the drill-down rows and tv_holetotal32. Roles 2 and 3 get
        // the reverse, plus the tv_holetotal31 and tv_holetotal33 links.
        if (userMark == 1) {
            re_num.setVisibility(View.GONE);
            tv_holetotal32.setVisibility(View.VISIBLE);
            re_hole4.setVisibility(View.VISIBLE);
            re_hole3.setVisibility(View.VISIBLE);
            tv_holetotal31.setVisibility(View.GONE);
            tv_holetotal33.setVisibility(View.GONE);
        } else if (userMark == 2 || userMark == 3) {
            tv_holetotal32.setVisibility(View.GONE);
            re_hole4.setVisibility(View.GONE);
            re_hole3.setVisibility(View.GONE);
            tv_holetotal31.setVisibility(View.VISIBLE);

            tv_holetotal33.setVisibility(View.VISIBLE);

            // Both links start SubHoleStatisticsAllLookActivity with the intent's orgId and
            // orgName, not with any stored filter.
            tv_holetotal31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId1);
                    bundle.putString("orgName", orgName1);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bundle);
                }
            });
            tv_holetotal33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId1);
                    bundle.putString("orgName", orgName1);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bundle);
                }
            });
        }

        //清空
        img_delet.setOnClickListener(new View.OnClickListener() {
            // Setting empty text also fires onTextChanged with length 0, whose branch hides this
            // button as well.
            @Override
            public void onClick(View v) {
                ed_holetotal.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });
        //TextWatcher() 监听输入框
        ed_holetotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change, each typed character included, starts a new search and
                // opens a new popup through showListView. The search uses the intent's adId, not
                // any sub-area pick.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                    showListView(adId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击输入框时显示光标
        ed_holetotal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener only makes the cursor visible on press. Returning false lets the
                // EditText still handle the touch itself, so focus and text editing work as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_holetotal.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * Sends the first requests using the values in adIdandorgid, which initData must already have
     * committed. Role 1 also loads the area hierarchy (code 2) and the industry list, then asks
     * for charts (code 3) and the first ten list rows (code 4). Roles 2 and 3 ask for charts and
     * all rows (code 5) for their orgId.
     */
    @Override
    public void requestData() {
        SharedPreferences spffg = getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
        String adId = spffg.getString("adId", "");
        String orgId = spffg.getString("orgId", "");

        switch (userMark) {
            case 1:
                // The code 2 response fills subadid, which the later clicks read; that is why
                // these first requests take adId from adIdandorgid directly.
                initstrationDivision(adId);
                // The industry list arrives through its own callback, and that callback commits
                // ftId 0 to subftId.
                initdataDict();
                long currentTimeMillis = new Date().getTime();

                // 一周前到昨天
                Date weekAgoDate = new Date(currentTimeMillis - 1000 * 60 * 60 * 24 * 7);
                // 1000*60*60*24*7 is 604,800,000, computed in int, which stays below
                // Integer.MAX_VALUE (2,147,483,647), so subtracting it from the long time is
                // exact.
                GregorianCalendar weekAgoCal = new GregorianCalendar();
                weekAgoCal.setTime(weekAgoDate);
                // The date is formatted in the device's default time zone. Since the start is now
                // minus 7 days and the end is now minus 1 day, the from-date is always six
                // calendar days before the to-date.
                SimpleDateFormat weekAgoSdf = new SimpleDateFormat("yyyy-MM-dd");
                String weekAgoStr = weekAgoSdf.format(weekAgoCal.getTime());
                String checkdatefrom = weekAgoStr;
                Date yesterdayDate = new Date(currentTimeMillis - 1000 * 60 * 60 * 24);
                GregorianCalendar yesterdayCal = new GregorianCalendar();
                yesterdayCal.setTime(yesterdayDate);
                SimpleDateFormat yesterdaySdf = new SimpleDateFormat("yyyy-MM-dd");
                String yesterdayStr = yesterdaySdf.format(yesterdayCal.getTime());
                String checkdateto = yesterdayStr;
                // Empty ftId and orgId strings mean no industry and no organisation filter in role
                // 1's first chart request.
                new Login().getLoopholeWarning(checkdatefrom, checkdateto, adId, "", "", HoleStatisticsActivity.this, 3);


                // Argument order used by every list request in this class: adId, ftId, orgId,
                // statType (tab), warnType (item type), 0, order, page index, page size, callback,
                // request code. Here it is tab 1, warnType 2, "desc", page 1, ten rows, code 4.
                new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                break;
            case 2:
            case 3:

                long currentTimeMillis1 = new Date().getTime();

                Date weekAgoDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24 * 7);
                GregorianCalendar weekAgoCal1 = new GregorianCalendar();
                weekAgoCal1.setTime(weekAgoDate1);
                SimpleDateFormat weekAgoSdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String weekAgoStr1 = weekAgoSdf1.format(weekAgoCal1.getTime());
                String checkdatefrom1 = weekAgoStr1;
                Date yesterdayDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24);
                GregorianCalendar yesterdayCal1 = new GregorianCalendar();
                yesterdayCal1.setTime(yesterdayDate1);
                SimpleDateFormat yesterdaySdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String yesterdayStr1 = yesterdaySdf1.format(yesterdayCal1.getTime());
                String checkdateto1 = yesterdayStr1;

                // Roles 2 and 3 pass their intent orgId to the chart request but never an
                // industry.
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, "", orgId, HoleStatisticsActivity.this, 3);

                // Code 5 with firstIndex and pageSize, so the whole result is then split into
                // pages locally in onSuccess.
                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);


                break;
        }
    }


    /**
     * Handles every clickable view. Each filter button first commits its own choice to tagwarn and
     * then rebuilds the request from all stored choices, so what a button requests depends on what
     * the other buttons stored earlier.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_hiddenback:
                // The back icon clears the same four files as onBackPressed. adIdandorgid is left
                // as it is, because initData overwrites it on the next start.
                SharedPreferences sharedPreferences = getSharedPreferences("subadid",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                SharedPreferences sharedPreferences3 = getSharedPreferences("subftId",MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.clear();
                editor3.commit();
                SharedPreferences sharedPreferences4 = getSharedPreferences("suborgId",MODE_PRIVATE);
                SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                editor4.clear();
                editor4.commit();
                SharedPreferences sharedPreferences5 = getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                editor5.clear();
                editor5.commit();
                finish();
                break;
            // tv1 to tv4 page locally through warndangerList: first, previous, next and last page.
            case R.id.tv1:
                headPage();
                break;
            case R.id.tv2:
                prePage();
                break;
            case R.id.tv3:
                nextPage();
                break;
            case R.id.tv4:
                lastPage();
                break;
            case R.id.tv_holetotal: {
                // queries the range from seven days ago up to yesterday
                long time = new Date().getTime();
                // Same range as requestData: the start is now minus 604,800,000 ms (7 days), the
                // end is now minus 86,400,000 ms (1 day).
                GregorianCalendar startCalendar = new GregorianCalendar();
                startCalendar.setTime(new Date(time - 604800000L));
                String startDay = new SimpleDateFormat("yyyy-MM-dd").format(startCalendar.getTime());
                GregorianCalendar endCalendar = new GregorianCalendar();
                endCalendar.setTime(new Date(time - 86400000L));
                String endDay = new SimpleDateFormat("yyyy-MM-dd").format(endCalendar.getTime());
                // Reads role 1's stored filters. The defaults "" and 0 stand for a value that was
                // never set.
                String adIdTotal = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                int ftlIdTotal = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                String orgIdTotal = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                String orgText = orgIdTotal;
                // Only blank or whitespace-only text counts as empty, because the text is trimmed
                // first.
                if (ed_holetotal.getText().toString().trim().equals("")){
                    // an empty search box drops the selected organisation
                    SharedPreferences.Editor orgEditor = getSharedPreferences("suborgId",MODE_PRIVATE).edit();
                    orgEditor.putString("orgId","");
                    orgEditor.commit();
                    orgText = "";
                }
                // Industry 0 is sent as an empty string: 0 gives "" and 12 gives "12". 0 is also
                // the id of the all-industries entry.
                String ftlText = ftlIdTotal==0 ? "" : ""+ftlIdTotal;
                // The chart request uses the same area, industry and organisation as the list
                // request below.
                new Login().getLoopholeWarning(startDay,endDay,adIdTotal,ftlText,orgText,this,3);
                SharedPreferences tagPreferencesTotal = getSharedPreferences("tagwarn",MODE_PRIVATE);
                int tagTotal = tagPreferencesTotal.getInt("tag",0);
                int tag1Total = tagPreferencesTotal.getInt("tag1",0);
                int tag2Total = tagPreferencesTotal.getInt("tag2",0);
                // "tag" selects the statistics tab, "tag1" alarm (1) or warning (2) items, "tag2" the sort order
                int statType = 1;
                // A missing or unknown tag (0 by default) falls back to statType 1.
                if (tagTotal==2){
                    statType = 2;
                }else if (tagTotal==3){
                    statType = 3;
                }
                // tag1 2 gives warnType 1; anything else, including the unset 0, gives 2. After
                // tv_holetotal28 has stored tag1 2, for example, warnType is 1.
                int warnType = tag1Total==2 ? 1 : 2;
                // Only tag2 2 gives "asc"; 1 and the unset 0 both give "desc".
                String order = tag2Total==2 ? "asc" : "desc";
                // This case always sends code 4 with page 1 and ten rows, whatever userMark is.
                new Login().getStatLoopholeWarning(adIdTotal,ftlText,orgText,statType,warnType,0,order,1,10,this,4);
                break;
            }
            // First tab. It stores tag 1, highlights this button and dims the other two, then
            // repeats the list request with statType 1 while keeping the stored item type and
            // order.
            case R.id.tv_holetotal15:
                SharedPreferences tagwarnSha15=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit15=tagwarnSha15.edit();
                tagwarnEdit15.putInt("tag",1);
                tagwarnEdit15.commit();
                tv_holetotal15.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbtnleft));
                // Role 1 rereads the sub* files and tagwarn on each click, so picks made in the
                // popups and in the search list apply here.
                switch (userMark){
                    case 1:
                        String adId15 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId15 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId15 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences15=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag15 = tagPreferences15.getInt("tag1",0);
                        // ftId 0 (unset, or the all-industries entry) sends "" for the industry;
                        // the else branch sends the number as a string.
                        if(ftlId15==0) {
                            // Rule for this tab: tag1 2 gives warnType 1, otherwise 2; tag2 2
                            // gives "asc", otherwise "desc". With tag1 2 and tag2 2, for example,
                            // the request is (adId15, "", orgId15, 1, 1, 0, "asc", 1, 10).
                            if (tag15==1){
                                int tag151 = tagPreferences15.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag15==2){
                                int tag152 = tagPreferences15.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences15.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,"",orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            // Same rule as the ftId 0 branch, with the industry id added as the
                            // second argument.
                            if (tag15==1) {
                                int tag151 = tagPreferences15.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag15==2){
                                int tag152 = tagPreferences15.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences15.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId15,""+ftlId15,orgId15,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        // Roles 2 and 3 ignore the area, industry and organisation picks. They
                        // always use the adId and orgId stored by initData, and they send code 5
                        // so that the result replaces the paged list.
                        if (userMark ==2||userMark ==3){
                            SharedPreferences share15=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare15=share15.getString("adId","");
                            String orgIdShare15=share15.getString("orgId","");
                            SharedPreferences tagPreferences151=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag151= tagPreferences151.getInt("tag1",0);
                            // Same tag1 and tag2 rule as role 1, but with firstIndex and pageSize
                            // instead of page 1 and ten rows.
                            if (tag151==1){
                                int tag1511 = tagPreferences151.getInt("tag2",0);
                                if (tag1511==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1511==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag151==2){
                                int tag1512 = tagPreferences151.getInt("tag2",0);
                                if (tag1512==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1512==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1513 = tagPreferences151.getInt("tag2",0);
                                if (tag1513==1){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1513==2){
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare15,"",orgIdShare15,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                // These counts come from the cached code 3 response, not from the request just
                // sent: tv_holetotal21 gets the firm alarm count and tv_holetotal25 the firm
                // warning count.
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
                break;
            // Second tab. It stores tag 2, restyles the buttons and requests statType 2, mapping
            // tag1 and tag2 the same way as the first tab.
            case R.id.tv_holetotal16:
                SharedPreferences tagwarnSha16=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit16=tagwarnSha16.edit();
                tagwarnEdit16.putInt("tag",2);
                tagwarnEdit16.commit();
                tv_holetotal16.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId16 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId16 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId16 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences16=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag16 = tagPreferences16.getInt("tag1",0);
                        // Role 1 with no industry filter; tag1 2 gives warnType 1 and tag2 2 gives
                        // "asc". With tag1 0 and tag2 0, for example, the request is (adId16, "",
                        // orgId16, 2, 2, 0, "desc", 1, 10).
                        if(ftlId16==0) {
                            if (tag16==1){
                                int tag151 = tagPreferences16.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag16==2){
                                int tag152 = tagPreferences16.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences16.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,"",orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            // The same three-way rule with the industry id included.
                            if (tag16==1) {
                                int tag151 = tagPreferences16.getInt("tag2", 0);
                                if (tag151 == 1) {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                } else if (tag151 == 2) {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"asc",1,10,this,4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag16==2){
                                int tag152 = tagPreferences16.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences16.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId16,""+ftlId16,orgId16,2,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share16=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare16=share16.getString("adId","");
                            String orgIdShare16=share16.getString("orgId","");
                            SharedPreferences tagPreferences161=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag151= tagPreferences161.getInt("tag1",0);
                            // Roles 2 and 3 use the stored intent ids and code 5, with statType 2.
                            if (tag151==1){
                                int tag1511 = tagPreferences161.getInt("tag2",0);
                                if (tag1511==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1511==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag151==2){
                                int tag1512 = tagPreferences161.getInt("tag2",0);
                                if (tag1512==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1512==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1513 = tagPreferences161.getInt("tag2",0);
                                if (tag1513==1){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1513==2){
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare16,"",orgIdShare16,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                // Driver counts from the last code 3 response fill the two count labels for this
                // tab.
                tv_holetotal21.setText(""+lastDriverLW2);
                tv_holetotal25.setText(""+lastDriverLW1);
                break;
            // Third tab. It stores tag 3, restyles the buttons and requests statType 3 with the
            // same tag1 and tag2 rule.
            case R.id.tv_holetotal17:
                SharedPreferences tagwarnSha17=getSharedPreferences("tagwarn",MODE_PRIVATE);
                SharedPreferences.Editor tagwarnEdit17=tagwarnSha17.edit();
                tagwarnEdit17.putInt("tag",3);
                tagwarnEdit17.commit();
                tv_holetotal17.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbtnright));
                switch (userMark){
                    case 1:
                        String adId17 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId17 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId17 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences17=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        int tag17 = tagPreferences17.getInt("tag1",0);
                        // With ftId 0 the industry is sent as ""; tag1 2 gives warnType 1,
                        // otherwise 2, and tag2 2 gives "asc", otherwise "desc".
                        if(ftlId17==0) {
                            if (tag17==1){
                                int tag151 = tagPreferences17.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag17==2){
                                int tag152 = tagPreferences17.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences17.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,"",orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            // ftlId17 + "" and "" + ftlId17 give the same string, so every call in
                            // this branch sends the same industry value.
                            if (tag17==1) {
                                int tag151 = tagPreferences17.getInt("tag2", 0);
                                if (tag151 == 1) {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "desc", 1, 10, this, 4);
                                } else if (tag151 == 2) {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "asc", 1, 10, this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId17, ftlId17 + "", orgId17, 3, 2, 0, "desc", 1, 10, this, 4);
                                }
                            }
                            else if (tag17==2){
                                int tag152 = tagPreferences17.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,1,0,"desc",1,10,this,4);
                                }
                            }else {
                                int tag153 = tagPreferences17.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId17,""+ftlId17,orgId17,3,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            int tag171= tagPreferences171.getInt("tag1",0);
                            // Roles 2 and 3: statType 3 and code 5, with ids from adIdandorgid.
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }
                        }
                        break;
                }
                // Vehicle counts from the last code 3 response fill the two count labels for this
                // tab.
                tv_holetotal21.setText(""+lastVehLW2);
                tv_holetotal25.setText(""+lastVehLW1);
                break;
            // Alarm-items button. It relabels the list header, stores tag1 1 (which every request
            // builder turns into warnType 2), and requests with the stored tab as statType.
            case R.id.tv_holetotal27:
                tv_holetotal130.setText("报警项目");
                tv_holetotal27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal28.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId27 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId27 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId27 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences27=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        // tag is read before tag1 is written; the two keys are separate, so the
                        // order of these steps does not change the request.
                        int tag27 = tagPreferences27.getInt("tag",0);
                        // tag1 is committed before the request, so later tab and sort clicks and
                        // initHoleData see item type 1.
                        SharedPreferences.Editor edit  = tagPreferences27.edit();
                        edit.putInt("tag1",1);
                        edit.commit();
                        // Rule here: tag 1, 2 or 3 gives statType 1, 2 or 3, and anything else
                        // gives 1; warnType is fixed at 2, and tag2 2 gives "asc", otherwise
                        // "desc".
                        if(ftlId27==0) {
                            if (tag27==1){
                                int tag151 = tagPreferences27.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==2){
                                int tag152 = tagPreferences27.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==3){
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,3,2,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,"",orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            // The same tag-to-statType rule with the industry id included. With
                            // tag 0 and tag2 2, for example, the request is (adId27, "12",
                            // orgId27, 1, 2, 0, "asc", 1, 10) for industry 12.
                            if (tag27==1) {
                                int tag151 = tagPreferences27.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag27==2){
                                int tag152 = tagPreferences27.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,2,2,0,"desc",1,10,this,4);
                                }
                            }else if (tag27==3){
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,3,2,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences27.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId27,""+ftlId27,orgId27,1,2,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            // The stored tab decides statType for roles 2 and 3 as well, with 0 or
                            // an unknown value falling back to 1.
                            int tag171= tagPreferences171.getInt("tag",0);
                            SharedPreferences.Editor editShare  = tagPreferences171.edit();
                            editShare.putInt("tag1",1);
                            editShare.commit();
                            // Code 5 requests with warnType 2; only tag2 changes the order.
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else if (tag171==3){
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                break;
            // Warning-items button. It relabels the header, stores tag1 2 (which the request
            // builders turn into warnType 1), and requests with the stored tab.
            case R.id.tv_holetotal28:
                tv_holetotal130.setText("预警项目");
                tv_holetotal28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtn));
                tv_holetotal27.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.holestatisticsbluebtnnormal));
                switch (userMark){
                    case 1:
                        String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                        int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                        String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                        SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                        // The tab is read before tag1 is written; the keys are separate, so this
                        // order has no effect on the request.
                        int tag28 = tagPreferences28.getInt("tag",0);
                        SharedPreferences.Editor edit  = tagPreferences28.edit();
                        edit.putInt("tag1",2);
                        edit.commit();
                        // Same tab rule as the alarm-items button, but warnType is fixed at 1
                        // here.
                        if(ftlId28==0) {
                            if (tag28==1){
                                int tag151 = tagPreferences28.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==2){
                                int tag152 = tagPreferences28.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==3){
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        else{
                            // Same as above with the industry id. With tag 3 and tag2 1, for
                            // example, the request is (adId28, "12", orgId28, 3, 1, 0, "desc", 1,
                            // 10) for industry 12.
                            if (tag28==1) {
                                int tag151 = tagPreferences28.getInt("tag2",0);
                                if (tag151==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag151==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                            else if (tag28==2){
                                int tag152 = tagPreferences28.getInt("tag2",0);
                                if (tag152==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                }else if (tag152==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                }
                            }else if (tag28==3){
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                }
                            }else{
                                int tag153 = tagPreferences28.getInt("tag2",0);
                                if (tag153==1){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }else if (tag153==2){
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                }else{
                                    new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        if (userMark==2||userMark==3){
                            SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                            String adIdShare17=share17.getString("adId","");
                            String orgIdShare17=share17.getString("orgId","");
                            SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            // Roles 2 and 3 store tag1 2 as well, so a later tab or sort click
                            // keeps warnType 1.
                            int tag171= tagPreferences171.getInt("tag",0);
                            SharedPreferences.Editor editShare  = tagPreferences171.edit();
                            editShare.putInt("tag1",2);
                            editShare.commit();
                            // Code 5 requests with warnType 1, using the stored tab and order.
                            if (tag171==1){
                                int tag1711 = tagPreferences171.getInt("tag2",0);
                                if (tag1711==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1711==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }

                            }else if (tag171==2){
                                int tag1712 = tagPreferences171.getInt("tag2",0);
                                if (tag1712==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1712==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else if (tag171==3){
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }else {
                                int tag1713 = tagPreferences171.getInt("tag2",0);
                                if (tag1713==1){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }else if (tag1713==2){
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                }else{
                                    new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                }
                            }

                        }
                        break;
                }
                break;
            // Sort toggle. The label text is the state: when it reads "升序排列" (ascending) it
            // switches to "降序排列" (descending), stores tag2 1 and requests "desc"; the other branch
            // does the reverse with tag2 2 and "asc". Any other label text leads to no action.
            case R.id.tv_holetotal29:
                String sortTua = tv_holetotal29.getText().toString();
                if (sortTua.equals("升序排列")){
                    tv_holetotal29.setText("降序排列");
                    switch (userMark){
                        case 1:
                            String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                            int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                            String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                            SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            // tag and tag1 are read before tag2 is written; the order itself comes
                            // from which branch runs, not from tagwarn.
                            int tag28 = tagPreferences28.getInt("tag",0);
                            int tag281 = tagPreferences28.getInt("tag1",0);
                            SharedPreferences.Editor edit  = tagPreferences28.edit();
                            edit.putInt("tag2",1);
                            edit.commit();
                            // Rule: tag 1, 2 or 3 gives statType 1, 2 or 3, otherwise 1; tag1 2
                            // gives warnType 1, otherwise 2; the order is always "desc" in this
                            // branch.
                            if(ftlId28==0) {
                                if (tag28==1){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }
                                }else if (tag28==2){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"desc",1,10,this,4);
                                   }
                                }else if (tag28==3){
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"desc",1,10,this,4);
                                   }
                                }else{
                                   if (tag281==1){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }else if (tag281==2){
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"desc",1,10,this,4);
                                   }else{
                                       new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"desc",1,10,this,4);
                                   }
                                }
                            }
                            else{
                                // Same rule with the industry id. With tag 2 and tag1 2, for
                                // example, the request is (adId28, "12", orgId28, 2, 1, 0, "desc",
                                // 1, 10).
                                if (tag28==1) {
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }
                                }
                                else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"desc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"desc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"desc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"desc",1,10,this,4);
                                    }
                                }
                            }
                            break;
                        case 2:
                        case 3:
                            if (userMark==2||userMark==3){
                                SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                                String adIdShare17=share17.getString("adId","");
                                String orgIdShare17=share17.getString("orgId","");
                                SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                                // Roles 2 and 3 read the tab and item type the same way and store
                                // tag2 1 before sending code 5.
                                int tag171= tagPreferences171.getInt("tag",0);
                                int tag1711 = tagPreferences171.getInt("tag1",0);
                                SharedPreferences.Editor editShare  = tagPreferences171.edit();
                                editShare.putInt("tag2",1);
                                editShare.commit();
                                // Descending code 5 requests follow the same tab and item-type
                                // rule as role 1.
                                if (tag171==1){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }

                                }else if (tag171==2){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }else if (tag171==3){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }else {
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"desc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"desc",firstIndex,pageSize,this,5);
                                    }
                                }

                            }
                            break;
                    }

                }else if (sortTua.equals("降序排列")){
                    // Descending label: it switches to "升序排列" (ascending), stores tag2 2 and
                    // requests "asc" through the same rule as the branch above.
                    tv_holetotal29.setText("升序排列");
                    switch (userMark){
                        case 1:
                            String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                            int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                            String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                            SharedPreferences tagPreferences28=getSharedPreferences("tagwarn",MODE_PRIVATE);
                            // The tab and item type are read first, and tag2 2 is committed so
                            // that later requests from other buttons keep "asc".
                            int tag28 = tagPreferences28.getInt("tag",0);
                            int tag281 = tagPreferences28.getInt("tag1",0);
                            SharedPreferences.Editor edit  = tagPreferences28.edit();
                            edit.putInt("tag2",2);
                            edit.commit();
                            // Ascending requests without an industry; tag and tag1 choose statType
                            // and warnType as above.
                            if(ftlId28==0) {
                                if (tag28==1){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,2,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,3,2,0,"asc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,"",orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                            }
                            else{
                                // Ascending requests with the industry id. With tag 1 and tag1 1,
                                // for example, the request is (adId28, "12", orgId28, 1, 2, 0,
                                // "asc", 1, 10).
                                if (tag28==1) {
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                                else if (tag28==2){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,2,2,0,"asc",1,10,this,4);
                                    }
                                }else if (tag28==3){
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,3,2,0,"asc",1,10,this,4);
                                    }
                                }else{
                                    if (tag281==1){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }else if (tag281==2){
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,1,0,"asc",1,10,this,4);
                                    }else{
                                        new Login().getStatLoopholeWarning(adId28,""+ftlId28,orgId28,1,2,0,"asc",1,10,this,4);
                                    }
                                }
                            }
                            break;
                        case 2:
                        case 3:
                            if (userMark==2||userMark==3){
                                SharedPreferences share17=getSharedPreferences("adIdandorgid",MODE_PRIVATE);
                                String adIdShare17=share17.getString("adId","");
                                String orgIdShare17=share17.getString("orgId","");
                                SharedPreferences tagPreferences171=getSharedPreferences("tagwarn",MODE_PRIVATE);
                                // Roles 2 and 3 store tag2 2 and send ascending code 5 requests
                                // built from the stored tab and item type.
                                int tag171= tagPreferences171.getInt("tag",0);
                                int tag1711 = tagPreferences171.getInt("tag1",0);
                                SharedPreferences.Editor editShare  = tagPreferences171.edit();
                                editShare.putInt("tag2",2);
                                editShare.commit();
                                if (tag171==1){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }

                                }else if (tag171==2){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,2,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }else if (tag171==3){
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,3,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }else {
                                    if (tag1711==1){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }else if (tag1711==2){
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,1,0,"asc",firstIndex,pageSize,this,5);
                                    }else{
                                        new Login().getStatLoopholeWarning(adIdShare17,"",orgIdShare17,1,2,0,"asc",firstIndex,pageSize,this,5);
                                    }
                                }

                            }
                            break;
                    }

                }
                break;
            // nextDataList is empty until a code 2 response lists child areas, and it stays empty
            // when recordCount was 0; in those cases no popup opens.
            case R.id.tv_holetotal30:
                if(nextDataList.size()==0){
                    return;
                }
                showStrationCityPopwindow();
                break;
            // Opens the industry picker; see showCompanyPopwindow for the precondition.
            case R.id.tv_holetotal2:
                showCompanyPopwindow();
                break;
            case R.id.tv_holetotal32:
                // Passes role 1's current area, industry, tab and organisation to
                // HoleStatisticsAllLookActivity. ftId and tag go as ints, with 0 when they were
                // never set.
                String adId28 = getSharedPreferences("subadid",MODE_PRIVATE).getString("adId","");
                int ftlId28 = getSharedPreferences("subftId",MODE_PRIVATE).getInt("ftId",0);
                int tag28 = getSharedPreferences("tagwarn",MODE_PRIVATE).getInt("tag",0);
                String orgId28 = getSharedPreferences("suborgId",MODE_PRIVATE).getString("orgId","");
                Bundle bundles = new Bundle();
                bundles.putString("adId",adId28);
                bundles.putInt("ftId",ftlId28);
                bundles.putInt("tag",tag28);
                bundles.putString("orgId",orgId28);
                startActivity(HoleStatisticsAllLookActivity.class,bundles);
                break;
            default:
                break;
        }

    }

    /**
     * Clears the same four filter files as the back icon before leaving, so a later visit starts
     * with the default tab, item type and order. adIdandorgid is kept, and initData rewrites it on
     * the next start.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("subadid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        //获取SharedPreferences对象
        Context ftId = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences1 = ftId.getSharedPreferences("subftId", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor1 = sharedPreferences1.edit();
        editor1.clear();
        editor1.commit();

        //获取SharedPreferences对象
        Context orgId = HoleStatisticsActivity.this;
        SharedPreferences sharedPreferences2 = orgId.getSharedPreferences("suborgId", Context.MODE_PRIVATE);
        //获取Editor对象

        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.clear();
        editor2.commit();


        SharedPreferences sharedPreferences3 =HoleStatisticsActivity.this.getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        editor3.clear();
        editor3.commit();
        // The parent's back handling runs only after all four commits have been written.
        super.onBackPressed();
    }

    /**
     * Builds a new popup over strationCityApt, anchored under the sub-area label. Picking an entry
     * commits its id to subadid and refreshes role 1's data through initHoleData.
     */
    private void showStrationCityPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mStratisCityPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(tv_nextholetotal30);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                // The placeholder at position 0 carries the parent adId stored in adIdandorgid, so
                // picking "请选择" (please choose) sets the filter back to the whole area.
                String nextAdName = strationCityApt.getItem(position).getNextAdName();
                String nextAdId = strationCityApt.getItem(position).getNextAdId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("adId", nextAdId);
                editor.commit();
                // initHoleData rereads subadid, so the commit above must come first. It sends
                // requests only for userMark 1.
                initHoleData();
                // The area name comes from the last request code 2 response, and the label is reset
                // together with the newly chosen sub-area name.
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextAdName);
            }
        });
    }

    /**
     *
     * 选择公司
     */


    private void showCompanyPopwindow() {
        // Industry picker. choiceCompayApt must already exist from initdataDict's response;
        // picking an entry commits its ddId as ftId and refreshes through initHoleData.
        View view = LayoutInflater.from(this).inflate(R.layout.choicecompanypopwindow_layout, null);
        mchoiceCompanyPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = (ListView) view.findViewById(R.id.lv_choicecompany);
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_holetotal2);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(position).getDname();
                // ddId 0 is the all-industries entry, which every request builder turns into an
                // empty industry string.
                int ddId = choiceCompayApt.getItem(position).getDdId();
                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subftId", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("ftId", ddId);
                editor.commit();
                // The refresh runs before the label changes, and both use the same picked entry.
                initHoleData();
                tv_holetotal2.setText(dname);
            }
        });
    }

    /**
     * listview
     *
     * @param adId
     */
    private void showListView(String adId) {
        // Sends search request code 1 for the trimmed text, then shows a new popup whose list is
        // still empty. The code 1 response later fills lv_company, the field this call has just
        // reassigned.
        String trim = ed_holetotal.getText().toString().trim();
        //搜索
        Login login = new Login();
        // Arguments: the passed adId, 2, the search text, "", page 1, size 10000, callback,
        // request code 1.
        login.getOrgNnameSearch(adId, 2, trim, "", 1, 10000, this, 1);
        View view = LayoutInflater.from(this).inflate(R.layout.searchcompanypopwindow_layout, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        lv_company = (ListView) view.findViewById(R.id.lv_company);
        no_data = (TextView) view.findViewById(R.id.no_data);
        // The popup is shown right away, before the response arrives, anchored under the search
        // box.
        mPopWindow.showAsDropDown(ed_holetotal);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mPopWindow.dismiss();
                //item点击获取orgName
                String orgName = searchCompanyApt.getItem(position).getOrgName();
                // The organisation is taken from searchCompanyApt, which the latest non-empty code
                // 1 response built.
                String orgId = searchCompanyApt.getItem(position).getOrgId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("suborgId", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The chosen orgId is only stored here; role 1 sends nothing until tv_holetotal is
                // tapped, and that case drops the orgId if the box is then empty.
                editor.putString("orgId", orgId);
                editor.commit();

                // setText fires the TextWatcher, and because the name is non-empty its branch
                // calls showListView again with that name.
                ed_holetotal.setText(orgName);
                // Places the cursor after the last character of the inserted name.
                ed_holetotal.setSelection(orgName.length());
            }
        });
    }

    /**
     * @param json
     * @param call
     * @param response
     * @param requestCode
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {

        // The requestCode selects the parser. 1 is organisation search, 2 is the area hierarchy, 3 is
        // chart statistics, 4 is the warning list and 5 is the paged warning list.
        if (requestCode == 1) {
            // Code 1: search results. searchList is cleared first; with no rows, the popup's empty
            // view is set and the method returns before super.onSuccess.
            SeachHoleCompanyBean seachCompanyBean = JSON.parseObject(json, SeachHoleCompanyBean.class);
            List<SeachHoleCompanyBean.RowsBean> rows = seachCompanyBean.getRows();
            searchList.clear();

            if (rows.size() == 0) {
                lv_company.setEmptyView(no_data);
                return;
            } else {
                searchList.addAll(rows);

                // A new adapter over searchList is set on the popup list that showListView last
                // inflated.
                searchCompanyApt = new SearchCompanyApt(this, searchList, R.layout.holecompany_item_layout);
                lv_company.setAdapter(searchCompanyApt);

            }
            /**
             *嵌套网络查询
             */
        } else if (requestCode == 2) {
            // Code 2: area hierarchy. adName is updated before the branch, so both branches label
            // tv_holetotal1 with the new name.
            StrationCityBean strationCityBean = JSON.parseObject(json, StrationCityBean.class);

            StrationCityBean.DataBean data = strationCityBean.getData();
            adName = data.getAdName();

            // recordCount 0 means the area has no child areas: the area's own id becomes the
            // stored subadid, and the marker and sub-area label are hidden.
            if (data.getRecordCount() == 0) {
                String adId = data.getAdId();

                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("adId", adId);
                editor.commit();


                img_holetotal1.setVisibility(View.GONE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setVisibility(View.GONE);

            } else {

                // nextList is used directly, so a non-zero recordCount needs a non-null list.
                List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();

                nextDataList.clear();
                nextDataList.addAll(nextList);

                // Reverse, append, reverse puts the placeholder first and keeps the children in
                // order. For example, [A, B] becomes [B, A], then [B, A, P], then [P, A, B].
                Collections.reverse(nextDataList);
                //添加请选择
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
                // "请选择" means "please choose"; the entry stands for the whole parent area.
                nextListBean.setNextAdName("请选择");
                //获取SharedPreferences对象
                Context ctx = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("adIdandorgid", Context.MODE_PRIVATE);
                //添加adId的值
                String adId= sharedPreferences.getString("adId", "");
                // The placeholder's id is the adId committed by initData, so choosing it filters
                // by the parent area.
                nextListBean.setNextAdId(adId);
                nextDataList.add(nextListBean);

                Collections.reverse(nextDataList);

                tv_nextholetotal30.setVisibility(View.VISIBLE);
                tv_holetotal1.setText(adName);
                // After the two reversals, index 0 is always the placeholder, so the label reads
                // "请选择" and subadid gets the parent adId.
                tv_nextholetotal30.setText(nextDataList.get(0).getNextAdName());
                String nextAdId = nextDataList.get(0).getNextAdId();

                //获取SharedPreferences对象
                Context ctx1 = HoleStatisticsActivity.this;
                SharedPreferences sharedPreferences1 = ctx1.getSharedPreferences("subadid", Context.MODE_PRIVATE);
                //获取Editor对象

                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("adId", nextAdId);
                editor.commit();
                // The adapter holds nextDataList itself, which tv_holetotal30 later checks for
                // entries.
                strationCityApt = new StrationCityApt(this, nextDataList, R.layout.holecompany_item_layout);

            }


            /**
             *图表网络查询
             */
        } else if (requestCode == 3) {
            //隐患报警图表分析
            HiddendangerBean hiddendangerBean = JSON.parseObject(json, HiddendangerBean.class);
            // Code 3: chart statistics. The six LW counts are cached in fields so that the tab
            // clicks can reuse them.
            HiddendangerBean.DataBean data = hiddendangerBean.getData();

            //企业
            lastFirmLW1 = data.getLastFirmLW1();
            lastFirmLW2 = data.getLastFirmLW2();
            //驾驶员
            lastDriverLW1 = data.getLastDriverLW1();
            lastDriverLW2 = data.getLastDriverLW2();
            //车辆
            lastVehLW1 = data.getLastVehLW1();
            lastVehLW2 = data.getLastVehLW2();
            int lastDriverStatNo = data.getLastDriverStatNo();
            int lastFirmStatNo = data.getLastFirmStatNo();
            int lastVehStatNo = data.getLastVehStatNo();
            //报警总数
            int alarmCount = lastFirmLW2 + lastDriverLW2 + lastVehLW2;
            // The alarm total is the sum of the three LW2 counts; firm 3, driver 5 and vehicle 2
            // alarms, for example, show "10".
            tv_holetotal5.setText("" + alarmCount);
            //预警总数
            int warnCount = lastFirmLW1 + lastDriverLW1 + lastVehLW1;
            // The warning total sums the three LW1 counts in the same way.
            tv_holetotal9.setText("" + warnCount);
            //总数
            int countnum = lastDriverStatNo + lastFirmStatNo + lastVehStatNo;

            // Both fractions share one denominator, the sum of the three StatNo values; 12 + 20 +
            // 8, for example, shows "/40" under each total.
            tv_holetotal6.setText("/" + countnum);
            tv_holetotal10.setText("/" + countnum);
            //************mpandroid
            List<HiddendangerBean.DataBean.InfoStatLW2RecBean> infoStatLW2Rec = data.getInfoStatLW2Rec();
            // The lists are cleared before refilling, so each chart shows only this response.
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            // Each record adds its date, its lwNo, and its driver, firm and vehicle counts added
            // together; 4 + 6 + 1, for example, gives a total of 11.
            for (int i = 0; i < infoStatLW2Rec.size(); i++) {
                String statYmd = infoStatLW2Rec.get(i).getStatYmd();
                statYmdList.add(statYmd);
                int lwNo = infoStatLW2Rec.get(i).getLwNo();

                lwNoList.add(lwNo);
                int total = infoStatLW2Rec.get(i).getDriverStatNo() + infoStatLW2Rec.get(i).getFirmStatNo() + infoStatLW2Rec.get(i).getVehStatNo();

                totalList.add(total);
            }
            // Alarm chart with the series "隐患总数" (total hidden dangers) and "报警数" (alarm count).
            TwoBarChart.setTwoBarChart(barChart, statYmdList, totalList, lwNoList, "隐患总数", "报警数");

            // The warning chart is filled from infoStatLW1Rec in the same way, with "预警数" (warning
            // count) as the second series.
            List<HiddendangerBean.DataBean.InfoStatLW1RecBean> infoStatLW1Rec = data.getInfoStatLW1Rec();
            statYmdList1.clear();
            lwNoList1.clear();
            totalList1.clear();
            for (int i = 0; i < infoStatLW1Rec.size(); i++) {
                String statYmd = infoStatLW1Rec.get(i).getStatYmd();
                statYmdList1.add(statYmd);
                int lwNo = infoStatLW1Rec.get(i).getLwNo();

                lwNoList1.add(lwNo);
                int total = infoStatLW1Rec.get(i).getDriverStatNo() + infoStatLW1Rec.get(i).getFirmStatNo() + infoStatLW1Rec.get(i).getVehStatNo();

                totalList1.add(total);
            }
            TwoBarChart1.setTwoBarChart(barChart1, statYmdList1, totalList1, lwNoList1, "隐患总数", "预警数");

            //获取SharedPreferences对象
            Context ctx4 = HoleStatisticsActivity.this;
            SharedPreferences sharedPreferences4 = ctx4.getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
            //修改布局抬头文字
            int tagType1 = sharedPreferences4.getInt("tag", 0);

            // Tab 1 or an unset tab shows firm counts, 2 shows driver counts and 3 vehicle counts,
            // matching what the tab handlers show.
            if (tagType1 == 1) {
                tv_holetotal21.setText("" + lastFirmLW2);
                tv_holetotal25.setText("" + lastFirmLW1);
            } else if (tagType1 == 2) {
                tv_holetotal21.setText("" + lastDriverLW2);
                tv_holetotal25.setText("" + lastDriverLW1);
            } else if (tagType1 == 3) {
                tv_holetotal21.setText("" + lastVehLW2);
                tv_holetotal25.setText("" + lastVehLW1);
            } else {
                tv_holetotal21.setText("" + lastFirmLW2);
                tv_holetotal25.setText("" + lastFirmLW1);
            }
        } else if (requestCode == 4) {

            // Code 4: the ten-row list. warnList is cleared first; with no rows only the empty
            // view is set, and the method returns before super.onSuccess.
            WarningDangerBean warningDangerBean = JSON.parseObject(json, WarningDangerBean.class);
            List<WarningDangerBean.RowsBean> rows = warningDangerBean.getRows();
            warnList.clear();
            if (rows.size() == 0) {
                lv_warn.setEmptyView(nodata);
                return;
            } else {
                warnList.addAll(rows);
                // A new WarnDangerApt over warnList replaces the list's adapter, including any
                // paged adapter set earlier.
                warnDangerApt = new WarnDangerApt(this, warnList, R.layout.warndanger_item_layout);
                lv_warn.setAdapter(warnDangerApt);
            }
        } else if (requestCode == 5) {
            // Code 5: rows for local paging.
            WarningDangerBean warningDangerBean = JSON.parseObject(json, WarningDangerBean.class);
            List<WarningDangerBean.RowsBean> rows = warningDangerBean.getRows();

            // No rows: the pager row is hidden, the adapter is removed so the empty view shows,
            // and the method returns before super.onSuccess.
            if (rows.size() == 0) {
                re_num.setVisibility(View.GONE);
                lv_warn.setAdapter(null);
                lv_warn.setEmptyView(nodata);
                return;
            } else {
                // warndangerList is cleared only when there are new rows to put in it.
                warndangerList.clear();
                warndangerList.addAll(rows);
                re_num.setVisibility(View.VISIBLE);
                // The page size is the row count when there are fewer than ten rows, otherwise
                // ten; 7 rows give page size 7 and 25 rows give page size 10.
                if (warndangerList.size() < 10) {
                    mPageDaoImpl = new PageHelper<WarningDangerBean.RowsBean>(warndangerList, warndangerList.size());
                } else if (warndangerList.size() >= 10) {
                    mPageDaoImpl = new PageHelper<WarningDangerBean.RowsBean>(warndangerList, 10);
                }
                // subWarnApt starts with the helper's current page list.
                subWarnApt = new SubWarnHoleApt(this, mPageDaoImpl.currentList());
                lv_warn.setAdapter(subWarnApt);
                // Label format "当前 N 页/共 M 页" (page N of M), filled from the helper.
                mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
            }
        }

        // Reached only by responses that did not take one of the early returns above.
        super.onSuccess(json, call, response, requestCode);
    }

    /**
     * 上一页
     */
    private void prePage() {
        // Runs only while selectIndex is 0. The page moves back through the helper; then the
        // adapter, the selection and the label are refreshed from the page the helper reports.
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            // Selects the last row of the page that is now shown.
            lv_warn.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }

    }

    /**
     * 下一页
     */
    private void nextPage() {
        // Moves forward through the helper, then reloads the adapter, scrolls to the first row and
        // refreshes the label.
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());
        lv_warn.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    private void lastPage() {
        // lastPage is called on the helper only when the current page is not already the last; the
        // adapter and label are refreshed either way.
        if (mPageDaoImpl.getCurrentPage() == mPageDaoImpl.getPageNum()) {

        } else {
            mPageDaoImpl.lastPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());

        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页" + "/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    /**
     * headPage is called on the helper only when the current page is not already 1; the adapter
     * and label are refreshed either way.
     */
    private void headPage() {
        //判断当前页是不是第一页
        if (mPageDaoImpl.getCurrentPage() == 1) {

        } else {
            mPageDaoImpl.headPage();
        }

        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页" + "/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    /**
     * Refresh for role 1 after an area or industry pick. It rereads subadid, subftId, suborgId and
     * tagwarn and sends code 3 and code 4. Unlike the tv_holetotal case, it keeps the stored orgId
     * even when the search box is empty. For any other userMark it does nothing.
     */
    private void initHoleData() {
        if (userMark == 1) {
            long currentTimeMillis1 = new Date().getTime();

            // Same seven-days-ago-to-yesterday range as requestData, built from one reading of the
            // clock.
            Date weekAgoDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24 * 7);
            GregorianCalendar weekAgoCal1 = new GregorianCalendar();
            weekAgoCal1.setTime(weekAgoDate1);
            SimpleDateFormat weekAgoSdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String weekAgoStr1 = weekAgoSdf1.format(weekAgoCal1.getTime());
            String checkdatefrom1 = weekAgoStr1;
            Date yesterdayDate1 = new Date(currentTimeMillis1 - 1000 * 60 * 60 * 24);
            GregorianCalendar yesterdayCal1 = new GregorianCalendar();
            yesterdayCal1.setTime(yesterdayDate1);
            SimpleDateFormat yesterdaySdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String yesterdayStr1 = yesterdaySdf1.format(yesterdayCal1.getTime());
            String checkdateto1 = yesterdayStr1;


            SharedPreferences adIdpqrt = getSharedPreferences("subadid", Context.MODE_PRIVATE);
            String adId = adIdpqrt.getString("adId", "");
            SharedPreferences ftidy = getSharedPreferences("subftId", Context.MODE_PRIVATE);
            int ftId = ftidy.getInt("ftId", 0);
            SharedPreferences orid = getSharedPreferences("suborgId", Context.MODE_PRIVATE);
            String orgId = orid.getString("orgId", "");
            // Industry 0 (unset, or all industries) sends "" to both requests; the else branch
            // below sends ftId as a string.
            if (ftId == 0) {
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, "", orgId, HoleStatisticsActivity.this, 3);


                SharedPreferences tagwarnpw = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                int tag = tagwarnpw.getInt("tag", 0);

                // Rule: tag 1, 2 or 3 gives statType 1, 2 or 3, otherwise 1; tag1 2 gives warnType
                // 1, otherwise 2; tag2 2 gives "asc", otherwise "desc". With tag 3, tag1 0 and
                // tag2 2, for example, the request is (adId, "", orgId, 3, 2, 0, "asc", 1, 10).
                if (tag == 1) {
                    int tag1 = tagwarnpw.getInt("tag1", 0);
                    if (tag1 == 1) {
                        int tag2 = tagwarnpw.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        // getSharedPreferences with the same name returns the same data in this
                        // process, so p reads the same tag2 that tagwarnpw would.
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 2) {
                    // Tab 2 branch: statType 2, with the same item-type and order rule.
                    SharedPreferences tagwarnpw1 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw1.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 3) {
                    // Tab 3 branch: statType 3, with the same item-type and order rule.
                    SharedPreferences tagwarnpw2 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw2.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                } else {
                    // A tab of 0 or any unknown value is treated as tab 1.
                    SharedPreferences tagwarnpw3 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw3.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                }


            } else {
                // Industry chosen: ftId goes to both requests as a string, for example 12 gives
                // "12".
                new Login().getLoopholeWarning(checkdatefrom1, checkdateto1, adId, ftId + "", orgId, HoleStatisticsActivity.this, 3);


                SharedPreferences tagwarnpw4 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                int tag = tagwarnpw4.getInt("tag", 0);

                // The same rule as the no-industry branch, with ftId + "" as the industry
                // argument.
                if (tag == 1) {
                    int tag1 = tagwarnpw4.getInt("tag1", 0);
                    if (tag1 == 1) {
                        int tag2 = tagwarnpw4.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 2) {
                    // Tab 2 with an industry; tag1 and tag2 pick the type and order.
                    SharedPreferences tagwarnpw7 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw7.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }

                } else if (tag == 3) {
                    // Tab 3 with an industry. With tag1 2 and tag2 1, for example, the request is
                    // (adId, "12", orgId, 3, 1, 0, "desc", 1, 10) for industry 12.
                    SharedPreferences tagwarnpw5 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw5.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                } else {
                    // A tab of 0 or any unknown value falls back to statType 1 here as well.
                    SharedPreferences tagwarnpw6 = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                    int tag1 = tagwarnpw6.getInt("tag1", 0);
                    if (tag1 == 1) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else if (tag1 == 2) {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    } else {
                        SharedPreferences p = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                        int tag2 = p.getInt("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);

                        } else if (tag2 == 2) {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                        } else {

                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                        }

                    }
                }


            }


        }

    }
    /**
     * Requests the area hierarchy under locationcode as code 2; onSuccess stores the default
     * sub-area and builds the picker from the result.
     */
    private void initstrationDivision(String locationcode) {
        new Login().getstrationDivision(locationcode,HoleStatisticsActivity.this,2);
    }
    /**
     * Loads the industry dictionary with OkGo directly, so its result goes to the callback below
     * and not through onSuccess's request codes.
     */
    private void initdataDict() {


        OkGoUtil.getInstance();
        // The request is tagged with this activity, the key OkGo uses to cancel requests by tag.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + 100).tag(HoleStatisticsActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {


                        // The rows are used directly, so the response must parse into a bean with
                        // a non-null row list.
                        CompanyDictBean obj = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> companydicttmp = obj.getRows();

                        // Reverse, append, reverse puts the all-industries entry first; for
                        // example [X, Y] becomes [Y, X], then [Y, X, All], then [All, X, Y].
                        companydictlist.clear();
                        companydictlist.addAll(companydicttmp);
                        Collections.reverse(companydictlist);
                        CompanyDictBean.RowsBean companyDictBean = new CompanyDictBean.RowsBean();
                        companyDictBean.setDname("全部行业");
                        companyDictBean.setDdId(0);
                        companydictlist.add(companyDictBean);
                        Collections.reverse(companydictlist);
                        // Index 0 is always the all-industries entry with ddId 0, so ftId 0 is
                        // committed and any earlier industry pick is overwritten.
                        String dname = companydictlist.get(0).getDname();
                        int ddid = companydictlist.get(0).getDdId();

                        // Mode 0 is the value of Context.MODE_PRIVATE, the same mode the other
                        // handlers use for this file.
                        SharedPreferences sp = getSharedPreferences("subftId", 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("ftId", ddid);
                        editor.commit();


                        tv_holetotal2.setText(dname);

                        // The picker adapter is built last, over the same list the default entry
                        // was read from.
                        choiceCompayApt = new ChoiceCompayApt(HoleStatisticsActivity.this, companydictlist, R.layout.holecompany_item_layout);



                    }

                    // On failure only the base handling runs; companydictlist and choiceCompayApt
                    // keep their previous contents.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });
	}



    /*
	 * list适配器
	 */
    public class SubWarnHoleApt extends BaseAdapter {

        /**
         * Context used to inflate the row layout.
         */
        private Context mContext;
        /**
         * Rows of the page being shown; setData swaps this reference for the list it is given.
         */
        private List<WarningDangerBean.RowsBean> mDatas;

        public SubWarnHoleApt(Context mContext,
                              List<WarningDangerBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        /**
         * A null list counts as zero rows, so the list shows nothing without throwing.
         */
        @Override
        public int getCount() {

            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null list; otherwise positions outside the list throw from
            // List.get.
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when one is passed in. A newly inflated row stores its ViewHolder as
         * its tag, and the cast after the if relies on every row carrying one.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                convertView = mInflater.inflate(R.layout.warndanger_item_layout,
                        parent, false);
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_warn);
                holder.nameView1 = (TextView) convertView.findViewById(R.id.tv_warn1);
                convertView.setTag(holder);
            }
            ViewHolder vHolder = (ViewHolder) convertView.getTag();

            // Each row shows the item name and its liNo count.
            String loopholename=mDatas.get(position).getLoopholeItem();

            int hole=mDatas.get(position).getLiNo();

            vHolder.nameView.setText(loopholename);
            // The int is turned into a String first, because TextView.setText(int) treats an int
            // as a string resource id; 5, for example, is shown as "5".
            vHolder.nameView1.setText(""+hole);
            return convertView;
        }

        /**
         * Replaces the rows and notifies the list, which redraws from the new list.
         */
        public void setData(List<WarningDangerBean.RowsBean> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /**
         * Caches the two row TextViews so that findViewById runs only when a row is first
         * inflated.
         */
        class ViewHolder {
            public TextView nameView;
            public TextView nameView1;
        }

    }
}
