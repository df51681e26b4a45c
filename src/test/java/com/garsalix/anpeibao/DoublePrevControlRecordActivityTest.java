/*
 * Checks that the monthly read-record screen lists a single record and that tapping it opens the
 * employee notice in its read-only state. Before the screen starts, the test logs in and writes
 * orgId O20001 to the StaticData preferences. The record list is measured and laid out so its
 * first row exists as a child view, and that row's line name is compared. A click then starts the
 * next activity, whose visibility flags and later-filled line text are asserted.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.anpeibao.SubActivity.DoublePrevControlRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's double-prevention read records of a month. Nothing in the build opens it, so Android
 * starts it; the organisation comes from StaticData. A record opens its line's notice with the
 * stored signature, where the read button is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DoublePrevControlRecordActivityTest extends BackendTestBase {

    @Test
    public void listsThisMonthsReadRecordsAndOpensOne() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the organisation id is stored before the activity is
        // built below.
        app.getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().putString("orgId", "O20001").commit();
        DoublePrevControlRecordActivity screen = Robolectric.buildActivity(DoublePrevControlRecordActivity.class,
                new Intent(app, DoublePrevControlRecordActivity.class)).setup().get();
        RecyclerView records = screen.findViewById(R.id.ac_doublePVMain_rv);
        // The null check comes first because the adapter may not be attached yet; a count of
        // exactly 1 means this month holds one record.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 4000);
        View row = records.getChildAt(0);
        assertEquals("兰州—白银危货线", ((TextView) row.findViewById(R.id.item_dpcRecord_tv_lineName)).getText().toString());

        click(row);
        DoublePrevControlEmployeeActivity notice = startNext(DoublePrevControlEmployeeActivity.class);
        // The read marker must be hidden while the signature block is shown, which is how an
        // already-read record is displayed.
        assertEquals(View.GONE, notice.findViewById(R.id.ac_dpcm_tv_readed).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.ac_dpcm_ll_readSign).getVisibility());
        TextView line = notice.findViewById(R.id.ac_dpce_tv_line);
        waitFor(() -> "兰州—白银危货线".equals(line.getText().toString()));
    }
}
