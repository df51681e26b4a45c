/*
 * Drives each signature screen through Robolectric with only the extras that screen reads, then
 * checks what reached the test server or came back in the result intent. Most tests share one
 * path: start builds the activity and runs it to resumed, signAndConfirm draws on the pad and taps
 * confirm, waitFor blocks until the screen finishes, and the assertions read rows from
 * server.store() tables such as "upload", "userQp" and "userViolationTraining". Upload checks
 * compare against a count taken first, so rows stored earlier don't matter. One test repoints the
 * static AppInterfaceConfig.BASE_URL and must put it back in finally, because every later request
 * is built from it.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubPreJobTrainingActivity1Test;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

/**
 * The signature screens of course study (CarNameSignActivity, CheckNameSignActivity,
 * MeetSignActivity, SignDailyTrainingExamActivity, SignillegallearningActivity), each started
 * with the extras its code reads: a drawn signature is saved and uploaded to the backend
 * stand-in; an empty pad is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignScreensTest extends CourseStudyTestSupport {

    /**
     * setClass replaces any component already on the intent, so callers can pass a bare Intent
     * holding only extras; setup() runs create, start and resume before the activity is returned,
     * so its views can be clicked straight away.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Counts every row in the server's upload table; callers take this count before acting and
     * compare afterwards.
     */
    private static int uploads() {
        return server.store().rows("upload").size();
    }

    /**
     * Drawing must come before the confirm tap: a confirm on an untouched pad only shows a toast
     * and keeps the screen open, as the empty-pad test checks.
     */
    private static void signAndConfirm(Activity screen) {
        draw(screen.findViewById(R.id.signatureview));
        click(screen.findViewById(R.id.tv_sure));
    }

    @Test
    public void carNameSignUploadsTheSignatureAndReturnsItsAddress() throws Exception {
        CarNameSignActivity screen = start(CarNameSignActivity.class, new Intent());
        signAndConfirm(screen);
        waitFor(screen::isFinishing);

        Intent result = shadowOf(screen).getResultIntent();
        // 1 is a code the screen sets itself, not Activity.RESULT_OK, which is -1.
        assertEquals(1, shadowOf(screen).getResultCode());
        String url = result.getStringExtra("url");
        assertTrue(url, url.startsWith(server.getBaseUrl() + "files/"));
        List<JSONObject> rows = server.store().rows("upload");
        // The last row of the table is the newest upload, the one this screen has just sent.
        assertEquals("vehExamImg", rows.get(rows.size() - 1).getString("field"));
    }

    @Test
    public void checkNameSignReturnsTheAddressWithTheSameSn() throws Exception {
        // The sn of 7 passed in is expected back unchanged in the result intent, next to the url.
        CheckNameSignActivity screen = start(CheckNameSignActivity.class, new Intent().putExtra("sn", 7));
        signAndConfirm(screen);
        waitFor(screen::isFinishing);

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(7, result.getIntExtra("sn", 0));
        assertTrue(result.getStringExtra("url").contains("/files/"));
    }

    @Test
    public void meetSignUploadsTheSignatureForTheMeeting() throws Exception {
        logIn("13800000001", "123456");
        int before = uploads();
        MeetSignActivity screen = start(MeetSignActivity.class, new Intent().putExtra("omuSn", 3));
        signAndConfirm(screen);
        waitFor(screen::isFinishing);

        List<JSONObject> rows = server.store().rows("upload");
        assertEquals(before + 1, rows.size());
        JSONObject record = rows.get(rows.size() - 1);
        assertEquals("signImg", record.getString("field"));
        // String.valueOf accepts omuSn whether the store kept it as a number or as text, so 3
        // compares as "3" either way.
        assertEquals("3", String.valueOf(record.get("omuSn")));
        assertEquals("张安", record.getString("userName"));
    }

    @Test
    public void dailyTrainingExamReSignChangesThePaper() throws Exception {
        SignDailyTrainingExamActivity screen = start(SignDailyTrainingExamActivity.class,
                new Intent().putExtra("sn", 1).putExtra("learnsn", 1).putExtra("examType", 1));
        signAndConfirm(screen);
        waitFor(screen::isFinishing);

        // Scans every userQp row and keeps the last one whose sn reads "1"; if none matches, paper
        // stays null and the assertion below fails with a NullPointerException.
        JSONObject paper = null;
        for (JSONObject row : server.store().rows("userQp")) {
            if ("1".equals(String.valueOf(row.get("sn")))) {
                paper = row;
            }
        }
        assertEquals("1", String.valueOf(paper.get("utchSn")));
    }

    @Test
    public void dailyTrainingExamViewedOnlyHidesClearAndConfirm() {
        // A checkMark of 1 together with a signPicUrl opens the screen for viewing only: the sure
        // and clear buttons are hidden and img_sign2 is shown.
        SignDailyTrainingExamActivity screen = start(SignDailyTrainingExamActivity.class,
                new Intent().putExtra("sn", 1).putExtra("checkMark", 1).putExtra("signPicUrl", server.getBaseUrl() + "files/head2.png"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_sure).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_clear).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_sign2).getVisibility());
    }

    @Test
    public void illegalLearningSignatureIsStoredOnTheTraining() throws Exception {
        SignillegallearningActivity screen = start(SignillegallearningActivity.class, new Intent().putExtra("sn", 1));
        signAndConfirm(screen);
        waitFor(screen::isFinishing);

        JSONObject training = server.store().rows("userViolationTraining").get(0);
        assertTrue(training.getString("signPicUrl"), training.getString("signPicUrl").contains("/files/"));
    }

    @Test
    public void anEmptyOrClearedPadIsRefusedAndNothingIsSent() throws Exception {
        logIn("13800000001", "123456");
        int before = uploads();
        CarNameSignActivity car = start(CarNameSignActivity.class, new Intent());
        click(car.findViewById(R.id.tv_sure));
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());

        MeetSignActivity meet = start(MeetSignActivity.class, new Intent().putExtra("omuSn", 3));
        // Drawing and then clearing must leave the pad counting as empty, which gives the same
        // refusal as never drawing.
        draw(meet.findViewById(R.id.signatureview));
        click(meet.findViewById(R.id.tv_clear));
        click(meet.findViewById(R.id.tv_sure));
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());

        // Neither screen has finished and the upload count still equals the baseline, so a refused
        // confirm sends no upload.
        assertFalse(car.isFinishing());
        assertFalse(meet.isFinishing());
        assertEquals(before, uploads());
    }

    @Test
    public void courseSignatureIsUploadedAndAPaperIsReSigned() throws Exception {
        logIn("13800000001", "123456");
        int before = uploads();
        // The same SignActivity is started twice: with signMark 1 the new upload row is checked,
        // while with signMark 3 and sn 2 only finishing is checked.
        SignActivity course = start(SignActivity.class, new Intent().putExtra("sn", 1).putExtra("signMark", 1));
        signAndConfirm(course);
        waitFor(course::isFinishing);
        List<JSONObject> rows = server.store().rows("upload");
        assertEquals(before + 1, rows.size());
        assertEquals("signImg", rows.get(rows.size() - 1).getString("field"));
        assertEquals("张安", rows.get(rows.size() - 1).getString("userName"));

        SignActivity paper = start(SignActivity.class, new Intent().putExtra("sn", 2).putExtra("signMark", 3));
        signAndConfirm(paper);
        waitFor(paper::isFinishing);

        SignExaminationthematiclearningActivity thematic = start(SignExaminationthematiclearningActivity.class,
                new Intent().putExtra("sn", 2));
        signAndConfirm(thematic);
        waitFor(thematic::isFinishing);
    }

    @Test
    public void aRefusedCourseSignatureShowsTheServersWord() throws Exception {
        logIn("13800000001", "123456");
        SignActivity course = start(SignActivity.class, new Intent().putExtra("sn", 1).putExtra("signMark", 1));
        // The current address is kept so that finally can restore it even when waitFor times out;
        // otherwise later tests would send their requests to a closed port.
        String backend = AppInterfaceConfig.BASE_URL;
        // ServerSocket(0) binds to a free port chosen by the system; try-with-resources closes it
        // when the block ends.
        try (ServerSocket refusing = new ServerSocket(0)) {
            // refuseOnce is given the socket and the text the error dialog is then expected to
            // show.
            SubPreJobTrainingActivity1Test.refuseOnce(refusing, "签名保存失败");
            AppInterfaceConfig.BASE_URL = "http://localhost:" + refusing.getLocalPort() + "/";
            signAndConfirm(course);
            waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签名保存失败"));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        assertFalse(course.isFinishing());
        // Only the server's word is left on screen: no spinner stays behind it.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            // Every dialog shown during the test is checked: a CustomProgressDialog may have been
            // created, but none may still be showing.
            assertFalse(shown instanceof com.garsalix.anpeibao.utils.CustomProgressDialog && shown.isShowing());
        }
    }

    @Test
    public void rectificationSignaturesReturnTheirPicture() throws Exception {
        RectificationSignActivity online = start(RectificationSignActivity.class, new Intent().putExtra("sn", 1));
        signAndConfirm(online);
        waitFor(online::isFinishing);

        // the offline pad keeps the picture on the device, which needs the storage permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RectificationSignOfflineActivity offline = start(RectificationSignOfflineActivity.class, new Intent().putExtra("sn", 1));
        signAndConfirm(offline);
        // Checked without waitFor: the offline pad finishes within the confirm tap, with result
        // code 1 and a signPicUrl that is a path to a file that now exists.
        assertTrue(offline.isFinishing());
        assertEquals(1, shadowOf(offline).getResultCode());
        String local = shadowOf(offline).getResultIntent().getStringExtra("signPicUrl");
        assertTrue(local, new java.io.File(local).isFile());

        // Given only a signPicUrl, SignCourseActivity starts and stays open.
        SignCourseActivity view = start(SignCourseActivity.class,
                new Intent().putExtra("signPicUrl", server.getBaseUrl() + "files/head2.png"));
        assertFalse(view.isFinishing());
    }
}
