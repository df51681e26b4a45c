/*
 * Robolectric tests start the practitioner and owner statistics screens for district 620000 and
 * compare the counts they show with fixed expected texts. Each test starts its activity and polls
 * with waitFor until a first count appears. It then asserts the remaining views. The practitioner
 * test also switches the owner-type spinner and waits for its counts to fall to "0".
 */
package com.garsalix.anpeibao.selfinspection;

import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessInspectionStatisActivity;
import com.garsalix.anpeibao.selfinspection.SelfinspectionStaticActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The statistics screens of a district (started by their host with "adId"): the counts come from
 * the stand-in's practitioners, owners and discredit records of this year.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionStaticActivityTest extends BackendTestBase {

    /**
     * Both tests start their screens with this one extra, adId "620000".
     */
    private static Bundle district() {
        Bundle b = new Bundle();
        b.putString("adId", "620000");
        return b;
    }

    /**
     * Reads a view's shown text; an id missing from the layout ends in a NullPointerException, and
     * a non-TextView ends in a ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsThePractitionersAndTheirRecords() throws Exception {
        SelfinspectionStaticActivity a = SelfInspectionScreens.start(SelfinspectionStaticActivity.class, district());
        // Each poll calls layout again before reading, and the wait ends only once conEduStatData
        // reads "3".
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return text(a, R.id.ac_selfIns_tv_conEduStatData).equals("3");
        });
        // The assertions below read once with no wait, so they pass only if their views are set by
        // the time persionCount reads "2".
        waitFor(() -> text(a, R.id.ac_selfIns_tv_persionCount).equals("2"));
        // Both practitioners have illegal records: three, one not repairable, one repaired.
        assertEquals("2", text(a, R.id.ac_selfIns_tv_illPersionCount));
        assertEquals("3", text(a, R.id.ac_selfIns_tv_illCount));
        assertEquals("1", text(a, R.id.ac_selfIns_tv_repaired));
        assertEquals("1", text(a, R.id.ac_selfIns_tv_otherPersionCount));
        assertEquals("1", text(a, R.id.ac_selfIns_tv_otherIllCount));

        // Another owner type: none of the seeded rows.
        ((Spinner) a.findViewById(R.id.ac_businessSelfInspection_sp_sp1)).setSelection(1);
        // The stale "2" from the first owner type keeps this polling until the new counts are
        // shown.
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return text(a, R.id.ac_selfIns_tv_persionCount).equals("0");
        });
        waitFor(() -> text(a, R.id.ac_selfIns_tv_conEduStatData).equals("0"));
    }

    @Test
    public void countsTheOwnersAndTheirRecords() throws Exception {
        BusinessInspectionStatisActivity a = SelfInspectionScreens.start(BusinessInspectionStatisActivity.class, district());
        // Only ownerCount is awaited; the three assertions after it read without waiting.
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return text(a, R.id.ac_busInspec_tv_ownerCount).equals("1");
        });
        assertEquals("1", text(a, R.id.ac_busInspec_tv_illOwnerCount));
        assertEquals("2", text(a, R.id.ac_busInspec_tv_repaireCount));
        assertEquals("1", text(a, R.id.ac_busInspec_tv_otherOwnerCount));
    }
}
