/*
 * Tests the practitioner's black list across three years. It shows this year's record, then last
 * year's records picked through the year dialog, then a year five back with none. It also holds
 * pickYear and two depth-first view searches, which the rating and honour tests reuse to drive the
 * same year dialog.
 */
package com.garsalix.anpeibao.selfinspection;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfinspection.query.SelfinspcetionBlackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A practitioner's black-list records: this year's first, then the year picked and queried;
 * a year without records shows the empty placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspcetionBlackListActivityTest extends BackendTestBase {

    /**
     * Works on the latest dialog Robolectric has seen, so a date-field click must open the year
     * dialog first.
     */
    static void pickYear(int year) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue does not fire the value-change listener. The picked year takes
        // effect through the confirm button click that follows.
        wheel.setValue(year);
        click(findButton(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search: a view is tested before its children, the first match in child order
     * wins, and null means none was found.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findButton(View v, String label) {
        // contentEquals compares the label with the button's CharSequence text without turning it
        // into a String.
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findButton(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheRecordsOfThePickedYear() throws Exception {
        SelfinspcetionBlackListActivity a = SelfInspectionScreens.start(SelfinspcetionBlackListActivity.class, SelfInspectionScreens.practitioner());
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains("超载运输被记满分");
        });
        int year = Calendar.getInstance().get(Calendar.YEAR);

        click(a.findViewById(R.id.ac_dateQuery_tv_date));
        pickYear(year - 1);
        // The date field shows the year followed by 年; in 2026, for example, picking 2025 shows
        // 2025年.
        assertEquals((year - 1) + "年", ((android.widget.TextView) a.findViewById(R.id.ac_dateQuery_tv_date)).getText().toString());
        click(a.findViewById(R.id.ac_dateQuery_tv_query));
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            // 往年记录 marks last year's records, so its presence shows that the second reply has
            // reached the screen.
            return visibleTexts(root).contains("往年记录");
        });
        // This year's record must be replaced, not added beside last year's.
        assertFalse(visibleTexts(root).contains("超载运输被记满分"));

        click(a.findViewById(R.id.ac_dateQuery_tv_date));
        pickYear(year - 5);
        click(a.findViewById(R.id.ac_dateQuery_tv_query));
        // Five years back has no records, so the placeholder image is the signal that the reply
        // has been handled.
        waitFor(() -> a.findViewById(R.id.ac_selfIns_iv).getVisibility() == View.VISIBLE);
        // The list itself is hidden, not just left empty.
        assertEquals(View.GONE, a.findViewById(R.id.ac_selfInsBlackList_rv).getVisibility());
    }
}
