/*
 * Tests the tractor-and-trailer chooser. It has a bound-vehicle list and an unbound list that the
 * plate search refills. open logs in and starts it for O20001 with ftId 1 and modeltype "1", then
 * waits until 甘A12345 appears twice. Under O20001's vehicle rule, commit needs both a tractor and
 * a trailer and answers a missing one with a dialog. O20002 has no rule, so one vehicle goes back
 * alone. The result carries plates, vehicle ids and vehicle type ids comma-joined in choice order,
 * with result code 1.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garsalix.anpeibao.SubActivity.PlateNo2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing one or two vehicles (a tractor and its trailer) for a check. */
@RunWith(RobolectricTestRunner.class)
public class PlateNo2ActivityTest extends VehicleScreens {

    /** Opened for 兰州顺达 (O20001), whose vehicle rule (leVehRuleMark 1) the login stores. */
    private static PlateNo2Activity open() throws Exception {
        logIn();
        PlateNo2Activity screen = start(PlateNo2Activity.class, extras("orgId", "O20001", "ftId", 1, "modeltype", "1"));
        // Waiting for two copies of the plate means both lists have filled, not just the first.
        waitFor(() -> textsOf(screen).stream().filter("甘A12345"::equals).count() == 2);
        return screen;
    }

    static void choose(PlateNo2Activity screen, int listId, String plate) {
        tap(rowWithText((ViewGroup) find(screen, listId), plate));
    }

    @Test
    public void aTractorAndItsTrailerGoBackToTheCaller() throws Exception {
        PlateNo2Activity screen = open();
        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘A12345");
        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘A23456");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));

        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("甘A12345,甘A23456", result.getStringExtra("plateNo"));
        assertEquals("V30001,V30002", result.getStringExtra("vid"));
        // The type ids follow the same order as the plates and ids.
        assertEquals("103006,103003", result.getStringExtra("vtId"));
    }

    @Test
    public void aTrailerFoundBySearchPairsWithTheTractor() throws Exception {
        PlateNo2Activity screen = open();
        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘A12345");
        // The trailer can come from the unbound list and still gives the same type ids as when
        // taken from the bound list.
        choose(screen, R.id.ac_chooseCar_rv_unBindCark, "甘A23456");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));

        assertTrue(screen.isFinishing());
        assertEquals("103006,103003", shadowOf(screen).getResultIntent().getStringExtra("vtId"));
    }

    @Test
    public void theVehicleRuleRefusesATractorOrATrailerAlone() throws Exception {
        PlateNo2Activity screen = open();
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));
        // With nothing chosen, commit answers with a toast for plate 1.
        assertEquals("请选择车牌号1：", ShadowToast.getTextOfLatestToast());

        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘A12345");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));
        // A tractor alone is refused with a dialog asking for the trailer.
        assertTrue(dialogTexts().contains("请选择挂车"));

        ((EditText) find(screen, R.id.ac_chooseCar_et_carNum)).setText("A345");
        click(find(screen, R.id.ac_chooseCar_tv_search));
        waitFor(() -> textsOf(screen).contains("甘A34567"));
        // 甘A34567, found by search, does not count as a trailer either, so the same dialog
        // repeats.
        choose(screen, R.id.ac_chooseCar_rv_unBindCark, "甘A34567");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));
        assertTrue(dialogTexts().contains("请选择挂车"));

        // Tapping both slots empties them before the next check.
        click(find(screen, R.id.ac_plateNo_ll_choose1));
        click(find(screen, R.id.ac_plateNo_ll_choose2));
        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘A23456");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));
        // 甘A23456 alone passes as a trailer, so the demand is now for the tractor and the screen
        // stays open.
        assertTrue(dialogTexts().contains("请选择牵引车"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutTheRuleOneVehicleIsEnough() throws Exception {
        // 兰州安捷 (O20002) has no vehicle rule.
        MainActivityTest.loggedInTo("13800000001", "123456", "兰州安捷物流有限公司");
        PlateNo2Activity screen = start(PlateNo2Activity.class, extras("orgId", "O20002", "ftId", 1, "modeltype", "1"));
        waitFor(() -> textsOf(screen).contains("甘B45678"));
        choose(screen, R.id.ac_chooseCar_rv_bindCark, "甘B45678");
        click(find(screen, R.id.ac_chooseTwoCar_tv_commit));
        // For O20002, a single vehicle is returned with its own type id.
        assertEquals("甘B45678", shadowOf(screen).getResultIntent().getStringExtra("plateNo"));
        assertEquals("103001", shadowOf(screen).getResultIntent().getStringExtra("vtId"));
    }
}
