/*
 * Covers the violation training course screen and the adapter behind its question list. The screen
 * tests log in and start the screen through open with course 310 and 4 already studied. They read
 * saved progress back from userViolationTCourse record 2 and check counting and saving, the photo
 * prompt when photoMark is 1, and a refused early submit. The adapter tests build
 * CourseDetailSubjectApt on a plain Activity and pass the previous row back to getView, as a
 * scrolling list does. This checks that answers are kept per question and not per row.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.CourseDetailSubjectApt;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A violation training course (IllegallearningCourseDetailsActivity), started with the extras its
 * course list passes (that list is still out, so Android starts it): the course shows, the
 * seconds count and leaving saves them on the course; a submit before the required share is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class IllegallearningCourseDetailsActivityTest extends CourseStudyTestSupport {

    /** Training 2's course 2 (course 310, 10 minutes, 4 studied). */
    private IllegallearningCourseDetailsActivity open(int minPer) {
        // photoMark 0 keeps the photo prompts out, so only the counting, saving and submit paths
        // run.
        return open(minPer, 0);
    }

    /**
     * havedLength 4 is the value the screen starts from, and the saved record must later grow past
     * it. The screen also starts with an empty photoList.
     */
    private IllegallearningCourseDetailsActivity open(int minPer, int photoMark) {
        Bundle bundle = new Bundle();
        bundle.putInt("tcsn", 310);
        bundle.putInt("minPer", minPer);
        bundle.putInt("photoMark", photoMark);
        bundle.putInt("sn", 2);
        bundle.putInt("qpSn", 0);
        bundle.putDouble("havedLength", 4);
        bundle.putSerializable("photoList", new ArrayList<UserTcPhoto>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IllegallearningCourseDetailsActivity.class).putExtras(bundle);
        IllegallearningCourseDetailsActivity screen = started(IllegallearningCourseDetailsActivity.class, intent);
        return screen;
    }

    @Test
    public void courseCountsAndLeavingSavesTheSeconds() throws Exception {
        logIn("13800000001", "123456");
        IllegallearningCourseDetailsActivity screen = open(100);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "道路限速规定".equals(name.getText().toString()));
        TextView counted = screen.findViewById(R.id.tv_course3);
        String start = counted.getText().toString();
        // The counter may be empty at first, so the wait needs a non-empty text that differs from
        // the one read when the name appeared.
        waitFor(() -> counted.getText().length() > 0 && !start.equals(counted.getText().toString()));
        click(screen.findViewById(R.id.ac_coursedown_tv_save));
        // Saving adds the counted seconds but does not complete the course: 4 minutes and a few
        // seconds is still below the 10 needed at minPer 100, so finishMark stays 0.
        waitFor(() -> record("userViolationTCourse", 2).getDoubleValue("havedLength") > 4);
        assertEquals(0, record("userViolationTCourse", 2).getIntValue("finishMark"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void backingOutOfThePhotoLetsTheUserGoOnStudying() throws Exception {
        logIn("13800000001", "123456");
        // four minutes learned: past the first photo's time, so the photo screen is asked for at once
        IllegallearningCourseDetailsActivity screen = open(100, 1);
        // The photo request comes from the running screen, so the test polls until a request for a
        // result has been recorded.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with no data is what the platform delivers when the user backs out of a
        // screen started for a result.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(choice.getWindow().getDecorView()).contains("是否继续学习"));
        click(choice.findViewById(R.id.dialog_tishi_tv_positive));
        // The clock runs again and asks once more for the photo still due.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
    }

    @Test
    public void aSubmitBeforeTheRequiredShareIsRefused() throws Exception {
        logIn("13800000001", "123456");
        // Only 4 of the 10 minutes are studied, which is 40% against a required 100%. A submit
        // through tv_course10 is therefore refused with a dialog.
        IllegallearningCourseDetailsActivity screen = open(100);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "道路限速规定".equals(name.getText().toString()));
        double before = record("userViolationTCourse", 2).getDoubleValue("havedLength");
        click(screen.findViewById(R.id.tv_course10));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("学习时间不足，不能提交。"));
        // A delta of 0.0 demands exactly the value read before the click, so any save, even of a
        // few seconds, would fail the test.
        assertEquals(before, record("userViolationTCourse", 2).getDoubleValue("havedLength"), 0.0);
    }

    @Test
    public void aMultiChoiceAnswerSurvivesItsRowBeingRebound() {
        // The question is of type 2 with right answer AC, so both option A and option C have to
        // end up chosen.
        CourseDetailSubjectBean.RowsBean question = new CourseDetailSubjectBean.RowsBean();
        question.setqType(2);
        question.setQuestionDesc("哪些情况须减速");
        question.setOptionA("雨天");
        question.setOptionB("晴天");
        question.setOptionC("雾天");
        question.setRightOption("AC");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailSubjectApt adapter = new CourseDetailSubjectApt(host, new ArrayList<>(Collections.singletonList(question)), R.layout.course_detail_item);
        FrameLayout parent = new FrameLayout(host);
        View row = adapter.getView(0, null, parent);
        row.findViewById(R.id.checkbox_course0).performClick();
        // scrolled away and back: the same row is bound to the question again
        row = adapter.getView(0, row, parent);
        // Clicking C after the rebind gives the answer AC only if A's choice was kept on the bean
        // through the rebind. If the rebind dropped A, the answer would be C alone and both
        // assertions would fail.
        row.findViewById(R.id.checkbox_course2).performClick();
        assertTrue(question.isSelect());
        assertTrue(question.isLOOP());
    }

    @Test
    public void aRowReboundToAnotherSingleChoiceQuestionStartsUnchecked() {
        CourseDetailSubjectBean.RowsBean first = new CourseDetailSubjectBean.RowsBean();
        CourseDetailSubjectBean.RowsBean second = new CourseDetailSubjectBean.RowsBean();
        // The two questions are identical single-choice questions, so only the position each is
        // bound at tells them apart.
        for (CourseDetailSubjectBean.RowsBean question : new CourseDetailSubjectBean.RowsBean[]{first, second}) {
            question.setqType(1);
            question.setOptionA("减速");
            question.setOptionB("加速");
            question.setRightOption("A");
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailSubjectApt adapter = new CourseDetailSubjectApt(host, new ArrayList<>(Arrays.asList(first, second)), R.layout.course_detail_item);
        FrameLayout parent = new FrameLayout(host);
        View row = adapter.getView(0, null, parent);
        row.findViewById(R.id.radioButton_course).performClick();
        // the same row is recycled for the second question, which is then answered A as well
        row = adapter.getView(1, row, parent);
        // Clicking a RadioButton that is already checked does not change it or notify a listener.
        // This click records an answer for the second question only if the rebind left the button
        // unchecked.
        row.findViewById(R.id.radioButton_course).performClick();
        assertTrue(second.isSelect());
        assertTrue(second.isLOOP());
        // and back to the first, which still shows its answer
        row = adapter.getView(0, row, parent);
        // The row was last bound to the second question, so its checked state here has to come
        // from the first question's stored answer.
        assertTrue(((RadioButton) row.findViewById(R.id.radioButton_course)).isChecked());
    }
}
