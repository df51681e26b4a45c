/*
 * Tests the accident-training screens under Robolectric, with the backend and login that
 * CourseStudyTestSupport provides. openList starts the course list with the organisation extras.
 * openCourse taps a row and starts whatever activity the list asked for, so each course screen is
 * reached the way a user reaches it. Results are read from the backend's "userAtc" rows through
 * course(sn). In these tests rows 0, 1 and 2 open courses 71, 72 and 73. Dialog checks read the
 * visible texts of the latest dialog.
 */
package com.garsalix.anpeibao.accident.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.AccidentTrainingCourseDetalisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Accident training: Android starts the course list with the organisation; a course opens its
 * study screen, which shows it, counts the seconds and saves them when left, and refuses a submit
 * before the required share is studied; the exam screen shows the paper it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentTrainingActivityTest extends CourseStudyTestSupport {

    /**
     * Only the latest dialog is read, so this must be called right after the dialog in question
     * has opened.
     */
    private static java.util.List<String> dialogTexts() {
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static JSONObject course(int sn) {
        return record("userAtc", sn);
    }

    private AccidentTrainingActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentTrainingActivity.class)
                .putExtra("orgId", "O20001").putExtra("orgName", "兰州顺达运输");
        // started builds the activity from the intent the same way every screen in these tests is
        // built.
        return started(AccidentTrainingActivity.class, intent);
    }

    @Test
    public void listOpensACourseThatCountsAndSavesWhenLeft() throws Exception {
        logIn("13800000001", "123456");
        AccidentTrainingActivity list = openList();
        ListView lv = list.findViewById(R.id.lv_record);
        // The list loads asynchronously; all three seeded courses must be in it before a row is
        // tapped.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        assertTrue(visibleTexts(lv).toString(), visibleTexts(lv).contains("典型道路交通事故案例分析"));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // The intent the list sent is checked for its target and then used as-is, so the course
        // screen gets the list's own extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AccidentTrainingCourseDetalisActivity.class.getName(), next.getComponent().getClassName());

        AccidentTrainingCourseDetalisActivity screen = started(AccidentTrainingCourseDetalisActivity.class, next);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "典型道路交通事故案例分析".equals(name.getText().toString()));
        TextView counted = screen.findViewById(R.id.tv_course3);
        String start = counted.getText().toString();
        // start may be read before the counter has shown anything, so the wait needs both a
        // non-empty text and a change from start, which proves the clock ticked.
        waitFor(() -> counted.getText().length() > 0 && !start.equals(counted.getText().toString()));
        click(screen.findViewById(R.id.tv_course12));
        assertTrue(dialogTexts().contains("您的学习进度已保存，下次进入将继续本课程的学习。"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tishi_tv_positive));
        // Leaving through the dialog saves the counted time: readLength rises above 5, while
        // finishMark stays 0 because the course was not completed.
        waitFor(() -> course(71).getDoubleValue("readLength") > 5);
        assertEquals(0, course(71).getIntValue("finishMark"));
        waitFor(screen::isFinishing);
    }

    /** The course of the given row of the list, started as the list starts it. */
    private AccidentTrainingCourseDetalisActivity openCourse(int position) throws Exception {
        AccidentTrainingActivity list = openList();
        ListView lv = list.findViewById(R.id.lv_record);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        // The row's position is also passed as its id.
        lv.performItemClick(lv.getChildAt(position), position, position);
        return started(AccidentTrainingCourseDetalisActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aCourseIsSubmittedWhenItsLengthIsReached() throws Exception {
        logIn("13800000001", "123456");
        AccidentTrainingCourseDetalisActivity screen = openCourse(1);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "事故现场处置与报告".equals(name.getText().toString()));
        // Course 72 hands itself in once its length is reached, storing finishMark 1 and a
        // readLength of 20.0 within 0.01.
        waitFor(() -> course(72).getIntValue("finishMark") == 1);
        assertEquals(20.0, course(72).getDoubleValue("readLength"), 0.01);
        waitFor(screen::isFinishing);
    }

    @Test
    public void leavingBeforeAMinuteSavesNothing() throws Exception {
        logIn("13800000001", "123456");
        AccidentTrainingCourseDetalisActivity screen = openCourse(2);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "危险源辨识与风险分级管控".equals(name.getText().toString()));
        click(screen.findViewById(R.id.tv_course12));
        assertTrue(dialogTexts().contains("您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tishi_tv_positive));
        waitFor(screen::isFinishing);
        // Leaving within the first minute stores nothing, so readLength stays at 0.
        assertEquals(0.0, course(73).getDoubleValue("readLength"), 0.0);
    }

    @Test
    public void aSubmitBeforeTheRequiredShareIsRefused() throws Exception {
        logIn("13800000001", "123456");
        // the home tab keeps the organisation's minimum share (seeded 60) in StaticData
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", android.content.Context.MODE_PRIVATE)
                .edit().putInt("minPer", 60).commit();
        AccidentTrainingCourseDetalisActivity screen = openCourse(2);
        TextView counted = screen.findViewById(R.id.tv_course3);
        waitFor(() -> counted.getText().length() > 0);
        // This is the submit button; with less studied than the 60 percent minimum, it is refused
        // with a dialog.
        click(screen.findViewById(R.id.tv_course10));
        assertTrue(dialogTexts().contains("学习时间不足，不能提交。"));
        // Neither the finish mark nor the read time is written by the refused submit.
        assertEquals(0, course(73).getIntValue("finishMark"));
        assertEquals(0.0, course(73).getDoubleValue("readLength"), 0.0);
    }

    @Test
    public void theExamScreenShowsItsPaper() throws Exception {
        logIn("13800000001", "123456");
        // The exam screen needs the organisation, the paper (qpSn) and learnsn from its starter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentTrainingExaminationItemActivity.class)
                .putExtra("orgId", "O20001").putExtra("qpSn", 11).putExtra("learnsn", 2);
        AccidentTrainingExaminationItemActivity screen = started(AccidentTrainingExaminationItemActivity.class, intent);
        ListView lv = screen.findViewById(R.id.lv_record);
        // The wait is only for the adapter to be set; the paper's title must then appear among the
        // list's visible texts.
        waitFor(() -> lv.getAdapter() != null);
        assertTrue(visibleTexts(lv).toString(), visibleTexts(lv).contains("安全知识月考"));
    }
}
