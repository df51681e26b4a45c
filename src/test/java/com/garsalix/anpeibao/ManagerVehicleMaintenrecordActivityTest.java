/*
 * Robolectric tests for the manager's repair screens: the record list, the repair form, the item
 * list of a record and the fee page. Before each test, a manager account is logged in and O20001
 * and U10001 are committed as organisation and user. Tests either start a screen the way Android
 * does or build it directly with the record's "sn" extra, then drive it and check what is stored
 * in "userRepair", "userRepairItem" and "userRepairItemUser". The row, count and dialogTexts
 * helpers come from VehicleMaintenrecordActivityTest. Started activities are checked through
 * Robolectric's queue of started intents, and every check that depends on a reply is waited for.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.VehicleMaintenrecordActivityTest.count;
import static com.garsalix.anpeibao.VehicleMaintenrecordActivityTest.dialogTexts;
import static com.garsalix.anpeibao.VehicleMaintenrecordActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerMaintenFeeActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerMaintenProListActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerRepitemActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerVehicleMaintenActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerVehicleMaintenrecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manager's vehicle repairs (the record list is started by Android): records by audit state
 * and name, the audit of a finished repair from its fees, a record's items and their amounts, an
 * item's repairers' shares and their split (kept when its hours change), and the refusals of the
 * repair form.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerVehicleMaintenrecordActivityTest extends CourseStudyTestSupport {

    @Before
    public void managerOfO20001() throws Exception {
        // The login comes first; the organisation and user are then committed on top of it, so
        // both are in place before any screen is built.
        logIn("13800000001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putString("userId", "U10001").commit();
    }

    private static boolean started() {
        // peekNextStartedActivity leaves the intent queued, so a later startNext or
        // getNextStartedActivity can still take it.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void recordsAwaitingAuditAreFoundAndAudited() throws Exception {
        ManagerVehicleMaintenrecordActivity records = Robolectric.buildActivity(ManagerVehicleMaintenrecordActivity.class)
                .setup().get();
        RecyclerView list = records.findViewById(R.id.ac_vmrecord_rv);
        // Awaiting audit, last half year: 张安's and 李运's finished repairs.
        waitFor(() -> count(list) == 2);
        assertTrue(visibleTexts(row(list, 0)).contains("待审核"));

        ((EditText) records.findViewById(R.id.ac_vehManMain_et_userName)).setText("李运");
        // A late reply of the screen's first loads shows the whole list again: the search is
        // repeated until it holds.
        waitFor(() -> {
            // The search is clicked again on each poll, so a late reply that refills the list is
            // followed by another search.
            click(records.findViewById(R.id.ac_vehManMain_tv_search));
            return count(list) == 1;
        });
        assertTrue(visibleTexts(row(list, 0)).contains("甘A34567"));

        // All states of 李运 (another test of this class may have added one), once no search is out.
        waitFor(BackendTestBase::repliesHandled);
        ((Spinner) records.findViewById(R.id.ac_vmrecord_sp_status)).setSelection(3);
        waitFor(() -> count(list) == server.store().rows("userRepair").stream()
                .filter(r -> "李运".equals(r.getString("userName"))).count());

        // Tapping the first record opens its fee page, which is taken from the started intents.
        click(row(list, 0));
        ManagerMaintenFeeActivity fees = startNext(ManagerMaintenFeeActivity.class);
        RecyclerView items = fees.findViewById(R.id.ac_maintenanceFee_rv_proList);
        waitFor(() -> count(items) == 1);
        // Without the driver's signature nothing is audited.
        VehicleMaintenrecordActivityTest.signAndConfirm(fees, 4, 1, 2);
        // After signAndConfirm, the fee page starts an activity; getNextStartedActivity then takes
        // that intent and checks that it returns to the record list.
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ManagerVehicleMaintenrecordActivity.class.getName(), org.robolectric.Shadows
                .shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The manager's repair items are configured from the list's title bar.
        click(records.findViewById(R.id.ac_whiteTitle_tv_right));
        // The title bar's right button leads to the repair-item configuration.
        startNext(ManagerRepitemActivity.class);
    }

    @Test
    public void anOpenRecordsItemsGetTheirAmountAndCommentAndTheFormRefusesAnEmptyRepair() throws Exception {
        ManagerVehicleMaintenrecordActivity records = Robolectric.buildActivity(ManagerVehicleMaintenrecordActivity.class)
                .setup().get();
        // The add button opens the repair form without a record, so every field starts empty.
        click(records.findViewById(R.id.ac_vmrecord_tv_add));
        ManagerVehicleMaintenActivity empty = startNext(ManagerVehicleMaintenActivity.class);
        // The row count taken before submitting shows that the refused form stored nothing.
        int before = server.store().rows("userRepair").size();
        click(empty.findViewById(R.id.ac_vehicleMainten_tv_next));
        assertTrue(dialogTexts().contains("请选择驾驶员姓名"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, server.store().rows("userRepair").size());

        // The open record (as the list's row opens it), then its items.
        ManagerVehicleMaintenActivity form = Robolectric.buildActivity(ManagerVehicleMaintenActivity.class,
                new Intent().putExtra("sn", "1")).setup().get();
        // The form loads record 1 asynchronously; its plate appearing shows the load has finished.
        waitFor(() -> "甘A12345".equals(((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_orgPlateNo)).getText().toString()));
        // Next on an existing record opens its item list, and the test waits for that start before
        // taking it.
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        waitFor(ManagerVehicleMaintenrecordActivityTest::started);
        ManagerMaintenProListActivity items = startNext(ManagerMaintenProListActivity.class);
        RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
        // Record 1 has two items; row 0 is stored item 1 and row 1 is stored item 2, as the
        // record() checks below read them.
        waitFor(() -> count(list) == 2);

        // The amount: an empty one is refused, then 150 is stored.
        click(row(list, 0).findViewById(R.id.item_maintenPro_tv_amount));
        Dialog amount = ShadowDialog.getLatestDialog();
        // The amount dialog reuses the category-name layout, so its input has that id.
        EditText value = amount.findViewById(R.id.pw_addRepType_et_typeName);
        value.setText("");
        // Confirming an empty amount shows a prompt in another dialog; the prompt is dismissed,
        // and the same amount dialog is filled with 150 and confirmed again.
        click(amount.findViewById(R.id.pw_confirm));
        assertTrue(dialogTexts().contains("请填写实际金额"));
        ShadowDialog.getLatestDialog().dismiss();
        value.setText("150");
        click(amount.findViewById(R.id.pw_confirm));
        waitFor(() -> record("userRepairItem", 1).getIntValue("actualAmount") == 150);

        // The comment button on row 1 opens a dialog with the same input id.
        click(row(list, 1).findViewById(R.id.item_maintenPro_tv_bz));
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.pw_addRepType_et_typeName)).setText("换前片");
        click(comment.findViewById(R.id.pw_confirm));
        waitFor(() -> "换前片".equals(record("userRepairItem", 2).getString("comments")));
    }

    /** Opens the picker behind the tapped view and taps the row showing text. */
    private static void pick(android.view.View opener, String text) throws Exception {
        // The picker is the latest dialog after the tap; its rows are waited for, then the first
        // row whose texts include text is tapped.
        click(opener);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_rv_user);
        waitFor(() -> count(rows) > 0);
        for (int i = 0; i < count(rows); i++) {
            if (visibleTexts(row(rows, i)).contains(text)) {
                click(row(rows, i));
                return;
            }
        }
        // No row matched, so the test fails naming the text.
        throw new AssertionError(text + " not offered");
    }

    @Test
    public void newRepairOfAPickedDriverVehicleAndRepairerIsStored() throws Exception {
        ManagerVehicleMaintenActivity form = Robolectric.buildActivity(ManagerVehicleMaintenActivity.class,
                new Intent().putExtra("sn", "")).setup().get();
        // The driver is picked first; the form's next step then asks for the plate.
        pick(form.findViewById(R.id.ac_vehicleMainten_tv_chooseUser), "李运");
        // The driver picker offered O20001's four practitioners, 张安 once.
        assertEquals(4, count(ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_rv_user)));
        // With a driver but no vehicle, next is refused with the plate prompt.
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        assertTrue(dialogTexts().contains("请选择车牌号"));
        ShadowDialog.getLatestDialog().dismiss();
        pick(form.findViewById(R.id.ac_vehicleMainten_tv_chooseOrgCar), "甘A34567");
        pick(form.findViewById(R.id.ac_vehicleMainten_tv_choose), "王修");
        // New repairs are appended, so the row at index before is the one this submit adds.
        int before = server.store().rows("userRepair").size();
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        waitFor(() -> server.store().rows("userRepair").size() == before + 1);
        com.alibaba.fastjson.JSONObject added = server.store().rows("userRepair").get(before);
        assertEquals("李运", added.getString("userName"));
        assertEquals("甘A34567", added.getString("plateNo"));
        assertEquals("王修", added.getString("repairUserName"));
        // A new repair starts unfinished, with finishMark 0.
        assertEquals(0, added.getIntValue("finishMark"));
        waitFor(ManagerVehicleMaintenrecordActivityTest::started);
        // The item list is opened for the new record, carrying its stored sn.
        assertEquals(added.getString("sn"), startNext(ManagerMaintenProListActivity.class).getIntent().getStringExtra("sn"));
    }

    /** The repairers of item uriSn as stored. */
    private static java.util.List<com.alibaba.fastjson.JSONObject> repairersOf(int uriSn) {
        // Rows keep store order, so index 0 is the first repairer added (王修) and index 1 the
        // second (赵工), which the 60/40 checks rely on.
        java.util.List<com.alibaba.fastjson.JSONObject> found = new java.util.ArrayList<>();
        for (com.alibaba.fastjson.JSONObject u : server.store().rows("userRepairItemUser")) {
            if (u.getIntValue("uriSn") == uriSn) {
                found.add(u);
            }
        }
        return found;
    }

    @Test
    public void anItemsRepairersShareItsHoursAndChangedFeeAndTheFeeIsSplit60To40() throws Exception {
        // Record 1's brake item (0.5 h, 60) gets the organisation's two repairers.
        ManagerMaintenProListActivity items = Robolectric.buildActivity(ManagerMaintenProListActivity.class,
                new Intent().putExtra("sn", "1")).setup().get();
        RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
        waitFor(() -> count(list) == 2);
        // Each pick is waited on until stored before the next one, so the two repairers are stored
        // in a known order.
        pick(row(list, 1).findViewById(R.id.item_maintenPro_tv_addUser), "王修");
        waitFor(() -> repairersOf(2).size() == 1);
        pick(row(list, 1).findViewById(R.id.item_maintenPro_tv_addUser), "赵工");
        waitFor(() -> repairersOf(2).size() == 2);
        // With two repairers, their hour shares add up to the item's 0.5 h and their amounts to
        // its fee of 60; the tolerance covers double rounding.
        assertEquals(0.5, repairersOf(2).stream().mapToDouble(u -> u.getDoubleValue("indvHour")).sum(), 1e-9);
        assertEquals(60, repairersOf(2).stream().mapToDouble(u -> u.getDoubleValue("indvAmount")).sum(), 1e-9);
        // Its fee changed to 100 is shared again.
        click(row(list, 1).findViewById(R.id.item_maintenPro_tv_amount));
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.pw_addRepType_et_typeName)).setText("100");
        click(amount.findViewById(R.id.pw_confirm));
        // After the fee becomes 100, the shares are recomputed and again add up to the whole fee.
        waitFor(() -> repairersOf(2).stream().mapToDouble(u -> u.getDoubleValue("indvAmount")).sum() == 100);

        // On the fee page a split of another total is refused; 60/40 of the fee is kept.
        ManagerMaintenFeeActivity fees = Robolectric.buildActivity(ManagerMaintenFeeActivity.class,
                new Intent().putExtra("sn", "1")).setup().get();
        RecyclerView feeItems = fees.findViewById(R.id.ac_maintenanceFee_rv_proList);
        waitFor(() -> count(feeItems) == 2);
        // Row 1 of the fee page is item 2; its edit button opens the split dialog.
        click(row(feeItems, 1).findViewById(R.id.item_maintenFee_tv_mod));
        Dialog split = ShadowDialog.getLatestDialog();
        RecyclerView shares = split.findViewById(R.id.pw_modMoney_rv);
        ((EditText) row(shares, 0).findViewById(R.id.item_modMoney_et_workFee)).setText("40");
        click(split.findViewById(R.id.pw_modMoney_tv_confirm));
        assertTrue(split.findViewById(R.id.pw_modMoney_ll).isShown());
        ((EditText) row(shares, 0).findViewById(R.id.item_modMoney_et_workFee)).setText("60");
        ((EditText) row(shares, 1).findViewById(R.id.item_modMoney_et_workFee)).setText("40");
        // 60 plus 40 equals the fee of 100, so this split is accepted and stored, in repairer
        // order.
        click(split.findViewById(R.id.pw_modMoney_tv_confirm));
        waitFor(() -> repairersOf(2).get(0).getDoubleValue("indvAmount") == 60 && repairersOf(2).get(1).getDoubleValue("indvAmount") == 40);

        // Opened again, the split shows the kept shares.
        ManagerMaintenFeeActivity again = Robolectric.buildActivity(ManagerMaintenFeeActivity.class,
                new Intent().putExtra("sn", "1")).setup().get();
        RecyclerView againItems = again.findViewById(R.id.ac_maintenanceFee_rv_proList);
        waitFor(() -> count(againItems) == 2);
        click(row(againItems, 1).findViewById(R.id.item_maintenFee_tv_mod));
        RecyclerView kept = ShadowDialog.getLatestDialog().findViewById(R.id.pw_modMoney_rv);
        // Kept shares are shown with two decimals.
        assertEquals("60.00", ((EditText) row(kept, 0).findViewById(R.id.item_modMoney_et_workFee)).getText().toString());
        assertEquals("40.00", ((EditText) row(kept, 1).findViewById(R.id.item_modMoney_et_workFee)).getText().toString());

        // One − tap on the item's hours shares the 0.4 h again and keeps the fee's 60/40.
        click(row(list, 1).findViewById(R.id.item_maintenPro_iv_sub));
        // One tap takes 0.1 h off: 0.5 − 0.1 = 0.4, and the shares' hours are recomputed to add up
        // to 0.4.
        waitFor(() -> record("userRepairItem", 2).getDoubleValue("actualHour") == 0.4);
        assertEquals(0.4, repairersOf(2).stream().mapToDouble(u -> u.getDoubleValue("indvHour")).sum(), 1e-9);
        // The fee split is unchanged by the change in hours: still 60 and 40.
        assertEquals(60, repairersOf(2).get(0).getDoubleValue("indvAmount"), 1e-9);
        assertEquals(40, repairersOf(2).get(1).getDoubleValue("indvAmount"), 1e-9);
    }

    @Test
    public void theHourDialogConfirmedUnmovedKeepsTheItemsHours() throws Exception {
        ManagerMaintenProListActivity items = Robolectric.buildActivity(ManagerMaintenProListActivity.class,
                new Intent().putExtra("sn", "1")).setup().get();
        RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
        waitFor(() -> count(list) == 2);
        // The hours are read before the dialog opens, so the check below compares against the
        // value stored when the test began.
        double hours = record("userRepairItem", 1).getDoubleValue("actualHour");
        click(row(list, 0).findViewById(R.id.item_maintenPro_tv_hour));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_confirm));
        // All replies are handled before the comparison, so any write caused by the confirm has
        // already landed.
        waitFor(() -> repliesHandled());
        assertEquals(hours, record("userRepairItem", 1).getDoubleValue("actualHour"), 1e-9);
    }
}
