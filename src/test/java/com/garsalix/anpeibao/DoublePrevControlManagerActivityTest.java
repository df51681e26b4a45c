/*
 * Exercises the manager's job risk list in both double-prevention modes, plus the helpers the
 * employee tests share. The helpers log in, start the screen with the stored organisation and
 * userType 1, and sign and save on the pad. A manager's read is checked by counting riskUserLine
 * rows, with and without a saved signature. A further test checks the risk-flow layout for an
 * organisation without the mode.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DoublePrevControlManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manager's job risk list. Nothing in the build opens it, so Android starts it with the
 * extras its code reads (orgId, userType); the organisation's double-prevention mode ("dpcMark", stored
 * by the home tab) shows the job list (1, 兰州顺达) or the risk flow (0, 兰州安捷).
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlManagerActivityTest extends BackendTestBase {

    /**
     * The default account has an earlier read record, so its signature is available.
     */
    static DoublePrevControlManagerActivity open() throws Exception {
        return open("13800000001", "123456");
    }

    static DoublePrevControlManagerActivity open(String phone, String password) throws Exception {
        MainActivityTest.loggedIn(phone, password);
        return start();
    }

    /** The screen as its host opens it for the organisation the user works in. */
    static DoublePrevControlManagerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoublePrevControlManagerActivity.class);
        // The orgId is read from "StaticData" as the login left it; if it is missing, an empty
        // string is passed.
        intent.putExtra("orgId", RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", ""));
        intent.putExtra("userType", 1);
        return Robolectric.buildActivity(DoublePrevControlManagerActivity.class, intent).setup().get();
    }

    /** Signs on the screen's pad and saves the signature (it is uploaded). */
    static void signAndSave(Activity screen) throws Exception {
        // The pad is given a 400 by 200 size first, because an unlaid view has no area to draw
        // strokes on.
        View pad = screen.findViewById(R.id.ac_dpcm_lpv);
        pad.layout(0, 0, 400, 200);
        ZSYThreeRegularActivityTest.sign(pad);
        TextView saved = screen.findViewById(R.id.ac_dpcm_tv_saveStr);
        click(screen.findViewById(R.id.ac_dpcm_rl_saveBtn));
        // The label changing to the saved text is the signal that the upload reply has been
        // handled.
        waitFor(() -> "已保存".equals(saved.getText().toString()));
    }

    /**
     * Counts riskUserLine rows; each accepted read adds one.
     */
    static int readRecords() {
        return server.store().rows("riskUserLine").size();
    }

    @Test
    public void aManagerReadsTheJobRisksAndSigns() throws Exception {
        DoublePrevControlManagerActivity screen = open();
        RecyclerView jobs = screen.findViewById(R.id.ac_dpcm_rv_job);
        waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 2);
        TextView areas = screen.findViewById(R.id.ac_dpcm_tv_depart);
        // The areas text is the fixture's departments joined by the Chinese comma.
        waitFor(() -> "罐区、车队".equals(areas.getText().toString()));
        Spinner ranges = screen.findViewById(R.id.ac_dpcm_sp_jobRange);
        // The spinner holds three entries; entry 1 is the first job range from the fixture.
        waitFor(() -> ranges.getAdapter() != null && ranges.getAdapter().getCount() == 3);
        assertEquals("危险货物装卸", ranges.getAdapter().getItem(1));

        int before = readRecords();
        signAndSave(screen);
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        waitFor(screen::isFinishing);
        assertEquals(before + 1, readRecords());
        // A "/files/" path shows the stored signature points at the uploaded file, not at a local
        // path.
        assertTrue(String.valueOf(server.store().rows("riskUserLine").get(before).get("signPicUrl")).contains("/files/"));
    }

    @Test
    public void readingWithoutASignatureIsRefused() throws Exception {
        // 李运 has no earlier read record, so no signature is loaded for him
        DoublePrevControlManagerActivity screen = open("13800000002", "654321");
        RecyclerView jobs = screen.findViewById(R.id.ac_dpcm_rv_job);
        waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 2);
        int before = readRecords();
        // Without a signature the screen refuses before sending anything, so the dialog can be
        // read straight away.
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("请签名"));
        assertEquals(before, readRecords());
    }

    @Test
    public void withoutDoublePreventionOnlyTheRiskFlowShows() throws Exception {
        // Logs into the organisation whose mode is 0, so only the risk-flow block should show.
        MainActivityTest.loggedInTo("13800000001", "123456", "兰州安捷物流有限公司");
        DoublePrevControlManagerActivity screen = start();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ac_dpc_ll_riskFlow).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ac_dpc_ll_jobList).getVisibility());
    }
}
