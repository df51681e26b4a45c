package com.garsalix.anpeibao.specifiedLearning.business;

import android.content.Intent;
import android.os.Bundle;

/**
 * 商务学习计划的课程。
 * The business plan list opens it with "utchSn" (the user's record of the plan), "plansn",
 * "tphotoMark", "faceRecgMark", "photoUrl" and "minPer". The user's record of a business plan is
 * a study plan record like the company plans', so this is the plan course list fed with that
 * record: "utchSn" is put under "sn", the name that screen reads, before it starts.
 */
public class SpecifiedLearningBusinessActivity extends SubCourseLearnBusinessItemActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.containsKey("sn")) {
            intent.putExtra("sn", extras.getInt("utchSn"));
        }
        super.onCreate(savedInstanceState);
    }
}
