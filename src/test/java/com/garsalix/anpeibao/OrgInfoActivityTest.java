/*
 * Starts the two learning-audit information screens directly with the id extra each reads, after a
 * login with an organisation. Each must show the fields the backend holds for that id: the
 * organisation record for O20002 and the person record for U10002. The w400dp-h2000dp qualifier
 * gives a tall screen, so the checked fields are laid out on it.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garsalix.anpeibao.enterpricelearningaudit.OrgInfoActivity;
import com.garsalix.anpeibao.enterpricelearningaudit.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The learning audit's information screens, as the enterprise learning list and the employee
 * list start them: an organisation by "orgId" and a person by "userId".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OrgInfoActivityTest extends BackendTestBase {

    @Test
    public void showsTheOrganisationsRecord() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgInfoActivity.class);
        intent.putExtra("orgId", "O20002");
        OrgInfoActivity info = Robolectric.buildActivity(OrgInfoActivity.class, intent).setup().get();
        // The name arrives with the backend reply, so waiting for it means the other fields of the
        // same reply are filled too.
        MyMeetingActivityTest.waitForText(info, "兰州安捷物流有限公司");
        List<String> texts = visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("赵经理"));
        assertTrue(texts.contains("0931-0000002"));
    }

    @Test
    public void showsAPersonsRecord() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra("userId", "U10002");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // Same pattern for a person: wait for the name, then check the mobile and sex from the
        // same reply.
        MyMeetingActivityTest.waitForText(info, "李运");
        List<String> texts = visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("13800000002"));
        assertTrue(texts.contains("女"));
    }
}
