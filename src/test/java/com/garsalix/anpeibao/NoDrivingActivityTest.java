/*
 * Opens the two no-driving report screens directly, with the extras their code reads, and checks
 * each submission against userLoopholeExam in the backend store. open() logs in and builds the
 * screen. signAndSave draws on the signature pad and waits for the upload. signatureRefused sends
 * the upload to a socket that answers once with a failure. assertRefused reads the latest dialog.
 * Row counts are taken just before submitting, so only the new row is examined.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NoWorkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Reports of a day without driving: with the vehicles picked (NoDrivingActivity) or for the
 * driver alone (NoWorkingActivity). The screens that open them (vehicle pick, regular check
 * calendar, station records) are not in the build yet, so Android starts them with the extras
 * their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class NoDrivingActivityTest extends BackendTestBase {

    private static <T extends Activity> T open(Class<T> type, boolean withVehicle) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("hiddentSn", "");
        intent.putExtra("dateStr", "2026-12-17");
        intent.putExtra("orgId", "O20001");
        // choosedDateLong is the current time, while dateStr is a fixed date string.
        intent.putExtra("choosedDateLong", System.currentTimeMillis());
        // Without these extras no plate is chosen, which is the case refusesAReportWithoutAVehicle
        // relies on.
        if (withVehicle) {
            intent.putExtra("vId", "V30001");
            intent.putExtra("plateNo", "甘A12345");
            intent.putExtra("vColor", "1");
            intent.putExtra("vtId", 1);
        }
        // setup() takes the activity to resumed, so its views exist and accept clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs on the pad and saves the signature (it is uploaded). */
    static void signAndSave(Activity screen) throws Exception {
        View pad = screen.findViewById(R.id.signatureview);
        // The pad gets a 400x200 frame so the strokes drawn by sign fall inside it.
        pad.layout(0, 0, 400, 200);
        ZSYThreeRegularActivityTest.sign(pad);
        TextView saved = screen.findViewById(R.id.ac_siDailyDetail_tv_employeeSave);
        click(screen.findViewById(R.id.ac_siDailyDetail_rl_employeeSave));
        // The label changes to the saved text only after the upload answers, so this poll also
        // waits for the upload.
        waitFor(() -> "已保存".equals(saved.getText().toString()));
    }

    private static void assertRefused(String message) {
        // Only the most recent dialog is read, so this must run right after the click that raises
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(message));
    }

    private static int reports() {
        return server.store().rows("userLoopholeExam").size();
    }

    @Test
    public void reportsTheVehiclesNotDrivenToday() throws Exception {
        NoDrivingActivity screen = open(NoDrivingActivity.class, true);
        assertEquals("甘A12345", ((TextView) screen.findViewById(R.id.ac_plateNo_tv_choose1)).getText().toString());
        signAndSave(screen);
        ((EditText) screen.findViewById(R.id.ac_noDriving_et_reason)).setText("车辆保养");
        // Counted after signing, so the signature upload cannot change the before value.
        int before = reports();

        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));

        waitFor(screen::isFinishing);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, rows.size());
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("甘A12345", added.getString("plateNo"));
        assertEquals("车辆保养", added.getString("reason"));
        // These are the values the screen is expected to write for this report.
        assertEquals("6", added.getString("passMark"));
        assertEquals("张安", added.getString("beeUserName"));
    }

    /** Signs and saves while the upload answers without the picture's address. */
    private static void signatureRefused(Activity screen) throws Exception {
        View pad = screen.findViewById(R.id.signatureview);
        pad.layout(0, 0, 400, 200);
        ZSYThreeRegularActivityTest.sign(pad);
        // The screen's private OkHttpClient is read so the test can wait until its calls drain.
        // The save click only starts an asynchronous upload.
        Field field = screen.getClass().getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(screen);
        String backend = AppInterfaceConfig.BASE_URL;
        // Port 0 lets the system pick a free port, and try-with-resources closes the socket
        // afterwards.
        try (ServerSocket refusing = new ServerSocket(0)) {
            SubPreJobTrainingActivity1Test.refuseOnce(refusing, "上传失败");
            // BASE_URL is a static shared by every screen, so the finally block restores it.
            // Otherwise later tests would send requests to the closed socket.
            AppInterfaceConfig.BASE_URL = "http://localhost:" + refusing.getLocalPort() + "/";
            click(screen.findViewById(R.id.ac_siDailyDetail_rl_employeeSave));
            // Waiting for zero running calls and then idling the main looper lets the failure
            // callback run before the label is checked.
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        // After the failure the label must still read the unsaved text.
        assertEquals("保存", ((TextView) screen.findViewById(R.id.ac_siDailyDetail_tv_employeeSave)).getText().toString());
    }

    @Test
    public void aRefusedSignatureUploadLeavesTheSignatureUnsaved() throws Exception {
        NoDrivingActivity driving = open(NoDrivingActivity.class, true);
        signatureRefused(driving);
        // The second screen is built from the first screen's intent, so both screens are checked
        // under the same extras. Each call opens its own refusing socket.
        signatureRefused(Robolectric.buildActivity(NoWorkingActivity.class, driving.getIntent()).setup().get());
    }

    @Test
    public void refusesAReportWithoutAVehicle() throws Exception {
        NoDrivingActivity screen = open(NoDrivingActivity.class, false);
        int before = reports();
        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        assertRefused("请选择未出车车牌号");
        // An unchanged count shows the refused report added no row.
        assertEquals(before, reports());
    }

    @Test
    public void reportsADayWithoutWork() throws Exception {
        NoWorkingActivity screen = open(NoWorkingActivity.class, false);
        signAndSave(screen);
        ((EditText) screen.findViewById(R.id.ac_noDriving_et_reason)).setText("休假");
        int before = reports();

        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));

        waitFor(screen::isFinishing);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, rows.size());
        assertEquals("休假", rows.get(rows.size() - 1).getString("reason"));
        assertEquals("U10001", rows.get(rows.size() - 1).getString("userId"));
    }

    @Test
    public void refusesAReportWithoutASignature() throws Exception {
        NoWorkingActivity screen = open(NoWorkingActivity.class, false);
        int before = reports();
        click(screen.findViewById(R.id.tv_hiddeninvestigationsure));
        assertRefused("请签字后提交");
        assertEquals(before, reports());
    }
}
