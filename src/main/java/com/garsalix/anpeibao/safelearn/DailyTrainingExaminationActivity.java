package com.garsalix.anpeibao.safelearn;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.examination.ExaminationActivity;
import com.garsalix.anpeibao.http.Login;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Sits one try of a daily, pre-job or violation training paper (examType 0, 1, 2): the paper
 * screen of ExaminationActivity. Its callers send the try (daikaosn), the paper (daikaoqpsn),
 * faceRecgMark and the user's photo as "photoUrl"; the paper type (qptId) that the paper screen
 * reads is the try's own, read from the backend first.
 */
public class DailyTrainingExaminationActivity extends ExaminationActivity {

    private static final int FIND_TRY = 9701;

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        if (!extras.containsKey("personphotoUrl")) {
            getIntent().putExtra("personphotoUrl", extras.getString("photoUrl"));
        }
        if (extras.getString("qptId") != null) {
            super.requestData();
            return;
        }
        new Login().findUserQp(extras.getInt("daikaosn"), this, FIND_TRY);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        if (requestId != FIND_TRY) {
            super.onSuccess(result, call, response, requestId);
            return;
        }
        JSONObject data = JSON.parseObject(result).getJSONObject("data");
        getIntent().putExtra("qptId", data == null ? null : data.getString("qptId"));
        super.requestData();
    }
}
