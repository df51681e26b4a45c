/*
 * Logs in through the real login and splash screens and checks the main screen. Checked are its
 * four tabs shown from backend data, the notice list, the privacy-statement dialog, logging out,
 * cancelling the account and the update offer. loggedIn and loggedInTo are helpers that other test
 * classes use to reach a logged-in state. Both wait until the home tab has written the user's
 * settings into the StaticData preferences. Tabs are found by fragment type among the activity's
 * added fragments, and dialogs through Robolectric's list of shown dialogs, newest first.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.NotifyListActivity;
import com.garsalix.anpeibao.SubActivity.SecretActivity;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.activity.SplashActivity;
import com.garsalix.anpeibao.ui.fragment.MainHomeFg;
import com.garsalix.anpeibao.ui.fragment.MainMineFg;
import com.garsalix.anpeibao.ui.fragment.MainNotifyFg;
import com.garsalix.anpeibao.ui.fragment.MainSafeFg;
import com.garsalix.anpeibao.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The main screen that a password login leads to: its four tabs filled from the backend stand-in,
 * the privacy statement, logging out and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTestBase {

    /** Logs the seeded user in from the launcher and returns the main screen. */
    static MainActivity loggedIn(String phone, String password) throws Exception {
        // Follows the same path as a real launch: splash, then login, then splash again, then
        // main.
        LoginActivity1 login = LoginActivity1Test.openLogin();
        ((EditText) login.findViewById(R.id.ac_login_et_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.ac_login_et_pwd)).setText(password);
        click(login.findViewById(R.id.ac_login_tv_confirm));
        // Waiting for the login screen to finish ensures the login reply has been handled before
        // the next screen starts.
        waitFor(login::isFinishing);
        startNext(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        MainActivity main = startNext(MainActivity.class);
        // The home tab keeps the user's organisation and its settings in "StaticData" once its reply arrives.
        waitFor(() -> main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).contains("userId"));
        return main;
    }

    /**
     * Logs the seeded user in from the launcher and picks the organisation orgName on the home tab,
     * as a user switches organisations; its settings are then the ones in "StaticData".
     */
    static MainActivity loggedInTo(String phone, String password, String orgName) throws Exception {
        MainActivity main = loggedIn(phone, password);
        // Opens the organisation picker, and its list is read from the latest popup window.
        click(tab(main, MainHomeFg.class).findViewById(R.id.fg_mainHome_tv_changeOrg));
        ListView orgs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_company);
        for (int i = 0; i < orgs.getAdapter().getCount(); i++) {
            // Rows are built with getView rather than read from laid-out children. Every row
            // showing the name is clicked, because the loop does not stop at the first match.
            if (visibleTexts(orgs.getAdapter().getView(i, null, orgs)).contains(orgName)) {
                orgs.performItemClick(null, i, i);
            }
        }
        // Done once the chosen name has been saved as orgName.
        waitFor(() -> orgName.equals(main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgName", "")));
        return main;
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Throws rather than returning null, so a test fails at once if the tab's fragment has not
        // been added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private static void waitForText(View root, String text) throws InterruptedException {
        // Polls until the text shows anywhere under root.
        waitFor(() -> visibleTexts(root).contains(text));
    }

    @Test
    public void tabsShowWhatTheBackendHolds() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        // The user's organisation and the experts.
        waitForText(tab(main, MainHomeFg.class), "兰州顺达运输有限公司");
        waitForText(tab(main, MainHomeFg.class), "周明");

        click(main.findViewById(R.id.radiobtn_safe));
        waitForText(tab(main, MainSafeFg.class), "子公司学习");

        click(main.findViewById(R.id.radiobtn_find));
        View notify = tab(main, MainNotifyFg.class);
        waitForText(notify, "关于开展冬季安全大检查的通知");
        waitForText(notify, "货运车辆年审新规解读");

        click(main.findViewById(R.id.radiobtn_mine));
        waitForText(tab(main, MainMineFg.class), "张安");

        // Back on the first tab, the others are hidden.
        click(main.findViewById(R.id.radiobtn_home));
        // Switching tabs hides the other fragments' views rather than removing them.
        assertEquals(View.GONE, tab(main, MainMineFg.class).getVisibility());
        assertEquals(View.VISIBLE, tab(main, MainHomeFg.class).getVisibility());
    }

    @Test
    public void theNoticeListOpensFromTheNewsTab() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_find));
        // The news tab's image entry opens the full notice list.
        click(tab(main, MainNotifyFg.class).findViewById(R.id.fg_mainNotice_iv));
        NotifyListActivity list = startNext(NotifyListActivity.class);
        waitForText(list.getWindow().getDecorView(), "安全例会通知");
    }

    @Test
    public void privacyStatementIsAskedUntilConfirmed() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        // The privacy statement shows after login. The detail link opens the statement screen
        // while the dialog stays up for the confirm below.
        Dialog statement = findDialogWith(R.id.pw_statement_tv_confirm);
        click(statement.findViewById(R.id.pw_statement_ll_seeDetail));
        startNext(SecretActivity.class);
        click(statement.findViewById(R.id.pw_statement_tv_confirm));

        assertFalse(statement.isShowing());
        // Confirming stores isHintProtect as true in HintData.
        assertTrue(main.getSharedPreferences("HintData", Context.MODE_PRIVATE).getBoolean("isHintProtect", false));
    }

    @Test
    public void refusingThePrivacyStatementAsksAgain() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        Dialog statement = findDialogWith(R.id.pw_statement_tv_cancel);
        click(statement.findViewById(R.id.pw_statement_tv_cancel));
        // "Think again" shows the statement once more.
        click(findDialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));
        // A new dialog instance is shown, not the old one shown again.
        assertTrue(findDialogWith(R.id.pw_statement_tv_confirm) != statement);
        // The default of true makes this pass only if refusing has actually stored false.
        assertFalse(main.getSharedPreferences("HintData", Context.MODE_PRIVATE).getBoolean("isHintProtect", true));
    }

    @Test
    public void logoutLeavesNoUser() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_mine));
        click(tab(main, MainMineFg.class).findViewById(R.id.fg_mainMine_ll_exit));
        click(findDialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));

        assertFalse(UserManger.isLogin());
        // getUserInfo still returns an object, but its data is cleared to null.
        assertNull(UserManger.getUserInfo().getData());
        assertTrue(main.isFinishing());
        // The main screen restarts itself, and with nobody logged in its content area is hidden.
        MainActivity loggedOut = startNext(MainActivity.class);
        assertEquals(View.GONE, loggedOut.findViewById(R.id.ac_main_ll).getVisibility());
    }

    @Test
    public void cancellingTheAccountRemovesItFromTheBackend() throws Exception {
        // Uses the second seeded account, whose store row must disappear after cancelling.
        MainActivity main = loggedIn("13800000002", "654321");
        click(main.findViewById(R.id.radiobtn_mine));
        waitForText(tab(main, MainMineFg.class), "李运");
        click(tab(main, MainMineFg.class).findViewById(R.id.fg_mainMine_ll_accountDel));
        click(findDialogWith(R.id.dialog_tishi_tv_positive).findViewById(R.id.dialog_tishi_tv_positive));

        assertFalse(UserManger.isLogin());
        // The user row is removed asynchronously, so the store is polled until no row holds that
        // id.
        waitFor(() -> server.store().rows("user").stream().noneMatch(u -> "U10002".equals(u.get("userId"))));
    }

    /** The showing dialog that holds the view, newest first. */
    private static Dialog findDialogWith(int id) {
        // Scans from the end so that the most recently shown matching dialog wins.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            // Dialogs that have been dismissed stay in the shown list, so isShowing filters them
            // out.
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    @Test
    public void aNewerVersionOnTheBackendOffersTheUpdate() throws Exception {
        // Registers version code 2 on the backend before logging in, so the version check after
        // login offers an update whose dialog carries this message.
        Request add = new Request.Builder().url(server.getBaseUrl() + "app/appVersion/add")
                .post(new FormBody.Builder().add("androidversion", "2").add("androidvname", "2.0")
                        .add("androidforce", "0").add("androidmsg", "修复问题").build()).build();
        // execute runs synchronously, and closing the response releases its connection.
        new OkHttpClient().newCall(add).execute().close();

        loggedIn("13800000001", "123456");
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.dialog_update_sure) != null));
        assertTrue(visibleTexts(findDialogWith(R.id.dialog_update_sure).getWindow().getDecorView()).contains("修复问题"));
    }

    @Test
    public void aTabOpenedForTheFirstTimeHidesTheTabBefore() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456");
        click(main.findViewById(R.id.radiobtn_safe));
        // Opening another tab for the first time hides the home tab's view.
        assertEquals(View.GONE, tab(main, MainHomeFg.class).getVisibility());
    }
}
