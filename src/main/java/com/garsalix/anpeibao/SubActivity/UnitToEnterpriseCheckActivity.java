/*
 * Lists the signed-in user's industry safety check records for one organization, one month at a
 * time, and starts new checks. The month shown in tv_year becomes a first-day and last-day range
 * stored in the beginTime1 preferences. requestData reads that range before asking the server for
 * one page of records, and onSuccess fills or extends the list depending on firstIndex. New checks
 * go through addThreeSecionCourseData, either directly (offline) or after fetching the check forms
 * and, when several exist, letting the user pick one in a popup whose choice passes through the
 * formName preferences. Each server reply arrives in onSuccess or onFail, routed by request code.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

/**
 * 行业检查（单位-->企业）
 */
public class UnitToEnterpriseCheckActivity extends TwoBaseAty {
    /**
     * These view fields are assigned and cleared by the generated view binder.
     */
    LRecyclerView lv_section;
    TextView tv_year;
    View empty_view;
    TextView acSecurityCheckTvOffline;
    TextView acSecurityCheckTvOnline;
    TextView textView;
    TextView tvSynData;
    /**
     * secionApt holds the record rows, and lRecyclerViewAdapter wraps it so the LRecyclerView can
     * add its refresh header and load-more footer.
     */
    private SecionApt secionApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    ArrayList<SecionInspectionBean.RowsBean> secionList = new ArrayList<>();
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    private PopupWindow mPopWindow;
    private CarTypeApt carTypeApt;
    private CarApt carApt;
    private ListView lv_cartype;
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();
    /**
     * A new form adapter is built each time the picker popup opens.
     */
    private FormTypeApt formTypeApt;
    /**
     * Read from the launching intent; sent with every list, form and add request, and passed on to
     * the check screen.
     */
    private String orgId;
    /**
     * A 1-based row offset: 1 for the first page, then 11, 21 and so on as load more adds
     * pageSize. A value of 1 also tells onSuccess to replace the list rather than append to it.
     */
    private int firstIndex = 1;
    private int pageSize = 10;//默认每页显示个数
    /**
     * Holds the forms from the last form reply; it is cleared on each reply before refilling.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();

    /**
     * These request codes route replies in onSuccess and onFail.
     */
    private static final int QUERY_SECTION_LIST = 1;
    private static final int ADD_SECTION_RECORD = 2;
    private static final int DEL_SECTION = 3;
    private static final int SECTION_FORM_LIST_REQ = 4;

    @Override
    public void onClick(View view) {
        // Each clickable view forwards here through the view binder, so the view id decides the
        // action.
        switch (view.getId()) {
            case R.id.tv_section1:
                showDateYearpopwindow();
                break;
            case R.id.tv_synData:
                startActivity(LocalCheckTempActivity.class, null);
                break;
            case R.id.ac_securityCheck_tv_offline:
                // Offline check: adds a record right away with form sn 0, this fixed name, type 4
                // and reporter type 0, without asking for a form.
                addThreeSecionCourseData(0, "安全检查线下检查", 4, 0);
                break;
            case R.id.ac_securityCheck_tv_online: //线上检查
                // Double taps are ignored here because this path starts a server round trip that
                // can end in a new record.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //获取检查表单信息
                examFormData(orgId);
                break;
        }
    }

    /**
     * Shows the form picker when there are two or more forms. The formName preferences are emptied
     * first so lefSn reads 0 until FormTypeApt stores a choice. The confirm button reads that
     * choice back and shows a toast while lefSn is still 0; otherwise it closes the popup and adds
     * an online record (reporter type 1) for the chosen form.
     */
    private void showPopwindow(final ArrayList<FormBean.RowsBean> list) {
        //表单名称信息
        SharedPreferences.Editor editor = getSharedPreferences("formName", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        View popView = LayoutInflater.from(this).inflate(R.layout.secion_popwindow, null);
        // The popup fills the screen; the cancel icon and a valid confirm are the two buttons that
        // close it.
        mPopWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        lv_cartype = (ListView) popView.findViewById(R.id.lv_car1);
        ImageView iv_cancel = (ImageView) popView.findViewById(R.id.pw_section_iv_cancel);
        formTypeApt = new FormTypeApt(this, list, R.layout.car_item_layout);
        lv_cartype.setAdapter(formTypeApt);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        TextView tv_sure = (TextView) popView.findViewById(R.id.tv_secion_sure);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = UnitToEnterpriseCheckActivity.this.getSharedPreferences("formName",
                        MODE_PRIVATE);
                int snfrom = sp.getInt("lefSn", 0);
                String formname = sp.getString("formName", "");
                if (snfrom == 0) {
                    Toast.makeText(UnitToEnterpriseCheckActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                //添加记录并开始检查
                addThreeSecionCourseData(snfrom, formname, 4, 1);
            }
        });
    }

