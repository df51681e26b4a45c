/*
 * Tests a manager's spot check of study plan 1 for employee U10001. The activity is started with
 * the plan's sn and otpSn, a checkMark of 1 and a spotCheckMark of 0, and its course titles are
 * awaited. Commit is pressed first with refusal chosen and no reason given, then with pass chosen.
 * After each commit, plan() re-reads the plan from the backend store.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.enterpricelearningaudit.EmployeesCourseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A manager's spot check of an employee's study plan: its courses, a refusal needs a reason,
 * a pass is kept on the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeesCourseListActivityTest extends BackendTestBase {

    /**
     * Scans userStc for sn 1 on every call, so each assertion reads the store's values at that
     * moment; a missing plan fails the test at once.
     */
    private static JSONObject plan() {
        for (JSONObject row : server.store().rows("userStc")) {
            if (row.getIntValue("sn") == 1) {
                return row;
            }
        }
        throw new AssertionError("no plan 1");
    }

    @Test
    public void aCheckedPlanIsPassedOnlyWithAReasonToRefuse() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("userId", "U10001");
        extras.putInt("sn", 1);
        extras.putInt("otpSn", 1);
        extras.putInt("checkMark", 1);
        extras.putInt("spotCheckMark", 0);
        EmployeesCourseListActivity check = ExamsProgrammesSupport.start(EmployeesCourseListActivity.class, extras);
        View root = check.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("道路运输安全法规"));
        assertTrue(visibleTexts(root).contains("车辆日常检查要点"));

        click(check.findViewById(R.id.ac_employeesCourseList_tv_spotUnPass));
        click(check.findViewById(R.id.ac_employeesCourseList_tv_commit));
        // A refusal without a reason is stopped before any write, so spotCheckMark must still be
        // 0.
        assertEquals("请填写抽查不通过的原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, plan().getIntValue("spotCheckMark"));

        click(check.findViewById(R.id.ac_employeesCourseList_tv_spotPass));
        click(check.findViewById(R.id.ac_employeesCourseList_tv_commit));
        waitFor(check::isFinishing);
        // A pass sets spotCheckMark to 1 and stores U10001 as spotCheckUserId.
        assertEquals(1, plan().getIntValue("spotCheckMark"));
        assertEquals("U10001", plan().getString("spotCheckUserId"));
    }
}
