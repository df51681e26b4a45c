/*
 * Starts the owner's red-list screen with only the organisation ID and waits until this year's
 * red-list record text is displayed.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionRedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's red-list records of this year.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionRedListActivityTest extends BackendTestBase {

    @Test
    public void listsThisYearsRedRecords() throws Exception {
        // setup() drives the activity through create, start and resume, so the screen's own
        // loading has begun before the wait polls for its rows.
        BusinessSelfinspectionRedListActivity a = SelfInspectionScreens.start(BusinessSelfinspectionRedListActivity.class, SelfInspectionScreens.owner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("连续三年无责任事故"));
        });
    }
}
