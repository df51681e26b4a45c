package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.garsalix.anpeibao.SubActivity.TrainCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The training cycle: the user's last cycle from the stand-in and its end two years on. */
@RunWith(RobolectricTestRunner.class)
public class TrainCycleActivityTest extends BackendTestBase {

    private static Bundle extras(int stId) {
        Bundle extras = new Bundle();
        extras.putString("userName", "张安");
        extras.putString("idcNo", "620102199001011234");
        extras.putString("province", "甘肃");
        extras.putInt("chargeMark", 1);
        extras.putInt("stId", stId);
        extras.putString("orgId", "O20001");
        return extras;
    }

    @Test
    public void theLastCycleAndItsEndAreShown() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        TrainCycleActivity cycle = ExamsProgrammesSupport.start(TrainCycleActivity.class, extras(150001));
        View root = cycle.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("2026-03-15"));
        assertTrue(visibleTexts(root).contains("2028-03-14"));
    }

    @Test
    public void withoutACycleTheStartIsAskedFor() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        TrainCycleActivity cycle = ExamsProgrammesSupport.start(TrainCycleActivity.class, extras(150019));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
