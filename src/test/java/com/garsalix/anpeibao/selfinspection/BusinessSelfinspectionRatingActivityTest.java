package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's credit rating of this year.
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
    }
}
