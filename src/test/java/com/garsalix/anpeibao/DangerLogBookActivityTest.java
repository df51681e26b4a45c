/*
 * Runs hazard rectification on the log-book hazard screen for inspection item 4, reusing
 * DangerManagementActivityTest's openHazard and rectify. signedRectification brings a
 * rectification to the point where it is filled in and signed but not submitted. Two tests then
 * break the submit, by deleting the record on the server or by stopping the server, and check that
 * no ProgressDialog stays showing. Tests that change server data restart the backend before they
 * end.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.RectificationSignActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.log.book.DangerLogBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The hazard recorded in a driving log book check. Nothing in the build opens it yet, so Android starts it with the extras its callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerLogBookActivityTest extends BackendTestBase {

    @Test
    public void showsTheLogBooksHazard() throws Exception {
        // openHazard's wait for the hazard's description is the whole check here.
        DangerManagementActivityTest.openHazard(DangerLogBookActivity.class, 4, "行车记录仪未开启");
    }

    @Test
    public void aRectificationIsRefusedUntilSigned() throws Exception {
        DangerManagementActivityTest.rectify(DangerManagementActivityTest.openHazard(DangerLogBookActivity.class, 4, "行车记录仪未开启"), "已开启行车记录仪");
        // Item 4's rectification is the fourth stored row, at index 3.
        assertEquals("已开启行车记录仪", server.store().rows("userLoopholeReform").get(3).getString("reformDesc"));
        // The other tests open hazard 4 unrectified: start again from the seed.
        stopBackend();
        startBackend();
    }

    /** Hazard 4's rectification filled in and signed, ready to submit. */
    private static DangerLogBookActivity signedRectification() throws Exception {
        // Both permissions are granted before the photo slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        DangerLogBookActivity screen = DangerManagementActivityTest.openHazard(DangerLogBookActivity.class, 4, "行车记录仪未开启");
        TextView rectified = screen.findViewById(R.id.tv_yinghuotime2);
        // The rectification time appears only once the record has loaded.
        waitFor(() -> rectified.length() > 0);
        click(screen.findViewById(R.id.img_takephoto9));
        // The source dialog's tv_photo5 starts the camera screen for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo5));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera reply is result code 1 with a url extra pointing at a file on the test
        // server.
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news4.png"));
        ((EditText) screen.findViewById(R.id.ed_yinghuo2)).setText("已开启行车记录仪");
        ((EditText) screen.findViewById(R.id.ed_yinghuo3)).setText("680");
        click(screen.findViewById(R.id.tv_zhengai1));
        RectificationSignActivity sign = startNext(RectificationSignActivity.class);
        ZSYThreeRegularActivityTest.sign(sign.findViewById(R.id.signatureview));
        click(sign.findViewById(R.id.tv_sure));
        // The sign screen must finish before the hazard screen holds the signature.
        waitFor(sign::isFinishing);
        return screen;
    }

    @Test
    public void aRectificationTheServerRefusesTakesItsSpinnerDown() throws Exception {
        DangerLogBookActivity screen = signedRectification();
        // Meanwhile the rectification is deleted, so the server refuses its submit.
        new OkHttpClient().newCall(new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/del")
                .post(new FormBody.Builder().add("sn", "4").build()).build()).execute().close();
        // The submit goes to a record that no longer exists.
        click(screen.findViewById(R.id.tv_yinghuosure3));
        // The test waits for both the handled reply and the refusal text, so it does not check too
        // early.
        waitFor(() -> repliesHandled() && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("记录不存在"));
        // Every dialog shown so far is checked, and none of them may be a ProgressDialog that is
        // still showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        stopBackend();
        startBackend();
    }

    @Test
    public void aRectificationThatGetsNoAnswerTakesItsSpinnerDown() throws Exception {
        DangerLogBookActivity screen = signedRectification();
        // The network goes down before the submit.
        stopBackend();
        // finally restarts the backend even when an assertion fails, so later tests still have a
        // server.
        try {
            click(screen.findViewById(R.id.tv_yinghuosure3));
            waitFor(BackendTestBase::repliesHandled);
            // Idling lets the failure callback's UI work run before the dialogs are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            startBackend();
        }
    }
}
