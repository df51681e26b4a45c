/*
 * Opens the practitioner's red-list screen and waits for this year's record. It then checks that
 * the red-list heading text is shown and the empty-state image is hidden.
 */
package com.garsalix.anpeibao.selfinspection;

import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionRedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelfinspectionRedListActivityTest extends BackendTestBase {

    @Test
    public void listsThisYearsRedRecordsOfThePractitioner() throws Exception {
        SelfinspectionRedListActivity a = SelfInspectionScreens.start(SelfinspectionRedListActivity.class, SelfInspectionScreens.practitioner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains("见义勇为受表彰");
        });
        // The heading is checked after the wait, so it is read from a window that already shows
        // the record.
        assertTrue(visibleTexts(root).contains("红名单"));
        // GONE rather than INVISIBLE: while records are shown, the placeholder takes no space.
        assertEquals(View.GONE, a.findViewById(R.id.ac_selfIns_iv).getVisibility());
    }
}
