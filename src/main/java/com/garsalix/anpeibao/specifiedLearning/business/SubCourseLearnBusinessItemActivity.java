/*
 * Shows one study plan record's header (name, hours, finished state) from the extras and a list of
 * its courses fetched from the backend. initData reads the extras and binds an adapter to the
 * courses list, onResume sends the course request each time the screen returns, and onSuccess
 * refills that same list and notifies the adapter. The adapter is given the courses list itself,
 * so clearing and refilling it is what changes the rows on screen.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业学习---学习计划的课程列表。
 * The company study plans (and the course supermarket) open it for one plan with "sn" (the user's
 * plan record), "chName", "chNo" (hours), "setChLength", "finishMark", "checkMark", "otpSn" (the
 * plan's training type, sent as the list's type), "qpSn", "orgId", "photoMark", "faceRecgMark"
 * and "photoUrl" (the callers open it only once the user has a head photo). It shows the plan's
 * hours and state and lists its courses with their length and whether each is learned; the list
 * reloads whenever the screen comes back.
 */
public class SubCourseLearnBusinessItemActivity extends TwoBaseAty {

    /**
     * The only request code here; onSuccess ignores replies with any other code.
     */
    private static final int REQ_COURSES = 1;

    TextView tvChName;
    TextView tvChNo;
    TextView tvState;
    ListView lvCourse;
    TextView tvEmpty;

    /**
     * 0 means no plan record was passed, and then no course request is sent.
     */
    private int sn;
    /**
     * Sent as a string for the list's type parameter; 0 when the extra is missing.
     */
    private int otpSn;
    private final List<JSONObject> courses = new ArrayList<>();
    private CourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_course_learn_business_item;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        tvChName = (TextView) findViewById(R.id.ac_subCourseBusiness_tv_chName);
        tvChNo = (TextView) findViewById(R.id.ac_subCourseBusiness_tv_chNo);
        tvState = (TextView) findViewById(R.id.ac_subCourseBusiness_tv_state);
        lvCourse = (ListView) findViewById(R.id.ac_subCourseBusiness_lv);
        tvEmpty = (TextView) findViewById(R.id.ac_subCourseBusiness_tv_empty);
        findViewById(R.id.screens_title_back).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // A missing bundle becomes an empty one, so the reads below give 0 or null instead of
        // failing.
        if (extras == null) {
            extras = new Bundle();
        }
        sn = extras.getInt("sn");
        otpSn = extras.getInt("otpSn");
        String chName = extras.getString("chName");
        int chNo = extras.getInt("chNo");
        int finishMark = extras.getInt("finishMark");
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_business_title);
        tvChName.setText(chName == null ? "" : chName);
        tvChNo.setText("学时：" + chNo);
        // finishMark 1 or more counts as finished; 0 or a missing extra shows in progress.
        tvState.setText(finishMark >= 1 ? "已完成" : "学习中");

        adapter = new CourseAdapter(this, courses);
        lvCourse.setAdapter(adapter);
        // The empty view shows while courses is empty, including before the first reply arrives.
        lvCourse.setEmptyView(tvEmpty);
    }

    /**
     * Nothing is loaded here; onResume, which also runs after the screen is created, sends the
     * course request.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded every time, so the learned marks follow study done meanwhile.
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        // Without user data or a plan record the request is skipped and the list keeps what it
        // had.
        if (user == null || sn == 0) {
            return;
        }
        new Login().getSpecifiedLearningcourser(user.getUserId(), sn, "" + otpSn, this, REQ_COURSES);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == REQ_COURSES) {
            // Cleared before parsing, so a reply that is not JSON or has no rows leaves an empty
            // list rather than the old rows.
            courses.clear();
            try {
                JSONObject obj = JSON.parseObject(result);
                JSONArray rows = obj == null ? null : obj.getJSONArray("rows");
                if (rows != null) {
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Entries that are not objects are skipped.
                        if (row != null) {
                            courses.add(row);
                        }
                    }
                }
            } catch (Exception e) {
                // not JSON: the list stays empty
            }
            // Runs on every path, so the empty view appears when nothing was added.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The server's message is shown only when there is one.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        showToast("网络连接错误");
    }

    /**
     * 课程列表适配器
     */
    static class CourseAdapter extends BaseAdapter {
        /**
         * Holds the activity's courses list itself, so getCount and getView always see its current
         * content.
         */
        private final Context context;
        private final List<JSONObject> list;

        CourseAdapter(Context context, List<JSONObject> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused through convertView; all three texts are set
            // every time so no text from an earlier row stays.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_course_business, parent, false);
            }
            JSONObject row = list.get(position);
            TextView name = (TextView) convertView.findViewById(R.id.item_subCourseBusiness_tv_courseName);
            TextView length = (TextView) convertView.findViewById(R.id.item_subCourseBusiness_tv_courseLength);
            TextView state = (TextView) convertView.findViewById(R.id.item_subCourseBusiness_tv_state);
            String courseName = row.getString("courseName");
            name.setText(courseName == null ? "" : courseName);
            // A missing courseLength reads as 0 and shows 0分钟.
            length.setText(row.getIntValue("courseLength") + "分钟");
            // mark 1: learned; otherwise started when some reading time is recorded.
            if (row.getIntValue("mark") == 1) {
                state.setText("已学习");
            } else if (row.getDoubleValue("readLength") > 0) {
                state.setText("未学完");
            } else {
                state.setText("未学习");
            }
            return convertView;
        }
    }
}
