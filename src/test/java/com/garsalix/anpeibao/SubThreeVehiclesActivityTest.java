package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.fragment.InCarFragment;
import com.garsalix.anpeibao.fragment.OutCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A three-check record with its three stage pages, as the supervision list or a driver's pick opens it. */
@RunWith(RobolectricTestRunner.class)
public class SubThreeVehiclesActivityTest extends VehicleScreens {

    private static <F extends Fragment> F page(Class<F> kind, int sn, int eTimeMark1, int currentItem, String type) throws Exception {
        logIn();
        SubThreeVehiclesActivity screen = start(SubThreeVehiclesActivity.class, extras("plateNo", "甘A12345",
                "plateNo2", "", "orgId", "O20001", "data", sn, "eTimeMark1", eTimeMark1, "eTimeMark2", 0,
                "eTimeMark3", eTimeMark1, "currentItem", currentItem, "ftId", 0, "type", type, "otlSn", 0));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    private static OutCarFragment departurePage(int sn, int eTimeMark1, String type) throws Exception {
        return page(OutCarFragment.class, sn, eTimeMark1, 0, type);
    }

    private static ExpandableListAdapter categories(OutCarFragment page) {
        return ((ExpandableListView) page.getView().findViewById(R.id.vehicles_expandablelistview)).getExpandableListAdapter();
    }

    private static View category(OutCarFragment page, int i) {
        ExpandableListView list = page.getView().findViewById(R.id.vehicles_expandablelistview);
        return categories(page).getGroupView(i, false, null, new FrameLayout(list.getContext()));
    }

    @Test
    public void theDeparturePageShowsTheRecordsCheckItemsByCategory() throws Exception {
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
        click(category(page, 0).findViewById(R.id.tv_all));
        waitFor(() -> record("userVehTeeItem", 801).getIntValue("passMark") == 1
                && record("userVehTeeItem", 802).getIntValue("passMark") == 1);
        assertEquals(0, record("userVehTeeItem", 803).getIntValue("passMark"));

        OutCarFragment managers = departurePage(501, 0, "manager");
        waitFor(() -> categories(managers) != null && categories(managers).getGroupCount() == 2);
        forgetLastClick();
        click(category(managers, 1).findViewById(R.id.tv_all));
        assertEquals(0, record("userVehTeeItem", 803).getIntValue("passMark"));
    }

    @Test
    public void aManagerSignsTheAfterReturnPage() throws Exception {
        InCarFragment page = page(InCarFragment.class, 503, 1, 2, "manager");
        waitFor(() -> page.getView().findViewById(R.id.fg_inCar_ll_managerSign).getVisibility() == View.VISIBLE);
        View pad = page.getView().findViewById(R.id.fg_inCar_lpv_managePanel);
        click(page.getView().findViewById(R.id.fg_inCar_rl_manageSave));
        assertTrue(dialogTexts().contains("请完善管理员签名"));
        assertEquals(null, record("userVehTeExam", 503).get("examerSignPicUrl"));

        sign(pad);
        forgetLastClick();
        click(page.getView().findViewById(R.id.fg_inCar_rl_manageSave));
        waitFor(() -> record("userVehTeExam", 503).get("examerSignPicUrl") != null);
        assertTrue(record("userVehTeExam", 503).getString("examerSignPicUrl").contains("/files/"));
    }

    @Test
    public void aDriverAddsACheckItemOnlyWithItsContent() throws Exception {
        OutCarFragment page = departurePage(502, 0, "employee");
        waitFor(() -> categories(page) != null && categories(page).getGroupCount() == 2);
        int items = server.store().rows("userVehTeeItem").size();

        click(page.getView().findViewById(R.id.ac_subSecurityCheck_tv_addContent));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = popup.getContentView();
        ((android.widget.EditText) form.findViewById(R.id.dg_inputLayout_et_type)).setText("随车工具");
        forgetLastClick();
        click(form.findViewById(R.id.dg_inputLayout_tv_confirm));
        assertEquals("请填写检查项内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(items, server.store().rows("userVehTeeItem").size());

        ((android.widget.EditText) form.findViewById(R.id.dg_inputLayout_et_content)).setText("三角警示牌");
        forgetLastClick();
        click(form.findViewById(R.id.dg_inputLayout_tv_confirm));
        waitFor(() -> categories(page).getGroupCount() == 3);
        assertTrue(withText(category(page, 2), "随车工具") != null);
        com.alibaba.fastjson.JSONObject added = server.store().rows("userVehTeeItem").get(items);
        assertEquals("三角警示牌", added.getString("examItem"));
        assertEquals(502, added.getIntValue("uvteSn"));
    }
}
