package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.threevehicle.ThreevehManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * Three-vehicle management, started by Android with no extras: its statistics page shows today's
 * counts of the organisation kept in StaticData (its record page has a test of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class ThreevehManageActivityTest extends VehicleScreens {

    @Test
    public void theStatisticsPageShowsTodaysCounts() throws Exception {
        logIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putInt("ftId", 0).commit();
        ThreevehManageActivity screen = start(ThreevehManageActivity.class, null);
        RecyclerView days = screen.findViewById(R.id.ac_sectionInspec_rv);
        waitFor(() -> "3".equals(DailyInspecManageActivityTest.firstRowText(days, R.id.item_sectionStatic_tv_allCars)));
        assertEquals("1", DailyInspecManageActivityTest.firstRowText(days, R.id.item_sectionStatic_tv_checkedCars));
    }

    /** Where the decimal separator is a comma, the day's pie still shows. */
    @Test
    public void theStatisticsPageShowsWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale machine = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            logIn();
            RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                    .putString("orgId", "O20001").putInt("ftId", 0).commit();
            ThreevehManageActivity screen = start(ThreevehManageActivity.class, null);
            RecyclerView days = screen.findViewById(R.id.ac_sectionInspec_rv);
            waitFor(() -> "3".equals(DailyInspecManageActivityTest.firstRowText(days, R.id.item_sectionStatic_tv_allCars)));
        } finally {
            Locale.setDefault(machine);
        }
    }
}
