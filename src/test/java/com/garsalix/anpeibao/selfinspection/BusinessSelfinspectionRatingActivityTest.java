/*
 * Checks that the owner's rating screen first shows this year's score. It then picks last year and
 * queries again, expecting the empty-state image and no score. The steps must run in order: the
 * date click opens the year dialog, pickYear confirms a year in it, and the query click asks for
 * that year.
 */
package com.garsalix.anpeibao.selfinspection;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's credit rating of this year, and none for a year without one.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionRatingActivityTest extends BackendTestBase {

    @Test
    public void showsThisYearsRating() throws Exception {
        BusinessSelfinspectionRatingActivity a = SelfInspectionScreens.start(BusinessSelfinspectionRatingActivity.class, SelfInspectionScreens.owner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("896分"));
        });

        // Last year has no rating: its placeholder shows, and this year's rating goes.
        click(a.findViewById(R.id.ac_dateQuery_tv_date));
        // The year is worked out from the device clock, so the test keeps meaning last year
        // whichever year it runs in.
        SelfinspcetionBlackListActivityTest.pickYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        click(a.findViewById(R.id.ac_dateQuery_tv_query));
        // The wait is on the placeholder, not on the score vanishing, because an absence check
        // would pass at once, before the second reply had been shown.
        waitFor(() -> a.findViewById(R.id.ac_selfIns_iv).getVisibility() == View.VISIBLE);
        // One more layout lets visibleTexts reflect the screen after the second reply before the
        // absence is asserted.
        SelfInspectionScreens.layout(a);
        assertFalse(visibleTexts(root).contains("896分"));
    }
}
