/*
 * Runs the double-prevention course screen through open, which builds the extras a risk measure
 * list would pass, with readLength as minutes already studied. Saved study is read back from the
 * backend's userRiskCourse rows by comparing counts before and after. Two tests first put minPer
 * or faceRecgMark into the app's StaticData preferences, and the screen's submit and face check
 * then depend on those values. assertPlaysIn opens a course and checks which of the three players
 * its type brings up.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The double-prevention course (DoublePrevControlCourseActivity), started as the employee's risk
 * measure list starts it: the course plays as its type says, the study seconds count and are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlCourseActivityTest extends CourseStudyTestSupport {

    /**
     * tcSn selects the course; sracSn 7 is expected back in the saved record.
     */
    private DoublePrevControlCourseActivity open(int tcSn, double readLength) {
        Bundle bundle = new Bundle();
        bundle.putInt("tcSn", tcSn);
        bundle.putInt("utcSn", 0);
        bundle.putInt("sracSn", 7);
        bundle.putDouble("readLength", readLength);
        bundle.putString("riskMeasureName", "动火作业审批");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoublePrevControlCourseActivity.class)
                .putExtras(bundle);
        return started(DoublePrevControlCourseActivity.class, intent);
    }

    private static List<JSONObject> records() {
        return server.store().rows("userRiskCourse");
    }

    @Test
    public void htmlCourseCountsSecondsAndSavesThemOnLeaving() throws Exception {
        logIn("13800000001", "123456");
        int before = records().size();
        DoublePrevControlCourseActivity screen = assertPlaysIn(1, "危险源辨识与风险分级管控", R.id.wb_course);
        assertEquals("动火作业审批", ((TextView) screen.findViewById(R.id.ac_dpcCourse_tv_measure)).getText().toString());
        TextView counted = screen.findViewById(R.id.tv_course3);
        // A counter ending in 02 means two seconds have been counted, enough for a readLength
        // above zero.
        waitFor(() -> counted.getText().toString().endsWith("02"));
        // tv_course12 leaves the screen, which saves the record and then closes.
        click(screen.findViewById(R.id.tv_course12));
        waitFor(() -> records().size() == before + 1);
        JSONObject saved = records().get(records().size() - 1);
        assertEquals("1", saved.getString("tcSn"));
        assertEquals("7", saved.getString("sracSn"));
        // finishMark 0: leaving early saves progress without finishing the course.
        assertEquals("0", saved.getString("finishMark"));
        assertTrue(saved.toString(), Double.parseDouble(saved.getString("readLength")) > 0);
        waitFor(screen::isFinishing);
    }

    private static void staticData(String key, int value) {
        // commit writes synchronously, so the value is in place before the screen opened next
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
    }

    /** Opens the course and checks that only the given one of video, PDF and HTML shows. */
    private DoublePrevControlCourseActivity assertPlaysIn(int tcSn, String courseName, int shown) throws Exception {
        DoublePrevControlCourseActivity screen = open(tcSn, 0);
        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> courseName.equals(name.getText().toString()));
        // Each player view has to be VISIBLE if it is the expected one and GONE otherwise;
        // INVISIBLE fails either way.
        for (int id : new int[] {R.id.videoplayer, R.id.pdfView, R.id.wb_course}) {
            assertEquals(id == shown ? View.VISIBLE : View.GONE, screen.findViewById(id).getVisibility());
        }
        return screen;
    }

    @Test
    public void videoAndPdfCoursesShowTheirPlayers() throws Exception {
        logIn("13800000001", "123456");
        DoublePrevControlCourseActivity video = assertPlaysIn(2, "隐患排查治理视频课", R.id.videoplayer);
        assertEquals("课程时长:15分钟", ((TextView) video.findViewById(R.id.tv_course2)).getText().toString());
        assertPlaysIn(3, "双重预防机制文件", R.id.pdfView);
    }

    @Test
    public void submitWaitsForTheStudyShareAndComesByItselfAtTheFullLength() throws Exception {
        logIn("13800000001", "123456");
        // minPer 100 requires the full course length, so a submit at 0 minutes is refused.
        staticData("minPer", 100);
        int before = records().size();
        DoublePrevControlCourseActivity early = open(1, 0);
        TextView name = early.findViewById(R.id.tv_course);
        waitFor(() -> name.getText().length() > 0);
        click(early.findViewById(R.id.tv_course10));
        android.app.Dialog refusal = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(refusal.getWindow().getDecorView()).toString(),
                visibleTexts(refusal.getWindow().getDecorView()).contains("学习时间不足，不能提交。"));
        // The refusal saves nothing.
        assertEquals(before, records().size());

        // 20 minutes already studied of a 20-minute course: the next second submits it, with
        // that second counted (1201 s)
        DoublePrevControlCourseActivity done = open(1, 20);
        waitFor(() -> records().size() == before + 1);
        JSONObject submitted = records().get(records().size() - 1);
        assertEquals("1", submitted.getString("finishMark"));
        // 1201 s is 20.0167 minutes; the 0.001 tolerance accepts the two-place value 20.02.
        assertEquals(20.02, Double.parseDouble(submitted.getString("readLength")), 0.001);
        waitFor(done::isFinishing);
    }

    @Test
    public void faceCheckDuringStudyAddsThePhotoToTheRecord() throws Exception {
        logIn("13800000001", "123456");
        // faceRecgMark 1 switches on the face check during study.
        staticData("faceRecgMark", 1);
        int before = records().size();
        // one minute already studied: past the first photo time, so the face check comes at once
        DoublePrevControlCourseActivity screen = open(1, 1);
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent check = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FaceDetectExpNowmActivity.class.getName(), check.getComponent().getClassName());
        // The shared IntentUtils bitmap is set to null before the face screen is built.
        IntentUtils.getInstance().setBitmap(null);
        Activity face = Robolectric.buildActivity(FaceDetectExpNowmActivity.class, check).setup().get();
        // Two seconds of main-looper time let the face screen reach its end and finish, as
        // asserted next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(face.isFinishing());
        // The face screen's result code and intent are handed back to the course screen by hand.
        shadowOf(screen).receiveResult(check, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        // The prompt layout le_course1 hides and the photo slot gets an image once the result is
        // processed.
        waitFor(() -> screen.findViewById(R.id.le_course1).getVisibility() == View.GONE
                && ((android.widget.ImageView) screen.findViewById(R.id.id_show_camera_iv)).getDrawable() != null);
        // counting goes on after the photo, then the user leaves and saves
        TextView counted = screen.findViewById(R.id.tv_course3);
        String atPhoto = counted.getText().toString();
        // Counting has to move past the value it showed at the photo, so study goes on after the
        // check.
        waitFor(() -> !atPhoto.equals(counted.getText().toString()));
        click(screen.findViewById(R.id.tv_course12));
        waitFor(() -> records().size() == before + 1);
        String photos = records().get(records().size() - 1).getString("photoList");
        // The saved photoList must hold a files/ path and no entry whose url is empty.
        assertTrue(photos, photos.contains("files/"));
        assertFalse(photos, photos.contains("\"url\":\"\""));
    }
}
