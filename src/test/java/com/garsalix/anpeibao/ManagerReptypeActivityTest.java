/*
 * Robolectric tests for ManagerReptypeActivity, the two-level list of repair categories kept as
 * "orgVehDict" rows in the server store. Before each test, organisation O20001 is committed to
 * preferences, the screen is opened, and the test waits for its list adapter. Tests tap the
 * screen's buttons, type into the add/edit dialog through enter, and check both the bound rows and
 * the stored rows, waiting wherever a server reply must arrive first. Top-level rows each hold a
 * nested list of their child categories, read through the same row helper.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerReptypeActivity;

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
 * The manager's repair categories (its caller, the repair-item screen, is not in the build yet,
 * so it is started as that screen starts it, with no extras): the two-level list, adding,
 * renaming, deleting and searching categories in the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerReptypeActivityTest extends BackendTestBase {

    /**
     * Set again by openCategories before every test.
     */
    private ManagerReptypeActivity types;
    private RecyclerView list;

    @Before
    public void openCategories() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        types = Robolectric.buildActivity(ManagerReptypeActivity.class).setup().get();
        list = types.findViewById(R.id.ac_managerRepType_rv);
        // Counts are read only once the first reply has given the list an adapter.
        waitFor(() -> list.getAdapter() != null);
    }

    /** Row i of a list as the list shows it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binding a fresh holder at position i lets a row be read without layout; taps on the
        // returned view reach the listeners set while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The view with this id in the dialog that shows it. */
    private static View inDialog(int id) {
        // Dismissed dialogs are skipped; the first open dialog holding the id wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private static List<String> dialogTexts() {
        // Gathers texts from every open dialog, so a prompt shown over the add dialog is included.
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    private static int named(String name) {
        // Counts rather than finds, so duplicates show up as more than one; the rename check
        // expects exactly one of the new name and none of the old.
        int n = 0;
        for (JSONObject row : server.store().rows("orgVehDict")) {
            if (name.equals(row.getString("dataName"))) {
                n++;
            }
        }
        return n;
    }

    /** Types the name into the add/edit dialog and confirms. */
    private static void enter(String name) {
        // Relies on the add or edit dialog having been opened just before this call, so it is the
        // latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pw_addRepType_et_typeName)).setText(name);
        click(dialog.findViewById(R.id.pw_confirm));
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        // Two top-level categories; row 0 (发动机) holds two child categories, the second being 冷却系统.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView children = row(list, 0).findViewById(R.id.item_managerreptype_rv);
        assertEquals(2, children.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(children, 1)).contains("冷却系统"));

        // A name is needed; nothing is sent without one.
        click(types.findViewById(R.id.ac_managerRepType_tv_add));
        // Confirming with an empty name brings up the name prompt.
        enter("");
        assertTrue(dialogTexts().contains("请输入种类名称"));
        // The store still holds its 6 rows, so the empty name sent nothing.
        assertEquals(6, server.store().rows("orgVehDict").size());
        // All shown dialogs are dismissed, including the add dialog, so the next add opens a new
        // dialog and enter types into it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }

        click(types.findViewById(R.id.ac_managerRepType_tv_add));
        enter("轮胎");
        // 轮胎 becomes a third top-level row.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // A second-level category under 发动机, then renamed.
        click(row(list, 0).findViewById(R.id.item_managerreptype_tv_add));
        enter("燃油系统");
        // row() is rebuilt on each poll, so the nested adapter read here reflects the latest
        // reply.
        waitFor(() -> ((RecyclerView) row(list, 0).findViewById(R.id.item_managerreptype_rv)).getAdapter().getItemCount() == 3);
        RecyclerView engine = row(list, 0).findViewById(R.id.item_managerreptype_rv);
        // Child 2 is 燃油系统, just added; its edit button reuses the same dialog that enter fills.
        click(row(engine, 2).findViewById(R.id.item_managerreptypechild_tv_edit));
        enter("供油系统");
        waitFor(() -> named("供油系统") == 1 && named("燃油系统") == 0);

        // Deleting asks first.
        click(row(list, 2).findViewById(R.id.item_managerreptype_tv_del));
        assertTrue(dialogTexts().contains("是否删除该维修项"));
        click(inDialog(R.id.dialog_tishi_tv_positive));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && named("轮胎") == 0);
    }

    @Test
    public void searchFindsCategoriesByName() throws Exception {
        ((EditText) types.findViewById(R.id.ac_managerRepType_et_typeName)).setText("底");
        // The single character 底 matches only 底盘 among the top-level categories.
        click(types.findViewById(R.id.ac_managerRepType_tv_search));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(row(list, 0)).contains("底盘"));
    }
}
