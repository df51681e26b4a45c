package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.examination.ExaminationActivity;
import com.garsalix.anpeibao.examination.fragment.QuestionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;

/**
 * Sitting a paper: its questions from the stand-in, each answer saved, the paper handed in with
 * its signature and scored by the stand-in from the right options (paper 2 of U10001, two
 * questions of 50 points).
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationActivityTest extends BackendTestBase {

    private static JSONObject row(String table, int sn) {
        for (JSONObject row : server.store().rows(table)) {
            if (row.getIntValue("sn") == sn) {
                return row;
            }
        }
        throw new AssertionError(table + " " + sn);
    }

    private static RadioGroup options(ExaminationActivity exam) {
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && f.getUserVisibleHint() && f.getView() != null) {
                RadioGroup group = f.getView().findViewById(R.id.fg_question_rg_options);
                if (group != null && group.getChildCount() > 0) {
                    return group;
                }
            }
        }
        return null;
    }

    /** Taps the confirm button; the screen takes one such tap a second. */
    private static void confirm(ExaminationActivity exam) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(exam.findViewById(R.id.bt_next));
    }

    /** Picks the option at index on the question shown and confirms it. */
    private static void answer(ExaminationActivity exam, int index, String next) throws Exception {
        waitFor(() -> options(exam) != null);
        ((RadioButton) options(exam).getChildAt(index)).performClick();
        confirm(exam);
        waitFor(() -> visibleTexts(exam.getWindow().getDecorView()).contains(next));
    }

    @Test
    public void aPaperIsScoredFromTheRightOptions() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("daikaosn", 2);
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putInt("daikaoqpsn", 12);
        extras.putString("personphotoUrl", "");
        extras.putInt("faceRecgMark", 0);
        extras.putString("qptId", "1");
        ExaminationActivity exam = ExamsProgrammesSupport.start(ExaminationActivity.class, extras);
        View root = exam.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("车辆检查专题测验"));
        // The preview surface comes up on a device without a camera: the paper goes on.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) exam.findViewById(R.id.id_area_sv)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }

        // Right (B), then wrong (A for B).
        answer(exam, 1, "确认答案，最后一题");
        answer(exam, 0, "提交考卷");
        assertEquals("B", row("userQpQue", 5).getString("userOption"));
        assertEquals("A", row("userQpQue", 6).getString("userOption"));

        // The user has no stored signature: the hand-in asks for one, and the paper keeps it.
        confirm(exam);
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CourseStudyTestSupport.draw(pad.findViewById(R.id.signatureview));
        click(pad.findViewById(R.id.tv_sure));
        waitFor(() -> row("userQp", 2).getIntValue("finishMark") == 1);
        JSONObject paper = row("userQp", 2);
        assertEquals(50, paper.getIntValue("score"));
        assertEquals(0, paper.getIntValue("passMark"));
        assertTrue(String.valueOf(paper.get("signPicUrl")), String.valueOf(paper.get("signPicUrl")).matches(".*files/.*\\.jpg"));
        assertEquals(1, row("userQpQue", 5).getIntValue("rightMark"));
        assertEquals(0, row("userQpQue", 6).getIntValue("rightMark"));
    }

    @Test
    public void aClosedPaperStopsItsCountdown() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("daikaosn", 2);
        extras.putInt("daikaoqpsn", 12);
        extras.putString("qptId", "1");
        ActivityController<ExaminationActivity> controller = Robolectric.buildActivity(ExaminationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class).putExtras(extras)).setup();
        TextView left = controller.get().findViewById(R.id.tv_time3);
        waitFor(() -> left.getText().toString().matches(".*\\d.*"));
        // Closed by the system, no dialog on the way: the countdown ticks no more.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = left.getText().toString();
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, left.getText().toString());
    }
}
