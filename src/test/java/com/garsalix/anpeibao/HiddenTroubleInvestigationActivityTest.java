package com.garsalix.anpeibao;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Hazard investigation of one inspection item (state of the rectification, its review). Nothing in the build opens it yet, so Android starts it with the extras its callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenTroubleInvestigationActivityTest extends BackendTestBase {

    @Test
    public void showsTheItemsHazard() throws Exception {
        DangerManagementActivityTest.openHazard(HiddenTroubleInvestigationActivity.class, 1, "左后轮胎花纹磨损超限", "loopholeType", 3);
    }

    @Test
    public void aHazardChangeThatFailsTakesItsSpinnerDown() throws Exception {
        HiddenTroubleInvestigationActivity screen = DangerManagementActivityTest.openHazard(HiddenTroubleInvestigationActivity.class, 2, "灭火器压力不足", "loopholeType", 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen.findViewById(R.id.img_takephoto3));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("url", server.getBaseUrl() + "files/news2.png"));
        // Meanwhile the hazard is deleted, so the server refuses its change.
        new OkHttpClient().newCall(new Request.Builder().url(AppInterfaceConfig.BASE_URL + "vehicle/userLoophole/del")
                .post(new FormBody.Builder().add("sn", "2").build()).build()).execute().close();
        click(screen.findViewById(R.id.tv_yinghuosure1));
        waitFor(() -> repliesHandled() && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("记录不存在"));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // Tapped again with the network down; the backend starts again from the seed, as the
        // other tests open hazard 2.
        stopBackend();
        try {
            click(screen.findViewById(R.id.tv_yinghuosure1));
            waitFor(BackendTestBase::repliesHandled);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            startBackend();
        }
    }
}
