/*
 * Tests the single-vehicle chooser, started for user U10001 in O20001. It lists 甘A12345 and
 * 甘A23456 but not 甘B45678. Confirm with no choice keeps the screen open. Choosing row 1 and
 * confirming returns that row's plate and vehicle id with result code 1. Tapping the same row
 * twice leaves nothing chosen.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import java.util.List;

import com.garsalix.anpeibao.SubActivity.PlateNoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing one of the user's vehicles in an organisation. */
@RunWith(RobolectricTestRunner.class)
public class PlateNoActivityTest extends VehicleScreens {

    @Test
    public void theChosenVehicleGoesBackToTheCaller() throws Exception {
        logIn();
        PlateNoActivity screen = start(PlateNoActivity.class, extras("userId", "U10001", "orgId", "O20001"));
        waitForText(screen, "甘A23456");
        List<String> texts = textsOf(screen);
        assertTrue(texts.contains("甘A12345"));
        assertFalse(texts.contains("甘B45678"));

        // Confirming before any choice does not finish the screen.
        click(find(screen, R.id.tv_section1));
        assertFalse(screen.isFinishing());

        ListView list = (ListView) find(screen, R.id.listview_message);
        // Position 1 and id 1 select the second row, 甘A23456.
        list.performItemClick(list.getChildAt(1), 1, 1);
        click(find(screen, R.id.tv_section1));
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("甘A23456", shadowOf(screen).getResultIntent().getStringExtra("plateNo"));
        assertEquals("V30002", shadowOf(screen).getResultIntent().getStringExtra("vid"));
    }

    @Test
    public void tappingTheChosenRowAgainClearsTheChoice() throws Exception {
        logIn();
        PlateNoActivity screen = start(PlateNoActivity.class, extras("userId", "U10001", "orgId", "O20001"));
        waitForText(screen, "甘A23456");
        ListView list = (ListView) find(screen, R.id.listview_message);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The second tap on row 0 clears the choice made by the first, so confirm still does
        // nothing.
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(find(screen, R.id.tv_section1));
        assertFalse(screen.isFinishing());
    }
}
