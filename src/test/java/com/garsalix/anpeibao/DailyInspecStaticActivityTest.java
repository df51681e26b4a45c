package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DailyInspecStaticActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An organisation's daily inspection statistics for the month, started by Android with the
 * organisation: yesterday's and today's counts are made first, so both days are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyInspecStaticActivityTest extends VehicleScreens {

    @Test
    public void yesterdayAndTodayAreCountedAndListed() throws Exception {
        logIn();
        DailyInspecStaticActivity screen = start(DailyInspecStaticActivity.class, extras("orgId", "O20001", "orgType", 0));
        RecyclerView days = screen.findViewById(R.id.ac_sectionInspec_rv);
        waitFor(() -> server.store().rows("statLHExam").size() == 2);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() >= 1);
        String today = com.garsalix.anpeibao.utils.HelpUtil.getTime(new java.util.Date(), "yyyy-MM-dd");
        com.alibaba.fastjson.JSONObject counted = server.store().rows("statLHExam").stream()
                .filter(r -> today.equals(r.getString("statYmd"))).findFirst().get();
        assertEquals(3, counted.getIntValue("vehNo"));
        assertEquals(1, counted.getIntValue("examVehNo"));
        assertEquals(0, counted.getIntValue("unOutVehNo"));
    }
}
