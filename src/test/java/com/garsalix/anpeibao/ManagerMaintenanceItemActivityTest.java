package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerMaintenanceItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manager adds repair items of the organisation's repair list to a repair record (started as
 * Android starts it, with the record's "sn"), by category, and takes them off again.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerMaintenanceItemActivityTest extends BackendTestBase {

    /** Row i of the list as the list shows it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static int itemsOfRecord(String urSn) {
        int n = 0;
        for (JSONObject item : server.store().rows("userRepairItem")) {
            if (urSn.equals(item.getString("urSn"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void repairItemsAreAddedAndRemovedByCategory() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerMaintenanceItemActivity.class)
                .putExtra("sn", "7");
        ManagerMaintenanceItemActivity items = Robolectric.buildActivity(ManagerMaintenanceItemActivity.class, intent)
                .setup().get();
        RecyclerView categories = items.findViewById(R.id.ac_maintenanceItem_rv_left);
        RecyclerView right = items.findViewById(R.id.ac_maintenanceItem_rv_right);
        waitFor(() -> right.getAdapter() != null);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(2, right.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(right, 0)).contains("更换机油"));

        // Choosing an item adds it to the record; choosing it again takes it off.
        click(row(right, 0).findViewById(R.id.item_maintenanceRight_tv_choose));
        waitFor(() -> itemsOfRecord("7") == 1);
        // It carries the dictionary's names, hours and price (also as the actual ones the fees add up).
        JSONObject added = server.store().rows("userRepairItem").get(server.store().rows("userRepairItem").size() - 1);
        assertEquals("发动机-更换机油", added.getString("repairItemL1") + "-" + added.getString("repairItemL2"));
        assertEquals(1, added.getIntValue("actualHour"));
        assertEquals(260, added.getIntValue("actualAmount"));
        // The screen keeps the added item's number from the reply before it can take it off.
        waitFor(() -> repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "取消".equals(((TextView) row(right, 0).findViewById(R.id.item_maintenanceRight_tv_choose)).getText().toString()));
        click(row(right, 0).findViewById(R.id.item_maintenanceRight_tv_choose));
        waitFor(() -> itemsOfRecord("7") == 0);

        // Another category shows its own items.
        click(row(categories, 2));
        waitFor(() -> right.getAdapter().getItemCount() == 2
                && visibleTexts(row(right, 1)).contains("四轮定位"));
    }

    @Test
    public void twoItemsChosenBeforeTheFirstReplyAreEachTakenOffByTheirOwnNumber() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerMaintenanceItemActivity.class)
                .putExtra("sn", "8");
        ManagerMaintenanceItemActivity items = Robolectric.buildActivity(ManagerMaintenanceItemActivity.class, intent)
                .setup().get();
        RecyclerView right = items.findViewById(R.id.ac_maintenanceItem_rv_right);
        waitFor(() -> right.getAdapter() != null);
        row(right, 0).findViewById(R.id.item_maintenanceRight_tv_choose).performClick();
        row(right, 1).findViewById(R.id.item_maintenanceRight_tv_choose).performClick();
        waitFor(() -> itemsOfRecord("8") == 2 && repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        // Taking off the first takes off its own item, not the second's.
        click(row(right, 0).findViewById(R.id.item_maintenanceRight_tv_choose));
        waitFor(() -> repliesHandled());
        assertEquals(1, itemsOfRecord("8"));
        JSONObject left = server.store().rows("userRepairItem").get(server.store().rows("userRepairItem").size() - 1);
        assertTrue(!"更换机油".equals(left.getString("repairItemL2")));
    }

    @Test
    public void anOrganisationWithoutRepairCategoriesOpensTheScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20002").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerMaintenanceItemActivity.class)
                .putExtra("sn", "9");
        Robolectric.buildActivity(ManagerMaintenanceItemActivity.class, intent).setup();
        // Its empty category list leaves the screen open and empty.
        waitFor(() -> repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
