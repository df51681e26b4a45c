/*
 * Exercises the driver check membership screen through two shared helpers. The first logs in,
 * builds the activity, waits for the organisation picker and picks the first of its two entries.
 * The second waits until two price tiers are loaded and then lays out that list. One test reads
 * the second tier and the empty-payments hint. The other checks that confirming without a tier
 * only shows a toast, and that confirming with a tier opens the payment dialog's
 * unsupported-version message while the payOrder row count stays the same.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DriverCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Driver check membership: pick the organisation, see its price tiers and one's own payments, buy
 * through WeChat pay. Nothing in the build opens the screen, so Android starts it. The payment
 * stand-ins answer unpaid and WeChat is not installed here, so no purchase goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverCheckActivityTest extends BackendTestBase {

    /** Opens the screen and picks the first organisation in the picker it shows. */
    private static DriverCheckActivity openForFirstOrganisation() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverCheckActivity.class);
        DriverCheckActivity screen = Robolectric.buildActivity(DriverCheckActivity.class, intent).setup().get();
        // The picker list is found through SecurityCheckActivityTest.shownView, not
        // screen.findViewById, and is only cast once that lookup returns non-null.
        waitFor(() -> SecurityCheckActivityTest.shownView(R.id.lv_company) != null);
        ListView organisations = (ListView) SecurityCheckActivityTest.shownView(R.id.lv_company);
        assertEquals(2, organisations.getAdapter().getCount());
        // Position 0 is the first of the two organisations counted above; the name view must then
        // show that organisation.
        organisations.performItemClick(null, 0, 0);
        TextView orgName = screen.findViewById(R.id.ac_member_tv_orgName);
        assertEquals("兰州顺达运输有限公司", orgName.getText().toString());
        return screen;
    }

    private static RecyclerView prices(DriverCheckActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.ac_driverCheck_rv);
        // Both tiers must be loaded before layout, otherwise the later getChildAt(1) would find no
        // second row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Children exist only after measure and layout; the 2000 height leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void showsTheOrganisationsPricesAndNoPayments() throws Exception {
        DriverCheckActivity screen = openForFirstOrganisation();
        RecyclerView list = prices(screen);
        // Child 1 is the second tier, the twelve-month one, priced with two decimals and the
        // currency suffix.
        assertEquals("12个月", ((TextView) list.getChildAt(1).findViewById(R.id.item_driverCheck_tv_month)).getText().toString());
        assertEquals("300.00元", ((TextView) list.getChildAt(1).findViewById(R.id.item_driverCheck_tv_price)).getText().toString());
        View hint = screen.findViewById(R.id.ac_memberInfo_tv_payRecordHint);
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
    }

    @Test
    public void buyingWantsATierAndThenWeChat() throws Exception {
        DriverCheckActivity screen = openForFirstOrganisation();
        RecyclerView list = prices(screen);
        // Payment orders are counted up front so that the last assertion can show the purchase
        // attempt added no row.
        int orders = server.store().rows("payOrder").size();

        // Confirming before any tier is tapped must stop at the toast.
        click(screen.findViewById(R.id.ac_driverCheck_tv_confirm));
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());

        click(list.getChildAt(0));
        // Layout is run again after the tier tap, and forgetLastClick is called before the same
        // confirm view is clicked a second time.
        list.layout(0, 0, 1000, 2000);
        forgetLastClick();
        click(screen.findViewById(R.id.ac_driverCheck_tv_confirm));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("该微信版本不支持微信支付"));
        // An unchanged count means the dialog was shown without any order being stored.
        assertEquals(orders, server.store().rows("payOrder").size());
    }
}
