/*
 * Tests the vehicle three-check supervision list for O20001 with ftId 0: this month's records are
 * listed, searched by plate, opened and deleted. rows unwraps the inner adapter of the
 * LRecyclerView. row binds each position into a fresh view holder in turn until one shows the
 * plate, so assertions act on a bound view rather than on what the RecyclerView has laid out.
 * Expected counts are taken from the store's userVehTeExam table with the same organisation and
 * month filter. Deletion is checked on both kinds of record: a finished record has no delete
 * control, and an unfinished one is removed from the store after the dialog is confirmed.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.superinspect.SiThreevihicleActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The supervision list of vehicle three-checks: a month of one organisation's records, searched, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SiThreevihicleActivityTest extends VehicleScreens {

    /**
     * Here ftId travels as a launch extra next to orgId, not through preferences.
     */
    private static SiThreevihicleActivity open() throws Exception {
        logIn();
        return start(SiThreevihicleActivity.class, extras("orgId", "O20001", "ftId", 0));
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(SiThreevihicleActivity screen) {
        LRecyclerView list = screen.findViewById(R.id.ac_siThreevihicle_lrv);
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    /** The shown row that holds plateNo. */
    private static View row(SiThreevihicleActivity screen, String plateNo) {
        LRecyclerView list = screen.findViewById(R.id.ac_siThreevihicle_lrv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows(screen);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder build each row off-screen, so positions outside
            // the visible area can be found too; every position gets its own holder.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (withText(holder.itemView, plateNo) != null) {
                return holder.itemView;
            }
        }
        // Fails with the plate in the message when no position binds a view that contains it.
        throw new AssertionError("no row shows " + plateNo);
    }

    @Test
    public void aMonthOfRecordsIsListedAndARecordOpensItsChecks() throws Exception {
        SiThreevihicleActivity screen = open();
        int stored = (int) server.store().rows("userVehTeExam").stream()
                .filter(r -> "O20001".equals(r.getString("orgId")) && thisMonth(r.getLongValue("creationDate"))).count();
        // Waits until the list holds exactly as many rows as the store has records for this month.
        waitFor(() -> rows(screen).getItemCount() == stored);
        // Every record shows its driver.
        for (int i = 0; i < stored; i++) {
            // Each position is bound in turn and must show a non-empty driver name.
            RecyclerView.ViewHolder holder = rows(screen).createViewHolder(screen.findViewById(R.id.ac_siThreevihicle_lrv), rows(screen).getItemViewType(i));
            rows(screen).bindViewHolder(holder, i);
            assertTrue(((android.widget.TextView) holder.itemView.findViewById(R.id.item_threeVehicle_tv_name)).length() > 0);
        }

        View row = row(screen, "甘A34567");
        assertTrue(withText(row, "李运") != null);
        assertTrue(withText(row, "已审查") != null);
        assertTrue(withText(row, "管理人员：张安") != null);
        // A record shows the day its check began.
        String began = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(record("userVehTeExam", 503).getLongValue("beginDate")));
        // The date text must start with record 503's beginDate formatted as yyyy-MM-dd in the
        // default time zone, so anything after the day is allowed.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.item_threeVehicle_tv_date)).getText().toString().startsWith(began));
        tap(row.findViewById(R.id.item_threeVehicle_tv_seeDetail));
        SubThreeVehiclesActivity checks = startNext(SubThreeVehiclesActivity.class);
        assertEquals(503, checks.getIntent().getExtras().getInt("data"));
        assertEquals("manager", checks.getIntent().getExtras().getString("type"));
        // plateNo2 carries 甘A3456挂, which differs from the row's plate 甘A34567.
        assertEquals("甘A3456挂", checks.getIntent().getExtras().getString("plateNo2"));
    }

    @Test
    public void aSearchByPlateListsOnlyThatVehicle() throws Exception {
        SiThreevihicleActivity screen = open();
        // the screen asks for its list twice on opening: both replies are in before the search
        waitFor(() -> rows(screen).getItemCount() > 1 && repliesHandled());
        ((EditText) screen.findViewById(R.id.ac_siThreevihicle_et_plateNo)).setText("甘A34567");
        click(screen.findViewById(R.id.ac_siThreevihicle_tv_search));
        // A count of exactly 1 means the filtered reply has replaced the month list.
        waitFor(() -> rows(screen).getItemCount() == 1);
        // row throws if that single row does not show 甘A34567.
        row(screen, "甘A34567");
    }

    @Test
    public void anUnfinishedRecordIsDeletedAfterConfirmingAFinishedOneOffersNoDelete() throws Exception {
        SiThreevihicleActivity screen = open();
        waitFor(() -> rows(screen).getItemCount() > 1);
        // The finished record 甘A34567 has its delete control hidden.
        assertEquals(View.GONE, row(screen, "甘A34567").findViewById(R.id.item_threeVehicle_tv_delete).getVisibility());

        View delete = row(screen, "甘A12345").findViewById(R.id.item_threeVehicle_tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        // The confirmation is taken to be the most recently shown dialog.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Dialog confirm = dialogs.get(dialogs.size() - 1);
        assertTrue(dialogTexts().contains("是否确定删除"));
        // Clicking the 删除 text in that dialog confirms, and the record with sn 501 must then
        // disappear from the store.
        click(withText(confirm.getWindow().getDecorView(), "删除"));
        waitFor(() -> server.store().rows("userVehTeExam").stream().noneMatch(r -> r.getIntValue("sn") == 501));
    }
}
