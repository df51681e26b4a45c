/*
 * Walks the login flow from the splash screen against a local test backend reached through
 * AppInterfaceConfig.BASE_URL. The tests cover password and SMS-code login, wrong credentials,
 * failed connections, local input checks, the password mask, links to other screens, an existing
 * session and a password reset. Two tests point BASE_URL at a closed port or at a socket that cuts
 * the reply short. They restore it in finally, because the field is static and later tests share
 * it. Idling the main looper for 1100 ms gets past the screen's one-second fast-click guard before
 * the next click.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.garsalix.anpeibao.SubActivity.ForgetPasswordActivity;
import com.garsalix.anpeibao.SubActivity.IndustrypersonnelRegisterActivity;

import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.activity.SplashActivity;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Logging in, from the launcher, through the real screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity1Test extends BackendTestBase {
    private static final String PHONE = "13800000001";

    /** The launcher, with nobody logged in, leads to the login screen. */
    static LoginActivity1 openLogin() {
        // With nobody logged in, the splash screen starts the login screen after its delay;
        // idleFor advances the paused main looper's clock by exactly that delay.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        return startNext(LoginActivity1.class);
    }

    private static void type(LoginActivity1 login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginReachesTheMainScreen() throws Exception {
        LoginActivity1 login = openLogin();
        type(login, R.id.ac_login_et_mobile, PHONE);
        type(login, R.id.ac_login_et_pwd, "123456");
        click(login.findViewById(R.id.ac_login_tv_confirm));

        // A successful login finishes the login screen once its asynchronous reply has been
        // handled.
        waitFor(login::isFinishing);
        assertTrue(UserManger.isLogin());
        assertEquals("张安", UserManger.getUserInfo().getData().getUserName());
        // The login hands control back to the splash screen, which starts the main screen after
        // its delay.
        startNext(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertNotNull(startNext(MainActivity.class));
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        LoginActivity1 login = openLogin();
        type(login, R.id.ac_login_et_mobile, PHONE);
        type(login, R.id.ac_login_et_pwd, "000000");
        click(login.findViewById(R.id.ac_login_tv_confirm));

        // The backend's error message appears as a toast, and the user stays logged out.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void anUnreachableBackendIsNotAWrongPassword() throws Exception {
        LoginActivity1 login = openLogin();
        String backend = AppInterfaceConfig.BASE_URL;
        // Binds a free port and closes it at once, so connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppInterfaceConfig.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/";
        }
        try {
            type(login, R.id.ac_login_et_mobile, PHONE);
            type(login, R.id.ac_login_et_pwd, "123456");
            click(login.findViewById(R.id.ac_login_tv_confirm));
            // The latest dialog after the click is the loading dialog, and its dismissal marks the
            // end of the request.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
        } finally {
            // Restored even if the wait fails, because the static URL is shared with every later
            // test.
            AppInterfaceConfig.BASE_URL = backend;
        }
        // A refused connection shows no toast, unlike the wrong-password case.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aReplyCutOffMidBodyEndsTheWait() throws Exception {
        LoginActivity1 login = openLogin();
        String backend = AppInterfaceConfig.BASE_URL;
        try (ServerSocket cut = new ServerSocket(0)) {
            // Headers and the start of the body arrive, then the connection drops.
            new Thread(() -> {
                try (Socket s = cut.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    int length = 0;
                    // Reads the request headers up to the blank line and keeps the Content-Length
                    // value; 15 is the length of "content-length:" including the colon.
                    for (String line; !(line = in.readLine()).isEmpty(); ) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    // Skipping the request body means the whole request has been read before the
                    // reply starts.
                    in.skip(length);
                    // Promises 100 bytes of body but sends far fewer, then the try block closes
                    // the socket, so the client sees a truncated body.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"result\":".getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException ignored) {
                }
            }).start();
            AppInterfaceConfig.BASE_URL = "http://localhost:" + cut.getLocalPort() + "/";
            type(login, R.id.ac_login_et_mobile, PHONE);
            type(login, R.id.ac_login_et_pwd, "123456");
            click(login.findViewById(R.id.ac_login_tv_confirm));
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        // The cut-off reply must end the wait without finishing the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneShowsThePromptAndSendsNothing() throws Exception {
        LoginActivity1 login = openLogin();
        type(login, R.id.ac_login_et_pwd, "123456");
        click(login.findViewById(R.id.ac_login_tv_confirm));
        // A short real sleep plus a looper drain gives any request the click might have started
        // time to show an effect, so its absence is meaningful.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入手机号或身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing is started, because the empty phone is caught before any request.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void codeLoginWithTheSentCode() throws Exception {
        LoginActivity1 login = openLogin();
        // Switches the form to SMS-code login.
        click(login.findViewById(R.id.ac_login_ll_yzmLogin));
        type(login, R.id.ac_login_et_mobile, PHONE);
        click(login.findViewById(R.id.ac_login_tv_sendCode));
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The 60 s countdown locks the button.
        assertFalse(login.findViewById(R.id.ac_login_tv_sendCode).isClickable());

        // The fast-click guard lets one click a second through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // lastCode reads the code that the backend issued for this phone.
        type(login, R.id.ac_login_et_yzm, server.lastCode(PHONE));
        click(login.findViewById(R.id.ac_login_tv_confirm));
        waitFor(login::isFinishing);
        assertTrue(UserManger.isLogin());
        startNext(SplashActivity.class);
    }

    @Test
    public void codeLoginRules() throws Exception {
        LoginActivity1 login = openLogin();
        click(login.findViewById(R.id.ac_login_ll_yzmLogin));

        // A malformed number sends no code and starts no countdown.
        type(login, R.id.ac_login_et_mobile, "2380000000");
        click(login.findViewById(R.id.ac_login_tv_sendCode));
        // The number is rejected before any request, so the toast is already set without waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Still clickable, because no countdown started.
        assertTrue(login.findViewById(R.id.ac_login_tv_sendCode).isClickable());

        // A code that was never sent is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        type(login, R.id.ac_login_et_mobile, PHONE);
        type(login, R.id.ac_login_et_yzm, "000000");
        click(login.findViewById(R.id.ac_login_tv_confirm));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void showPasswordFlipsTheMask() {
        LoginActivity1 login = openLogin();
        EditText pwd = login.findViewById(R.id.ac_login_et_pwd);
        click(login.findViewById(R.id.ac_login_iv_showPwd));
        // Each click toggles the transformation: the first reveals the text and the second masks
        // it again.
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login.findViewById(R.id.ac_login_iv_showPwd));
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void linksOpenForgetPasswordAndRegistration() {
        LoginActivity1 login = openLogin();
        click(login.findViewById(R.id.ac_login_ll_forgetPwd));
        startNext(ForgetPasswordActivity.class);
        // Forgot-password leaves the login screen open beneath it, while registration below
        // finishes it.
        assertFalse(login.isFinishing());

        click(login.findViewById(R.id.ac_login_ll_industryReg));
        startNext(IndustrypersonnelRegisterActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anExistingSessionSkipsTheLogin() throws Exception {
        MainActivityTest.loggedIn(PHONE, "123456");
        // A login screen built while a session exists finishes at once and hands back to the
        // splash screen.
        LoginActivity1 again = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        assertTrue(again.isFinishing());
        startNext(SplashActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        LoginActivity1 login = openLogin();
        click(login.findViewById(R.id.ac_login_ll_forgetPwd));
        ForgetPasswordActivity forget = startNext(ForgetPasswordActivity.class);
        ((EditText) forget.findViewById(R.id.ac_forgetPwd_et_mobile)).setText("13800000002");
        // Idles past the fast-click guard before tapping send code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(forget.findViewById(R.id.ac_forgetPwd_tv_sendCode));
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) forget.findViewById(R.id.ac_forgetPwd_et_code)).setText(server.lastCode("13800000002"));
        ((EditText) forget.findViewById(R.id.ac_forgetPwd_et_pwd)).setText("abc123");
        ((EditText) forget.findViewById(R.id.ac_forgetPwd_et_pwdAgain)).setText("abc123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(forget.findViewById(R.id.ac_forgetPwd_tv_confirm));
        // A successful reset finishes the reset screen, which leaves the login screen still open
        // beneath it.
        waitFor(forget::isFinishing);

        type(login, R.id.ac_login_et_mobile, "13800000002");
        type(login, R.id.ac_login_et_pwd, "abc123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(login.findViewById(R.id.ac_login_tv_confirm));
        waitFor(login::isFinishing);
        // The second account now logs in with the new password.
        assertEquals("李运", UserManger.getUserInfo().getData().getUserName());
    }
}
