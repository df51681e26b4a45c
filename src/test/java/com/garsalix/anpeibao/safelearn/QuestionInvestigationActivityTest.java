/*
 * Tests the survey screen under Robolectric with the backend and login that CourseStudyTestSupport
 * provides. The screen is started directly with orgId, relSn and signMark. Each question is
 * answered by tapping its row and picking from the option dialog that opens. The stored answers
 * are read back from the "userQnItem" rows. One survey (relSn 1) has two questions and asks for a
 * signature; the other (relSn 99) has none.
 */
package com.garsalix.anpeibao.safelearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The survey after a plan's studies, started with the extras its callers pass: an unanswered
 * question stops the submit; once each has an option the answers are stored and the signature
 * follows.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionInvestigationActivityTest extends CourseStudyTestSupport {

    @Test
    public void answersAreStoredOnceEachQuestionHasOneAndTheSignatureFollows() throws Exception {
        logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionInvestigationActivity.class)
                .putExtra("orgId", "O20001").putExtra("relSn", 1).putExtra("signMark", 1);
        QuestionInvestigationActivity screen = started(QuestionInvestigationActivity.class, intent);
        ListView lv = screen.findViewById(R.id.lv_qi_items);
        // Both questions must be listed before any row is tapped, since the taps use the rows at
        // positions 0 and 1.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        assertTrue(visibleTexts(lv).toString(), visibleTexts(lv).contains("1. 本月课程内容是否贴合岗位？"));

        lv.performItemClick(lv.getChildAt(0), 0, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        click(screen.findViewById(R.id.tv_qi_submit));
        // The refusal names the first unanswered question, here question 2.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("第2题未答，请答题"));
        // The first answer is not sent on its own; the stored option stays empty until the whole
        // survey is submitted.
        assertEquals("", record("userQnItem", 1).getString("userOption"));

        lv.performItemClick(lv.getChildAt(1), 1, 1);
        // Item 1 of the second question's options is stored as "B".
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        forgetLastClick();
        click(screen.findViewById(R.id.tv_qi_submit));
        waitFor(screen::isFinishing);
        assertEquals("A", record("userQnItem", 1).getString("userOption"));
        assertEquals("B", record("userQnItem", 2).getString("userOption"));
        // With signMark 1, the screen goes on to SignActivity and passes sn 1.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getExtras().getInt("sn"));
    }

    @Test
    public void submittingASurveyWithoutQuestionsLeavesTheScreenFree() throws Exception {
        logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionInvestigationActivity.class)
                .putExtra("orgId", "O20001").putExtra("relSn", 99).putExtra("signMark", 0);
        QuestionInvestigationActivity screen = started(QuestionInvestigationActivity.class, intent);
        ListView lv = screen.findViewById(R.id.lv_qi_items);
        waitFor(() -> lv.getAdapter() != null);
        click(screen.findViewById(R.id.tv_qi_submit));
        // A survey with no questions gives no refusal, so the latest dialog is no longer showing
        // after the submit.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
