/*
 * Shows one month of security-check records, pages them from the server, and lets the user start a
 * new offline or online check. initData writes the current month's range into the beginTime1
 * preferences, and requestData reads it back for every list request, so the month picker only has
 * to rewrite those two strings. Every network reply comes back through onSuccess, onFail or
 * onFailure, and its request code picks the branch. An online check first fetches the forms, then
 * creates the record directly or lets the user pick a form in a popup, passing the choice through
 * the formName preferences.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.CarTypeApt;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/***
 * 安培宝安全检查 隐患排查表单
 */
public class SecurityCheckActivity extends TwoBaseAty {
    /**
     * Request codes are passed to each Login call and matched in onSuccess and onFail to tell the
     * replies apart.
     */
    private static final int QUERY_SECTION_LIST = 1;
    private static final int ADD_SECTION_RECORD = 2;
    private static final int DEL_SECTION = 3;
    private static final int SECTION_FORM_LIST_REQ = 4;
    LRecyclerView lv_section;
    ArrayList<SecionInspectionBean.RowsBean> secionList = new ArrayList<>();
    private SecionApt secionApt;
    TextView tv_year;
    View empty_view;
    TextView acSecurityCheckTvOffline;
    TextView acSecurityCheckTvOnline;
    private String orgId;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Start offset of the current page, 1 for the first page; load-more adds pageSize, so pages
     * start at 1, 11, 21, and listFailed subtracts it again when a load-more fails.
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the list as having no
     * more pages.
     */
    private int pageSize = 10;
    private PopupWindow mPopWindow;
    private CarApt carApt;
    private ListView lv_cartype;
    private CarTypeApt carTypeApt;
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();
    /**
     * Holds the forms from the last form-list reply; it is cleared and refilled on each such reply
     * and shown in the popup when there are several.
     */
    private ArrayList<FormBean.RowsBean> formlist=new ArrayList<>();
    private FormTypeApt formTypeApt;

    /*
    * 安培宝安全检查
    * */
    @Override
    public void onClick(View v) {
        // The view id decides the action; these three ids are the views the view binder gives this
        // listener.
        switch (v.getId()) {
            case R.id.ac_securityCheck_tv_offline://线下检查
                // An offline check is created at once with form id 0, a fixed form name and a last
                // argument of 0, without asking for a form.
                addThreeSecionCourseData(0, "安全检查线下检查", 4,0);
                break;

            case R.id.ac_securityCheck_tv_online://线上检查
                // When Utils.isFastDoubleClick reports a repeat tap, no form request is sent.
                if (Utils.isFastDoubleClick()){
                    return;
                }

                //获取表单
                examFormData(orgId);
                break;
            case R.id.tv_section1:
                showDateYearpopwindow();
                break;
            default:
                break;
        }
    }
    //弹框展示表单集合
    private void showPopwindow(ArrayList<FormBean.RowsBean> formlist) {
        //清空表单
        SharedPreferences sp = getSharedPreferences("formName", MODE_PRIVATE);
        // Clearing the stored choice first leaves lefSn at 0 until a row is picked, so a choice
        // left from an earlier popup cannot be confirmed again.
        sp.edit().clear().commit();

        View contentView= LayoutInflater.from(SecurityCheckActivity.this).inflate(R.layout.secion_popwindow,null);
        // The popup fills the screen and is focusable, so it takes input until it is dismissed.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_cartype = (ListView) contentView.findViewById(R.id.lv_car1);
        ImageView iv_cancle=(ImageView) contentView.findViewById(R.id.pw_section_iv_cancel);

        // The adapter writes the picked form into the formName preferences, which is how the
        // confirm button below learns the choice.
        formTypeApt=new FormTypeApt(SecurityCheckActivity.this,formlist, R.layout.car_item_layout);
        lv_cartype.setAdapter(formTypeApt);

        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);


        TextView tv_sure=(TextView) contentView.findViewById(R.id.tv_secion_sure);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp1 = getSharedPreferences("formName", MODE_PRIVATE);
                // lefSn falls back to 0 when nothing is stored, and 0 is read as no form chosen,
                // so the user is prompted to pick one.
                int lefSn = sp1.getInt("lefSn", 0);
                String formName = sp1.getString("formName", "");


