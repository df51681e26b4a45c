/*
 * Starts the practitioner's focus-list screen and waits until this year's focus record text is
 * displayed.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A practitioner's focus-list records of this year.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionFocusActivityTest extends BackendTestBase {

    @Test
    public void listsThisYearsFocusRecords() throws Exception {
        // The practitioner extras carry userId, orgId and idcNo, the same three keys the
        // practitioner's other query screens read.
        SelfinspectionFocusActivity a = SelfInspectionScreens.start(SelfinspectionFocusActivity.class, SelfInspectionScreens.practitioner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("一年内两次超速"));
        });
    }
}
