/*
 * Opens the daily-training months for O20001 and checks how a tap on a month depends on the user's
 * membership and on the enterprise's hours. The tests change both on the server through posts to
 * sys/userOrg/mod, course/userStc/mod and sys/firmAccount/mod. A non-employee gets a refusal
 * dialog. An enterprise-paid employee with an unpaid month is refused while the firm has too few
 * hours; once the hours are raised to 3, the tap opens SubSpecifiedLearningHomeActivity, takes one
 * hour from the firm and marks the month paid. open passes the extras the screen reads, with an
 * empty photo URL.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.anpeibao.safelearn.SubSpecifiedLearningHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily-training months of one organisation, started with the extras its openers send. */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningHomeActivityTest extends BackendTestBase {

    private static SpecifiedLearningHomeActivity open() {
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("personphotoUrl", "");
        return ExamsProgrammesSupport.start(SpecifiedLearningHomeActivity.class, extras);
    }

    /**
     * Looks through every dialog shown so far, not only the latest, and counts only those still
     * showing.
     */
    private static boolean dialogShows(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(
                d -> d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void theMonthsAreListedAndANonEmployeeIsRefused() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // eeMark 0 is set on membership row 1 before the screen opens, so the listing and the tap
        // already reflect it.
        DailyTrainingExaminationItemActivityTest.post("sys/userOrg/mod", "sn", "1", "eeMark", "0");
        SpecifiedLearningHomeActivity home = open();
        ViewGroup list = home.findViewById(R.id.listview_message);
        waitFor(() -> visibleTexts(list).contains("月度安全学习"));
        View month = ExamsProgrammesSupport.row(list, "月度安全学习");
        // plan 1: 30 of 60 minutes read, one hour, not finished
        assertNotNull(ExamsProgrammesSupport.textView(month, "50%"));
        assertNotNull(ExamsProgrammesSupport.textView(month, "1学时"));
        assertNotNull(ExamsProgrammesSupport.textView(month, "未完成"));

        // U10001's membership in O20001 is not an employee's (eeMark 1)
        forgetLastClick();
        click(month.findViewById(R.id.re_specified1));
        waitFor(() -> dialogShows("此功能仅供从业人员使用"));
        // getNextStartedActivity returns null when no activity was started, so the refusal led
        // nowhere.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** An enterprise-paid employee's unpaid month opens only while the enterprise has the hours. */
    @Test
    public void anUnpaidMonthTakesTheEnterprisesHours() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        // Both changes go through the server before the screen opens, so the list and the tap see
        // them.
        DailyTrainingExaminationItemActivityTest.post("sys/userOrg/mod", "sn", "1", "eeMark", "1", "feeType", "1", "chNoMark", "1");
        DailyTrainingExaminationItemActivityTest.post("course/userStc/mod", "sn", "1", "payMark", "0");
        SpecifiedLearningHomeActivity home = open();
        ViewGroup list = home.findViewById(R.id.listview_message);
        waitFor(() -> visibleTexts(list).contains("月度安全学习"));

        forgetLastClick();
        click(ExamsProgrammesSupport.row(list, "月度安全学习").findViewById(R.id.re_specified1));
        // With the firm's hours as seeded, the month cannot be paid.
        waitFor(() -> dialogShows("企业学时不足，请联系管理员"));
        assertNull(shadowOf(home).getNextStartedActivity());

        // Raising chNo to 3 on firm account row 1 lets the same tap succeed; the deduction below
        // leaves 2, so the month costs one hour (3 - 1 = 2), matching its 1学时.
        DailyTrainingExaminationItemActivityTest.post("sys/firmAccount/mod", "sn", "1", "chNo", "3");
        forgetLastClick();
        click(ExamsProgrammesSupport.row(list, "月度安全学习").findViewById(R.id.re_specified1));
        // Peeking waits without consuming the intent, which the next line then takes.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SubSpecifiedLearningHomeActivity.class.getName(), next.getComponent().getClassName());
        // utchSn 1 is the sn of the userStc row posted above.
        assertEquals(1, next.getExtras().getInt("utchSn"));
        assertEquals(2, server.store().rows("firmAccount").stream()
                .filter(r -> "O20001".equals(r.getString("orgId"))).findFirst().get().getIntValue("chNo"));
        // payMark goes from the posted 0 back to 1 once the hour is taken.
        assertEquals(1, server.store().rows("userStc").stream()
                .filter(r -> r.getIntValue("sn") == 1).findFirst().get().getIntValue("payMark"));
    }
}
