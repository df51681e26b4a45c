/*
 * Tests the driver picker that adds a user to logbook record 602 of organisation O20001. driversOf
 * counts the userLExamUser rows whose uleSn equals the record number, and each test compares that
 * count before and after acting. The first test narrows the list with a search, confirms one
 * driver and checks the logbook's signature row. The second taps the same row twice before
 * confirming. The third searches for a name that matches nobody.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.log.book.DriverUserActivity;
import com.garsalix.anpeibao.log.book.fragment.AferLogbookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a driver of the organisation to a logbook record, whose signature row then names them. */
@RunWith(RobolectricTestRunner.class)
public class DriverUserActivityTest extends VehicleScreens {

    private static long driversOf(int uleSn) {
        // uleSn is compared as text on both sides, so a row holding the number 602 and a row
        // holding the string "602" both count.
        return server.store().rows("userLExamUser").stream()
                .filter(r -> String.valueOf(uleSn).equals(String.valueOf(r.get("uleSn")))).count();
    }

    @Test
    public void theChosenDriverIsAddedToTheRecord() throws Exception {
        logIn();
        long before = driversOf(602);
        DriverUserActivity screen = start(DriverUserActivity.class, extras("orgId", "O20001", "data", 602));
        waitForText(screen, "李运");
        assertTrue(textsOf(screen).contains("张安"));

        ((EditText) find(screen, R.id.ed_secion1)).setText("李");
        click(find(screen, R.id.tv_search));
        // The search result is awaited by the disappearance of a name that the query excludes,
        // which leaves the single match at row 0.
        waitFor(() -> !textsOf(screen).contains("张安"));
        ListView list = (ListView) find(screen, R.id.listview_message);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(find(screen, R.id.tv_section1));

        waitFor(screen::isFinishing);
        // The screen must finish with result code 1, which differs from RESULT_OK (-1).
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(before + 1, driversOf(602));
        // The newest row is taken as the last one in the table, and it must belong to user U10002.
        JSONObject added = server.store().rows("userLExamUser").get(server.store().rows("userLExamUser").size() - 1);
        assertEquals("U10002", added.getString("userId"));
        // The logbook fragment is hosted on record 602 so that its signature row can be checked
        // for the added driver.
        AferLogbookFragment logbook = host(new AferLogbookFragment(), extras("data", 602, "type", "employee"));
        waitForText(logbook, "驾驶员(李运)签名");
    }

    @Test
    public void nothingIsAddedWithoutAChosenDriver() throws Exception {
        logIn();
        long before = driversOf(602);
        DriverUserActivity screen = start(DriverUserActivity.class, extras("orgId", "O20001", "data", 602));
        waitForText(screen, "李运");
        ListView list = (ListView) find(screen, R.id.listview_message);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Tapping the same row twice must leave no driver chosen, so confirm must neither finish
        // the screen nor add a row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(find(screen, R.id.tv_section1));
        assertFalse(screen.isFinishing());
        assertEquals(before, driversOf(602));
    }

    @Test
    public void aSearchWithoutResultsLeavesNoRowToTap() throws Exception {
        logIn();
        DriverUserActivity screen = start(DriverUserActivity.class, extras("orgId", "O20001", "data", 602));
        waitForText(screen, "李运");
        ((EditText) find(screen, R.id.ed_secion1)).setText("无此人");
        click(find(screen, R.id.tv_search));
        // repliesHandled is awaited because an empty result offers no text to wait for.
        waitFor(() -> repliesHandled());
        assertFalse(textsOf(screen).contains("李运"));
        ListView list = (ListView) find(screen, R.id.listview_message);
        // An adapter that was never set and an empty adapter both count as no rows.
        assertTrue(list.getAdapter() == null || list.getAdapter().isEmpty());
    }
}
