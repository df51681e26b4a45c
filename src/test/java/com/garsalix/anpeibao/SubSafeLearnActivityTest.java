/*
 * Starts SubSafeLearnActivity directly with a page number, a minimum period and company O20002,
 * then checks which ViewPager page opens and what each page lists. Page 1 is the course
 * supermarket with its tab selected. Page 0 lists the company's specified plans with their hours.
 * Page number 5, past the last page, leaves the pager on page 0, and the back image finishes the
 * screen.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.SubActivity.SubSafeLearnActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The learning screen with two pages (nothing in the build opens it, so Android starts it with the
 * extras its code reads): the course supermarket and the specified plans of the company passed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSafeLearnActivityTest extends BackendTestBase {

    /**
     * Only currentItem varies; minPer 60 and the company id and name are the same in each test.
     */
    private static Bundle extras(int currentItem) {
        Bundle extras = new Bundle();
        extras.putInt("currentItem", currentItem);
        extras.putInt("minPer", 60);
        extras.putString("orgId", "O20002");
        extras.putString("orgName", "平安运输公司");
        return extras;
    }

    @Test
    public void opensOnTheCourseSupermarketAndTheTabShowsTheCompanysPlans() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        SubSafeLearnActivity screen = ExamsProgrammesSupport.start(SubSafeLearnActivity.class, extras(1));
        ViewPager pager = screen.findViewById(R.id.myviewpager);
        TabLayout tabs = screen.findViewById(R.id.tab_FindFragment_title1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("课程超市", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        View courses = screen.findViewById(R.id.lv_coursesuperbusinessmarket);
        waitFor(() -> visibleTexts(courses).contains("车辆安全技术培训"));

        // Selecting tab 0 moves the pager at once, so the page index is checked before waiting for
        // the plans to load.
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        View plans = screen.findViewById(R.id.lv_splbusiness);
        waitFor(() -> visibleTexts(plans).contains("企业安全生产指定学习"));
        assertTrue(visibleTexts(ExamsProgrammesSupport.row((android.view.ViewGroup) plans, "企业安全生产指定学习")).contains("3学时"));
    }

    @Test
    public void anotherPageNumberKeepsTheFirstPageAndBackCloses() throws Exception {
        ExamsProgrammesSupport.loggedIn();
        SubSafeLearnActivity screen = ExamsProgrammesSupport.start(SubSafeLearnActivity.class, extras(5));
        ViewPager pager = screen.findViewById(R.id.myviewpager);
        assertEquals(0, pager.getCurrentItem());
        click(screen.findViewById(R.id.img_safeback));
        assertTrue(screen.isFinishing());
    }
}
