package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

    @Test
    public void listsTheEmployeesAndOpensTheirCoursesAndProfile() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeesListActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("statYm", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
        EmployeesListActivity list = Robolectric.buildActivity(EmployeesListActivity.class, intent).setup().get();
        MyMeetingActivityTest.waitForText(list, "李运");
        View root = list.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("3条"));
        assertTrue(visibleTexts(root).contains("通过"));
        assertTrue(visibleTexts(root).contains("张安"));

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
}