                if (lefSn==0){
                    Toast.makeText(SecurityCheckActivity.this,"请选中隐患排查表单项",Toast.LENGTH_LONG).show();
                }else{
                    mPopWindow.dismiss();
                    // The chosen form's sn and name create the record with a last argument of 1,
                    // the same call the single-form branch in onSuccess makes.
                    addThreeSecionCourseData(lefSn, formName, 4, 1);

                }
            }
        });



    }


    private void showDateYearpopwindow() {

        TimePickerView pvTime = new TimePickerBuilder(SecurityCheckActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //2019年11月
                String pickTime = getTime(date);
                // For a label such as yyyy年11月, year is the four digits plus 年 and monthDay is
                // "11月"; only the leading digits of each are parsed below.
                String year = pickTime.substring(0, 5);
                String monthDay = pickTime.substring(5);
                tv_year.setText(pickTime);


                // 月份按下一月设置后退一天，得到所选月的最后一天，再取该月第一天
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                // Calendar months start at 0, so field value 11 lands on the twelfth month;
                // setting day 1 and stepping back one day then gives day 30 of month 11, the last
                // day of the picked month. For 12 the field rolls into the first month of the next
                // year, and the step back gives day 31 of month 12.
                cal.set(Calendar.MONTH, Integer.parseInt(monthDay.substring(0, 2)));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date startTime = cal.getTime();
                // Setting day 1 again moves to the first of the picked month, so startTime holds
                // the last day and endTime the first.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date endTime = cal.getTime();
                // Digits and colons in the pattern are copied as they stand, so month 11 yields a
                // range from yyyy-11-01 00:00:00 to yyyy-11-30 23:59:59.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String last = dateFormat.format(startTime);
                SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String start = startFormat.format(endTime);
                //存储到preferences
                SharedPreferences sp = getSharedPreferences("beginTime1", MODE_PRIVATE);
                // beginTime gets the first day and endTime the last. commit writes synchronously,
                // so the requestData call just below already reads the new range.
                sp.edit().putString("beginTime", start).putString("endTime", last).commit();

                lv_section.refresh();
                requestData();


            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")
                .setSubmitText("确定").setTitleSize(20).setOutSideCancelable(true).isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676")).setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4")).setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false).build();

        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current month.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Callers rely on this output shape, four digits and 年 followed by two digits and 月, for
        // their substring offsets.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The starting Intent must carry extras with orgId, which every list, form and create
        // request below sends.
        orgId = getIntent().getExtras().getString("orgId");
        ImageView backImg = (ImageView) findViewById(R.id.img_back);
        TextView titleTv = (TextView) findViewById(R.id.textView);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecurityCheckActivity.this.finish();
            }
        });
        //首先设置当前月份的查询区间
        String pickTime1 = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String year1 = pickTime1.substring(0, 5);
        String monthDay1 = pickTime1.substring(5);
        tv_year.setText(pickTime1);
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, Integer.parseInt(year1.substring(0, 4)));
        // This is the same month arithmetic as the picker: month n set as a 0-based field, then
        // day 1 minus one day, gives the last day of month n, and day 1 gives its first.
        cal1.set(Calendar.MONTH, Integer.parseInt(monthDay1.substring(0, 2)));
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        cal1.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDay = cal1.getTime();
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDay = cal1.getTime();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String last1 = dateFormat1.format(lastDay);
        SimpleDateFormat startFormat2 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String start2 = startFormat2.format(firstDay);

        SharedPreferences sp2 = getSharedPreferences("beginTime1", MODE_PRIVATE);
        // The range is saved before initUi, so any list request that follows finds it; requestData
        // would otherwise read empty strings.
        sp2.edit().putString("beginTime", start2).putString("endTime", last1).commit();
        initUi();


    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        secionApt = new SecionApt(SecurityCheckActivity.this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts at offset 1, which makes onSuccess replace the list
                // rather than append to it.
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset to the next page, for example from 1 to 11; listFailed undoes
                // this if the request fails.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_section.refresh();
            }
        });
        //点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Repeat taps are dropped so the detail screen is not started twice.
                if (Utils.isFastDoubleClick()){
                    return;
                }
                // position indexes the adapter's data list, and the record's sn is what the detail
                // screen receives under data.
                int sn = secionApt.getDataList().get(position).getSn();
                Bundle extras = new Bundle();

                extras.putInt("data", sn);
                extras.putString("orgId", orgId);
                startActivity(SubSecurityCheckActivity.class, extras);
            }
        });

        lv_section.refresh();
    }


    @Override
    public void requestData() {
        // The range is read from the beginTime1 preferences rather than from fields, so initData
        // and the month picker set it and every later request, load-more included, reuses it.
        SharedPreferences sp2 = getSharedPreferences("beginTime1", MODE_PRIVATE);
        String beginTime1 = sp2.getString("beginTime", "");
        String endTime2 = sp2.getString("endTime", "");
        getSectionCheckList(beginTime1, endTime2);
    }

    @Override
    protected void onResume() {
        // The list is reloaded each time the screen comes back to the front, so it reflects
        // changes made while another screen was shown.
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == QUERY_SECTION_LIST) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            if (secionInspectionBean != null) {
                try {
                    if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        // Offset 1 means a first page, which replaces the list; any later offset
                        // appends to it.
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(secionInspectionBean.getRows());
                        } else {
                            secionApt.addAll(secionInspectionBean.getRows());
                        }
                        // With pageSize 10, a reply of 7 rows means this was the last page, so
                        // load-more stops.
                        if (secionInspectionBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }

                    } else {
                        // An empty first page shows the empty view, which restarts the list when
                        // tapped; an empty later page just ends paging.
                        if (firstIndex == 1) {
                            lv_section.setEmptyView(empty_view);
                            secionApt.clear();

                        } else {
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The refresh or load-more state ends with the number of rows received, or 0 when
                // rows is null.
                lv_section.refreshComplete(secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == ADD_SECTION_RECORD) {
            // The create reply's data is the new record's id, which the detail screen gets under
            // the key data, as it does for a tapped row.
            int id = JSON.parseObject(result, ThreeVehiclesSureBean.class).getData();
            Bundle extras = new Bundle();
            extras.putInt("data", id);
            extras.putString("orgId", orgId);
            startActivity(SubSecurityCheckActivity.class, extras);
            //清空表单的preferences
            SharedPreferences sp = getSharedPreferences("formName", MODE_PRIVATE);
            // The stored form choice does not outlive this create request, whether it succeeds or
            // fails.
            sp.edit().clear().commit();
        } else if (requestCode == DEL_SECTION) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }else if (requestCode==SECTION_FORM_LIST_REQ){
            //获取表单
            List<FormBean.RowsBean> rows = JSON.parseObject(result, FormBean.class).getRows();
            formlist.clear();
            if (rows.size()==0){
                HelpUtil.showTiShiDialog(SecurityCheckActivity.this,"请维护隐患排查表单！");
                return;
            }else{
                formlist.addAll(rows);
                if(formlist.size()==1){
                    String formName = formlist.get(0).getFormName();
                    //只有一个表单时直接创建检查记录
                    addThreeSecionCourseData(formlist.get(0).getSn(), formName, 4, 1);
                }else if(formlist.size()>1){
                    //进入弹出框
                    showPopwindow(formlist);

                }
            }

        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed create also drops the stored form choice, as a successful one does.
        if (requestCode == ADD_SECTION_RECORD) {
            //清空表单的preferences
            SharedPreferences sp = getSharedPreferences("formName", MODE_PRIVATE);
            sp.edit().clear().commit();
        }
        listFailed(requestCode);
        // Every failure, whatever the request, ends in a dialog showing msg.
        HelpUtil.showTiShiDialog(SecurityCheckActivity.this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Network-level failures only reset the list state; this method adds no dialog of its own,
        // unlike onFail.
        listFailed(requestCode);
    }

    /**
     * A failed list request ends the refresh or load-more state and steps back a failed page.
     */
    private void listFailed(int requestCode) {
        if (requestCode == QUERY_SECTION_LIST) {
            // Only a load-more has moved the offset, so only then is it moved back, for example
            // from 11 to 1, and the next load-more asks for the same page again.
            if (firstIndex > 1) {
                firstIndex = firstIndex - pageSize;
            }
            lv_section.refreshComplete(0);
            lRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 新增安全检查记录
     */
    private void addThreeSecionCourseData(int formId, String formName, int projectType,int number) {

        showLoadingDialog("加载 . . .");
        String userId = UserManger.getUserInfo().getData().getUserId();

        // number is sent as a string; the reply arrives in onSuccess under ADD_SECTION_RECORD,
        // which opens the new record.
        new Login().addSecurityCheck(userId, orgId,formId,formName,projectType,""+number, SecurityCheckActivity.this, ADD_SECTION_RECORD);

    }

    /**
     * 获取隐患排查表单
     * @param orgId
     */
    private void examFormData(String orgId){
         // Asks for the forms of this org with project type 4, the same value the create calls
         // send; the reply lands in onSuccess under SECTION_FORM_LIST_REQ.
         new Login().getSectionFormCourse("", orgId, 4, null, null, "0", "", SecurityCheckActivity.this, SECTION_FORM_LIST_REQ);
    }

    private void getSectionCheckList(String beginTime, String endTime) {
        String userId = UserManger.getUserInfo().getData().getUserId();

        // firstIndex and pageSize select the page and the stored range selects the month; the
        // reply lands in onSuccess under QUERY_SECTION_LIST.
        new Login().getSectionCourse(userId, "", null, null, null, orgId, beginTime, endTime, firstIndex, pageSize, 4, "", "0", SecurityCheckActivity.this, QUERY_SECTION_LIST);

    }

    private void deleteSection(int sn) {
        // The row has already been removed locally when this runs; a successful reply only shows a
        // toast and does not reload the list.
        new Login().getdeletSectionCourse(sn, this, DEL_SECTION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check;
    }


    /***
     * 隐患排查表单--弹框展示表单集合的adapter
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        /**
         * This is the same list object that showPopwindow receives, which is the activity's
         * formlist.
         */
        private final List<FormBean.RowsBean> mList;
        /**
         * Position of the checked row, or -1 while none is checked; each bind checks only the row
         * at this position.
         */
        private int index = -1;
        private Context context;
        /**
         * Holds the button of the row bound last, since each convert call reassigns it.
         */
        private RadioButton tv_cartype;

        public FormTypeApt(Context context, List<FormBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, FormBean.RowsBean t, int position) {

            tv_cartype = holder.getView(R.id.tv_car);
            // With a single form, that form is stored and shown checked as soon as it is bound, so
            // confirm works without a tap.
            if (mList.size()==1){
                String formName = mList.get(0).getFormName();
                tv_cartype.setText(formName);
                //存储表单
                int sn = mList.get(0).getSn();
                SharedPreferences sp = context.getSharedPreferences("formName", MODE_PRIVATE);
                sp.edit().putInt("lefSn", sn).putString("formName",mList.get(0).getFormName()).commit();
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));

            }else if (mList.size()>1){
                tv_cartype.setText(mList.get(position).getFormName());
                // The listener is set before setChecked below, so rebinding a row can fire it; it
                // acts only when a row becomes checked.
                tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            //存储表单
                            String formName = mList.get(position).getFormName();
                            int leftSn = mList.get(position).getSn();
                            SharedPreferences sp = context.getSharedPreferences("formName", MODE_PRIVATE);
                            sp.edit().putInt("lefSn", leftSn).putString("formName", formName).commit();
                            // Saving the position and redrawing every row unchecks all the others,
                            // so only one form stays chosen.
                            index = position;
                            notifyDataSetChanged();
                        }
                    }
                });
                if (index == position) {
                    tv_cartype.setChecked(true);
                    tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));
                } else {
                    tv_cartype.setChecked(false);
                    tv_cartype.setBackgroundResource(R.drawable.carbtn);
                    tv_cartype.setTextColor(context.getResources().getColor(R.color.project_blue));
                }
            }

        }

    }

    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        protected Context context = null;

        public SecionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView timeTv = holder.getView(R.id.tv_secion3);
            TextView tv4View = holder.getView(R.id.tv_secion4);
            TextView states = holder.getView(R.id.tv_secion6);
            TextView delT = holder.getView(R.id.tv_sncion_del);
            // creationDate is read as epoch milliseconds; 0 or less shows an empty time.
            long creationDate = getDataList().get(position).getCreationDate();
            String managerName = getDataList().get(position).getBeeUserName();
            String companyName = getDataList().get(position).getOrgName();
            int 	passMark = getDataList().get(position).getPassMark();
            int sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();
            String beeOrgName = getDataList().get(position).getBeeOrgName();

            String time = "";

            if (creationDate > 0) {
                Date date = new Date(creationDate);
                try {
                    // The pattern gives month, day and hour only, for example 03月05日 14时.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH时");
                    time = simpleDateFormat.format(date).toString();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                timeTv.setText(time);
            } else {
                timeTv.setText("");
            }

            // Each passMark code maps to a fixed label, and a code without a case leaves the
            // view's text unchanged.
            switch (passMark) {
                case 0:
                    states.setText("未检查");
                    break;
                case 1:
                    states.setText("已检查无隐患");
                    break;
                case 2:
                    states.setText("待整改");
                    break;
                case 3:
                    states.setText("已整改待审核");
                    break;
                case 4:
                    states.setText("已审核通过");
                    break;
                case 6:
                    states.setText("未出车");
                    break;
            }

            // Only records with passMark 0 or 6 can be deleted; rows with any other code hide the
            // delete button.
            if (passMark == 0 || passMark == 6) {
                delT.setVisibility(View.VISIBLE);
                delT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(SecurityCheckActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                            @Override
                            public void onSure() {

                                // The row leaves the list before the server replies, and sn was
                                // read when this row was bound.
                                getDataList().remove(position);
                                secionApt.notifyDataSetChanged();
                                deleteSection(sn);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            } else {
                delT.setVisibility(View.GONE);
            }

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_check_section;
        }
    }

}
