/*
 * Drives SubThreeVehiclesActivity through its three stage pages. The screen is opened either
 * directly with record extras or after picking two vehicles on ChooseTwoCarActivity. page starts
 * the screen with a record number, a time mark, the opening page index and the user type, and
 * pageOf takes the matching fragment out of the screen's fragment manager. Most cases then wait
 * until the page's expandable list has its categories, act on freshly built group or child views,
 * and read the effect back from the server store's userVehTeExam and userVehTeeItem rows. Where
 * one click follows another, forgetLastClick is called between them so the second is not taken as
 * a repeat.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.SubActivity.ChooseTwoCarActivity;
import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.fragment.InCarFragment;
import com.garsalix.anpeibao.fragment.MidlleCarFragment;
import com.garsalix.anpeibao.fragment.OutCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A three-check record with its three stage pages, as the supervision list or a driver's pick opens it. */
@RunWith(RobolectricTestRunner.class)
public class SubThreeVehiclesActivityTest extends VehicleScreens {

    /**
     * Logs in and opens the screen for record sn. eTimeMark1 is also passed as eTimeMark3, while
     * eTimeMark2, ftId and otlSn stay 0, and currentItem picks the opening page. The cases pair 0
     * with OutCarFragment, 1 with MidlleCarFragment and 2 with InCarFragment, and pass "employee"
     * or "manager" as type.
     */
    private static <F extends Fragment> F page(Class<F> kind, int sn, int eTimeMark1, int currentItem, String type) throws Exception {
        logIn();
        return pageOf(start(SubThreeVehiclesActivity.class, extras("plateNo", "甘A12345",
                "plateNo2", "", "orgId", "O20001", "data", sn, "eTimeMark1", eTimeMark1, "eTimeMark2", 0,
                "eTimeMark3", eTimeMark1, "currentItem", currentItem, "ftId", 0, "type", type, "otlSn", 0)), kind);
    }

    /**
     * Returns the first fragment of the given class that the screen has added, so the page must
     * already be attached when this runs. If there is none it throws an AssertionError naming the
     * class instead of returning null, which makes a missing page fail clearly.
     */
    private static <F extends Fragment> F pageOf(SubThreeVehiclesActivity screen, Class<F> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /**
     * The departure page is page index 0 of record sn.
     */
    private static OutCarFragment departurePage(int sn, int eTimeMark1, String type) throws Exception {
        return page(OutCarFragment.class, sn, eTimeMark1, 0, type);
    }

    /**
     * The list's adapter is null until the page has loaded its check items, which is why every
     * wait checks it for null before counting groups.
     */
    private static ExpandableListAdapter categories(Fragment page) {
        return ((ExpandableListView) page.getView().findViewById(R.id.vehicles_expandablelistview)).getExpandableListAdapter();
    }

    private static View category(Fragment page, int i) {
        ExpandableListView list = page.getView().findViewById(R.id.vehicles_expandablelistview);
        // Passing no convertView makes the adapter build a new group view, with the FrameLayout as
        // the parent it asks for. Texts and the tv_all button are read or clicked on that copy,
        // not on a row found on screen.
        return categories(page).getGroupView(i, false, null, new FrameLayout(list.getContext()));
    }

    @Test
    public void theDeparturePageShowsTheRecordsCheckItemsByCategory() throws Exception {
        // Record 503 opened by a manager has two categories, and the first of them holds two
        // items.
        OutCarFragment page = departurePage(503, 1, "manager");
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2);
        assertTrue(withText(category(page, 0), "车辆外观") != null);
        assertTrue(withText(category(page, 1), "安全设施") != null);
        assertEquals(2, categories(page).getChildrenCount(0));
    }

    @Test
    public void aDriverPassesAWholeCategoryAManagerCannot() throws Exception {
        OutCarFragment page = departurePage(501, 0, "employee");
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2);
        // Tapping tv_all on the first category passes both of its items, 801 and 802. Item 803,
        // which belongs to the second category, stays at 0.
        click(category(page, 0).findViewById(R.id.tv_all));
        waitFor(() -> record("userVehTeeItem", 801).getIntValue("passMark") == 1
                && record("userVehTeeItem", 802).getIntValue("passMark") == 1);
        assertEquals(0, record("userVehTeeItem", 803).getIntValue("passMark"));

