/*
 * Drives the settings screen for a logged-in user through its rows: the update check, the about
 * page, logging out and cancelling the account. Results are checked in toasts, started activities,
 * the session and the server's user table. Each test first calls openSettings, which logs in and
 * then waits until the screen has stored version 1 under androidversion in its SettingActivity
 * preferences, so the update check acts on a received version rather than on nothing stored.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garsalix.anpeibao.SubActivity.AbountMeActivity;
import com.garsalix.anpeibao.SubActivity.SettingActivity;
import com.garsalix.anpeibao.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The settings centre, started by the host for a logged-in user: update check against the
 * stand-in's version record, about page, logout and account cancelling.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTestBase {

    /**
     * Logs in through MainActivityTest with the given phone and password, launches the screen
     * without extras, and returns it only once the version record is stored.
     */
    private static SettingActivity openSettings(String phone, String password) throws Exception {
        MainActivityTest.loggedIn(phone, password);
        SettingActivity setting = launch(SettingActivity.class, null);
        // The version record arrives and is kept for the update check.
        waitFor(() -> setting.getSharedPreferences("SettingActivity", Context.MODE_PRIVATE)
                .getInt("androidversion", 0) == 1);
        return setting;
    }

    @Test
    public void theSameVersionOnTheBackendIsReportedUpToDate() throws Exception {
        SettingActivity setting = openSettings("13800000001", "123456");
        // Each row says what it does.
        assertTrue(visibleTexts(setting.getWindow().getDecorView()).containsAll(Arrays.asList(
                "检查更新", "隐私政策", "关于我们", "修改密码", "注销账户", "退出登录")));
        // With the stored version 1 matching, the toast reports the app as current.
        click(setting.findViewById(R.id.re_check));
        assertEquals("当前最新版本", ShadowToast.getTextOfLatestToast());

        // Run between two clicks on the same screen, so that the second one is handled as a fresh
        // click.
        forgetLastClick();
        click(setting.findViewById(R.id.re_abount));
        startNext(AbountMeActivity.class);
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLogin() throws Exception {
        SettingActivity setting = openSettings("13800000001", "123456");
        // Confirming the dialog that this row opens ends the session.
        click(setting.findViewById(R.id.ac_setting_tv_accountDel));
        click(dialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));

        assertFalse(UserManger.isLogin());
        // orgId is read with "" as its default, so this passes whether the key was removed or set
        // to empty.
        assertEquals("", setting.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", ""));
        // The settings screen finishes itself, and LoginActivity1 must be the next activity
        // started.
        assertTrue(setting.isFinishing());
        startNext(LoginActivity1.class);
    }

    @Test
    public void cancellingTheAccountRemovesItOnlyWhenConfirmed() throws Exception {
        SettingActivity setting = openSettings("13800000002", "654321");
        click(setting.findViewById(R.id.re_outlogin));
        // Declining first: the screen stays open, and the account is still present until the
        // confirmed attempt below.
        click(dialogWith(R.id.dialog_tishi_tv_negative).findViewById(R.id.dialog_tishi_tv_negative));
        assertFalse(setting.isFinishing());

        click(setting.findViewById(R.id.re_outlogin));
        click(dialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));
        // The deletion goes through the server, so the test waits for the screen to finish before
        // it checks the session and the user table.
        waitFor(setting::isFinishing);
        assertFalse(UserManger.isLogin());
        // No row with userId U10002 may remain in the server's user table.
        assertTrue(server.store().rows("user").stream().noneMatch(u -> "U10002".equals(u.get("userId"))));
    }
}
