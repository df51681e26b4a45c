/*
 * Tests one daily hazard check record, number 610, against the server's userLoopholeExam,
 * userLExamItem, userLoophole and userLoopholeReform tables. The server restarts before each case,
 * so answers from one case do not carry into the next. open logs in, starts the screen with the
 * record's sn, organisation, role and passMark, and waits for the two item groups. group and item
 * build row views from the expandable list's adapter so their buttons can be clicked. The cases
 * cover answering, signing and submitting; the order of refusals; an item answered no followed to
 * its hazard screen and back; and a manager who neither answers nor submits.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.utils.HelpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/**
 * One daily hazard check record (userLoopholeExam 610, two item groups). Its callers (the daily
 * inspection lists and pickers) pass the record's sn as "data", the organisation, the role and
 * the record's passMark; it is started with those extras, as they and Android start it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHiddentroubleinvestigationChenckActivityTest extends BackendTestBase {

    /** Each test answers the items of the same record: the stand-in starts again from its seed. */
    @Before
    public void restartBackend() throws Exception {
        // getBaseUrl is read after the restart and copied to both the system property and
        // AppInterfaceConfig.BASE_URL before any screen makes a call, so the app and the test
        // address the same server.
        server.stop();
        server.start(0);
        System.setProperty("anpeibao.baseUrl", server.getBaseUrl());
        AppInterfaceConfig.BASE_URL = server.getBaseUrl();
    }

    static NewHiddentroubleinvestigationChenckActivity open(int sn, String type, int passMark) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHiddentroubleinvestigationChenckActivity.class);
        // The record number goes in as an int extra named data.
        intent.putExtra("data", sn);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("type", type);
        intent.putExtra("passMark", passMark);
        // setup takes the activity through to resumed; loaded then waits for the item data from
        // the server.
        return loaded(Robolectric.buildActivity(NewHiddentroubleinvestigationChenckActivity.class, intent).setup().get());
    }

    /** The screen once the record's two item groups are listed. */
    static NewHiddentroubleinvestigationChenckActivity loaded(NewHiddentroubleinvestigationChenckActivity screen) throws Exception {
        ExpandableListView list = screen.findViewById(R.id.hidden_expandablelistview);
        // Waits for exactly two groups, the seed record's two item groups; a record with another
        // count would keep this wait from succeeding.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        return screen;
    }

    /**
     * Reads a check record straight from the server store and fails the test when sn is absent.
     */
    private static JSONObject record(int sn) {
        for (JSONObject row : server.store().rows("userLoopholeExam")) {
            if (row.getIntValue("sn") == sn) {
                return row;
            }
        }
        throw new AssertionError("no record " + sn);
    }

    /**
     * An item's stored passMark: the tests expect 1 after 是, 2 after 否, and 0 while unanswered.
     */
    static int passMarkOfItem(int sn) {
        for (JSONObject row : server.store().rows("userLExamItem")) {
            if (row.getIntValue("sn") == sn) {
                return row.getIntValue("passMark");
            }
        }
        throw new AssertionError("no item " + sn);
    }

    static View group(NewHiddentroubleinvestigationChenckActivity screen, int i) {
        ExpandableListView list = screen.findViewById(R.id.hidden_expandablelistview);
        // Builds a new group view from the adapter instead of looking one up in the list, so it
        // works whether or not the row is laid out.
        return list.getExpandableListAdapter().getGroupView(i, false, null, list);
    }

    static View item(NewHiddentroubleinvestigationChenckActivity screen, int group, int child) {
        ExpandableListView list = screen.findViewById(R.id.hidden_expandablelistview);
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    /**
     * Joins the latest dialog's visible texts with | so a single contains check can find one
     * message.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return String.join("|", visibleTexts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void aDriverAnswersTheItemsSignsAndSubmitsTheCheck() throws Exception {
        NewHiddentroubleinvestigationChenckActivity screen = open(610, "employee", 0);
        assertEquals("甘A12345", ((TextView) screen.findViewById(R.id.tv_car)).getText().toString());
        ExpandableListAdapter adapter = ((ExpandableListView) screen.findViewById(R.id.hidden_expandablelistview)).getExpandableListAdapter();
        assertEquals("车辆外观", ((TextView) group(screen, 0).findViewById(R.id.tv_veheel_parent)).getText().toString());
        assertEquals(2, adapter.getChildrenCount(0));

        // tv_all of group 0 answers its two items, 810 and 811, at once; the click on group 1's
        // first item answers 812, so all three end at passMark 1.
        click(group(screen, 0).findViewById(R.id.tv_all));
        click(item(screen, 1, 0).findViewById(R.id.img_yes));
        waitFor(() -> passMarkOfItem(810) == 1 && passMarkOfItem(811) == 1 && passMarkOfItem(812) == 1);

        ((EditText) screen.findViewById(R.id.ed_hiddentrouble)).setText("兰州市七里河区停车场");
        // Supplies the signature that submitting requires.
        NoDrivingActivityTest.signAndSave(screen);

        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(screen::isFinishing);
        JSONObject stored = record(610);
        assertEquals("兰州市七里河区停车场", stored.getString("examAddress"));
        assertEquals("V30001", stored.getString("vId"));
        assertEquals("甘A12345", stored.getString("plateNo"));
        // The signature was uploaded, and the record keeps a URL containing /files/.
        assertTrue(stored.getString("beeUserSignPicUrl").contains("/files/"));
    }

    @Test
    public void refusesToSubmitWithoutAnAddressAnAnswerForEachItemOrASignature() throws Exception {
        NewHiddentroubleinvestigationChenckActivity screen = open(610, "employee", 0);
        // Submit checks run in order: address, then each item, then signature. Each tap stops at
        // the first check that fails and reports it in a dialog.
        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        assertTrue(dialogText().contains("请输入地址后再提交"));

        ((EditText) screen.findViewById(R.id.ed_hiddentrouble)).setText("停车场");
        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        // With an address entered, the message names the first unanswered item.
        assertTrue(dialogText().contains("请检查: 轮胎气压正常"));

        click(group(screen, 0).findViewById(R.id.tv_all));
        click(group(screen, 1).findViewById(R.id.tv_all));
        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        assertTrue(dialogText().contains("请签字后提交"));
        assertFalse(screen.isFinishing());
        // Nothing was written: the record still has no signature URL.
        assertNull(record(610).getString("beeUserSignPicUrl"));
    }

    @Test
    public void anItemAnsweredNoOpensItsHazardRecord() throws Exception {
        NewHiddentroubleinvestigationChenckActivity screen = open(610, "employee", 0);
        View row = item(screen, 1, 0);
        // Answering no shows the item's change link and starts DangerManagementActivity with the
        // item's sn and text.
        click(row.findViewById(R.id.img_no));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_change).getVisibility());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DangerManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(812, next.getIntExtra("sn", 0));
        assertEquals("灭火器在有效期内", next.getStringExtra("examItem"));
        // On the server the item's passMark becomes 2.
        waitFor(() -> passMarkOfItem(812) == 2);

        // The item has no hazard yet: the screen adds one, and saved it is listed with the others.
        DangerManagementActivity unsavedHazard = Robolectric.buildActivity(DangerManagementActivity.class, next).setup().get();
        // Opening the hazard screen from the same intent creates a hazard row for item 812, found
        // by its uleiSn.
        waitFor(() -> server.store().rows("userLoophole").stream().anyMatch(h -> h.getIntValue("uleiSn") == 812));
        // added is that hazard's sn, used at the end to check that its rectification rows are
        // gone.
        int added = server.store().rows("userLoophole").stream().filter(h -> h.getIntValue("uleiSn") == 812).findFirst().get().getIntValue("sn");
        // Left unsaved, it opens again with its level and today's deadline.
        ((EditText) unsavedHazard.findViewById(R.id.ed_yinghuo)).setText("灭火器已过期");
        // Back press leaves the hazard without saving it.
        unsavedHazard.onBackPressed();
        DangerManagementActivity hazard = Robolectric.buildActivity(DangerManagementActivity.class, next).setup().get();
        TextView rectified = hazard.findViewById(R.id.tv_yinghuotime2);
        waitFor(() -> rectified.length() > 0);
        assertEquals("一般隐患", ((TextView) hazard.findViewById(R.id.tv_user1)).getText().toString());
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd"), ((TextView) hazard.findViewById(R.id.ac_dangerManage_tv_timeLimit)).getText().toString());
        // Unsaved, it is a general hazard: the major hazards' list leaves it out.
        HiddenNotificationActivity unsaved = HiddenNotificationActivityTest.list();
        ListView listed = unsaved.findViewById(R.id.ac_hiddennotify_lv);
        // Each list wait also requires repliesHandled, so a reply still in flight cannot change
        // the count after it is read.
        waitFor(() -> repliesHandled() && listed.getAdapter() != null && listed.getAdapter().getCount() == 3);
        HiddenNotificationActivityTest.pick(unsaved.findViewById(R.id.ac_listhidden_sp_type), 2);
        HiddenNotificationActivityTest.pick(unsaved.findViewById(R.id.ac_hiddennotify_sp_chooseDate), 1);
        // With type position 2 and date position 1 the list empties, so the unsaved hazard is not
        // among them.
        waitFor(() -> repliesHandled() && listed.getAdapter().getCount() == 0);
        ((EditText) hazard.findViewById(R.id.ed_yinghuo)).setText("灭火器已过期");
        // Saved with a photo, the hazard is listed and the full list again counts three.
        DangerManagementActivityTest.saveWithPhoto(hazard);
        ListView rows = HiddenNotificationActivityTest.list().findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> repliesHandled() && rows.getAdapter() != null && rows.getAdapter().getCount() == 3);

        // 是 after 否, once warned, removes the item's hazard and its rectification: the other two are listed.
        click(item(screen, 1, 0).findViewById(R.id.img_yes));
        assertTrue(dialogText().contains("若该检查项提交了隐患信息，将会被删除"));
        // Confirming the warning's positive button sets the item back to 是 and removes its hazard.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tishi_tv_positive));
        waitFor(() -> repliesHandled() && passMarkOfItem(812) == 1);
        ListView left = HiddenNotificationActivityTest.list().findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> repliesHandled() && left.getAdapter() != null && left.getAdapter().getCount() == 2);
        // No rectification row refers to the removed hazard's sn.
        assertFalse(server.store().rows("userLoopholeReform").stream().anyMatch(r -> r.getIntValue("ulSn") == added));
    }

    @Test
    public void aManagerNeitherAnswersNorSubmits() throws Exception {
        NewHiddentroubleinvestigationChenckActivity screen = open(610, "manager", 1);
        // For the manager role the submit button is gone and the manager signature area shows.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_hiddeninvestigationsure).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ac_newHiddentrouble_ll_managerSign).getVisibility());
        click(group(screen, 0).findViewById(R.id.tv_all));
        // Idling the main looper runs anything the click posted before item 810's passMark is
        // read; it stays 0.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, passMarkOfItem(810));
    }
}
