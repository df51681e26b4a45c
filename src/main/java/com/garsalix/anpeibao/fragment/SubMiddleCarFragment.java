/*
 * Shows one vehicle's in-trip record: a date header, plate numbers and a note that the user types
 * or fills from five stock phrases, then submits. initData reads the arguments and decides which
 * controls are usable. requestData fetches the record with request code 1, and onSuccess fills the
 * date and note from it. Pressing tv_middle2 sends the trimmed note with request code 2, and a
 * successful reply closes the activity. The flags eTimeMark1 and eTimeMark2 gate every action:
 * eTimeMark1 at 0 or eTimeMark2 at 1 blocks editing and submission.
 */
package com.garsalix.anpeibao.fragment;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.PopWindowDangerApt;
import com.garsalix.anpeibao.bean.DangerBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SubMiddleCarFragment extends TwoBaseFgt {


    TextView tv_year;
    TextView tv_month;
    TextView tv_sure;
    TextView tv_car;
    TextView tv_middle1;
    TextView tvCar1;
    EditText ed_middlw;
    private ProgressDialog mProgressDialog;
    private String plateNo;
    /**
     * Passed as the first argument to both the fetch and the submit call, and stays 0 when no
     * arguments are supplied.
     */
    private int data;
    ArrayList<DangerBean> datas = new ArrayList<>();
    /**
     * At 0, both buttons show a prompt dialog instead of acting, and the note cannot take focus
     * after its first change.
     */
    private int eTimeMark1;
    /**
     * At 1, the note is locked and both buttons are disabled and greyed.
     */
    private int eTimeMark2;
    private String type;
    private PopupWindow mPopWindow;
    private PopWindowDangerApt popWindowDangerApt;


    @Override
    public void initData() {
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNO2 = getArguments().getString("plateNo2");
            if (!TextUtils.isEmpty(plateNO2)){
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:"+plateNO2);
            }
            tv_car.setText("车牌号1:"+plateNo);
            data = getArguments().getInt("data");
            eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark2 = getArguments().getInt("eTimeMark2");
            type = getArguments().getString("type");
        }
        // type is still null when there are no arguments, and calling equals on the constant keeps
        // that case from throwing.
        if ("manager".equals(type)) {
            tv_sure.setVisibility(View.GONE);
            ed_middlw.setFocusable(false);
            ed_middlw.setFocusableInTouchMode(false);
        }
        ed_middlw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-checks the flags, so a locked note loses focusability on its
                // first change. Only in the open state does the length limit apply.
                if (eTimeMark1 == 0) {
                    ed_middlw.setFocusable(false);
                } else {
                    if (eTimeMark2 == 1) {
                        ed_middlw.setFocusable(false);
                    } else {
                        // Text over 85 characters is cut to the first 85 and trimmed. setText then
                        // calls this method again, which leaves the text as it is.
                        if (s.length() > 85) {
                            Toast.makeText(getContext(), "输入汉字不允许超过85个字", Toast.LENGTH_LONG).show();
                            String string = s.toString().substring(0, 85);
                            String trim = string.trim();
                            ed_middlw.setText(trim.toString());
                            //光标移到文本末尾
                            int startint = trim.length();
                            ed_middlw.setSelection(startint);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false leaves the touch to the EditText's own handling. The listener only makes
        // the cursor visible on press.
        ed_middlw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按下事件
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_middlw.setCursorVisible(true);
                }

                return false;
            }
        });
        //输入内容设置多行显示
        ed_middlw.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ed_middlw.setSingleLine(false);
        //水平滚动设置为False
        ed_middlw.setHorizontallyScrolling(false);
        // Fixed stock phrases for the popup. The adapter is built once here and reused each time
        // the popup opens.
        datas.add(new DangerBean("未发现异常情况"));
        datas.add(new DangerBean("路况不太好"));
        datas.add(new DangerBean("堵车严重"));
        datas.add(new DangerBean("发现隐患，已排查"));
        datas.add(new DangerBean("感觉车辆有问题，需专业检查"));
        popWindowDangerApt = new PopWindowDangerApt(getContext(), datas, R.layout.popwindow_item_layout);
        // Sets the enabled state once from the arguments. eTimeMark2 at 1 disables and greys both
        // buttons, and any other value enables them with the normal selector background.
        if (eTimeMark2 == 1) {
            ed_middlw.setFocusable(false);
            tv_sure.setEnabled(false);
            tv_middle1.setEnabled(false);
            tv_middle1.setBackgroundResource(R.drawable.nobutton);
            tv_sure.setBackgroundResource(R.drawable.nobutton);
        } else {
            ed_middlw.setFocusable(true);
            tv_sure.setEnabled(true);
            tv_middle1.setEnabled(true);
            tv_sure.setBackgroundResource(R.drawable.shape_forget_selector);
            tv_middle1.setBackgroundResource(R.drawable.shape_forget_selector);
        }
    }

    @Override
    public void requestData() {
        Login login = new Login();
        // Request code 1 routes the reply to the first case of onSuccess.
        login.getDailyThreeVehiclesCourse(data, 1, this, 1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_middle2:
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善出车前提交");
                } else {
                    if (eTimeMark2 == 1) {

                    } else {
                        //提交
                        String midlast = ed_middlw.getText().toString().trim();
                        if (TextUtils.isEmpty(midlast)) {
                            HelpUtil.showTiShiDialog(getContext(), "请完善行车情况简要记录");
                            return;
                        }
                        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        // The user cannot cancel the dialog. It closes only in onSuccess case 2 or
                        // in onFail with request code 2.
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login login = new Login();
                        // Request code 2 marks this call as the submission in onSuccess and
                        // onFail.
                        login.getUserVehTeExamMiddleSure(data, 1, midlast, this, 2);
                    }
                }
                break;
            case R.id.tv_middle1:
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "请完善出车前提交");
                } else {
                    if (eTimeMark2 == 1) {
                    } else {
                        showPopWindow();
                    }
                }


                break;

        }
    }

    /**
     * 弹出快捷选项列表
     */
    private void showPopWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_shortcut_layout, null);

        // The popup is full-screen and focusable, so it takes input until dismissed. tv_year only
        // supplies the window that showAtLocation needs.
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ListView lv_quick = (ListView) view.findViewById(R.id.lv_quick);
        lv_quick.setAdapter(popWindowDangerApt);
        mPopWindow.showAtLocation(tv_year, Gravity.BOTTOM, 0, 0);
        lv_quick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item closes the popup and replaces the whole note with that phrase.
                // The text watcher then runs on the new text, and each stock phrase is well under
                // the 85-character limit.
                if (popWindowDangerApt != null) {
                    mPopWindow.dismiss();
                    DangerBean item = popWindowDangerApt.getItem(position);
                    String loopholeLevelname = item.getLoopholeLevelname();
                    ed_middlw.setText(loopholeLevelname);
                }
            }
        });

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_middle_car;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 1:
                //获取出车中数据
                VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
                VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
                // A creation date of 0 or less falls back to the current time.
                long creationdDate = data.getCreationDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                Date date;
                if (creationdDate > 0) {
                    //创建日期
                    date = new Date(creationdDate);
                } else {
                    date = new Date();
                }
                String datestr = sdf.format(date);
                // With a four-digit year the pattern gives 11 characters. The first 5 are the year
                // and its character, and the other 6 are the month and day with their characters.
                String year = datestr.substring(0, 5);
                String month = datestr.substring(5);
                tv_year.setText(year);
                tv_month.setText(month);
                String comments = data.getComments();
                // A null comment clears the field instead of leaving earlier text in it.
                if (comments != null) {
                    ed_middlw.setText(comments);
                } else {
                    ed_middlw.setText("");
                }
                break;
            case 2:
                //提交提示
                mProgressDialog.dismiss();
                // The progress dialog is dismissed before finish so it does not stay attached to a
                // closing activity.
                getActivity().finish();
                showToast("提交成功");
                break;
        }
        // The base handler runs after this fragment's own handling, for every request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Request 1 shows no dialog, so only the submit failure dismisses one. Every failure shows
        // msg.
        if (requestCode == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);

    }


}
