/*
 * Logs in, opens ChooseSubOrgActivity with no extras and waits until its RecyclerView has an
 * adapter holding exactly one sub-organisation. The list is then measured and laid out by hand so
 * that its row view exists. Tapping that row must finish with result code 1 and the extra
 * "choosedOrgId" set to O20004.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.ChooseSubOrgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking the organisation to inspect: the home tab stores the logged-in user's organisation
 * (O20001), which has one sub-organisation in the stand-in's records; tapping it hands its id and
 * name back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseSubOrgActivityTest extends BackendTestBase {

    @Test
    public void listsTheSubOrganisationsAndHandsTheTappedOneBack() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        ChooseSubOrgActivity screen = Robolectric.buildActivity(ChooseSubOrgActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ac_chooseSubOrg_rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        // Without this measure and layout pass at 480x800 the list has no child views, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("兰州顺达运输有限公司城关分公司",
                ((TextView) row.findViewById(R.id.item_chooseSubOrg_tv_orgName)).getText().toString());
        click(row);
        Intent result = shadowOf(screen).getResultIntent();
        // The screen answers 1, which is not Activity.RESULT_OK (that constant is -1).
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("O20004", result.getStringExtra("choosedOrgId"));
    }
}
