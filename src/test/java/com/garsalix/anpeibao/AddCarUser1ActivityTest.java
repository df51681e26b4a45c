/*
 * Drives the driver picker under Robolectric. It opens the screen with vehicle ids and an
 * organisation, waits until the lists are filled, and clicks rows and chips. It then checks what
 * the screen returns or toasts. The row helper binds a row straight through the adapter, so a row
 * can be clicked without a layout pass.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.AddCarUser1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking the drivers of a vehicle, started as Android starts it, with the vehicles and the
 * organisation in the extras.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarUser1ActivityTest extends BackendTestBase {

    /**
     * The vehicle ids go as one comma-separated string in "vid", e.g. "V30001, V30003". setup()
     * runs create, start and resume, so the screen's loading has begun by the time this returns.
     */
    private static AddCarUser1Activity open(String vids) {
        Bundle extras = new Bundle();
        extras.putString("vid", vids);
        extras.putString("orgId", "O20001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCarUser1Activity.class).putExtras(extras);
        return Robolectric.buildActivity(AddCarUser1Activity.class, intent).setup().get();
    }

    /** Row i of the list as the list shows it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // A fresh holder is created and bound for position i on each call, so the view it returns
        // is not attached to the RecyclerView; clicking it reaches only listeners that the binding
        // itself sets.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void driversOfTwoVehiclesArePickedAndReturned() throws Exception {
        // Both vehicles' bound drivers: 张安 drives V30001, 李运 drives V30003.
        AddCarUser1Activity pick = open("V30001, V30003");
        RecyclerView bound = pick.findViewById(R.id.ac_addCarUser_rv_bindEmployee);
        // The test waits on the adapter instead of a fixed delay; the count check after it expects
        // the adapter to arrive with its rows.
        waitFor(() -> bound.getAdapter() != null);
        assertEquals(2, bound.getAdapter().getItemCount());
        // Picking both rows fills the chips in click order: row 0 goes to choose1 and row 1 to
        // choose2.
        click(row(bound, 0));
        click(row(bound, 1));
        assertEquals("张安", ((TextView) pick.findViewById(R.id.ac_addCarUser_tv_choose1)).getText().toString());
        assertEquals("李运", ((TextView) pick.findViewById(R.id.ac_addCarUser_tv_choose2)).getText().toString());

        // Dropping the first keeps the second.
        click(pick.findViewById(R.id.ac_addCarUser_rl_choose1));
        // Tapping a chip drops that pick and hides the chip, so only 李运 (U10002) remains to be
        // returned.
        assertEquals(View.GONE, pick.findViewById(R.id.ac_addCarUser_rl_choose1).getVisibility());

        click(pick.findViewById(R.id.ac_addCarUser_tv_commit));
        assertTrue(pick.isFinishing());
        // The picker finishes with result code 1, not Activity.RESULT_OK (-1).
        assertEquals(1, shadowOf(pick).getResultCode());
        assertEquals("李运", shadowOf(pick).getResultIntent().getStringExtra("userName"));
        assertEquals("U10002", shadowOf(pick).getResultIntent().getStringExtra("userId"));
    }

    @Test
    public void vehicleWithoutDriversSaysSoAndSearchNeedsAName() throws Exception {
        AddCarUser1Activity pick = open("V30004");
        // V30004 has no bound driver, so the hint shows in place of the list.
        waitFor(() -> pick.findViewById(R.id.ac_addCarUser_tv_hint).getVisibility() == View.VISIBLE);

        click(pick.findViewById(R.id.ac_addCarUser_rb_allEmployee));
        RecyclerView all = pick.findViewById(R.id.ac_addCarUser_rv_allEmployee);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);

        // With the name field empty, search stops at a toast.
        click(pick.findViewById(R.id.tv_search));
        assertEquals("请填写用户姓名", ShadowToast.getTextOfLatestToast());
    }
}
