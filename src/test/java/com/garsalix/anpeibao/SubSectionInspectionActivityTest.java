/*
 * Opens routine check 606 of O20001 and compares its answers with the backend's stored rows. A yes
 * on item 821 sets its passMark to 1. A no creates a userLoophole row and starts the hazard
 * screen, whose description, level, deadline, rectifier and photo are saved and then shown again.
 * Submitting needs an address and every item answered; otherwise a dialog names what is missing
 * and examAddress stays unset. A submitted 606 no longer opens, so the hazard test restarts the
 * backend from its seed before and after it runs.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.AddDutyUserActivity;
import com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity;
import com.garsalix.anpeibao.SubActivity.SubSectionInspectionActivity;
import com.garsalix.anpeibao.SubActivity.ZSYRectifyhiddenroadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * One routine check (SubSectionInspectionActivity, opened by SectionInspectionActivity with the
 * record's sn as "data"): its items by category, an item answered, the refusals of an incomplete
 * check, and the submission.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSectionInspectionActivityTest extends BackendTestBase {

    /**
     * Returns only once the adapter reports one group, so callers can read its children at once.
     */
    private static SubSectionInspectionActivity open() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("data", 606);
        extras.putString("orgId", "O20001");
        extras.putInt("itemPhotoMark", 0);
        extras.putString("warningType", "0");
        SubSectionInspectionActivity screen = ExamsProgrammesSupport.start(SubSectionInspectionActivity.class, extras);
        ExpandableListView items = screen.findViewById(R.id.secion_expandablelistview);
        waitFor(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1);
        return screen;
    }

    /**
     * Finds the row with that sn; get() throws when there is none, which fails the test.
     */
    private static JSONObject stored(String table, int sn) {
        return server.store().rows(table).stream().filter(r -> r.getIntValue("sn") == sn).findFirst().get();
    }

    /**
     * Idles the main looper first, so a dialog posted by the click is showing before its texts are
     * read.
     */
    private static String shownDialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join("|", visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aCheckWithEveryItemAnsweredIsSubmitted() throws Exception {
        SubSectionInspectionActivity screen = open();
        ExpandableListView list = screen.findViewById(R.id.secion_expandablelistview);
        ExpandableListAdapter items = list.getExpandableListAdapter();
        assertEquals(2, items.getChildrenCount(0));
        // Child 1 of group 0 is item 821 in the store; getChildView builds its row so its yes
        // image can be clicked.
        View second = items.getChildView(0, 1, false, null, list);
        click(second.findViewById(R.id.img_yes));
        // passMark is saved as soon as the item is answered, before the check is submitted.
        waitFor(() -> stored("userLExamItem", 821).getIntValue("passMark") == 1);

        ((EditText) screen.findViewById(R.id.ed_section)).setText("兰州市城关区东岗西路1号");
        // With the address filled, submitting finishes the screen and stores the address on check
        // 606.
        click(screen.findViewById(R.id.tv_secion8));
        waitFor(screen::isFinishing);
        assertEquals("兰州市城关区东岗西路1号", stored("userLoopholeExam", 606).getString("examAddress"));
        // The month's list shows it submitted: it offers no 删除.
        assertFalse(visibleTexts(SectionInspectionActivityTest.shownList(SectionInspectionActivityTest.start("0"))).contains("删除"));
    }

    @Test
    public void aFailedItemsHazardIsSavedWithItsDescriptionLevelDeadlineAndPhoto() throws Exception {
        // A submitted check 606 (another test's) no longer opens: start from the seed.
        stopBackend();
        startBackend();
        SubSectionInspectionActivity screen = open();
        ExpandableListView list = screen.findViewById(R.id.secion_expandablelistview);
        // A no on item 821 creates a hazard row linked by uleiSn 821 and starts the hazard screen.
        click(list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.img_no));
        waitFor(() -> server.store().rows("userLoophole").stream().anyMatch(r -> r.getIntValue("uleiSn") == 821));
        ZSYRectifyhiddenroadActivity hazard = startNext(ZSYRectifyhiddenroadActivity.class);
        // Waiting for the level label's text shows the screen has loaded the hazard before any
        // input.
        waitFor(() -> "一般隐患".equals(((TextView) hazard.findViewById(R.id.tv_user1)).getText().toString()));
        ((EditText) hazard.findViewById(R.id.ed_yinghuo)).setText("安全出口被货物堵塞");
        click(hazard.findViewById(R.id.tv_yinghuosure1));
        assertTrue(shownDialogText().contains("请上传隐患照片"));

        // Camera permission is granted, so the photo tap starts the photo screen instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(hazard.findViewById(R.id.img_takephoto));
        Intent camera = shadowOf(hazard).getNextStartedActivityForResult().intent;
        // The photo screen answers with result code 1 and the file's url, the same form
        // TakePhotoActivity returns.
        shadowOf(hazard).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news2.png"));
        // The date picker's month is zero-based, so 2031, 4, 9 is stored as 2031-05-09.
        click(hazard.findViewById(R.id.re_hidden2));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).onDateChanged(null, 2031, 4, 9);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Its rectifier is picked among the organisation's people (the picker answers the name and id).
        click(hazard.findViewById(R.id.re_hidden3));
        Intent asked = shadowOf(hazard).getNextStartedActivityForResult().intent;
        assertEquals(AddDutyUserActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(hazard).receiveResult(asked, 1, new Intent().putExtra("userName", "李运").putExtra("userId", "U10002"));
        click(hazard.findViewById(R.id.tv_yinghuosure1));
        waitFor(hazard::isFinishing);
        JSONObject saved = server.store().rows("userLoophole").stream().filter(r -> r.getIntValue("uleiSn") == 821).findFirst().get();
        assertEquals("安全出口被货物堵塞", saved.getString("loopholeDesc"));
        // Level 1 is stored for the label the screen showed on loading.
        assertEquals(1, saved.getIntValue("loopholeLevel"));
        assertEquals("2031-05-09", saved.getString("expirationDate"));
        assertEquals(server.getBaseUrl() + "files/news2.png", saved.getString("lPhotoUrl1"));
        // Reopened, the hazard shows its deadline and its rectifier.
        ZSYRectifyhiddenroadActivity reopened = Robolectric.buildActivity(ZSYRectifyhiddenroadActivity.class, hazard.getIntent()).setup().get();
        waitFor(() -> "李运".equals(((TextView) reopened.findViewById(R.id.tv_user7)).getText().toString()));
        assertEquals("2031-05-09", ((TextView) reopened.findViewById(R.id.tv_user5)).getText().toString());
        // Listed among the routine checks' hazards with its checker and its rectifier.
        HiddenNotificationActivity hazards = HiddenNotificationActivityTest.list();
        ListView rows = hazards.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> rows.getAdapter() != null);
        // Status entry 2 filters the list; three rows are expected, this hazard among them.
        HiddenNotificationActivityTest.pick(hazards.findViewById(R.id.ac_hiddennotify_sp_status), 2);
        waitFor(() -> repliesHandled() && rows.getAdapter().getCount() == 3);
        View row = null;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View shown = rows.getAdapter().getView(i, null, rows);
            // Keeps the row showing the item's title; if several match, the last one wins.
            row = visibleTexts(shown).contains("安全出口畅通") ? shown : row;
        }
        assertEquals("张安", ((TextView) row.findViewById(R.id.item_holecourse_tv_checkUser)).getText().toString());
        assertEquals("李运", ((TextView) row.findViewById(R.id.item_holecourse_tv_rectifyUser)).getText().toString());
        // The other tests answer item 821 afresh: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void anIncompleteCheckIsRefusedAndNothingIsSent() throws Exception {
        SubSectionInspectionActivity screen = open();
        // No address: the location stand-in finds none.
        click(screen.findViewById(R.id.tv_secion8));
        // The address is checked before the items, so the unanswered item is reported only once an
        // address is set.
        assertTrue(shownDialogText().contains("请输入地址后再提交"));
        // An item still unanswered.
        ((EditText) screen.findViewById(R.id.ed_section)).setText("兰州市城关区东岗西路1号");
        click(screen.findViewById(R.id.tv_secion8));
        assertTrue(shownDialogText().contains("请检查: 安全出口畅通"));
        // Neither refusal sent the check, so its examAddress is still unset.
        assertNull(stored("userLoopholeExam", 606).get("examAddress"));
        assertTrue(!screen.isFinishing());
    }
}
