/*
 * Drives the enterprise administrator course screen under Robolectric. Each test logs in first and
 * starts the screen with the extras built by intent. Progress is read back from userTc record 2
 * through planCourse, so the assertions check what the screen stored rather than what it shows.
 * One test watches the seconds counter in tv_course3 and leaves through tv_course12. Another
 * pauses and restarts the screen to see the counter resume. The last starts with a read length
 * that already covers the course, so the screen submits and opens SignActivity by itself.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * A course of an enterprise administrator's plan (EnterpriseAdministratorCourseDetailsActivity),
 * started with the extras its code reads: the course shows, the seconds count, leaving saves them
 * on the plan's course, and a studied course is submitted and the plan's signature follows.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAdministratorCourseDetailsActivityTest extends CourseStudyTestSupport {

    /** Plan 1's course 2 (course 302, 20 minutes), no face photos asked. */
    private EnterpriseAdministratorCourseDetailsActivity open(double readLength) {
        return started(EnterpriseAdministratorCourseDetailsActivity.class, intent(readLength));
    }

    /**
     * Every extra is an int except readLength (a double), photoUrl (empty) and an empty
     * CourseDetailList. tphotoMark and faceRecgMark of 0 keep photo prompts and face checks out of
     * these tests. readLength is the only value the tests vary: 8 in the first two and 20 in the
     * last.
     */
    private static Intent intent(double readLength) {
        Bundle bundle = new Bundle();
        bundle.putInt("minPer", 100);
        bundle.putInt("atcSn", 2);
        bundle.putInt("tcsn", 302);
        bundle.putInt("utchSn", 1);
        bundle.putInt("tphotoMark", 0);
        bundle.putDouble("readLength", readLength);
        bundle.putInt("faceRecgMark", 0);
        bundle.putInt("sn", 2);
        bundle.putString("photoUrl", "");
        bundle.putSerializable("CourseDetailList", new ArrayList<SpecifiedLearningCourseBean.RowsBean>());
        return new Intent(RuntimeEnvironment.getApplication(), EnterpriseAdministratorCourseDetailsActivity.class)
                .putExtras(bundle);
    }

    /**
     * Called afresh inside each poll and assertion, so no check relies on a row fetched before the
     * screen saved.
     */
    private static JSONObject planCourse() {
        return record("userTc", 2);
    }

    @Test
    public void courseCountsAndLeavingSavesTheSeconds() throws Exception {
        logIn("13800000001", "123456");
        EnterpriseAdministratorCourseDetailsActivity screen = open(8);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "车辆日常检查要点".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        String start = counted.getText().toString();
        // The counter may still be empty when the name appears. The wait therefore needs both a
        // non-empty text and a text different from the one read at that moment, which together
        // show the clock ticked at least once.
        waitFor(() -> counted.getText().length() > 0 && !start.equals(counted.getText().toString()));
        click(screen.findViewById(R.id.tv_course12));
        // With minPer 100, a read length of 8 falls short of the course's 20, so leaving saves
        // with finishMark "0". The saved read length must then exceed the 8 the screen started
        // from.
        waitFor(() -> "0".equals(planCourse().getString("finishMark")));
        assertTrue(planCourse().toString(), Double.parseDouble(planCourse().getString("readLength")) > 8);
        waitFor(screen::isFinishing);
    }

    @Test
    public void theSecondsCountAgainWhenTheUserComesBack() throws Exception {
        logIn("13800000001", "123456");
        ActivityController<EnterpriseAdministratorCourseDetailsActivity> controller =
                Robolectric.buildActivity(EnterpriseAdministratorCourseDetailsActivity.class, intent(8)).setup();
        TextView counted = controller.get().findViewById(R.id.tv_course3);
        waitFor(() -> counted.getText().length() > 0);
        String start = counted.getText().toString();
        waitFor(() -> !start.equals(counted.getText().toString()));
        // The user switches to another app for a moment and comes back.
        controller.pause().stop();
        // Real time passes while the screen is stopped. The text read afterwards is compared with
        // the text after restart and resume, so the change shows counting that restarted on coming
        // back.
        Thread.sleep(1500);
        waitFor(() -> true);
        String away = counted.getText().toString();
        controller.restart().resume();
        waitFor(() -> !away.equals(counted.getText().toString()));
        controller.pause().stop();
    }

    @Test
    public void studiedCourseIsSubmittedAndThePlanSignatureFollows() throws Exception {
        logIn("13800000001", "123456");
        EnterpriseAdministratorCourseDetailsActivity screen = open(20);
        // A read length of 20 matches the 20 of the course noted on open, so no studying is
        // needed. The screen submits on its own and the row's finishMark becomes "1".
        waitFor(() -> "1".equals(planCourse().getString("finishMark")));
        waitFor(screen::isFinishing);
        // The expected sn of 1 equals the utchSn extra, not the sn extra of 2, so the signature
        // screen is opened for the plan rather than for the course.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getExtras().getInt("sn"));
    }
}
