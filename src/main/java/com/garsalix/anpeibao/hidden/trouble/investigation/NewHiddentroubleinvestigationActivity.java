/*
 * Shows a month calendar of inspection records for one organization and lets the user start
 * today's check, open NoDrivingActivity or delete today's record. requestData turns mCalendar into
 * the first and last moments of its month and asks Login for records with request id 1. onSuccess
 * turns the rows into 42 ItemData cells starting on a Monday, which CalendarAdapterrow draws in
 * le_date. mCalendar, formattitle and the sn and otlSn of today's record are shared state: month
 * navigation and the picker move mCalendar and then reload, while chooseCar and the delete call
 * read today's values. Data is reloaded on every onResume.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.DailyChooseCarActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.ShowGridView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewHiddentroubleinvestigationActivity extends TwoBaseAty {

    /**
     * Read from the launching extras and only passed on to DailyChooseCarActivity.
     */
    private int ftId;
    ImageView img_hiddenback;
    TextView tv_hiddensure;
    TextView back_iv, next_iv, calendar_title;
    ShowGridView le_date;
    /**
     * Month on screen; after a requestData that gets past its user check it sits on day 1, so the
     * one-month steps in onClick never spill over from a 31st into the month after.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private String titleFormat = "yyyy年MM月";
    /**
     * Kept index-aligned with timeList: timeList.get(j) is the day of month of rowList.get(j)'s
     * creation date.
     */
    ArrayList<SecionInspectionBean.RowsBean> rowList = new ArrayList<SecionInspectionBean.RowsBean>();

    CalendarAdapterrow mAdapterrow;
    private String formattitle;

    ArrayList<Integer> timeList = new ArrayList<Integer>();
    /**
     * With otlSn, hold the first record created today, filled in by onSuccess; reset to 0 when
     * today's month loads without such a record and after a delete.
     */
    private int hiddentSn = 0;
    private int hiddenPassMark = 0;
    private String orgId = "";
    private String adId = "", lineName = "";
    private int otlSn = 0;
    private String userId = "";
    private String userPostStr = "";

    List<ItemData> dateList = new ArrayList<>();
    private int leMuMark = 0;
    TextView acHiddenTvNotDriving, acHiddenTvDel;
    /**
     * Date of the last tapped grid cell, set in the adapter's click listener before chooseCar.
     */
    private Date chooseDate;


    @Override
    public void onClick(View v) {
        // Called by the ViewBinder listeners; the id of the tapped view picks the action.
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
                case R.id.tv_hiddensure:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Starts a check for the current moment, ignoring a second tap that comes too
                // fast.
                chooseCar(new Date());
                break;
            case R.id.back_iv:
                // Only moves the month; requestData rebuilds the title and the grid from
                // mCalendar.
                mCalendar.add(Calendar.MONTH, -1);
                requestData();
                break;
            case R.id.next_iv:
                mCalendar.add(Calendar.MONTH, 1);
                requestData();
                break;
            case R.id.calendar_title:
                showDateYearpopwindow();
                break;
            case R.id.ac_hidden_tv_notDriving:
                // Opens NoDrivingActivity for today's date with the organization and empty vehicle
                // fields.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = sdf.format(new Date());
                Bundle bundle = new Bundle();
                bundle.putString("hiddentSn", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("orgId", orgId);
                bundle.putString("vId", "");
                bundle.putString("vId2", "");
                bundle.putString("plateNo", "");
                bundle.putString("plateNo2", "");
                bundle.putInt("vtId", 0);
                bundle.putInt("vtId2", 0);
                startActivity(NoDrivingActivity.class, bundle);
                break;
            case R.id.ac_hidden_tv_del:
                // Asks for confirmation first; only the positive button sends the delete for
                // hiddentSn.
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否删除今日检查记录");
                builder.setTitle("提示");

                builder.setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getdeletSectionCourse();
                            }
                        });

                builder.setNegativeButton("否",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            default:
                break;
        }
    }

    private void showDateYearpopwindow() {
        // Year and month picker: setType enables only the first two columns. It opens preset to
        // mCalendar; a selection replaces mCalendar, updates the title and reloads.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                calendar_title.setText(time);
                mCalendar.setTime(date);
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20) //标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示   true正常可取消，false不可取消
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中文本的颜色值
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)//设置是否显示标签
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.setDate(mCalendar);
        pvTime.show();
    }

    /**
     * Uses the same pattern as titleFormat, so onSuccess can compare today's title with
     * formattitle as plain strings.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences spref = getSharedPreferences("StaticData", 0);
        leMuMark = spref.getInt("leMuMark", 0);
        // The extras must carry orgId, adId and ftId; Bundle.getInt gives 0 when ftId is absent.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        adId = bundle.getString("adId");
        ftId = bundle.getInt("ftId");
        if (TextUtils.isEmpty(orgId)) {
        }
    }

    @Override
    public void requestData() {
        // Saves the current orgId in this activity's preferences file on every load.
        SharedPreferences preferences = getSharedPreferences("NewHiddentroubleinvestigationActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orgId", orgId);
        editor.commit();
        LoginUserBean.DataBean userData = UserManger.getUserInfo().getData();
        if (userData == null) return;
        String userId = userData.getUserId();
        // formattitle is the month label shown above the grid, and adapters built later compare
        // each cell's month against it.
        SimpleDateFormat sdf = new SimpleDateFormat(titleFormat);
        formattitle = sdf.format(mCalendar.getTime());
        calendar_title.setText(formattitle);
        // Splits the label at the character after the four-digit year: dates holds the year, and
        // months starts with the two-digit month.
        String dates = formattitle.substring(0, 5);
        String months = formattitle.substring(5);
        mCalendar.set(Calendar.YEAR, Integer.parseInt(dates.substring(0, 4)));
        // The label's month is 1-based but Calendar.MONTH is 0-based, so month 03 sets index 3,
        // the month after. Day 1 minus one day then lands on the last day of the labelled month.
        mCalendar.set(Calendar.MONTH, Integer.parseInt(months.substring(0, 2)));
        mCalendar.set(Calendar.DATE, 1);
        mCalendar.add(Calendar.DATE, -1);
        Date endDate = mCalendar.getTime();
        // Back to day 1 of the labelled month; mCalendar keeps this value for the grid in
        // onSuccess and for later month steps.
        mCalendar.set(Calendar.DATE, 1);
        Date startDate = mCalendar.getTime();
        // The patterns hard-code the clock part, so the range runs from the start of the first day
        // to the end of the last day.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = sdf2.format(endDate);
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String startTime = sdf3.format(startDate);
        // The last argument is the request id that onSuccess handles as id 1.
        new Login().getSectionCourse("", userId, null, null, null, orgId, startTime, endTime, 1, 1000000, 2, "", "0", this, 1);
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back, so changes made in the activities started here
        // show up.
        requestData();
        super.onResume();
    }

    /**
     * Request ids passed to Login and told apart in onSuccess; id 1 is the month query.
     */
    private static final int ADD_FOR_DRIVERNOT = 3;
    private static final int SYS_TRANSIT_LINEQUERY = 4;
    private static final int SYS_USERLOOP_DEL = 5;

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            // Refills the parallel lists from scratch; a record's day of month goes into timeList
            // and the row itself into rowList.
            List<SecionInspectionBean.RowsBean> list = JSON.parseObject(result, SecionInspectionBean.class).getRows();
            Date today = new Date();
            boolean hasSecionCourse = false;
            // A load of today's month clears them first, so a day without a record leaves 0. Other
            // months hold no record of today and keep them.
            if (formattitle.equals(getTime(today))) {
                hiddentSn = 0;
                hiddenPassMark = 0;
                otlSn = 0;
            }
            rowList.clear();
            timeList.clear();
            for (int i = 0; i < list.size(); i++) {
                rowList.add(list.get(i));
                timeList.add(new Date(list.get(i).getCreationDate()).getDate());
                Date recordDate = new Date(list.get(i).getCreationDate());
                // hasSecionCourse lets only the first record created today set hiddentSn and
                // otlSn. Year, month and day are compared separately, so the time of day does not
                // matter.
                if (recordDate.getYear() == today.getYear() && recordDate.getMonth() == today.getMonth() && recordDate.getDate() == today.getDate() && !hasSecionCourse) {
                    hiddentSn = list.get(i).getSn();
                    hiddenPassMark = list.get(i).getPassMark();
                    otlSn = list.get(i).getOtlSn();
                    hasSecionCourse = true;
                }
            }
            dateList.clear();
            // Works on a clone so walking the grid does not move mCalendar off day 1.
            Calendar tempMCalendar = (Calendar) mCalendar.clone();
            tempMCalendar.set(Calendar.DATE, 1);
            tempMCalendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置第一天是星期一
            // With Monday as the first day of the week, this moves back to the Monday of the week
            // that holds the first.
            tempMCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//将日期调整到星期一
            // 42 cells are six rows of seven. That covers any month: a 31-day month starting on a
            // Sunday needs one cell in the first row plus 30 more, which spill into a sixth row.
            for (int i = 0; i < 42; i++) {
                ItemData dayItem = new ItemData();
                dayItem.setTempCalendarData(tempMCalendar.getTime());
                List<ItemObj> listObj = new ArrayList<>();
                // Records are matched by day of month only, so a cell of the previous or next
                // month with the same day number also collects them. The adapter hides such cells
                // because their month differs from formattitle.
                for (int j = 0; j < timeList.size(); j++) {
                    ItemObj obj = new ItemObj();
                    if (tempMCalendar.getTime().getDate() == timeList.get(j)) {
                        obj.setPassMark(rowList.get(j).getPassMark());
                        obj.setSn(rowList.get(j).getSn());
                        obj.setOtlSn(rowList.get(j).getOtlSn());
                        obj.setPlateNo(rowList.get(j).getPlateNo());
                        listObj.add(obj);
                    }
                }
                // A day without records gets one entry with passMark 0, sn 0 and no plate, which
                // the adapter shows as a status label, not as a plate list.
                if (listObj.size() == 0) {
                    ItemObj obj = new ItemObj();
                    obj.setPassMark(0);
                    obj.setSn(0);
                    obj.setOtlSn(0);
                    listObj.add(obj);
                }
                dayItem.setList(listObj);
                dateList.add(dayItem);
                tempMCalendar.add(Calendar.DATE, 1);
            }

            // A new adapter is built on each load, carrying the current formattitle to tell this
            // month's cells from the neighbours.
            mAdapterrow = new CalendarAdapterrow(this, dateList, formattitle);
            le_date.setAdapter(mAdapterrow);
        } else if (id == ADD_FOR_DRIVERNOT) {
            requestData();
        } else if (id == SYS_TRANSIT_LINEQUERY) {
            SysTransitLineQueryBean bean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            // data 0 picks one label and any other value picks the other.
            userPostStr = bean.getData() == 0 ? "驾驶员" : "押运员";
            bean.getRows();
        } else if (id == SYS_USERLOOP_DEL) {
            // After a delete the stored record of today is cleared before the month is reloaded.
            showToast("删除成功");
            hiddentSn = 0;
            hiddenPassMark = 0;
            otlSn = 0;
            requestData();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its id, shows the server message in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Draws one ItemData per grid cell: the day number, then either a status label or a list of
     * plates.
     */
    public class CalendarAdapterrow extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<ItemData> dateList;
        private Date date;
        private String dateStr;
        private String titleFormat = "yyyy年MM月";
        private String formattitle;

        public CalendarAdapterrow(Context context, List<ItemData> list, String formattitle) {
            mContext = context;
            dateList = list;
            this.formattitle = formattitle;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Standard holder reuse: views are looked up once per inflated cell and kept in its
            // tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.calendar_item, null);
                viewHolder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
                viewHolder.item_tv1 = (TextView) convertView.findViewById(R.id.item_tv1);
                viewHolder.calendarItemRv = (RecyclerView) convertView.findViewById(R.id.calendarItem_rv);
                viewHolder.le_date = (LinearLayout) convertView.findViewById(R.id.le_date);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            /* 已经测量 */
            if (((ShowGridView) parent).isOnMeasure)
                return convertView;

            // Only cells with a date are bound, and only those get a click listener.
            if (dateList.get(position).getTempCalendarData() != null) {

                Date tData = dateList.get(position).getTempCalendarData();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                String showData = sdf.format(tData.getTime());
                // Cells from the neighbouring months hide all their views, including the day
                // number that the click listener checks.
                if (showData.equals(formattitle)) {
                    viewHolder.item_tv.setVisibility(View.VISIBLE);
                    // Pads single-digit days, so day 7 shows as 07.
                    if (String.valueOf(tData.getDate()).length() == 1) {
                        viewHolder.item_tv.setText("0" + String.valueOf(tData.getDate()));
                    } else if (String.valueOf(tData.getDate()).length() == 2) {
                        viewHolder.item_tv.setText(String.valueOf(tData.getDate()));
                    }
                    // When HelpUtil.compareTwoDate(now, cell date) returns 1, the status label and
                    // plate list are hidden; the click listener ignores the same cells.
                    if (HelpUtil.compareTwoDate(new Date(), tData) == 1) {
                        viewHolder.item_tv1.setVisibility(View.GONE);
                        viewHolder.calendarItemRv.setVisibility(View.GONE);
                    } else {
                        // A single entry without a plate is either the placeholder from onSuccess
                        // or a record without a plate, and is shown as one status label.
                        if (dateList.get(position).getList().size() == 1 && TextUtils.isEmpty(dateList.get(position).getList().get(0).getPlateNo())) {
                            viewHolder.calendarItemRv.setVisibility(View.GONE);
                            viewHolder.item_tv1.setVisibility(View.VISIBLE);
                            int mPassMark = dateList.get(position).getList().get(0).getPassMark();
                            int sn = dateList.get(position).getList().get(0).getSn();

                            // passMark 0 is split by sn: sn 0 means the placeholder and a non-zero
                            // sn means a record exists. The values 1 to 4 and 6 each get their own
                            // label and background shape.
                            if (mPassMark == 0) {
                                if (sn == 0) {
                                    viewHolder.item_tv1.setText("未检查");
                                } else {
                                    viewHolder.item_tv1.setText("未完成");
                                }
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_gray);
                            } else if (mPassMark == 1) {
                                viewHolder.item_tv1.setText("无隐患");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_green);
                            } else if (mPassMark == 2) {
                                viewHolder.item_tv1.setText("未整改");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_red);
                            } else if (mPassMark == 3) {
                                viewHolder.item_tv1.setText("待审核");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_yellow);
                            } else if (mPassMark == 4) {
                                viewHolder.item_tv1.setText("已通过");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_green);
                            } else if (mPassMark == 6) {
                                viewHolder.item_tv1.setText("未出车");
                                viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_orange);
                            }
                        } else {
                            viewHolder.calendarItemRv.setVisibility(View.VISIBLE);
                            viewHolder.item_tv1.setVisibility(View.GONE);
                            // Builds a new layout manager and adapter on every bind;
                            // setLayoutFrozen stops the inner list from scrolling or re-laying out
                            // inside the grid cell.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(NewHiddentroubleinvestigationActivity.this);
                            viewHolder.calendarItemRv.setLayoutManager(layoutManager);
                            List<NewHiddentroubleinvestigationActivity.ItemObj> list = dateList.get(position).getList();
                            NewHiddentroubleinvestigationActivity.ItemObjAdapter adapter = new NewHiddentroubleinvestigationActivity.ItemObjAdapter(NewHiddentroubleinvestigationActivity.this, list);
                            viewHolder.calendarItemRv.setAdapter(adapter);
                            viewHolder.calendarItemRv.setLayoutFrozen(true);
                        }
                    }
                } else {
                    viewHolder.item_tv.setVisibility(View.GONE);
                    viewHolder.item_tv1.setVisibility(View.GONE);
                    viewHolder.calendarItemRv.setVisibility(View.GONE);
                }
                // The listener captures position and reads the cell's date at click time.
                viewHolder.le_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        chooseDate = dateList.get(position).getTempCalendarData();
                        HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
                        if (HelpUtil.compareTwoDate(new Date(), chooseDate) == 1) {
                            return;
                        }
                        // A hidden day number marks a cell outside the shown month, which cannot
                        // be picked.
                        if (viewHolder.item_tv.getVisibility() == View.GONE) {
                            return;
                        }
                        chooseCar(chooseDate);
                    }
                });

            }
            return convertView;
        }

        final class ViewHolder {
            TextView item_tv;
            TextView item_tv1;
            RecyclerView calendarItemRv;
            LinearLayout le_date;
        }
    }

    /**
     * Starts DailyChooseCarActivity for the given date, passed both as a yyyy-MM-dd string and as
     * milliseconds. The bundle also holds today's otlSn, the organization, ftId and empty vehicle
     * fields.
     */
    private void chooseCar(Date date) {
        String dateStr = HelpUtil.getTime(date, "yyyy-MM-dd");
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putInt("ftId", ftId);
        bundle.putInt("otlSn", otlSn);
        bundle.putString("lineName", lineName);
        bundle.putString("modeltype", "employee");
        bundle.putInt("noDrive", 0);
        bundle.putString("vId", "");
        bundle.putString("vId2", "");
        bundle.putString("plateNo", "");
        bundle.putString("plateNo2", "");
        bundle.putInt("vtId", 0);
        bundle.putInt("vtId2", 0);
        bundle.putString("dateStr", dateStr);
        bundle.putLong("chooseDateLong", date.getTime());
        bundle.putString("examType", "3");
        startActivity(DailyChooseCarActivity.class, bundle);
    }

    private void getdeletSectionCourse() {
        // Deletes the record whose sn is hiddentSn; success comes back as SYS_USERLOOP_DEL.
        new Login().getdeletSectionCourse(hiddentSn, this, SYS_USERLOOP_DEL);
    }

    /**
     * One grid cell: its date and the records matched to its day of month, never empty after
     * onSuccess.
     */
    class ItemData {
        private Date tempCalendarData;
        private List<ItemObj> list;

        public List<ItemObj> getList() {
            return list;
        }

        public void setList(List<ItemObj> list) {
            this.list = list;
        }

        public Date getTempCalendarData() {
            return tempCalendarData;
        }

        public void setTempCalendarData(Date tempCalendarData) {
            this.tempCalendarData = tempCalendarData;
        }
    }

    /**
     * One record's plate and status values as the grid needs them; the placeholder leaves plateNo
     * null.
     */
    class ItemObj {
        private String plateNo;
        private int passMark;
        private int sn;
        private int otlSn;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }
    }

    /**
     * Lists a day's plates, colouring each by passMark: 0 gray, 1 or 4 green, 6 orange, 2 or 3
     * red.
     */
    class ItemObjAdapter extends RecyclerView.Adapter<ItemObjAdapter.ViewHolder> {
        private List<ItemObj> list;
        private Context context;

        public ItemObjAdapter(Context context, List<ItemObj> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_plateno, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemObjAdapter.ViewHolder holder, final int position) {
            holder.tvPlateNo.setText(list.get(position).getPlateNo());
            if (list.get(position).getPassMark() == 0) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_gray);
            } else if (list.get(position).getPassMark() == 1 || list.get(position).getPassMark() == 4) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_green);
            } else if (list.get(position).getPassMark() == 6) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_orange);
            } else if (list.get(position).getPassMark() == 2 || list.get(position).getPassMark() == 3) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_red);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvPlateNo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_calendar_tv_plateNo);
            }
        }
    }

    private PopupWindow mStatusPopWindow;

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_newhiddentroubleinvestigation;
    }
}
