/*
 * Drives the employee risk notice through its two outcomes and its refusals. Each case logs in,
 * seeds the chosen vehicles in "dailyData" and starts the screen with the route extras. It waits
 * for the risk list to load, then taps read, sign or reset and compares the rows the test server
 * stores before and after. For examType "3" a userLoopholeExam row and the hidden-trouble check
 * follow. For other kinds a userVehTeExam row and the danger check follow. Without a plate or a
 * signature, a dialog appears and no row is added.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The employee's risk notice before a check. The freight route pickers open it with the chosen
 * line (otlSn, lineName), the check kind (examType) and the organisation; the vehicles chosen
 * before come in the "dailyData" preferences. Reading it starts the daily check (examType 3) or
 * a danger-driving log (other kinds).
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlEmployeeActivityTest extends BackendTestBase {

    /**
     * Logs in, then opens the screen; other tests reuse this helper.
     */
    static DoublePrevControlEmployeeActivity open(String examType, String plateNo, String plateNo2) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        return start(examType, plateNo, plateNo2);
    }

    /** Starts the screen for a user already logged in. */
    static DoublePrevControlEmployeeActivity start(String examType, String plateNo, String plateNo2) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("dailyData", Context.MODE_PRIVATE).edit()
                .putString("vid", plateNo.isEmpty() ? "" : "V30001").putString("plateNo", plateNo)
                .putString("vid2", plateNo2.isEmpty() ? "" : "V30002").putString("plateNo2", plateNo2).commit();
        Intent intent = new Intent(app, DoublePrevControlEmployeeActivity.class);
        intent.putExtra("ftId", 100002);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("userPostStr", "驾驶员");
        intent.putExtra("examType", examType);
        intent.putExtra("otlSn", 1);
        intent.putExtra("lineName", "兰州—白银危货线");
        intent.putExtra("data", 0);
        intent.putExtra("freight", 1);
        intent.putExtra("signPicUrl", "");
        intent.putExtra("dateStr", "");
        // setup() runs the whole create, start and resume sequence. The screen is returned only
        // after its two risks have loaded, so callers can tap at once.
        DoublePrevControlEmployeeActivity screen = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class, intent).setup().get();
        RecyclerView risks = screen.findViewById(R.id.ac_dpce_rv_risk);
        waitFor(() -> risks.getAdapter() != null && risks.getAdapter().getItemCount() == 2);
        return screen;
    }

    private static List<JSONObject> rows(String table) {
        return server.store().rows(table);
    }

    @Test
    public void readingTheNoticeStartsTheDailyCheckOfTheLine() throws Exception {
        // The trailer plate is passed first on purpose, to show the screen reorders the plates
        // rather than keeping their order.
        DoublePrevControlEmployeeActivity screen = open("3", "甘A1234挂", "甘A12345");
        TextView line = screen.findViewById(R.id.ac_dpce_tv_line);
        waitFor(() -> "兰州—白银危货线".equals(line.getText().toString()));
        assertEquals("共有主要危险源3条，其中重大风险 1 条，较大风险2条。",
                ((TextView) screen.findViewById(R.id.ac_dpce_tv_statistics)).getText().toString());
        RecyclerView cards = screen.findViewById(R.id.ac_dpcm_rv_twoCard);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        RecyclerView controls = screen.findViewById(R.id.ac_dpce_rv_control);
        // No wait is needed here, because the control list has already filled by the time the
        // cards have loaded.
        assertEquals(2, controls.getAdapter().getItemCount());

        int before = rows("userLoopholeExam").size();
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        waitFor(screen::isFinishing);
        JSONObject record = rows("userLoopholeExam").get(before);
        // the trailer ("挂") plate goes second
        assertEquals("甘A12345,甘A1234挂", record.getString("plateNo"));
        assertEquals("1", record.getString("otlSn"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewHiddentroubleinvestigationChenckActivity.class.getName(), next.getComponent().getClassName());
        // The sn that the server assigned to the new row is handed to the next screen as the
        // "data" extra.
        assertEquals(record.getIntValue("sn"), next.getIntExtra("data", -1));
    }

    @Test
    public void anotherCheckKindRecordsADangerDrivingLog() throws Exception {
        // With examType "2", the same read button records a danger-driving log instead of a daily
        // check.
        DoublePrevControlEmployeeActivity screen = open("2", "甘A12345", "");
        int before = rows("userVehTeExam").size();
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        waitFor(screen::isFinishing);
        JSONObject log = rows("userVehTeExam").get(before);
        assertEquals("甘A12345", log.getString("plateNo"));
        assertEquals("兰州—白银危货线", log.getString("lineName"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DangerCheckActivity.class.getName(), next.getComponent().getClassName());
        // Here the sn travels under the "sn" extra, unlike the daily check.
        assertEquals(log.getIntValue("sn"), next.getIntExtra("sn", -1));
    }

    @Test
    public void withoutAVehicleNothingIsRecorded() throws Exception {
        // With both plates empty, the refusal comes before any request, so no wait precedes the
        // dialog check.
        DoublePrevControlEmployeeActivity screen = open("3", "", "");
        int daily = rows("userLoopholeExam").size();
        click(screen.findViewById(R.id.ac_dpcm_tv_readed));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("请选择车牌号"));
        assertEquals(daily, rows("userLoopholeExam").size());

        // start() skips the login because the session from open() is still in place.
        DoublePrevControlEmployeeActivity log = start("2", "", "");
        int logs = rows("userVehTeExam").size();
        click(log.findViewById(R.id.ac_dpcm_tv_readed));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择车牌号"));
        assertEquals(logs, rows("userVehTeExam").size());
    }

    @Test
    public void aLineWithoutRisksSaysSo() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoublePrevControlEmployeeActivity.class);
        intent.putExtra("orgId", "O20001");
        intent.putExtra("examType", "3");
        intent.putExtra("otlSn", 2);
        intent.putExtra("signPicUrl", "");
        DoublePrevControlEmployeeActivity screen = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class, intent).setup().get();
        View risks = screen.findViewById(R.id.ac_dpce_rv_risk);
        waitFor(() -> risks.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ac_dpce_tv_noRisk).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ac_dpce_tv_noControl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ac_dpce_rv_control).getVisibility());
    }

    @Test
    public void aSignatureResetIsNotSubmitted() throws Exception {
        DoublePrevControlEmployeeActivity screen = open("3", "甘A12345", "");
        DoublePrevControlManagerActivityTest.signAndSave(screen);
        click(screen.findViewById(R.id.ac_dpcm_tv_reset));
        int before = rows("riskUserLine").size();
        click(screen.findViewById(R.id.ac_dpcm_tv_confirm));
        // The test waits for pending replies so that the unchanged row count is not checked before
        // a late submit could land.
        waitFor(BackendTestBase::repliesHandled);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请签名"));
        assertEquals(before, rows("riskUserLine").size());
    }
}
