/*
 * Drives the training-cycle screen for two users chosen by stId. For 150001 it waits for the last
 * start 2025-09-01 and its end 2027-08-31, then opens the start picker, sets its three
 * NumberPicker wheels to 2024, 3 and 1, confirms, and expects 2024-03-01 with end 2026-02-28. The
 * end is the day before the same date two years on, so the picked case crosses a month start:
 * 2026-03-01 minus one day gives 2026-02-28. For 150019 a showing dialog asks for the start.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garsalix.anpeibao.SubActivity.TrainCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The training cycle: the user's last cycle from the stand-in and its end two years on, the day
 * before, also across a month's start, and the end of a start picked anew.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainCycleActivityTest extends BackendTestBase {

    /**
     * Builds the start extras; only stId differs between the tests, and it decides which user's
     * cycle the backend answers with.
     */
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
        waitFor(() -> visibleTexts(root).contains("2025-09-01"));
        assertTrue(visibleTexts(root).contains("2027-08-31"));

        click(cycle.findViewById(R.id.ac_trainCycle_ll_chooseStart));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered in view-tree order, and the next lines take that order as year,
        // month, day; a picker layout that reordered them would set the wrong wheel.
        collectWheels(picker, wheels);
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(1);
        click(ExamsProgrammesSupport.textView(picker, "确定"));
        assertTrue(visibleTexts(root).contains("2024-03-01"));
        assertTrue(visibleTexts(root).contains("2026-02-28"));
    }

    /**
     * Depth-first walk that adds each NumberPicker found; because a NumberPicker is matched before
     * the ViewGroup case, its own children are never visited.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void withoutACycleTheStartIsAskedFor() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        TrainCycleActivity cycle = ExamsProgrammesSupport.start(TrainCycleActivity.class, extras(150019));
        // The dialog appears only after the reply is in, so the latest dialog is polled until one
        // exists before it is checked as showing.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
