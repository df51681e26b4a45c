/*
 * Opens the relearn screen for course 301 of plan 1 with a chosen readLength and watches plan
 * course row 1 of userTc on the test server. With nothing studied, the submit tap must be refused
 * and leave the stored row byte for byte the same. With the course all but done, the running clock
 * saves the row by itself with the full length and then closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Learning an already learned course of a study plan again (SpecifiedLearningCourseDetailsAgainActivity),
 * started with the extras the plan's course list sends: the course shows, the study seconds count,
 * and the course is submitted once studied.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningCourseDetailsAgainActivityTest extends CourseStudyTestSupport {

    /** Plan 1's learned course 1 (course 301, 30 minutes), no face photos asked. */
    private SpecifiedLearningCourseDetailsAgainActivity open(double readLength) {
        // Only readLength varies between calls; every other extra is fixed for course 301, so
        // open(0) and open(29.99) differ only in how much is already learned.
        Bundle bundle = new Bundle();
        bundle.putInt("photoNum", 0);
        bundle.putInt("tcsn", 301);
        bundle.putInt("otcSn", 1);
        bundle.putInt("sn", 1);
        bundle.putSerializable("CourseDetailList", new ArrayList<SpecifiedLearningCourseBean.RowsBean>());
        bundle.putString("orgId", "O20001");
        bundle.putInt("minPer", 100);
        bundle.putInt("photoMark", 0);
        bundle.putInt("signMark", 0);
        bundle.putInt("learnsn", 1);
        bundle.putInt("faceRecgMark", 0);
        bundle.putString("photoUrl", "");
        bundle.putDouble("readLength", readLength);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecifiedLearningCourseDetailsAgainActivity.class)
                .putExtras(bundle);
        return started(SpecifiedLearningCourseDetailsAgainActivity.class, intent);
    }

    private static JSONObject planCourse() {
        return record("userTc", 1);
    }

    @Test
    public void courseShowsAndCountsButIsNotSubmittedBeforeItIsStudied() throws Exception {
        logIn("13800000001", "123456");
        SpecifiedLearningCourseDetailsAgainActivity screen = open(0);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "道路运输安全法规".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        // With readLength 0, the leave button tv_course12 is hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_course12).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        // Waits until the counter text ends in 01, so at least one tick has run before submit is
        // tried.
        waitFor(() -> counted.getText().toString().endsWith("01"));

        // The row is serialised before the tap, so a write to even a single field shows up as a
        // different string below.
        String stored = planCourse().toJSONString();
        click(screen.findViewById(R.id.tv_course10));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(refusal.getWindow().getDecorView()).contains("学习时间不足，不能提交。"));
        // The sleep gives any request the tap might have sent 300 ms to reach the server before
        // the row is compared again.
        Thread.sleep(300);
        assertEquals(stored, planCourse().toJSONString());
    }

    @Test
    public void studiedCourseIsSubmittedByItself() throws Exception {
        logIn("13800000001", "123456");
        // One second short of the course's 30 minutes: the clock's next tick submits the full 30.
        SpecifiedLearningCourseDetailsAgainActivity screen = open(29.99);
        // 29.99 minutes is 1799.4 seconds, under the course's 1800 seconds, so one more tick
        // passes the full length and the screen saves on its own. The row has no minPer until that
        // save writes one, so the value appearing marks the save.
        waitFor(() -> planCourse().get("minPer") != null);
        JSONObject row = planCourse();
        assertEquals("100", row.getString("minPer"));
        // readLength is read as text and then parsed, so a string or a number in the store both
        // work; the value must be within 0.001 of 30.
        assertEquals(30.0, Double.parseDouble(row.getString("readLength")), 0.001);
        // The saved photoList must contain a 00:00 entry; the whole list is used as the failure
        // message.
        assertTrue(row.getString("photoList"), row.getString("photoList").contains("00:00"));
        waitFor(screen::isFinishing);
    }
}
