/*
 * Exercises the maintenance list and form and the two-level list and form for vehicle V30001
 * against the test backend. It checks both the refusal dialogs and the rows written to the
 * backend's store. Every test starts from a logged-in driver of organisation O20001, with camera
 * permission granted and the double-tap guard cleared. Forms are filled through helpers: pickDate
 * drives the date dialog, photoTaken answers the photo screen with a URL, type sets edit texts,
 * and rowsFor counts stored rows for the vehicle. Network failure is simulated by pointing the
 * static BASE_URL at a refusing or closed local port after the record has been sent, restoring it
 * in finally.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.MaintenanceActivity;
import com.garsalix.anpeibao.SubActivity.SubMaintenanceActivity;
import com.garsalix.anpeibao.SubActivity.SubTwoLevelMaintenanceActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoTwoMainActivity;
import com.garsalix.anpeibao.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import com.garsalix.anpeibao.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle's maintenance records and two-level maintenance records, started as Android starts
 * them with the vehicle in the extras, and their forms: the refusals of an incomplete form and a
 * complete record with photos stored by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest extends BackendTestBase {

    @Before
    public void driverOfFirstOrganisation() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // commit, not apply, writes the organisation synchronously, so the screens started right
        // afterwards already read O20001.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putString("orgName", "兰州顺达运输有限公司").commit();
        // The driver has allowed the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clears the base class's record of the last click before the helpers start tapping.
        forgetLastClick();
        // The add buttons' double-tap guard keeps its own time, from an earlier test's clock.
        Field last = Utils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        // With the stored time set to 0, any current clock reading is far enough from the last tap
        // for the first add to go through.
        last.setLong(null, 0);
    }

    /**
     * Builds the intent as a list screen would, with the vehicle id under vid and a plate number,
     * and runs the activity through create, start and resume with setup().
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, String vid) {
        Bundle extras = new Bundle();
        extras.putString("vid", vid);
        extras.putString("plateNo", "甘A12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Only dialogs still showing count. Dismissed dialogs stay in ShadowDialog's list, so without
     * the isShowing filter an earlier refusal could satisfy a later contains check.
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
     * Dismisses every dialog shown so far, so the next refusal is checked against a fresh set.
     */
    private static void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** Picks a date in the date dialog that the label opens. */
    private static void pickDate(Activity form, int labelId, int year, int month, int day) {
        click(form.findViewById(labelId));
        // The label must have opened a DatePickerDialog as the latest dialog; any other dialog
        // fails the cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker uses it: 2026, 11, 5 shows as 2026-12-05.
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The photo screen that a slot opens answers with the address of the uploaded photo. */
    private static void photoTaken(Activity form, int slotId, String url) {
        click(form.findViewById(slotId));
        // The slot's click must have started the photo screen. Reading it with
        // getNextStartedActivity also consumes it, so each slot is answered exactly once.
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(TakePhotoTwoMainActivity.class.getName(), camera.getComponent().getClassName());
        // The answer carries result code 0 and the photo's address in the url extra.
        shadowOf(form).receiveResult(camera, 0, new Intent().putExtra("url", url));
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Counts a table's stored rows that belong to one vehicle; a row without a vid is skipped,
     * since vid.equals(null) is false.
     */
    private static int rowsFor(String table, String vid) {
        int n = 0;
        for (JSONObject row : server.store().rows(table)) {
            if (vid.equals(row.getString("vid"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void maintenanceRecordIsAddedWithItsPhoto() throws Exception {
        ActivityController<MaintenanceActivity> controller = start(MaintenanceActivity.class, "V30001");
        MaintenanceActivity list = controller.get();
        ListView records = list.findViewById(R.id.lv_maintennance);
        // The list loads asynchronously; the backend starts with two maintenance records for
        // V30001.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 2);

        click(list.findViewById(R.id.tv_maintennance));
        SubMaintenanceActivity form = startNext(SubMaintenanceActivity.class);

        // Each missing field is refused with its message, and nothing is sent.
        click(form.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("请选择维护日期"));
        closeDialogs();
        pickDate(form, R.id.tv_two_maintennance2, 2026, 11, 5);
        assertEquals("2026-12-05", ((TextView) form.findViewById(R.id.tv_two_maintennance2)).getText().toString());
        click(form.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("请完善输入总里程"));
        closeDialogs();
        type(form, R.id.ed_two_maintennance, "195000");
        type(form, R.id.ed_two_maintennance1, "兰州通达汽修厂");
        type(form, R.id.ed_two_maintennance2, "WX20261205001");
        click(form.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("至少上传一张车辆维修照片"));
        closeDialogs();
        // Still two stored records, so none of the refused submits reached the backend.
        assertEquals(2, rowsFor("vehMaintain", "V30001"));

        photoTaken(form, R.id.img_twomain, server.getBaseUrl() + "files/advert1.png");
        // The photo count is read before submitting because the vehicle may already have photo
        // rows; the test then waits for exactly one more.
        int photosBefore = rowsFor("vehMaintainPhoto", "V30001");
        click(form.findViewById(R.id.tv_two_maintennance10));
        // The form finishes once the record is saved, while the photo row is written afterwards,
        // so it is awaited separately.
        waitFor(form::isFinishing);
        assertEquals(3, rowsFor("vehMaintain", "V30001"));
        waitFor(() -> rowsFor("vehMaintainPhoto", "V30001") == photosBefore + 1);
        List<JSONObject> photoRows = server.store().rows("vehMaintainPhoto");
        // The latest photo row is taken as the one just added, with photo type 10 and the uploaded
        // address.
        JSONObject photos = photoRows.get(photoRows.size() - 1);
        assertEquals(10, photos.getIntValue("photoType"));
        assertTrue(photos.getString("photoUrls").endsWith("files/advert1.png"));

        // Back on the list, the new record shows.
        controller.pause().resume();
        // Pausing and resuming reloads the list, which now holds three records.
        waitFor(() -> records.getAdapter().getCount() == 3);
    }

    /** A maintenance record filled in with one photo, ready to submit. */
    private static SubMaintenanceActivity filledForm() throws Exception {
        // Started directly with the vehicle extras rather than through the list's add button.
        SubMaintenanceActivity form = start(SubMaintenanceActivity.class, "V30001").get();
        pickDate(form, R.id.tv_two_maintennance2, 2026, 11, 5);
        type(form, R.id.ed_two_maintennance, "195000");
        type(form, R.id.ed_two_maintennance1, "兰州通达汽修厂");
        type(form, R.id.ed_two_maintennance2, "WX20261205001");
        photoTaken(form, R.id.img_twomain, server.getBaseUrl() + "files/advert1.png");
        return form;
    }

    @Test
    public void photosTheServerRefusesAreToldAfterTheFormCloses() throws Exception {
        SubMaintenanceActivity form = filledForm();
        String backend = AppInterfaceConfig.BASE_URL;
        // Port 0 asks the system for a free port, and the socket stays open for the whole block so
        // that the photo upload reaches it.
        try (ServerSocket refusing = new ServerSocket(0)) {
            // The record is sent to the server; its photos then reach one that refuses them.
            form.onClick(form.findViewById(R.id.tv_two_maintennance10));
            SubPreJobTrainingActivity1Test.refuseOnce(refusing, "照片保存失败");
            AppInterfaceConfig.BASE_URL = "http://localhost:" + refusing.getLocalPort() + "/";
            waitFor(() -> ShadowToast.getTextOfLatestToast().contains("照片保存失败"));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        // The failure toast appears even though the form has already finished.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSubmitThatGetsNoAnswerIsTold() throws Exception {
        SubMaintenanceActivity form = filledForm();
        // The network is down for the record: its spinner goes.
        stopBackend();
        try {
            click(form.findViewById(R.id.tv_two_maintennance10));
            waitFor(BackendTestBase::repliesHandled);
            // Idling the main looper runs the callbacks posted after the failed reply before the
            // test checks that no progress dialog is still showing.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            startBackend();
        }
        // The network is down for the photos: a toast tells it after the form has closed.
        SubMaintenanceActivity again = filledForm();
        String backend = AppInterfaceConfig.BASE_URL;
        int closedPort;
        // The socket is closed as soon as its port is read, leaving a free port that refuses
        // connections.
        try (ServerSocket closed = new ServerSocket(0)) {
            closedPort = closed.getLocalPort();
        }
        try {
            again.onClick(again.findViewById(R.id.tv_two_maintennance10));
            AppInterfaceConfig.BASE_URL = "http://localhost:" + closedPort + "/";
            waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("车辆维修照片上传失败"));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
    }

    @Test
    public void mileageThatIsNotANumberIsRefused() throws Exception {
        SubMaintenanceActivity form = start(SubMaintenanceActivity.class, "V30001").get();
        pickDate(form, R.id.tv_two_maintennance2, 2026, 11, 5);
        // A lone dot is not a number, so both forms refuse it with the mileage message and store
        // nothing: still two maintenance records and one two-level record.
        type(form, R.id.ed_two_maintennance, ".");
        type(form, R.id.ed_two_maintennance1, "兰州通达汽修厂");
        type(form, R.id.ed_two_maintennance2, "WX20261205001");
        photoTaken(form, R.id.img_twomain, server.getBaseUrl() + "files/advert1.png");
        click(form.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("请完善输入总里程"));
        assertEquals(2, rowsFor("vehMaintain", "V30001"));
        closeDialogs();

        SubTwoLevelMaintenanceActivity twoLevel = start(SubTwoLevelMaintenanceActivity.class, "V30001").get();
        pickDate(twoLevel, R.id.tv_two_maintennance2, 2026, 11, 10);
        type(twoLevel, R.id.ed_two_maintennance, ".");
        type(twoLevel, R.id.ed_two_maintennance1, "兰州通达汽修厂");
        photoTaken(twoLevel, R.id.img_twomain, server.getBaseUrl() + "files/advert1.png");
        photoTaken(twoLevel, R.id.img_twomain5, server.getBaseUrl() + "files/advert2.png");
        click(twoLevel.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("请完善输入总里程"));
        assertEquals(1, rowsFor("vehTwoMaintain", "V30001"));
    }

    @Test
    public void twoLevelMaintenanceNeedsBothKindsOfPhoto() throws Exception {
        TwoLevelMaintenanceActivity list = start(TwoLevelMaintenanceActivity.class, "V30001").get();
        ListView records = list.findViewById(R.id.lv_two_maintennance);
        // The two-level list starts with one record for the vehicle.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);

        click(list.findViewById(R.id.tv_two_maintennance));
        SubTwoLevelMaintenanceActivity form = startNext(SubTwoLevelMaintenanceActivity.class);
        pickDate(form, R.id.tv_two_maintennance2, 2026, 11, 10);
        // The second date label gets 2027, 2, 10, which is 10 March 2027 because the month is
        // zero-based.
        pickDate(form, R.id.tv_two_maintennance7, 2027, 2, 10);
        type(form, R.id.ed_two_maintennance, "198000");
        type(form, R.id.ed_two_maintennance1, "兰州通达汽修厂");
        photoTaken(form, R.id.img_twomain, server.getBaseUrl() + "files/advert1.png");
        // With only a maintenance photo, the submit is refused for lack of a certificate photo and
        // nothing is stored.
        click(form.findViewById(R.id.tv_two_maintennance10));
        assertTrue(dialogTexts().contains("至少上传一张合格证照片"));
        closeDialogs();
        assertEquals(1, rowsFor("vehTwoMaintain", "V30001"));

        // The certificate slot's photo counts as a certificate photo.
        click(form.findViewById(R.id.img_twomain5));
        // This slot is answered by hand rather than through photoTaken, so only the class check on
        // the started screen is left out.
        Intent camera = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(camera, 0, new Intent().putExtra("url", server.getBaseUrl() + "files/advert2.png"));
        // It shows in its own slot and leaves the maintenance photo in place.
        assertEquals(server.getBaseUrl() + "files/advert2.png", form.findViewById(R.id.img_twomain5).getTag());
        assertEquals(server.getBaseUrl() + "files/advert1.png", form.findViewById(R.id.img_twomain).getTag());
        // Filling the other maintenance slots leaves it showing, not an empty slot.
        for (int slot : new int[]{R.id.img_twomain1, R.id.img_twomain2, R.id.img_twomain3, R.id.img_twomain4}) {
            photoTaken(form, slot, server.getBaseUrl() + "files/advert1.png");
        }
        // Comparing constant states tells whether the slot still shows the placeholder mipmap;
        // after the four other maintenance slots are filled, it must not.
        assertFalse(((ImageView) form.findViewById(R.id.img_twomain5)).getDrawable().getConstantState()
                .equals(ContextCompat.getDrawable(form, R.mipmap.twomain).getConstantState()));
        int photosBefore = rowsFor("vehMaintainPhoto", "V30001");
        click(form.findViewById(R.id.tv_two_maintennance10));
        waitFor(form::isFinishing);
        assertEquals(2, rowsFor("vehTwoMaintain", "V30001"));
        // One row for the maintenance photos (type 9), one for the certificate photos (type 13).
        waitFor(() -> rowsFor("vehMaintainPhoto", "V30001") == photosBefore + 2);
    }
}