    //时间选择器
    private void showDateYearpopwindow() {
        // The picker shows only year and month. On confirm, the chosen month replaces the stored
        // range and the list is reloaded.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String sltTime = getTime(date); //选中的月
                // sltTime has the form 'yyyy年MM月', so the first five characters are the year plus
                // 年 and the rest is the two-digit month plus 月.
                String year = sltTime.substring(0, 5);
                String month = sltTime.substring(5);
                tv_year.setText(sltTime);
                //拿到此月的第一天和最后一天
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                // Calendar months count from zero, so the parsed month number selects the
                // following month; day 1 of that month minus one day is the last day of the chosen
                // month. For '03月', MONTH is set to index 3, and stepping back one day from its
                // first day gives day 31 of the third month. For '12月', index 12 rolls over into
                // the first month of the next year, and the step back still lands on the last day
                // of the twelfth month.
                cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date date2 = cal.getTime();

                // date2 already lies in the chosen month, so setting day 1 now gives that month's
                // first day.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date date3 = cal.getTime();
                // The time parts are literal text in the patterns, so the range runs from 00:00:00
                // on the first day to 23:59:59 on the last.
                SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String str2 = sdff.format(date2);
                SimpleDateFormat sff = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String str3 = sff.format(date3);
                // requestData reads the range from these preferences; commit writes synchronously,
                // so the request below sees the new values.
                SharedPreferences.Editor sharedPreferences = getSharedPreferences("beginTime1",
                        MODE_PRIVATE).edit();
                sharedPreferences.putString("beginTime", str3);
                sharedPreferences.putString("endTime", str2);
                sharedPreferences.commit();
                lv_section.refresh();
                requestData();
            }
        })
                .setType(new boolean[]{true, true, false, false,
                        false, false})// 只显示年、月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        Calendar cd = Calendar.getInstance();
        pvTime.setDate(cd);
        pvTime.show();
    }

    /**
     * Produces the 'yyyy年MM月' text that tv_year shows and that the substring steps in the range
     * code expect.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // Same month-to-range steps as the picker callback, applied to the current month so the
        // first load covers it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String format = sdf.format(new Date());
        String year = format.substring(0, 5);
        String month = format.substring(5);
        tv_year.setText(format);
        //拿到此月的第一天和最后一天
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date date2 = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date date3 = cal.getTime();
        SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String str2 = sdff.format(date2);
        SimpleDateFormat sff = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String str3 = sff.format(date3);
        SharedPreferences.Editor sharedPreferences = getSharedPreferences("beginTime1",
                MODE_PRIVATE).edit();
        sharedPreferences.putString("beginTime", str3);
        sharedPreferences.putString("endTime", str2);
        sharedPreferences.commit();
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The launching intent must carry extras; orgId is read from them.
        orgId = getIntent().getExtras().getString("orgId");

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        textView.setText("行业检查");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initLRecyclerView();
        // The sync label is made visible here; tapping it opens LocalCheckTempActivity.
        tvSynData.setVisibility(View.VISIBLE);
        initOfflineData();
    }

    /**
     * Sets up the record list. Pull-to-refresh restarts at row 1, load more advances firstIndex by
     * pageSize, and both fetch through requestData. Tapping the empty view starts a refresh.
     */
    private void initLRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(linearLayoutManager);
        secionApt = new SecionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        //设置加载更多时底部视图的颜色
        lv_section.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageSize 10, the second page asks from row 11 and the third from row 21.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_section.refresh();
            }
        });
        // Tapping a record opens SubUTECheckActivity with the record's sn under 'data' plus the
        // orgId, the same bundle used after adding a record.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                int sn = secionApt.getDataList().get(position).getSn();
                Bundle mBundle = new Bundle();
                mBundle.putInt("data", sn);
                mBundle.putString("orgId", orgId);
                startActivity(SubUTECheckActivity.class, mBundle);
            }
        });
        lv_section.refresh();
    }

    /**
     * Reads the stored month range, defaulting to empty strings when none is saved, and asks for
     * the page that starts at firstIndex.
     */
    @Override
    public void requestData() {
        SharedPreferences sprefalist = getSharedPreferences("beginTime1", MODE_PRIVATE);
        String begTime = sprefalist.getString("beginTime", "");
        String endTime = sprefalist.getString("endTime", "");
        getSectionCheckList(begTime, endTime);
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back to the front, so records changed in the check
        // screens show up.
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // List reply: a page with rows replaces the list when firstIndex is 1 and is appended
        // otherwise. A short page, such as 7 rows when pageSize is 10, marks the end of the list.
        if (requestCode == QUERY_SECTION_LIST) {
            SecionInspectionBean listBean = JSON.parseObject(result, SecionInspectionBean.class);
            if (listBean != null) {
                try {
                    if (listBean.getRows() != null && listBean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(listBean.getRows());
                        } else {
                            secionApt.addAll(listBean.getRows());
                        }
                        if (listBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }
                    } else {
                        // No rows on the first page shows the empty view and drops old rows; on a
                        // later page it only means the end was reached.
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
                // refreshComplete gets the page's row count, or 0 when rows is null, so loading
                // stops even if the handling above threw.
                lv_section.refreshComplete(listBean.getRows() != null ? listBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == ADD_SECTION_RECORD) {
            ThreeVehiclesSureBean ba = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            int sn = ba.getData();
            Bundle mBundle = new Bundle();
            mBundle.putInt("data", sn);
            mBundle.putString("orgId", orgId);
            startActivity(SubUTECheckActivity.class, mBundle);
            //表单名称信息-把传sn弄成空的
            SharedPreferences.Editor editor = getSharedPreferences("formName", MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        } else if (requestCode == DEL_SECTION) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (requestCode == SECTION_FORM_LIST_REQ) {
            //获取检查表单信息
            FormBean mdata = JSON.parseObject(result, FormBean.class);
            // Form reply: with no forms, a prompt asks for forms to be set up; exactly one form is
            // used at once for an online record; more than one opens the picker.
            List<FormBean.RowsBean> list = mdata.getRows();
            formlist.clear();
            if (list.size() == 0) {
                HelpUtil.showTiShiDialog(this, "请维护隐患排查表单！");
                return;
            }
            formlist.addAll(list);
            if (formlist.size() == 1) {
                String formName = formlist.get(0).getFormName();
                int lefSn = formlist.get(0).getSn();
                //添加记录并开始检查
                addThreeSecionCourseData(lefSn, formName, 4, 1);
            } else if (formlist.size() > 1) {//显示多条表单方式
                showPopwindow(formlist);
            }
        }
        // The base handler runs last, but the empty-form branch returns before reaching it.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The stored form choice is cleared so a failed add does not leave it for the next
        // attempt.
        if (requestCode == ADD_SECTION_RECORD) {
            //添加采集记录失败时，先将记录临时数据清空
            SharedPreferences.Editor editor = getSharedPreferences("formName", MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        }
        // Every failure, whatever its request code, ends with a dialog showing msg.
        HelpUtil.showTiShiDialog(this, msg);
    }

    //添加隐患排查
    private void addThreeSecionCourseData(int id, String name, int type, int reporterType) {
        // Adds a check record for the current user and orgId. id is the form sn (0 for offline),
        // type is 4, and reporterType is sent as text. The reply comes back under
        // ADD_SECTION_RECORD.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().addSecurityCheck(userId, orgId, id, name, type, reporterType + "",
                this, ADD_SECTION_RECORD);
    }

    //获取检查表单信息
    private void examFormData(String orgId) {
        // Asks for this org's type-4 forms; the reply comes back under SECTION_FORM_LIST_REQ.
        new Login().getSectionFormCourse("", orgId, 4, null, null, "0",
                "", this, SECTION_FORM_LIST_REQ);
    }

    //隐患排查列表
    private void getSectionCheckList(String begTime, String endTime) {
        // Requests one page of type-4 records for this user and org within the given range,
        // starting at firstIndex with pageSize rows.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getSectionCourse(userId, "", null, null, null,
                orgId, begTime, endTime, firstIndex, pageSize, 4, "", "0", this, QUERY_SECTION_LIST);
    }

    //删除事故隐患排查记录
    private void deleteSection(int sn) {
        // Success only shows a toast, and failure goes through onFail's dialog.
        new Login().getdeletSectionCourse(sn, this, DEL_SECTION);
    }

    //隐患排查（适配器）
    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        protected Context context = null;

        public SecionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_check_section;
        }

        /**
         * Fills one row: the creation time as 'MM月dd日 HH时', the checked org's name, and a status
         * label from passMark. Only rows with status 0 or 6 show a delete button.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_secion3 = holder.getView(R.id.tv_secion3);
            TextView tv_secion4 = holder.getView(R.id.tv_secion4);
            //0:未检查；1:已检查无隐患；2:待整改；3:已整改待审核；4:已审核通过；6:未出车。
            TextView tv_secion6 = holder.getView(R.id.tv_secion6);
            TextView tv_sncion_del = holder.getView(R.id.tv_sncion_del);
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            String orgName = getDataList().get(position).getOrgName();
            int passMark = getDataList().get(position).getPassMark();
            final int sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();
            String beeOrgName = getDataList().get(position).getBeeOrgName();
            // creationDate is taken as epoch milliseconds; a value of 0 or less shows a blank
            // time.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                String str = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH时");
                    str = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_secion3.setText(str);
            } else {
                tv_secion3.setText("");
            }
            if (!TextUtils.isEmpty(beeOrgName)) {
                tv_secion4.setText(beeOrgName);
            } else {
                tv_secion4.setText("");
            }

            switch (passMark) {
                case 1:
                    tv_secion6.setText("已检查无隐患");
                    break;
                case 2:
                    tv_secion6.setText("待整改");
                    break;
                case 3:
                    tv_secion6.setText("已整改待审核");
                    break;
                case 4:
                    tv_secion6.setText("已审核通过");
                    break;
                case 6:
                    tv_secion6.setText("未出车");
                    break;
                case 0:
                    tv_secion6.setText("未检查");
                    break;
                default:
                    break;
            }
            // Delete asks for confirmation first, then removes the row locally and redraws before
            // sending the server delete.
            if (passMark == 0 || passMark == 6) {//未检查或未出车可删除
                tv_sncion_del.setVisibility(View.VISIBLE);
                tv_sncion_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(UnitToEnterpriseCheckActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                            @Override
                            public void onSure() {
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
                tv_sncion_del.setVisibility(View.GONE);
            }

        }
    }

    //检查表单
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private Context context;
        private final List<FormBean.RowsBean> mList;
        /**
         * The position picked in a multi-form list; -1 means no pick yet, so no row starts
         * checked.
         */
        private int index = -1;
        private RadioButton tv_cartype;

        public FormTypeApt(Context context, List<FormBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        /**
         * Draws one form option. A single form is written to the formName preferences and shown
         * checked as soon as it is drawn. With several forms, checking a row stores its sn and
         * name, records its position in index and redraws the list, so only that row keeps the
         * pressed look. Rows are styled from index, not from their own checked state.
         */
        @Override
        public void convert(ViewHolder holder, final FormBean.RowsBean item, final int position) {
            tv_cartype = holder.getView(R.id.tv_car);
            if (mList.size() == 1) {
                tv_cartype.setText(mList.get(0).getFormName());
                int lefSn = mList.get(0).getSn();
                SharedPreferences.Editor sharedPreferences = context.getSharedPreferences("formName",
                        MODE_PRIVATE).edit();
                sharedPreferences.putInt("lefSn", lefSn);
                sharedPreferences.putString("formName", mList.get(0).getFormName());
                sharedPreferences.commit();
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));
            } else if (mList.size() > 1) {
                tv_cartype.setText(mList.get(position).getFormName());
                tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            String formName = mList.get(position).getFormName();
                            int lefSn = mList.get(position).getSn();
                            SharedPreferences.Editor sharedPreferences = context.getSharedPreferences("formName",
                                    MODE_PRIVATE).edit();
                            sharedPreferences.putInt("lefSn", lefSn);
                            sharedPreferences.putString("formName", formName);
                            sharedPreferences.commit();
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

    /**
     * Empty; initData calls it after the list is set up.
     */
    private void initOfflineData() {
    }

    /**
     * Supplies this screen's layout to the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check;
    }
}
