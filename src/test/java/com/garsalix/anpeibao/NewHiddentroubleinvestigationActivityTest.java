/*
 * Tests the daily vehicle check calendar. open logs in, starts the screen for organisation O20001
 * with fixed adId and ftId, and waits for the 42-cell grid. Today's cell is found through the
 * helper of the regular-check test. One case reads today's records by plate and checks that
 * tapping the day opens the vehicle picker for today's date. The other case opens the not-driving
 * report with today's dateStr.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.garsalix.anpeibao.SubActivity.DailyChooseCarActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.view.ShowGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * The month calendar of the daily vehicle checks (NewHiddentroubleinvestigationActivity; nothing
 * opens it, Android starts it with "orgId", "adId" and "ftId").
 */
@RunWith(RobolectricTestRunner.class)
public class NewHiddentroubleinvestigationActivityTest extends BackendTestBase {

    private static NewHiddentroubleinvestigationActivity open() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putString("adId", "620000");
        extras.putInt("ftId", 0);
        NewHiddentroubleinvestigationActivity screen = ExamsProgrammesSupport.start(NewHiddentroubleinvestigationActivity.class, extras);
        ShowGridView grid = screen.findViewById(R.id.le_date);
        // Waiting for an adapter with all 42 cells keeps the tests from reading the grid before
        // the month is built.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 42);
        return screen;
    }

    @Test
    public void todaysCheckShowsByPlateAndTheDayOpensItsVehicles() throws Exception {
        NewHiddentroubleinvestigationActivity screen = open();
        android.view.View cell = NewHiddentroubleRegularActivityTest.today(screen);
        // Today's checks name two vehicles: the day lists its records by plate.
        androidx.recyclerview.widget.RecyclerView plates = cell.findViewById(R.id.calendarItem_rv);
        // The plate list in today's cell is visible and holds one entry per vehicle named by
        // today's checks, two in the seed.
        assertEquals(android.view.View.VISIBLE, plates.getVisibility());
        assertEquals(2, plates.getAdapter().getItemCount());
        // Both screens reached from here receive the date as yyyy-MM-dd in dateStr, the format the
        // assertion rebuilds with HelpUtil.
        click(cell.findViewById(R.id.le_date));
        DailyChooseCarActivity day = startNext(DailyChooseCarActivity.class);
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd"), day.getIntent().getStringExtra("dateStr"));
    }

    @Test
    public void notDrivingTodayOpensTheReport() throws Exception {
        NewHiddentroubleinvestigationActivity screen = open();
        click(screen.findViewById(R.id.ac_hidden_tv_notDriving));
        NoDrivingActivity report = startNext(NoDrivingActivity.class);
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd"), report.getIntent().getStringExtra("dateStr"));
    }
}
