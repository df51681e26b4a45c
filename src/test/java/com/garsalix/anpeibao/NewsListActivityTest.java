/*
 * Waits until the category tabs number two and checks their labels in order. It then takes each
 * pager page's fragment and checks that the two pages list different news. page() also asserts
 * that every page is a JournalismFragment whose ntId is its index plus one.
 */
package com.garsalix.anpeibao;

import static com.garsalix.anpeibao.AccountNewsTestSupport.launch;
import static com.garsalix.anpeibao.AccountNewsTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.SubActivity.NewsListActivity;
import com.garsalix.anpeibao.subfragment.JournalismFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * News by category: one tab per category the stand-in holds, each page listing that category's
 * news.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest extends BackendTestBase {

    @Test
    public void eachCategoryTabListsItsNews() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        NewsListActivity news = launch(NewsListActivity.class, null);
        TabLayout tabs = news.findViewById(R.id.tab_FindFragment_title2);
        // Tabs appear only after the category request answers, so the count is polled.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("安全资讯", tabs.getTabAt(0).getText().toString());
        assertEquals("政策法规", tabs.getTabAt(1).getText().toString());

        View first = page(news, 0);
        View second = page(news, 1);
        waitFor(() -> visibleTexts(first).contains("冬季道路运输安全提示"));
        waitFor(() -> visibleTexts(second).contains("货运车辆年审新规解读"));
        // These absence checks run only after both pages have shown their own item, so a page that
        // has not loaded yet cannot make them pass.
        assertFalse(visibleTexts(first).contains("货运车辆年审新规解读"));
        assertFalse(visibleTexts(second).contains("冬季道路运输安全提示"));
    }

    /** The page of the category at index, as the pager made it. */
    private static View page(NewsListActivity news, int index) {
        ViewPager pager = news.findViewById(R.id.myviewpager);
        // Asks the pager's adapter for the fragment at that position, so the test reads the same
        // page the pager shows.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        assertTrue(fragment instanceof JournalismFragment);
        // Example: index 0 must carry ntId 1, and index 1 must carry ntId 2.
        assertEquals(index + 1, fragment.getArguments().getInt("ntId"));
        return fragment.getView();
    }
}
