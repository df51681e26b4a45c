/*
 * Test of registration started from the login screen. The finder's organisation tab searches by
 * keyword, the first result opens the registration form for that enterprise, and the user
 * registers with the code the server recorded. Success is checked first in the backend's
 * membership table, which must link the new mobile number to the found organisation, then by the
 * success toast.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.IndustryRegistrationActivity;
import com.garsalix.anpeibao.SubActivity.IndustrypersonnelRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Registration from the login screen: an enterprise is found by keyword, then the user registers
 * into it with the code the stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryRegistrationActivityTest extends BackendTestBase {

    @Test
    public void registersIntoAnEnterpriseFoundByKeyword() throws Exception {
        LoginActivity1 login = LoginActivity1Test.openLogin();
        click(login.findViewById(R.id.ac_login_ll_industryReg));
        IndustrypersonnelRegisterActivity find = startNext(IndustrypersonnelRegisterActivity.class);
        // The organisation tab must be chosen before its name field and search button are used.
        click(find.findViewById(R.id.ac_industryReg_tv_orgnization));
        ((EditText) find.findViewById(R.id.ac_industryReg_et_orgName)).setText("顺达");
        click(find.findViewById(R.id.ac_industryReg_tv_search));
        RecyclerView found = find.findViewById(R.id.ac_industryReg_rv);
        // Results are read from the RecyclerView's laid-out children, so the wait holds until at
        // least one row is attached.
        waitFor(() -> found.getChildCount() > 0);
        assertTrue(visibleTexts(found.getChildAt(0)).contains("兰州顺达运输有限公司"));
        click(found.getChildAt(0));

        IndustryRegistrationActivity reg = startNext(IndustryRegistrationActivity.class);
        // The form shows the enterprise picked from the results.
        assertTrue(visibleTexts(root(reg)).contains("兰州顺达运输有限公司"));
        ((EditText) reg.findViewById(R.id.et_drregistration)).setText("赵平");
        ((EditText) reg.findViewById(R.id.et_drregistration2)).setText("zp1234");
        ((EditText) reg.findViewById(R.id.et_drregistration3)).setText("zp1234");
        ((EditText) reg.findViewById(R.id.et_drregistration4)).setText("13800000006");
        click(reg.findViewById(R.id.tv_code));
        waitFor(() -> server.lastCode("13800000006") != null && repliesHandled());
        ((EditText) reg.findViewById(R.id.et_drregistration5)).setText(server.lastCode("13800000006"));
        click(reg.findViewById(R.id.tv_sure));

        // Registration is proven by a userOrg row for the new number, not by the user table.
        waitFor(() -> server.store().rows("userOrg").stream().anyMatch(m -> "13800000006".equals(m.get("userMobile"))));
        Map<String, Object> membership = server.store().rows("userOrg").stream()
                .filter(m -> "13800000006".equals(m.get("userMobile"))).findFirst().get();
        // The membership belongs to the organisation found by keyword.
        assertEquals("O20001", membership.get("orgId"));
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
