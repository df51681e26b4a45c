package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.EpEscalationListActivity;
import com.garsalix.anpeibao.SubActivity.EpidemicEscalationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        waitFor(() -> "甘A12345".equals(plate.getText().toString()));

        plate.setText("甘A54321");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        waitFor(report::isFinishing);
        assertEquals("甘A54321", report(1).getString("plateNo"));
        assertEquals("绿码", report(1).getString("hcodeColor"));
        assertEquals("U10001", report(1).getString("userId"));
    }

    @Test
    public void aNewReportWithoutPicturesIsRefused() throws Exception {
        EpEscalationListActivity list = openList();
        click(list.findViewById(R.id.ac_escalation_tv_add));
        EpidemicEscalationActivity report = startNext(EpidemicEscalationActivity.class);
        int before = server.store().rows("nucleicAcidTest").size();

        ((EditText) report.findViewById(R.id.ac_epidmicEscalation_et_plateNo)).setText("");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        assertTrue(lastDialogTexts().toString(), lastDialogTexts().contains("请填写车牌号"));

        ((EditText) report.findViewById(R.id.ac_epidmicEscalation_et_plateNo)).setText("甘A11111");
        click(report.findViewById(R.id.ac_epidmicEscalation_tv_save));
        assertTrue(lastDialogTexts().contains("请上传行程码截图"));
        assertEquals(before, server.store().rows("nucleicAcidTest").size());
    }
}
