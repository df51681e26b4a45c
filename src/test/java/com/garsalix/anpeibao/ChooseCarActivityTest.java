/*
 * Drives ChooseCarActivity for organisation O20001 and freight type 1 through the shared
 * vehicle-screen helpers: each test logs in, starts the screen with "orgId" and "ftId" extras,
 * then works on its plate list and search box. The tests check four things. The bound vehicles
 * appear, and a plate bound elsewhere does not. A plate fragment finds a further vehicle. A blank
 * keyword raises a prompt toast. An unknown plate, or an organisation without vehicles, turns the
 * matching placeholder view VISIBLE.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.garsalix.anpeibao.SubActivity.ChooseCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing a vehicle of an organisation: its bound vehicles, then a search by plate. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCarActivityTest extends VehicleScreens {

    @Test
    public void showsTheBoundVehiclesAndFindsOthersByPlate() throws Exception {
        logIn();
        ChooseCarActivity screen = start(ChooseCarActivity.class, extras("orgId", "O20001", "ftId", 1));
        waitForText(screen, "甘A12345");
        assertTrue(textsOf(screen).contains("甘A23456"));
        // 甘B45678 is the vehicle the O20002 picker lists in ChooseTwoCarActivityTest, so its
        // absence shows the list is limited to the requested organisation.
        assertFalse(textsOf(screen).contains("甘B45678"));

        ((EditText) find(screen, R.id.ac_chooseCar_et_carNum)).setText("A345");
        click(find(screen, R.id.ac_chooseCar_tv_search));
        waitForText(screen, "甘A34567");
        assertEquals(View.GONE, find(screen, R.id.ac_chooseCar_tv_noResult).getVisibility());
    }

    @Test
    public void anEmptyKeywordSendsNothingAndAnUnknownPlateShowsNoResult() throws Exception {
        logIn();
        ChooseCarActivity screen = start(ChooseCarActivity.class, extras("orgId", "O20001", "ftId", 1));
        ((EditText) find(screen, R.id.ac_chooseCar_et_carNum)).setText("  ");
        click(find(screen, R.id.ac_chooseCar_tv_search));
        assertEquals("请输入车牌号关键字", ShadowToast.getTextOfLatestToast());

        ((EditText) find(screen, R.id.ac_chooseCar_et_carNum)).setText("新Z");
        click(find(screen, R.id.ac_chooseCar_tv_search));
        // The no-result view is polled because the search answer arrives after the click returns.
        waitFor(() -> find(screen, R.id.ac_chooseCar_tv_noResult).getVisibility() == View.VISIBLE);
        List<String> texts = textsOf(screen);
        assertTrue(texts.contains("未找到车辆"));
    }

    @Test
    public void anOrganisationWithoutVehiclesSaysSo() throws Exception {
        logIn();
        ChooseCarActivity screen = start(ChooseCarActivity.class, extras("orgId", "O20003", "ftId", 1));
        // O20003 has no bound vehicles, so the empty label shows and the bound list is hidden.
        waitFor(() -> find(screen, R.id.ac_chooseCar_tv_noCar).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(screen, R.id.ac_chooseCar_rv_bindCark).getVisibility());
    }
}
