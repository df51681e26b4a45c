/*
 * Exercises the regular-check calendar against the test server's seeded userLoopholeExam rows.
 * open logs in, starts the screen with the given orgId and fixed adId and ftId, and waits until
 * the grid holds its 42 cells. today builds each cell view from the adapter and returns the one
 * whose visible number matches today's day. The tests read today's checks, open a day's records,
 * step back a month, open the not-driving report when orgId is empty, and delete today's check.
 * One delete test runs after the default time zone is shifted so the local clock has just passed
 * midnight. Deleting changes the server's data, so the backend is restarted before each test.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.StationInspectRecordActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleRegularActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.view.ShowGridView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * The month calendar of the user's regular checks (NewHiddentroubleRegularActivity; nothing opens
 * it, Android starts it with "orgId", "adId" and "ftId").
 */
@RunWith(RobolectricTestRunner.class)
public class NewHiddentroubleRegularActivityTest extends BackendTestBase {

    /** Each test starts from the seed records (one deletes today's check). */
    @Before
    public void seedRecords() throws Exception {
        // Stopping and starting again returns the server to its seed, so a check deleted by one
        // test is present for the next.
        stopBackend();
        startBackend();
    }

    /** Deletes a check record at the stand-in, as its list's delete does. */
    static void deleteCheck(int sn) throws Exception {
        // Posts the record's sn as a form field to the delete endpoint under the current BASE_URL;
        // the reply is closed without its body being read.
        Request delete = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/del")
                .post(new FormBody.Builder().add("sn", String.valueOf(sn)).build()).build();
        new OkHttpClient().newCall(delete).execute().close();
    }

    static NewHiddentroubleRegularActivity open() throws Exception {
        // Opens the calendar for organisation O20001.
        return open("O20001");
    }

    /** With no orgId the calendar offers 未出车. */
    static NewHiddentroubleRegularActivity open(String orgId) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", orgId);
        extras.putString("adId", "620000");
        extras.putInt("ftId", 0);
        NewHiddentroubleRegularActivity screen = ExamsProgrammesSupport.start(NewHiddentroubleRegularActivity.class, extras);
        ShowGridView grid = screen.findViewById(R.id.le_date);
        // 42 cells is six rows of seven days; waiting for an adapter with that count keeps callers
        // from reading an empty or partly built grid.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 42);
        return screen;
    }

    /** Today's cell of the shown month, drawn as the grid draws it. */
    static View today(android.app.Activity screen) {
        ShowGridView grid = screen.findViewById(R.id.le_date);
        grid.isOnMeasure = false;
        ListAdapter cells = grid.getAdapter();
        // Today's day of month as two digits, such as 05 on the fifth; a cell matches only when
        // its number is visible and its text is exactly this.
        String day = new SimpleDateFormat("dd").format(new Date());
        for (int i = 0; i < cells.getCount(); i++) {
            View cell = cells.getView(i, null, grid);
            TextView number = cell.findViewById(R.id.item_tv);
            if (number.getVisibility() == View.VISIBLE && day.equals(number.getText().toString())) {
                return cell;
            }
        }
        // Reached only when no visible cell shows today's number.
        throw new AssertionError("no cell for today");
    }

    @Test
    public void todaysChecksShowAndTheDayOpensItsRecords() throws Exception {
        NewHiddentroubleRegularActivity screen = open();
        // The title follows the yyyy年MM月 pattern of the current month.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()),
                ((TextView) screen.findViewById(R.id.calendar_title)).getText().toString());
        View cell = today(screen);
        // Today holds two daily checks (610 unfinished, 611 done): the day lists both.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) cell.findViewById(R.id.calendarItem_rv)).getAdapter().getItemCount());
        // The cell's own le_date view opens that day's records, passing today as yyyy-MM-dd in
        // dateStr.
        click(cell.findViewById(R.id.le_date));
        StationInspectRecordActivity day = startNext(StationInspectRecordActivity.class);
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd"), day.getIntent().getStringExtra("dateStr"));

        // back_iv moves the calendar to the previous month.
        click(screen.findViewById(R.id.back_iv));
        Calendar last = Calendar.getInstance();
        // Day 1 minus one month gives the first of the previous month, and the year rolls back
        // when the current month is January.
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(last.getTime()),
                ((TextView) screen.findViewById(R.id.calendar_title)).getText().toString());
    }

    @Test
    public void notDrivingOpensTodaysReport() throws Exception {
        // An empty orgId makes the not-driving entry visible.
        NewHiddentroubleRegularActivity screen = open("");
        View notDriving = screen.findViewById(R.id.ac_hidden_tv_notDriving);
        assertEquals(View.VISIBLE, notDriving.getVisibility());
        click(notDriving);
        NoDrivingActivity report = startNext(NoDrivingActivity.class);
        // The report header joins today's date and weekday in the form yyyy-MM-dd(weekday).
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd") + "(" + HelpUtil.getWeekDay(new Date()) + ")",
                ((TextView) report.findViewById(R.id.ac_noDriving_tv_date)).getText().toString());
    }

    @Test
    public void todaysCheckIsDeletedAfterConfirmation() throws Exception {
        NewHiddentroubleRegularActivity screen = open();
        click(screen.findViewById(R.id.ac_hidden_tv_del));
        // Delete first asks for confirmation in a dialog; nothing is removed until 是 is clicked.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("是否删除今日检查记录"));
        click(ExamsProgrammesSupport.textView(dialog, "是"));
        // Polls until record 610 is gone from the store.
        waitFor(() -> server.store().rows("userLoopholeExam").stream().noneMatch(r -> r.getIntValue("sn") == 610));
        // The done check (611) is left: today shows its label.
        waitFor(() -> "无隐患".equals(((TextView) today(screen).findViewById(R.id.item_tv1)).getText().toString()));
    }

    @Test
    public void pastMidnightTheDeleteLeavesYesterdaysCheck() throws Exception {
        NewHiddentroubleRegularActivity screen = open();
        // The original default zone is kept so the finally block can restore it; other tests in
        // the same JVM read the default too.
        TimeZone noon = TimeZone.getDefault();
        try {
            // The screen stays open past midnight: the clock now reads 00:01 of the same date, so
            // the checks seeded 1 h and 5 min ago are yesterday's.
            long now = System.currentTimeMillis();
            // Milliseconds past local midnight: current time plus the zone offset, modulo one day.
            // At 13:00 local this is 46,800,000.
            long sinceMidnight = (now + noon.getOffset(now)) % (24 * 3600 * 1000L);
            // New offset = old offset − sinceMidnight + 60,000, which puts local time at 00:01 of
            // the same date. In the example with an offset of 28,800,000 this gives −17,940,000.
            TimeZone.setDefault(new SimpleTimeZone((int) (noon.getOffset(now) - sinceMidnight + 60000), "past midnight"));
            // Pause then resume runs the screen's resume path again under the shifted clock;
            // repliesHandled then waits for the replies that follow.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
            waitFor(BackendTestBase::repliesHandled);
            click(screen.findViewById(R.id.ac_hidden_tv_del));
            click(ExamsProgrammesSupport.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
            waitFor(BackendTestBase::repliesHandled);
            // Record 610 is still stored: with the clock past midnight it no longer counts as
            // today's check.
            assertTrue(server.store().rows("userLoopholeExam").stream().anyMatch(r -> r.getIntValue("sn") == 610));
        } finally {
            // Restores the zone even when an assertion fails, so later tests see the real clock.
            TimeZone.setDefault(noon);
        }
    }
}
