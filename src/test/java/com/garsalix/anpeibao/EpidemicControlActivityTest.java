/*
 * Checks that the epidemic control screen's two rows each open their list, and that its back image
 * closes it. After a login, the screen is built straight from its class. Each row tap is followed
 * by the screen it should start, and that screen must show a seeded value.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garsalix.anpeibao.SubActivity.EpEscalationListActivity;
import com.garsalix.anpeibao.SubActivity.EpRegisterListActivity;
import com.garsalix.anpeibao.SubActivity.EpidemicControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Epidemic control: nothing in the build opens it, so Android starts it with no extras; its two
 * rows open the user's reports and the organisation's vehicle registrations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class EpidemicControlActivityTest extends BackendTestBase {

    @Test
    public void itsRowsOpenTheReportsAndTheRegistrations() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        // No extras are put on this intent, so the screen must work from the login state alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpidemicControlActivity.class);
        // setup() runs creation, start and resume at once, which is why the login has to come
        // first.
        EpidemicControlActivity control = Robolectric.buildActivity(EpidemicControlActivity.class, intent).setup().get();

        click(control.findViewById(R.id.ac_epidemicControl_tv_escalation));
        // The reports list is expected to show the seeded user's name once its reply is handled.
        EpEscalationListActivity reports = startNext(EpEscalationListActivity.class);
        MyMeetingActivityTest.waitForText(reports, "张安");

        click(control.findViewById(R.id.ac_epidemicControl_tv_register));
        EpRegisterListActivity registrations = startNext(EpRegisterListActivity.class);
        MyMeetingActivityTest.waitForText(registrations, "甘A12345");

        // The back image finishes this screen itself, and isFinishing is already true once
        // finish() has been called.
        click(control.findViewById(R.id.img_back2));
        assertTrue(control.isFinishing());
    }
}
