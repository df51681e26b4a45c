/*
 * Logs in and hosts CourseSupermarketBusinessFragment in a FragmentActivity through
 * ExamsProgrammesSupport.host, with the orgId, minPer, faceRecgMark and photoMark arguments.
 * Tapping the plan labelled 学习 must open a new dialog with the no-data text and start no screen.
 * After the dialog is dismissed, the list scrolls to its last plan, which shows 100% and 开始考试.
 * Tapping that plan must start CourseBusinessExamActivity with learnsn 41 and qpSn 13, the extras
 * CourseBusinessExamActivityTest itself uses.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.garsalix.anpeibao.specifiedLearning.business.CourseBusinessExamActivity;
import com.garsalix.anpeibao.specifiedLearning.business.CourseSupermarketBusinessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The business course list (a page that no screen of the build hosts, so the test hosts it with
 * the arguments its code reads): the user's company plans, a plan whose hours the company has
 * billed opens its exams, one without a bill is refused with the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSupermarketBusinessFragmentTest extends BackendTestBase {


    @Test
    public void anUnbilledPlanIsRefusedABilledOneOpensItsExams() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        CourseSupermarketBusinessFragment page = new CourseSupermarketBusinessFragment();
        Bundle args = new Bundle();
        args.putString("orgId", "O20002");
        args.putInt("minPer", 60);
        args.putInt("faceRecgMark", 0);
        args.putInt("photoMark", 0);
        FragmentActivity host = ExamsProgrammesSupport.host(page, args);
        View root = host.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("车辆安全技术培训"));
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.lv_coursesuperbusinessmarket);
        View plan = ExamsProgrammesSupport.row(list, "车辆安全技术培训");
        assertTrue(visibleTexts(plan).contains("学习"));
        // The dialog showing before the tap is kept so the wait can tell a newly opened dialog
        // from an older one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(plan.findViewById(R.id.re_specified1));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无数据"));
        // getNextStartedActivity returns null when no Intent was started, so a refused plan opens
        // no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // The billed plan is the last item; scrolling makes the list bind its row, so row() can
        // find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> visibleTexts(list).contains("危险货物运输业务培训"));
        View exam = ExamsProgrammesSupport.row(list, "危险货物运输业务培训");
        assertTrue(visibleTexts(exam).contains("100%"));
        assertTrue(visibleTexts(exam).contains("开始考试"));

        click(exam.findViewById(R.id.rl_specified_learning));
        // Peeking waits without taking the Intent from the queue; the next line then takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseBusinessExamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra("learnsn", 0));
        assertEquals(13, next.getIntExtra("qpSn", 0));

    }
}
