/*
 * Checks the daily-inspection statistics screen by reading the test server's statLHExam rows
 * rather than the screen's text. Each test logs in and starts the screen for organisation O20001
 * through the VehicleScreens helpers. It then waits for the rows before asserting on their counts.
 * The second test first files a not-out report dated yesterday, so yesterday's and today's
 * unOutVehNo values differ.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DailyInspecStaticActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An organisation's daily inspection statistics for the month, started by Android with the
 * organisation: yesterday's and today's counts are made first, so both days are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyInspecStaticActivityTest extends VehicleScreens {

    @Test
    public void yesterdayAndTodayAreCountedAndListed() throws Exception {
        logIn();
        // extras takes name, value pairs, and orgType goes in as an int.
        DailyInspecStaticActivity screen = start(DailyInspecStaticActivity.class, extras("orgId", "O20001", "orgType", 0));
        RecyclerView days = screen.findViewById(R.id.ac_sectionInspec_rv);
        // Exactly two rows are expected, one for each day, so the counts are read only after both
        // exist.
        waitFor(() -> server.store().rows("statLHExam").size() == 2);
        // The list needs at least one row before the test continues.
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() >= 1);
        // The key uses the same yyyy-MM-dd form as statYmd, so string equality picks today's row.
        String today = com.garsalix.anpeibao.utils.HelpUtil.getTime(new java.util.Date(), "yyyy-MM-dd");
        // If today's row is absent, get() throws and the test fails.
        com.alibaba.fastjson.JSONObject counted = server.store().rows("statLHExam").stream()
                .filter(r -> today.equals(r.getString("statYmd"))).findFirst().get();
        // Today's row should count three vehicles, one inspected and none reported not out.
        assertEquals(3, counted.getIntValue("vehNo"));
        assertEquals(1, counted.getIntValue("examVehNo"));
        assertEquals(0, counted.getIntValue("unOutVehNo"));
    }

    /** A not-out report made for yesterday (from yesterday's cell) counts on yesterday, not today. */
    @Test
    public void aNotOutReportForYesterdayCountsOnYesterday() throws Exception {
        logIn();
        // 24L * 3600 * 1000 is 86,400,000 ms, so this is the same clock time one day back,
        // formatted as a date key.
        String yesterday = com.garsalix.anpeibao.utils.HelpUtil.getTime(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000), "yyyy-MM-dd");
        NoDrivingActivity report = start(NoDrivingActivity.class, extras("hiddentSn", "", "dateStr", yesterday, "orgId", "O20001",
                "vId", "V30001", "plateNo", "甘A12345", "vColor", "1", "vtId", 1));
        // The report must be signed before the confirm button stores it.
        NoDrivingActivityTest.signAndSave(report);
        click(report.findViewById(R.id.tv_hiddeninvestigationsure));
        // The test waits for the report screen to finish, so the report is stored before the
        // statistics are made again.
        waitFor(report::isFinishing);
        start(DailyInspecStaticActivity.class, extras("orgId", "O20001", "orgType", 0));
        waitFor(BackendTestBase::repliesHandled);
        // Rows are keyed by statYmd, so a later row with the same date replaces an earlier one.
        java.util.Map<String, Integer> unOut = new java.util.HashMap<>();
        server.store().rows("statLHExam").forEach(r -> unOut.put(r.getString("statYmd"), r.getIntValue("unOutVehNo")));
        // A day with no row gives null, which fails this Integer comparison.
        assertEquals(Integer.valueOf(1), unOut.get(yesterday));
        assertEquals(Integer.valueOf(0), unOut.get(com.garsalix.anpeibao.utils.HelpUtil.getTime(new java.util.Date(), "yyyy-MM-dd")));
    }
}
