/*
 * Tests the logbook list that a vehicle user sees for one organisation, started with the
 * organisation id, area id and name. Each test first restarts the backend so that its store holds
 * the single seeded logbook, then waits for the list to show that one row. Three actions are
 * checked both on screen and in the server's userLoopholeExam rows: opening a row, adding a
 * logbook through the vehicle picker, and deleting one after a confirm dialog. An opened logbook
 * goes to the check-logbook screen with the type "employee".
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.log.book.CheckLogbookActivity;
import com.garsalix.anpeibao.log.book.LogbookListActivity;
import com.garsalix.anpeibao.log.book.fragment.BeforeLogbookFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A driver's logbooks of the month in one organisation, started by Android with the organisation:
 * a logbook opens, a new one is added and opened, one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class LogbookListActivityTest extends VehicleScreens {

    /** Each test starts from the seeded logbooks: the stand-in starts again from its seed. */
    @Before
    public void restartBackend() throws Exception {
        // Reuses another test class's restart. Without it, the row added by one test or the row
        // removed by another would carry over into the next test's store.
        new NewHiddentroubleinvestigationChenckActivityTest().restartBackend();
    }

    private static LogbookListActivity open() throws Exception {
        logIn();
        LogbookListActivity screen = start(LogbookListActivity.class, extras("orgId", "O20001", "adId", "620100", "orgName", "兰州顺达运输有限公司"));
        LRecyclerView list = screen.findViewById(R.id.listview_log);
        // The list's LRecyclerViewAdapter wraps the real adapter. The inner count leaves out
        // header and footer rows, so a count of one means the seeded logbook has loaded.
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 1);
        return screen;
    }

    private static Intent opened(LogbookListActivity screen) {
        // getNextStartedActivity removes the intent from the queue, so each test can read it
        // through this helper only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckLogbookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("employee", next.getStringExtra("type"));
        return next;
    }

    @Test
    public void aLogbookOfTheMonthOpens() throws Exception {
        LogbookListActivity screen = open();
        LRecyclerView list = screen.findViewById(R.id.listview_log);
        waitFor(() -> withText(list, "甘A12345") != null);
        tap(rowWithText(list, "甘A12345"));
        // The opened logbook is identified by its sn, passed as the int extra "data"; the delete
        // test below removes the same sn 612.
        assertEquals(612, opened(screen).getIntExtra("data", 0));
    }

    @Test
    public void aNewLogbookIsAddedAndOpened() throws Exception {
        LogbookListActivity screen = open();
        // Counted before the add so the new row can be checked as the one extra, last row.
        int before = server.store().rows("userLoopholeExam").size();
        tap(screen.findViewById(R.id.tv_logadd));
        // U10001 drives two vehicles of O20001: the picker lists them.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView cars = picker.findViewById(R.id.lv_car1);
        assertEquals(2, cars.getAdapter().getCount());
        // Taps the second vehicle in a row view built by the adapter rather than in a laid-out
        // child, and the vehicle id V30002 checked below follows from this choice.
        tap(cars.getAdapter().getView(1, null, cars).findViewById(R.id.tv_car));
        tap(picker.findViewById(R.id.tv_two_sure));
        // peek leaves the intent queued for opened to take below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, rows.size());
        // The newest store row is the added logbook, and it must carry examType 3.
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals(3, added.getIntValue("examType"));
        Intent next = opened(screen);
        // The screen opens the logbook that the server just created, passing its sn.
        assertEquals(added.getIntValue("sn"), next.getIntExtra("data", 0));
        assertEquals("V30002", next.getStringExtra("vid"));
        // The new logbook's before-drive page shows that vehicle.
        BeforeLogbookFragment page = host(new BeforeLogbookFragment(), next.getExtras());
        waitFor(() -> "甘A23456".equals(((TextView) page.getView().findViewById(R.id.tv_log6)).getText().toString()));
    }

    @Test
    public void aLogbookIsDeletedAfterConfirming() throws Exception {
        LogbookListActivity screen = open();
        LRecyclerView list = screen.findViewById(R.id.listview_log);
        // boundRow returns the row bound to that plate, so its delete button belongs to the seeded
        // logbook.
        View row = DailyInspecManageActivityTest.boundRow(list, "甘A12345");
        tap(row.findViewById(R.id.tv_log_del));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(withText(dialog.getWindow().getDecorView(), "删除"));
        // Waits first for the server row with sn 612 to go, then for the list to empty, because
        // the list refreshes only after the reply arrives.
        waitFor(() -> server.store().rows("userLoopholeExam").stream().noneMatch(r -> r.getIntValue("sn") == 612));
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 0);
    }
}
