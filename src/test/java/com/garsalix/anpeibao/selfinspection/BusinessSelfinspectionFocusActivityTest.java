/*
 * Opens the business owner's focus-list screen with only an organisation ID and waits until this
 * year's focus record text is on screen.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A business owner's focus-list records of this year.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionFocusActivityTest extends BackendTestBase {

    @Test
    public void listsThisYearsFocusRecords() throws Exception {
        // owner() builds a fresh Bundle holding just orgId, the one key the owner's query screens
        // read, so no practitioner fields reach this screen.
        BusinessSelfinspectionFocusActivity a = SelfInspectionScreens.start(BusinessSelfinspectionFocusActivity.class, SelfInspectionScreens.owner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("动态监控上线率不达标"));
        });
    }
}
