package com.garsalix.anpeibao.thematic.learning.examiantion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garsalix.anpeibao.examination.ExaminationActivity;

/**
 * 专题学习---考试（答题）。
 * The thematic exam tab opens it with "sn" (the user's exam record, as returned by the apply
 * request or listed in the exam records), "orgId", "qpsn" (the paper), "apromptMark", "stId" and
 * "questionQnSn". A thematic exam record is the same kind of user paper as the online exams, so
 * this is the online exam screen fed with the thematic record: questions, answers saved one by
 * one, the timer, photos and signature, and submission all work as there. The extras are put
 * under the names that screen reads before it starts: the record as "daikaosn", the paper as
 * "daikaoqpsn", the unit name the exam tab stored, no face check ("faceRecgMark" 0, the thematic
 * extras carry none) and "qptId" "0" (an ordinary paper: it submits itself when time runs out).
 */
public class ExaminationthematiclearningActivity extends ExaminationActivity {

    /**
     * Paper type sent for thematic exams; not one of the types that skip the automatic submit.
     */
    static final String THEMATIC_QPT_ID = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mapExtras(getIntent());
        super.onCreate(savedInstanceState);
    }

    private void mapExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        if (extras.containsKey("daikaosn")) {
            // Already mapped (recreated activity).
            return;
        }
        String orgName = getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE)
                .getString("orgName", "");
        intent.putExtra("daikaosn", extras.getInt("sn"));
        intent.putExtra("daikaoqpsn", extras.getInt("qpsn"));
        intent.putExtra("orgName", orgName == null ? "" : orgName);
        intent.putExtra("qptId", THEMATIC_QPT_ID);
        intent.putExtra("faceRecgMark", 0);
        intent.putExtra("personphotoUrl", "");
    }
}
