/*
 * Exercises the driver's repair screens against the test backend and checks what they wrote by
 * reading server.store() rows directly. The @Before logs the seeded driver in and seeds the
 * StaticData preferences the screens read. Each test builds the record list or the repair form,
 * taps through it, and takes over each next started screen with startNext. Lists are read through
 * row, which binds a fresh holder for an index, and asynchronous loads are awaited with waitFor on
 * counts or stored values. signAndConfirm and the list helpers are static and package-visible.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.activity.vehiclemainten.driver.MaintenFeeActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.driver.MaintenProListActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.driver.VehicleMaintenActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.driver.VehicleMaintenrecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's vehicle repairs (the record list is started by Android): the records of the last
 * half year, a new repair, its item list and its fees with the driver's signature.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleMaintenrecordActivityTest extends CourseStudyTestSupport {

    /**
     * Runs before each test: after logging in it writes orgId, userId and a zero repairMark with
     * commit, which writes synchronously, so the values are in place before any screen is built.
     */
    @Before
    public void driverOfO20001() throws Exception {
        logIn("13800000001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putString("userId", "U10001").putInt("repairMark", 0).commit();
    }

    /** Row i of a list as the list shows it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        // Creates and binds a holder directly, so any index below the item count can be read even
        // when the list was never measured or laid out; the returned view is not a child of the
        // list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * -1 stands for a list whose adapter is not set yet, so a waitFor comparing with a count of 0
     * or more keeps waiting until the screen has attached its adapter.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Gathers the texts of every dialog still showing; dismissed dialogs are skipped, which is why
     * the tests dismiss each refusal before checking the next one.
     */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /**
     * Row count of a backend table, read from the store rather than through the app.
     */
    static int rows(String table) {
        return server.store().rows(table).size();
    }

    /** U10001's stored records of the last months (0: all). */
    private static int driversRecords(int months) {
        // The cutoff is now minus the given months; with months 0 the add changes nothing and the
        // cutoff is ignored below.
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.add(java.util.Calendar.MONTH, -months);
        int n = 0;
        for (JSONObject row : server.store().rows("userRepair")) {
            // One day (86400000 ms) of slack is taken off the cutoff: for months 6, a row created
            // 6 months and 12 hours ago still counts, one created 6 months and 2 days ago does
            // not. Only rows of userId U10001, the driver seeded by the @Before, count.
            if ("U10001".equals(row.getString("userId")) && (months == 0 || row.getLongValue("creationDate") >= from.getTimeInMillis() - 86400000L)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void recordListShowsTheDriversRecordsOfTheChosenTime() throws Exception {
        // setup() runs create, start and resume, so the screen begins loading its records as soon
        // as it is built.
        VehicleMaintenrecordActivity records = Robolectric.buildActivity(VehicleMaintenrecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.ac_vmrecord_rv);
        // The last half year: the open repair and the finished one; not the older one, nor 李运's.
        // The last half year: the open repair and the finished one (and any added by another test
        // of this class); not the older one, nor 李运's.
        waitFor(() -> count(list) == driversRecords(6));
        // Every row is bound in turn, so the checks below also see records that would be off
        // screen.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            texts.addAll(visibleTexts(row(list, i)));
        }
        // The half-year view must show the open repair's plate, its status text and the repairer;
        // the next check requires the pending status text and rules out the other status text and
        // the other driver's plate.
        assertTrue(texts.toString(), texts.contains("甘A12345") && texts.contains("未完成") && texts.contains("王修"));
        assertTrue(texts.toString(), texts.contains("待审核") && !texts.contains("已审核") && !texts.contains("甘A34567"));

        ((Spinner) records.findViewById(R.id.ac_vmrecord_sp_chooseDate)).setSelection(4);
        // Spinner position 4 must widen the range to every stored record of the driver, which
        // driversRecords(0) counts.
        waitFor(() -> count(list) == driversRecords(0));
        // After widening, index 2 must be the record with the other status, so this check depends
        // on the order the list sorts its records in.
        assertTrue(visibleTexts(row(list, 2)).contains("已审核"));

        // A finished record opens its fees, an open one the repair form.
        click(row(list, 1));
        // Row 1 is a finished record, so its tap opens the fees screen carrying sn "2".
        assertEquals("2", startNext(MaintenFeeActivity.class).getIntent().getStringExtra("sn"));
    }

    @Test
    public void newRepairIsStoredAndOpensItsItemList() throws Exception {
        VehicleMaintenrecordActivity records = Robolectric.buildActivity(VehicleMaintenrecordActivity.class)
                .setup().get();
        // The add tap starts the repair form; the driver's plates load asynchronously, hence the
        // wait before any plate row is read.
        click(records.findViewById(R.id.ac_vmrecord_tv_add));
        VehicleMaintenActivity form = startNext(VehicleMaintenActivity.class);
        RecyclerView plates = form.findViewById(R.id.ac_vehicleMainten_rv_plateNo);
        waitFor(() -> count(plates) > 0);

        // A driver picks no driver, and no plate chip shows before a plate is picked.
        List<String> texts = visibleTexts(form.getWindow().getDecorView());
        // Logged in as a driver, the form offers the repairer picker text but not the driver
        // picker text.
        assertTrue(texts.toString(), texts.contains("添加维修人员") && !texts.contains("选择驾驶员"));
        assertTrue(!form.findViewById(R.id.ac_vehicleMainten_rl_showPlateNo).isShown()
                && !form.findViewById(R.id.ac_vehicleMainten_rl_showPlateNo1).isShown());

        // Nothing picked: refused, nothing sent.
        int before = rows("userRepair");
        // With no plate picked, next is refused with a dialog; it is dismissed so dialogTexts does
        // not match it again.
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        assertTrue(dialogTexts().contains("请选择车牌号"));
        ShadowDialog.getLatestDialog().dismiss();

        // Picking only the first plate moves the refusal on to the missing repairer.
        click(row(plates, 0));
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        assertTrue(dialogTexts().contains("请选择维修人员"));
        ShadowDialog.getLatestDialog().dismiss();
        // Both refusals left the userRepair table unchanged.
        assertEquals(before, rows("userRepair"));

        // The repairer is picked from the organisation's repair staff (post 1): 王修 and 赵工.
        click(form.findViewById(R.id.ac_vehicleMainten_tv_choose));
        // The picker is the newest dialog; its list must load exactly two repair staff before the
        // first is picked.
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView users = pick.findViewById(R.id.pw_chooseCar_rv_user);
        waitFor(() -> count(users) == 2);
        click(row(users, 0));
        ((android.widget.EditText) form.findViewById(R.id.ac_vehicleMainten_et_explain)).setText("水温过高");
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        // The save is asynchronous; waiting for exactly one extra row also proves nothing else was
        // inserted.
        waitFor(() -> rows("userRepair") == before + 1);
        // New rows are appended, so index before is the row just stored.
        JSONObject added = server.store().rows("userRepair").get(before);
        assertEquals("甘A12345", added.getString("plateNo"));
        assertEquals("王修", added.getString("repairUserName"));
        assertEquals("张安", added.getString("userName"));
        assertEquals("水温过高", added.getString("repairDesc"));
        // The item list is started only after the save reply arrives; peeking first keeps
        // startNext from running before that start exists.
        waitFor(() -> shadowNext() != null);
        MaintenProListActivity items = startNext(MaintenProListActivity.class);
        // The item list is opened for the record just stored, identified by the sn the backend
        // assigned.
        assertEquals(added.getString("sn"), items.getIntent().getStringExtra("sn"));
    }

    @Test
    public void aRepairersLoginPicksTheDriverAndRepairsHisVehicle() throws Exception {
        // 王修 logs in from the launcher: his membership makes the form a repairer's.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().clear().commit();
        // The preferences are cleared first so the driver's ids from the @Before do not carry into
        // this repairer's login.
        MainActivityTest.loggedIn("13800000017", "170001");
        VehicleMaintenrecordActivity records = Robolectric.buildActivity(VehicleMaintenrecordActivity.class).setup().get();
        click(records.findViewById(R.id.ac_vmrecord_tv_add));
        VehicleMaintenActivity form = startNext(VehicleMaintenActivity.class);
        // For a repairer the form shows the driver block, the reverse of the driver case above.
        assertTrue(form.findViewById(R.id.ac_vehicleMainten_ll_driver).isShown());
        click(form.findViewById(R.id.ac_vehicleMainten_tv_chooseUser));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("搜索驾驶员"));
        RecyclerView drivers = ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_rv_user);
        // More than one driver loads first; typing a name and tapping search must narrow the list
        // to exactly one.
        waitFor(() -> count(drivers) > 1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_et_userName)).setText("李运");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_ll_search));
        waitFor(() -> count(drivers) == 1);
        click(row(drivers, 0));
        RecyclerView plates = form.findViewById(R.id.ac_vehicleMainten_rv_plateNo);
        // Picking the driver reloads the plates for that driver, where exactly one is expected.
        waitFor(() -> count(plates) == 1);
        click(row(plates, 0));
        int before = rows("userRepair");
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        waitFor(() -> rows("userRepair") == before + 1);
        JSONObject added = server.store().rows("userRepair").get(before);
        // Plate, driver and repairer are joined into one string so a failed assertion shows all
        // three at once.
        assertEquals("甘A34567 李运 王修", added.getString("plateNo") + " " + added.getString("userName") + " " + added.getString("repairUserName"));
        // His record list holds the repairs he made.
        RecyclerView list = Robolectric.buildActivity(VehicleMaintenrecordActivity.class).setup().get().findViewById(R.id.ac_vmrecord_rv);
        // A fresh record list, built while the repairer is logged in, must show his name on its
        // first row.
        waitFor(() -> count(list) > 0);
        assertTrue(visibleTexts(row(list, 0)).toString(), visibleTexts(row(list, 0)).contains("王修"));
    }

    /** The next started screen, kept for startNext. */
    private static Intent shadowNext() {
        // Peeks without removing the intent, so a later startNext can still take the same one.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void itemListChangesHoursAndTotalsThenTheDriverSignsAndFinishes() throws Exception {
        // The open record: its form, then its items.
        VehicleMaintenActivity form = Robolectric.buildActivity(VehicleMaintenActivity.class, new Intent()
                .putExtra("sn", "1").putExtra("plateNo", "甘A12345")).setup().get();
        // The form is ready once the stored repairer's name has been filled in from the backend
        // for record 1.
        waitFor(() -> "王修".equals(((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_repair)).getText().toString()));
        click(form.findViewById(R.id.ac_vehicleMainten_tv_next));
        waitFor(() -> shadowNext() != null);
        MaintenProListActivity items = startNext(MaintenProListActivity.class);
        RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
        // Record 1 must show exactly two stored items.
        waitFor(() -> count(list) == 2);
        assertTrue(visibleTexts(row(list, 0)).contains("发动机-点火系统-火花塞"));

        click(row(list, 0).findViewById(R.id.item_maintenPro_iv_add));
        // Adding to the first item must raise its stored actualHour to 1.1.
        waitFor(() -> record("userRepairItem", 1).getDoubleValue("actualHour") == 1.1);
        // Ticking the second item's box must store urgentMark 1 on item 2.
        click(row(list, 1).findViewById(R.id.item_maintenPro_cb));
        waitFor(() -> record("userRepairItem", 2).getIntValue("urgentMark") == 1);

        // A repairer joins the brake item; library items are added on the item picker.
        int repairers = rows("userRepairItemUser");
        click(row(list, 1).findViewById(R.id.item_maintenPro_tv_addUser));
        RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.pw_chooseCar_rv_user);
        waitFor(() -> count(users) == 2);
        click(row(users, 0));
        // Picking a repairer appends one userRepairItemUser row, which links to the brake item
        // through uriSn 2.
        waitFor(() -> rows("userRepairItemUser") == repairers + 1);
        JSONObject joined = server.store().rows("userRepairItemUser").get(repairers);
        assertEquals("王修", joined.getString("userName"));
        assertEquals(2, joined.getIntValue("uriSn"));
        click(items.findViewById(R.id.ac_maintenPro_tv_addItem));
        // The item picker is opened for the same record, sn "1".
        assertEquals("1", startNext(com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemActivity.class)
                .getIntent().getStringExtra("sn"));

        click(items.findViewById(R.id.ac_maintenPro_tv_confirm));
        // Confirming must store totalHour 1.6 on the record, and the fees screen's total line must
        // show the same value.
        waitFor(() -> record("userRepair", 1).getDoubleValue("totalHour") == 1.6);
        waitFor(() -> shadowNext() != null);
        MaintenFeeActivity fees = startNext(MaintenFeeActivity.class);
        waitFor(() -> ((android.widget.TextView) fees.findViewById(R.id.ac_maintenFee_tv_allWorkNum)).getText().toString().equals("合计工时：1.6"));
        RecyclerView feeList = fees.findViewById(R.id.ac_maintenanceFee_rv_proList);
        // Both items must reach the fees list.
        waitFor(() -> count(feeList) == 2);

        // Finishing needs the driver's signature.
        signAndConfirm(fees, 1, 0, 1);
    }

    /**
     * On a fees screen: confirming without the driver's signature is refused (record sn keeps
     * mark before); a drawn signature is stored, then confirming sets the record's mark to after.
     */
    static void signAndConfirm(android.app.Activity fees, int sn, int before, int after) throws Exception {
        // The first confirm, before any stroke is drawn, must raise the signature prompt.
        click(fees.findViewById(R.id.ac_maintenFee_tv_confirm));
        assertTrue(dialogTexts().contains("请驾驶员签名"));
        ShadowDialog.getLatestDialog().dismiss();
        // The refused confirm must leave finishMark at before.
        assertEquals(before, record("userRepair", sn).getIntValue("finishMark"));
        draw(fees.findViewById(R.id.ac_maintenFee_lpv));
        click(fees.findViewById(R.id.ac_maintenFee_tv_signConfirm));
        // The signature is saved on its own tap; signPicUrl becomes non-null once the stored
        // record carries it.
        waitFor(() -> record("userRepair", sn).getString("signPicUrl") != null);
        click(fees.findViewById(R.id.ac_maintenFee_tv_confirm));
        waitFor(() -> record("userRepair", sn).getIntValue("finishMark") == after);
    }

    @Test
    public void anOpenRecordShowsItsStoredRepairDate() throws Exception {
        // Opens the form for an existing record the way a caller would, through the sn and plateNo
        // extras.
        VehicleMaintenActivity form = Robolectric.buildActivity(VehicleMaintenActivity.class, new Intent()
                .putExtra("sn", "1").putExtra("plateNo", "甘A12345")).setup().get();
        waitFor(() -> "王修".equals(((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_repair)).getText().toString()));
        // Year, month and day are joined with hyphens, so each shown part must match the text of
        // the stored repairYmd exactly.
        String shown = ((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_year)).getText() + "-"
                + ((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_month)).getText() + "-"
                + ((android.widget.TextView) form.findViewById(R.id.ac_vehicleMainten_tv_day)).getText();
        assertEquals(record("userRepair", 1).getString("repairYmd"), shown);
    }
}
