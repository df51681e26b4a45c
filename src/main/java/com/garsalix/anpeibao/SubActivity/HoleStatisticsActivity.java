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

//用户安培报隐患统计
public class HoleStatisticsActivity extends TwoBaseAty {

    private ChoiceCompayApt choiceCompayApt;

    private PopupWindow mPopWindow;
    private PopupWindow mStratisCityPopWindow;
    private PopupWindow mchoiceCompanyPopWindow;
    private ListView lv_company;
    private WarnDangerApt warnDangerApt;
    private String adName;
    private TextView no_data;
    private StrationCityApt strationCityApt;
    private SearchCompanyApt searchCompanyApt;
    private SubWarnHoleApt subWarnApt;
    TextView tv_holelookup;

    EditText ed_holetotal;
    RelativeLayout re_hole3;
    RelativeLayout re_hole4;
    ImageView img_delet;
    ImageView img_hiddenback;
    ImageView img_holetotal1;
    RelativeLayout re_num;
    TextView tv_holetotal1;
    TextView tv_holetotal2;
    TextView tv_holetotal5;
    TextView tv_holetotal6;
    TextView tv_holetotal9;
    TextView tv_holetotal10;
    TextView tv_holetotal130;
    TextView tv_holetotal15;
    TextView tv_holetotal16;
    TextView tv_holetotal17;
    TextView tv_holetotal21;
    TextView tv_holetotal25;
    TextView tv_holetotal27;
    TextView tv_holetotal28;
    TextView tv_holetotal29;
    TextView tv_holetotal31;
    TextView tv_holetotal32;
    TextView tv_holetotal33;
    BarChart barChart;
    BarChart barChart1;
    TextView tv_nextholetotal30;


    LinearListView lv_warn;
    private ListView lv_choicecompany;
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    TextView mBtnPrePage;
    TextView mBtnNextPage;
    TextView mBtnPreItem;
    TextView mBtnNextItem;
    TextView mTvPageNo;
    TextView nodata;
    /**
     * Every list field is created at declaration, so each one starts out empty rather than null
     * when the activity is constructed.
     */
    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();
    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();

    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();

    /**
     * These three lists have the same element types as statYmdList, lwNoList and totalList, and
     * they are separate objects, so changing one set leaves the other unchanged.
     */
    ArrayList<String> statYmdList1 = new ArrayList<>();
    ArrayList<Integer> lwNoList1 = new ArrayList<>();
    ArrayList<Integer> totalList1 = new ArrayList<>();
    private int lastDriverLW1;
    private int lastDriverLW2;
    private int lastFirmLW1;
    private int lastFirmLW2;
    private int lastVehLW1;
    private int lastVehLW2;

    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();

    private int userMark;

    private int firstIndex = 1;
    private int pageSize = 10000;
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();
    private int selectIndex = 0;
}
