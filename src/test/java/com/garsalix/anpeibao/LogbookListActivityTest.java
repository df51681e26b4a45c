package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.log.book.CheckLogbookActivity;
import com.garsalix.anpeibao.log.book.LogbookListActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        new NewHiddentroubleinvestigationChenckActivityTest().restartBackend();
    }

    private static LogbookListActivity open() throws Exception {
        logIn();
        LogbookListActivity screen = start(LogbookListActivity.class, extras("orgId", "O20001", "adId", "620100", "orgName", "兰州顺达运输有限公司"));
        LRecyclerView list = screen.findViewById(R.id.listview_log);
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 1);
        return screen;
    }

    private static Intent opened(LogbookListActivity screen) {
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
        assertEquals(612, opened(screen).getIntExtra("data", 0));
    }

    @Test
    public void aNewLogbookIsAddedAndOpened() throws Exception {
        LogbookListActivity screen = open();
        int before = server.store().rows("userLoopholeExam").size();
        tap(screen.findViewById(R.id.tv_logadd));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, rows.size());
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals(3, added.getIntValue("examType"));
        assertEquals(added.getIntValue("sn"), opened(screen).getIntExtra("data", 0));
    }

    @Test
    public void aLogbookIsDeletedAfterConfirming() throws Exception {
        LogbookListActivity screen = open();
        LRecyclerView list = screen.findViewById(R.id.listview_log);
        View row = DailyInspecManageActivityTest.boundRow(list, "甘A12345");
        tap(row.findViewById(R.id.tv_log_del));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(withText(dialog.getWindow().getDecorView(), "删除"));
        waitFor(() -> server.store().rows("userLoopholeExam").stream().noneMatch(r -> r.getIntValue("sn") == 612));
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 0);
    }
}
