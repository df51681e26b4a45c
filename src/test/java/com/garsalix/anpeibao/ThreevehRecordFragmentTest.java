/*
 * Checks that the three-vehicle record page lists exactly as many rows as the backend store holds
 * in userVehTeExam for organisation O20001 created this month. The organisation reaches the
 * fragment through the StaticData preferences written before it is hosted. The expected count is
 * computed from the store, not fixed, so it follows whatever rows are seeded.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.threevehicle.ThreevehRecordFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The record page of three-vehicle management: this month's three-checks of the organisation kept in StaticData. */
@RunWith(RobolectricTestRunner.class)
public class ThreevehRecordFragmentTest extends VehicleScreens {

    @Test
    public void theOrganisationsThreeChecksOfTheMonthAreListed() throws Exception {
        logIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putInt("ftId", 0).commit();
        ThreevehRecordFragment page = host(new ThreevehRecordFragment(), null);
        LRecyclerView list = page.getView().findViewById(R.id.ac_siThreevihicle_lrv);
        // thisMonth filters on creationDate, so rows of other months or of other organisations in
        // the same table are left out of the count.
        int stored = (int) server.store().rows("userVehTeExam").stream()
                .filter(r -> "O20001".equals(r.getString("orgId")) && thisMonth(r.getLongValue("creationDate"))).count();
        // The list fills asynchronously, so the inner adapter behind the LRecyclerViewAdapter
        // wrapper is polled until its count reaches the stored figure before the assertion reads
        // it again.
        waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == stored);
        RecyclerView.Adapter<?> rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertEquals(stored, rows.getItemCount());
    }
}
