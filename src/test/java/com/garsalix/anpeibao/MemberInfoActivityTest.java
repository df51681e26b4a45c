/*
 * Drives MemberInfoActivity against the test backend from BackendTestBase. Each test logs in,
 * launches the screen and waits for plans and the expiry line to load from the server before it
 * taps the plan list and the confirm button. The organisation popup (mPopWindow) and the result of
 * the membership check (checkResult) are private fields of the activity, so the tests read them by
 * reflection. Counting the payOrder rows before and after the confirm tap shows that a refused
 * payment stores no order. chooseOrg reads mPopWindow, so a caller must first wait until the
 * activity has set it.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.dialogWith;
import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.MemberInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Membership: the plans and payment records of the organisation chosen, the membership check,
 * and paying through WeChat, which is not available here.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoActivityTest extends BackendTestBase {

    /**
     * Renders each adapter position with getView and matches the row's visible texts, then clicks
     * the row through the ListView so that the activity's item listener runs. Idling the main
     * looper lets the work that the click posts finish before the caller checks the screen. If no
     * row shows orgName, it throws an AssertionError.
     */
    private static void chooseOrg(MemberInfoActivity member, String orgName) throws Exception {
        Field field = MemberInfoActivity.class.getDeclaredField("mPopWindow");
        field.setAccessible(true);
        ListView list = ((PopupWindow) field.get(member)).getContentView().findViewById(R.id.lv_company);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (visibleTexts(row).contains(orgName)) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no organisation " + orgName);
    }

    /**
     * Finds the prompt dialog by its positive button and joins its visible texts with "|", so one
     * contains check can find the message anywhere in the dialog.
     */
    private static String dialogText() {
        return String.join("|", visibleTexts(dialogWith(R.id.dialog_tishi_tv_positive).getWindow().getDecorView()));
    }

    @Test
    public void showsThePlansOfTheChosenOrganisationAndPayingNeedsWeChat() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        MemberInfoActivity member = launch(MemberInfoActivity.class, null);
        // chooseOrg needs mPopWindow, so the test polls until the activity has set it. The lambda
        // cannot throw checked exceptions, so a reflection failure is rethrown as an assertion
        // failure.
        waitFor(() -> {
            try {
                Field f = MemberInfoActivity.class.getDeclaredField("mPopWindow");
                f.setAccessible(true);
                return f.get(member) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        chooseOrg(member, "兰州顺达运输有限公司");
        // The price and the plan length appear only after the chosen organisation's plans arrive,
        // so the test waits on them instead of checking at once.
        waitFor(() -> visibleTexts(root(member)).contains("80.0元"));
        assertTrue(visibleTexts(root(member)).contains("3个月"));
        waitFor(() -> visibleTexts(root(member)).stream().anyMatch(t -> t.startsWith("到期时间：")));

        // No plan has been tapped yet, so confirming only shows the toast asking for a plan and
        // goes no further.
        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertEquals("请选择包月套餐", ShadowToast.getTextOfLatestToast());

        RecyclerView plans = member.findViewById(R.id.ac_memberInfo_rv_setmeal);
        click(plans.getChildAt(1));
        forgetLastClick();
        // Row count before confirming. An equal count afterwards shows that the missing WeChat
        // stopped the purchase before any order was stored.
        int orders = server.store().rows("payOrder").size();
        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        assertTrue(dialogText().contains("该微信版本不支持微信支付"));
        assertEquals(orders, server.store().rows("payOrder").size());
    }

    @Test
    public void aMembershipNotYetEndedIsNotBoughtAgain() throws Exception {
        MainActivityTest.loggedIn("13800000002", "654321");
        MemberInfoActivity member = launch(MemberInfoActivity.class, null);
        // The plan row tapped below exists only once the organisation and its prices have loaded.
        waitFor(() -> visibleTexts(root(member)).contains("兰州顺达运输有限公司"));
        waitFor(() -> visibleTexts(root(member)).contains("30.0元"));
        RecyclerView plans = member.findViewById(R.id.ac_memberInfo_rv_setmeal);
        click(plans.getChildAt(0));
        forgetLastClick();
        // The membership check answers on its own thread; the tap before its reply would buy.
        Field checked = MemberInfoActivity.class.getDeclaredField("checkResult");
        checked.setAccessible(true);
        waitFor(() -> {
            try {
                // checkResult is only polled here. Once it reads true, the confirm tap is expected
                // to meet the not-expired prompt.
                return checked.getBoolean(member);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(member.findViewById(R.id.ac_memberInfo_tv_confirm));
        // The prompt blocks the purchase, and the activity stays open instead of finishing.
        assertTrue(dialogText().contains("您的会员未到期，无需重复购买"));
        assertFalse(member.isFinishing());
    }
}
