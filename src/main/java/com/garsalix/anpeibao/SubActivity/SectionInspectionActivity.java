/*
 * Shows a paged, pull-to-refresh list of inspection records for one organization and one month,
 * and starts new inspections. initData reads orgId, ftId and warningType from the launching Intent
 * and sets the range to the current month, then initUi attaches SecionApt to the LRecyclerView;
 * refreshes, load-more and month picks all go through requestData, whose reply reaches onSuccess
 * with request code 1. Tapping tv_section fetches the form list (code 4), which either starts a
 * record at once or opens the FormTypeApt popup; the start reply (code 2) opens
 * SubSectionInspectionActivity.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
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

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * @ClassName SectionInspectionActivity
 * @Description 隐患排查列表
 */
public class SectionInspectionActivity extends TwoBaseAty {
    /**
     * These view fields are filled by the generated ViewBinder's bind and set to null by its
     * unbind.
     */
    @Bind(R.id.listview_message)
    LRecyclerView lv_section;
    @Bind(R.id.tv_section)
    TextView tv_section;
    @Bind(R.id.tv_section1)
    TextView tv_year;
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.sectionstatic)
    TextView sectionstatic;


    /**
     * Form-choice popup, created anew on each showPopwindow call and closed by its cancel or
     * confirm button.
     */
    private PopupWindow mPopWindow;

    ArrayList<SecionInspectionBean.RowsBean> secionList = new ArrayList<>();
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();

    /**
     * orgId, ftId and warningType come from the launching Intent in initData and are passed on to
     * the requests and screens this activity starts.
     */
    private String orgId;
    private int ftId;
    /**
     * formName and lefSn hold the form picked in the popup; lefSn 0 means nothing is picked yet,
     * which the confirm button rejects.
     */
    private String formName;
    private int lefSn;

    private String userId = "";
    /**
     * beginTime and endTime bound the listed records to one month, formatted as yyyy-MM-dd with
     * fixed 00:00:00 and 23:59:59 times; set in initData and on each month pick.
     */
    private String beginTime;
    private String endTime;
    private ListView lv_cartype;
    /**
     * Start position sent with each list request: 1 for the first page, then raised by pageSize on
     * each load-more, giving 1, 11, 21 with a page size of 10. onSuccess treats 1 as a fresh list.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    private SecionApt secionApt;
    private CarApt carApt;
    private CarTypeApt carTypeApt;
    private FormTypeApt formTypeApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Read from the StaticData shared preferences in initData, empty when absent, and sent with
     * the record-start request.
     */
    private String adId = "";
    /**
     * itemPhotoMark of the chosen form, set when only one form exists or when a popup row is
     * tapped, and forwarded to SubSectionInspectionActivity after the code 2 reply.
     */
    private int itemPhotoMark;
    /**
     * "0" keeps the statistics button and the routine check title; any other value hides the
     * button and switches the title in initData. The Intent value replaces this default.
     */
    private String warningType = "0";

    /**
     * Routes the three views wired in the ViewBinder by their id.
     */
    @Override
    @OnClick({R.id.tv_section, R.id.tv_section1, R.id.sectionstatic})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_section:
                // Ignores a rapid second tap so the form list is not requested twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Only starts the form-list request; the reply in onSuccess code 4 decides between
                // starting a record directly and showing the chooser popup.
                ExamFormData(this.orgId);
                break;

            case R.id.tv_section1:
                showDateYearpopwindow();
                break;
            // Opens the statistics screen with the same organization, form type and mode this list
            // uses.
            case R.id.sectionstatic:
                bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("ftId", ftId);
                bundle.putString("warningType",warningType);
                startActivity(SectionInspecStaticActivity.class, bundle);
                break;
        }
    }

    /**
     * Requests the forms for the organization, filtered by ftId and warningType; the result
     * arrives in onSuccess with request code 4.
     */
    private void ExamFormData(String orgId) {
        new Login().getSectionFormCourse(userId, orgId, 1, null, ftId + "",warningType, "", this, 4);
    }


    /**
     * Shows a full-screen focusable popup listing formBeans through FormTypeApt; tapping a row
     * stores the choice in formName, lefSn and itemPhotoMark, and confirm sends that choice to the
     * server.
     */
    private void showPopwindow(ArrayList<FormBean.RowsBean> formBeans) {
        // Clears any earlier choice so confirm stays blocked until a row is tapped in this popup.
        lefSn = 0;
        View layout = LayoutInflater.from(this).inflate(R.layout.secion_popwindow, null);
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_cartype = (ListView) layout.findViewById(R.id.lv_car1);
        ImageView pw_section_iv_cancel = (ImageView) layout.findViewById(R.id.pw_section_iv_cancel);
        formTypeApt = new FormTypeApt(SectionInspectionActivity.this, formBeans, R.layout.item_form_layout);
        lv_cartype.setAdapter(formTypeApt);
        mPopWindow.showAtLocation(tv_section, Gravity.CENTER, 0, 0);
        TextView tv_secion_sure = (TextView) layout.findViewById(R.id.tv_secion_sure);
        pw_section_iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lefSn is still 0 when no row was tapped, so the user is asked to pick a form
                // instead.
                if (lefSn == 0) {
                    Toast.makeText(SectionInspectionActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                // The user id is read again from UserManger, and lefSn is passed in the ftId
                // parameter.
                String userId = UserManger.getUserInfo().getData().getUserId();
                MoreThreeSecionCourseData(userId, orgId, lefSn, formName);
            }
        });
    }

    /**
     * Shows a loading dialog and sends the chosen form to the server; onSuccess code 2 takes the
     * integer it returns and opens SubSectionInspectionActivity with it under the same data key
     * that item taps use for a record's sn.
     */
    private void MoreThreeSecionCourseData(String userId, String orgId, int ftId, String formName) {
        showLoadingDialog("加载 . . .");
        new Login().getMoreThreeSecionCourse(adId, userId, orgId, ftId, formName, this, 2);

    }

    /**
     * Shows a year-and-month picker opened at today; a pick rewrites the month range, updates
     * tv_year and reloads the list.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime returns text in the yyyy年MM月 pattern, so the first five characters are
                // the four-digit year plus 年 and the rest is the two-digit month plus 月.
                String time = getTime(date);
                String year = time.substring(0, 5);
                String month = time.substring(5);
                tv_year.setText(time);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                // Calendar months count from 0, so the 1-based month number lands one month ahead:
                // text 03 selects April. Setting day 1 and stepping back one day then reaches the
                // last day of March, whatever its length.
                calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.DATE, -1);
                Date last = calendar.getTime();
                // Day 1 of that same month gives the range start, so the pair spans the whole
                // picked month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date first = calendar.getTime();
                endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(last);
                beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(first);
                lv_section.refresh();
                requestData();

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker opens on the current date.
        Calendar today_c = Calendar.getInstance();
        pvTime.setDate(today_c);
        pvTime.show();
    }


    /**
     * The picker callback and initData slice this output by character position, so the pattern
     * must keep a four-digit year and a two-digit month.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Setup runs in order: user id and adId, Intent extras, title by mode, the current month
     * range, and only then initUi, so orgId and the range are set before the list loads.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        userId = UserManger.getUserInfo().getData().getUserId();
        adId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId", "");

        // The launching Intent must carry extras, and warningType must be present because it is
        // compared below.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getInt("ftId");
        warningType = bundle.getString("warningType");
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        TextView textView = (TextView) findViewById(R.id.textView);
        // Mode "0" uses the 安全例检 title and keeps the statistics button; other values hide the
        // button and use the 重大隐患排查 title.
        if (warningType.equals("0")){

            textView.setText("安全例检");
        }else{
            sectionstatic.setVisibility(View.GONE);
            textView.setText("重大隐患排查");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Same month-range derivation as the picker callback, applied to the current month.
        String time = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String year = time.substring(0, 5);
        String month = time.substring(5);
        tv_year.setText(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        Date last = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date first = calendar.getTime();
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(last);
        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(first);
        initUi();
    }

    /**
     * Sets up the vertical list, footer colors and texts, the refresh, load-more, empty-view and
     * item listeners, then starts an initial refresh.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(linearLayoutManager);

        int footerColor = R.color.colorAccent;
        int footerTextColor = R.color.dark;
        int bgColor = android.R.color.white;

        secionApt = new SecionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(footerColor, footerTextColor, bgColor);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Pull-to-refresh restarts paging at 1, so onSuccess replaces the rows instead of
        // appending them.
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        // Load-more moves the start forward by one page size, e.g. from 1 to 11, so onSuccess
        // appends the returned rows.
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries with a refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_section.refresh();
            }
        });
        // Item taps open the detail screen for the tapped record, passing its sn as data along
        // with its itemPhotoMark; position indexes SecionApt's data list directly.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                int sn = secionApt.getDataList().get(position).getSn();
                int itemPhotoMark = secionApt.getDataList().get(position).getItemPhotoMark();
                Bundle bundle = new Bundle();
                bundle.putInt("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putInt("itemPhotoMark", itemPhotoMark);
                bundle.putString("warningType",warningType);
                startActivity(SubSectionInspectionActivity.class, bundle);
            }
        });
        lv_section.refresh();
    }

    /**
     * Requests one page of records for the organization between beginTime and endTime, starting at
     * firstIndex with pageSize rows; the reply returns to onSuccess with code 1.
     */
    @Override
    public void requestData() {
        // Without an organization no request is sent: the empty view is shown and the refresh
        // indicator ends with zero rows.
        if (TextUtils.isEmpty(orgId)) {
            lv_section.setEmptyView(empty_view);
            lv_section.refreshComplete(0);
            return;
        }
        new Login().getSectionCourse(userId, "", null, null, null,
                orgId, beginTime, endTime, firstIndex, pageSize, 1, "",warningType, this, 1);
    }

    /**
     * Reloads the list on every return to the screen, so changes made in child screens appear.
     */
    @Override
    protected void onResume() {
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    /**
     * Routes each reply by the request code it was sent with: 1 list page, 2 record start, 3
     * delete, 4 form list. The base onSuccess runs afterwards for every code except the empty-form
     * case, which returns early.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            SecionInspectionBean mSecionBean = JSON.parseObject(result, SecionInspectionBean.class);
            if (mSecionBean != null) {
                try {
                    // Non-empty page: the data is replaced when firstIndex is 1 and appended
                    // otherwise; a page shorter than pageSize, e.g. 7 of 10, tells the list there
                    // is nothing more to load.
                    if (mSecionBean.getRows() != null && mSecionBean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            secionApt.clear();
                            secionApt.setDataList(mSecionBean.getRows());
                        } else {
                            secionApt.addAll(mSecionBean.getRows());
                        }
                        if (mSecionBean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }

                    } else {
                        // Empty page: on the first page the list is cleared and the empty view
                        // shown; on later pages it only marks the end.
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
                // Ends the refresh or load-more indicator with the row count, 0 when rows is null,
                // even when the block above threw.
                lv_section.refreshComplete(mSecionBean.getRows() != null ? mSecionBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 2) {
            // The returned integer is forwarded under the data key, together with the
            // itemPhotoMark saved when the form was chosen.
            ThreeVehiclesSureBean object = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            int data = object.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("data", data);
            bundle.putString("orgId", orgId);
            bundle.putInt("itemPhotoMark", itemPhotoMark);
            bundle.putString("warningType",warningType);
            startActivity(SubSectionInspectionActivity.class, bundle);
        } else if (requestCode == 3) {
            Toast.makeText(SectionInspectionActivity.this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (requestCode == 4) {
            // No forms: a dialog asks for forms to be set up and the method returns. One form: a
            // record starts for it at once with no popup. More than one: the popup lets the user
            // choose.
            FormBean formBean = JSON.parseObject(result, FormBean.class);
            List<FormBean.RowsBean> rows = formBean.getRows();
            formlist.clear();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(this, "请维护隐患排查表单！");
                return;
            }
            formlist.addAll(rows);
            if (formlist.size() == 1) {
                String formName = formlist.get(0).getFormName();
                int sn = formlist.get(0).getSn();
                itemPhotoMark = formlist.get(0).getItemPhotoMark();
                String userId = UserManger.getUserInfo().getData().getUserId();
                MoreThreeSecionCourseData(userId, orgId, sn, formName);
            } else if (formlist.size() > 1) {
                showPopwindow(formlist);
            }
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_section_inspection;
    }

    /**
     * Binds one record per row: creation date as MM月dd日, inspector name, plate number or another
     * layout depending on examTarget, and a delete button only for records whose pass mark is 0.
     */
    public class SecionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        protected Context context = null;

        public SecionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.secion_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            int typeZero = 0;
            int typeTwo = 2;
            TextView tv_secion3 = holder.getView(R.id.tv_secion3);
            TextView tv_secion4 = holder.getView(R.id.tv_secion4);
            TextView tv_secion6 = holder.getView(R.id.tv_secion6);
            TextView tv_sncion_del = holder.getView(R.id.tv_sncion_del);
            RelativeLayout re_secion1 = holder.getView(R.id.re_secion1);
            LinearLayout re_secion2 = holder.getView(R.id.re_secion2);
            TextView sec_item_tv_checkTime = holder.getView(R.id.sec_item_tv_checkTime);
            TextView item_section_tv_leftHint = holder.getView(R.id.item_section_tv_leftHint);
            TextView item_section_tv_rightHint = holder.getView(R.id.item_section_tv_rightHint);
            TextView item_section_tv_type = holder.getView(R.id.item_section_tv_type);
            // The pass mark decides whether a row can be deleted: 0 shows the delete button, any
            // other value hides it.
            final int isDelete = getDataList().get(position).getPassMark();
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            final int sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();
            int examTarget = getDataList().get(position).getExamTarget();
            getDataList().get(position).getBeeOrgName();

            // A creation time of 0 or less counts as missing and leaves the date blank.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                String time = "";
                try {
                    time = new SimpleDateFormat("MM月dd日").format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_secion3.setText(time);
            } else {
                tv_secion3.setText("");
            }
            if (TextUtils.isEmpty(beeUserName)) {
                tv_secion6.setText("");
            } else {
                tv_secion6.setText(beeUserName);
            }
            // examTarget 2 hides both plate and driver blocks and shows the type label; any other
            // value shows those blocks only when plateNo is non-empty, and the check-time label
            // otherwise.
            if (examTarget == typeTwo) {
                re_secion1.setVisibility(View.GONE);
                re_secion2.setVisibility(View.GONE);
                item_section_tv_type.setVisibility(View.VISIBLE);
            } else {
                item_section_tv_type.setVisibility(View.GONE);
                item_section_tv_leftHint.setText("车牌号");
                item_section_tv_rightHint.setText("驾驶员");
                if (TextUtils.isEmpty(plateNo)) {
                    re_secion1.setVisibility(View.GONE);
                    re_secion2.setVisibility(View.GONE);
                    sec_item_tv_checkTime.setVisibility(View.VISIBLE);
                } else {
                    re_secion1.setVisibility(View.VISIBLE);
                    re_secion2.setVisibility(View.VISIBLE);
                    sec_item_tv_checkTime.setVisibility(View.GONE);
                }
                tv_secion4.setText(!TextUtils.isEmpty(plateNo) ? plateNo : "");
            }
            if (isDelete == typeZero) {
                tv_sncion_del.setVisibility(View.VISIBLE);
                tv_sncion_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(SectionInspectionActivity.this,
                                "是否确定删除", "删除", "放弃",

                                new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        // Removes the row locally and redraws before the server
                                        // call, using the position captured at bind time; the
                                        // server reply returns to this activity's onSuccess with
                                        // code 3, since context is the activity.
                                        getDataList().remove(position);
                                        secionApt.notifyDataSetChanged();
                                        new Login().getdeletSectionCourse(sn, (HttpListener) context, 3);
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

    /**
     * Single-choice list for the form popup: each row shows the form name, with its department
     * beside it when one is set, and the checked row is drawn filled while the others are
     * outlined.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private final Context context;
        private final List<FormBean.RowsBean> mList;
        private int index = -1;
        private TextView tvFormName;
        private RelativeLayout rlDepart;
        private RelativeLayout rlNoDepart;
        private TextView tvDepart;
        private TextView tvDFormName;

        /**
         * Keeps the same list it was given, so the checked flags set on tap live on the activity's
         * formlist rows.
         */
        public FormTypeApt(Context context, List<FormBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, FormBean.RowsBean formBean, final int position) {
            rlDepart = holder.getView(R.id.item_formLayout_rl_hadDepart);
            rlNoDepart = holder.getView(R.id.item_formLayout_rl_noDepart);
            tvDepart = holder.getView(R.id.item_formLayout_tv_depart);
            tvDFormName = holder.getView(R.id.item_formLayout_tv_dFormName);
            tvFormName = holder.getView(R.id.item_formLayout_tv_formName);

            // Both layouts start hidden because ListView reuses row views; only the branch below
            // shows the matching one.
            rlDepart.setVisibility(View.GONE);
            rlNoDepart.setVisibility(View.GONE);
            int listSize = mList.size();
            // With one form or none the row stays empty; onSuccess never opens the popup in that
            // case.
            if (listSize <= 1){
                return;
            }
            FormBean.RowsBean rowsBean = mList.get(position);
            String deptName = rowsBean.getDeptName();
            if (TextUtils.isEmpty(deptName)){
                tvFormName.setText(rowsBean.getFormName());
                rlNoDepart.setVisibility(View.VISIBLE);
                if (rowsBean.isChecked()){
                    tvFormName.setBackgroundResource(R.drawable.corner_theme_200);
                    tvFormName.setTextColor(context.getResources().getColor(R.color.white));
                }else {
                    tvFormName.setBackgroundResource(R.drawable.stroke_blue_200);
                    tvFormName.setTextColor(context.getResources().getColor(R.color.theme));
                }
            }else {
                rlDepart.setVisibility(View.VISIBLE);
                tvDepart.setText(deptName);
                tvDFormName.setText(rowsBean.getFormName());
                if (rowsBean.isChecked()) {
                    tvDFormName.setBackgroundResource(R.drawable.corner_theme_right_200);
                    tvDFormName.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tvDFormName.setBackgroundResource(R.drawable.stroke_theme_right_200);
                    tvDFormName.setTextColor(context.getResources().getColor(R.color.theme));
                }
            }
            // Tapping a row checks only that row, copies its name, sn and itemPhotoMark into the
            // activity fields the confirm button reads, and redraws so the colors follow the new
            // choice.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mList.get(i).setChecked(true);
                            formName = mList.get(i).getFormName();
                            lefSn = mList.get(i).getSn();
                            itemPhotoMark = mList.get(i).getItemPhotoMark();
                        } else {
                            mList.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
