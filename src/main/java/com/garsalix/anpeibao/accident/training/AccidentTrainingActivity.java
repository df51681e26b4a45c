/*
 * Lists one organisation's accident training courses for the logged-in user and opens the study
 * screen for a tapped course. requestData sends the user id and the "orgId" extra to the course
 * request, with this activity as the callback. onSuccess parses the reply into the rows field and
 * builds an adapter over that same list. The click listener reads rows at click time, so after a
 * reply it sees the new list. The title falls back to 事故培训 when "orgName" is missing.
 */
package com.garsalix.anpeibao.accident.training;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.AccidentTrainingCourseDetalisActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事故培训：the current user's accident training courses in one organisation (extras "orgId",
 * "orgName", "photoMark"), each with its read and full length; a course opens its study screen
 * with the organisation's minimum share (minPer), face mark and the user's head photo, as
 * 自主学习 does.
 */
public class AccidentTrainingActivity extends TwoBaseAty {

    private ListView lvRecord;
    /**
     * Starts empty so the list and its click listener have a list before the first reply;
     * onSuccess replaces the list rather than filling it.
     */
    private List<SpecifiedLearningCourseBean.RowsBean> rows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriulum_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        String orgName = getIntent().getStringExtra("orgName");
        ((TextView) findViewById(R.id.tv_record_title)).setText(orgName == null ? "事故培训" : orgName);
        // The back image routes to onClick, which only reacts to this id.
        findViewById(R.id.img_record_back).setOnClickListener(this);
        lvRecord = findViewById(R.id.lv_record);
        // The empty view shows while the list has no adapter or no rows, so it is also what the
        // user sees before the reply arrives.
        lvRecord.setEmptyView(findViewById(R.id.empty_view));
        lvRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes rows directly, which lines up because the adapter is built on
                // this same list.
                SpecifiedLearningCourseBean.RowsBean row = rows.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orgId", getIntent().getStringExtra("orgId"));
                bundle.putInt("otcSn", row.getOtcSn());
                bundle.putInt("tcsn", row.getTcSn());
                // Both "sn" and "learnsn" carry the clicked row's sn.
                bundle.putInt("sn", row.getSn());
                bundle.putInt("learnsn", row.getSn());
                bundle.putInt("photoMark", getIntent().getIntExtra("photoMark", 0));
                // minPer, faceRecgMark and the head photo url come from the "StaticData"
                // preferences; they default to 0, 0 and an empty string when never stored.
                bundle.putInt("minPer", getSharedPreferences("StaticData", MODE_PRIVATE).getInt("minPer", 0));
                bundle.putInt("faceRecgMark", getSharedPreferences("StaticData", MODE_PRIVATE).getInt("faceRecgMark", 0));
                bundle.putString("photoUrl", getSharedPreferences("StaticData", MODE_PRIVATE).getString("personphotoUrl", ""));
                bundle.putDouble("readLength", row.getReadLength());
                // The whole course list goes along with the clicked row's own numbers.
                bundle.putSerializable("CourseDetailList", (Serializable) rows);
                startActivity(AccidentTrainingCourseDetalisActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // getUserInfo().getData() must be non-null here, so a user has to be logged in before this
        // screen opens.
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // Request code 1 is passed in, but onSuccess does not check it because this activity sends
        // no other request.
        new Login().getAccidentTrainingCourses(userId, getIntent().getStringExtra("orgId"), this, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_record_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        dismissLoadingDialog();
        // Reassigning the field also changes the list the click listener reads.
        rows = JSON.parseObject(result, SpecifiedLearningCourseBean.class).getRows();
        lvRecord.setAdapter(new ArrayAdapter<SpecifiedLearningCourseBean.RowsBean>(this, R.layout.item_curriulum_record, R.id.tv_record_name, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The super call inflates or reuses the row and fills tv_record_name from the
                // item's toString; the lines below overwrite that text with the course name.
                View view = super.getView(position, convertView, parent);
                // "#0.00" keeps two decimals and at least one integer digit. For example,
                // readLength 12.5 with course length 30 shows "已学12.50 / 30分钟". finishMark 1 shows
                // 已学完, and any other value shows 未学完.
                SpecifiedLearningCourseBean.RowsBean row = rows.get(position);
                ((TextView) view.findViewById(R.id.tv_record_name)).setText(row.getCourseName());
                ((TextView) view.findViewById(R.id.tv_record_detail)).setText("已学" + new DecimalFormat("#0.00").format(row.getReadLength()) + " / " + row.getCourseLength() + "分钟");
                ((TextView) view.findViewById(R.id.tv_record_state)).setText(row.getFinishMark() == 1 ? "已学完" : "未学完");
                return view;
            }
        });
        super.onSuccess(result, call, response, requestCode);
    }
}
