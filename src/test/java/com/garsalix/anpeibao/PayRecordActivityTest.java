/*
 * Opens the payment records from the mine tab's account row. The list must hold the logged-in
 * user's single membership, and its text must show a period joined by " 至 ".
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.garsalix.anpeibao.SubActivity.PayRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment records, opened from the mine tab's account row: the user's memberships in the
 * organisation worked in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest extends BackendTestBase {

    @Test
    public void listsTheUsersMembershipPayments() throws Exception {
        View mine = MineFgtTest.openMine();
        click(mine.findViewById(R.id.fg_mine_rl_account));
        PayRecordActivity records = startNext(PayRecordActivity.class);
        ListView list = records.findViewById(R.id.ac_payRecord_lv);
        // The adapter is set only when the reply arrives, so counting before that would see no
        // list.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(true, String.valueOf(list.getAdapter().getItem(0)).contains(" 至 "));
    }
}
