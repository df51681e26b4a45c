/*
 * Covers ChooseTwoCarActivity, which picks vehicles and, on commit, adds an exam row to the
 * server's store and opens that row's screen. open logs in to a named organisation, reads the
 * orgId left in "StaticData" and starts the picker with that id, a modeltype and ftId 0. The
 * modeltype selects the table and the next screen. "employee" writes userLoopholeExam with
 * examType 2 and opens the hidden-trouble check. "threeVehicle" writes userVehTeExam with examType
 * 1 and opens SubThreeVehiclesActivity. Table sizes are compared before and after each commit.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.ChooseTwoCarActivity;
import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Picking one or two of the driver's vehicles to start a check: started by Android with the
 * organisation and the kind of check ("modeltype"); the new record's screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTwoCarActivityTest extends VehicleScreens {

    /**
     * Logs in, works in orgName (兰州顺达, O20001, keeps the vehicle rule: leVehRuleMark 1; 兰州安捷,
     * O20002, does not) and opens the picker for it, once the driver's vehicles there are listed.
     */
    private static ChooseTwoCarActivity open(String modeltype, String orgName, int vehicles) throws Exception {
        MainActivityTest.loggedInTo("13800000001", "123456", orgName);
        // The id is read back rather than written in, so the extra matches whichever organisation
        // loggedInTo chose; it falls back to "" if none was stored.
        String orgId = RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        ChooseTwoCarActivity screen = start(ChooseTwoCarActivity.class, extras("orgId", orgId, "modeltype", modeltype, "ftId", 0));
        RecyclerView bound = screen.findViewById(R.id.ac_chooseCar_rv_bindCark);
        // The wait needs both an adapter and the exact row count, so pick never searches a
        // half-filled list; callers pass 1 for O20002 and 2 for O20001.
        waitFor(() -> bound.getAdapter() != null && bound.getChildCount() == vehicles);
        return screen;
    }

    private static void pick(ChooseTwoCarActivity screen, String plateNo) {
        // The row is found by its plate text among the bound vehicles; tests call this once per
        // slot, plate 1 first.
        tap(rowWithText(screen.findViewById(R.id.ac_chooseCar_rv_bindCark), plateNo));
    }

    private static int count(String table) {
        // Counts every row of the table in the server's store; tests take it before a commit and
        // compare afterwards.
        return server.store().rows(table).size();
    }

    @Test
    public void aDriversVehicleStartsTheDaysHazardCheck() throws Exception {
        ChooseTwoCarActivity screen = open("employee", "兰州安捷物流有限公司", 1);
        int before = count("userLoopholeExam");
        pick(screen, "甘B45678");
        tap(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        waitFor(screen::isFinishing);
        List<JSONObject> rows = server.store().rows("userLoopholeExam");
        assertEquals(before + 1, rows.size());
        // The last row is taken as the new one, which relies on the store adding rows at the end.
        JSONObject added = rows.get(rows.size() - 1);
        assertEquals("V30004", added.getString("vId"));
        assertEquals(2, added.getIntValue("examType"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewHiddentroubleinvestigationChenckActivity.class.getName(), next.getComponent().getClassName());
        // The record screen receives the new row's sn as "data"; this link is what lets it load
        // the record just created.
        assertEquals(added.getIntValue("sn"), next.getIntExtra("data", 0));
        assertEquals("employee", next.getStringExtra("type"));
    }

    @Test
    public void twoVehiclesStartATripCheck() throws Exception {
        ChooseTwoCarActivity screen = open("threeVehicle", "兰州顺达运输有限公司", 2);
        int before = count("userVehTeExam");
        pick(screen, "甘A12345");
        pick(screen, "甘A23456");
        tap(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        waitFor(screen::isFinishing);
        List<JSONObject> rows = server.store().rows("userVehTeExam");
        assertEquals(before + 1, rows.size());
        JSONObject added = rows.get(rows.size() - 1);
        // The second vehicle picked lands in plateNo2, and the row also carries the logged-in
        // user's name.
        assertEquals("甘A23456", added.getString("plateNo2"));
        assertEquals("张安", added.getString("userName"));
        assertEquals(1, added.getIntValue("examType"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubThreeVehiclesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(added.getIntValue("sn"), next.getIntExtra("data", 0));
    }

    @Test
    public void refusesNoVehicleAndATractorWithoutItsTrailer() throws Exception {
        ChooseTwoCarActivity screen = open("threeVehicle", "兰州顺达运输有限公司", 2);
        int before = count("userVehTeExam");
        tap(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        // With no vehicle picked, commit stops at a toast asking for plate 1 and nothing is
        // written.
        assertEquals("请选择车牌号1：", ShadowToast.getTextOfLatestToast());

        pick(screen, "甘A12345");
        tap(screen.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        // O20001 keeps the vehicle rule, so a tractor picked alone is refused with a dialog asking
        // for its trailer; the screen stays open and the table size is unchanged.
        assertTrue(dialogTexts().contains("请选择挂车"));
        assertFalse(screen.isFinishing());
        assertEquals(before, count("userVehTeExam"));
    }

    @Test
    public void theSecondSlotsVehicleIsNotPickedAgainForTheFirst() throws Exception {
        ChooseTwoCarActivity screen = open("threeVehicle", "兰州顺达运输有限公司", 2);
        pick(screen, "甘A12345");
        pick(screen, "甘A23456");
        // Slot 1's chooser is reopened after both slots are filled. Picking the vehicle already in
        // slot 2 is expected to leave ac_plateNo_ll_choose1 GONE rather than move that vehicle
        // into slot 1.
        tap(screen.findViewById(R.id.ac_plateNo_ll_choose1));
        pick(screen, "甘A23456");
        assertEquals(View.GONE, screen.findViewById(R.id.ac_plateNo_ll_choose1).getVisibility());
    }
}
