/*
 * Reads and signs the violation system documents. Each test builds a screen with Robolectric,
 * waits for the document's HTML to reach its WebView through loadDataWithBaseURL, and works the
 * signature controls. Results are checked in the test server's userFirmDoc table, where signed
 * finds a row by ofmdSn and userId. A third test seeds an empty cache file and checks that opening
 * a document fills it.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.FileParseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The violation system documents, started by Android with the extras their code reads: a
 * document is read (its HTML text) and signed (SubViolationSystemActivity), or its signature
 * is redone (SubViolationSystemSignurlActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SubViolationSystemActivityTest extends CourseStudyTestSupport {

    /**
     * ofmdSn is compared as text, so a numeric or a string column both match; returns null when no
     * row matches.
     */
    private static JSONObject signed(String ofmdSn, String userId) {
        for (JSONObject row : server.store().rows("userFirmDoc")) {
            if (ofmdSn.equals(String.valueOf(row.get("ofmdSn"))) && userId.equals(row.getString("userId"))) {
                return row;
            }
        }
        return null;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog, so contains checks fail instead of throwing;
        // otherwise it returns every visible text of the newest dialog, joined with spaces.
        return dialog == null ? "" : String.join(" ", visibleTexts(dialog.getWindow().getDecorView()));
    }

    private static String page(WebView web) {
        // Gives an empty string until the WebView has been loaded with data, so waitFor can poll
        // page(web).contains without a null check.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aDocumentIsReadThenSigned() throws Exception {
        logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubViolationSystemActivity.class)
                .putExtra("ofmdSn", 1).putExtra("orgId", "O20001").putExtra("sn", 0);
        SubViolationSystemActivity screen = Robolectric.buildActivity(SubViolationSystemActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.wv_violation);
        waitFor(() -> page(web).contains("驾驶员违反安全生产制度处理预案"));
        assertFalse(page(web).contains("%signImg%"));

        // no signature yet: nothing is sent
        click(screen.findViewById(R.id.tv_violation));
        // With an empty pad, tapping tv_violation shows a dialog asking to confirm the signature,
        // and tapping save then asks for it to be completed.
        assertTrue(dialogText().contains("请确认签名"));
        click(screen.findViewById(R.id.ac_subViolation_rl_checkerSave));
        assertTrue(dialogText().contains("请完善签名"));

        draw(screen.findViewById(R.id.ac_subViolation_signatureview));
        click(screen.findViewById(R.id.ac_subViolation_rl_checkerSave));
        TextView saved = screen.findViewById(R.id.ac_subViolation_tv_checkerSave);
        // The save label changes only after the drawn signature is saved; the tv_violation tap
        // that follows then finishes the screen.
        waitFor(() -> "已保存".contentEquals(saved.getText()));
        click(screen.findViewById(R.id.tv_violation));
        waitFor(screen::isFinishing);

        // The row for document 1 and user U10001 must hold an uploaded url and the orgId passed
        // in.
        JSONObject record = signed("1", "U10001");
        assertTrue(record.getString("signPicUrl").contains("/files/"));
        assertEquals("O20001", record.getString("orgId"));
    }

    @Test
    public void aSignedDocumentIsSignedAgain() throws Exception {
        logIn("13800000001", "123456");
        // The url stored before, kept so the change below can be detected.
        String old = signed("2", "U10001").getString("signPicUrl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubViolationSystemSignurlActivity.class)
                .putExtra("ofmdSn", 2).putExtra("sn", 1).putExtra("orgId", "O20001").putExtra("signPicUrl", server.getBaseUrl() + "files/head2.png");
        SubViolationSystemSignurlActivity screen = Robolectric.buildActivity(SubViolationSystemSignurlActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.wv_violation);
        waitFor(() -> page(web).contains("车辆动态监控管理制度"));
        // tv_violation starts disabled; tapping tv_violation1 enables it, and only then is the pad
        // drawn on and confirmed.
        assertFalse(screen.findViewById(R.id.tv_violation).isEnabled());

        click(screen.findViewById(R.id.tv_violation1));
        assertTrue(screen.findViewById(R.id.tv_violation).isEnabled());
        draw(screen.findViewById(R.id.signatureview));
        click(screen.findViewById(R.id.tv_violation));
        // Waits until the stored url differs from the old one, then requires it to end in ".jpg".
        waitFor(() -> !old.equals(signed("2", "U10001").getString("signPicUrl")));
        assertTrue(signed("2", "U10001").getString("signPicUrl").endsWith(".jpg"));
    }

    @Test
    public void anEmptyCachedDocumentIsDownloadedAgain() throws Exception {
        logIn("13800000001", "123456");
        File cached = FileParseUtil.getCacheFile(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "files/notice.pdf");
        // createNewFile returns true only if the file did not exist yet, so the cache starts as a
        // new empty file at the path computed for notice.pdf.
        assertTrue(cached.createNewFile());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubViolationSystemActivity.class)
                .putExtra("ofmdSn", 3).putExtra("orgId", "O20001").putExtra("sn", 0);
        Robolectric.buildActivity(SubViolationSystemActivity.class, intent).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Waits for a popup window to exist and then be dismissed, which marks the download as
        // over; the cached file must then be non-empty.
        waitFor(() -> app.getLatestPopupWindow() != null && !app.getLatestPopupWindow().isShowing());
        assertTrue(cached.length() > 0);
    }
}
