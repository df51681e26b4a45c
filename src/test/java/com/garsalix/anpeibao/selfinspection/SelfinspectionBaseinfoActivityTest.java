/*
 * Starts the practitioner's base-information screen and waits until the name, role and employer
 * texts all appear together.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionBaseinfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A practitioner's base information for this credit year (started by its host with userId, orgId and idcNo).
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionBaseinfoActivityTest extends BackendTestBase {

    @Test
    public void showsThisYearsBaseInformation() throws Exception {
        // practitioner() returns a new Bundle on each call, so changes made to it in one test do
        // not carry into another.
        SelfinspectionBaseinfoActivity a = SelfInspectionScreens.start(SelfinspectionBaseinfoActivity.class, SelfInspectionScreens.practitioner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("张安", "道路货物运输驾驶员", "兰州顺达运输有限公司"));
        });
    }
}
