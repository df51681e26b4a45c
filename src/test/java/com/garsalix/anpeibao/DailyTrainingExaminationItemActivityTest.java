/*
 * Drives the screen that lists one paper's tries under a plan. open builds the screen from the
 * qpSn, learnsn and examType extras and settles its replies, and button reads the apply button's
 * label. post sends form requests straight to the test server, so tries can be made and finished
 * without the UI. Tests read the userQp and userQpQue rows to see what an application stored, and
 * the queued intent to see which screen followed. Daily paper 21 is opened with examType 0 and
 * violation paper 31 with examType 2.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationActivity;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.safelearn.HaveDailyTrainingExaminationActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * A training paper's tries (daily paper 21 of U10001's plan 1: one failed try, two allowed a
 * month; violation paper 31): the lists, applying for a try and sitting it, the review of a sat
 * try, and the button's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTrainingExaminationItemActivityTest extends BackendTestBase {

    /**
     * Returns only after all replies have been handled twice, so callers can read the button at
     * once.
     */
    static DailyTrainingExaminationItemActivity open(int qpSn, int learnsn, int examType) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("qpSn", qpSn);
        extras.putInt("learnsn", learnsn);
        extras.putInt("examType", examType);
        DailyTrainingExaminationItemActivity screen = ExamsProgrammesSupport.start(DailyTrainingExaminationItemActivity.class, extras);
        // The tries' reply sets the button from allowMuNo as the paper's reply has left it, and that
        // reply may come second: once it is in, the screen asks for the tries again (its onResume).
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Calling onResume directly makes the screen ask for the tries again, now with allowMuNo
        // set.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        waitFor(BackendTestBase::repliesHandled);
        // Idling the main looper runs the UI work that the reply callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static String button(DailyTrainingExaminationItemActivity screen) {
        return ((android.widget.TextView) screen.findViewById(R.id.tv_application)).getText().toString();
    }

    /** A form POST to the backend stand-in, as the app's HTTP helper sends it. */
    public static JSONObject post(String path, String... keyValues) throws Exception {
        // Pairs become key=value joined by &, for example sn, 7, mark, 0 becomes sn=7&mark=0. Only
        // values are URL-encoded, and an odd number of arguments throws at keyValues[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        // With output enabled and a body written, HttpURLConnection sends a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the stream with try-with-resources finishes the body before the response is
        // read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole reply as one token; an empty reply
            // makes next() throw.
            return JSON.parseObject(s.useDelimiter("\\A").next());
        }
    }

    @Test
    public void applyingForADailyTryOpensItsPaper() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // The camera permission is granted before the apply click, as in the violation test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Paper 21 under plan 1 with examType 0 is the daily paper that has a failed try.
        DailyTrainingExaminationItemActivity screen = open(21, 1, 0);
        View root = screen.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("日常培训考试"));
        assertTrue(visibleTexts(root).contains("50分"));
        assertTrue(visibleTexts(root).contains("不及格"));
        assertEquals("申请考试", button(screen));

        click(screen.findViewById(R.id.tv_application));
        // peek leaves the queued start in place for startNext to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The newest application is the last userQp row, and finishMark 0 means it is not
        // finished.
        JSONObject tried = server.store().rows("userQp").get(server.store().rows("userQp").size() - 1);
        assertEquals(21, tried.getIntValue("qpSn"));
        assertEquals(0, tried.getIntValue("finishMark"));
        DailyTrainingExaminationActivity exam = startNext(DailyTrainingExaminationActivity.class);
        waitFor(() -> visibleTexts(exam.getWindow().getDecorView()).contains("日常安全培训考试"));
        // The exam screen is tied to the new try through the daikaosn extra.
        assertEquals(tried.getIntValue("sn"), exam.getIntent().getIntExtra("daikaosn", 0));

        // Back on the list, the try waits to be finished.
        assertEquals("继续考试", button(open(21, 1, 0)));
    }

    @Test
    public void aSatTryOpensItsReview() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        DailyTrainingExaminationItemActivity screen = open(21, 1, 0);
        // Tapping the row that shows the score opens that try's review.
        ExamsProgrammesSupport.tapRow(screen.getWindow().getDecorView(), "50分");
        HaveDailyTrainingExaminationActivity review = startNext(HaveDailyTrainingExaminationActivity.class);
        // The review gets the sat try's sn and its score.
        assertEquals(3, review.getIntent().getIntExtra("havesn", 0));
        assertEquals(50, review.getIntent().getIntExtra("havescore", 0));
        assertTrue(visibleTexts(review.getWindow().getDecorView()).contains("试卷名称：日常安全培训考试"));
        // The questions arrive after the screen opens, so the test waits for the first one.
        waitFor(() -> visibleTexts(review.getWindow().getDecorView()).contains("1. 夜间会车应在距对面来车多远时改用近光灯？"));
    }

    @Test
    public void aDailyPaperLocksOnceTheMonthsTriesAreFailed() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // Plan 2 has no try of paper 21 yet; two failed tries use up the month's two.
        assertEquals("申请考试", button(open(21, 2, 0)));
        // Each round applies, fails the try and reopens. After one failure a try is left; after
        // the second the button locks.
        for (int i = 0; i < 2; i++) {
            // applyForDaily returns the new try's sn in data.
            int sn = post("course/userQp/applyForDaily", "userId", "U10001", "orgId", "O20001",
                    "qpSn", "21", "utchSn", "2").getIntValue("data");
            // mark 0 finishes the try as failed.
            post("app/paper/finishForT", "sn", sn + "", "reSubmitMark", "1", "mark", "0");
            DailyTrainingExaminationItemActivity screen = open(21, 2, 0);
            if (i == 0) {
                assertEquals("申请考试", button(screen));
            } else {
                assertEquals("您考试未合格，您本月需要重新学习！", button(screen));
                // Besides its label changing, the locked button can no longer be clicked.
                assertFalse(screen.findViewById(R.id.tv_application).isEnabled());
            }
        }
    }

    @Test
    public void aViolationTryIsAppliedForByItsTraining() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Paper 31 is opened under training 5 with examType 2.
        DailyTrainingExaminationItemActivity screen = open(31, 5, 2);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("违章培训考试"));
        assertEquals("申请考试", button(screen));
        click(screen.findViewById(R.id.tv_application));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        JSONObject tried = server.store().rows("userQp").get(server.store().rows("userQp").size() - 1);
        // For a violation paper, learnsn is stored as uvtSn, as the string "5".
        assertEquals("5", tried.getString("uvtSn"));
        assertEquals(31, tried.getIntValue("qpSn"));
        // Applying also creates two question rows for the new try, linked by uqpSn.
        assertEquals(2, server.store().rows("userQpQue").stream()
                .filter(q -> q.getIntValue("uqpSn") == tried.getIntValue("sn")).count());
    }
}
