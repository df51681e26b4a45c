/*
 * Opens SuperiorLeaderAuditActivity for organisation O20001 after a login with an organisation. It
 * then taps people in its list, first the signed-in user, whose pick is refused, and then another
 * person, whose userId is returned as the result.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garsalix.anpeibao.enterpricelearningaudit.SuperiorLeaderAuditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Picking a superior leader among the people of the "orgId" organisation, as the notice audit
 * screen starts it for a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SuperiorLeaderAuditActivityTest extends BackendTestBase {

    @Test
    public void listsTheOrganisationsPeopleAndReturnsThePick() throws Exception {
        // The logged-in user with an organisation supplies the identity that the first tap below
        // is refused for.
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperiorLeaderAuditActivity.class);
        intent.putExtra("orgId", "O20001");
        // setup runs the activity through create, start and resume, so the people list starts
        // loading here.
        SuperiorLeaderAuditActivity pick = Robolectric.buildActivity(SuperiorLeaderAuditActivity.class, intent).setup().get();
        MyMeetingActivityTest.waitForText(pick, "李运");

        // The signed-in user cannot pick himself.
        MyMeetingActivityTest.tapRow(pick.findViewById(R.id.ac_superiorLeaderAudit_rv), "张安");
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().contains("请选择其他领导"));
        assertFalse(pick.isFinishing());

        // Tapping another person finishes the screen with RESULT_OK and that person's userId,
        // which is U10002 for 李运.
        MyMeetingActivityTest.tapRow(pick.findViewById(R.id.ac_superiorLeaderAudit_rv), "李运");
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("U10002", shadowOf(pick).getResultIntent().getStringExtra("userId"));
    }
}
