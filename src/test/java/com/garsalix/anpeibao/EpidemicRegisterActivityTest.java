/*
 * Tests the vehicle registration screen against the test server's infectedAreaVeh table. open()
 * logs in, sets the working organisation and launches the screen with an "sn" extra: empty for a
 * new registration, "1" for the seeded row. registration() reads the stored row back by plate, so
 * saves can be checked field by field. The tests cover the insert, an update of the seeded row,
 * the place of the reloaded times under their labels, and the refusal of an empty plate.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.workIn;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.anpeibao.SubActivity.EpRegisterListActivity;
import com.garsalix.anpeibao.SubActivity.EpidemicRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * A vehicle registration: a new one is stored in the stand-in, an existing one is shown and
 * changed; no plate is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EpidemicRegisterActivityTest extends BackendTestBase {

    /**
     * The "sn" extra chooses the mode: "" starts an empty form, while "1" loads the seeded row
     * whose sn is 1.
     */
    private static EpidemicRegisterActivity open(String sn) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        // workIn makes O20001 the current organisation, which is the orgId the saved row must
        // carry.
        workIn("O20001", "兰州顺达运输有限公司");
        Bundle extras = new Bundle();
        extras.putString("sn", sn);
        return launch(EpidemicRegisterActivity.class, extras);
    }

    /**
     * Returns the first row of infectedAreaVeh whose plateNo equals plate, or null. A null makes
     * the callers' get() throw, which fails the test.
     */
    private static Map<String, Object> registration(String plate) {
        return server.store().rows("infectedAreaVeh").stream()
                .filter(r -> plate.equals(r.get("plateNo"))).findFirst().orElse(null);
    }

    @Test
    public void aNewRegistrationIsStored() throws Exception {
        EpidemicRegisterActivity reg = open("");
        assertTrue(visibleTexts(root(reg)).contains("张安"));
        // The first area field fills only after the screen's own reply, so saving before the
        // province shows would break the areaAd prefix check below.
        waitFor(() -> "甘肃省".equals(((TextView) reg.findViewById(R.id.ac_epidmicRegister_tv_area1)).getText().toString()));
        ((EditText) reg.findViewById(R.id.ac_epidmicRegister_et_plateNo)).setText("甘A55555");
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_nowTime1));
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_nowTime2));
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_nowTime3));
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_save));

        // The row is read only after the screen finishes, so the lookup does not run ahead of the
        // save.
        waitFor(reg::isFinishing);
        Map<String, Object> row = registration("甘A55555");
        // U10001 is the seeded user that this phone number and password log in as.
        assertEquals("U10001", row.get("userId"));
        assertEquals("O20001", row.get("orgId"));
        assertTrue(String.valueOf(row.get("areaAd")).startsWith("甘肃省"));
        // The list of registrations shows the new one with its company.
        EpRegisterListActivity list = launch(EpRegisterListActivity.class, null);
        // The list loads its rows after launch, so this polls until a row with the new plate
        // exists.
        waitFor(() -> registrationRow(root(list), "甘A55555") != null);
        assertTrue(visibleTexts(registrationRow(root(list), "甘A55555")).contains("兰州顺达运输有限公司"));
    }

    /** The row of the registration list that shows the plate, or null. */
    private static View registrationRow(View view, String plate) {
        // Walks the tree depth-first and returns the first row-layout view, in child order, whose
        // texts include the plate. A matching text outside such a row is passed over.
        if (view.getId() == R.id.item_escalation_rv && visibleTexts(view).contains(plate)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = registrationRow(((ViewGroup) view).getChildAt(i), plate);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void anExistingRegistrationIsShownAndChanged() throws Exception {
        EpidemicRegisterActivity reg = open("1");
        EditText plate = reg.findViewById(R.id.ac_epidmicRegister_et_plateNo);
        // The plate is filled from the seeded row only after its reply, hence the wait before any
        // field is read.
        waitFor(() -> "甘A12345".equals(plate.getText().toString()));
        assertEquals("城关区", ((TextView) reg.findViewById(R.id.ac_epidmicRegister_tv_area3)).getText().toString());
        assertEquals("东岗街道", ((EditText) reg.findViewById(R.id.ac_epidmicRegister_et_subStreet)).getText().toString());

        plate.setText("甘A12346");
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_save));
        waitFor(reg::isFinishing);
        // The stored sn is still 1 under the new plate, which shows the save updated the seeded
        // row and added no new one.
        assertEquals(1, ((Number) registration("甘A12346").get("sn")).intValue());
    }

    /** Reopened, the entry, exit and return times each stand under their own label. */
    @Test
    public void aReopenedRegistrationsTimesStandUnderTheirLabels() throws Exception {
        EpidemicRegisterActivity reg = open("1");
        TextView entry = reg.findViewById(R.id.ac_epidmicRegister_tv_chooseTime1);
        // Waiting for the entry time makes sure the reloaded row has filled the fields before the
        // texts are collected.
        waitFor(() -> entry.getText().length() > 0);
        List<String> texts = visibleTexts(root(reg));
        String[] labels = {"入济时间", "离济时间", "返程时间"};
        int[] ids = {R.id.ac_epidmicRegister_tv_chooseTime1, R.id.ac_epidmicRegister_tv_chooseTime2, R.id.ac_epidmicRegister_tv_chooseTime3};
        for (int i = 0; i < ids.length; i++) {
            String time = ((TextView) reg.findViewById(ids[i])).getText().toString();
            // The label is the text just before the time in the collected order. For example, with
            // texts [..., label1, t1, label2, t2], indexOf(t1) - 1 lands on label1. indexOf finds
            // the first match, so two equal times would both be checked against the first label.
            assertEquals(labels[i], texts.get(texts.indexOf(time) - 1));
        }
    }

    @Test
    public void noPlateIsRefusedAndNothingIsSent() throws Exception {
        EpidemicRegisterActivity reg = open("");
        // The row count is taken before the tap, so the final check proves the refused save sent
        // nothing.
        int rows = server.store().rows("infectedAreaVeh").size();
        click(reg.findViewById(R.id.ac_epidmicRegister_tv_save));
        assertTrue(visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView()).contains("请填写车牌号"));
        // The screen stays open, so the user can still enter the plate.
        assertFalse(reg.isFinishing());
        assertEquals(rows, server.store().rows("infectedAreaVeh").size());
    }
}
