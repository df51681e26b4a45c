/*
 * Exercises CourseBusinessExamActivity for plan 41 and paper 13 of O20002. The screen is opened
 * with the extras its course screen passes, and a new paper is applied for. The exam screen that
 * opens is checked against the stored userQp row. On return to the list, the same unfinished paper
 * is offered again. papers() counts userQp rows of paper 13, so each step can show one row added
 * or none. open hands its ActivityController out through a one-slot array, so the test can pause
 * and resume that same screen later.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.specifiedLearning.business.CourseBusinessExamActivity;
import com.garsalix.anpeibao.specifiedLearning.business.CourseTrainingExaminationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A business course's exams: the papers sat for the plan (one failed of two allowed attempts),
 * an application for a new paper, which the stand-in stores and the exam screen then sits, and
 * that unfinished paper continued rather than applied for again.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseBusinessExamActivityTest extends BackendTestBase {

    private static int papers() {
        int n = 0;
        for (JSONObject row : server.store().rows("userQp")) {
            // Only rows of paper 13 are counted; rows of other papers in userQp are ignored.
            if (row.getIntValue("qpSn") == 13) {
                n++;
            }
        }
        return n;
    }

    /** The list as its course screen opens it, reloaded once the paper's attempt limit is in. */
    private static CourseBusinessExamActivity open(ActivityController<CourseBusinessExamActivity>[] holder,
                                                   String button) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20002");
        extras.putInt("qpSn", 13);
        extras.putInt("learnsn", 41);
        extras.putString("photoUrl", "");
        extras.putInt("faceRecgMark", 0);
        extras.putInt("checkMark", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseBusinessExamActivity.class).putExtras(extras);
        ActivityController<CourseBusinessExamActivity> controller = Robolectric.buildActivity(CourseBusinessExamActivity.class, intent).setup();
        // A method returns one value, so the controller goes out through holder[0] while the
        // screen itself is returned.
        holder[0] = controller;
        CourseBusinessExamActivity list = controller.get();
        // The wait needs both the attempt limit 2 stored as allowMuNo in the
        // "DailyTrainingExaminationItemActivity" preferences and the course title on screen.
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE)
                .getInt("allowMuNo", 0) == 2 && visibleTexts(list.getWindow().getDecorView()).contains("危险货物运输业务考试"));
        // The button label is only awaited after this resume, once allowMuNo has been stored.
        controller.pause().resume();
        TextView apply = list.findViewById(R.id.tv_application);
        waitFor(() -> button.equals(apply.getText().toString()));
        return list;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aNewPaperIsAppliedForSatAndContinued() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // An array of a generic type can only be created raw, which is why the method carries
        // @SuppressWarnings("unchecked").
        ActivityController<CourseBusinessExamActivity>[] holder = new ActivityController[1];
        CourseBusinessExamActivity list = open(holder, "申请考试");
        View root = list.getWindow().getDecorView();
        // The earlier attempt is listed with a score of 40 and the fail label.
        assertTrue(visibleTexts(root).contains("40分"));
        assertTrue(visibleTexts(root).contains("不及格"));

        int before = papers();
        click(list.findViewById(R.id.tv_application));
        // peek leaves the started Intent queued, so startNext can still take it;
        // getNextStartedActivity would remove it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(before + 1, papers());
        CourseTrainingExaminationActivity exam = startNext(CourseTrainingExaminationActivity.class);
        // "daikaosn" carries the sn of the paper just applied for; the loop finds that row in
        // userQp.
        int sn = exam.getIntent().getIntExtra("daikaosn", 0);
        // If no row matches, paper stays null and the next assertion fails with a
        // NullPointerException.
        JSONObject paper = null;
        for (JSONObject row : server.store().rows("userQp")) {
            if (row.getIntValue("sn") == sn) {
                paper = row;
            }
        }
        assertEquals("U10001", paper.getString("userId"));
        // finishMark 0 marks the paper as not handed in, which is the state the second half of the
        // test depends on.
        assertEquals(0, paper.getIntValue("finishMark"));
        // utchSn equals the plan sn 41 that the list received as "learnsn".
        assertEquals(41, paper.getIntValue("utchSn"));
        assertEquals(13, exam.getIntent().getIntExtra("daikaoqpsn", 0));
        waitFor(() -> visibleTexts(exam.getWindow().getDecorView()).contains("危险货物运输业务考试"));
        assertEquals("兰州安捷物流有限公司", exam.getIntent().getStringExtra("orgName"));

        // Back on the list, the paper not yet handed in is continued, not applied for again.
        int count = papers();
        holder[0].pause().resume();
        TextView apply = list.findViewById(R.id.tv_application);
        // Once an unfinished paper exists, the button reads 继续考试 instead of 申请考试.
        waitFor(() -> "继续考试".equals(apply.getText().toString()));
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("暂无待考试卷"));
        click(apply);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseTrainingExaminationActivity.class.getName(), next.getComponent().getClassName());
        // Continuing reopens the same paper: the new Intent carries the sn created earlier, and
        // papers() stays at count.
        assertEquals(sn, next.getIntExtra("daikaosn", 0));
        assertEquals(count, papers());
    }
}
