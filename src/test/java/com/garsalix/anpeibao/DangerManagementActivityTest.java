/*
 * Tests hazard reporting, rectification and review on the hazard screen, and the list of a
 * rectification's reviews. openHazard builds any hazard screen from a fixed set of extras and
 * waits for the description to load. saveWithPhoto, rectify and judge each drive one step and wait
 * for the screen to finish, and other test classes call them too. The test server's userLoophole
 * and userLoopholeReform rows show what was saved. Records are deleted through direct OkHttp
 * posts, either to make the server refuse or to set up a case with no rectification yet. Tests
 * that change seed data stop and start the backend before they end.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.HiddenNotificationActivity;
import com.garsalix.anpeibao.SubActivity.HiddendangerActivity;
import com.garsalix.anpeibao.SubActivity.RectificationSignActivity;
import com.garsalix.anpeibao.SubActivity.RectifyhiddenroadRecondActivity;
import com.garsalix.anpeibao.SubActivity.StationInspectRecordActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.anpeibao.bean.HoleCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.hidden.trouble.investigation.DangerManagementActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Hazard rectification of one inspection item, and the list of a rectification's reviews. The
 * screens that open them (hazard lists) are not in the build yet, so they are started with the
 * extras their code reads, as Android starts a declared activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerManagementActivityTest extends BackendTestBase {

    /**
     * Logs in, starts a hazard screen for the inspection item itemSn with the extras its callers
     * pass (plus extra int extras as name, value pairs) and waits for the hazard's description.
     */
    static <T extends Activity> T openHazard(Class<T> type, int itemSn, String hazard, Object... extras) throws Exception {
        // openHazard logs in itself, so its callers do not need to.
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("sn", itemSn);
        intent.putExtra("plateNo", "甘A12345");
        intent.putExtra("orgId", "O20001");
        intent.putExtra("examItemType", "1");
        intent.putExtra("examItem", "轮胎");
        // By default the screen opens with userType 1, the manager. Later tests pass userType 0 to
        // open it as the worker.
        intent.putExtra("userType", 1);
        // Extra pairs are put after the defaults, so a repeated name replaces its default. A value
        // that is not an Integer throws ClassCastException, and an odd count throws at extras[i +
        // 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        EditText description = screen.findViewById(R.id.ed_yinghuo);
        // The test waits until the description exactly matches the expected hazard.
        waitFor(() -> hazard.equals(description.getText().toString()));
        return screen;
    }

    private static DangerManagementActivity open(int itemSn, String hazard) throws Exception {
        return openHazard(DangerManagementActivity.class, itemSn, hazard);
    }

    @Test
    public void showsTheItemsHazardAndItsRectificationDeadline() throws Exception {
        // Item 1 is opened; its rectification is the first userLoopholeReform row.
        DangerManagementActivity screen = open(1, "左后轮胎花纹磨损超限");
        TextView deadline = screen.findViewById(R.id.ac_dangerManage_tv_timeLimit);
        long expiration = server.store().rows("userLoopholeReform").get(0).getLongValue("expirationDate");
        // The expected deadline is the stored expirationDate millis formatted as yyyy-MM-dd.
        String expected = HelpUtil.getTime(new Date(expiration), "yyyy-MM-dd");
        waitFor(() -> expected.equals(deadline.getText().toString()));

        // A hazard whose rectification is not created yet opens with today as its deadline.
        new OkHttpClient().newCall(new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/del")
                .post(new FormBody.Builder().add("sn", "1").build()).build()).execute().close();
        // The screen is rebuilt from the same intent, now with no rectification on the server.
        DangerManagementActivity none = Robolectric.buildActivity(DangerManagementActivity.class, screen.getIntent()).setup().get();
        waitFor(() -> ((EditText) none.findViewById(R.id.ed_yinghuo)).length() > 0);
        // The deadline is set by a reply, so the test waits for the description, for no running
        // calls, and then idles.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With no rectification, the deadline defaults to today.
        assertEquals(HelpUtil.getTime(new Date(), "yyyy-MM-dd"), ((TextView) none.findViewById(R.id.ac_dangerManage_tv_timeLimit)).getText().toString());
        // The other tests open hazard 1 with its rectification: start again from the seed.
        stopBackend();
        startBackend();
    }

    /** Takes the hazard's photo and saves the hazard. */
    static void saveWithPhoto(DangerManagementActivity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Photo slot 3 starts the camera for a result, and the reply is then handed back with a
        // url.
        click(screen.findViewById(R.id.img_takephoto3));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news2.png"));
        click(screen.findViewById(R.id.tv_yinghuosure1));
        // A save that succeeds closes the screen.
        waitFor(screen::isFinishing);
    }

    @Test
    public void savesAHazardWithItsDeadlineOnceItHasAPhoto() throws Exception {
        DangerManagementActivity screen = open(2, "灭火器压力不足");
        ((EditText) screen.findViewById(R.id.ed_yinghuo)).setText("灭火器压力不足，已过期");
        // With no photo yet, the save is refused.
        click(screen.findViewById(R.id.tv_yinghuosure1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("至少拍一张整改照片,再提交"));
        // Hazard 2 is the second userLoophole row; the refused save left its stored description
        // unchanged.
        assertEquals("灭火器压力不足", server.store().rows("userLoophole").get(1).getString("loopholeDesc"));

        // The deadline row opens a DatePickerDialog.
        click(screen.findViewById(R.id.ac_dangerManage_rl_timeLimit));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).onDateChanged(null, 2031, 4, 9);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save sends both the new description and the chosen deadline.
        saveWithPhoto(screen);
        JSONObject saved = server.store().rows("userLoophole").get(1);
        assertEquals("灭火器压力不足，已过期", saved.getString("loopholeDesc"));
        // DatePickerDialog months start at zero, so the picked month 4 is stored as 05.
        assertEquals("2031-05-09", saved.getString("expirationDate"));
        // Reopened, the report shows its deadline and its report date.
        DangerManagementActivity reopened = Robolectric.buildActivity(DangerManagementActivity.class, screen.getIntent()).setup().get();
        TextView deadline = reopened.findViewById(R.id.ac_dangerManage_tv_timeLimit);
        waitFor(() -> "2031-05-09".equals(deadline.getText().toString()));
        // The report time begins with today's date, the day of the save.
        assertTrue(((TextView) reopened.findViewById(R.id.tv_yinghuotime)).getText().toString().startsWith(HelpUtil.getTime(new Date(), "yyyy-MM-dd")));
        // The other tests open hazard 2 unreported: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void aSaveTheServerRefusesTakesItsSpinnerDown() throws Exception {
        // This test repeats the photo step by hand instead of calling saveWithPhoto, which would
        // wait for the screen to finish.
        DangerManagementActivity screen = open(2, "灭火器压力不足");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen.findViewById(R.id.img_takephoto3));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news2.png"));
        // Meanwhile the hazard is deleted, so the server refuses its save.
        new OkHttpClient().newCall(new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLoophole/del")
                .post(new FormBody.Builder().add("sn", "2").build()).build()).execute().close();
        click(screen.findViewById(R.id.tv_yinghuosure1));
        // Deleting hazard 2 beforehand makes the server refuse the save with a message instead of
        // saving.
        waitFor(() -> repliesHandled() && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("记录不存在"));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The other tests open hazard 2: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void aSaveThatGetsNoAnswerTakesItsSpinnerDown() throws Exception {
        DangerManagementActivity screen = open(2, "灭火器压力不足");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen.findViewById(R.id.img_takephoto3));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news2.png"));
        // The network goes down before the save.
        stopBackend();
        // finally restarts the server even if the check fails.
        try {
            click(screen.findViewById(R.id.tv_yinghuosure1));
            waitFor(BackendTestBase::repliesHandled);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            startBackend();
        }
    }

    @Test
    public void theFirstRectificationPhotoSlotOpensTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        DangerManagementActivity screen = open(1, "左后轮胎花纹磨损超限");
        // The first rectification slot opens a source dialog first; tv_photo5 picks the camera.
        click(screen.findViewById(R.id.img_takephoto9));
        Dialog source = ShadowDialog.getLatestDialog();
        click(source.findViewById(R.id.tv_photo5));
        // peek reads the queued request without taking it.
        Intent camera = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(TakePhotoLoopholeActivity.class.getName(), camera.getComponent().getClassName());
        // This slot asks with request code 3, while the hazard photo in saveWithPhoto is answered
        // on request code 1.
        assertEquals(3, shadowOf(screen).peekNextStartedActivityForResult().requestCode);
    }

    @Test
    public void picksTheHazardLevelOfAnUnreportedHazard() throws Exception {
        DangerManagementActivity screen = open(2, "灭火器压力不足");
        // re_hidden starts the level picker for a result. Peeking keeps the request so its result
        // can be handed back.
        click(screen.findViewById(R.id.re_hidden));
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        HiddendangerActivity levels = startNext(HiddendangerActivity.class);
        ((ListView) levels.findViewById(R.id.listview_message)).performItemClick(null, 1, 1);
        // Confirming after choosing the row at position 1 finishes the picker.
        click(levels.findViewById(R.id.tv_section1));
        assertTrue(levels.isFinishing());

        // The picker's result code and intent are handed back to the hazard screen by hand.
        shadowOf(screen).receiveResult(asked, shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        assertEquals("重大隐患", ((TextView) screen.findViewById(R.id.tv_user1)).getText().toString());

        // Saved with a photo, it is listed among the major hazards of the daily checks.
        saveWithPhoto(screen);
        // The list is filtered by picking type option 2 and date option 1 on its two spinners.
        HiddenNotificationActivity list = HiddenNotificationActivityTest.list();
        ListView rows = list.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> rows.getAdapter() != null);
        HiddenNotificationActivityTest.pick(list.findViewById(R.id.ac_listhidden_sp_type), 2);
        HiddenNotificationActivityTest.pick(list.findViewById(R.id.ac_hiddennotify_sp_chooseDate), 1);
        // Exactly one hazard should match, the one just saved.
        waitFor(() -> repliesHandled() && rows.getAdapter().getCount() == 1);
        // relSn 2 ties the listed row back to hazard 2.
        assertEquals(2, ((HoleCourseBean.RowsBean) rows.getAdapter().getItem(0)).getRelSn());
        // The other tests open hazard 2 unreported: start again from the seed.
        stopBackend();
        startBackend();
    }

    /** The worker rectifies the hazard shown: a photo, what was done, its cost, refused until signed. */
    static void rectify(Activity screen, String done) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The rectification time text appears only after the record has loaded; the photo slot is
        // used after that.
        TextView rectified = screen.findViewById(R.id.tv_yinghuotime2);
        waitFor(() -> rectified.length() > 0);
        click(screen.findViewById(R.id.img_takephoto9));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo5));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news4.png"));
        ((EditText) screen.findViewById(R.id.ed_yinghuo2)).setText(done);
        ((EditText) screen.findViewById(R.id.ed_yinghuo3)).setText("680");
        click(screen.findViewById(R.id.tv_yinghuosure3));
        // The first submit is refused because there is no signature yet.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请签名再提交,再提交"));
        click(screen.findViewById(R.id.tv_zhengai1));
        RectificationSignActivity sign = startNext(RectificationSignActivity.class);
        ZSYThreeRegularActivityTest.sign(sign.findViewById(R.id.signatureview));
        click(sign.findViewById(R.id.tv_sure));
        waitFor(sign::isFinishing);
        // The second submit, now signed, closes the screen.
        click(screen.findViewById(R.id.tv_yinghuosure3));
        waitFor(screen::isFinishing);
    }

    /** The manager's verdict (img_jige 合格, img_nojige 不合格), signed, once the rectification and its review are read. */
    static void judge(DangerManagementActivity review, String done, int verdict) throws Exception {
        EditText rectification = review.findViewById(R.id.ed_yinghuo2);
        // The verdict controls are used only after the rectification text has loaded.
        waitFor(() -> done.equals(rectification.getText().toString()));
        // The test waits for all calls to end and idles, so the review's own replies are applied
        // before the verdict click.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(review.findViewById(verdict));
        // The manager signs on the review screen's own signature view.
        VehicleScreens.sign(review.findViewById(R.id.signatureview));
        click(review.findViewById(R.id.tv_yinghuosure4));
        waitFor(review::isFinishing);
    }

    @Test
    public void aSubmittedRectificationIsListedRectifiedAndOpensForTheManager() throws Exception {
        // The worker rectifies hazard 1, opening it with userType 0.
        rectify(openHazard(DangerManagementActivity.class, 1, "左后轮胎花纹磨损超限", "userType", 0), "已更换左后轮胎");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HiddenNotificationActivity.class);
        HiddenNotificationActivity list = Robolectric.buildActivity(HiddenNotificationActivity.class,
                intent.putExtra("orgId", "O20001").putExtra("userType", 1)).setup().get();
        ListView rows = list.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // getView builds the first row's view so its labels can be read.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("整改完成", ((TextView) first.findViewById(R.id.tv_title6)).getText().toString());
        // Clicking that row opens the hazard screen for review.
        rows.performItemClick(first, 0, 0);
        DangerManagementActivity review = startNext(DangerManagementActivity.class);
        assertEquals(1, review.getIntent().getIntExtra("sn", 0));

        judge(review, "已更换左后轮胎", R.id.img_jige);
        // A pass sets lastCMark 1 on the hazard, and the test waits for it before the list is
        // rebuilt.
        waitFor(() -> server.store().rows("userLoophole").get(0).getIntValue("lastCMark") == 1 && repliesHandled());
        HiddenNotificationActivity reviewed = Robolectric.buildActivity(HiddenNotificationActivity.class, list.getIntent()).setup().get();
        ListView again = reviewed.findViewById(R.id.ac_hiddennotify_lv);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == 2);
        // The rebuilt list reads the review status from the server.
        assertEquals("审核通过", ((TextView) again.getAdapter().getView(0, null, again).findViewById(R.id.tv_title7)).getText().toString());
        // The other tests open hazard 1 unrectified: start again from the seed.
        stopBackend();
        startBackend();
    }

    /** A daily check's hazard rectified, failed, rectified a second time and passed: the check is done. */
    @Test
    public void aFailedRectificationIsRectifiedAgainAndPassedAndItsCheckIsDone() throws Exception {
        // Check 611 is deleted before the day's record screen is opened.
        NewHiddentroubleRegularActivityTest.deleteCheck(611);
        StationInspectRecordActivity day = StationInspectRecordActivityTest.open();
        click(day.findViewById(R.id.item_dailyCar_tv_option1));
        NewHiddentroubleinvestigationChenckActivity check = NewHiddentroubleinvestigationChenckActivityTest.loaded(
                startNext(NewHiddentroubleinvestigationChenckActivity.class));
        // Tapping tv_all on group 0 is done before item 0 of group 1 is marked.
        click(NewHiddentroubleinvestigationChenckActivityTest.group(check, 0).findViewById(R.id.tv_all));
        // Marking the item img_no opens a hazard screen for it.
        click(NewHiddentroubleinvestigationChenckActivityTest.item(check, 1, 0).findViewById(R.id.img_no));
        DangerManagementActivity hazard = startNext(DangerManagementActivity.class);
        // The hazard is created for item 812 when the item is marked, so the test waits for that
        // row.
        waitFor(() -> repliesHandled() && server.store().rows("userLoophole").stream().anyMatch(h -> h.getIntValue("uleiSn") == 812));
        ((EditText) hazard.findViewById(R.id.ed_yinghuo)).setText("灭火器已过期");
        saveWithPhoto(hazard);
        ((EditText) check.findViewById(R.id.ed_hiddentrouble)).setText("兰州市七里河区停车场");
        // The check is signed and saved the same way as a not-out report.
        NoDrivingActivityTest.signAndSave(check);
        click(check.findViewById(R.id.tv_hiddeninvestigationsure));
        waitFor(check::isFinishing);

        // The worker opens it from the check, the manager with userType 1.
        Intent worker = hazard.getIntent();
        // new Intent(worker) copies the worker's extras, and then userType is set to 1 for the
        // manager.
        Intent manager = new Intent(worker).putExtra("userType", 1);
        rectify(Robolectric.buildActivity(DangerManagementActivity.class, worker).setup().get(), "已更换灭火器");
        // The first rectification is failed through img_nojige.
        judge(Robolectric.buildActivity(DangerManagementActivity.class, manager).setup().get(), "已更换灭火器", R.id.img_nojige);
        // After the failure, the day's row asks for rectification again.
        assertEquals(Arrays.asList("待整改", "查看整改"), StationInspectRecordActivityTest.row(StationInspectRecordActivityTest.reopened(day)));
        DangerManagementActivity again = Robolectric.buildActivity(DangerManagementActivity.class, worker).setup().get();
        rectify(again, "已更换新灭火器");
        // The second rectification is numbered as the second one on the screen.
        assertEquals("第二次整改", ((TextView) again.findViewById(R.id.tv_num1)).getText().toString());
        judge(Robolectric.buildActivity(DangerManagementActivity.class, manager).setup().get(), "已更换新灭火器", R.id.img_jige);
        // Once the second rectification passes, the day's row shows the check as done.
        assertEquals(Arrays.asList("已完成", "查看整改"), StationInspectRecordActivityTest.row(StationInspectRecordActivityTest.reopened(day)));
        // The other tests read check 610 unsubmitted: start again from the seed.
        stopBackend();
        startBackend();
    }

    @Test
    public void aWorkerSeesNoReviewControls() throws Exception {
        // The screen is opened as the worker with userType 0.
        DangerManagementActivity screen = openHazard(DangerManagementActivity.class, 1, "左后轮胎花纹磨损超限", "userType", 0);
        TextView rectified = screen.findViewById(R.id.tv_yinghuotime2);
        // The test waits for the rectification to load, so its controls are laid out before the
        // screen's texts are read.
        waitFor(() -> rectified.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = visibleTexts(screen.getWindow().getDecorView());
        // None of the review labels or buttons may be visible to the worker.
        for (String review : new String[] {"合格", "不合格", "清除签名", "提交审核", "提交上级审核"}) {
            assertFalse(review, shown.contains(review));
        }
        assertFalse(screen.findViewById(R.id.signatureview).isShown());
    }

    @Test
    public void listsTheReviewsOfARectification() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RectifyhiddenroadRecondActivity.class);
        intent.putExtra("sn", 1);
        // The review list is opened for rectification 1.
        RectifyhiddenroadRecondActivity screen = Robolectric.buildActivity(RectifyhiddenroadRecondActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv_recond);
        // Rectification 1 should list two reviews.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }
}
