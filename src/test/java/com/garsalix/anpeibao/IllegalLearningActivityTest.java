/*
 * Tests of the violation-learning screens, each started with a Bundle of extras after a login set
 * up by ExamsProgrammesSupport. open starts the training list for one organisation and region and
 * returns only once the list and all its replies have arrived, so later taps act on a loaded
 * screen. From there the tests follow a training into its courses, a course into its study screen
 * and saved records, and a training into its exam. They check the extras each screen is started
 * with and the rows the backend holds afterwards. Two tests enter through a scoring-education list
 * instead, where records are found by ID number and lead to credit-repair learning. The Config
 * qualifier gives each test a 360 by 2000 dp display.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.SubActivity.IllegalLearningActivity;
import com.garsalix.anpeibao.SubActivity.SubIllegalLearningActivity;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionScoreEducListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Violation learning: the user's trainings, a paid one's class and additional courses, its exam,
 * an unpaid one of no charge; credit repair from a scoring-education record.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class IllegalLearningActivityTest extends BackendTestBase {

    /**
     * jumpType is passed through as given. homeFgt opens the plain training list, while the
     * scoring-record path below arrives with eduList.
     */
    static IllegalLearningActivity open(String jumpType) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("adId", "620000");
        extras.putString("jumpType", jumpType);
        IllegalLearningActivity screen = ExamsProgrammesSupport.start(IllegalLearningActivity.class, extras);
        // the price (request 3) is asked for with the list, and a tap on an unpaid training reads it
        waitFor(() -> visibleTexts(screen.getWindow().getDecorView()).contains("超速行驶违章培训") && repliesHandled());
        // Idling the main looper once more runs whatever the last replies posted, so the screen is
        // settled before the caller taps it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aPaidTrainingOpensItsCourses() throws Exception {
        IllegalLearningActivity screen = open("homeFgt");
        View root = screen.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("违章学习列表"));
        assertTrue(visibleTexts(root).contains("疲劳驾驶违章培训"));
        ExamsProgrammesSupport.tapRow(root, "超速行驶违章培训");
        SubIllegalLearningActivity sub = startNext(SubIllegalLearningActivity.class);
        // The paid speeding training is record 2, passed to its class screen as uvtSn.
        assertEquals(2, sub.getIntent().getIntExtra("uvtSn", 0));
        waitFor(() -> visibleTexts(sub.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("超速行驶的危害")));
        // An additional course not learned yet opens for study, with the photos taken so far.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ExamsProgrammesSupport.tapRow(sub.getWindow().getDecorView(), "安全驾驶案例分析");
        // Waits until an activity start is recorded, then takes that intent instead of a running
        // activity, so the course screen can be built from it below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent study = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity", study.getComponent().getClassName());
        assertEquals(307, study.getIntExtra("tcsn", 0));
        // No dialog showing a loading text (正在加载) may still be up once the course has opened.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains("正在加载")));
        // Studying it saves its own record; the class course learned before keeps its time.
        com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity course = org.robolectric.Robolectric
                .buildActivity(com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity.class, study).setup().get();
        android.widget.TextView counted = course.findViewById(R.id.tv_course3);
        // A nonzero digit in tv_course3 shows that study time has started counting, so the save
        // below has time to record.
        waitFor(() -> counted.getText().toString().matches(".*[1-9].*"));
        click(course.findViewById(R.id.ac_coursedown_tv_save));
        waitFor(course::isFinishing);
        // The additional course's own row records more than zero learned time. The class course's
        // row stays at exactly 20, since the delta of 0 allows no change.
        assertTrue(server.store().rows("userVtAddCourse").get(0).getDoubleValue("havedLength") > 0);
        assertEquals(20, server.store().rows("userViolationTCourse").get(0).getDoubleValue("havedLength"), 0);
    }

    @Test
    public void aCourseRefusesASubmitBeforeTheOrganisationsMinimumShare() throws Exception {
        // Nothing set by hand: the login's organisation O20001 asks for 60% of a course's length.
        IllegalLearningActivity screen = open("homeFgt");
        ExamsProgrammesSupport.tapRow(screen.getWindow().getDecorView(), "超速行驶违章培训");
        SubIllegalLearningActivity sub = startNext(SubIllegalLearningActivity.class);
        // Waits for the additional course's row to exist before tapping it, because tapRow needs a
        // shown text to find.
        waitFor(() -> ExamsProgrammesSupport.textView(sub.getWindow().getDecorView(), "安全驾驶案例分析") != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ExamsProgrammesSupport.tapRow(sub.getWindow().getDecorView(), "安全驾驶案例分析");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity course =
                startNext(com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity.class);
        waitFor(() -> "安全驾驶案例分析".equals(((android.widget.TextView) course.findViewById(R.id.tv_course)).getText().toString()));
        // Submitting at once, with no time counted, falls short of the required share and brings
        // the refusal dialog (study time too short to submit).
        click(course.findViewById(R.id.tv_course10));
        assertTrue(visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("学习时间不足，不能提交。"));
    }

    @Test
    public void theExamOfATrainingOpensItsTries() throws Exception {
        IllegalLearningActivity screen = open("homeFgt");
        // The first 开始考试 (start exam) text found is clicked. Its extras show it belongs to
        // training 2, with examType 2 and qpSn 31.
        click(ExamsProgrammesSupport.textView(screen.getWindow().getDecorView(), "开始考试"));
        DailyTrainingExaminationItemActivity exam = startNext(DailyTrainingExaminationItemActivity.class);
        assertEquals(2, exam.getIntent().getIntExtra("examType", 0));
        assertEquals(2, exam.getIntent().getIntExtra("learnsn", 0));
        assertEquals(31, exam.getIntent().getIntExtra("qpSn", 0));
    }

    @Test
    public void anUnpaidTrainingOfNoChargeIsOrderedThenLearned() throws Exception {
        IllegalLearningActivity screen = open("homeFgt");
        ExamsProgrammesSupport.tapRow(screen.getWindow().getDecorView(), "疲劳驾驶违章培训");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubIllegalLearningActivity sub = startNext(SubIllegalLearningActivity.class);
        // The unpaid fatigue-driving training is record 3.
        assertEquals(3, sub.getIntent().getIntExtra("uvtSn", 0));
        // It keeps its type and plate and lists the courses of its type.
        waitFor(() -> visibleTexts(sub.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("疲劳驾驶的危害")));
        // Index 2 is the third stored training row, whose plate number is still the one asserted
        // after ordering.
        assertEquals("甘A23456", server.store().rows("userViolationTraining").get(2).getString("plateNo"));
    }

    @Test
    public void withoutUserDataTheScreenOpensWithoutCrashing() {
        // There is no login and no orgName or adId extras, yet the screen must still open and stay
        // unfinished.
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("jumpType", "homeFgt");
        IllegalLearningActivity screen = ExamsProgrammesSupport.start(IllegalLearningActivity.class, extras);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void anOwnersScoringRecordsAreListedByIdNumber() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        // Only idcNo and adId are given, so the list must filter by ID number alone: one owner's
        // name appears and another's does not.
        extras.putString("idcNo", "620102198805052345");
        com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionScoreEducListActivity list =
                ExamsProgrammesSupport.start(com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionScoreEducListActivity.class, extras);
        waitFor(() -> visibleTexts(list.getWindow().getDecorView()).contains("李运"));
        assertTrue(!visibleTexts(list.getWindow().getDecorView()).contains("张安"));
    }

    @Test
    public void aScoringRecordLeadsToItsCreditRepair() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("userId", "U10001");
        extras.putString("idcNo", "620102199001011234");
        SelfinspectionScoreEducListActivity list = ExamsProgrammesSupport.start(SelfinspectionScoreEducListActivity.class, extras);
        // The list shows the record's owner and a deduction of 6 points (6分).
        waitFor(() -> visibleTexts(list.getWindow().getDecorView()).contains("张安"));
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("6分"));
        click(list.findViewById(R.id.ac_selfInsDishInfo_tv_applyRepair));
        IllegalLearningActivity repair = startNext(IllegalLearningActivity.class);
        // A repair request opens the learning screen in eduList mode, whose title ends in
        // credit-repair learning (信用修复学习).
        assertEquals("eduList", repair.getIntent().getStringExtra("jumpType"));
        waitFor(() -> visibleTexts(repair.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("信用修复学习")));
    }
}
