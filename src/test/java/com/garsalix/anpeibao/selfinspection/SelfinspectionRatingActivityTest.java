package com.garsalix.anpeibao.selfinspection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A practitioner's credit rating of this year with its state, and none for a year without one.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionRatingActivityTest extends BackendTestBase {

    @Test
    public void showsThisYearsRating() throws Exception {
        SelfinspectionRatingActivity a = SelfInspectionScreens.start(SelfinspectionRatingActivity.class, SelfInspectionScreens.practitioner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("98分", "2026-01-15"));
        });
        // The seeded rating is a completed assessment (state 1).
        assertTrue(visibleTexts(root).contains("已完成"));

        // Last year has no rating: its placeholder shows, and this year's rating goes.
        click(a.findViewById(R.id.ac_dateQuery_tv_date));
        SelfinspcetionBlackListActivityTest.pickYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        click(a.findViewById(R.id.ac_dateQuery_tv_query));
        waitFor(() -> a.findViewById(R.id.ac_selfIns_iv).getVisibility() == View.VISIBLE);
        SelfInspectionScreens.layout(a);
        assertFalse(visibleTexts(root).contains("98分"));
    }
}
