/*
 * Runs DailyInspecManageActivity, started with null extras, for O20001 stored in the "StaticData"
 * preferences after the shared login. One test reads today's counts from the first row of the day
 * list: 3 vehicles, 1 checked, 2 unchecked. It then opens the checked sub-list and taps its only
 * vehicle, which must open record 611 for the manager with passMark 1. The other test binds the
 * month list's rows by hand: the unanswered record starts nothing, and the no-hazard record opens
 * record 611. The helpers have package access and are static, so other test classes in the package
 * can call them.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.daily.DailyInspecManageActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Daily inspection management of the organisation kept in StaticData (O20001: three vehicles;
 * today V30002 was checked, record 611, and V30001's record 610 is not answered yet). Nothing in the
 * build opens it: Android starts it, with no extras.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyInspecManageActivityTest extends VehicleScreens {

    static void inOrganisation() throws Exception {
        logIn();
        // commit() returns only after the value is written, so the screen finds the organisation
        // when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").commit();
    }

    /** The text of the view id in the first row of the list. */
    static String firstRowText(RecyclerView list, int id) {
        View row = list.getChildAt(0);
        // If the list has no rows yet this returns null, so a waitFor condition using it stays
        // false instead of throwing.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of the record list that shows text, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static View boundRow(LRecyclerView list, String text) {
        // LRecyclerViewAdapter wraps the adapter that holds the records; the raw cast lets
        // createViewHolder and bindViewHolder accept its holders.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets its own holder, created and bound off screen, so rows that were
            // never laid out can still be found; the first match is returned.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (withText(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        // If no position shows the text, the AssertionError fails the calling test.
        throw new AssertionError("no row shows " + text);
    }

    /** The record screen the last tap opened: a manager's view of record sn. */
    static void opensRecordForTheManager(Activity from, int sn, int passMark) {
        // getNextStartedActivity removes the Intent from the queue, so each started screen can be
        // checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewHiddentroubleinvestigationChenckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, next.getIntExtra("data", 0));
        assertEquals("manager", next.getStringExtra("type"));
        // The default of -1 tells a missing "passMark" extra apart from a real 0.
        assertEquals(passMark, next.getIntExtra("passMark", -1));
    }

    @Test
    public void todaysCountsLeadToTheCheckedVehiclesRecord() throws Exception {
        inOrganisation();
        DailyInspecManageActivity screen = start(DailyInspecManageActivity.class, null);
        RecyclerView days = screen.findViewById(R.id.ac_sectionInspec_rv);
        // The counts arrive after loading, so the test polls until the total reads "3" before
        // checking the other two counts.
        waitFor(() -> "3".equals(firstRowText(days, R.id.item_sectionStatic_tv_allCars)));
        assertEquals("1", firstRowText(days, R.id.item_sectionStatic_tv_checkedCars));
        assertEquals("2", firstRowText(days, R.id.item_sectionStatic_tv_unCheckedCars));

        tap(days.getChildAt(0).findViewById(R.id.item_sectionStatic_rl_showChecked));
        RecyclerView checked = days.getChildAt(0).findViewById(R.id.item_sectionStatic_rv_checked);
        // The sub-list is looked up again on each poll, because the first row may be rebound once
        // it expands.
        waitFor(() -> {
            RecyclerView list = days.getChildAt(0).findViewById(R.id.item_sectionStatic_rv_checked);
            return list.getAdapter() != null && list.getChildCount() == 1;
        });
        View vehicle = ((RecyclerView) days.getChildAt(0).findViewById(R.id.item_sectionStatic_rv_checked)).getChildAt(0);
        assertEquals("甘A23456", ((TextView) vehicle.findViewById(R.id.item_sectionChecked_tv_plateNo)).getText().toString());
        tap(vehicle.findViewById(R.id.item_sectionChecked_tv_option));
        // Peeking waits without removing the Intent, so opensRecordForTheManager can still take
        // it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        opensRecordForTheManager(screen, 611, 1);
    }

    @Test
    public void theMonthsRecordsOpenOnlyOnceAnswered() throws Exception {
        inOrganisation();
        DailyInspecManageActivity screen = start(DailyInspecManageActivity.class, null);
        LRecyclerView list = screen.findViewById(R.id.ac_siDaily_lrv);
        // The month holds two records: 610, not answered, and 611, with no hazard.
        waitFor(() -> list.getAdapter() != null && ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 2);
        tap(boundRow(list, "未检"));
        // Tapping the unanswered record starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(boundRow(list, "无隐患"));
        opensRecordForTheManager(screen, 611, 1);
    }
}
