/*
 * Runs a form for creating a meeting. initData fills in the default start and end times, a
 * duration spinner of 1 to 10 hours and the weather image array. Every tap on a bound view arrives
 * at onViewClicked, which dispatches by view id. beginTime is the shared start time; both the
 * spinner listener and the time-picker callback add the chosen hours to it and rewrite the
 * end-time text. Two toggle pairs record their choice in addUserType and videoType and swap
 * selected and unselected styles, and the four weather rows act as a radio group through
 * setWeatherChoosed.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageCreatemeetActivity extends BaseAty {
    /**
     * These fields are assigned by TcmanageCreatemeetActivity$$ViewBinder.bind and set back to
     * null by its unbind. They are package-private so the binder in the same package can write
     * them.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acManageCMTvMeetName;
    TextView acManageCMTvStartTime;
    Spinner acManageCMTvMeetLength;
    TextView acManageCMTvEndTime;
    ImageView acManageCMIvWeather1;
    LinearLayout acManageCMLlWeather1;
    ImageView acManageCMIvWeather2;
    LinearLayout acManageCMLlWeather2;
    ImageView acManageCMIvWeather3;
    LinearLayout acManageCMLlWeather3;
    ImageView acManageCMIvWeather4;
    LinearLayout acManageCMLlWeather4;
    TextView acManageCMTvAllUser;
    TextView acManageCMTvChooseUser;
    TextView acManageCMTvSeeUser;
    TextView acManageCMTvDefaultVideo;
    TextView acManageCMTvOrgVideo;
    EditText acManageCMEtPlateNo1;
    EditText acManageCMEtPlateNo2;
    EditText acManageCMEtPlateNo3;
    EditText acManageCMEtPlateNo4;
    EditText acManageCMEtPlateNo5;
    EditText acManageCMEtPlateNo6;
    EditText acManageCMEtPlateNo7;
    EditText acManageCMEtPlateNo8;
    EditText acManageCMEtPlateNo9;
    EditText acManageCMEtPlateNo10;
    TextView acManageCMTvConfirm;
    private int addUserType = 0;//默认添加方式 0.全员  1.自选
    private int videoType = 0;//视频类型 0.默认视频  1.组织视频
    /**
     * Holds the indicators of the four weather rows in index order 0 to 3, matching the indices
     * onViewClicked passes to setWeatherChoosed. It is null until initData builds it.
     */
    private ImageView[] weatherImgs;
    /**
     * Defaults to the moment the activity object is created, and the picker callback replaces it.
     * The end-time text is always derived as this value plus the spinner's hours.
     */
    private Date beginTime = new Date();

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议");

        //设置开始时间默认值
        String start = HelpUtil.getTime(beginTime, "yyyy-MM-dd HH:mm");
        acManageCMTvStartTime.setText(start);


        //设置结束时间默认值
        Date endTime = new Date(beginTime.getTime() + (1 * 60 * 60 * 1000));
        String end = HelpUtil.getTime(endTime, "yyyy-MM-dd HH:mm");
        acManageCMTvEndTime.setText(end);


        //设置Spinner默认值
        String[] array = new String[]{"1小时", "2小时", "3小时", "4小时", "5小时", "6小时", "7小时", "8小时", "9小时", "10小时"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acManageCMTvMeetLength.setAdapter(adapter);
        acManageCMTvMeetLength.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Int arithmetic is enough here, because the largest product, 10 * 3,600,000 =
                // 36,000,000, fits in an int. For example, position 2 means 3 hours, so a 09:00
                // start gives an end of 12:00.
                long timeJie = (beginTime.getTime()) + ((arg2 + 1) * 60 * 60 * 1000);
                Date endTime = new Date(timeJie);
                String end = HelpUtil.getTime(endTime, "yyyy-MM-dd HH:mm");
                acManageCMTvEndTime.setText(end);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //天气的
        weatherImgs = new ImageView[]{acManageCMIvWeather1, acManageCMIvWeather2, acManageCMIvWeather3, acManageCMIvWeather4};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_createmeet;
    }

    /**
     * One handler serves every listener the binder installs. A view id with no case here leaves
     * the screen unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_manageCM_ll_weather1:
                setWeatherChoosed(0);
                break;
            case R.id.ac_manageCM_ll_weather2:
                setWeatherChoosed(1);
                break;
            case R.id.ac_manageCM_ll_weather3:
                setWeatherChoosed(2);
                break;
            case R.id.ac_manageCM_ll_weather4:
                setWeatherChoosed(3);
                break;
            // Each toggle pair stores its mode, then gives the tapped text the filled style with
            // white text and the other text the outlined style with theme-coloured text. Tapping
            // the text that is already selected just applies the same styles again.
            case R.id.ac_manageCM_tv_allUser:
                //修改颜色
                addUserType = 0;
                acManageCMTvAllUser.setBackgroundResource(R.drawable.corner_theme_5);
                acManageCMTvAllUser.setTextColor(getResources().getColor(R.color.white));

                //修改颜色
                acManageCMTvChooseUser.setBackgroundResource(R.drawable.stroke_blue_5);
                acManageCMTvChooseUser.setTextColor(getResources().getColor(R.color.theme));

                break;
            // Unlike the all-users choice, this one also opens the user-selection screen on every
            // tap.
            case R.id.ac_manageCM_tv_chooseUser:
                addUserType = 1;
                acManageCMTvChooseUser.setBackgroundResource(R.drawable.corner_theme_5);
                acManageCMTvChooseUser.setTextColor(getResources().getColor(R.color.white));

                //修改颜色
                acManageCMTvAllUser.setBackgroundResource(R.drawable.stroke_blue_5);
                acManageCMTvAllUser.setTextColor(getResources().getColor(R.color.theme));

                startActivity(TcmanageCUserActivity.class, null);
                break;
            case R.id.ac_manageCM_tv_seeUser:
                startActivity(TcmanageSUserActivity.class, null);
                break;
            case R.id.ac_manageCM_tv_defaultVideo:
                videoType = 0;
                acManageCMTvDefaultVideo.setBackgroundResource(R.drawable.corner_theme_5);
                acManageCMTvDefaultVideo.setTextColor(getResources().getColor(R.color.white));

                //修改颜色
                acManageCMTvOrgVideo.setBackgroundResource(R.drawable.stroke_blue_5);
                acManageCMTvOrgVideo.setTextColor(getResources().getColor(R.color.theme));
                break;
            case R.id.ac_manageCM_tv_orgVideo:
                videoType = 1;
                acManageCMTvOrgVideo.setBackgroundResource(R.drawable.corner_theme_5);
                acManageCMTvOrgVideo.setTextColor(getResources().getColor(R.color.white));

                //修改颜色
                acManageCMTvDefaultVideo.setBackgroundResource(R.drawable.stroke_blue_5);
                acManageCMTvDefaultVideo.setTextColor(getResources().getColor(R.color.theme));
                break;
            case R.id.ac_manageCM_tv_startTime:
                showDateYearpopwindow();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Shows the failure message in a dialog after the base handling runs. onSuccess above adds
     * nothing to the base behaviour.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * The picker shows year, month, day, hour and minute, with seconds hidden. It opens at the
     * current time rather than at beginTime.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvNoneCus = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Storing date in beginTime first makes later spinner changes compute from the
                // picked start. The end text is then recomputed from the current spinner position,
                // using a long literal; for example, 14:30 with position 1 gives 16:30.
                beginTime = date;
                String start = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm");
                acManageCMTvStartTime.setText(start);
                //按所选时长同步结束时间
                long timeJie = beginTime.getTime() + ((acManageCMTvMeetLength.getSelectedItemPosition() + 1) * 60 * 60 * 1000L);
                acManageCMTvEndTime.setText(HelpUtil.getTime(new Date(timeJie), "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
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
        pvNoneCus.setDate(Calendar.getInstance());
        pvNoneCus.show();
    }

    /**
     * Marks only the image at index as on and turns all the others off, so an index outside 0 to 3
     * turns all four off. It needs initData to have set weatherImgs first.
     */
    private void setWeatherChoosed(int index) {
        for (int i = 0; i < weatherImgs.length; i++) {
            if (index == i) {
                weatherImgs[i].setImageResource(R.mipmap.radio_on_light);
            } else {
                weatherImgs[i].setImageResource(R.mipmap.radio_off_light);

            }
        }
    }
}
