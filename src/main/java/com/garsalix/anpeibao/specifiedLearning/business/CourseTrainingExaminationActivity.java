package com.garsalix.anpeibao.specifiedLearning.business;

import android.content.Intent;
import android.os.Bundle;

import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.examination.ExaminationActivity;
import com.garsalix.anpeibao.utils.UserManger;

/**
 * 专项或业务培训考试（答题）。
 * CourseBusinessExamActivity opens it with "daikaosn" (the user's paper record, listed or just
 * applied for), "daikaoqpsn" (the paper), "learnsn", "faceRecgMark" and "photoUrl". A business
 * training paper is the same kind of user paper as the online exams, so this is the online exam
 * screen fed with that record: the extras it lacks are put under the names it reads before it
 * starts: the face photo as "personphotoUrl", the name of the organisation that the exam list
 * stored ("orgId" in its preferences) as "orgName", and "qptId" "0" (an ordinary paper).
 */
public class CourseTrainingExaminationActivity extends ExaminationActivity {

    static final String BUSINESS_QPT_ID = "0";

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
        if (extras.containsKey("qptId")) {
            return;
        }
        String orgId = getSharedPreferences("DailyTrainingExaminationItemActivity", 0).getString("orgId", "");
        String orgName = "";
        LoginUserBean user = UserManger.getUserInfo();
        if (user != null && user.getData() != null && user.getData().getCur_userOrg() != null) {
            for (LoginUserBean.DataBean.CurUserOrgBean org : user.getData().getCur_userOrg()) {
                if (orgId != null && orgId.equals(org.getOrgId())) {
                    orgName = org.getOrgName();
                }
            }
        }
        intent.putExtra("orgName", orgName == null ? "" : orgName);
        intent.putExtra("qptId", BUSINESS_QPT_ID);
        intent.putExtra("personphotoUrl", extras.getString("photoUrl", ""));
    }
}
