/*
 * Tests the two-slot vehicle chooser for organisation O20001 through the shared VehicleScreens
 * helpers. open logs in, starts the screen with orgId and examTarget 1, and waits until the list
 * shows and both startup replies are handled. choose taps the list row that shows a given plate.
 * Choices fill slot 1 and then slot 2. A repeated plate raises a dialog, a third choice leaves
 * slot 2 unchanged, and tapping a slot empties it. Commit returns plates and vehicle ids
 * comma-joined with result code 1.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.PlateNo1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing at most two vehicles of the organisation for a section inspection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class PlateNo1ActivityTest extends VehicleScreens {

    private static PlateNo1Activity open() throws Exception {
        logIn();
        PlateNo1Activity screen = start(PlateNo1Activity.class, extras("orgId", "O20001", "examTarget", 1));
        waitForText(screen, "甘A23456");
        // The screen asks for the list twice at start (its refresh and BaseActivity's
        // requestData); a late second reply would overwrite a search's rows.
        waitFor(BackendTestBase::repliesHandled);
        return screen;
    }

    /**
     * Finds the row by its plate text, so the test does not depend on row order.
     */
    private static void choose(PlateNo1Activity screen, String plate) {
        tap(rowWithText(findList(screen), plate));
    }

    private static ViewGroup findList(PlateNo1Activity screen) {
        return (ViewGroup) find(screen, R.id.ac_plateNo_lrv_unBindCark);
    }

    @Test
    public void twoChosenVehiclesGoBackToTheCaller() throws Exception {
        PlateNo1Activity screen = open();
        choose(screen, "甘A12345");
        choose(screen, "甘A23456");
        assertEquals("甘A12345", ((TextView) find(screen, R.id.ac_plateNo_tv_choose1)).getText().toString());
        assertEquals("甘A23456", ((TextView) find(screen, R.id.ac_plateNo_tv_choose2)).getText().toString());
        // Slot 2 only gets a width once the second choice shows it.
        assertTrue(find(screen, R.id.ac_plateNo_rl_choose2).getWidth() > 0);
        // Tapping noDeparture1 before commit is what makes departureStatus true in the result.
        click(find(screen, R.id.ac_plateNo_tv_noDeparture1));
        click(find(screen, R.id.ac_plateNo_tv_commit));

        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1, shadowOf(screen).getResultCode());
        // Plates and ids keep the order in which they were chosen.
        assertEquals("甘A12345,甘A23456", result.getStringExtra("plateNo"));
        assertEquals("V30001,V30002", result.getStringExtra("vid"));
        assertTrue(result.getBooleanExtra("departureStatus", false));
    }

    @Test
    public void aVehicleIsChosenOnceAndAtMostTwo() throws Exception {
        PlateNo1Activity screen = open();
        choose(screen, "甘A12345");
        choose(screen, "甘A12345");
        assertTrue(dialogTexts().contains("该车牌号已选择"));
        // The duplicate left only one slot filled, so slot 2 is still hidden.
        assertEquals(View.GONE, find(screen, R.id.ac_plateNo_rl_choose2).getVisibility());

        choose(screen, "甘A23456");
        choose(screen, "甘A34567");
        // The third plate does not replace the second.
        assertEquals("甘A23456", ((TextView) find(screen, R.id.ac_plateNo_tv_choose2)).getText().toString());

        // Tapping slot 1 empties it, so only the second plate is returned.
        click(find(screen, R.id.ac_plateNo_rl_choose1));
        click(find(screen, R.id.ac_plateNo_tv_commit));
        assertEquals("甘A23456", shadowOf(screen).getResultIntent().getStringExtra("plateNo"));
    }

    @Test
    public void aPlateSearchNarrowsTheList() throws Exception {
        PlateNo1Activity screen = open();
        ((EditText) find(screen, R.id.ac_plateNo_et_carNum)).setText("A345");
        click(find(screen, R.id.ac_plateNo_tv_search));
        waitFor(() -> textsOf(screen).contains("甘A34567") && !textsOf(screen).contains("甘A12345"));

        ((EditText) find(screen, R.id.ac_plateNo_et_carNum)).setText("新Z");
        click(find(screen, R.id.ac_plateNo_tv_search));
        waitFor(() -> find(screen, R.id.ac_plateNo_tv_noResult).getVisibility() == View.VISIBLE);
        assertFalse(textsOf(screen).contains("甘A34567"));
    }
}
