/*
 * Opens the daily-check supervision list for organisation O20001 as a logged-in user, expects two
 * records for the month, searches by plate 甘A23456 until one row remains, and taps it. Finding the
 * row and checking that record 611 opens for a manager are done by helpers in
 * DailyInspecManageActivityTest.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.garsalix.anpeibao.superinspect.SiDailyActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The supervision list of one organisation's daily checks of the month, started by Android with the organisation. */
@RunWith(RobolectricTestRunner.class)
public class SiDailyActivityTest extends VehicleScreens {

    @Test
    public void aSearchedRecordOpensForTheManager() throws Exception {
        logIn();
        SiDailyActivity screen = start(SiDailyActivity.class, extras("orgId", "O20001"));
        LRecyclerView list = screen.findViewById(R.id.ac_siDaily_lrv);
        // Counts are read from the inner adapter that LRecyclerViewAdapter wraps.
        waitFor(() -> list.getAdapter() != null && ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.ac_siDaily_et_plateNo)).setText("甘A23456");
        tap(screen.findViewById(R.id.ac_siDaily_tv_search));
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 1);
        tap(DailyInspecManageActivityTest.boundRow(list, "甘A23456"));
        DailyInspecManageActivityTest.opensRecordForTheManager(screen, 611, 1);
    }
}
