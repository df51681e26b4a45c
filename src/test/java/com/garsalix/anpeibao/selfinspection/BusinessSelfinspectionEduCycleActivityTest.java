/*
 * Starts the owner-side education-cycle screen for district 620000 and one ID number. It then
 * waits until the practitioner's name, a certificate number and a cycle date all appear together
 * on screen.
 */
package com.garsalix.anpeibao.selfinspection;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionEduCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One practitioner with certificate and safety-education cycles (started with adId and idcNo).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionEduCycleActivityTest extends BackendTestBase {

    @Test
    public void showsThePractitionerAndTheEducationCycles() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("adId", "620000");
        extras.putString("idcNo", SelfInspectionScreens.IDC_NO);
        BusinessSelfinspectionEduCycleActivity a = SelfInspectionScreens.start(BusinessSelfinspectionEduCycleActivity.class, extras);
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            // Layout runs again on every poll because rows that arrive after the screen's reply
            // only show once the window is measured and laid out anew. Without this, visibleTexts
            // could miss them and the wait would never end.
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).containsAll(java.util.Arrays.asList("张安", "6201020001", "2026-01-01"));
        });
    }
}
