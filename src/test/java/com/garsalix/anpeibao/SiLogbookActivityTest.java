/*
 * Opens the logbook supervision list for O20001 after storing an ftId in the StaticData
 * preferences, and that value decides what the list holds. With 0 it lists one logbook, which
 * opens CheckLogbookActivity with record 612 as manager. With 100003 it lists the month's
 * userVehTeExam records, which open DangerCheckActivity. open must write ftId before starting the
 * screen. shown returns -1 while no adapter exists, so a wait for an expected count of 0 cannot
 * pass before the list is set up.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.log.book.CheckLogbookActivity;
import com.garsalix.anpeibao.superinspect.SiLogbookActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The supervision list of one organisation's logbooks of the month, started by Android with the
 * organisation; an organisation of ftId 100003 lists its trip checks instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SiLogbookActivityTest extends VehicleScreens {

    private static SiLogbookActivity open(int ftId) throws Exception {
        logIn();
        // commit writes synchronously, so the value is stored before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putInt("ftId", ftId).commit();
        return start(SiLogbookActivity.class, extras("orgId", "O20001"));
    }

    private static int shown(LRecyclerView list) {
        return list.getAdapter() == null ? -1 : ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    @Test
    public void aLogbookOfTheMonthOpensForTheManager() throws Exception {
        SiLogbookActivity screen = open(0);
        LRecyclerView list = screen.findViewById(R.id.ac_siLogBook_lrv);
        waitFor(() -> shown(list) == 1);
        tap(DailyInspecManageActivityTest.boundRow(list, "甘A12345"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckLogbookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(612, next.getIntExtra("data", 0));
        assertEquals("manager", next.getStringExtra("type"));
    }

    @Test
    public void anOrganisationOfTripChecksListsThem() throws Exception {
        SiLogbookActivity screen = open(100003);
        LRecyclerView list = screen.findViewById(R.id.ac_siLogBook_lrv);
        // The expected count uses the same organisation and month filter on the store, so the test
        // follows the seed data rather than a fixed number.
        int stored = (int) server.store().rows("userVehTeExam").stream()
                .filter(r -> "O20001".equals(r.getString("orgId")) && thisMonth(r.getLongValue("creationDate"))).count();
        waitFor(() -> shown(list) == stored);
        tap(DailyInspecManageActivityTest.boundRow(list, "甘A34567"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DangerCheckActivity.class.getName(), next.getComponent().getClassName());
        // sn 503 is the trip-check record shown for plate 甘A34567.
        assertEquals(503, next.getIntExtra("sn", 0));
    }

    @Test
    public void aTripCheckOpensOnItsFirstStageAfterAnotherStageWasOpened() throws Exception {
        SiLogbookActivity screen = open(100003);
        LRecyclerView list = screen.findViewById(R.id.ac_siLogBook_lrv);
        // Waiting for all replies as well keeps a later list reply from arriving between binding
        // the row and tapping it.
        waitFor(() -> shown(list) > 0 && repliesHandled());
        View row = DailyInspecManageActivityTest.boundRow(list, "甘A34567");
        // Tapping the row's middle area opens stage index 1; tapping the whole row afterwards
        // opens index 0, so the earlier tap does not carry over.
        tap(row.findViewById(R.id.item_threeVehicle_ll_middle));
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("index", -1));
        tap(row);
        assertEquals(0, shadowOf(screen).getNextStartedActivity().getIntExtra("index", -1));
    }
}
