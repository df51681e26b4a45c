/*
 * Pages through the honour tabs of a practitioner and of a business owner, waiting on each tab for
 * its text. For the practitioner it then queries last year and expects that year's commendation in
 * place of this year's. Each test first waits for the pager to have an adapter, then pages it with
 * waitForPage.
 */
package com.garsalix.anpeibao.selfinspection;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.query.BusinessSelfinspectionHonorList1Activity;
import com.garsalix.anpeibao.selfinspection.query.SelfinspectionHonorList2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Honour records in tabs: the practitioner's three (commendations, rewards, tasks) and the
 * business owner's five (also funds and projects), one tab a group of the stand-in's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfinspectionHonorList2ActivityTest extends BackendTestBase {

    /**
     * setCurrentItem does not lay out the new page by itself, so the window is laid out on every
     * poll before texts are read.
     */
    private static void waitForPage(android.app.Activity a, ViewPager pager, int page, String text) throws Exception {
        pager.setCurrentItem(page);
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            SelfInspectionScreens.layout(a);
            return visibleTexts(root).contains(text);
        });
    }

    @Test
    public void showsThePractitionersHonoursByTab() throws Exception {
        SelfinspectionHonorList2Activity a = SelfInspectionScreens.start(SelfinspectionHonorList2Activity.class, SelfInspectionScreens.practitioner());
        // Paging waits for the adapter, because a pager without one has no pages to switch to.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.at_my_order_vp)).getAdapter() != null);
        ViewPager pager = a.findViewById(R.id.at_my_order_vp);
        waitForPage(a, pager, 0, "安全行车十万公里");
        waitForPage(a, pager, 2, "抗震救灾物资运输");

        // Last year's query shows last year's commendation in place of this year's.
        click(a.findViewById(R.id.ac_dateQuery_tv_date));
        SelfinspcetionBlackListActivityTest.pickYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        click(a.findViewById(R.id.ac_dateQuery_tv_query));
        // After the re-query, the pager is set back to page 0, where last year's commendation
        // should now be shown.
        waitForPage(a, pager, 0, "年度优秀驾驶员");
        // Texts are read without another layout, since waitForPage has just laid the window out.
        assertFalse(visibleTexts(a.getWindow().getDecorView()).contains("安全行车十万公里"));
    }

    @Test
    public void showsTheOwnersHonoursByTab() throws Exception {
        BusinessSelfinspectionHonorList1Activity a = SelfInspectionScreens.start(BusinessSelfinspectionHonorList1Activity.class, SelfInspectionScreens.owner());
        waitFor(() -> ((ViewPager) a.findViewById(R.id.at_my_order_vp)).getAdapter() != null);
        ViewPager pager = a.findViewById(R.id.at_my_order_vp);
        waitForPage(a, pager, 0, "平安交通示范企业");
        // Pages 3 and 4 are the fourth and fifth tabs, which the practitioner's screen does not
        // have.
        waitForPage(a, pager, 3, "新能源车辆购置补贴");
        waitForPage(a, pager, 4, "智能监控平台建设");
    }

    @Test
    public void showsTheApprovingAuthorityRowOfAFund() throws Exception {
        BusinessSelfinspectionHonorList1Activity a = SelfInspectionScreens.start(BusinessSelfinspectionHonorList1Activity.class, SelfInspectionScreens.owner());
        waitFor(() -> ((ViewPager) a.findViewById(R.id.at_my_order_vp)).getAdapter() != null);
        // The label row for a fund's approving authority is expected on page 3, the same tab as
        // the subsidy record.
        waitForPage(a, (ViewPager) a.findViewById(R.id.at_my_order_vp), 3, "批准机关全称");
    }
}
