/*
 * Starts the logbook screen for record 605 with the extras Android would deliver, and checks that
 * it shows three tabs titled for before, while and after driving. It switches the pager to the
 * middle page and waits for that record's midway stop and its problem text. Finally, the back
 * image must finish the screen.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.log.book.CheckLogbookActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logbook's three pages (before, while and after driving), as Android starts the screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class CheckLogbookActivityTest extends VehicleScreens {

    @Test
    public void theThreePagesShowOneRecordAndTheMiddleOneItsStopsAndProblems() throws Exception {
        logIn();
        CheckLogbookActivity screen = start(CheckLogbookActivity.class,
                extras("data", 605, "type", "employee", "vid", "V30001", "plateNo", "甘A12345", "orgId", "O20001"));
        TabLayout tabs = (TabLayout) find(screen, R.id.tab_FindFragment_title2);
        assertEquals(3, tabs.getTabCount());
        assertEquals("出车前", tabs.getTabAt(0).getText().toString());
        assertEquals("行车中", tabs.getTabAt(1).getText().toString());
        assertEquals("收车后", tabs.getTabAt(2).getText().toString());

        ViewPager pager = (ViewPager) find(screen, R.id.myviewpager);
        // The middle page's texts come from the server, so the check below waits for the stop text
        // instead of reading it at once.
        pager.setCurrentItem(1);
        waitFor(() -> "定西服务区".equals(((TextView) find(screen, R.id.fg_midLogBook_tv_midwayStop)).getText().toString()));
        assertEquals("途中右后轮胎压偏低，已补气",
                ((TextView) find(screen, R.id.fg_midLogBook_tv_problemDesc)).getText().toString());

        // The back image closes the screen itself, without returning to another page.
        tap(find(screen, R.id.img_log_back));
        assertTrue(screen.isFinishing());
    }
}
