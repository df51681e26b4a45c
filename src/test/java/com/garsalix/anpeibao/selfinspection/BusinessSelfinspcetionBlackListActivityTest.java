/*
 * Starts the black-list query screen with the business owner's extras, then waits until a seeded
 * record's text is visible.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspcetionBlackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's black-list records of this year.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspcetionBlackListActivityTest extends BackendTestBase {

    @Test
    public void listsThisYearsBlackRecords() throws Exception {
        BusinessSelfinspcetionBlackListActivity a = SelfInspectionScreens.start(BusinessSelfinspcetionBlackListActivity.class, SelfInspectionScreens.owner());
        View root = a.getWindow().getDecorView();
        // Each poll lays the screen out again, because rows that arrive after the reply are only
        // counted as visible once they have been laid out.
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("发生较大责任事故"));
        });
    }
}
