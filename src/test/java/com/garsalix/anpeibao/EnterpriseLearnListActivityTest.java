/*
 * Tests the area's company learning list, started with area code 620000 and channel C01. The first
 * reply must show two companies. A name search through the popup then leaves one company, and
 * tapping that company's row starts the employees list with its organisation and month. Each step
 * waits on visible text and uses the row counter ("2条", then "1条") to tell which reply is on
 * screen.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garsalix.anpeibao.enterpricelearningaudit.EmployeesListActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.EnterpriseLearnListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The companies' learning figures of an area: the rows of the stand-in, a search by company
 * name, and a company's employees opened from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseLearnListActivityTest extends BackendTestBase {

    @Test
    public void listsTheCompaniesSearchesByNameAndOpensTheEmployees() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        extras.putString("channelId", "C01");
        EnterpriseLearnListActivity list = ExamsProgrammesSupport.start(EnterpriseLearnListActivity.class, extras);
        View root = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("兰州顺达运输有限公司"));
        // The two figures agree: 2 of 3 is 66.7%, shown rounded as 67%.
        assertTrue(visibleTexts(root).contains("2/3"));
        assertTrue(visibleTexts(root).contains("67%"));
        assertTrue(visibleTexts(root).contains("2条"));

        click(list.findViewById(R.id.ac_employeesLearn_ll_orgSearch));
        // The search box lives in a popup window rather than in the activity's views, so it is
        // reached through the application's latest popup.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.pw_orglist_et_orgName)).setText("安捷");
        click(search.getContentView().findViewById(R.id.pw_orglist_tv_confirm));
        waitFor(() -> visibleTexts(root).contains("1条"));
        assertTrue(visibleTexts(root).contains("兰州安捷物流有限公司"));
        assertFalse(visibleTexts(root).contains("兰州顺达运输有限公司"));

        // The row is chosen by its 0/2 figure rather than by position; if no row matches, row
        // stays null and the click below fails.
        ViewGroup rows = list.findViewById(R.id.ac_enterpriseLearn_lrv);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("0/2")) {
                row = rows.getChildAt(i);
            }
        }
        click(row);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("O20002", next.getStringExtra("orgId"));
        // statYm is compared with a fixed year-month string, not one built from the current date.
        assertEquals("2026-12", next.getStringExtra("statYm"));
        startNext(EmployeesListActivity.class);
    }
}
