/*
 * Drives the two course payment screens under Robolectric and checks the backend's payOrder rows
 * before and after a tap on the pay button. Each test logs in, builds the screen's extras by hand
 * and starts it, so those extras are the screen's whole input. The middle test points the static
 * base URL at a port with nothing listening and must restore it, because later tests read the same
 * field.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.safelearn.SpecifiedLearningPayActivity;
import com.garsalix.anpeibao.specifiedLearning.business.ManagerCoursePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.List;

/**
 * Paying for a course: a month plan the balance covers is bought from the balance (the stand-in
 * keeps the order, unpaid); an amount due goes to WeChat Pay, which is not installed here.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecifiedLearningPayActivityTest extends BackendTestBase {

    /**
     * Reads the payOrder rows again on each call, so a count taken before a tap can be compared
     * with one taken after it.
     */
    private static List<JSONObject> orders() {
        return server.store().rows("payOrder");
    }

    @Test
    public void aPlanTheBalanceCoversIsBoughtFromIt() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        int before = orders().size();
        Bundle extras = new Bundle();
        extras.putInt("utchSn", 1);
        extras.putString("orgId", "O20001");
        extras.putDouble("amount", 30);
        // An amount of 30 against a balance of 50 means the balance covers it, so the screen
        // offers balance payment, as the next two assertions check.
        extras.putDouble("balance", 50);
        extras.putString("chName", "2026年12月安全学习");
        SpecifiedLearningPayActivity pay = ExamsProgrammesSupport.start(SpecifiedLearningPayActivity.class, extras);
        View root = pay.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("本次购买金额充足"));
        assertTrue(visibleTexts(root).contains("余额支付"));

        click(pay.findViewById(R.id.tv_pay3));
        // The screen closing shows that the order request has come back; reading the store before
        // then could miss the new row.
        waitFor(pay::isFinishing);
        // The last row is taken as the order just made: payType 3, the plan's utchSn and payMark 0
        // are what the balance purchase stores.
        JSONObject order = orders().get(orders().size() - 1);
        assertEquals(before + 1, orders().size());
        assertEquals("3", order.getString("payType"));
        assertEquals("1", order.getString("utchSn"));
        assertEquals(0, order.getIntValue("payMark"));
    }

    @Test
    public void anOrderThatCannotBeSentLeavesThePayButtonUsable() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        Bundle extras = new Bundle();
        extras.putInt("utchSn", 1);
        extras.putString("orgId", "O20001");
        extras.putDouble("amount", 30);
        extras.putDouble("balance", 50);
        extras.putString("chName", "2026年12月安全学习");
        SpecifiedLearningPayActivity pay = ExamsProgrammesSupport.start(SpecifiedLearningPayActivity.class, extras);
        View button = pay.findViewById(R.id.tv_pay3);
        // Kept so that the finally block can put the static URL back; otherwise every later
        // request in the run would go to the dead port.
        String backend = AppInterfaceConfig.BASE_URL;
        // Binding port 0 gets a free port from the OS, and closing the socket at the end of this
        // try leaves nothing listening there, so the order request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppInterfaceConfig.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/";
        }
        try {
            click(button); // the button is disabled until the order request ends
            // The button turning enabled again shows that the failed request was handled, and the
            // screen staying open shows that the failure was not taken as a payment.
            waitFor(button::isEnabled);
        } finally {
            AppInterfaceConfig.BASE_URL = backend;
        }
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anAmountDueNeedsWeChatAndSendsNothingWithoutIt() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        int before = orders().size();
        Bundle extras = new Bundle();
        extras.putInt("sn", 3);
        extras.putString("orgId", "O20001");
        extras.putString("chName", "危险货物运输业务课");
        // Only the price of 20 is passed and no balance, so the whole 20.00 is shown as due.
        extras.putDouble("atPrice", 20);
        ManagerCoursePayActivity pay = ExamsProgrammesSupport.start(ManagerCoursePayActivity.class, extras);
        View root = pay.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("需付金额：20.00元"));
        assertTrue(visibleTexts(root).contains("微信支付"));

        click(pay.findViewById(R.id.tv_pay3));
        // The tap opens a dialog at once instead of starting a payment.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The pause, followed by a waitFor whose condition is already true, gives any order
        // request time to reach the backend, so an unchanged count means nothing was sent rather
        // than nothing yet.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(before, orders().size());
    }
}
