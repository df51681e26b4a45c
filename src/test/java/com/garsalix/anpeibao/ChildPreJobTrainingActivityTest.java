/*
 * Opens the course list of pre-job training 51 with the extras the training list sends, after
 * granting camera permission. The Mark extra is what the tests vary: 1 gives a user who may study,
 * 0 a user the organisation has disabled. Tapping the course still to learn starts its study
 * screen with course, learning and plan ids. The learned course, and any course for a disabled
 * user, only show a dialog and start nothing. dialogText() joins the visible texts of the latest
 * dialog so refusals can be matched as substrings. The photo test first stores two study photos
 * for record 51, then opens the list so the screen loads them.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garsalix.anpeibao.SubActivity.PreJobCourseDetailsActivity;
import com.garsalix.anpeibao.prejobtraining.ChildPreJobTrainingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The courses of U10001's pre-job training 51, opened with the extras the training list sends:
 * one course learned, one to learn; a learned course and a disabled user are refused; the learned
 * course's two study photos both show in its photo popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildPreJobTrainingActivityTest extends BackendTestBase {

    /**
     * Every other extra is fixed. sn and otpSn are 51, and qpSn 21 is passed on to the study
     * screen. The wait for the course that is still to learn shows that the course list has
     * loaded.
     */
    static ChildPreJobTrainingActivity open(int mark) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bundle extras = new Bundle();
        extras.putInt("Mark", mark);
        extras.putInt("pjtMinPer", 30);
        extras.putString("orgId", "O20001");
        extras.putString("chName", "岗前安全法规培训");
        extras.putString("forbidHour", "");
        extras.putInt("signMark", 1);
        extras.putInt("faceRecgMark", 0);
        extras.putString("photoUrl", "");
        extras.putInt("photoMark", 0);
        extras.putInt("sn", 51);
        extras.putInt("otpSn", 51);
        extras.putInt("actualChLength", 50);
        extras.putInt("setChLength", 50);
        extras.putInt("chNo", 8);
        extras.putInt("checkMark", 0);
        extras.putInt("finishMark", 0);
        extras.putInt("qpSn", 21);
        ChildPreJobTrainingActivity screen = ExamsProgrammesSupport.start(ChildPreJobTrainingActivity.class, extras);
        waitFor(() -> visibleTexts(screen.getWindow().getDecorView()).contains("岗前应急处置"));
        return screen;
    }

    /**
     * Texts are joined with spaces, so a message split over several text views can still be found
     * with contains.
     */
    static String dialogText() {
        return String.join(" ", visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aCourseToLearnOpensItsStudyScreen() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // The training name and the learned course's title must both be visible.
        ChildPreJobTrainingActivity screen = open(1);
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("岗前安全法规培训"));
        assertTrue(texts.contains("岗前道路运输法规"));
        // 20 of 50 minutes learned.
        assertTrue(texts.contains("40%"));

        // Tapping the course to learn starts the study screen directly, so it can be taken with
        // startNext.
        ExamsProgrammesSupport.tapRow(screen.getWindow().getDecorView(), "岗前应急处置");
        PreJobCourseDetailsActivity course = startNext(PreJobCourseDetailsActivity.class);
        // learnsn repeats the training's sn 51 and qpSn repeats the extra 21. tcsn 306 and utcSn
        // 52 come from the course row the server returns.
        assertEquals(306, course.getIntent().getIntExtra("tcsn", 0));
        assertEquals(51, course.getIntent().getIntExtra("learnsn", 0));
        assertEquals(52, course.getIntent().getIntExtra("utcSn", 0));
        assertEquals(21, course.getIntent().getIntExtra("qpSn", 0));
    }

    @Test
    public void aLearnedCourseAndADisabledUserAreRefused() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        ChildPreJobTrainingActivity screen = open(1);
        ExamsProgrammesSupport.tapRow(screen.getWindow().getDecorView(), "岗前道路运输法规");
        assertTrue(dialogText().contains("该课程已学习"));
        // A null here means the refused tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same list opened with Mark 0 refuses even the course that is still to learn.
        ChildPreJobTrainingActivity disabled = open(0);
        ExamsProgrammesSupport.tapRow(disabled.getWindow().getDecorView(), "岗前应急处置");
        assertTrue(dialogText().contains("您已被企业管理员禁用,请联系企业管理员"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDisabledUsersLearnButtonIsRefused() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        ChildPreJobTrainingActivity disabled = open(0);
        // The row's own learn button is a second way in, and it must give the same refusal as
        // tapping the row.
        View row = ExamsProgrammesSupport.row((ViewGroup) disabled.findViewById(R.id.lv_course), "岗前应急处置");
        click(row.findViewById(R.id.tv_learn));
        assertTrue(dialogText().contains("您已被企业管理员禁用,请联系企业管理员"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLearnedCoursesTwoPhotosAreBothShown() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // the learned course saved with two photos, as its study screen saves them
        DailyTrainingExaminationItemActivityTest.post("course/userTc/saveForJob", "sn", "51", "photoList",
                "[{\"url\":\"files/train1.png\",\"snapTime\":\"00:05\"},{\"url\":\"files/train2.png\",\"snapTime\":\"00:10\"}]");
        // The list is opened only after the photos are stored, so the learned course's row carries
        // both of them.
        ChildPreJobTrainingActivity screen = open(1);
        View row = ExamsProgrammesSupport.row((ViewGroup) screen.findViewById(R.id.lv_course), "岗前道路运输法规");
        click(ExamsProgrammesSupport.textView(row, "查看学习照片"));
        // The popup appears only after the photos have been fetched, so the test waits for it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View photos = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The two stored photos fill the first two image slots, and the third slot stays without a
        // drawable.
        assertNotNull(((ImageView) photos.findViewById(R.id.img_photo1)).getDrawable());
        assertNotNull(((ImageView) photos.findViewById(R.id.img_photo2)).getDrawable());
        assertNull(((ImageView) photos.findViewById(R.id.img_photo3)).getDrawable());
    }
}
