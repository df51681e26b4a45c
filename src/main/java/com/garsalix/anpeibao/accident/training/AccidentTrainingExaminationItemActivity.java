/*
 * Shows one exam paper as four text rows. requestData asks for the paper whose number is the
 * "qpSn" extra, with this activity as the callback. onSuccess reads the reply's "data" object into
 * the paper name, question count, scores and allowed time, then sets them on a plain string list.
 */
package com.garsalix.anpeibao.accident.training;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事故培训考试：the paper named by the extra "qpSn" (with "orgId" and "learnsn" of the studied
 * course): its name, number of questions, total and pass score and time allowed.
 */
public class AccidentTrainingExaminationItemActivity extends TwoBaseAty {

    private ListView lvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriulum_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.tv_record_title)).setText("事故培训考试");
        findViewById(R.id.img_record_back).setOnClickListener(this);
        lvRecord = findViewById(R.id.lv_record);
        // The empty view stays visible until onSuccess sets an adapter.
        lvRecord.setEmptyView(findViewById(R.id.empty_view));
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // The int paper number is turned into text by string concatenation; a missing extra sends
        // "0".
        new Login().coursePaperFind(getIntent().getIntExtra("qpSn", 0) + "", "", this, 1);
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
        // getIntValue reads a missing numeric field as 0.
        JSONObject paper = JSON.parseObject(result).getJSONObject("data");
        List<String> lines = new ArrayList<>();
        lines.add(paper.getString("qpName"));
        // For example, questionNo 50, totalScore 100, passScore 60 and qpLength 90 give 共50题,
        // 总分100，及格60 and 考试时长90分钟, listed after the paper name.
        lines.add("共" + paper.getIntValue("questionNo") + "题");
        lines.add("总分" + paper.getIntValue("totalScore") + "，及格" + paper.getIntValue("passScore"));
        lines.add("考试时长" + paper.getIntValue("qpLength") + "分钟");
        // Each string fills tv_record_name of the shared record row layout; nothing else in the
        // row is set here.
        lvRecord.setAdapter(new ArrayAdapter<String>(this, R.layout.item_curriulum_record, R.id.tv_record_name, lines));
        super.onSuccess(result, call, response, requestCode);
    }
}
