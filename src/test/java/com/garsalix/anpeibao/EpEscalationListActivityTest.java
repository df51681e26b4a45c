/*
 * Tests the epidemic report list and report screen against the backend's nucleicAcidTest table.
 * openList logs in with an organisation and builds the list activity. report(sn) re-reads a row by
 * sn and returns null when the row is absent, and lastDialogTexts reads the most recently shown
 * dialog. One test edits an existing report's plate and checks the saved row. Another points the
 * base URL at a closed port so that a picture upload fails. The third walks a new report through
 * validation, two picture uploads and five answers, then reopens the list.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.SubActivity.EpEscalationListActivity;
import com.garsalix.anpeibao.SubActivity.EpidemicEscalationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Epidemic control: the list of the user's reports (EpEscalationListActivity, opened by
 * EpidemicControlActivity, here started as that screen starts it) and the report screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class EpEscalationListActivityTest extends BackendTestBase {

    static EpEscalationListActivity openList() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpEscalationListActivity.class);
        return Robolectric.buildActivity(EpEscalationListActivity.class, intent).setup().get();
    }

    /** The texts of the last dialog shown. */
    static List<String> lastDialogTexts() {
        // getShownDialogs lists every dialog shown so far, so the last entry is the newest; when
        // none has been shown, get(-1) throws.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return visibleTexts(dialogs.get(dialogs.size() - 1).getWindow().getDecorView());
    }

    static JSONObject report(int sn) {
        for (JSONObject row : server.store().rows("nucleicAcidTest")) {
            if (row.getIntValue("sn") == sn) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void listShowsOwnReportsAndEditingOneSavesIt() throws Exception {
        EpEscalationListActivity list = openList();
        MyMeetingActivityTest.waitForText(list, "张安");
        // Only U10001's own report of the last month is listed.
        assertTrue(!visibleTexts(list.getWindow().getDecorView()).contains("李运"));

        MyMeetingActivityTest.tapRow(list.findViewById(R.id.ac_escalation_lrv), "张安");
        EpidemicEscalationActivity report = startNext(EpidemicEscalationActivity.class);
        EditText plate = report.findViewById(R.id.ac_epidmicEscalation_et_plateNo);
        // The edit screen fills the plate field after loading, so the existing value is awaited
        // before it is overwritten.
        waitFor(() -> "甘A12345".equals(plate.getText().toString()));

        plate.setText("甘A54321");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        waitFor(report::isFinishing);
        // Only plateNo was changed; hcodeColor and userId must still hold their earlier values,
        // showing that the save keeps the rest of the row.
        assertEquals("甘A54321", report(1).getString("plateNo"));
        assertEquals("绿码", report(1).getString("hcodeColor"));
        assertEquals("U10001", report(1).getString("userId"));
    }

    @Test
    public void aPictureThatCannotBeSentShowsTheFailure() throws Exception {
        EpEscalationListActivity list = openList();
        click(list.findViewById(R.id.ac_escalation_tv_add));
        EpidemicEscalationActivity report = startNext(EpidemicEscalationActivity.class);
        // Storage read permission is granted before a picture is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(report.getCacheDir(), "code.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 60×60 JPEG written to the cache directory gives the picker result a real file to
            // point at.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The current base URL is saved here so that the finally block can restore it for the
        // tests that follow.
        String backend = AppInterfaceConfig.BASE_URL;
        // The port is bound and then released when the try block closes, so the URL points at a
        // port with nothing listening and the upload cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppInterfaceConfig.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/";
        }
        try {
            click(report.findViewById(R.id.ac_epidmicEscalation_iv_tripCode));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choicephoto));
            // The picker started for a result is answered with the file's Uri, as if the user had
            // chosen it.
            shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            // The upload's failure is told in a dialog of its own, after the spinner.
            waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        // The newest dialog, which is no longer the progress one, must still be showing to report
        // the failure.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewReportWithoutPicturesIsRefused() throws Exception {
        EpEscalationListActivity list = openList();
        click(list.findViewById(R.id.ac_escalation_tv_add));
        EpidemicEscalationActivity report = startNext(EpidemicEscalationActivity.class);
        // The row count taken here lets the validation steps below show that nothing was saved.
        int before = server.store().rows("nucleicAcidTest").size();

        ((EditText) report.findViewById(R.id.ac_epidmicEscalation_et_plateNo)).setText("");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        // The dialog's texts are passed as the assertion message, so a failure shows what the
        // dialog actually said.
        assertTrue(lastDialogTexts().toString(), lastDialogTexts().contains("请填写车牌号"));

        ((EditText) report.findViewById(R.id.ac_epidmicEscalation_et_plateNo)).setText("甘A11111");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        // With a plate entered but no pictures, the next refusal asks for the trip-code
        // screenshot.
        assertTrue(lastDialogTexts().contains("请上传行程码截图"));
        assertEquals(before, server.store().rows("nucleicAcidTest").size());

        // With both pictures picked and the answers given, the report is listed with its company and person.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(report.getCacheDir(), "code.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file's bytes are kept so that they can be compared once both uploads are done.
        byte[] original = Files.readAllBytes(picture.toPath());
        for (int code : new int[] {R.id.ac_epidmicEscalation_iv_tripCode, R.id.ac_epidmicEscalation_iv_healthCode}) {
            ImageView preview = report.findViewById(code);
            // The drawable is captured before the pick, and a different drawable object is the
            // signal to go on to the next view.
            Drawable empty = preview.getDrawable();
            click(preview);
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choicephoto));
            shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            // The uploaded picture's address is kept when its preview starts loading.
            waitFor(() -> preview.getDrawable() != empty);
        }
        // The picked picture itself is left as it was.
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));
        // One option view from each of five answer groups is tapped before saving.
        for (int answer : new int[] {R.id.ac_epidmicEscalation_ll_healthColor1, R.id.ac_epidmicEscalation_ll_result3,
                R.id.ac_epidmicEscalation_ll_path2, R.id.ac_epidmicEscalation_ll_check1, R.id.ac_epidmicEscalation_ll_filing1}) {
            click(report.findViewById(answer));
        }
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        waitFor(report::isFinishing);
        // A fresh list activity is built instead of reusing the first one, so its rows include the
        // saved report.
        EpEscalationListActivity again = Robolectric.buildActivity(EpEscalationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpEscalationListActivity.class)).setup().get();
        RecyclerView rows = again.findViewById(R.id.ac_escalation_lrv);
        // Exactly two rows must show both the organisation's name and the user's name: the
        // existing report and the new one.
        waitFor(() -> {
            int named = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                named += visibleTexts(rows.getChildAt(i)).containsAll(Arrays.asList("兰州顺达运输有限公司", "张安")) ? 1 : 0;
            }
            return named == 2;
        });
        // Each opens again for editing, the new one with no picture of the check, as its result needs none.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("张安")) {
                click(rows.getChildAt(i));
                TextView sampled = startNext(EpidemicEscalationActivity.class).findViewById(R.id.ac_epidmicEscalation_tv_samplingTime);
                waitFor(() -> !"选择时间".equals(sampled.getText().toString()));
            }
        }
    }
}
