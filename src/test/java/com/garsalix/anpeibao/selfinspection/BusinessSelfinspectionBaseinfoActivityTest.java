/*
 * Starts the base-information screen with the owner's extras from SelfInspectionScreens and passes
 * once the two expected texts both appear in the window.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionBaseinfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's base information for this credit year (started by its host with orgId).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionBaseinfoActivityTest extends BackendTestBase {

    @Test
    public void showsThisYearsBaseInformation() throws Exception {
        BusinessSelfinspectionBaseinfoActivity a = SelfInspectionScreens.start(BusinessSelfinspectionBaseinfoActivity.class, SelfInspectionScreens.owner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            // Layout is repeated on every poll because the texts appear only after the backend
            // answers, and the views have to be laid out again before their texts are read.
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("甘交运管字620102000001号", "兰州市运输管理处"));
        });
    }
}
