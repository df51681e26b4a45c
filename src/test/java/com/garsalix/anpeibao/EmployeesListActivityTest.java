package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.garsalix.anpeibao.enterpricelearningaudit.EmployeesCourseListActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.EmployeesListActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The employees' monthly study of one organisation. Its opener (EnterpriseLearnListActivity) is
 * out of the build, so Android starts it with the extras that screen passes: orgId and statYm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class EmployeesListActivityTest extends BackendTestBase {

    /** The list of O20001 started as its opener starts it, once its first page (未抽查, 3条) shows text. */
    private static EmployeesListActivity openList(String text) throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeesListActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("statYm", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
        EmployeesListActivity list = Robolectric.buildActivity(EmployeesListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // A pick is taken only once no list reply is awaited.
        waitFor(() -> repliesHandled() && visibleTexts(root).contains(text));
        assertTrue(visibleTexts(root).contains("3条"));
        return list;
    }

    @Test
    public void listsTheEmployeesAndOpensTheirCoursesAndProfile() throws Exception {
        EmployeesListActivity list = openList("张安");
        View root = list.getWindow().getDecorView();
        ((Spinner) list.findViewById(R.id.ac_employeesLearn_sp_sportStatus)).setSelection(1); // 抽查通过
        MyMeetingActivityTest.waitForText(list, "李运");
        assertTrue(visibleTexts(root).contains("通过"));

        ViewGroup rows = list.findViewById(R.id.ac_employeesLearn_lrv);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("李运")) {
                row = rows.getChildAt(i);
            }
        }
        click(row.findViewById(R.id.item_employeesCourse_tv_seeDetail));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(3, detail.getIntExtra("sn", 0));
        assertEquals(1, detail.getIntExtra("spotCheckMark", 0));
        startNext(EmployeesCourseListActivity.class);

        click(row);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("U10002", profile.getStringExtra("userId"));
        startNext(UserInfoActivity.class);
    }

    @Test
    public void aFilterPickNarrowsTheList() throws Exception {
        // 未抽查 at first: 张安's two unfinished plans and 王修's finished one, not 李运's passed one.
        EmployeesListActivity list = openList("王修");
        View root = list.getWindow().getDecorView();
        assertFalse(visibleTexts(root).contains("李运"));

        ((Spinner) list.findViewById(R.id.ac_employeesLearn_sp_finishStatus)).setSelection(1); // 已完成
        waitFor(() -> repliesHandled() && visibleTexts(root).contains("1条") && visibleTexts(root).contains("王修"));
        assertFalse(visibleTexts(root).contains("张安"));

        ((Spinner) list.findViewById(R.id.ac_employeesLearn_sp_sportStatus)).setSelection(3); // 已抽查
        MyMeetingActivityTest.waitForText(list, "李运");
        assertFalse(visibleTexts(root).contains("王修"));
    }

    /** The dial row of a profile that did not come (no such user) calls no one and keeps the screen. */
    @Test
    public void theDialRowWithoutAProfileStartsNoCall() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", "U19999");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        waitFor(BackendTestBase::repliesHandled);
        click(info.findViewById(R.id.ac_userInfo_rl_dial));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
