/*
 * Opens the mine tab as a logged-in user, taps its points row and checks the point-record screen
 * that starts next. The list must hold two rows, the second must end with a ten-point study entry,
 * and the empty-list hint must be hidden.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.garsalix.anpeibao.SubActivity.IntegralRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The point records, opened from the mine tab's points row: the user's records the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class IntegralRecordActivityTest extends BackendTestBase {

    @Test
    public void listsTheUsersPointRecords() throws Exception {
        View mine = MineFgtTest.openMine();
        click(mine.findViewById(R.id.fg_mine_ll_pointRecord));
        IntegralRecordActivity records = startNext(IntegralRecordActivity.class);
        ListView list = records.findViewById(R.id.ac_integral_lv);
        // The list is filled from an asynchronous reply, so this wait keeps the count below from
        // reading an adapter that is not yet set.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The row's text comes from the item's string form, so only its ending is compared.
        assertEquals(true, String.valueOf(list.getAdapter().getItem(1)).endsWith("学习  +10"));
        assertEquals(View.GONE, records.findViewById(R.id.ac_integral_tv_hint).getVisibility());
    }
}
