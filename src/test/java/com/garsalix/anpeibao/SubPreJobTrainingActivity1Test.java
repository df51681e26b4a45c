/*
 * Starts SubPreJobTrainingActivity1 with the extras the management tab sends and checks it against
 * the backend's seed. The list tests wait for the second training's title, then click views inside
 * a row found by its title. The picker tests open the popup from tv_goumai, tap a plan and
 * confirm, then count userStc rows to see whether a training was opened. A one-shot socket server
 * sends a refusal, to show a failed application can be sent again. The priced organisation leads
 * to the payment screen instead of the picker.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.prejobtraining.ChildPreJobTrainingActivity;
import com.garsalix.anpeibao.prejobtraining.PrejobPaymentActivity;
import com.garsalix.anpeibao.prejobtraining.SubPreJobTrainingActivity1;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Pre-job training, started as Android starts it with the extras the management tab sends: U10001's
 * two trainings in O20001 (both sat, the first with paper 21), the order they are taken in, and
 * opening one from the organisation's plans (O20001 free with two plans, O20002 priced). The screen
 * is tall enough to show both rows.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner.class)
public class SubPreJobTrainingActivity1Test extends BackendTestBase {

    /**
     * Only orgId varies: O20001 has free plans and O20002 a priced one; every other extra keeps
     * the same value in each test.
     */
    static SubPreJobTrainingActivity1 open(String orgId) throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("pjtMinPer", 30);
        extras.putInt("Mark", 1);
        extras.putString("orgId", orgId);
        extras.putInt("photoMark", 0);
        extras.putString("forbidHour", "");
        extras.putInt("faceRecgMark", 0);
        extras.putInt("signMark", 1);
        extras.putString("personphotoUrl", "");
        extras.putInt("userType", 1);
        SubPreJobTrainingActivity1 screen = ExamsProgrammesSupport.start(SubPreJobTrainingActivity1.class, extras);
        return screen;
    }

    static List<String> texts(SubPreJobTrainingActivity1 screen) {
        return visibleTexts(screen.getWindow().getDecorView());
    }

    /**
     * Joins the latest dialog's visible texts with spaces, so a contains check matches a message
     * whichever view it sits in.
     */
    static String dialogText() {
        return String.join(" ", visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void theTrainingsAreListedAndTheFirstOpensItsCourses() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        waitFor(() -> texts(screen).contains("岗前操作规程培训"));
        List<String> texts = texts(screen);
        assertTrue(texts.contains("岗前安全法规培训"));
        assertTrue(texts.contains("8学时"));
        assertTrue(texts.contains("开始考试"));
        assertTrue(texts.contains("查看签名"));
        assertTrue(texts.contains("通过抽查"));

        // The row is found by its title, and the clicks below target views inside it.
        View first = ExamsProgrammesSupport.row((android.view.ViewGroup) screen.findViewById(R.id.listview_message), "岗前安全法规培训");
        click(first.findViewById(R.id.re_specified1));
        ChildPreJobTrainingActivity courses = startNext(ChildPreJobTrainingActivity.class);
        // The first training opens its courses with its sn 51 and paper 21.
        assertEquals(51, courses.getIntent().getIntExtra("sn", 0));
        assertEquals(21, courses.getIntent().getIntExtra("qpSn", 0));

        click(first.findViewById(R.id.rl_specified_learning));
        DailyTrainingExaminationItemActivity exam = startNext(DailyTrainingExaminationItemActivity.class);
        // The exam screen gets the same 51 under the key learnsn, with examType 1.
        assertEquals(51, exam.getIntent().getIntExtra("learnsn", 0));
        assertEquals(1, exam.getIntent().getIntExtra("examType", 0));
    }

    @Test
    public void aTrainingOpensOnlyOnceTheOneBeforeIsDone() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        waitFor(() -> texts(screen).contains("岗前操作规程培训"));
        View second = ExamsProgrammesSupport.row((android.view.ViewGroup) screen.findViewById(R.id.listview_message), "岗前操作规程培训");
        // Tapping the second training while the first is unfinished only shows a dialog; the null
        // check confirms no activity was started.
        click(second.findViewById(R.id.re_specified1));
        assertTrue(dialogText().contains("请先完成上一级培训"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSignedTrainingShowsSigned() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        waitFor(() -> texts(screen).contains("岗前操作规程培训"));
        View second = ExamsProgrammesSupport.row((android.view.ViewGroup) screen.findViewById(R.id.listview_message), "岗前操作规程培训");
        // The label starts as unsigned, so the signing below must change what a fresh screen
        // shows.
        assertTrue(visibleTexts(second).contains("未签名"));
        click(second.findViewById(R.id.rl_specified_learning));
        com.garsalix.anpeibao.SubActivity.SignActivity sign = startNext(com.garsalix.anpeibao.SubActivity.SignActivity.class);
        // A stroke is drawn so confirming has a signature to save.
        CourseStudyTestSupport.draw(sign.findViewById(R.id.signatureview));
        click(sign.findViewById(R.id.tv_sure));
        waitFor(sign::isFinishing);

        // A second screen, started with the first one's extras, fetches the list again and shows
        // the stored signature.
        SubPreJobTrainingActivity1 again = ExamsProgrammesSupport.start(SubPreJobTrainingActivity1.class, screen.getIntent().getExtras());
        waitFor(() -> texts(again).contains("岗前操作规程培训"));
        View signed = ExamsProgrammesSupport.row((android.view.ViewGroup) again.findViewById(R.id.listview_message), "岗前操作规程培训");
        assertTrue(visibleTexts(signed).contains("已签名"));
    }

    @Test
    public void aFreeTrainingIsOpenedWithThePlanPicked() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        click(screen.findViewById(R.id.tv_goumai));
        // The picker appears only after the plans have loaded, so the test waits for a popup
        // instead of taking it at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View plans = popup.getContentView();
        assertTrue(visibleTexts(plans).contains("驾驶员岗前培训计划"));
        assertTrue(visibleTexts(plans).contains("企业上传"));

        int before = server.store().rows("userStc").size();
        // Nothing picked: the rows flash red and nothing is sent.
        click(plans.findViewById(R.id.pw_prejobPlan_tv_confirm));
        assertTrue(popup.isShowing());
        assertEquals(before, server.store().rows("userStc").size());
        // 600 ms of looper time lets the rows' red flash end before a plan is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));

        ExamsProgrammesSupport.tapRow(plans, "押运员岗前培训计划");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(plans.findViewById(R.id.pw_prejobPlan_tv_confirm));
        waitFor(() -> server.store().rows("userStc").size() == before + 1);
        List<JSONObject> rows = server.store().rows("userStc");
        JSONObject opened = rows.get(rows.size() - 1);
        // The tapped plan is stored as ipvSn 2, opened for the logged-in U10001 at fee 0 because
        // the plan is free.
        assertEquals("2", opened.getString("ipvSn"));
        assertEquals("U10001", opened.getString("userId"));
        assertEquals(0f, opened.getFloatValue("fee"), 0f);
        assertTrue(!popup.isShowing());
    }

    /**
     * Waits until the latest popup is a different object from before, so an earlier picker is not
     * mistaken for the new one. A null plan leaves the new picker with nothing tapped.
     */
    static PopupWindow pickPlan(SubPreJobTrainingActivity1 screen, PopupWindow before, String plan) throws Exception {
        click(screen.findViewById(R.id.tv_goumai));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (plan != null) {
            ExamsProgrammesSupport.tapRow(popup.getContentView(), plan);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return popup;
    }

    @Test
    public void aPlanPickedThenClosedWithBackIsNotBoughtWithoutANewChoice() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        PopupWindow first = pickPlan(screen, null, "押运员岗前培训计划");
        // Back closes the focusable picker.
        first.dismiss();
        int before = server.store().rows("userStc").size();
        // Reopened without a new tap: the earlier pick must not carry over, so confirming keeps
        // the picker open and sends nothing.
        PopupWindow second = pickPlan(screen, first, null);
        click(second.getContentView().findViewById(R.id.pw_prejobPlan_tv_confirm));
        // Waiting until replies are handled means any request sent would have landed before the
        // count is compared.
        waitFor(BackendTestBase::repliesHandled);
        assertTrue(second.isShowing());
        assertEquals(before, server.store().rows("userStc").size());
    }

    @Test
    public void aRefusedFreeApplicationCanBeSentAgain() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20001");
        int before = server.store().rows("userStc").size();
        PopupWindow first = pickPlan(screen, null, "押运员岗前培训计划");
        // The backend address is saved and restored in finally, so a failed assertion cannot leave
        // later requests aimed at the closed socket.
        String backend = AppInterfaceConfig.BASE_URL;
        // Port 0 lets the system pick a free port; the refusal thread accepts one connection on
        // it.
        try (ServerSocket refusing = new ServerSocket(0)) {
            // One application reaches a server that refuses it.
            refuseOnce(refusing, "开通失败");
            AppInterfaceConfig.BASE_URL = "http://localhost:" + refusing.getLocalPort() + "/";
            click(first.getContentView().findViewById(R.id.pw_prejobPlan_tv_confirm));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("开通失败"));
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        assertEquals(before, server.store().rows("userStc").size());

        // Passing first makes pickPlan wait for a fresh popup, and the plan is tapped again; this
        // time the request reaches the backend and opens the training.
        PopupWindow second = pickPlan(screen, first, "押运员岗前培训计划");
        click(second.getContentView().findViewById(R.id.pw_prejobPlan_tv_confirm));
        waitFor(() -> server.store().rows("userStc").size() == before + 1);
    }

    @Test
    public void aPricedTrainingGoesToPaymentWhereNoOrderIsPlacedWithoutWeChat() throws Exception {
        SubPreJobTrainingActivity1 screen = open("O20002");
        click(screen.findViewById(R.id.tv_goumai));
        // The priced organisation starts the payment screen instead of a picker, so the test waits
        // for a started activity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PrejobPaymentActivity pay = startNext(PrejobPaymentActivity.class);
        // sn arrives as the string "3", not as an int extra.
        assertEquals("3", pay.getIntent().getStringExtra("sn"));
        assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("岗前培训费用：50.0元"));
        assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("企业余额：20.0元"));

        int before = server.store().rows("userStc").size();
        click(pay.findViewById(R.id.ac_illegalPay_tv_pay));
        // Without a supported WeChat, paying only shows a dialog and creates no userStc row.
        assertTrue(dialogText().contains("该微信版本不支持微信支付"));
        assertEquals(before, server.store().rows("userStc").size());
    }

    /** The socket's first request gets a refusal (result false) carrying msg. */
    public static void refuseOnce(ServerSocket refusing, String msg) {
        // A background thread serves one request and then closes the socket; an IOException ends
        // it silently.
        new Thread(() -> {
            try (Socket s = refusing.accept()) {
                // ISO-8859-1 maps each byte to one char, so the Content-Length byte count can be
                // skipped as a char count on this reader.
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                int length = 0;
                // Header lines are read up to the blank line that ends them.
                for (String line; !(line = in.readLine()).isEmpty(); ) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        // The 15 characters of "content-length:" are cut off and the rest is
                        // parsed; the name match ignores case.
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                // The request body is read past, so the client has finished sending before the
                // reply is written.
                in.skip(length);
                // A 200 reply whose JSON has result false, code 1 and msg inserted as given, with
                // no escaping of quotes.
                byte[] body = ("{\"result\":false,\"code\":1,\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
                // Content-Length is the UTF-8 byte length of the body, not its character count,
                // because msg may hold multi-byte characters.
                s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().write(body);
            } catch (IOException ignored) {
            }
        }).start();
    }
}