        // The same record is opened again as a manager. Tapping the second category's tv_all must
        // leave 803 unpassed.
        OutCarFragment managers = departurePage(501, 0, "manager");
        waitFor(() -> categories(managers) != null && categories(managers).getGroupCount() == 2);
        forgetLastClick();
        click(category(managers, 1).findViewById(R.id.tv_all));
        assertEquals(0, record("userVehTeeItem", 803).getIntValue("passMark"));
    }

    @Test
    public void aNewTripCheckIsCheckedBeforeTheTripThenTheInTripPageOpens() throws Exception {
        logIn();
        ChooseTwoCarActivity picker = start(ChooseTwoCarActivity.class, extras("orgId", "O20001", "modeltype", "threeVehicle", "ftId", 0));
        RecyclerView vehicles = picker.findViewById(R.id.ac_chooseCar_rv_bindCark);
        waitFor(() -> vehicles.getChildCount() == 2);
        // Both bound vehicles are tapped before committing. The picker finishing is what lets the
        // next started activity be taken as the check screen.
        tap(rowWithText(vehicles, "甘A12345"));
        tap(rowWithText(vehicles, "甘A23456"));
        tap(picker.findViewById(R.id.ac_chooseTwoCar_tv_commit));
        waitFor(picker::isFinishing);
        OutCarFragment before = pageOf(startNext(SubThreeVehiclesActivity.class), OutCarFragment.class);
        waitFor(() -> categories(before) != null && categories(before).getGroupCount() == 2);
        // Both categories are passed as a whole before the one item that needs a value is filled
        // in.
        click(category(before, 0).findViewById(R.id.tv_all));
        click(category(before, 1).findViewById(R.id.tv_all));
        // Child 1 of group 1 is an item with its own input. The value 820 is typed into it and
        // confirmed through tv_threevehicles, all on a freshly built view.
        View pressure = categories(before).getChildView(1, 1, false, null, new FrameLayout(before.getContext()));
        ((EditText) pressure.findViewById(R.id.ed_threevehicles)).setText("820");
        click(pressure.findViewById(R.id.tv_threevehicles));
        ((EditText) before.getView().findViewById(R.id.ed_vehicle)).setText("兰州市城关区东岗西路");
        click(before.getView().findViewById(R.id.tv_vehicles));
        waitFor(() -> before.getActivity().isFinishing());

        List<JSONObject> records = server.store().rows("userVehTeExam");
        // The newest userVehTeExam row is taken as the record just added, which relies on the
        // store appending rows in order.
        JSONObject added = records.get(records.size() - 1);
        // Reopening that record at page 1 as an employee shows the in-trip page with its own
        // submit text.
        MidlleCarFragment during = page(MidlleCarFragment.class, added.getIntValue("sn"), added.getIntValue("eTimeMark1"), 1, "employee");
        assertTrue(textsOf(during).contains("行车中提交"));
        // The departure page in the same activity must show the address entered before the trip,
        // while the in-trip page must not repeat it.
        OutCarFragment done = pageOf((SubThreeVehiclesActivity) during.getActivity(), OutCarFragment.class);
        waitForText(done, "兰州市城关区东岗西路");
        waitFor(() -> categories(during) != null);
        assertFalse(textsOf(during).contains("兰州市城关区东岗西路"));
    }

    @Test
    public void aDriverPassesAWholeCategoryOnTheInTripPage() throws Exception {
        MidlleCarFragment page = page(MidlleCarFragment.class, 501, 1, 1, "employee");
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2);
        click(category(page, 0).findViewById(R.id.tv_all));
        // 802 turning to 1, together with all replies handled, shows that the category pass
        // reached the server. Idling the main looper then runs any work still posted, after which
        // 801 must be passed too.
        waitFor(() -> record("userVehTeeItem", 802).getIntValue("passMark") == 1 && repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, record("userVehTeeItem", 801).getIntValue("passMark"));
    }

    @Test
    public void aManagerSignsTheAfterReturnPage() throws Exception {
        // The after-return page (index 2) of record 503 is opened for a manager. The manager
        // signature block becomes visible once the record has loaded.
        InCarFragment page = page(InCarFragment.class, 503, 1, 2, "manager");
        waitFor(() -> page.getView().findViewById(R.id.fg_inCar_ll_managerSign).getVisibility() == View.VISIBLE);
        View pad = page.getView().findViewById(R.id.fg_inCar_lpv_managePanel);
        // Saving with an untouched pad shows the signature prompt and writes no examerSignPicUrl.
        click(page.getView().findViewById(R.id.fg_inCar_rl_manageSave));
        assertTrue(dialogTexts().contains("请完善管理员签名"));
        assertEquals(null, record("userVehTeExam", 503).get("examerSignPicUrl"));

        // After drawing on the pad, the same save uploads the image, and the stored URL points
        // under /files/.
        sign(pad);
        forgetLastClick();
        click(page.getView().findViewById(R.id.fg_inCar_rl_manageSave));
        waitFor(() -> record("userVehTeExam", 503).get("examerSignPicUrl") != null);
        assertTrue(record("userVehTeExam", 503).getString("examerSignPicUrl").contains("/files/"));
    }

    @Test
    public void anEmptyEscortSignatureLeavesTheEscortPadOpen() throws Exception {
        // The StaticData ftId is written with commit before the screen opens, so the page finds
        // 100003 from its first read.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().putInt("ftId", 100003).commit();
        InCarFragment page = page(InCarFragment.class, 40, 0, 2, "employee");
        TextView year = page.getView().findViewById(R.id.tv_year);
        // A filled tv_year and all replies handled mark record 40 as loaded. After idling, the
        // escort pad must still be shown and its save button must still take taps.
        waitFor(() -> year.getText().length() > 0 && repliesHandled());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.fg_inCar_lpv_cargoPanel).getVisibility());
        assertTrue(page.getView().findViewById(R.id.fg_inCar_rl_cargoSave).isClickable());
    }

    @Test
    public void aDriverAddsACheckItemOnlyWithItsContent() throws Exception {
        OutCarFragment page = departurePage(502, 0, "employee");
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2);
        // This is the row count before adding anything, so the new item is expected at exactly
        // this index.
        int items = server.store().rows("userVehTeeItem").size();

        click(page.getView().findViewById(R.id.ac_subSecurityCheck_tv_addContent));
        // The add form opens in a PopupWindow, which is read back as the latest one shown.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = popup.getContentView();
        ((android.widget.EditText) form.findViewById(R.id.dg_inputLayout_et_type)).setText("随车工具");
        forgetLastClick();
        // A type without content is refused with a toast and adds no row.
        click(form.findViewById(R.id.dg_inputLayout_tv_confirm));
        assertEquals("请填写检查项内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(items, server.store().rows("userVehTeeItem").size());

        ((android.widget.EditText) form.findViewById(R.id.dg_inputLayout_et_content)).setText("三角警示牌");
        forgetLastClick();
        // With content filled in, the item is stored under record 502, and its type appears as a
        // third category.
        click(form.findViewById(R.id.dg_inputLayout_tv_confirm));
        waitFor(() -> categories(page).getGroupCount() == 3);
        assertTrue(withText(category(page, 2), "随车工具") != null);
        com.alibaba.fastjson.JSONObject added = server.store().rows("userVehTeeItem").get(items);
        assertEquals("三角警示牌", added.getString("examItem"));
        assertEquals(502, added.getIntValue("uvteSn"));
    }

    /**
     * On a 360 by 640 dp screen, asking for the pad's full rectangle with immediate scrolling must
     * bring the whole pad into view, so that its global visible rectangle is as tall as the pad.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheDeparturePageScrollsToItsSignaturePad() throws Exception {
        OutCarFragment page = departurePage(501, 0, "employee");
        View pad = page.getView().findViewById(R.id.signatureview);
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2 && pad.getVisibility() == View.VISIBLE);
        // Idling first lets pending layout run before the pad's width and height are read.
        shadowOf(Looper.getMainLooper()).idle();

        pad.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pad.getWidth(), pad.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(pad.getGlobalVisibleRect(shown) && shown.height() == pad.getHeight());
    }
}
