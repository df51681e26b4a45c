package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A practitioner's credit rating of this year.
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
    }
}
