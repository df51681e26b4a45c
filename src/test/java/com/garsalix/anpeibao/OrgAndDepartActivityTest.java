/*
 * Walks registration into organisation O20001. The department screen refuses an empty department
 * with a dialog; once one is filled, it opens the registration form. The form refuses a missing
 * verification code with a toast. Given the code the backend issued for the phone number, it
 * registers and closes. The backend's userOrg table then proves the new membership holds the
 * organisation and the name entered.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.DriverRegistrationActivity;
import com.garsalix.anpeibao.SubActivity.OrgAndDepartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering as a practitioner of a chosen organisation: the department step
 * (OrgAndDepartActivity, with the extras the registration screen passes) and the registration
 * itself (DriverRegistrationActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OrgAndDepartActivityTest extends BackendTestBase {

    @Test
    public void aDepartmentIsRequiredThenThePractitionerRegisters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgAndDepartActivity.class);
        // Area, organisation type, ftId and organisation id are passed with the types the
        // registration screen uses: ints for the first three, a String for orgId.
        intent.putExtra("adId", 620102);
        intent.putExtra("orgType", 2);
        intent.putExtra("ftId", 100001);
        intent.putExtra("orgId", "O20001");
        OrgAndDepartActivity depart = Robolectric.buildActivity(OrgAndDepartActivity.class, intent).setup().get();
        click(depart.findViewById(R.id.ac_orgDepart_tv_confirm));
        // With the department empty, confirm only shows the dialog and starts nothing.
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().contains("输入部门或单位全称"));

        ((EditText) depart.findViewById(R.id.ac_orgDepart_et_depart)).setText("运输一队");
        click(depart.findViewById(R.id.ac_orgDepart_tv_confirm));
        DriverRegistrationActivity reg = startNext(DriverRegistrationActivity.class);

        ((EditText) reg.findViewById(R.id.ac_driverReg_et_name)).setText("钱进");
        ((EditText) reg.findViewById(R.id.ac_driverReg_et_mobile)).setText("13800000008");
        click(reg.findViewById(R.id.ac_driverReg_tv_register));
        // The missing code is reported by a toast before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The code button asks the backend to send a code. waitFor polls until the server has
        // recorded one for that number, and the field is then filled with it.
        click(reg.findViewById(R.id.ac_driverReg_tv_code));
        waitFor(() -> server.lastCode("13800000008") != null);
        ((EditText) reg.findViewById(R.id.ac_driverReg_et_code)).setText(server.lastCode("13800000008"));
        ((EditText) reg.findViewById(R.id.ac_driverReg_et_pwd)).setText("abc123");
        click(reg.findViewById(R.id.ac_driverReg_tv_register));
        waitFor(reg::isFinishing);
        JSONObject member = null;
        // Keeps the last userOrg row with the new mobile number. member stays null if registration
        // stored none, which fails the assertNotNull.
        for (JSONObject row : server.store().rows("userOrg")) {
            if ("13800000008".equals(row.getString("userMobile"))) {
                member = row;
            }
        }
        assertNotNull(member);
        assertEquals("O20001", member.getString("orgId"));
        assertEquals("钱进", member.getString("userName"));
    }
}
