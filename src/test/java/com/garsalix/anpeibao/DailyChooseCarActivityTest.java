/*
 * Builds the Intent that DailyChooseCarActivity reads and starts the screen after a login. The
 * Intent carries the organisation, freight type 100001, empty line and plate fields, modeltype
 * "daily", today's date and examType "3". For O20001, a tractor and trailer are picked and
 * confirmed, and FreightRouteActivity1 must open with the same examType. For O20002, the first
 * vehicle is tapped and the check screen that follows must list two item groups. Confirming with
 * no vehicle must raise the main-plate toast and start nothing.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.SubActivity.DailyChooseCarActivity;
import com.garsalix.anpeibao.SubActivity.FreightRouteActivity1;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.utils.HelpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/**
 * Choosing the vehicles of today's daily check. Its caller (the daily check calendar,
 * NewHiddentroubleinvestigationActivity, not yet in the build) opens it with the organisation,
 * freight type, date and check kind; the organisation has more than five lines, so an ordinary
 * freight type goes on to FreightRouteActivity1.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyChooseCarActivityTest extends BackendTestBase {

    static DailyChooseCarActivity open() throws Exception {
        // This overload has package access and is static, so other test classes in the package can
        // call it; it logs in to the default organisation and opens O20001.
        MainActivityTest.loggedIn("13800000001", "123456");
        return open("O20001");
    }

    private static DailyChooseCarActivity open(String orgId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyChooseCarActivity.class);
        intent.putExtra("orgId", orgId);
        intent.putExtra("ftId", 100001);
        intent.putExtra("otlSn", 0);
        intent.putExtra("lineName", "");
        intent.putExtra("modeltype", "daily");
        intent.putExtra("noDrive", 0);
        // The date is today's, formatted yyyy-MM-dd, so the screen works on the current day
        // whenever the test runs.
        intent.putExtra("dateStr", HelpUtil.getTime(new Date(), "yyyy-MM-dd"));
        // examType is passed as a String, and the test expects the same String "3" on the next
        // screen.
        intent.putExtra("examType", "3");
        intent.putExtra("vId", "");
        intent.putExtra("vId2", "");
        intent.putExtra("plateNo", "");
        intent.putExtra("plateNo2", "");
        return Robolectric.buildActivity(DailyChooseCarActivity.class, intent).setup().get();
    }

    @Test
    public void theChosenVehicleGoesOnToTheFreightRoute() throws Exception {
        DailyChooseCarActivity screen = open();
        ThreeInspectChooseCarActivityTest.pick(screen, "甘A23456", "甘A12345");
        click(screen.findViewById(R.id.tv_hiddensure));
        waitFor(screen::isFinishing);
        // The Intent is read from the application's queue after the screen has finished.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FreightRouteActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("examType"));
    }

    /**
     * 兰州安捷 has no transit lines, so no route is asked for: the day's check is made from its one
     * daily form (车辆每日隐患排查表) and opens with that form's items.
     */
    @Test
    public void aNewDailyCheckOpensWithItsFormsItems() throws Exception {
        MainActivityTest.loggedInTo("13800000001", "123456", "兰州安捷物流有限公司");
        DailyChooseCarActivity screen = open("O20002");
        RecyclerView bound = screen.findViewById(R.id.ac_chooseCar_rv_bindCark);
        waitFor(() -> bound.getAdapter() != null);
        // measure(0, 0) asks for an unspecified size, and the 1000x2000 layout then creates the
        // row views, so getChildAt(0) has a row to tap.
        bound.measure(0, 0);
        bound.layout(0, 0, 1000, 2000);
        click(bound.getChildAt(0));
        click(screen.findViewById(R.id.tv_hiddensure));
        waitFor(screen::isFinishing);
        NewHiddentroubleinvestigationChenckActivity check = startNext(NewHiddentroubleinvestigationChenckActivity.class);
        ExpandableListView items = check.findViewById(R.id.hidden_expandablelistview);
        waitFor(() -> items.getExpandableListAdapter() != null);
        // getChildView(1, 0, ...) builds the first item of the second group straight from the
        // adapter, so the check does not depend on any group being expanded.
        assertEquals(2, items.getExpandableListAdapter().getGroupCount());
        assertTrue(visibleTexts(items.getExpandableListAdapter().getChildView(1, 0, false, null, items)).contains("货物捆扎牢固"));
    }

    @Test
    public void withoutAVehicleNothingGoesOn() throws Exception {
        DailyChooseCarActivity screen = open();
        RecyclerView bound = screen.findViewById(R.id.ac_chooseCar_rv_bindCark);
        // Waiting for the adapter means the toast comes from the empty choice, not from a tap made
        // before the list loaded.
        waitFor(() -> bound.getAdapter() != null);
        click(screen.findViewById(R.id.tv_hiddensure));
        assertEquals("请选择主车车牌号", ShadowToast.getTextOfLatestToast());
        // null shows that no screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
