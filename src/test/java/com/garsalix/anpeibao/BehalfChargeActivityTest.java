/*
 * Starts BehalfChargeActivity from a plain intent for a user with an organisation, then waits for
 * that organisation's package list. Buying with no package chosen must give a toast. After the
 * 12-month package is picked and its price shows, buying must end in the dialog about WeChat pay
 * not being supported, with no userVipBill row stored. The tall screen qualifier gives the list
 * more room to lay out its rows.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garsalix.anpeibao.SubActivity.BehalfChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying an organisation's membership package on its behalf (BehalfChargeActivity, started as
 * Android starts it): the packages of the chosen organisation, the refusals before payment, and
 * no payment without the WeChat app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BehalfChargeActivityTest extends BackendTestBase {

    /**
     * Clears the tap guard's last click time, then taps the buy button.
     */
    private static void tapBuy(BehalfChargeActivity charge) throws Exception {
        java.lang.reflect.Field last = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(charge.findViewById(R.id.ac_memberInfo_tv_buyMember));
    }

    @Test
    public void packagesAreListedAndNothingIsPaidWithoutWeChat() throws Exception {
        MyMeetingActivityTest.loggedInWithOrg();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BehalfChargeActivity.class);
        BehalfChargeActivity charge = Robolectric.buildActivity(BehalfChargeActivity.class, intent).setup().get();
        MyMeetingActivityTest.waitForText(charge, "12个月充值套餐");

        tapBuy(charge);
        // No package has been picked yet, so the buy is refused before any payment step.
        assertEquals("请选择会员充值类型", ShadowToast.getTextOfLatestToast());

        MyMeetingActivityTest.tapRow(charge.findViewById(R.id.ac_memberInfo_rv_memberItem), "12个月充值套餐");
        // The price 140.0 shows only once the package row is selected.
        MyMeetingActivityTest.waitForText(charge, "140.0");
        tapBuy(charge);
        assertTrue(EpEscalationListActivityTest.lastDialogTexts().contains("该微信版本不支持微信支付"));
        // With the payment refused, the server holds no bill at all.
        assertEquals(0, server.store().rows("userVipBill").size());
    }
}
