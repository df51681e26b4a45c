/*
 * Checks the host picker. Once the user is logged in with an organisation, the screen lists that
 * organisation's people. Tapping one row's option view finishes the activity with result code 1
 * and the person's id and name in the extras liveUserId and liveUserName.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garsalix.anpeibao.SubActivity.MymeetingChooseliverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choosing a meeting's host among the chosen organisation's people (MymeetingChooseliverActivity,
 * as the meeting create screens start it for a result).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MymeetingChooseliverActivityTest extends BackendTestBase {

    @Test
    public void listsTheOrganisationsPeopleAndReturnsTheHost() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MymeetingChooseliverActivity.class);
        MymeetingChooseliverActivity pick = Robolectric.buildActivity(MymeetingChooseliverActivity.class, intent).setup().get();
        // The people are loaded from the server, so the test waits for one name to appear before
        // reading the rest.
        MyMeetingActivityTest.waitForText(pick, "李运");
        assertTrue(visibleTexts(pick.getWindow().getDecorView()).contains("张安"));

        androidx.recyclerview.widget.RecyclerView people = pick.findViewById(R.id.ac_myMeetChooseLiver_rv);
        // Scans the laid-out rows for the wanted name and clicks that row's option view; a row not
        // laid out would be missed.
        for (int i = 0; i < people.getChildCount(); i++) {
            if (visibleTexts(people.getChildAt(i)).contains("李运")) {
                click(people.getChildAt(i).findViewById(R.id.item_meetChooseLiver_ll_option));
            }
        }
        // Finishing and the result are read straight after the click, with no wait in between.
        assertTrue(pick.isFinishing());
        assertEquals(1, shadowOf(pick).getResultCode());
        assertEquals("U10002", shadowOf(pick).getResultIntent().getStringExtra("liveUserId"));
        assertEquals("李运", shadowOf(pick).getResultIntent().getStringExtra("liveUserName"));
    }
}
