/*
 * Runs MemberMsgActivity for a logged-in user whose current organisation is set with workIn before
 * launch, and follows its two purchase paths. The first test covers the plain member panel: the
 * toast for a missing plan, then a payOrder row count around the confirm tap. The second uses an
 * account whose membership collects fees, so the screen first shows collection prices with a buy
 * button guarded by a statement popup. Switching to the account's other organisation through the
 * chooser popup then shows member plans without that button.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static com.garsalix.anpeibao.AccountNewsTestSupport.workIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.MemberMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Membership purchase (member panel, 确认支付; for a membership with collection, ccMark 1, the
 * collection panel, 购买会员): a plan must be chosen, and paying needs WeChat, which is not
 * available here, so no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberMsgActivityTest extends BackendTestBase {

    @Test
    public void buyingNeedsAPlanAndWeChat() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        // The organisation is stored before launch, so the screen opens with it already set.
        workIn("O20001", "兰州顺达运输有限公司");
        MemberMsgActivity member = launch(MemberMsgActivity.class, null);
        waitFor(() -> visibleTexts(root(member)).contains("兰州顺达运输有限公司"));
        // The organisation name, a plan price and the expiry line each arrive from the backend, so
        // the test waits for each of them in turn.
        waitFor(() -> visibleTexts(root(member)).contains("80.0"));
        waitFor(() -> visibleTexts(root(member)).stream().anyMatch(t -> t.startsWith("到期时间：")));

        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertEquals("请选择包月套餐", ShadowToast.getTextOfLatestToast());

        click(((RecyclerView) member.findViewById(R.id.ac_memberInfo_rv_setmeal)).getChildAt(0));
        forgetLastClick();
        // Row count before confirming. It is unchanged afterwards because payment stops at the
        // WeChat check.
        int orders = server.store().rows("payOrder").size();
        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertTrue(visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView())
                .contains("该微信版本不支持微信支付"));
        assertEquals(orders, server.store().rows("payOrder").size());
    }

    @Test
    public void aMembershipWithCollectionOffersItsPricesAndAnotherTheMemberPlans() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        workIn("O20001", "兰州顺达运输有限公司");
        MemberMsgActivity member = launch(MemberMsgActivity.class, null);
        // containsAll waits until the buy label and both first prices, 40.0 and 140.0, are on
        // screen together.
        waitFor(() -> visibleTexts(root(member)).containsAll(Arrays.asList("购买会员", "40.0", "140.0")));

        click(((RecyclerView) member.findViewById(R.id.ac_memberInfo_rv_memberItem)).getChildAt(1));
        // These are checked without waiting, so tapping the second member item changes the shown
        // prices to 80.0, 30.0 and 110.0 within the tap itself.
        assertTrue(visibleTexts(root(member)).containsAll(Arrays.asList("80.0", "30.0", "110.0")));
        // buying before the statement is agreed to shows the statement
        click(member.findViewById(R.id.ac_memberInfo_tv_buyMember));
        // Taps agree in the newest popup, which is the statement. The next buy tap then reaches
        // payment and ends at the no-WeChat prompt.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_statement_tv_agree));
        click(member.findViewById(R.id.ac_memberInfo_tv_buyMember));
        assertTrue(visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView())
                .contains("该微信版本不支持微信支付"));

        // U10001's other organisation collects nothing: its member plans
        click(member.findViewById(R.id.ac_memberInfo_ll_chooseOrg));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_company)).performItemClick(null, 1, 1);
        // Position 1 of the company list is the second organisation. Its plan price 25.0
        // appearing, with the buy label gone, shows the plain member panel.
        waitFor(() -> visibleTexts(root(member)).contains("25.0"));
        assertFalse(visibleTexts(root(member)).contains("购买会员"));
    }
}
