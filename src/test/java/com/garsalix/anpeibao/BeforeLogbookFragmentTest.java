/*
 * Hosts the before-drive logbook page with a logbook sn, a user type and an organisation id, and
 * waits until the vehicle's plate number shows. fill() then sets the five input fields, a tap on
 * tv_logbefore submits, and the results are read back from the server's stored records. The tests
 * check a complete employee submit, refusals for a missing field or an unchecked item, the
 * manager's read-only form, and passing a whole check group.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.log.book.fragment.BeforeLogbookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The before-drive page of a logbook: vehicle, place, passengers, route and the checked items. */
@RunWith(RobolectricTestRunner.class)
public class BeforeLogbookFragmentTest extends VehicleScreens {

    /**
     * Logbook 603 belongs to the vehicle with plate 甘A12345 and is the one most tests use.
     */
    private static BeforeLogbookFragment open(String type) throws Exception {
        return open(603, "甘A12345", type);
    }

    private static BeforeLogbookFragment open(int sn, String plateNo, String type) throws Exception {
        logIn();
        BeforeLogbookFragment page = host(new BeforeLogbookFragment(), extras("data", sn, "type", type, "orgId", "O20001"));
        // The plate text in tv_log6 appears only after the record has loaded, so tests can fill
        // and submit the form right away.
        waitFor(() -> plateNo.equals(((TextView) page.getView().findViewById(R.id.tv_log6)).getText().toString()));
        return page;
    }

    /**
     * Values go to ed_log1 to ed_log5 in order, and any field without a value is cleared. For
     * example, four values leave ed_log5 empty.
     */
    private static void fill(BeforeLogbookFragment page, String... values) {
        int[] ids = {R.id.ed_log1, R.id.ed_log2, R.id.ed_log3, R.id.ed_log4, R.id.ed_log5};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.getView().findViewById(ids[i])).setText(i < values.length ? values[i] : "");
        }
    }

    @Test
    public void theDriverSubmitsTheFormBeforeDriving() throws Exception {
        BeforeLogbookFragment page = open("employee");
        assertEquals("兰州市城关区东岗西路", ((TextView) page.getView().findViewById(R.id.tv_check3)).getText().toString());
        assertTrue(textsOf(page).contains("灯光信号"));

        fill(page, "7", "5", "兰州", "天水", "定西");
        click(page.getView().findViewById(R.id.tv_logbefore));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second field ("5") is stored as actualPassenger and the fourth ("天水") as toAddr. vId
        // comes from the record's vehicle, not from the form.
        assertEquals("5", record("userLoopholeExam", 603).getString("actualPassenger"));
        assertEquals("天水", record("userLoopholeExam", 603).getString("toAddr"));
        assertEquals("V30001", record("userLoopholeExam", 603).getString("vId"));
    }

    @Test
    public void anEmptyFieldOrAnUncheckedItemStopsTheSubmit() throws Exception {
        BeforeLogbookFragment page = open("employee");
        // Record 603's midwayStop is kept so the end of the test can show that the refused submits
        // wrote nothing to it.
        String before = record("userLoopholeExam", 603).getString("midwayStop");
        fill(page, "7", "5", "兰州", "天水");
        click(page.getView().findViewById(R.id.tv_logbefore));
        // With the fifth field empty, the refusal is a toast shown straight away, with no server
        // call to wait for.
        assertEquals("请输入中途站点", ShadowToast.getTextOfLatestToast());

        BeforeLogbookFragment unchecked = open(604, "甘A23456", "employee");
        fill(unchecked, "7", "5", "兰州", "天水", "定西");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        click(unchecked.getView().findViewById(R.id.tv_logbefore));
        // Record 604 has an item that is not checked, and the toast names it. Neither record's
        // midwayStop is changed.
        assertEquals("请检查: 安全带", ShadowToast.getTextOfLatestToast());
        assertEquals(null, record("userLoopholeExam", 604).getString("midwayStop"));
        assertEquals(before, record("userLoopholeExam", 603).getString("midwayStop"));
    }

    @Test
    public void theManagerSeesTheFormReadOnly() throws Exception {
        BeforeLogbookFragment page = open("manager");
        // For the manager the submit button is gone and the fields cannot take focus, so the form
        // cannot be edited.
        assertEquals(View.GONE, page.getView().findViewById(R.id.tv_logbefore).getVisibility());
        assertFalse(page.getView().findViewById(R.id.ed_log1).isFocusable());
    }

    @Test
    public void passingAWholeGroupMarksItsItemsAndKeepsThePageOpen() throws Exception {
        BeforeLogbookFragment page = open(604, "甘A23456", "employee");
        android.widget.ExpandableListView items = page.getView().findViewById(R.id.log_expandablelistview);
        // The adapter is set only after the check items have loaded. Before that, getGroupView
        // below would have nothing to build.
        waitFor(() -> items.getExpandableListAdapter() != null);
        // Group 0's header is built straight from the adapter, and its tv_all view is tapped to
        // pass the whole group.
        click(items.getExpandableListAdapter().getGroupView(0, true, null, items).findViewById(R.id.tv_all));
        // Besides item 803 being passed, no call may still be running, so any reply that could
        // change the page has been handled before the check below.
        waitFor(() -> record("userLExamItem", 803).getIntValue("passMark") == 1 && repliesHandled());
        assertTrue(textsOf(page).contains("安全带"));
    }
}
