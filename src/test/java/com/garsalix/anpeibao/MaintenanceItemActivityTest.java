/*
 * Opens the repair item screen for a record number passed as sn, with O20001 stored as the
 * organisation, and works its two fragments. On the search page, the right list is filtered by
 * name and its tick box adds an item to the record or removes it. On the category page, the left
 * list holds categories and the right list the chosen category's items. The backend's
 * userRepairItem rows, counted by urSn, show what the screen sent. addedAs reads the search
 * fragment's private list by reflection to see when an add's reply has given the row its number.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemActivity;
import com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemSearchFgt;
import com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemTypeFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding repair items of the organisation's library to a repair record (its callers, the repair
 * item lists, are not in the build yet, so it is started as they start it, with the record's
 * "sn"): by name on the search page, by category on the other.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceItemActivityTest extends BackendTestBase {

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Returns the view of the first fragment of the given type, and fails the test if no such
     * fragment is added.
     */
    private static View page(MaintenanceItemActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /**
     * Counts stored repair items whose urSn is the record's sn.
     */
    private static int itemsOfRecord(String urSn) {
        int n = 0;
        for (JSONObject item : server.store().rows("userRepairItem")) {
            if (urSn.equals(item.getString("urSn"))) {
                n++;
            }
        }
        return n;
    }

    /** The record's number of the first found item, as the search page keeps it (0 until added). */
    @SuppressWarnings("unchecked")
    private static int addedAs(MaintenanceItemActivity screen) {
        // Returns 0 also when no search fragment is present; an empty searchLists makes get(0)
        // throw instead.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaintenanceItemSearchFgt) {
                try {
                    java.lang.reflect.Field field = MaintenanceItemSearchFgt.class.getDeclaredField("searchLists");
                    field.setAccessible(true);
                    return ((java.util.List<com.garsalix.anpeibao.bean.MaintenanceItemSearchBean.RowsBean>)
                            field.get(fragment)).get(0).getUriSn();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return 0;
    }

    @Test
    public void libraryItemsAreAddedAndTakenOffByNameAndShownByCategory() throws Exception {
        // commit writes the organisation before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceItemActivity.class)
                .putExtra("sn", "9");
        MaintenanceItemActivity screen = Robolectric.buildActivity(MaintenanceItemActivity.class, intent).setup().get();

        View search = page(screen, MaintenanceItemSearchFgt.class);
        RecyclerView found = search.findViewById(R.id.ac_maintenanceItem_rv_right);
        // Unfiltered, the search page lists four library items.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 4);
        ((EditText) search.findViewById(R.id.ac_maintenanceItem_et_term)).setText("机油");
        click(search.findViewById(R.id.ac_maintenanceItem_ll_search));
        // Searching by the term leaves one item, whose row text must contain its name.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(String.join(" ", visibleTexts(row(found, 0))).contains("更换机油"));
        // The base class's last-click record is cleared before each tick.
        forgetLastClick();
        click(row(found, 0).findViewById(R.id.item_maintenanceRight_iv_choosed));
        waitFor(() -> itemsOfRecord("9") == 1);
        // It carries its category and name, hours and price (also as the actual ones the fees add up).
        JSONObject added = server.store().rows("userRepairItem").get(server.store().rows("userRepairItem").size() - 1);
        // Category and name are joined with a dash; the hours, 0.5, and the amount, 260, come from
        // the library item.
        assertEquals("机油系统-更换机油", added.getString("repairItemL1") + "-" + added.getString("repairItemL2"));
        assertEquals(0.5, added.getDoubleValue("actualHour"), 0.001);
        assertEquals(260, added.getIntValue("actualAmount"));
        // Tapped again once the reply has given the row its number in the record: taken off again.
        waitFor(() -> addedAs(screen) != 0);
        forgetLastClick();
        click(row(found, 0).findViewById(R.id.item_maintenanceRight_iv_choosed));
        waitFor(() -> itemsOfRecord("9") == 0);

        View byType = page(screen, MaintenanceItemTypeFgt.class);
        RecyclerView categories = byType.findViewById(R.id.ac_maintenanceItem_rv_left);
        waitFor(() -> categories.getAdapter() != null);
        // The library has two categories, and the first one's list fills in with three entries.
        assertEquals(2, categories.getAdapter().getItemCount());
        // The first category's items: its own, then its sub-categories.
        RecyclerView ofCategory = byType.findViewById(R.id.ac_maintenanceItem_rv_right);
        waitFor(() -> ofCategory.getAdapter() != null && ofCategory.getAdapter().getItemCount() == 3);
    }

    @Test
    public void anItemUntickedBeforeItsAddReplyIsTakenOffTheRecordAgain() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceItemActivity.class)
                .putExtra("sn", "11");
        // Record 11 is used here, so the items that the first test adds to record 9 do not affect
        // this count.
        MaintenanceItemActivity screen = Robolectric.buildActivity(MaintenanceItemActivity.class, intent).setup().get();
        RecyclerView found = page(screen, MaintenanceItemSearchFgt.class).findViewById(R.id.ac_maintenanceItem_rv_right);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 4);
        // Ticked and unticked before the add's reply is handled.
        View box = row(found, 0).findViewById(R.id.item_maintenanceRight_iv_choosed);
        box.performClick();
        box.performClick();
        // Two rounds of waiting and idling let the add's reply, and any request it sets off, be
        // handled on the main looper before the count is read.
        for (int i = 0; i < 2; i++) {
            waitFor(BackendTestBase::repliesHandled);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The record ends up with no items.
        assertEquals(0, itemsOfRecord("11"));
    }
}
