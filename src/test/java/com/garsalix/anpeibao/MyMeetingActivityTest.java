/*
 * Drives the meeting screens against the test backend: the list, opening a meeting (which adds an
 * attendee record), creating personal and organisation meetings, choosing and removing attendees,
 * taking photos and signing. loggedInWithOrg and openMeetings set up the login, the StaticData
 * preferences and the list's intent extras. Tests follow each screen that gets started by peeking
 * at the next started intent and then calling startNext. Assertions read the orgMeeting and
 * orgMeetingUser tables through count, countJoined and attendee, so each UI step is checked by
 * what the server stored. The tests rely on seeded meetings 1 to 3 and attendee records 4 and 5.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.MyMeetingActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingChooseActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingChooseOrgActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingCreateActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingOrgCreateActivity;
import com.garsalix.anpeibao.SubActivity.MymeetingSeeuserActivity;
import com.garsalix.anpeibao.SubActivity.MymeetphotoActivity;
import com.garsalix.anpeibao.SubActivity.ParticipateMeetingActivity;
import com.garsalix.anpeibao.SubActivity.SubMyMeetingActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.selfinspection.BusinessSelfinspectionCommendActivityTest.PickedFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Meetings: the list of an organisation's meetings (MyMeetingActivity, started as Android starts
 * it with the extras its code reads), a meeting's detail and its attendees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MyMeetingActivityTest extends BackendTestBase {

    /**
     * Logs in from the launcher and keeps O20001 as the chosen organisation in "StaticData", as
     * the management tab (fragment.ManageFgt) does when an organisation is picked.
     */
    static void loggedInWithOrg() throws Exception {
        // The double-tap guard keeps the last tap of an earlier test in a static field.
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        // Setting lastDoubleClickTime to 0 makes this test's first tap count, whatever tap an
        // earlier test made.
        last.setLong(null, 0);
        MainActivityTest.loggedIn("13800000001", "123456");
        // commit writes the preferences synchronously, unlike apply, so a screen started right
        // after reads O20001 as its organisation.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", 0).edit()
                .putString("userId", "U10001").putString("orgId", "O20001")
                .putString("orgName", "兰州顺达运输有限公司").putString("adId", "620000").commit();
    }

    /** Opens the meeting list of O20001 as its host would. */
    static MyMeetingActivity openMeetings(int userType) throws Exception {
        loggedInWithOrg();
        // userType selects the role. With 0 the create entry is hidden, 1 creates a meeting
        // through MymeetingCreateActivity and 2 creates one through MymeetingOrgCreateActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMeetingActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("orgName", "兰州顺达运输有限公司");
        intent.putExtra("userType", userType);
        // setup takes the activity through create, start and resume, so it has already begun
        // loading its list when it is returned.
        return Robolectric.buildActivity(MyMeetingActivity.class, intent).setup().get();
    }

    /** The stored rows of table whose field holds value. */
    static int count(String table, String field, Object value) {
        int n = 0;
        for (JSONObject row : server.store().rows(table)) {
            // Both sides go through String.valueOf, so a number and its string form match: value 2
            // matches an omSn of "2". A missing field compares as "null".
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                n++;
            }
        }
        return n;
    }

    /** Taps the row of list that shows text. */
    static void tapRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        // The tall screen in @Config gives room for more rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).contains(text)) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void waitForText(android.app.Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains(text));
    }

    @Test
    public void listShowsTheOrganisationsMeetings() throws Exception {
        MyMeetingActivity list = openMeetings(0);
        // The list fills from the backend, so the test waits for one seeded title before checking
        // the others.
        waitForText(list, "十二月安全生产例会");
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("十一月事故警示教育会"));
        assertTrue(texts.contains("会议中"));
        assertTrue(texts.contains("已结束"));
        // A plain user (userType 0) gets no create entry.
        assertEquals(View.GONE, list.findViewById(R.id.ac_myMeeting_tv_create).getVisibility());
    }

    @Test
    public void openingAMeetingJoinsItAndShowsItsDetail() throws Exception {
        MyMeetingActivity list = openMeetings(0);
        waitForText(list, "十二月安全生产例会");
        // Before the tap, U10001 has no record for meeting 1.
        assertEquals(0, countJoined("U10001", 1));

        tapRow(list.findViewById(R.id.lv_meetting), "十二月安全生产例会");
        // U10001 had no attendee record: one is added, and its sn opens the detail.
        waitFor(() -> countJoined("U10001", 1) == 1);
        // The detail starts only after the join request has returned, so the test waits for a
        // started intent before taking it.
        waitFor(() -> shadowNext() != null);
        SubMyMeetingActivity detail = startNext(SubMyMeetingActivity.class);
        waitForText(detail, "公司三楼会议室");

        click(detail.findViewById(R.id.tv_meet21));
        ParticipateMeetingActivity people = startNext(ParticipateMeetingActivity.class);
        waitForText(people, "李运");
        assertTrue(visibleTexts(people.getWindow().getDecorView()).contains("张安"));
    }

    @Test
    public void creatingAMeetingAndChoosingItsAttendees() throws Exception {
        MyMeetingActivity list = openMeetings(1);
        click(list.findViewById(R.id.ac_myMeeting_tv_create));
        MymeetingCreateActivity create = startNext(MymeetingCreateActivity.class);
        // The meeting kinds and types come from the data dictionary.
        waitFor(() -> ((Spinner) create.findViewById(R.id.ac_myMeetingCreate_sp_mfName)).getCount() == 2);
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetName)).setText("防汛专题会");
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetAddress)).setText("二楼会议室");
        // Row count before saving. The new meeting is read at this index once it is stored.
        int before = server.store().rows("orgMeeting").size();

        // Confirming before any attendee is chosen saves nothing.
        click(create.findViewById(R.id.ac_myMeetingCreate_tv_confirmbtn));
        // Confirming without attendees saves nothing.
        assertEquals(before, server.store().rows("orgMeeting").size());

        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseMeetUser));
        // The choose-attendee tap saves the meeting first. The test waits until exactly one row
        // has been added.
        waitFor(() -> server.store().rows("orgMeeting").size() == before + 1);
        JSONObject meeting = server.store().rows("orgMeeting").get(before);
        assertEquals("防汛专题会", meeting.getString("meetingName"));
        assertEquals("O20001", meeting.getString("orgId"));
        waitFor(() -> shadowNext() != null);
        MymeetingChooseActivity choose = startNext(MymeetingChooseActivity.class);
        waitForText(choose, "李运");

        // Adding with nobody ticked is refused.
        click(choose.findViewById(R.id.ac_myMeetChoose_tv_addChoose));
        // meeting.get("sn") is the new meeting's stored sn. count compares it as a string, so a
        // difference in its stored type does not matter.
        assertEquals(0, count("orgMeetingUser", "omSn", meeting.get("sn")));

        RecyclerView people = choose.findViewById(R.id.ac_myMeetChoose_rv);
        // Ticks only the two seeded people's check boxes, so exactly two attendee records are
        // expected.
        for (int i = 0; i < people.getChildCount(); i++) {
            if (visibleTexts(people.getChildAt(i)).contains("李运") || visibleTexts(people.getChildAt(i)).contains("张安")) {
                click(people.getChildAt(i).findViewById(R.id.item_meetChoose_cb));
            }
        }
        click(choose.findViewById(R.id.ac_myMeetChoose_tv_addChoose));
        waitFor(() -> count("orgMeetingUser", "omSn", meeting.get("sn")) == 2);
        JSONObject attendee = null;
        // Keeps the last record of this meeting that belongs to U10002.
        for (JSONObject row : server.store().rows("orgMeetingUser")) {
            if (meeting.get("sn").equals(row.get("omSn")) && "U10002".equals(row.getString("userId"))) {
                attendee = row;
            }
        }
        assertEquals("李运", attendee.getString("userName"));

        // The new meeting, opened from the list, expects its two attendees.
        MyMeetingActivity again = Robolectric.buildActivity(MyMeetingActivity.class, list.getIntent()).setup().get();
        waitForText(again, "防汛专题会");
        tapRow(again.findViewById(R.id.lv_meetting), "防汛专题会");
        waitFor(() -> shadowNext() != null);
        SubMyMeetingActivity detail = startNext(SubMyMeetingActivity.class);
        waitForText(detail, "二楼会议室");
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_meet18)).getText().toString());
    }

    /**
     * A video picked from a provider that gives no file path is passed over, as a cancelled pick
     * is; one read while the organisation has no video price is refused. The meeting is O20002's,
     * so that O20001's list stays as the other tests expect it.
     */
    @Test
    public void aPickedVideoWithoutAFilePathIsPassedOver() throws Exception {
        loggedInWithOrg();
        // Replaces the organisation that loggedInWithOrg stored with O20002 before the create
        // screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", 0).edit().putString("orgId", "O20002").commit();
        MymeetingCreateActivity create = Robolectric.buildActivity(MymeetingCreateActivity.class).setup().get();
        waitFor(() -> ((Spinner) create.findViewById(R.id.ac_myMeetingCreate_sp_mfName)).getCount() == 2);
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetAddress)).setText("三楼会议室");
        // Choosing attendees saves the meeting and starts the chooser. That intent is then popped
        // from the queue and not opened, so the create screen stays in front for the video picks.
        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseMeetUser));
        waitFor(() -> shadowNext() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Storage read permission is granted, so the pick is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PickedFiles.path = null;
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");

        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseVideo));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with the provider's uri, as a completed pick would.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
        // No payment popup asks for a video that was not read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // O20002 has no video price: nor for one that was read.
        PickedFiles.path = java.io.File.createTempFile("meeting", ".mp4").getPath();
        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseVideo));
        pick = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("未获取到视频价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenAttendeesCanBeSeenAndRemoved() throws Exception {
        loggedInWithOrg();
        // As the create screen opens the chooser once meeting 2 is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MymeetingChooseActivity.class);
        intent.putExtra("sn", "2");
        MymeetingChooseActivity choose = Robolectric.buildActivity(MymeetingChooseActivity.class, intent).setup().get();
        click(choose.findViewById(R.id.ac_myMeetChoose_tv_seeChoosed));
        MymeetingSeeuserActivity seen = startNext(MymeetingSeeuserActivity.class);
        waitForText(seen, "李运");
        assertTrue(visibleTexts(seen.getWindow().getDecorView()).contains("张安"));

        RecyclerView people = seen.findViewById(R.id.ac_myMeetSeeUser_rv);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (visibleTexts(people.getChildAt(i)).contains("李运")) {
                // Deleting asks first. The record goes only after the dialog's positive button is
                // tapped.
                click(people.getChildAt(i).findViewById(R.id.item_meetSeeUser_tv_del));
            }
        }
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.dialog_tishi_tv_positive));
        // U10002's record of meeting 2 is removed while U10001's stays, so the delete affects one
        // person's record, not the meeting.
        waitFor(() -> countJoined("U10002", 2) == 0);
        assertEquals(1, countJoined("U10001", 2));
    }

    @Test
    public void anEndedMeetingShowsItsDocuments() throws Exception {
        MyMeetingActivity list = openMeetings(0);
        waitForText(list, "十一月事故警示教育会");
        // U10001 already attends meeting 2: joining it again adds no second record.
        tapRow(list.findViewById(R.id.lv_meetting), "十一月事故警示教育会");
        waitFor(() -> shadowNext() != null);
        SubMyMeetingActivity detail = startNext(SubMyMeetingActivity.class);
        waitForText(detail, "事故案例汇编.pdf");
        assertEquals(1, countJoined("U10001", 2));
    }

    @Test
    public void anOrganisationMeetingIsSavedBeforeItsOrganisationsAreChosen() throws Exception {
        // userType 2 makes the create entry open the organisation-meeting screen.
        MyMeetingActivity list = openMeetings(2);
        click(list.findViewById(R.id.ac_myMeeting_tv_create));
        MymeetingOrgCreateActivity create = startNext(MymeetingOrgCreateActivity.class);
        waitFor(() -> ((Spinner) create.findViewById(R.id.ac_myMeetingCreate_sp_mfName)).getCount() == 2);
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetName)).setText("行业安全联席会");
        int before = server.store().rows("orgMeeting").size();

        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseMeetUser));
        // The choose tap stores the meeting row before any organisation is picked.
        waitFor(() -> server.store().rows("orgMeeting").size() == before + 1);
        assertEquals("行业安全联席会", server.store().rows("orgMeeting").get(before).getString("meetingName"));
        waitFor(() -> shadowNext() != null);
        MymeetingChooseOrgActivity orgs = startNext(MymeetingChooseOrgActivity.class);
        // A new meeting has no attending organisation yet.
        assertEquals(0, MymeetingChooseOrgActivityTest.attending("O20002", server.store().rows("orgMeeting").get(before).getIntValue("sn")));
        // isShown is true only if the button and all of its parents are visible.
        assertTrue(orgs.findViewById(R.id.ac_myMeetOrgChoose_tv_chooseOrg).isShown());
    }

    /** U10002 signed meeting 1; a meeting he creates is listed with its organisation and type. */
    @Test
    public void theListShowsTheUsersSignatureAndANewMeetingsOrganisationAndType() throws Exception {
        // The list is built by hand instead of with openMeetings, so that the controller is kept
        // for the pause and resume below.
        MainActivityTest.loggedIn("13800000002", "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMeetingActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("orgName", "兰州顺达运输有限公司");
        intent.putExtra("userType", 1);
        ActivityController<MyMeetingActivity> controller = Robolectric.buildActivity(MyMeetingActivity.class, intent).setup();
        // The participation and view-signature labels belong to seeded meeting 1, which this user
        // joined and signed.
        waitForText(controller.get(), "已参与");
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("查看签名"));

        click(controller.get().findViewById(R.id.ac_myMeeting_tv_create));
        MymeetingCreateActivity create = startNext(MymeetingCreateActivity.class);
        // The meeting-type spinner is filled from the data dictionary, so the test waits until it
        // holds both entries.
        waitFor(() -> ((Spinner) create.findViewById(R.id.ac_myMeetingCreate_sp_meetType)).getCount() == 2);
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetName)).setText("冬训动员会");
        ((EditText) create.findViewById(R.id.ac_myMeetingCreate_et_meetAddress)).setText("车队会议室");
        click(create.findViewById(R.id.ac_myMeetingCreate_tv_chooseMeetUser));
        waitFor(() -> shadowNext() != null);
        // Pausing and resuming the same list, as when coming back from the chooser, is what brings
        // the new meeting into view.
        controller.pause().resume();
        waitForText(controller.get(), "冬训动员会");
        RecyclerView rows = controller.get().findViewById(R.id.lv_meetting);
        // Each row showing the new title must also show its creating organisation and the 安全例会
        // type. waitForText above has already shown that such a row exists.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("冬训动员会")) {
                List<String> row = visibleTexts(rows.getChildAt(i));
                assertTrue(row.toString(), row.containsAll(Arrays.asList("创建机构：兰州顺达运输有限公司", "安全例会")));
            }
        }
    }

    /** Meeting 3 forces a photo; U10001's record (4) holds one: signing it stores the signature. */
    @Test
    public void signingAMeetingStoresTheSignatureOnTheAttendeesRecord() throws Exception {
        loggedInWithOrg();
        // The photo URL points at a file on the test server, standing for record 4's photo, so
        // only the pad stands between the user and saving.
        SubMyMeetingActivity detail = openDetail(4, server.getBaseUrl() + "files/head2.png");
        waitForText(detail, "公司二楼会议室");
        // Saving an empty pad is refused.
        click(detail.findViewById(R.id.tv_meet28));
        // The dialog's texts are passed as the failure message, so a wrong prompt shows what was
        // displayed.
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().toString(), EpEscalationListActivityTest.lastDialogTexts().contains("请先签名或修改签名"));

        // VehicleScreens.sign draws on the pad. Saving then uploads the signature and closes the
        // screen.
        VehicleScreens.sign(detail.findViewById(R.id.signatureview));
        click(detail.findViewById(R.id.tv_meet28));
        waitFor(detail::isFinishing);
        // The stored signPicUrl points under the server's files/ path, so the upload reached the
        // record.
        assertTrue(attendee(4).getString("signPicUrl").contains("files/"));
    }

    /** On a phone's screen, where the page scrolls, the pad of a meeting still to be signed has a height. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSignaturePadHasAHeight() throws Exception {
        loggedInWithOrg();
        SubMyMeetingActivity detail = openDetail(4, "");
        waitForText(detail, "公司二楼会议室");
        // A height above 0 means that layout gave the pad room inside the scrolling page.
        assertTrue(detail.findViewById(R.id.signatureview).getHeight() > 0);
    }

    /**
     * U10002's record (5) of meeting 3 has no photo: signing waits for one, taken on the screen,
     * which counts him as attended.
     */
    @Test
    public void aMeetingPhotoIsStoredOnTheAttendeesRecordAndLetsTheUserSign() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        // Camera permission is granted so the photo screen can open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SubMyMeetingActivity detail = openDetail(5, "");
        waitForText(detail, "公司二楼会议室");
        VehicleScreens.sign(detail.findViewById(R.id.signatureview));
        click(detail.findViewById(R.id.tv_meet28));
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().toString(), EpEscalationListActivityTest.lastDialogTexts().contains("请您上传个人拍照！"));

        // A photo that cannot reach the server is told as not uploaded.
        click(detail.findViewById(R.id.tv_meet32));
        String baseUrl = AppInterfaceConfig.BASE_URL;
        // BASE_URL points at port 1 on loopback, where the upload cannot connect. The finally
        // block restores it even if the wait fails, so later tests reach the test server again.
        AppInterfaceConfig.BASE_URL = "http://127.0.0.1:1/";
        try {
            // The photo screen is built from the intent that the detail started for a result.
            Robolectric.buildActivity(MymeetphotoActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup();
            waitFor(() -> "照片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppInterfaceConfig.BASE_URL = baseUrl;
        }

        click(detail.findViewById(R.id.tv_meet32));
        Robolectric.buildActivity(MymeetphotoActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup();
        // The detail's photo view appearing marks the upload as done.
        waitFor(() -> detail.findViewById(R.id.show_camera_iv1).isShown());
        assertTrue(attendee(5).getString("photoUrl").contains("files/"));
        click(detail.findViewById(R.id.tv_meet28));
        waitFor(detail::isFinishing);
        // Reopened, the meeting counts him (and U10001, whose photo is seeded) as attended.
        SubMyMeetingActivity again = openDetail(5, "");
        // tv_meet20 reads 2 once both records with photos count as attended.
        waitFor(() -> "2".equals(((TextView) again.findViewById(R.id.tv_meet20)).getText().toString()));
    }

    /** Meeting 3 as the list opens it for the attendee record omuSn (minMi 0, not ended). */
    private static SubMyMeetingActivity openDetail(int omuSn, String photoUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMyMeetingActivity.class);
        intent.putExtra("signPicUrl", "");
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("omuSn", omuSn);
        intent.putExtra("sn", 3);
        intent.putExtra("mfId", 112001);
        // An endTime one hour ahead keeps the meeting open. The empty signPicUrl marks the record
        // as not yet signed.
        intent.putExtra("endTime", System.currentTimeMillis() + 3600000L);
        intent.putExtra("orgId", "O20001");
        return Robolectric.buildActivity(SubMyMeetingActivity.class, intent).setup().get();
    }

    private static JSONObject attendee(int sn) {
        return VehicleScreens.record("orgMeetingUser", sn);
    }

    private static Intent shadowNext() {
        // peek leaves the intent queued, so it can still be taken after the wait.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static int countJoined(String userId, int omSn) {
        int n = 0;
        for (JSONObject row : server.store().rows("orgMeetingUser")) {
            // getIntValue turns a missing omSn into 0, which matches none of the meeting numbers
            // the tests pass.
            if (userId.equals(row.getString("userId")) && omSn == row.getIntValue("omSn")) {
                n++;
            }
        }
        return n;
    }
}
