/*
 * Drives the pre-job exam application screen and checks both outcomes of applying against the rows
 * the backend keeps in its store. The open helper starts the screen and returns only when its
 * apply button shows. On the accepted path, the newest "userQp" row is tied to the "daikaosn"
 * extra of the exam that starts. Reopening the same training then resumes that unfinished try from
 * the list. On the refused path, the row count is compared before and after, and no activity may
 * start. Both tests log in and grant the camera permission before opening.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.prejobtraining.PrejobApplyExamActivity;
import com.garsalix.anpeibao.prejobtraining.PrejobExamingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The exam of a pre-job training, opened with the extras the training list sends: applying for a
 * try of the training's paper (21 for training 51) opens the paper, the try then waits in the
 * list; a training without a paper (52) is refused with the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PrejobApplyExamActivityTest extends BackendTestBase {

    /**
     * Builds the extras for paper qpSn and training learnsn, with face recognition off, no photo
     * and exam type 1. Callers can click the apply button at once, because this method waits for
     * it to become visible.
     */
    static PrejobApplyExamActivity open(int qpSn, int learnsn) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putInt("qpSn", qpSn);
        extras.putInt("learnsn", learnsn);
        extras.putInt("faceRecgMark", 0);
        extras.putString("photoUrl", "");
        extras.putInt("examType", 1);
        PrejobApplyExamActivity screen = ExamsProgrammesSupport.start(PrejobApplyExamActivity.class, extras);
        waitFor(() -> screen.findViewById(R.id.tv_application).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void applyingOpensThePaperAndTheTryWaitsInTheList() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // The camera permission is granted before the screen opens, so it is already held whenever
        // the screen checks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrejobApplyExamActivity screen = open(21, 51);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("岗前培训考试"));

        click(screen.findViewById(R.id.tv_application));
        // peekNextStartedActivity leaves the intent queued, so startNext below can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        List<JSONObject> tries = server.store().rows("userQp");
        // The last row in the store is taken to be the try that this click just made.
        JSONObject tried = tries.get(tries.size() - 1);
        // getString compares the training number as text, so the 51 passed as learnsn matches
        // whether the row holds it as text or as a number.
        assertEquals("51", tried.getString("utchSn"));
        assertEquals(21, tried.getIntValue("qpSn"));
        // finishMark 0 marks the try as unfinished, and this is why the reopened screen lists it
        // under 未完成考试.
        assertEquals(0, tried.getIntValue("finishMark"));
        PrejobExamingActivity exam = startNext(PrejobExamingActivity.class);
        assertEquals(tried.getIntValue("sn"), exam.getIntent().getIntExtra("daikaosn", 0));
        waitFor(() -> visibleTexts(exam.getWindow().getDecorView()).contains("日常安全培训考试"));

        // Opening training 51 with paper 21 a second time shows the waiting try. Tapping that row
        // must pass on the same sn and paper 21.
        PrejobApplyExamActivity again = open(21, 51);
        waitFor(() -> visibleTexts(again.getWindow().getDecorView()).contains("未完成考试"));
        ExamsProgrammesSupport.tapRow(again.getWindow().getDecorView(), "未完成考试");
        PrejobExamingActivity resumed = startNext(PrejobExamingActivity.class);
        assertEquals(tried.getIntValue("sn"), resumed.getIntent().getIntExtra("daikaosn", 0));
        assertEquals(21, resumed.getIntent().getIntExtra("daikaoqpsn", 0));
    }

    @Test
    public void aTrainingWithoutAPaperIsRefused() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Paper number 0 with training 52 is the case that the backend refuses.
        PrejobApplyExamActivity screen = open(0, 52);
        int before = server.store().rows("userQp").size();
        click(screen.findViewById(R.id.tv_application));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("试卷不存在"));
        // The row count is unchanged and no activity has started, so the refusal created no try.
        assertEquals(before, server.store().rows("userQp").size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
