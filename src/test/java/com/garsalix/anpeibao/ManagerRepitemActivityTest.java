/*
 * Robolectric tests for ManagerRepitemActivity. Each test works against the server store from
 * BackendTestBase, which they set up and read back. Before each test, organisation O20001 is
 * written to the "StaticData" preferences and the screen is opened; tests then read the
 * repair-item list through freshly bound rows, drive the add, edit and delete dialogs, and compare
 * what the screen shows with the "repairItem" rows stored. The screen's replies arrive
 * asynchronously, so every check that depends on one is wrapped in waitFor rather than asserted at
 * once.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.activity.vehiclemainten.manager.ManagerRepitemActivity;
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
 * The manager's repair items by category (its caller, the manager's repair records, is not in the
 * build yet, so it is started as that screen starts it, with no extras): the items of the chosen
 * category and of its sub-categories, adding, editing, deleting and searching them.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerRepitemActivityTest extends BackendTestBase {

    /**
     * Both are reassigned by openItems before every test, so no test sees another test's screen.
     */
    private ManagerRepitemActivity items;
    private RecyclerView list;

    @Before
    public void openItems() throws Exception {
        // The organisation is committed before the activity is built, so it is already stored when
        // setup() runs the activity's creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20001").commit();
        // setup() drives the activity through create, start and resume before returning it.
        items = Robolectric.buildActivity(ManagerRepitemActivity.class).setup().get();
        list = items.findViewById(R.id.ac_managerRepItem_rv);
        // The list can still have no adapter right after setup, so no test reads item counts until
        // one is set.
        waitFor(() -> list.getAdapter() != null);
    }

    /** Row i of a list as the list shows it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound at position i instead of reading laid-out children,
        // so any row can be read whatever the list's size or scroll. The returned view is not
        // attached to the list; taps on it reach only the listeners set while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The view with this id in the dialog that shows it. */
    private static View inDialog(int id) {
        // Every dialog shown so far is scanned and dismissed ones are skipped, so an older dialog
        // that is still open can be found even when it is not the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        // Reaching here means no open dialog holds the view; the message names the numeric id.
        throw new AssertionError("no dialog shows " + id);
    }

    /**
     * Texts come from every open dialog, so a prompt shown in a second dialog over the add dialog
     * is still found.
     */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /**
     * Returns the first stored item with that name, or null when none exists; the delete check
     * relies on the null.
     */
    private static JSONObject item(String name) {
        for (JSONObject row : server.store().rows("repairItem")) {
            if (name.equals(row.getString("itemName"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * The view must exist in this dialog and be an EditText, otherwise the cast or call throws and
     * fails the test.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void itemsOfACategoryAreAddedEditedAndDeleted() throws Exception {
        // 发动机: its own item, then its sub-categories 机油系统 and 冷却系统 with theirs.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(visibleTexts(row(list, 0)).contains("发动机检查"));
        // Row 1 is a sub-category group holding its own nested list, here 机油系统 with its items.
        RecyclerView oil = row(list, 1).findViewById(R.id.item_manageRepitem_rv);
        assertTrue(visibleTexts(row(oil, 0)).contains("更换机油"));

        // The name, hours and fee are needed.
        click(items.findViewById(R.id.ac_managerRepItem_tv_add));
        // The add button has just opened this dialog, so it is the latest one.
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with every field empty shows the name prompt in a separate dialog; that
        // prompt is dismissed, and the add dialog held in add is filled and confirmed again.
        click(add.findViewById(R.id.pw_confirm));
        assertTrue(dialogTexts().contains("请输入项目名称"));
        ShadowDialog.getLatestDialog().dismiss();
        type(add, R.id.pw_addRepItem_et_pjName, "更换皮带");
        type(add, R.id.pw_addRepItem_et_pjHour, "1.5");
        type(add, R.id.pw_addRepItem_et_pjFee, "320");
        click(add.findViewById(R.id.pw_confirm));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The new item is stored as a child of sn 1, the category whose items the list shows; the
        // list grows from 3 to 4 rows.
        assertEquals(1, item("更换皮带").getIntValue("parSn"));

        // Row 0 is 发动机检查; only its fee is retyped, so only the stored amount is waited for.
        click(row(list, 0).findViewById(R.id.item_manageRepitem_tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        type(edit, R.id.pw_addRepItem_et_pjFee, "150");
        click(edit.findViewById(R.id.pw_confirm));
        waitFor(() -> item("发动机检查").getIntValue("amount") == 150);

        // Row 1 is now 更换皮带, added above; the wait below confirms that it disappears and that the
        // list falls back to 3.
        click(row(list, 1).findViewById(R.id.item_manageRepitem_tv_del));
        assertTrue(dialogTexts().contains("是否删除该维修项"));
        click(inDialog(R.id.dialog_tishi_tv_positive));
        waitFor(() -> item("更换皮带") == null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchFindsItemsAlsoInSubCategories() throws Exception {
        // At least three rows show the first load has arrived before the search text is typed.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        ((EditText) items.findViewById(R.id.ac_managerRepItem_et_pjName)).setText("冷却");
        // The screen loads the items again when it comes to the front, and a late reply shows the
        // whole list again: the search (done on the screen) is repeated until it holds.
        waitFor(() -> {
            // forgetLastClick declares a checked exception that this lambda cannot throw, so it is
            // rethrown as an AssertionError, which fails the test.
            try {
                forgetLastClick();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            click(items.findViewById(R.id.ac_managerRepItem_tv_search));
            // The search is clicked on each poll; one row means only the 冷却系统 group matched.
            return list.getAdapter().getItemCount() == 1;
        });
        // The matched group's nested list keeps only the matching item, not every item of the
        // group.
        RecyclerView cooling = row(list, 0).findViewById(R.id.item_manageRepitem_rv);
        assertEquals(1, cooling.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(cooling, 0)).contains("更换冷却液"));

        // The title bar's right button opens the category screen; startNext takes that started
        // activity.
        click(items.findViewById(R.id.ac_whiteTitle_tv_right));
        startNext(ManagerReptypeActivity.class);
        // Idling the main looper runs work the new screen posted, so errors in it surface inside
        // this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOrganisationWithoutVehicleCategoriesOpensTheScreen() throws Exception {
        // O20003 is committed over O20001, so only the screen built next loads the organisation
        // without vehicle categories.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", "O20003").commit();
        ManagerRepitemActivity other = Robolectric.buildActivity(ManagerRepitemActivity.class).setup().get();
        waitFor(() -> repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is still open after all replies are handled, so the empty result does not
        // close it.
        assertTrue(!other.isFinishing());
    }
}
