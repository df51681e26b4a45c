/*
 * Opens ThreeInspectChooseCarActivity the way the check lists do, picks bound vehicles by plate
 * and confirms. open fills every extra the screen reads, with empty plates and zero ids so that no
 * vehicle is preselected. pick waits for the two bound vehicles, lays the list out and clicks the
 * matching rows. With vehicles chosen, committing must finish the screen, hand examType on to
 * FreightRouteActivity and keep the first plate in dailyData. With none chosen, it must only show
 * a toast.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.FreightRouteActivity;
import com.garsalix.anpeibao.SubActivity.ThreeInspectChooseCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the vehicles of a three-check or a danger-driving log. ThreeVehiclesActivity and
 * DangerDriverLogActivity open it with the organisation, the freight type (ftId) and the check
 * kind; the organisation has more than five lines, so the route is then picked on the freight
 * route screen (FreightRouteActivity for dangerous goods, ftId 100002).
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeInspectChooseCarActivityTest extends BackendTestBase {

    /**
     * examType is passed through unchanged. "1" is the value ThreeVehiclesActivity sends for a
     * three-check.
     */
    static ThreeInspectChooseCarActivity open(String examType) throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        Bundle extras = new Bundle();
        extras.putString("orgId", "O20001");
        extras.putInt("ftId", 100002);
        extras.putInt("otlSn", 0);
        extras.putString("lineName", "");
        extras.putString("modeltype", "threeVehicle");
        extras.putInt("noDrive", 0);
        extras.putString("vId", "");
        extras.putString("vId2", "");
        extras.putString("plateNo", "");
        extras.putString("plateNo2", "");
        extras.putInt("vtId", 0);
        extras.putInt("vtId2", 0);
        extras.putString("dateStr", "");
        extras.putString("examType", examType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeInspectChooseCarActivity.class).putExtras(extras);
        return Robolectric.buildActivity(ThreeInspectChooseCarActivity.class, intent).setup().get();
    }

    /**
     * Picks the user's bound vehicles with these plates, in order (O20001 pairs a tractor with
     * its trailer: leVehRuleMark 1).
     */
    static void pick(android.app.Activity screen, String... plateNos) throws Exception {
        // Exactly two bound vehicles are expected before picking starts.
        RecyclerView bound = screen.findViewById(R.id.ac_chooseCar_rv_bindCark);
        waitFor(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out at 1000 by 2000 px makes its rows exist as child views
        // that can be found and clicked.
        bound.measure(0, 0);
        bound.layout(0, 0, 1000, 2000);
        // Utils.lastDoubleClickTime is set back to 0 before each plate, so a click is not dropped
        // as coming too soon after the previous one.
        java.lang.reflect.Field lastTap = com.garsalix.anpeibao.utils.Utils.class.getDeclaredField("lastDoubleClickTime");
        lastTap.setAccessible(true);
        for (String plateNo : plateNos) {
            lastTap.setLong(null, 0);
            // Every row whose plate text equals plateNo is clicked. The order of plateNos is
            // therefore the order of picking: for example "甘A12345" then "甘A23456" picks the main
            // vehicle first.
            for (int i = 0; i < bound.getChildCount(); i++) {
                TextView plate = bound.getChildAt(i).findViewById(R.id.item_chooseCar_tv_carNum);
                if (plateNo.equals(plate.getText().toString())) {
                    click(bound.getChildAt(i));
                }
            }
        }
        // The first plate picked must fill the main-vehicle slot, choose1.
        assertEquals(plateNos[0], ((TextView) screen.findViewById(R.id.ac_plateNo_tv_choose1)).getText().toString());
    }

    @Test
    public void theChosenVehicleGoesOnToTheFreightRoute() throws Exception {
        ThreeInspectChooseCarActivity screen = open("1");
        pick(screen, "甘A12345", "甘A23456");
        click(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        waitFor(screen::isFinishing);
        // The next started intent must be the freight route screen, carrying examType on. The main
        // plate is also saved under plateNo in the dailyData preferences.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FreightRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("examType"));
        assertEquals("甘A12345", RuntimeEnvironment.getApplication()
                .getSharedPreferences("dailyData", Context.MODE_PRIVATE).getString("plateNo", ""));
    }

    @Test
    public void withoutAVehicleNothingGoesOn() throws Exception {
        ThreeInspectChooseCarActivity screen = open("1");
        RecyclerView bound = screen.findViewById(R.id.ac_chooseCar_rv_bindCark);
        // This only waits for the adapter, so the bound vehicles may still be loading. With
        // nothing picked, commit shows the main-plate prompt and starts no screen.
        waitFor(() -> bound.getAdapter() != null);
        click(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        assertEquals("请选择主车车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
