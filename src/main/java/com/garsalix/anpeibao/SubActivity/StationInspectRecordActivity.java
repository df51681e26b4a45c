/*
 * Shows one day's station inspection records for the signed-in user and starts new ones. initData
 * reads saved flags and intent extras into fields, and onResume then asks the server for the
 * record list. Every server reply comes back through onSuccess, which branches on the request code
 * sent with the call. Starting an inspection fetches the forms for the user's post: a single form
 * is posted at once, several open a picker, and the id returned by the add call opens the check
 * screen. Row buttons reopen a record or delete an unsubmitted one, and a deletion reloads the
 * list. The adapters write the user's picks straight into the activity fields lefSn, formName,
 * otlSn and lineName, which later requests read.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.FindUserVehExamBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoWorkingActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class StationInspectRecordActivity extends TwoBaseAty {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.ac_chooseCar_tv_title)
    TextView acChooseCarTvTitle;
    @Bind(R.id.ac_chooseCar_rv_inspectList)
    RecyclerView acChooseCarRvInspectList;
    @Bind(R.id.ac_chooseCar_tv_noData)
    TextView acChooseCarTvNoData;
    @Bind(R.id.tv_hiddensure)
    TextView tvHiddensure;
    @Bind(R.id.ac_hidden_tv_notDriving)
    TextView acHiddenTvNotDriving;

    /**
     * Request codes tag each call made through Login so that onSuccess can tell which reply it
     * received; the four values must stay distinct.
     */
    private static final int ADD_DAILY_DATA = 1;
    private static final int GET_FORM_LIST = 2;
    private static final int VEH_ULE_FINDUSERVEHEXAM = 3;
    private static final int SYS_USERLOOP_DEL = 4;

    private String orgId = "";
    private String userId = "";
    private String vteType = "2";
    private int leVehRuleMark;
    private String adId = "";
    private int leMuMark;
    private int ftId;
    private String modeltype;
    /**
     * Line serial, first taken from the intent; the line picker overwrites it, and that picker's
     * confirm button will not go on while it is 0.
     */
    private int otlSn = 0;
    private String lineName = "";
    private int noDrive = 0;
    private String nowDateStr = "";
    private String examType = "";
    private String dateStr = "";
    private long choosedDateLong;
    /**
     * Forms returned for the user's post; each form reply clears and refills it before it is
     * handed to the form picker.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Selected form serial, where 0 means no form is chosen; the form picker's confirm button
     * checks this before posting.
     */
    private int lefSn = 0;
    private String formName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_stationinspect_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Keys missing from the preferences read as 0 or empty; leMuMark is used below to decide
        // whether the start button appears.
        SharedPreferences sp_static = this.getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
        leVehRuleMark = sp_static.getInt("leVehRuleMark", 0);
        adId = sp_static.getString("adId", "");
        leMuMark = sp_static.getInt("leMuMark", 0);

        // getExtras returns null when the intent carries none, so this screen expects to be
        // started with a bundle; the keyed defaults only cover absent keys.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getInt("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getInt("otlSn");
        lineName = bundle.getString("lineName");
        noDrive = bundle.getInt("noDrive", 0);
        dateStr = bundle.getString("dateStr", "");
        examType = bundle.getString("examType", "");
        choosedDateLong = bundle.getLong("chooseDateLong");

        // An empty dateStr gives the today title; otherwise the title is the passed date followed
        // by the check suffix.
        acChooseCarTvTitle.setText(dateStr.isEmpty() ? "今日检查" : dateStr + "检查");
        // Formatted with the same yyyy-MM-dd pattern so it can be compared as text with dateStr.
        nowDateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        // The start button is hidden only when both tests fail. With leMuMark 1 it shows for any
        // date; with leMuMark 0 it shows only when dateStr matches today's formatted date.
        if (leMuMark == 0 && ! dateStr.equals(nowDateStr)) { // 没权限 &&  不是今日 不显示
            tvHiddensure.setVisibility(View.GONE);
        } else { //有权限 || 本日 显示
            tvHiddensure.setVisibility(View.VISIBLE);
        }

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without stored user data the method returns here, and userId keeps its initial empty
        // value, which the list and form requests then send.
        if (userInfo==null){
            return;
        }
        userId = userInfo.getUserId();
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from a check or not-working
        // screen that may have changed records.
        vehicleULEFindUserVehExam(dateStr);
    }

    @OnClick({R.id.back, R.id.tv_hiddensure, R.id.ac_hidden_tv_notDriving})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_hiddensure:
                // The fast double-click guard stops a second quick tap from sending a second form
                // request and posting a duplicate record.
                if (Utils.isFastDoubleClick()) return;

                ExamFormData();
                break;
            case R.id.ac_hidden_tv_notDriving:
                // Opens the not-working screen with an empty hiddentSn and the current date
                // context, then closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString("hiddentSn", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("orgId", orgId);
                bundle.putLong("choosedDateLong", choosedDateLong);
                startActivity(NoWorkingActivity.class, bundle);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(final String data, Call call, Response response, int requestCode) {
        super.onSuccess(data, call, response, requestCode);
        if (requestCode == ADD_DAILY_DATA) {    //添加日常驾驶员三违
            // The add call returns the new record's id, which is passed as data with passMark 0 so
            // the check screen opens it as unsubmitted. finish keeps back from returning to this
            // list.
            ThreeVehiclesSureBean sureBean = JSON.parseObject(data, ThreeVehiclesSureBean.class);
            //跳转到检查页面
            Bundle bundle = new Bundle();
            bundle.putInt("data", sureBean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("otlSn", otlSn);
            bundle.putInt("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();

        } else if (requestCode == SYS_USERLOOP_DEL) {

            // A delete reply carries nothing to show, so the list is simply fetched again for the
            // same date.
            vehicleULEFindUserVehExam(dateStr);

        } else if (requestCode == VEH_ULE_FINDUSERVEHEXAM) {  // 加载检查列表
            FindUserVehExamBean findUserVehExamBean = JSON.parseObject(data, FindUserVehExamBean.class);
            List<FindUserVehExamBean.RowsBean> list = findUserVehExamBean.getRows();
            // An empty result swaps the list for the no-data text; otherwise a fresh adapter is
            // built on each reload, replacing the old rows.
            if (list.size() > 0) {
                acChooseCarRvInspectList.setVisibility(View.VISIBLE);
                acChooseCarTvNoData.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acChooseCarRvInspectList.setLayoutManager(linearLayoutManager);
                InspectListAdapter adapter = new InspectListAdapter(this, list);
                acChooseCarRvInspectList.setAdapter(adapter);
            } else {
                acChooseCarRvInspectList.setVisibility(View.GONE);
                acChooseCarTvNoData.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == GET_FORM_LIST) {  //获取检查表单
            FormBean formBean = JSON.parseObject(data, FormBean.class);
            List<FormBean.RowsBean> rows = formBean.getRows();
            // Cleared before the size check, so an empty reply also leaves no stale forms behind.
            formlist.clear();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(this, "未查询到您岗位的检查表单，请联系企业管理人员！");
                return;
            }
            formlist.addAll(rows);
            // Exactly one form is chosen and posted with today's date without asking; two or more
            // open the picker instead.
            if (formlist.size() == 1) {
                lefSn = formlist.get(0).getSn();
                formName = formlist.get(0).getFormName();
                addDailyData(new Date());
            } else if (formlist.size() > 1) {
                // Resetting the selection makes the picker's confirm button refuse to go on until
                // the user picks a form.
                lefSn = 0;
                formName = "";
                showPopwindow(formlist);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);

        // After the base class handles the failure, the server's message is shown to the user in a
        // dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Lists the day's inspection records, showing each record's time and status and offering open
     * or delete actions per row.
     */
    class InspectListAdapter extends RecyclerView.Adapter<InspectListAdapter.ViewHolder> {
        private Context context;
        private List<FindUserVehExamBean.RowsBean> list;

        public InspectListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_car1, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The plate number view in the shared row layout is not used for station records.
            holder.tvPlateNo.setVisibility(View.GONE);
            // Rows alternate colours by position: even positions such as 0 and 2 are white, while
            // odd ones such as 1 and 3 are light blue.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#F4FAFF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            long creationDate = list.get(position).getCreationDate();
            String exTime = HelpUtil.getTime(new Date(creationDate), "HH:mm:ss");
            int passMark = list.get(position).getPassMark();
            final int sn = list.get(position).getSn();
            final int otlSn = list.get(position).getOtlSn();
            String nowTimeStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
            holder.tvTime.setText(exTime);
            holder.tvOption1.setVisibility(View.VISIBLE);
            holder.tvOption2.setVisibility(View.VISIBLE);
            // passMark picks the status text and colour: 0 is unsubmitted, 1 and 4 are done, 2
            // awaits rectification, 3 awaits review, and 6 means not at work.
            if (passMark == 0) {
                holder.tvStatus.setTextColor(Color.parseColor("#F5B22C"));
                holder.tvStatus.setText("未提交");
            } else if (passMark == 1 || passMark == 4) {
                holder.tvStatus.setTextColor(Color.parseColor("#41CBA0"));
                holder.tvStatus.setText("已完成");
            } else if (passMark == 6) {  // 未上班
                holder.tvStatus.setTextColor(Color.parseColor("#E9AE6E"));
                holder.tvStatus.setText("未上班");
            } else if (passMark == 2) {
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待整改");
            } else if (passMark == 3) {
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待审核");
            }

            // Both actions show for passMark 0. Status 6 hides both, and every other status keeps
            // only the open action, so only unsubmitted records can be deleted.
            if (passMark == 0) {//未提交
                holder.tvOption2.setVisibility(View.VISIBLE);
            } else {
                holder.tvOption2.setVisibility(View.GONE);
                if (passMark == 6) {
                    holder.tvOption1.setVisibility(View.GONE);
                } else {
                    holder.tvOption1.setVisibility(View.VISIBLE);
                }
            }

            holder.tvOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens the record on the check screen with its own serial, line serial and
                    // passMark; this screen stays open underneath.
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", sn);
                    bundle.putString("orgId", orgId);
                    bundle.putString("type", "employee");
                    bundle.putInt("otlSn", otlSn);
                    bundle.putInt("passMark", passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                }
            });

            holder.tvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除检查记录
                    HelpUtil.showTiShiDialog(StationInspectRecordActivity.this, "是否删除该检查记录", "是", "否", new DialogListener() {
                        @Override
                        public void onSure() {
                            getdeletSectionCourse(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks each row view up once per holder, so binding does no repeated findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime;
            private TextView tvPlateNo;
            private TextView tvStatus;
            private TextView tvOption1;
            private TextView tvOption2;

            public ViewHolder(View itemView) {
                super(itemView);
                this.tvTime = itemView.findViewById(R.id.item_dailyCar_tv_time);
                this.tvPlateNo = itemView.findViewById(R.id.item_dailyCar_tv_plateNo);
                this.tvStatus = itemView.findViewById(R.id.item_dailyCar_tv_status);
                this.tvOption1 = itemView.findViewById(R.id.item_dailyCar_tv_option1);
                this.tvOption2 = itemView.findViewById(R.id.item_dailyCar_tv_option2);
            }
        }
    }

    /**
     * Single-choice list of transit lines; tapping a row records that line in the activity's
     * lineName and otlSn.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            SysTransitLineQueryBean.RowsBean rows = lists.get(position);

            holder.tvLineName.setText(rows.getLineName());
            String goodsName = HelpUtil.judgeStrNull(rows.getGoodsName(), "无");
            String environment = HelpUtil.judgeStrNull(rows.getEnvironment(), "无"); //获取天气

            // The goods row is shown only when ftId is 100002 or 100003, and is hidden for every
            // other value.
            if (ftId == 100002 || ftId == 100003) {
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(goodsName);
            } else {
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(environment);
            // The row's checked flag drives the blue highlight, so the selection survives
            // rebinding.
            if (rows.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other row's flag, so at most one line is checked, then redraws
                    // all rows to update the highlight.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_line_ll_item);
                llGoods = itemView.findViewById(R.id.item_line_ll_goods);
                viewLine = itemView.findViewById(R.id.item_line_view);
            }
        }
    }

    /**
     * The text starts dark and turns white only for a blue plate. Any value not matched, not just
     * yellow, falls through to the yellow background.
     */
    private void setPlateColor(String plateColor, View back, TextView textView) {
        textView.setTextColor(Color.parseColor("#333333"));
        if (plateColor.equals("蓝色")) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            back.setBackgroundResource(R.drawable.choosecar_blue_swhite_r1);
        } else if (plateColor.equals("绿色")) {
            back.setBackgroundResource(R.drawable.choosecar_greenlight_sblack_r1);
        } else if (plateColor.equals("黄绿色")) {
            back.setBackgroundResource(R.drawable.choosecar_yellowgreen_sblack_r1);
        } else { //黄色
            back.setBackgroundResource(R.drawable.choosecar_yellow_sblack_r1);
        }
    }

    /**
     * Full-screen, focusable popup for picking a line. Its confirm button forwards the chosen line
     * to the employee control screen and closes this one.
     */
    private void showPopwindow(List<SysTransitLineQueryBean.RowsBean> list) {
        View popView = LayoutInflater.from(this).inflate(R.layout.secion_popwindow_line, null);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_checkdate = (TextView) popView.findViewById(R.id.tv_checkdate1);
        RecyclerView lv_car1 = (RecyclerView) popView.findViewById(R.id.lv_car1);//线路列表
        ImageView iv_dismiss = (ImageView) popView.findViewById(R.id.pw_section_iv_cancel);
        tv_checkdate.setText("请选择线路");
        lv_car1.setLayoutManager(new LinearLayoutManager(this));
        LineApt lines = new LineApt(StationInspectRecordActivity.this, list);
        lv_car1.setAdapter(lines);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        final TextView tv_secion_sure = (TextView) popView.findViewById(R.id.tv_secion_sure);
        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // otlSn may already be nonzero from the intent, in which case confirm goes on
                // without a new pick.
                if (otlSn == 0) {
                    Toast.makeText(StationInspectRecordActivity.this, "请选择线路", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();

                // Carries the line, form type and date context forward, with data 0 and freight 1.
                Bundle bundle = new Bundle();
                bundle.putInt("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putInt("data", 0);
                bundle.putInt("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putInt("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * Single-choice form list for the picker popup; checking a form records its name and serial in
     * the activity's formName and lefSn.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private RadioButton tv_cartype;
        private Context context;
        private final List<FormBean.RowsBean> mList;
        /**
         * Position of the checked form, with -1 meaning none; rebinding uses it so that only that
         * row stays checked.
         */
        private int index = -1;

        public FormTypeApt(Context context, List<FormBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, FormBean.RowsBean t, final int position) {
            tv_cartype = (RadioButton) holder.getView(R.id.tv_car);
            tv_cartype.setText(mList.get(position).getFormName());
            tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change to checked is acted on; unchecking happens when rows are
                    // redrawn around the new index.
                    if (isChecked) {
                        formName = mList.get(position).getFormName();
                        lefSn = mList.get(position).getSn();
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            });
            // The checked row gets the pressed background and white text, and every other row is
            // reset to unchecked with blue text.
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

    private void addDailyData(Date date) {
        // Only the day part of the date is sent; the form serial goes as text, and the reply
        // returns under ADD_DAILY_DATA.
        String timeStr = HelpUtil.getTime(date, "yyyy-MM-dd");

        new Login().vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, "", "", "", timeStr, lefSn + "", formName, this, ADD_DAILY_DATA);
    }

    /**
     * Full-screen, focusable popup for choosing among several forms; its confirm button posts a
     * new record with the chosen form.
     */
    private void showPopwindow(final ArrayList<FormBean.RowsBean> list) {
        View popView = LayoutInflater.from(this).inflate(R.layout.secion_popwindow, null);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_car1 = (ListView) popView.findViewById(R.id.lv_car1);//表单列表
        ImageView iv_cancel = (ImageView) popView.findViewById(R.id.pw_section_iv_cancel);
        FormTypeApt cArInfoApt = new FormTypeApt(StationInspectRecordActivity.this, list, R.layout.car_item_layout);
        lv_car1.setAdapter(cArInfoApt);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        final TextView tv_secion_sure = (TextView) popView.findViewById(R.id.tv_secion_sure);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a double tap posting the same record twice.
                if (Utils.isFastDoubleClick()) return;

                if (lefSn == 0) {
                    Toast.makeText(StationInspectRecordActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                // Posts with today's date, not dateStr, so the record is created for the current
                // day.
                addDailyData(new Date());

            }
        });
    }

    private void getdeletSectionCourse(int sn) {
        // The reply comes back as SYS_USERLOOP_DEL, which triggers the list reload in onSuccess.
        new Login().getdeletSectionCourse(sn, this, SYS_USERLOOP_DEL);
    }

    private void vehicleULEFindUserVehExam(String date) {
        // Fetches records for the given date, user and organisation; the result fills the list
        // through VEH_ULE_FINDUSERVEHEXAM.
        new Login().vehicleULEFindUserVehExam("2", orgId, userId, date, this, VEH_ULE_FINDUSERVEHEXAM);
    }

    private void ExamFormData() {
        // ftId is sent as text; the returned forms decide whether one record is posted directly or
        // the form picker opens.
        new Login().getSectionFormCourse(userId, orgId, 2, null, ftId + "", "0", "", this, GET_FORM_LIST);
    }
}
