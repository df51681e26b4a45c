/*
 * Tests of registration into a given organisation, started with the organisation's name, id and
 * type as extras. type fills a field, and dialogText reads the dialog holding the tip's positive
 * button, joined with | for substring checks. One test registers with the code the server recorded
 * as sent. The others show that an empty name and mismatched passwords are refused on the screen
 * without creating a user, and that a wrong code is refused by the backend.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.garsalix.anpeibao.SubActivity.IndustryRegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration into an organisation passed by the host (orgName, orgId, orgType), with a code
 * the stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryRegActivityTest extends BackendTestBase {

    private static IndustryRegActivity open() {
        Bundle extras = new Bundle();
        extras.putString("orgName", "兰州顺达运输有限公司");
        extras.putString("orgId", "O20001");
        extras.putInt("orgType", 1);
        return launch(IndustryRegActivity.class, extras);
    }

    private static void type(IndustryRegActivity reg, int id, String text) {
        ((EditText) reg.findViewById(id)).setText(text);
    }

    private static String dialogText() {
        // dialogWith finds the shown dialog holding the positive button. The wrong-code test
        // treats its AssertionError as meaning no such dialog is up yet.
        return String.join("|", visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView()));
    }

    @Test
    public void registersWithTheSentCode() throws Exception {
        IndustryRegActivity reg = open();
        type(reg, R.id.et_drregistration, "王新");
        type(reg, R.id.et_drregistration2, "abc123");
        type(reg, R.id.et_drregistration3, "abc123");
        type(reg, R.id.et_drregistration4, "13800000009");
        click(reg.findViewById(R.id.tv_code));
        // Waits until the server has recorded a code for the number and the reply is handled, then
        // types that code back.
        waitFor(() -> server.lastCode("13800000009") != null && repliesHandled());
        type(reg, R.id.et_drregistration5, server.lastCode("13800000009"));
        click(reg.findViewById(R.id.tv_sure));

        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the screen moves on to the login screen.
        startNext(LoginActivity1.class);
        assertTrue(server.store().rows("user").stream()
                .anyMatch(u -> "13800000009".equals(u.get("userMobile")) && "abc123".equals(u.get("userPwd")) && "王新".equals(u.get("userName"))));
    }

    @Test
    public void refusalsShowTheirMessageAndSendNothing() throws Exception {
        IndustryRegActivity reg = open();
        int users = server.store().rows("user").size();
        click(reg.findViewById(R.id.tv_sure));
        // With every field empty, the name is the first thing refused.
        assertTrue(dialogText().contains("请您输入姓名"));

        type(reg, R.id.et_drregistration, "王新");
        type(reg, R.id.et_drregistration2, "abc123");
        type(reg, R.id.et_drregistration3, "abc124");
        click(reg.findViewById(R.id.tv_sure));
        // The second password differs in its last character, so the mismatch is refused and no
        // user is added.
        assertTrue(dialogText().contains("两次密码输入不一致，请确认"));
        assertEquals(users, server.store().rows("user").size());
    }

    @Test
    public void aWrongCodeIsRefusedByTheBackend() throws Exception {
        IndustryRegActivity reg = open();
        type(reg, R.id.et_drregistration, "王新");
        type(reg, R.id.et_drregistration2, "abc123");
        type(reg, R.id.et_drregistration3, "abc123");
        type(reg, R.id.et_drregistration4, "13800000008");
        // No code was requested for this number, and the one typed is refused by the backend (code
        // wrong or expired).
        type(reg, R.id.et_drregistration5, "000000");
        click(reg.findViewById(R.id.tv_sure));
        waitFor(() -> {
            try {
                // dialogText throws AssertionError until the refusal dialog appears, so the throw
                // counts as "not yet" and the wait goes on.
                return dialogText().contains("验证码错误或已过期");
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }
}
