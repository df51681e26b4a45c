/*
 * Logs in through the meeting tests' helper, then builds an Intent with "beOrgId" O20002 and
 * starts ChooseSubOrgUserActivity. It waits for a person of that organisation to appear and checks
 * that a person of another organisation is absent. Tapping the first person must finish the screen
 * with result code 1 and "userId" U10001.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garsalix.anpeibao.SubActivity.ChooseSubOrgUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Picking a person of the organisation given as "beOrgId" (ChooseSubOrgUserActivity, started for a
 * result as the inspection screens start it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ChooseSubOrgUserActivityTest extends BackendTestBase {

    @Test
    public void listsThatOrganisationsPeopleAndReturnsThePick() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseSubOrgUserActivity.class);
        intent.putExtra("beOrgId", "O20002");
        ChooseSubOrgUserActivity pick = Robolectric.buildActivity(ChooseSubOrgUserActivity.class, intent).setup().get();
        // The wait comes first because checking for an absent name on a list that has not loaded
        // yet would pass without proving anything.
        MyMeetingActivityTest.waitForText(pick, "张安");
        // Only the people of O20002 are listed.
        assertFalse(visibleTexts(pick.getWindow().getDecorView()).contains("李运"));

        // tapRow finds the row by its text inside the people list, so the row's position does not
        // matter.
        MyMeetingActivityTest.tapRow(pick.findViewById(R.id.ac_chooseSubOrgUser_rv), "张安");
        assertTrue(pick.isFinishing());
        assertEquals(1, shadowOf(pick).getResultCode());
        // U10001 is the id of the user whose row was tapped; the caller reads it from the "userId"
        // extra.
        assertEquals("U10001", shadowOf(pick).getResultIntent().getStringExtra("userId"));
    }
}
