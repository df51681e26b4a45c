package com.garsalix.anpeibao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily-training months of one organisation, started with the extras its openers send. */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningHomeActivityTest extends BackendTestBase {

    @Test
    public void theMonthsAreListedAndANonEmployeeIsRefused() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("personphotoUrl", "");
        SpecifiedLearningHomeActivity home = ExamsProgrammesSupport.start(SpecifiedLearningHomeActivity.class, extras);
        ViewGroup list = home.findViewById(R.id.listview_message);
        waitFor(() -> visibleTexts(list).contains("月度安全学习"));
        View month = ExamsProgrammesSupport.row(list, "月度安全学习");
        // plan 1: 30 of 60 minutes read, one hour, not finished
        assertNotNull(ExamsProgrammesSupport.textView(month, "50%"));
        assertNotNull(ExamsProgrammesSupport.textView(month, "1学时"));
        assertNotNull(ExamsProgrammesSupport.textView(month, "未完成"));

        // the seeded membership of U10001 in O20001 is not marked as an employee's (eeMark 1)
        forgetLastClick();
        click(month.findViewById(R.id.re_specified1));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(
                d -> d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains("此功能仅供从业人员使用")));
        assertNull(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
    }
}
